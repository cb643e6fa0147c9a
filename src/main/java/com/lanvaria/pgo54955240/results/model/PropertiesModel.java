package com.lanvaria.pgo54955240.results.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a property search (or of the favourites list): a regular property, a cloud stay, or
 * an associate company's card when associateCompanyName is not empty. A daily price of "N/A" means
 * the monthly price applies.
 */
public class PropertiesModel {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("daily_price")
    private String dailyPrice;

    @Expose
    @SerializedName("monthly_price")
    private String monthlyPrice;

    @Expose
    @SerializedName("distance")
    private String distance;

    @Expose
    @SerializedName("favourite_property")
    private int favouriteProperty;

    @Expose
    @SerializedName("is_cloud_stay")
    private boolean isCloudStay;

    @Expose
    @SerializedName("is_promoted")
    private boolean isPromoted;

    @Expose
    @SerializedName("associate_company_name")
    private String associateCompanyName;

    @Expose
    @SerializedName("total_count")
    private int totalCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLocation() {
        return location;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public String getDistance() {
        return distance;
    }

    public int getFavouriteProperty() {
        return favouriteProperty;
    }

    public void setFavouriteProperty(int favouriteProperty) {
        this.favouriteProperty = favouriteProperty;
    }

    public boolean isCloudStay() {
        return isCloudStay;
    }

    public boolean isPromoted() {
        return isPromoted;
    }

    /**
     * Never null; a regular property reads as "".
     */
    public String getAssociateCompanyName() {
        return associateCompanyName == null ? "" : associateCompanyName;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
