package com.lanvaria.pgo54955240.splash.model.rentalfilters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sort option of the rental ad results: its label and the value sent as sort_by.
 */
public class MasterRentalSortList {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
