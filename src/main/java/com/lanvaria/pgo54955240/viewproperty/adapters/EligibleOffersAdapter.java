/*
 * Feeds a RecyclerView with eligible-offer rows. The constructor keeps the caller's list.
 * onCreateViewHolder inflates item_eligible_offers through data binding, and onBindViewHolder
 * passes the EligibleOffers at each position to that binding, which fills the row from the item's
 * fields. The row count comes from the same list in getItemCount.
 */
package com.lanvaria.pgo54955240.viewproperty.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemEligibleOffersBinding;
import com.lanvaria.pgo54955240.viewproperty.model.EligibleOffers;

import java.util.ArrayList;

public class EligibleOffersAdapter extends RecyclerView.Adapter<EligibleOffersAdapter.EligibleOffersHolder> {

    /**
     * Raw list read by position; every element must be an EligibleOffers, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    private ArrayList eligibleOffersList;

    public EligibleOffersAdapter(ArrayList eligibleOffersList) {
        this.eligibleOffersList = eligibleOffersList;
    }

    static class EligibleOffersHolder extends RecyclerView.ViewHolder {
        ItemEligibleOffersBinding itemEligibleOffersBinding;

        EligibleOffersHolder(ItemEligibleOffersBinding itemEligibleOffersBinding) {
            super(itemEligibleOffersBinding.getRoot());
            this.itemEligibleOffersBinding = itemEligibleOffersBinding;
        }
    }

    @NonNull
    @Override
    public EligibleOffersHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView attaches it itself.
        ItemEligibleOffersBinding itemEligibleOffersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_eligible_offers, parent, false);
        return new EligibleOffersHolder(itemEligibleOffersBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EligibleOffersHolder holder, int position) {
        // Setting a new item on a reused holder's binding replaces whatever that row showed
        // before.
        EligibleOffers eligibleOffers = (EligibleOffers) eligibleOffersList.get(position);
        holder.itemEligibleOffersBinding.setEligibleOffers(eligibleOffers);
    }

    @Override
    public int getItemCount() {
        return eligibleOffersList.size();
    }
}
