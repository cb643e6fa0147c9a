/*
 * Holds the payment-status title and description of a booking, both HTML. SingleBookingModel
 * carries it as a nested Parcelable, written with writeParcelable and read with readParcelable.
 */
package com.lanvaria.pgo54955240.main.bookings.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The payment-status card of a booking; both texts are HTML.
 */
public class PaymentStatusSection implements Parcelable {

    @Expose
    @SerializedName("payment_status_title")
    private String paymentStatusTitle;

    @Expose
    @SerializedName("payment_status_description")
    private String paymentStatusDescription;

    /**
     * The title is read first and the description second, matching writeToParcel. Either may be
     * null, because writeString and readString carry null through.
     */
    protected PaymentStatusSection(Parcel in) {
        paymentStatusTitle = in.readString();
        paymentStatusDescription = in.readString();
    }

    /**
     * Found by name when SingleBookingModel reads this section back from a Parcel.
     */
    public static final Creator<PaymentStatusSection> CREATOR = new Creator<PaymentStatusSection>() {
        @Override
        public PaymentStatusSection createFromParcel(Parcel in) {
            return new PaymentStatusSection(in);
        }

        @Override
        public PaymentStatusSection[] newArray(int size) {
            return new PaymentStatusSection[size];
        }
    };

    public String getPaymentStatusTitle() {
        return paymentStatusTitle;
    }

    public String getPaymentStatusDescription() {
        return paymentStatusDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentStatusTitle);
        dest.writeString(paymentStatusDescription);
    }
}
