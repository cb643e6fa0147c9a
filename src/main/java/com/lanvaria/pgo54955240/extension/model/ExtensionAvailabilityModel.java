/*
 * Forms the body of the request that asks whether a booking can be extended: booking type,
 * duration, room type, start and end dates, guests, total price and the booking being extended.
 * Callers fill it only through the setters, and Gson reads the private fields under their
 * @SerializedName keys. Duration and total price are sent as strings, unlike the numeric fields of
 * ExtendedBookingModel.
 */
package com.lanvaria.pgo54955240.extension.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the extension availability check. Dates are in the remote config
 * check_out_date_format.
 */
public class ExtensionAvailabilityModel {

    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    /**
     * A String, so the JSON carries the duration as text, for example "2" rather than 2.
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("property_room_type_id")
    private int propertyRoomTypeId;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("number_of_guests")
    private int numberOfGuests;
    /**
     * The price goes out as text, exactly as the caller formats it.
     */
    @Expose
    @SerializedName("total_price")
    private String totalPrice;
    /**
     * The id of the existing booking being extended. If it is never set it goes out as 0, since an
     * unset int field keeps its default.
     */
    @Expose
    @SerializedName("parent_booking_id")
    private int parentBookingId;

    /**
     * Any String field left unset stays null, and Gson leaves null fields out of the JSON unless
     * it is configured to serialize nulls.
     */
    public ExtensionAvailabilityModel() {
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPropertyRoomTypeId(int propertyRoomTypeId) {
        this.propertyRoomTypeId = propertyRoomTypeId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNumberOfGuests(int numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setParentBookingId(int parentBookingId) {
        this.parentBookingId = parentBookingId;
    }
}
