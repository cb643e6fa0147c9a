/*
 * Shows GuestOffersModel items in a RecyclerView, one data-bound item_home_offers row each.
 * onCreateViewHolder inflates a binding and wraps it in a holder, onBindViewHolder sets the item
 * at that position on the binding, and getItemCount reports the list size.
 */
package com.lanvaria.pgo54955240.main.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemHomeOffersBinding;
import com.lanvaria.pgo54955240.offers.GuestOffersModel;

import java.util.ArrayList;

public class HomeOffersAdapter extends RecyclerView.Adapter<HomeOffersAdapter.HomeOffersHolder> {
    /**
     * Held by reference, so changes need an adapter notification to show; each element must be a
     * GuestOffersModel or the cast while binding throws.
     */
    private ArrayList guestOffersModels;

    public HomeOffersAdapter(ArrayList guestOffersModels) {
        this.guestOffersModels = guestOffersModels;
    }

    @NonNull
    @Override
    public HomeOffersHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeOffersBinding itemHomeOffersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_offers, parent, false);
        return new HomeOffersHolder(itemHomeOffersBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeOffersHolder holder, int position) {
        GuestOffersModel guestOffersList = (GuestOffersModel) guestOffersModels.get(position);
        holder.itemHomeOffersBinding.setGuestOffers(guestOffersList);
    }

    @Override
    public int getItemCount() {
        return guestOffersModels.size();
    }

    static class HomeOffersHolder extends RecyclerView.ViewHolder {
        ItemHomeOffersBinding itemHomeOffersBinding;

        /**
         * Keeping the binding lets binding set the variable without looking up views again.
         */
        HomeOffersHolder(ItemHomeOffersBinding itemView) {
            super(itemView.getRoot());
            this.itemHomeOffersBinding = itemView;
        }
    }
}
