/*
 * Plain JSON model of one furnished level, id and name, used both in MastersList's top-level list
 * and in RentalAdFilters.
 */
package com.lanvaria.pgo54955240.splash.model.rentalfilters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How furnished a rental property is.
 */
public class FurnishedLevel {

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
