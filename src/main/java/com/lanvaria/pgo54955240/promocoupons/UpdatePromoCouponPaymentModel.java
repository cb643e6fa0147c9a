/*
 * Gson fills the response code and message from the reply sent after a promo coupon payment is
 * reported. Only getters exist, so these values can only come from that reply.
 */
package com.lanvaria.pgo54955240.promocoupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the promo coupon payment update.
 */
public class UpdatePromoCouponPaymentModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }
}
