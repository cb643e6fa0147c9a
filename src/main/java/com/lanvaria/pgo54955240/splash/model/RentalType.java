/*
 * Model of one rental type with id, name and a nested list of RentalTypes entries, each carrying
 * its own layouts.
 */
package com.lanvaria.pgo54955240.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.RentalTypes;

import java.util.ArrayList;

/**
 * A rental category of the search preferences (residential or commercial) with its property types.
 */
public class RentalType {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Holds RentalTypes from the rentalfilters package; null when rental_property_types is
     * missing.
     */
    @Expose
    @SerializedName("rental_property_types")
    private ArrayList<RentalTypes> rentalPropertyTypes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<RentalTypes> getRentalPropertyTypes() {
        return rentalPropertyTypes;
    }
}
