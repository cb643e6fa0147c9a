/*
 * Gson fills the code and the message from the reply, and there are no setters. A missing key
 * leaves the code at 0 and the message null.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding or removing a favourite property.
 */
public class FavouriteStatusModel {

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
