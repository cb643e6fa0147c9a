package com.lanvaria.pgo54955240.cloudstays.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One area of the cloud-stays overview with its three gender cards (boys, girls, co-living or as
 * the server names them), in display order.
 */
public class AreasModel {

    @Expose
    @SerializedName("area_name")
    private String areaName;

    @Expose
    @SerializedName("gender_data")
    private List<GenderDataModel> genderData;

    public String getAreaName() {
        return areaName;
    }

    public List<GenderDataModel> getGenderData() {
        return genderData;
    }
}
