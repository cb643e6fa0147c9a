/*
 * Supplies a ViewPager with one full-screen image per page, one page per URL in the list. For each
 * page the adapter inflates the layout, loads the image into it through
 * BindingAdapters.loadSingleImage, and uses the root view as the page key. When the pager drops a
 * page, destroyItem removes that same view.
 */
package com.lanvaria.pgo54955240.fullimage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.BindingAdapters;
import com.lanvaria.pgo54955240.databinding.ItemFullscreenImageBinding;

import java.util.ArrayList;

/**
 * Pages of the full-screen image viewer: one image URL a page.
 */
public class FullScreenImageAdapter extends PagerAdapter {

    /**
     * A raw list whose elements must be Strings, since instantiateItem casts each one to String;
     * any other element type fails with ClassCastException.
     */
    private final ArrayList images;

    public FullScreenImageAdapter(ArrayList images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemFullscreenImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_fullscreen_image, container, false);
        BindingAdapters.loadSingleImage(binding.ivFullscreenImage, (String) images.get(position));
        // The pager does not add the page itself: the view must go into the container here before
        // it is returned.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view returned by instantiateItem, so the same view comes out of
        // the container.
        container.removeView((View) object);
    }
}
