/*
 * Displays a ticket conversation as a RecyclerView list, drawing each ConversationModel with one
 * of two data-bound row layouts depending on whether the guest sent the message. getItemViewType
 * maps each item to a type code. onCreateViewHolder inflates the matching binding and wraps it in
 * a holder, and onBindViewHolder hands the model to that binding. The constructor keeps a
 * reference to the caller's list, so the adapter shows whatever that list holds when RecyclerView
 * queries it.
 */
package com.lanvaria.pgo54955240.tickets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemViewGuestConversationBinding;
import com.lanvaria.pgo54955240.databinding.ItemViewHostConversationBinding;
import com.lanvaria.pgo54955240.tickets.model.ConversationModel;

import java.util.ArrayList;

public class ViewConversationAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to ConversationModel on every read, so an element of any
     * other type fails with ClassCastException in getItemViewType or onBindViewHolder.
     */
    private ArrayList conversationModelArrayList;

    ViewConversationAdapter(ArrayList conversationModelArrayList) {
        this.conversationModelArrayList = conversationModelArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // View by guest
        if (viewType == 222) {
            ItemViewGuestConversationBinding itemViewGuestConversationBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_view_guest_conversation, parent, false);
            return new GuestViewConversationHolder(itemViewGuestConversationBinding);
        } else {
            //View by host
            ItemViewHostConversationBinding itemViewHostConversationBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_view_host_conversation, parent, false);
            return new HostViewConversationHolder(itemViewHostConversationBinding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The code returned here must agree with the isByGuest check in onBindViewHolder, which
        // casts the holder on the same flag. For example, a guest message at position 3 yields
        // 222, gets a GuestViewConversationHolder, and is then bound through setGuestChat.
        ConversationModel conversationModel = (ConversationModel) conversationModelArrayList.get(position);
        if (conversationModel.isByGuest()) {
            return 222;
        } else {
            return 111;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationModel conversationModel = (ConversationModel) conversationModelArrayList.get(position);
        if (conversationModel.isByGuest()) {
            // This cast holds only while the item's isByGuest value is the same as when its view
            // type was computed; if it changed, the holder would be of the other class.
            GuestViewConversationHolder guestViewConversationHolder = (GuestViewConversationHolder) holder;
            guestViewConversationHolder.itemViewGuestConversationBinding.setGuestChat(conversationModel);
        } else {
            HostViewConversationHolder hostViewConversationHolder = (HostViewConversationHolder) holder;
            hostViewConversationHolder.itemViewHostConversationBinding.setHostChat(conversationModel);
        }
    }

    @Override
    public int getItemCount() {
        return conversationModelArrayList.size();
    }

    /**
     * Keeps the inflated guest binding so onBindViewHolder can set the model on it without looking
     * views up again.
     */
    static class GuestViewConversationHolder extends RecyclerView.ViewHolder {

        ItemViewGuestConversationBinding itemViewGuestConversationBinding;

        GuestViewConversationHolder(ItemViewGuestConversationBinding itemViewGuestConversationBinding) {
            super(itemViewGuestConversationBinding.getRoot());
            this.itemViewGuestConversationBinding = itemViewGuestConversationBinding;
        }
    }

    /**
     * Host counterpart of the guest holder, created for every view type other than 222.
     */
    static class HostViewConversationHolder extends RecyclerView.ViewHolder {
        ItemViewHostConversationBinding itemViewHostConversationBinding;

        HostViewConversationHolder(ItemViewHostConversationBinding itemViewHostConversationBinding) {
            super(itemViewHostConversationBinding.getRoot());
            this.itemViewHostConversationBinding = itemViewHostConversationBinding;
        }
    }
}
