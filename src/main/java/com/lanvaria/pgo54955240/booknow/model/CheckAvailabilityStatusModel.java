/*
 * A Parcelable availability reply that Gson fills and that is passed between screens as a Parcel.
 * Every list field starts empty, so a reply without a list still gives an empty list, not null.
 * The Parcel constructor and writeToParcel write and read the same ten values in the same order;
 * adding a field means changing both in step.
 */
package com.lanvaria.pgo54955240.booknow.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to an availability check. When the room is not free it lists alternate dates. It also
 * carries the payment options for booking for oneself or for others. daily is not in the reply:
 * the booking screen sets it so the availability dialog shows daily or monthly prices.
 */
public class CheckAvailabilityStatusModel implements Parcelable {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("is_available")
    private boolean available;
    @Expose
    @SerializedName("is_booking_allowed")
    private boolean bookingAllowed;
    private boolean daily;
    /**
     * Defaults to an empty string when the reply has no gender_name.
     */
    @Expose
    @SerializedName("gender_name")
    private String genderName = "";
    @Expose
    @SerializedName("alternate_dates_list")
    private ArrayList<AlternateDatesModel> alternateDatesList = new ArrayList<>();
    @Expose
    @SerializedName("payment_options_data_self")
    private ArrayList<PaymentOptionsData> paymentOptionsDataSelf = new ArrayList<>();
    @Expose
    @SerializedName("payment_options_data_others")
    private ArrayList<PaymentOptionsData> paymentOptionsDataOthers = new ArrayList<>();
    /**
     * A third list beside the self and others lists, filled from payment_options_data.
     */
    @Expose
    @SerializedName("payment_options_data")
    private ArrayList<PaymentOptionsData> paymentOptionsData = new ArrayList<>();

    public CheckAvailabilityStatusModel() {
    }

    /**
     * Booleans are read as bytes, where any nonzero byte means true, matching the 1 or 0 bytes
     * that writeToParcel writes.
     */
    protected CheckAvailabilityStatusModel(Parcel in) {
        responseCode = in.readInt();
        message = in.readString();
        available = in.readByte() != 0;
        bookingAllowed = in.readByte() != 0;
        daily = in.readByte() != 0;
        genderName = in.readString();
        // Each list is rebuilt with its element type's CREATOR, in the order writeTypedList wrote
        // them.
        alternateDatesList = in.createTypedArrayList(AlternateDatesModel.CREATOR);
        paymentOptionsDataSelf = in.createTypedArrayList(PaymentOptionsData.CREATOR);
        paymentOptionsDataOthers = in.createTypedArrayList(PaymentOptionsData.CREATOR);
        paymentOptionsData = in.createTypedArrayList(PaymentOptionsData.CREATOR);
    }

    public static final Creator<CheckAvailabilityStatusModel> CREATOR = new Creator<CheckAvailabilityStatusModel>() {
        @Override
        public CheckAvailabilityStatusModel createFromParcel(Parcel in) {
            return new CheckAvailabilityStatusModel(in);
        }

        @Override
        public CheckAvailabilityStatusModel[] newArray(int size) {
            return new CheckAvailabilityStatusModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode);
        dest.writeString(message);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeByte((byte) (bookingAllowed ? 1 : 0));
        // daily must be written third among the booleans, the same place the Parcel constructor
        // reads it.
        dest.writeByte((byte) (daily ? 1 : 0));
        dest.writeString(genderName);
        dest.writeTypedList(alternateDatesList);
        dest.writeTypedList(paymentOptionsDataSelf);
        dest.writeTypedList(paymentOptionsDataOthers);
        dest.writeTypedList(paymentOptionsData);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isBookingAllowed() {
        return bookingAllowed;
    }

    public boolean isDaily() {
        return daily;
    }

    /**
     * Set by the booking screen after the reply arrives, to choose between daily and monthly
     * prices in the availability dialog.
     */
    public void setDaily(boolean daily) {
        this.daily = daily;
    }

    public String getGenderName() {
        return genderName;
    }

    public ArrayList<AlternateDatesModel> getAlternateDatesList() {
        return alternateDatesList;
    }

    public ArrayList<PaymentOptionsData> getPaymentOptionsDataSelf() {
        return paymentOptionsDataSelf;
    }

    public ArrayList<PaymentOptionsData> getPaymentOptionsDataOthers() {
        return paymentOptionsDataOthers;
    }

    public ArrayList<PaymentOptionsData> getPaymentOptionsData() {
        return paymentOptionsData;
    }
}
