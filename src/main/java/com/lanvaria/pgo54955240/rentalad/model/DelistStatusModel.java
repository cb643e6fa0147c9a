package com.lanvaria.pgo54955240.rentalad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to delisting a rental ad or a business ad.
 */
public class DelistStatusModel {

    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
