/*
 * Gson fills every field from the promo coupon purchase reply, and only getters exist, so nothing
 * here is changed in code. The caller reads the response code and message first, then hands the
 * amount, order id, name, description, image URL and the prefill email and mobile to Razorpay's
 * checkout.
 */
package com.lanvaria.pgo54955240.promocoupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to buying a promo coupon: the purchase order and what Razorpay's checkout needs (amount
 * in paise, order id, prefill).
 */
public class BuyPromoCouponModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The amount arrives as a string, not a number, so the caller must parse it; for example
     * "49900" paise is 499.00 rupees.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * This is an int, so if the reply lacks this key Gson leaves it at 0.
     */
    @Expose
    @SerializedName("pcpo_payment_id")
    private int pcpoPaymentId;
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
    @SerializedName("order_id")
    private String orderId;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public String getAmount() {
        return amount;
    }

    public int getPcpoPaymentId() {
        return pcpoPaymentId;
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

    public String getOrderId() {
        return orderId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }
}
