package com.lanvaria.pgo54955240.intro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of verify mobile: success code 100 (or 102) for a known mobile and 101 for a new one, with
 * the url_id that the OTP screen sends back.
 */
public class GetOtpModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("success_code")
    private int successCode;

    @Expose
    @SerializedName("url_id")
    private int urlId;

    @Expose
    @SerializedName("message")
    private String message;

    public int getResponseCode() {
        return responseCode;
    }

    public int getSuccessCode() {
        return successCode;
    }

    public int getUrlId() {
        return urlId;
    }

    public String getMessage() {
        return message;
    }
}
