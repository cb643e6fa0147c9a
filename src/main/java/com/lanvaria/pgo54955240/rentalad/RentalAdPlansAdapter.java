/*
 * Shows rental ad plans in a RecyclerView, inflating one data-bound row per plan and passing taps
 * to the click interface supplied by the caller. The adapter keeps the list it was given and reads
 * it by position. Because onBindViewHolder casts each element to RentalAdPlan, the list must hold
 * only that type. Taps on the terms text and on the whole plan layout both report the tapped view
 * and the holder's current position, so the receiver tells the two apart by the view.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemRentalPlansBinding;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdPlan;

import java.util.ArrayList;

public class RentalAdPlansAdapter extends RecyclerView.Adapter<RentalAdPlansAdapter.RentalAdPlansHolder> {

    private RentalClickInterface rentalClickInterface;

    /**
     * Holds the same list object the caller passed in, not a copy, so any change the caller makes
     * to it is what getItemCount and onBindViewHolder see next.
     */
    private ArrayList rentalAdPlans;

    RentalAdPlansAdapter(RentalClickInterface rentalClickInterface, ArrayList rentalAdPlans) {
        this.rentalAdPlans = rentalAdPlans;
        this.rentalClickInterface = rentalClickInterface;
    }

    @NonNull
    @Override
    public RentalAdPlansAdapter.RentalAdPlansHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach because RecyclerView adds the row to the parent itself;
        // attaching here would add it twice.
        ItemRentalPlansBinding itemRentalPlansBinding = (ItemRentalPlansBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rental_plans, parent, false);
        return new RentalAdPlansAdapter.RentalAdPlansHolder(itemRentalPlansBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RentalAdPlansAdapter.RentalAdPlansHolder viewHolder, int i) {
        RentalAdPlan rentalAdPlan = (RentalAdPlan) rentalAdPlans.get(i);
        viewHolder.itemRentalPlansBinding.setRentalAdPlan(rentalAdPlan);

        // Listeners are set again on every bind, so a recycled row always reports for its current
        // plan. The position is read when the tap happens rather than taken from i, so it stays
        // right if rows shift after binding; it is RecyclerView.NO_POSITION (-1) once the holder
        // is no longer bound.
        viewHolder.itemRentalPlansBinding.tvTnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rentalClickInterface.onViewClicked(viewHolder.itemRentalPlansBinding.tvTnc, viewHolder.getAdapterPosition());
            }
        });

        viewHolder.itemRentalPlansBinding.layoutRentalPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rentalClickInterface.onViewClicked(viewHolder.itemRentalPlansBinding.layoutRentalPlan, viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return rentalAdPlans.size();
    }

    /**
     * Keeps the row's binding so that binding and click wiring reach the row's views without
     * looking them up again.
     */
    static class RentalAdPlansHolder extends RecyclerView.ViewHolder {

        ItemRentalPlansBinding itemRentalPlansBinding;

        RentalAdPlansHolder(ItemRentalPlansBinding itemRentalPlansBinding) {
            super(itemRentalPlansBinding.getRoot());
            this.itemRentalPlansBinding = itemRentalPlansBinding;
        }
    }


}
