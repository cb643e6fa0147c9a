/*
 * Holds the values of a rebooking request: property and room type, booking type, guest count,
 * duration, check-in and check-out times, guest email, final price, payment option values and a
 * pay-at-property flag. Callers fill it through setters. The Gson annotations give the JSON keys
 * used when it is serialized. It is also Parcelable, with writeToParcel and the Parcel constructor
 * sharing one field order.
 */
package com.lanvaria.pgo54955240.rebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ReBookingRequest implements Parcelable {

    @Expose
    @SerializedName("property_id")
    private int propertyId;
    @Expose
    @SerializedName("property_room_type_id")
    private int propertyRoomTypeId;
    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    @Expose
    @SerializedName("number_of_guests")
    private int numberOfGuests;
    @Expose
    @SerializedName("duration")
    private int duration;
    @Expose
    @SerializedName("check_in_time")
    private String checkInTime;
    @Expose
    @SerializedName("check_out_time")
    private String checkOutTime;
    @Expose
    @SerializedName("guest_email")
    private String guestEmail;
    @Expose
    @SerializedName("final_price")
    private float finalPrice;
    /**
     * Gson writes this map as a nested JSON object whose keys are the map keys.
     */
    @Expose
    @SerializedName("payment_option_values")
    private HashMap<String, Object> paymentValues;
    @Expose
    @SerializedName("pay_at_property")
    private boolean payAtProperty;


    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyRoomTypeId(int propertyRoomTypeId) {
        this.propertyRoomTypeId = propertyRoomTypeId;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setNumberOfGuests(int numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setGuestEmail(String guestEmail) {
        this.guestEmail = guestEmail;
    }

    public void setFinalPrice(float finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * Accepts a raw HashMap and assigns it without any check. The map itself is stored, so later
     * changes to it show up in this request.
     */
    public void setPaymentValues(HashMap paymentValues) {
        this.paymentValues = paymentValues;
    }

    public ReBookingRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(propertyId);
        dest.writeInt(propertyRoomTypeId);
        dest.writeString(bookingType);
        dest.writeInt(numberOfGuests);
        dest.writeInt(duration);
        dest.writeString(checkInTime);
        dest.writeString(checkOutTime);
        dest.writeString(guestEmail);
        dest.writeFloat(finalPrice);
        // Parcel.writeSerializable uses Java serialization, so every key and value in the map must
        // be Serializable or writing throws. A null map is written as null.
        dest.writeSerializable(paymentValues);
        dest.writeByte((byte) (payAtProperty ? 1 : 0));
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Reordering only one side
     * shifts every later value.
     */
    protected ReBookingRequest(Parcel in) {
        propertyId = in.readInt();
        propertyRoomTypeId = in.readInt();
        bookingType = in.readString();
        numberOfGuests = in.readInt();
        duration = in.readInt();
        checkInTime = in.readString();
        checkOutTime = in.readString();
        guestEmail = in.readString();
        finalPrice = in.readFloat();
        // The cast is unchecked. A null written by writeToParcel reads back as null.
        paymentValues = (HashMap<String, Object>) in.readSerializable();
        payAtProperty = in.readByte() != 0;
    }


    public static final Parcelable.Creator<ReBookingRequest> CREATOR = new Parcelable.Creator<ReBookingRequest>() {
        @Override
        public ReBookingRequest createFromParcel(Parcel in) {
            return new ReBookingRequest(in);
        }

        @Override
        public ReBookingRequest[] newArray(int size) {
            return new ReBookingRequest[size];
        }
    };
}
