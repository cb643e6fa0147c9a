/*
 * Supplies property images to the RecycleAdapter base. getCount reports the list size,
 * onCreateViewHolder inflates item_property_images through data binding, and onBindViewHolder sets
 * the PropertyImage at a position on the holder's binding so the layout can show it. The holder
 * class keeps that binding so that later binds can reach it.
 */
package com.lanvaria.pgo54955240.viewproperty.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.RecycleAdapter;
import com.lanvaria.pgo54955240.databinding.ItemPropertyImagesBinding;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyImage;

import java.util.ArrayList;

public class PropertyImagesAdapter extends RecycleAdapter<PropertyImagesAdapter.PropertyImagesHolder> {

    /**
     * Raw list; every element must be a PropertyImage for the cast in onBindViewHolder.
     */
    private ArrayList propertyImages;

    public PropertyImagesAdapter(ArrayList propertyImages) {
        this.propertyImages = propertyImages;
    }

    @Override
    protected int getCount() {
        return this.propertyImages.size();
    }

    @Override
    protected PropertyImagesHolder onCreateViewHolder(ViewGroup parent) {

        ItemPropertyImagesBinding itemPropertyImagesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_property_images, parent, false);
        return new PropertyImagesHolder(itemPropertyImagesBinding);
    }

    @Override
    public void onBindViewHolder(PropertyImagesHolder holder, int position) {
        // For example, position 0 binds the first PropertyImage in the list.
        PropertyImage propertyImage = (PropertyImage) propertyImages.get(position);
        holder.propertyImagesBinding.setPropImages(propertyImage);
    }

    /**
     * Does nothing; the next onBindViewHolder replaces the image item on the binding.
     */
    @Override
    protected void onRecycleViewHolder(PropertyImagesHolder holder) {

    }


    static class PropertyImagesHolder extends RecycleAdapter.ViewHolder {
        ItemPropertyImagesBinding propertyImagesBinding;

        PropertyImagesHolder(ItemPropertyImagesBinding propertyImagesBinding) {
            super(propertyImagesBinding.getRoot());
            this.propertyImagesBinding = propertyImagesBinding;
        }
    }
}
