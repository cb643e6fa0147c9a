package com.lanvaria.pgo54955240.intro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of verify mobile: the number, and whether the OTP is being sent again.
 */
public class VerifyMobileModel {

    @Expose
    @SerializedName("mobile")
    private final String mobile;

    @Expose
    @SerializedName("is_resend")
    private final boolean isResend;

    public VerifyMobileModel(String mobile, boolean isResend) {
        this.mobile = mobile;
        this.isResend = isResend;
    }
}
