/*
 * A Parcelable holding one alternate date offer from the availability reply; Gson fills it from
 * JSON and it travels inside CheckAvailabilityStatusModel through a Parcel. The Parcel constructor
 * and writeToParcel must keep the same field order, or values land in the wrong fields.
 */
package com.lanvaria.pgo54955240.booknow.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Other dates on which a room type is free, offered when the chosen dates are not. The room
 * category id is the property room type id.
 */
public class AlternateDatesModel implements Parcelable {

    @Expose
    @SerializedName("room_category_id")
    private int roomCategoryId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("new_check_in_date")
    private String newCheckInDate;
    @Expose
    @SerializedName("new_check_out_date")
    private String newCheckOutDate;
    /**
     * Prices arrive and are kept as text, not numbers.
     */
    @Expose
    @SerializedName("daily_price")
    private String dailyPrice;
    @Expose
    @SerializedName("monthly_price")
    private String monthlyPrice;

    /**
     * No-argument constructor for Gson; Gson fills the fields itself.
     */
    public AlternateDatesModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: the int first, then the six
     * strings.
     */
    protected AlternateDatesModel(Parcel in) {
        roomCategoryId = in.readInt();
        name = in.readString();
        category = in.readString();
        newCheckInDate = in.readString();
        newCheckOutDate = in.readString();
        dailyPrice = in.readString();
        monthlyPrice = in.readString();
    }

    /**
     * Used by Parcel and by CheckAvailabilityStatusModel's createTypedArrayList to rebuild the
     * list of alternate dates.
     */
    public static final Creator<AlternateDatesModel> CREATOR = new Creator<AlternateDatesModel>() {
        @Override
        public AlternateDatesModel createFromParcel(Parcel in) {
            return new AlternateDatesModel(in);
        }

        @Override
        public AlternateDatesModel[] newArray(int size) {
            return new AlternateDatesModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomCategoryId);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(newCheckInDate);
        dest.writeString(newCheckOutDate);
        dest.writeString(dailyPrice);
        dest.writeString(monthlyPrice);
    }

    public int getRoomCategoryId() {
        return roomCategoryId;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getNewCheckInDate() {
        return newCheckInDate;
    }

    public String getNewCheckOutDate() {
        return newCheckOutDate;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }
}
