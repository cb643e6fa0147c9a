package com.lanvaria.pgo54955240.businessad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply to creating a business ad. Response code 1 means the ad was saved and its plans can
 * be paid for.
 */
public class BusinessAdStatus {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("business_ad_id")
    private String businessAdId;

    @Expose
    @SerializedName("business_ad_plans")
    private ArrayList<BusinessAdPlansModel> businessAdPlansModels;

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getBusinessAdId() {
        return businessAdId;
    }

    public ArrayList<BusinessAdPlansModel> getBusinessAdPlansModels() {
        return businessAdPlansModels;
    }
}
