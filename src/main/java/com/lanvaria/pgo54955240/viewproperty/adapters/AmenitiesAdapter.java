/*
 * Feeds a RecyclerView with amenity rows. The constructor keeps the caller's list.
 * onCreateViewHolder inflates item_amenities through data binding, and onBindViewHolder hands the
 * item at each position to that binding, which fills the row's views. getItemCount reads the same
 * list, so its size sets how many rows appear.
 */
package com.lanvaria.pgo54955240.viewproperty.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemAmenitiesBinding;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyAmenity;

import java.util.ArrayList;

public class AmenitiesAdapter extends RecyclerView.Adapter<AmenitiesAdapter.AmenitiesHolder> {
    /**
     * Raw list; every element must be a PropertyAmenity, because onBindViewHolder casts each item
     * to that type.
     */
    private ArrayList amenitiesList;

    public AmenitiesAdapter(ArrayList amenitiesList) {
        this.amenitiesList = amenitiesList;
    }

    static class AmenitiesHolder extends RecyclerView.ViewHolder {
        ItemAmenitiesBinding itemAmenitiesBinding;

        AmenitiesHolder(ItemAmenitiesBinding itemAmenitiesBinding) {
            super(itemAmenitiesBinding.getRoot());
            this.itemAmenitiesBinding = itemAmenitiesBinding;
        }
    }

    @NonNull
    @Override
    public AmenitiesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemAmenitiesBinding itemAmenitiesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_amenities, parent, false);
        return new AmenitiesHolder(itemAmenitiesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AmenitiesHolder holder, int position) {
        // The holder keeps its binding, so a recycled row only needs this new item set on it.
        PropertyAmenity amenity = (PropertyAmenity) amenitiesList.get(position);
        holder.itemAmenitiesBinding.setAmenity(amenity);
    }

    @Override
    public int getItemCount() {
        return amenitiesList.size();
    }
}
