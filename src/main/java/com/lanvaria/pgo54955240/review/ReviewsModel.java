/*
 * Gson fills one row of the reviews reply into this class, and there are no setters.
 */
package com.lanvaria.pgo54955240.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A guest review of a property. The guest may delete a review of their own.
 */
public class ReviewsModel {

    /**
     * Passed to deleteReview, which puts it into the delete URL.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("guest_name")
    private String guestName;
    /**
     * Kept as the text received; nothing here turns it into a number.
     */
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("review")
    private String review;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * A flag set per review by the reply; this class does not check who wrote the review.
     */
    @Expose
    @SerializedName("can_delete")
    private boolean canDelete;

    public int getId() {
        return id;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isCanDelete() {
        return canDelete;
    }
}
