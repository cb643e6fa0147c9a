package com.lanvaria.pgo54955240.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to a submitted form (feedback, quick form, visit cancellation): a code and a message
 * for the guest.
 */
public class FeedBackStatusModel {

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
