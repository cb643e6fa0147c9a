/*
 * Holds one payment of a booking as five Strings, read from JSON and moved between screens as a
 * Parcelable. One example is the "guest_payments" list that the booking screen passes to the
 * payments screen. The Parcel constructor and writeToParcel must keep the same order.
 */
package com.lanvaria.pgo54955240.main.bookings.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment the guest made for a booking, as listed on the payments screen.
 */
public class GuestPaymentModel implements Parcelable {

    /**
     * The amount is text, not a number, so it is shown as the server sent it and never computed
     * with here.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("payment_type")
    private String paymentType;

    @Expose
    @SerializedName("transaction_id")
    private String transactionId;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Creates an empty instance with every field null; nothing in this class sets them afterwards.
     */
    public GuestPaymentModel() {
    }

    /**
     * Reads in the write order: amount, payment type, transaction id, status, creation time.
     */
    protected GuestPaymentModel(Parcel in) {
        amount = in.readString();
        paymentType = in.readString();
        transactionId = in.readString();
        status = in.readString();
        createdAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(paymentType);
        dest.writeString(transactionId);
        dest.writeString(status);
        dest.writeString(createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuestPaymentModel> CREATOR = new Creator<GuestPaymentModel>() {
        @Override
        public GuestPaymentModel createFromParcel(Parcel in) {
            return new GuestPaymentModel(in);
        }

        @Override
        public GuestPaymentModel[] newArray(int size) {
            return new GuestPaymentModel[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
