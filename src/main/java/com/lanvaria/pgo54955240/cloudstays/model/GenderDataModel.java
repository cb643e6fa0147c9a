package com.lanvaria.pgo54955240.cloudstays.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card of a cloud-stays area: who it is for, its icon, the starting price and how many
 * properties it covers. An empty price makes the card unclickable.
 */
public class GenderDataModel {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("icon_url")
    private String iconUrl;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("properties_count")
    private String propertiesCount;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getPropertiesCount() {
        return propertiesCount;
    }
}
