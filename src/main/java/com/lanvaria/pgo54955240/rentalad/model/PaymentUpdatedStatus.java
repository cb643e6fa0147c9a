/*
 * The object is either filled by Gson from a payment update reply or built directly with the
 * public constructor. Because it is Parcelable, the same six values survive being put in an
 * Intent, whichever way it was made.
 */
package com.lanvaria.pgo54955240.rentalad.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to a payment update: rental ads, business ads and bookings all use it. Payment status
 * code "1" means paid. The booking payment screen also builds one from a booking reply and hands it
 * to the status screen.
 */
public class PaymentUpdatedStatus implements Parcelable {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The payment status is a string, so a paid check compares text, as in "1".equals(code), not
     * an int.
     */
    @Expose
    @SerializedName("payment_status_code")
    private String paymentStatusCode;

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("title_message")
    private String titleMessage;

    @Expose
    @SerializedName("saved_message")
    private String savedMessage;

    @Expose
    @SerializedName("promo_message")
    private String promoMessage;

    /**
     * Used when a payment result is built in code rather than parsed. Every field is set here, so
     * none is left at its default.
     */
    public PaymentUpdatedStatus(String message, String paymentStatusCode, int responseCode,
                                String titleMessage, String savedMessage, String promoMessage) {
        this.message = message;
        this.paymentStatusCode = paymentStatusCode;
        this.responseCode = responseCode;
        this.titleMessage = titleMessage;
        this.savedMessage = savedMessage;
        this.promoMessage = promoMessage;
    }

    /**
     * Reads in write order: string, string, int, then three strings. Moving the readInt would make
     * it consume part of a string and scramble every field after it.
     */
    protected PaymentUpdatedStatus(Parcel in) {
        message = in.readString();
        paymentStatusCode = in.readString();
        responseCode = in.readInt();
        titleMessage = in.readString();
        savedMessage = in.readString();
        promoMessage = in.readString();
    }

    /**
     * Android calls this to rebuild the status, or an array of them, from a Parcel.
     */
    public static final Creator<PaymentUpdatedStatus> CREATOR = new Creator<PaymentUpdatedStatus>() {
        @Override
        public PaymentUpdatedStatus createFromParcel(Parcel in) {
            return new PaymentUpdatedStatus(in);
        }

        @Override
        public PaymentUpdatedStatus[] newArray(int size) {
            return new PaymentUpdatedStatus[size];
        }
    };

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(paymentStatusCode);
        dest.writeInt(responseCode);
        dest.writeString(titleMessage);
        dest.writeString(savedMessage);
        dest.writeString(promoMessage);
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentStatusCode() {
        return paymentStatusCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getTitleMessage() {
        return titleMessage;
    }

    public String getSavedMessage() {
        return savedMessage;
    }

    public String getPromoMessage() {
        return promoMessage;
    }
}
