/*
 * Holds the room type a booking currently uses. Gson fills it from a JSON object, and it is passed
 * between Android components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, and CREATOR connects the two.
 */
package com.lanvaria.pgo54955240.rebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentRoomTypeModel implements Parcelable {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("daily_discount")
    @Expose
    private int dailyDiscount;
    @SerializedName("daily_discount_in_percentage")
    @Expose
    private boolean dailyDiscountInPercentage;
    /**
     * Prices are kept as strings. Gson uses the no-arg constructor, so this "0" stays when the key
     * is absent but becomes null on an explicit JSON null. The same holds for monthlyPrice.
     */
    @SerializedName("daily_price")
    @Expose
    private String dailyPrice = "0";
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("master_room_category_id")
    @Expose
    private int masterRoomCategoryId;
    @SerializedName("max_guest_count")
    @Expose
    private int maxGuestCount;
    @SerializedName("monthly_discount")
    @Expose
    private int monthlyDiscount;
    @SerializedName("monthly_discount_in_percentage")
    @Expose
    private boolean monthlyDiscountInPercentage;
    @SerializedName("monthly_price")
    @Expose
    private String monthlyPrice = "0";
    @SerializedName("monthly_room_count")
    @Expose
    private int monthlyRoomCount;
    @SerializedName("name")
    @Expose
    private String name;

    public CurrentRoomTypeModel() {
    }

    /**
     * A field added to writeToParcel must be read here at the same position, or every later field
     * is read from the wrong bytes.
     */
    protected CurrentRoomTypeModel(Parcel in) {
        category = in.readString();
        dailyDiscount = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        dailyDiscountInPercentage = in.readByte() != 0;
        dailyPrice = in.readString();
        id = in.readInt();
        masterRoomCategoryId = in.readInt();
        maxGuestCount = in.readInt();
        monthlyDiscount = in.readInt();
        monthlyDiscountInPercentage = in.readByte() != 0;
        monthlyPrice = in.readString();
        monthlyRoomCount = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeInt(dailyDiscount);
        dest.writeByte((byte) (dailyDiscountInPercentage ? 1 : 0));
        dest.writeString(dailyPrice);
        dest.writeInt(id);
        dest.writeInt(masterRoomCategoryId);
        dest.writeInt(maxGuestCount);
        dest.writeInt(monthlyDiscount);
        dest.writeByte((byte) (monthlyDiscountInPercentage ? 1 : 0));
        dest.writeString(monthlyPrice);
        dest.writeInt(monthlyRoomCount);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR so the receiving side can rebuild single instances
     * and arrays.
     */
    public static final Creator<CurrentRoomTypeModel> CREATOR = new Creator<CurrentRoomTypeModel>() {
        @Override
        public CurrentRoomTypeModel createFromParcel(Parcel in) {
            return new CurrentRoomTypeModel(in);
        }

        @Override
        public CurrentRoomTypeModel[] newArray(int size) {
            return new CurrentRoomTypeModel[size];
        }
    };
}
