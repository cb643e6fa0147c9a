package com.lanvaria.pgo54955240.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A group of ticket types from the masters list, shown as one heading when a guest picks what
 * kind of ticket to raise.
 */
public class BookingTicketGroup {

    @Expose
    @SerializedName("group_name")
    private String groupName;

    @Expose
    @SerializedName("group_description")
    private String groupDescription;

    @Expose
    @SerializedName("ticket_types")
    private ArrayList<TicketType> ticketTypes;

    public String getGroupName() {
        return groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public ArrayList<TicketType> getTicketTypes() {
        return ticketTypes;
    }
}
