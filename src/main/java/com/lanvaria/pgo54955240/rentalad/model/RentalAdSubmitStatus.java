package com.lanvaria.pgo54955240.rentalad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply to creating a rental ad. Response code 1 means the ad was saved and its plans can be
 * paid for.
 */
public class RentalAdSubmitStatus {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("rental_ad_id")
    private int rentalAdId;

    @Expose
    @SerializedName("rental_ad_plans")
    private ArrayList<RentalAdPlan> rentalAdPlans;

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public int getRentalAdId() {
        return rentalAdId;
    }

    public ArrayList<RentalAdPlan> getRentalAdPlans() {
        return rentalAdPlans;
    }
}
