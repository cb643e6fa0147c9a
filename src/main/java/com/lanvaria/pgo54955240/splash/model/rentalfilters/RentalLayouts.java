package com.lanvaria.pgo54955240.splash.model.rentalfilters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A layout of a rental property type (1 BHK, 2 BHK ...).
 */
public class RentalLayouts {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
