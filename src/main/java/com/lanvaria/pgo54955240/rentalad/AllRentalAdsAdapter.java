/*
 * Shows a list of rental ads in a RecyclerView, one item_all_rental_ads row per SingleRentalAd,
 * with all display done through data binding.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemAllRentalAdsBinding;
import com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd;

import java.util.ArrayList;

public class AllRentalAdsAdapter extends RecyclerView.Adapter<AllRentalAdsAdapter.AllRentalAdsHolder>{

    /**
     * Held by reference, not copied, so after changing it the owner must notify the adapter for
     * rows to update; every element must be a SingleRentalAd for the cast in onBindViewHolder.
     */
    private ArrayList singleRentalAds;

    public AllRentalAdsAdapter(ArrayList singleRentalAds) {
        this.singleRentalAds = singleRentalAds;
    }

    @NonNull
    @Override
    public AllRentalAdsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemAllRentalAdsBinding itemAllRentalAdsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_all_rental_ads,
                parent,false);
        return new AllRentalAdsHolder(itemAllRentalAdsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AllRentalAdsHolder holder, int position) {
        SingleRentalAd singleRentalAd = (SingleRentalAd) singleRentalAds.get(position);
        holder.itemAllRentalAdsBinding.setSingleRentalAd(singleRentalAd);
    }

    @Override
    public int getItemCount() {
        return singleRentalAds.size();
    }

    static class AllRentalAdsHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the binding so each bind only sets the data variable, with no view
         * lookups.
         */
        ItemAllRentalAdsBinding itemAllRentalAdsBinding;

        AllRentalAdsHolder(ItemAllRentalAdsBinding itemAllRentalAdsBinding) {
            super(itemAllRentalAdsBinding.getRoot());
            this.itemAllRentalAdsBinding = itemAllRentalAdsBinding;
        }
    }
}
