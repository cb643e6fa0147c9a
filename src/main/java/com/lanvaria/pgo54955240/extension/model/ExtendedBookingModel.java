/*
 * Carries the guest's choices for a booking extension: property, room type, booking type, guests,
 * duration, check-in and check-out times, email, price and payment values. Gson writes the fields
 * under their JSON keys to form the request body, and Parcelable lets the same object travel
 * between screens in an Intent or Bundle. The setters fill it, because nothing reads the fields
 * back except Gson and writeToParcel.
 */
package com.lanvaria.pgo54955240.extension.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Body of the create-extension request. Dates are in the remote config check_out_date_format.
 */
public class ExtendedBookingModel implements Parcelable {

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
    /**
     * Kept as a float, so the price goes into the JSON body as a decimal number, for example
     * 1250.5.
     */
    @Expose
    @SerializedName("final_price")
    private float finalPrice;
    /**
     * Values are typed Object, so Gson writes each one by its runtime type. Parceling passes the
     * whole map through Java serialization, so each value must be Serializable for writeToParcel
     * to succeed.
     */
    @Expose
    @SerializedName("payment_option_values")
    private HashMap<String, Object> paymentValues;

    /**
     * The empty constructor is what the setters build on; the Parcel constructor below is only for
     * CREATOR.
     */
    public ExtendedBookingModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel data has no field
     * names, so any change to one order must be made in the other, or values land in the wrong
     * fields.
     */
    protected ExtendedBookingModel(Parcel in) {
        propertyId = in.readInt();
        propertyRoomTypeId = in.readInt();
        bookingType = in.readString();
        numberOfGuests = in.readInt();
        duration = in.readInt();
        checkInTime = in.readString();
        checkOutTime = in.readString();
        guestEmail = in.readString();
        finalPrice = in.readFloat();
        // readSerializable returns a plain Serializable, so this cast is unchecked; it holds
        // because writeToParcel always writes a HashMap or null here.
        paymentValues = (HashMap<String, Object>) in.readSerializable();
    }

    /**
     * Android needs this public static CREATOR field to rebuild the object from a Parcel, for
     * example when a screen reads it out of its Intent.
     */
    public static final Creator<ExtendedBookingModel> CREATOR = new Creator<ExtendedBookingModel>() {
        @Override
        public ExtendedBookingModel createFromParcel(Parcel in) {
            return new ExtendedBookingModel(in);
        }

        @Override
        public ExtendedBookingModel[] newArray(int size) {
            return new ExtendedBookingModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order the Parcel constructor expects.
        dest.writeInt(propertyId);
        dest.writeInt(propertyRoomTypeId);
        dest.writeString(bookingType);
        dest.writeInt(numberOfGuests);
        dest.writeInt(duration);
        dest.writeString(checkInTime);
        dest.writeString(checkOutTime);
        dest.writeString(guestEmail);
        dest.writeFloat(finalPrice);
        dest.writeSerializable(paymentValues);
    }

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

    public void setPaymentValues(HashMap<String, Object> paymentValues) {
        this.paymentValues = paymentValues;
    }
}
