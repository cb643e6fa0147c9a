package com.lanvaria.pgo54955240.main.bookings.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply to the bookings list request. The message is the HTML shown when the list is empty.
 */
public class MyBookingsModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("bookings")
    private ArrayList<SingleBookingModel> myBookingsList;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SingleBookingModel> getMyBookingsList() {
        return myBookingsList;
    }
}
