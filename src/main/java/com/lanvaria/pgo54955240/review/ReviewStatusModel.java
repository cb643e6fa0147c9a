/*
 * Gson fills both fields from the reply, and there are no setters.
 */
package com.lanvaria.pgo54955240.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to posting or deleting a review.
 */
public class ReviewStatusModel {

    /**
     * The review screens treat 1 as success.
     */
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
