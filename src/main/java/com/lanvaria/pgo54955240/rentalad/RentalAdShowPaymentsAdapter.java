/*
 * Binds a list of payments to data-bound rows in a RecyclerView. Each element is cast to
 * PaymentModel and set on the row binding, so the layout decides which fields appear. Rows have no
 * click handling. The list passed to the constructor is used as is, not copied.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemRentalAdPaymentsBinding;
import com.lanvaria.pgo54955240.rentalad.model.PaymentModel;

import java.util.ArrayList;

public class RentalAdShowPaymentsAdapter extends RecyclerView.Adapter<RentalAdShowPaymentsAdapter.RentalAdPaymentsHolder> {

    private ArrayList rentalAdPaymentModels;

    public RentalAdShowPaymentsAdapter(ArrayList rentalAdPaymentModels) {
        this.rentalAdPaymentModels = rentalAdPaymentModels;
    }

    @NonNull
    @Override
    public RentalAdPaymentsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        ItemRentalAdPaymentsBinding binding = (ItemRentalAdPaymentsBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_rental_ad_payments, parent, false);

        return new RentalAdPaymentsHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RentalAdPaymentsHolder holder, int position) {
        // The cast throws ClassCastException if the list holds anything other than PaymentModel.
        PaymentModel paymentModel  = (PaymentModel) rentalAdPaymentModels.get(position);
        holder.itemRentalAdPaymentsBinding.setPaymentModel(paymentModel);
    }

    @Override
    public int getItemCount() {
        return rentalAdPaymentModels.size();
    }

    /**
     * Keeps the row binding so that onBindViewHolder can set the model directly.
     */
    static class RentalAdPaymentsHolder extends RecyclerView.ViewHolder {

        ItemRentalAdPaymentsBinding itemRentalAdPaymentsBinding;

        RentalAdPaymentsHolder(ItemRentalAdPaymentsBinding itemRentalAdPaymentsBinding) {
            super(itemRentalAdPaymentsBinding.getRoot());
            this.itemRentalAdPaymentsBinding = itemRentalAdPaymentsBinding;
        }
    }
}
