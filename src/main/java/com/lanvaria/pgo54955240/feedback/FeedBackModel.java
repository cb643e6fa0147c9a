package com.lanvaria.pgo54955240.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of the feedback request. The property id is empty for feedback about the app.
 */
public class FeedBackModel {

    @Expose
    @SerializedName("property_id")
    private final String propertyId;

    @Expose
    @SerializedName("feedback")
    private final String feedback;

    public FeedBackModel(String propertyId, String feedback) {
        this.propertyId = propertyId;
        this.feedback = feedback;
    }
}
