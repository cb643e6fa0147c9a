package com.lanvaria.pgo54955240.searchbyname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply of the search-by-name list: a response code and every property that can be searched.
 */
public class SearchByNameModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("properties")
    private ArrayList<PropertyModel> properties;

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<PropertyModel> getProperties() {
        if (properties == null) {
            properties = new ArrayList<>();
        }
        return properties;
    }
}
