package com.lanvaria.pgo54955240.prime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to a payment update: whether the guest is a prime member now. The screen also builds
 * one itself for a purchase that needs no payment.
 */
public class UpdatePrimePaymentModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("is_prime_member_now")
    private boolean primeMemberNow;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isPrimeMemberNow() {
        return primeMemberNow;
    }

    public void setPrimeMemberNow(boolean primeMemberNow) {
        this.primeMemberNow = primeMemberNow;
    }
}
