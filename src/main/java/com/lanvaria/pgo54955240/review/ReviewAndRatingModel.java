package com.lanvaria.pgo54955240.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a new review: the property, the booking it is for ("" when written from the property
 * page), the review type, the rating from 1 to 5 and the text.
 */
public class ReviewAndRatingModel {

    @Expose
    @SerializedName("property_id")
    private String propertyId;
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    @Expose
    @SerializedName("review_type")
    private String reviewType;
    @Expose
    @SerializedName("rating")
    private int rating;
    @Expose
    @SerializedName("review")
    private String review;

    public ReviewAndRatingModel(String propertyId, String bookingId, String reviewType, int rating, String review) {
        this.propertyId = propertyId;
        this.bookingId = bookingId;
        this.reviewType = reviewType;
        this.rating = rating;
        this.review = review;
    }
}
