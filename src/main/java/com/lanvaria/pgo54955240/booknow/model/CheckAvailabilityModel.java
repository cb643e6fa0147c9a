/*
 * A request body built with setters and sent through Gson; only propertyId has a getter, and the
 * other fields are read only when the body is serialized.
 */
package com.lanvaria.pgo54955240.booknow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the room availability check for a new booking. Dates are dd-MM-yyyy.
 */
public class CheckAvailabilityModel {

    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    @Expose
    @SerializedName("property_id")
    private int propertyId;
    @Expose
    @SerializedName("property_room_type_id")
    private int propertyRoomTypeId;
    @Expose
    @SerializedName("number_of_guests")
    private int numberOfGuests;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    /**
     * The total is kept as text, as the caller sets it.
     */
    @Expose
    @SerializedName("total_price")
    private String totalPrice;
    /**
     * A whole count supplied by the caller; whether it counts days or months depends on
     * bookingType.
     */
    @Expose
    @SerializedName("duration")
    private int duration;

    public CheckAvailabilityModel() {
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    /**
     * Returned as text, because it goes into the request URL.
     */
    public String getPropertyId() {
        return String.valueOf(propertyId);
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyRoomTypeId(int propertyRoomTypeId) {
        this.propertyRoomTypeId = propertyRoomTypeId;
    }

    public void setNumberOfGuests(int numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
