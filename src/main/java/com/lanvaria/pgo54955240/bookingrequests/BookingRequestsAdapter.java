/*
 * Shows booking requests in a RecyclerView. Each row inflates a data-bound item layout and
 * receives one BookingRequestModel from the list given to the constructor. Taps on the row's
 * suggestion label go to a ClickInterface as the tag "pgo_suggested" plus the row's position. The
 * adapter reads the caller's list directly, so size and contents are whatever that list holds when
 * a row binds.
 */
package com.lanvaria.pgo54955240.bookingrequests;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemBookingRequestBinding;

import java.util.ArrayList;

class BookingRequestsAdapter extends RecyclerView.Adapter<BookingRequestsAdapter.BookingRequestsHolder> {
    /**
     * Raw list: every element must be a BookingRequestModel, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    private ArrayList bookingRequestsList;
    private ClickInterface clickInterface;

    BookingRequestsAdapter(ClickInterface clickInterface, ArrayList modelArrayList) {
        bookingRequestsList = modelArrayList;
        this.clickInterface = clickInterface;
    }

    @NonNull
    @Override
    public BookingRequestsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBookingRequestBinding itemBookingRequestBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_booking_request, parent, false);
        return new BookingRequestsHolder(itemBookingRequestBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BookingRequestsHolder holder, int position) {
        BookingRequestModel requestModel = (BookingRequestModel) bookingRequestsList.get(position);
        holder.itemBookingRequestBinding.setBookingRequest(requestModel);
        // The position is read when the tap happens, not when the row binds, so it stays right
        // after rows move. RecyclerView returns NO_POSITION (-1) while the row waits on a pending
        // update.
        holder.itemBookingRequestBinding.tvPgoSuggested.setOnClickListener(v -> clickInterface.onViewClicked("pgo_suggested", holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return bookingRequestsList.size();
    }

    static class BookingRequestsHolder extends RecyclerView.ViewHolder {
        ItemBookingRequestBinding itemBookingRequestBinding;

        BookingRequestsHolder(ItemBookingRequestBinding itemBookingRequestBinding) {
            super(itemBookingRequestBinding.getRoot());
            this.itemBookingRequestBinding = itemBookingRequestBinding;
        }
    }
}
