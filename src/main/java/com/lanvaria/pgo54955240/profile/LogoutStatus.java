package com.lanvaria.pgo54955240.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to the logout request; response code 1 means the guest is logged out.
 */
public class LogoutStatus {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }
}
