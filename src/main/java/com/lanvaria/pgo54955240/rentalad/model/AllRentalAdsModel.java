/*
 * Gson fills this from the reply that lists the guest's rental ads, and each array element becomes
 * a SingleRentalAd.
 */
package com.lanvaria.pgo54955240.rentalad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The guest's own rental ads. Response code 1 means the list is valid.
 */
public class AllRentalAdsModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * There is no initial value here, so if the reply has no rental_ads key this stays null. Check
     * it before looping.
     */
    @Expose
    @SerializedName("rental_ads")
    private ArrayList<SingleRentalAd> rentalAds;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SingleRentalAd> getRentalAds() {
        return rentalAds;
    }
}
