package com.lanvaria.pgo54955240.viewonmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply of the nearby-properties call: the property asked about and those around it.
 */
public class NearByPropertiesList {

    @Expose
    @SerializedName("near_by_properties")
    private ArrayList<NearByProperty> nearByPropertiesList;

    public ArrayList<NearByProperty> getNearByPropertiesList() {
        if (nearByPropertiesList == null) {
            nearByPropertiesList = new ArrayList<>();
        }
        return nearByPropertiesList;
    }
}
