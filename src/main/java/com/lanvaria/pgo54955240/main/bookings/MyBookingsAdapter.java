/*
 * Shows the guest's bookings as data-bound rows in a RecyclerView. Each holder keeps its row
 * binding, and onBindViewHolder sets the booking at the position on it. Taps are handled by the
 * fragment that owns the RecyclerView, not by this adapter.
 */
package com.lanvaria.pgo54955240.main.bookings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemMyBookingsBinding;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;

import java.util.ArrayList;

public class MyBookingsAdapter extends RecyclerView.Adapter<MyBookingsAdapter.MyBookingsHolder> {

    /**
     * This is the same list the fragment indexes on a tap, so a tapped position maps to the same
     * booking in both places. Every element must be a SingleBookingModel.
     */
    private final ArrayList myBookingsList;

    MyBookingsAdapter(ArrayList singleBookingModels){
        myBookingsList = singleBookingModels;
    }

    @NonNull
    @Override
    public MyBookingsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyBookingsBinding myBookingsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_my_bookings,parent,false);
        return new MyBookingsHolder(myBookingsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyBookingsHolder holder, int position) {

        // The cast runs at bind time, so an element of the wrong type fails only when its row is
        // about to be shown.
        SingleBookingModel singleBookingModel = (SingleBookingModel) myBookingsList.get(position);
        holder.itemMyBookingsBinding.setMyBookings(singleBookingModel);
    }

    @Override
    public int getItemCount() {
        return myBookingsList.size();
    }

    static class MyBookingsHolder extends RecyclerView.ViewHolder {
        ItemMyBookingsBinding itemMyBookingsBinding;

        MyBookingsHolder(ItemMyBookingsBinding myBookingsBinding) {
            super(myBookingsBinding.getRoot());
            itemMyBookingsBinding = myBookingsBinding;
        }
    }
}
