/*
 * Holds the inputs for a rebooking availability check: booking type, duration, room type, start
 * and end dates, guest count, total price and a parent booking id. It is built through setters and
 * has no getters. Its Gson keys name the JSON fields, and writeToParcel and the Parcel constructor
 * keep one shared field order.
 */
package com.lanvaria.pgo54955240.rebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RebookingAvailabilityModel implements Parcelable {

    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    /**
     * Duration and total price are strings here, unlike the int duration and float price in
     * ReBookingRequest, so callers must format them before setting.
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
    @Expose
    @SerializedName("total_price")
    private String totalPrice;
    /**
     * Defaults to 0 when never set, and that 0 is what gets serialized and parcelled.
     */
    @Expose
    @SerializedName("parent_booking_id")
    private int parentBookingId;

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

    public RebookingAvailabilityModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingType);
        dest.writeString(duration);
        dest.writeInt(propertyRoomTypeId);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(numberOfGuests);
        dest.writeString(totalPrice);
        dest.writeInt(parentBookingId);
    }

    /**
     * Must read in the same order as writeToParcel. Strings and ints are interleaved, so swapping
     * two reads would take an int from string data.
     */
    protected RebookingAvailabilityModel(Parcel in) {
        bookingType = in.readString();
        duration = in.readString();
        propertyRoomTypeId = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        numberOfGuests = in.readInt();
        totalPrice = in.readString();
        parentBookingId = in.readInt();
    }


    /**
     * Parcelable requires this so receivers can rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<RebookingAvailabilityModel> CREATOR = new Creator<RebookingAvailabilityModel>() {
        @Override
        public RebookingAvailabilityModel createFromParcel(Parcel in) {
            return new RebookingAvailabilityModel(in);
        }

        @Override
        public RebookingAvailabilityModel[] newArray(int size) {
            return new RebookingAvailabilityModel[size];
        }
    };

}
