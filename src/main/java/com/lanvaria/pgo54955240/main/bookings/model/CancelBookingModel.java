/*
 * Serves both as the cancel-booking request, with only bookingId set by the constructor, and as
 * the reply. The reply's response code and message stay 0 and null until the reply is read into
 * them, and the screen treats code 1 as success.
 */
package com.lanvaria.pgo54955240.main.bookings.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The cancel-booking request body, and the reply read into the same class.
 */
public class CancelBookingModel {

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    public CancelBookingModel(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }
}
