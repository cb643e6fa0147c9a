/*
 * Shows a list of guest payments in a RecyclerView, one data-bound row per element.
 * onCreateViewHolder inflates a row layout once per holder, and onBindViewHolder hands the element
 * at each position to that row's binding, which fills in the views.
 */
package com.lanvaria.pgo54955240.main.bookings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemGuestPaymentsBinding;
import com.lanvaria.pgo54955240.main.bookings.model.GuestPaymentModel;

import java.util.ArrayList;

public class GuestPaymentsAdapter extends RecyclerView.Adapter<GuestPaymentsAdapter.GuestPaymentsHolder> {
    /**
     * The list is kept by reference, not copied, and every element must be a GuestPaymentModel
     * because onBindViewHolder casts it.
     */
    private ArrayList guestPaymentsListModel;

    public GuestPaymentsAdapter(ArrayList guestPayments){
        guestPaymentsListModel = guestPayments;
    }
    @NonNull
    @Override
    public GuestPaymentsAdapter.GuestPaymentsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout parameters resolve, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        ItemGuestPaymentsBinding guestPaymentsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_guest_payments,parent,false);
        return new GuestPaymentsHolder(guestPaymentsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GuestPaymentsAdapter.GuestPaymentsHolder holder, int position) {
        GuestPaymentModel guestPaymentModel = (GuestPaymentModel) guestPaymentsListModel.get(position);
        holder.guestPaymentsBinding.setGuestPaymentsModel(guestPaymentModel);
    }

    @Override
    public int getItemCount() {
        return guestPaymentsListModel.size();
    }

    /**
     * Keeps the binding so a recycled row can be rebound to a new element without looking up its
     * views again.
     */
    static class GuestPaymentsHolder extends RecyclerView.ViewHolder {
        ItemGuestPaymentsBinding guestPaymentsBinding;
        GuestPaymentsHolder(ItemGuestPaymentsBinding  viewPaymentBinding) {
            super(viewPaymentBinding.getRoot());
            guestPaymentsBinding = viewPaymentBinding;
        }
    }
}
