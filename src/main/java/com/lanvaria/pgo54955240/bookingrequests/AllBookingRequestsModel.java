/*
 * A Gson model read by BookingRequestsActivity; its list starts empty, so isEmpty can be called
 * even when booking_requests is absent.
 */
package com.lanvaria.pgo54955240.bookingrequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to the booking requests request.
 */
public class AllBookingRequestsModel {

    /**
     * 1 means success; BookingRequestsActivity shows message and closes on any other value.
     */
    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("booking_requests")
    private ArrayList<BookingRequestModel> bookingRequests = new ArrayList<>();

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<BookingRequestModel> getBookingRequests() {
        return bookingRequests;
    }
}
