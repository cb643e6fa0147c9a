package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A room type that can be booked now, with its prices, discounts, the guests one room takes and
 * the security deposit.
 */
public class AvailableRoomType implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("daily_price")
    private String dailyPrice = "0";
    @Expose
    @SerializedName("monthly_price")
    private String monthlyPrice = "0";
    @Expose
    @SerializedName("daily_discount")
    private float dailyDiscount;
    @Expose
    @SerializedName("daily_discount_in_percentage")
    private boolean dailyDiscountInPercentage;
    @Expose
    @SerializedName("monthly_discount")
    private float monthlyDiscount;
    @Expose
    @SerializedName("monthly_discount_in_percentage")
    private boolean monthlyDiscountInPercentage;
    @Expose
    @SerializedName("max_guest_count")
    private int maxGuestCount;
    @Expose
    @SerializedName("prt_security_deposit")
    private int prtSecurityDeposit;

    public AvailableRoomType() {
    }

    protected AvailableRoomType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        category = in.readString();
        dailyPrice = in.readString();
        monthlyPrice = in.readString();
        dailyDiscount = in.readFloat();
        dailyDiscountInPercentage = in.readByte() != 0;
        monthlyDiscount = in.readFloat();
        monthlyDiscountInPercentage = in.readByte() != 0;
        maxGuestCount = in.readInt();
        prtSecurityDeposit = in.readInt();
    }

    public static final Creator<AvailableRoomType> CREATOR = new Creator<AvailableRoomType>() {
        @Override
        public AvailableRoomType createFromParcel(Parcel in) {
            return new AvailableRoomType(in);
        }

        @Override
        public AvailableRoomType[] newArray(int size) {
            return new AvailableRoomType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(dailyPrice);
        dest.writeString(monthlyPrice);
        dest.writeFloat(dailyDiscount);
        dest.writeByte((byte) (dailyDiscountInPercentage ? 1 : 0));
        dest.writeFloat(monthlyDiscount);
        dest.writeByte((byte) (monthlyDiscountInPercentage ? 1 : 0));
        dest.writeInt(maxGuestCount);
        dest.writeInt(prtSecurityDeposit);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    /**
     * "N/A" and "0", in any case, both come back as "0", so callers see one value for no price.
     */
    public String getDailyPrice() {
        if (dailyPrice == null || dailyPrice.equalsIgnoreCase("N/A")) {
            return "0";
        }
        return dailyPrice;
    }

    /**
     * Same rule as getDailyPrice.
     */
    public String getMonthlyPrice() {
        if (monthlyPrice == null || monthlyPrice.equalsIgnoreCase("N/A")) {
            return "0";
        }
        return monthlyPrice;
    }

    public float getDailyDiscount() {
        return dailyDiscount;
    }

    public boolean isDailyDiscountInPercentage() {
        return dailyDiscountInPercentage;
    }

    public float getMonthlyDiscount() {
        return monthlyDiscount;
    }

    public boolean isMonthlyDiscountInPercentage() {
        return monthlyDiscountInPercentage;
    }

    public int getMaxGuestCount() {
        return maxGuestCount;
    }

    public int getPrtSecurityDeposit() {
        return prtSecurityDeposit;
    }
}
