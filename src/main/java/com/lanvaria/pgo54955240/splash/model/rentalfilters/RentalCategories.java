/*
 * Model of one rental category: id, name, a tenant-types flag and a list of RentalTypes, each
 * holding RentalLayouts, so categories, types and layouts form a three-level tree.
 */
package com.lanvaria.pgo54955240.splash.model.rentalfilters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A rental category (residential, commercial) with its property types; tenant types
 * apply only where show_tenant_types is set.
 */
public class RentalCategories {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Primitive boolean, so false when the key is missing.
     */
    @Expose
    @SerializedName("show_tenant_types")
    private boolean showTenantTypes;

    /**
     * Null when rental_types is missing.
     */
    @Expose
    @SerializedName("rental_types")
    private ArrayList<RentalTypes> rentalTypes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShowTenantTypes() {
        return showTenantTypes;
    }

    public ArrayList<RentalTypes> getRentalTypes() {
        return rentalTypes;
    }
}
