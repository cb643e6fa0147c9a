/*
 * Gson fills the two prices of one AC or non-AC variant. PropertyRoomType parcels this object
 * through writeParcelable and relies on the CREATOR below to rebuild it.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Daily and monthly price of a room type with or without air conditioning. Both are display
 * texts.
 */
public class RoomTypePrice implements Parcelable {

    @Expose
    @SerializedName("daily_price")
    private String dailyPrice;
    @Expose
    @SerializedName("monthly_price")
    private String monthlyPrice;

    public RoomTypePrice() {
    }

    /**
     * Reads the daily price first and then the monthly price, mirroring writeToParcel. Both are
     * strings, so a mismatch would swap the prices silently.
     */
    protected RoomTypePrice(Parcel in) {
        dailyPrice = in.readString();
        monthlyPrice = in.readString();
    }

    public static final Creator<RoomTypePrice> CREATOR = new Creator<RoomTypePrice>() {
        @Override
        public RoomTypePrice createFromParcel(Parcel in) {
            return new RoomTypePrice(in);
        }

        @Override
        public RoomTypePrice[] newArray(int size) {
            return new RoomTypePrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dailyPrice);
        dest.writeString(monthlyPrice);
    }

    /**
     * Kept as text, so any currency sign or formatting from the server stays as sent.
     */
    public String getDailyPrice() {
        return dailyPrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }
}
