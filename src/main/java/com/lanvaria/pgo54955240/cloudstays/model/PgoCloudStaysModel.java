/*
 * A read-only Gson model filled from the cloud-stays reply.
 */
package com.lanvaria.pgo54955240.cloudstays.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The cloud-stays overview: a description image and, per area, the cards for each gender.
 */
public class PgoCloudStaysModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("desc_image")
    private String descImage;

    @Expose
    @SerializedName("areas")
    private ArrayList<AreasModel> areas;

    public int getResponseCode() {
        return responseCode;
    }

    public String getDescImage() {
        return descImage;
    }

    public ArrayList<AreasModel> getAreas() {
        // Replaces a missing list with an empty one, so a reply without "areas" gives size 0.
        // Later calls return that same list.
        if (areas == null) {
            areas = new ArrayList<>();
        }
        return areas;
    }
}
