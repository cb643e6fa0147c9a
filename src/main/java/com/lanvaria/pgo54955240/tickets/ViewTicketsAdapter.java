/*
 * Shows one data-bound row per booking ticket by setting the BookingTickets element at each
 * position on an item_view_tickets binding held by a ViewTicketsHolder.
 */
package com.lanvaria.pgo54955240.tickets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemViewTicketsBinding;
import com.lanvaria.pgo54955240.main.bookings.model.BookingTickets;

import java.util.ArrayList;

public class ViewTicketsAdapter extends RecyclerView.Adapter<ViewTicketsAdapter.ViewTicketsHolder> {

    /**
     * Raw list whose size is the row count and whose elements are cast to BookingTickets when
     * bound. ViewTicketsActivity passes the same list object it indexes on click, so row positions
     * and click positions line up.
     */
    private ArrayList bookingTicketsList;


    ViewTicketsAdapter(ArrayList bookingTicketsList) {
        this.bookingTicketsList = bookingTicketsList;
    }

    @NonNull
    @Override
    public ViewTicketsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemViewTicketsBinding itemViewTicketsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_view_tickets, parent, false);
        return new ViewTicketsHolder(itemViewTicketsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewTicketsAdapter.ViewTicketsHolder holder, int position) {
        ViewTicketsAdapter.ViewTicketsHolder viewTicketsHolder = holder;
        BookingTickets bookingTickets = (BookingTickets) bookingTicketsList.get(position);
        viewTicketsHolder.itemViewTicketsBinding.setViewTickets(bookingTickets);
    }

    @Override
    public int getItemCount() {
        return bookingTicketsList.size();
    }

    /**
     * Holds the binding so each rebind only replaces the model on it.
     */
    static class ViewTicketsHolder extends RecyclerView.ViewHolder {
        ItemViewTicketsBinding itemViewTicketsBinding;

        ViewTicketsHolder(ItemViewTicketsBinding itemViewTicketsBinding) {
            super(itemViewTicketsBinding.getRoot());
            this.itemViewTicketsBinding = itemViewTicketsBinding;
        }
    }
}
