/*
 * Fills a RecyclerView with wallet log rows. Each entry of the raw list is cast to
 * MyWalletLogModel and bound into an item_wallet_log layout through data binding. Each row's
 * refund button reports "refund" and the row's position to the ClickInterface passed in. The list
 * is kept by reference, so the adapter shows whatever that list holds.
 */
package com.lanvaria.pgo54955240.main.wallet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemWalletLogBinding;

import java.util.ArrayList;

public class MyWalletLogAdapter extends RecyclerView.Adapter<MyWalletLogAdapter.WalletLogHolder> {
    private final ArrayList offersLogList;
    private final ClickInterface clickInterface;

    public MyWalletLogAdapter(@NonNull ArrayList walletLogList, ClickInterface clickInterface) {
        this.offersLogList = walletLogList;
        this.clickInterface = clickInterface;
    }

    @NonNull
    @Override
    public WalletLogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWalletLogBinding itemWalletLogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_wallet_log,
                        parent, false
                );
        return new WalletLogHolder(itemWalletLogBinding);
    }

    @Override
    public void onBindViewHolder(WalletLogHolder holder, int position) {
        // Every list entry must be a MyWalletLogModel, or this cast throws.
        MyWalletLogModel walletLogModel = (MyWalletLogModel) offersLogList.get(position);
        holder.itemWalletLogBinding.setWalletLog(walletLogModel);
        // The position is read when the button is clicked, not taken from the bind-time parameter,
        // so it matches the row's index even if rows have moved since binding.
        holder.itemWalletLogBinding.btnRefund.setOnClickListener(v -> clickInterface.onViewClicked("refund", holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return offersLogList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set the model and the button listener
     * without looking up views.
     */
    static class WalletLogHolder extends RecyclerView.ViewHolder {
        ItemWalletLogBinding itemWalletLogBinding;

        WalletLogHolder(@NonNull ItemWalletLogBinding itemOffersLogBinding) {
            super(itemOffersLogBinding.getRoot());
            this.itemWalletLogBinding = itemOffersLogBinding;
        }
    }
}
