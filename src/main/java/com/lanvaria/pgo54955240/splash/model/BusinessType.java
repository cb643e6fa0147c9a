package com.lanvaria.pgo54955240.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A business type within a business line of the masters list.
 */
public class BusinessType {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("display_name")
    private String displayName;

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
