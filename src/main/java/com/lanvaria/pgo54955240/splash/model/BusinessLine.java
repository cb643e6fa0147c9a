/*
 * Plain JSON model of one business line, read only through getters, whose nested business types
 * come from business_types.
 */
package com.lanvaria.pgo54955240.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A line of business of the masters list, with its business types.
 */
public class BusinessLine {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * No initializer, so this stays null when business_types is missing.
     */
    @Expose
    @SerializedName("business_types")
    private ArrayList<BusinessType> businessTypes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<BusinessType> getBusinessTypes() {
        return businessTypes;
    }
}
