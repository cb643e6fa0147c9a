package com.lanvaria.pgo54955240.businessad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A list of business ads: the guest's own ads, or a page of vendor ad search results. Response
 * code 1 means the list is valid.
 */
public class AllBusinessAdsModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("business_ads")
    private ArrayList<SingleBusinessAd> businessAds;

    @Expose
    @SerializedName("total_count")
    private int totalCount;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SingleBusinessAd> getBusinessAds() {
        return businessAds;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
