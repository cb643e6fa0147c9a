/*
 * Model of one rental property type with id, name and its layouts, the middle level under
 * RentalCategories and RentalType.
 */
package com.lanvaria.pgo54955240.splash.model.rentalfilters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A rental property type (apartment, shop ...) with its layouts.
 */
public class RentalTypes {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Null when rental_layouts is missing; the same RentalLayouts class fills the flat layout list
     * in RentalAdFilters.
     */
    @Expose
    @SerializedName("rental_layouts")
    private ArrayList<RentalLayouts> rentalLayouts;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<RentalLayouts> getRentalLayouts() {
        return rentalLayouts;
    }
}
