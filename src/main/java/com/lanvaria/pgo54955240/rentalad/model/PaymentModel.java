/*
 * Gson builds each payment from the payments list reply. Being Parcelable lets a payment be put in
 * an Intent or Bundle. writeToParcel and the Parcel constructor must keep the same five strings in
 * the same order.
 */
package com.lanvaria.pgo54955240.rentalad.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment made for a rental ad or a business ad, as listed on the payments screen.
 */
public class PaymentModel implements Parcelable {

    @Expose
    @SerializedName("plan_name")
    private String planName;

    /**
     * The amount is text, so any sum or comparison needs parsing first.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("transaction_id")
    private String transactionId;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Reads the five strings in the order writeToParcel wrote them. A new field must be added at
     * the same place in both methods, or every later value lands in the wrong field.
     */
    protected PaymentModel(Parcel in) {
        planName = in.readString();
        amount = in.readString();
        status = in.readString();
        transactionId = in.readString();
        createdAt = in.readString();
    }

    /**
     * Android calls this to rebuild a payment, or an array of them, from a Parcel.
     */
    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            return new PaymentModel(in);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeString(amount);
        dest.writeString(status);
        dest.writeString(transactionId);
        dest.writeString(createdAt);
    }

    public String getPlanName() {
        return planName;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
