/*
 * Shows room-type cards in a RecyclerView and reports taps on them. onCreateViewHolder inflates
 * item_cloud_stay_room_type through data binding. onBindViewHolder sets the CloudStayRooms at each
 * position on that binding and attaches a click listener to the card. The listener forwards the
 * tap to the ClickInterface given at construction. Both the list and the callback are final.
 */
package com.lanvaria.pgo54955240.viewproperty.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemCloudStayRoomTypeBinding;
import com.lanvaria.pgo54955240.viewproperty.model.CloudStayRooms;

import java.util.ArrayList;

public class RoomTypesAdapter extends RecyclerView.Adapter<RoomTypesAdapter.RoomTypesHolder> {
    /**
     * Raw list; every element must be a CloudStayRooms for the cast in onBindViewHolder.
     */
    private final ArrayList cloudStayRoomsArrayList;
    private final ClickInterface clickInterface;

    public RoomTypesAdapter(ClickInterface clickInterface, ArrayList cloudStayRoomsArrayList) {
        this.cloudStayRoomsArrayList = cloudStayRoomsArrayList;
        this.clickInterface = clickInterface;
    }

    static class RoomTypesHolder extends RecyclerView.ViewHolder {
        ItemCloudStayRoomTypeBinding itemCloudStayRoomTypeBinding;

        RoomTypesHolder(ItemCloudStayRoomTypeBinding itemCloudStayRoomTypeBinding) {
            super(itemCloudStayRoomTypeBinding.getRoot());
            this.itemCloudStayRoomTypeBinding = itemCloudStayRoomTypeBinding;
        }
    }

    @NonNull
    @Override
    public RoomTypesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCloudStayRoomTypeBinding itemCloudStayRoomTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_cloud_stay_room_type, parent, false);
        return new RoomTypesHolder(itemCloudStayRoomTypeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomTypesHolder holder, int position) {
        CloudStayRooms cloudStayRooms = (CloudStayRooms) cloudStayRoomsArrayList.get(position);
        holder.itemCloudStayRoomTypeBinding.setCloudStayRoom(cloudStayRooms);
        // Each bind replaces the listener, so a reused card reports its current position: a tap on
        // the third card calls onViewClicked("room_types", 2). The "room_types" tag lets a shared
        // ClickInterface tell these taps from others.
        holder.itemCloudStayRoomTypeBinding.cvItemRoomTypes.setOnClickListener(v -> clickInterface.onViewClicked("room_types", position));

    }

    @Override
    public int getItemCount() {
        return cloudStayRoomsArrayList.size();
    }
}
