package com.lanvaria.pgo54955240.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A kind of stay of the masters list (PG, hostel ...) with its property prefix and room categories.
 */
public class StayType {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("property_prefix")
    private String propertyPrefix;

    @Expose
    @SerializedName("room_categories")
    private ArrayList<RoomCategory> roomCategories;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPropertyPrefix() {
        return propertyPrefix;
    }

    public ArrayList<RoomCategory> getRoomCategories() {
        return roomCategories;
    }
}
