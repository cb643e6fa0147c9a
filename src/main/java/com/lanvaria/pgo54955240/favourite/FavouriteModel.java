/*
 * Holds the server's list of properties for the favourites, trending and suggested requests,
 * filled by Gson and read through the getters.
 */
package com.lanvaria.pgo54955240.favourite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;

import java.util.ArrayList;

/**
 * Reply to the favourites, trending and suggested properties requests: a list of properties.
 */
public class FavouriteModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    /**
     * Starts empty, so the list is not null when the reply has no "properties" key.
     */
    @Expose
    @SerializedName("properties")
    private ArrayList<PropertiesModel> properties = new ArrayList<>();

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<PropertiesModel> getProperties() {
        return properties;
    }
}
