/*
 * Wraps one list, the amenities under property_amenities, which getPropertyAmenitiesList returns
 * and which stays null when that key is missing.
 */
package com.lanvaria.pgo54955240.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The search filter lists of the masters list.
 */
public class FilterCategories {

    @Expose
    @SerializedName("property_amenities")
    private ArrayList<MasterAmenity> propertyAmenities;

    public ArrayList<MasterAmenity> getPropertyAmenitiesList() {
        return propertyAmenities;
    }
}
