/*
 * A Parcelable room-type model that Gson fills from JSON keys, with daily and monthly prices and
 * discounts, guest capacity and a deposit. writeToParcel and the Parcel constructor handle the
 * same fields in the same order, so an instance survives being passed between Android components.
 * The two price getters turn "N/A" or "0", in any letter case, into "0" and return every other
 * string unchanged.
 */
package com.lanvaria.pgo54955240.rebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableRoomTypeModel implements Parcelable {
    @SerializedName("daily_price")
    @Expose
    private String dailyPrice = "0";
    @SerializedName("master_room_category_id")
    @Expose
    private int masterRoomCategoryId;
    @SerializedName("max_guest_count")
    @Expose
    private int maxGuestCount;
    @SerializedName("monthly_price")
    @Expose
    private String monthlyPrice = "0";
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("daily_discount")
    @Expose
    private int dailyDiscount;
    @SerializedName("daily_discount_in_percentage")
    @Expose
    private boolean dailyDiscountInPercentage;
    @SerializedName("monthly_discount")
    @Expose
    private int monthlyDiscount;
    @SerializedName("monthly_discount_in_percentage")
    @Expose
    private boolean monthlyDiscountInPercentage;
    @SerializedName("monthly_room_count")
    @Expose
    private int monthlyRoomCount;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("prt_security_deposit")
    @Expose
    private int prtSecurityDeposit;

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field, for instance reading an int as a string.
     */
    protected AvailableRoomTypeModel(Parcel in) {
        category = in.readString();
        dailyDiscount = in.readInt();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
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
        prtSecurityDeposit = in.readInt();
    }

    /**
     * Android needs a static CREATOR field to rebuild instances from a Parcel and to size arrays
     * of them.
     */
    public static final Creator<AvailableRoomTypeModel> CREATOR = new Creator<AvailableRoomTypeModel>() {
        @Override
        public AvailableRoomTypeModel createFromParcel(Parcel in) {
            return new AvailableRoomTypeModel(in);
        }

        @Override
        public AvailableRoomTypeModel[] newArray(int size) {
            return new AvailableRoomTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(category);
        parcel.writeInt(dailyDiscount);
        // true is written as 1 and false as 0, matching the nonzero test in the Parcel
        // constructor.
        parcel.writeByte((byte) (dailyDiscountInPercentage ? 1 : 0));
        parcel.writeString(dailyPrice);
        parcel.writeInt(id);
        parcel.writeInt(masterRoomCategoryId);
        parcel.writeInt(maxGuestCount);
        parcel.writeInt(monthlyDiscount);
        parcel.writeByte((byte) (monthlyDiscountInPercentage ? 1 : 0));
        parcel.writeString(monthlyPrice);
        parcel.writeInt(monthlyRoomCount);
        parcel.writeString(name);
        parcel.writeInt(prtSecurityDeposit);
    }

    public String getCategory() {
        return category;
    }

    public int getDailyDiscount() {
        return dailyDiscount;
    }

    public boolean isDailyDiscountInPercentage() {
        return dailyDiscountInPercentage;
    }

    public String getDailyPrice() {
        // "n/a", "N/A" and "0" all yield "0", while "1500" comes back as "1500"; a null dailyPrice
        // throws a NullPointerException here.
        if (dailyPrice.equalsIgnoreCase("N/A") || dailyPrice.equalsIgnoreCase("0")) {
            return "0";
        } else {
            return dailyPrice;
        }

    }

    public int getId() {
        return id;
    }

    public int getMaxGuestCount() {
        return maxGuestCount;
    }

    public int getMonthlyDiscount() {
        return monthlyDiscount;
    }

    public boolean isMonthlyDiscountInPercentage() {
        return monthlyDiscountInPercentage;
    }

    public String getMonthlyPrice() {
        // Same rule as getDailyPrice: "N/A" in any case or "0" gives "0", any other string is
        // returned unchanged, and null throws.
        if (monthlyPrice.equalsIgnoreCase("N/A") || monthlyPrice.equalsIgnoreCase("0")) {
            return "0";
        } else {
            return monthlyPrice;
        }

    }

    public String getName() {
        return name;
    }

    public int getPrtSecurityDeposit() {
        return prtSecurityDeposit;
    }
}
