/*
 * Gson target for the reply to a Prime purchase. All fields are read through getters once the JSON
 * has been parsed, and the class has no setters.
 */
package com.lanvaria.pgo54955240.prime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to the buy request: the purchase (pspop_id) and what the Razorpay checkout needs. The
 * amount is in paise, as text.
 */
public class BuyPrimeMembershipModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * An int id that stays 0 when the key is missing.
     */
    @Expose
    @SerializedName("pspop_id")
    private int pspopId;

    /**
     * For example, "49900" is 499.00 in rupees. Parse it to a number before doing any arithmetic.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * Constants' payment-update URLs take a razorpay_order_id query token.
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Kept as text, so a leading "+" or leading zeros survive.
     */
    @Expose
    @SerializedName("mobile")
    private String mobile;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public int getPspopId() {
        return pspopId;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }
}
