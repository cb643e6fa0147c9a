/*
 * Adapter that gives the image pager one page per image path: getCount sets the page count from
 * the list size, onCreateViewHolder inflates an item_rental_pics layout for a page, and
 * onBindViewHolder loads the path at that position into the page's image view with Glide. The list
 * is kept by reference, not copied, so the caller and the adapter share it.
 */
package com.lanvaria.pgo54955240.rentalad.upload;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.RecycleAdapter;
import com.lanvaria.pgo54955240.databinding.ItemRentalPicsBinding;

import java.util.ArrayList;

public class UploadRentalAdPicsAdapter extends RecycleAdapter<UploadRentalAdPicsAdapter.UploadRentalAdPicsHolder> {

    /**
     * The elements are expected to be path strings, because onBindViewHolder casts each one to
     * String before loading it.
     */
    private ArrayList rentalAdPics;

    UploadRentalAdPicsAdapter(ArrayList localImages) {
        rentalAdPics = localImages;
    }

    @Override
    protected int getCount() {
        return rentalAdPics.size();
    }

    @Override
    protected UploadRentalAdPicsHolder onCreateViewHolder(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // The view is not attached to the container here; the holder only keeps the binding and
        // its root view.
        ItemRentalPicsBinding blogImageBinding = DataBindingUtil.inflate(inflater, R.layout.item_rental_pics, container, false);
        return new UploadRentalAdPicsHolder(blogImageBinding);
    }

    @Override
    public void onBindViewHolder(final UploadRentalAdPicsHolder uploadRentalAdPicsHolder, int position) {
        // The placeholder shows while an image loads, and AUTOMATIC lets Glide choose a disk
        // caching mode based on where the image comes from.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_property_placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Binding the request to the image view ties the load to that view's lifecycle, and a
        // later load into the same view replaces it.
        Glide.with(uploadRentalAdPicsHolder.rentalPicsBinding.ivPropertyImage)
                .load((String) rentalAdPics.get(position))
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        // Returning false leaves failure handling to Glide, so the placeholder set
                        // above stays in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        // The loaded drawable is set and the zoom is reset to 1.0f, so a reused
                        // page does not keep the zoom level of a previous image.
                        uploadRentalAdPicsHolder.rentalPicsBinding.ivPropertyImage.setImageDrawable(drawable);
                        uploadRentalAdPicsHolder.rentalPicsBinding.ivPropertyImage.setZoom(1.0f);
                        return false;
                    }
                }).into(uploadRentalAdPicsHolder.rentalPicsBinding.ivPropertyImage);
    }

    /**
     * Pages hold no resources of their own, so nothing is released when a page is recycled.
     */
    @Override
    protected void onRecycleViewHolder(UploadRentalAdPicsHolder holder) {

    }

    /**
     * The holder keeps the whole binding so binding code reaches the image view without looking it
     * up again.
     */
    static class UploadRentalAdPicsHolder extends RecycleAdapter.ViewHolder {

        ItemRentalPicsBinding rentalPicsBinding;

        UploadRentalAdPicsHolder(ItemRentalPicsBinding itemView) {
            super(itemView.getRoot());
            rentalPicsBinding = itemView;
        }
    }
}
