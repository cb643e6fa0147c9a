/*
 * Gson parses the reviews reply into this class, and the screen checks the code before it touches
 * the list.
 */
package com.lanvaria.pgo54955240.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to the reviews request: the reviews of a property, newest first.
 */
public class ReviewsListModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Starts empty, so a reply without a "reviews" key still gives a list to show and count.
     */
    @Expose
    @SerializedName("reviews")
    private ArrayList<ReviewsModel> reviews = new ArrayList<>();

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ReviewsModel> getReviews() {
        return reviews;
    }
}
