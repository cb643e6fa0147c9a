/*
 * Gson fills this reply from JSON and turns each element of the promo_coupons array into a
 * PromoCouponsModel.
 */
package com.lanvaria.pgo54955240.promocoupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to the promo coupons request: the coupons on sale.
 */
public class PromoCouponsListModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The list starts empty, so a reply without the promo_coupons key still gives callers a list
     * to loop over instead of null.
     */
    @Expose
    @SerializedName("promo_coupons")
    private ArrayList<PromoCouponsModel> promoCouponModels = new ArrayList<>();

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PromoCouponsModel> getPromoCouponModels() {
        return promoCouponModels;
    }
}
