/*
 * Gson maps the start-payment reply onto these fields, and only getters exist. The caller checks
 * the response code, then parses the amount. When the amount is large enough, it opens checkout
 * with the order id, name, description, image and the prefill email and mobile.
 */
package com.lanvaria.pgo54955240.rentalad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to starting a rental ad or business ad payment. Response code 1 means started; an
 * amount (in paise) of 100 or more is then paid through checkout with the order and prefill
 * details given here.
 */
public class PaymentStartedStatus {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The amount arrives as a string, so it must be parsed before the 100 paise check. For
     * example, "9900" is 99.00 rupees and passes, while "50" does not.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * The rental ad payment id is an int and the business ad payment id is a string. A missing
     * rental id therefore reads as 0, while a missing business id reads as null.
     */
    @Expose
    @SerializedName("rental_ad_payment_id")
    private int rentalAdPaymentId;

    @Expose
    @SerializedName("business_ad_payment_id")
    private String businessAdPaymentId;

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

    public int getRentalAdPaymentId() {
        return rentalAdPaymentId;
    }

    public String getBusinessAdPaymentId() {
        return businessAdPaymentId;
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
