/*
 * A Gson model for one row of the booking request list, read through its getters by the booking
 * request adapter and by BookingRequestsActivity.
 */
package com.lanvaria.pgo54955240.bookingrequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A booking request of the guest, with how many properties were suggested for it. The id is
 * sent as br_id to list those suggestions.
 */
public class BookingRequestModel {

    /**
     * Passed as the br_id extra to FavouriteActivity when the guest opens the suggestions.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("requirements")
    private String requirements;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * A count; the row shows the suggestion link only when it is above zero.
     */
    @Expose
    @SerializedName("suggested_properties")
    private int suggestedProperties;

    public int getId() {
        return id;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getLocation() {
        return location;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRequirements() {
        return requirements;
    }

    public String getStatus() {
        return status;
    }

    public String getGender() {
        return gender;
    }

    public int getSuggestedProperties() {
        return suggestedProperties;
    }
}
