/*
 * Groups five filter lists parsed from rental_ad_filters: categories, property types, age ranges,
 * furnished levels and layouts. None of them has an initializer, so each is null when its key is
 * missing, unlike the top-level lists of MastersList.
 */
package com.lanvaria.pgo54955240.splash.model.rentalfilters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.splash.model.PropertyAgeRange;

import java.util.ArrayList;

/**
 * The rental search filter lists of the masters list.
 */
public class RentalAdFilters {

    /**
     * Parsed apart from MastersList's own rental categories, age ranges and furnished levels; the
     * two sets are not linked.
     */
    @Expose
    @SerializedName("rental_property_categories")
    private ArrayList<RentalCategories> rentalPropertyCategories;

    @Expose
    @SerializedName("rental_property_types")
    private ArrayList<RentalTypes> rentalPropertyTypes;

    @Expose
    @SerializedName("rental_property_age_ranges")
    private ArrayList<PropertyAgeRange> rentalPropertyAgeRanges;

    @Expose
    @SerializedName("furnished_levels")
    private ArrayList<FurnishedLevel> furnishedLevels;

    /**
     * A flat layout list, separate from the layouts nested in each RentalTypes.
     */
    @Expose
    @SerializedName("rental_property_layouts")
    private ArrayList<RentalLayouts> rentalPropertyLayouts;

    public ArrayList<RentalCategories> getRentalPropertyCategories() {
        return rentalPropertyCategories;
    }

    public ArrayList<RentalTypes> getRentalPropertyTypes() {
        return rentalPropertyTypes;
    }

    public ArrayList<PropertyAgeRange> getRentalPropertyAgeRanges() {
        return rentalPropertyAgeRanges;
    }

    public ArrayList<FurnishedLevel> getFurnishedLevels() {
        return furnishedLevels;
    }

    public ArrayList<RentalLayouts> getRentalPropertyLayouts() {
        return rentalPropertyLayouts;
    }
}
