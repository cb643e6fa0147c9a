/*
 * Feeds rental ad images to the RecycleAdapter base from the autoscrollviewpager helper package,
 * one item_rental_ad_images view per RentalAdImages entry, bound through data binding.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.RecycleAdapter;
import com.lanvaria.pgo54955240.databinding.ItemRentalAdImagesBinding;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdImages;

import java.util.ArrayList;

class RentalAdImagesAdapter extends RecycleAdapter<RentalAdImagesAdapter.RentalAdImagesHolder> {

    /**
     * Held by reference; every element must be a RentalAdImages for the cast in onBindViewHolder.
     */
    private ArrayList rentalAdImages;

    RentalAdImagesAdapter(ArrayList rentalAdImages) {
        this.rentalAdImages = rentalAdImages;
    }

    @Override
    protected int getCount() {
        return rentalAdImages.size();
    }

    @Override
    protected RentalAdImagesHolder onCreateViewHolder(ViewGroup parent) {
        ItemRentalAdImagesBinding itemRentalAdImagesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rental_ad_images,parent,false);
        return new RentalAdImagesHolder(itemRentalAdImagesBinding);
    }

    @Override
    protected void onRecycleViewHolder(RentalAdImagesHolder holder) {

    }

    @Override
    public void onBindViewHolder(RentalAdImagesHolder holder, int position) {
        // The local variable shadows the field, so the list is reached through this.
        RentalAdImages rentalAdImages = (RentalAdImages) this.rentalAdImages.get(position);
        holder.rentalAdImagesBinding.setRentalImages(rentalAdImages);
    }

    /**
     * Extends the ViewHolder type inherited from RecycleAdapter and keeps the binding so each bind
     * only sets the image data.
     */
    static class RentalAdImagesHolder extends ViewHolder {

        ItemRentalAdImagesBinding rentalAdImagesBinding;

        RentalAdImagesHolder(ItemRentalAdImagesBinding rentalAdImagesBinding) {
            super(rentalAdImagesBinding.getRoot());
            this.rentalAdImagesBinding = rentalAdImagesBinding;
        }
    }
}
