/*
 * Gson target for the OTP and registration replies. The fields are filled by reflection and read
 * back only through the getters.
 */
package com.lanvaria.pgo54955240.otpverify;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;

/**
 * Reply of verify OTP and of create user: a verified OTP carries the guest with its access token.
 */
public class OtpModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Null when the reply has no guest_details key.
     */
    @Expose
    @SerializedName("guest_details")
    private GuestDetails guestDetails;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public GuestDetails getGuestDetails() {
        return guestDetails;
    }

    @NonNull
    @Override
    public String toString() {
        // Built from all three fields. A null message or guestDetails prints as "null", and the
        // guest is rendered through its own toString.
        return "OtpModel{responseCode=" + responseCode + ", message='" + message + "', guestDetails=" + guestDetails + "}";
    }
}
