/*
 * Holds a refund status reply, a message and a numeric response code, filled by Gson from the
 * "message" and "response_code" JSON keys and passed between Android components as a Parcelable.
 */
package com.lanvaria.pgo54955240.main.bookings.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefundStatusModel implements Parcelable {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("response_code")
    private int responseCode;

    /**
     * Reads the fields in the same order writeToParcel writes them, string then int; changing one
     * order without the other misreads the parcel.
     */
    protected RefundStatusModel(Parcel in) {
        message = in.readString();
        responseCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(responseCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a parcel.
     */
    public static final Creator<RefundStatusModel> CREATOR = new Creator<RefundStatusModel>() {
        @Override
        public RefundStatusModel createFromParcel(Parcel in) {
            return new RefundStatusModel(in);
        }

        @Override
        public RefundStatusModel[] newArray(int size) {
            return new RefundStatusModel[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
