/*
 * RecyclerView adapter that binds each element of a raw list to an item_user_offers data-binding
 * layout through setGuestOffers. The holder keeps the generated binding, so a recycled row is
 * rebound by setting a new model rather than by finding its views again.
 */
package com.lanvaria.pgo54955240.offers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemUserOffersBinding;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OffersHolder>{
    /**
     * The constructor stores the caller's list itself, not a copy, and the row count is read from
     * it on each call.
     */
    private ArrayList guestOffersList;

    OffersAdapter(ArrayList guestOffersList) {
        this.guestOffersList = guestOffersList;
    }

    @NonNull
    @Override
    public OffersHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        ItemUserOffersBinding itemUserOffersBinding = DataBindingUtil.inflate(inflater, R.layout.item_user_offers, parent, false);
        return new OffersHolder(itemUserOffersBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OffersHolder holder, int position) {
        // The raw list is cast per element, so an element of any other type throws
        // ClassCastException at bind time.
        GuestOffersModel guestOffersModel = (GuestOffersModel) guestOffersList.get(position);
        holder.itemUserOffersBinding.setGuestOffers(guestOffersModel);
    }

    @Override
    public int getItemCount() {
        return guestOffersList.size();
    }

    static class OffersHolder extends RecyclerView.ViewHolder{
        ItemUserOffersBinding itemUserOffersBinding;

        OffersHolder(@NonNull ItemUserOffersBinding itemUserOffersBinding) {
            super(itemUserOffersBinding.getRoot());
            this.itemUserOffersBinding = itemUserOffersBinding;
        }
    }
}
