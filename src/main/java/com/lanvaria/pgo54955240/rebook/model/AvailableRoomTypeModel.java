package com.lanvaria.pgo54955240.rebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A room type that can be booked for a rebooking or an extension, with its prices, discounts, the
 * guests one room takes and the security deposit.
 */
public class AvailableRoomTypeModel implements Parcelable {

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
    private int dailyDiscount;
    @Expose
    @SerializedName("daily_discount_in_percentage")
    private boolean dailyDiscountInPercentage;
    @Expose
    @SerializedName("monthly_discount")
    private int monthlyDiscount;
    @Expose
    @SerializedName("monthly_discount_in_percentage")
    private boolean monthlyDiscountInPercentage;
    @Expose
    @SerializedName("max_guest_count")
    private int maxGuestCount;
    @Expose
    @SerializedName("prt_security_deposit")
    private int prtSecurityDeposit;

    public AvailableRoomTypeModel() {
    }

    protected AvailableRoomTypeModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        category = in.readString();
        dailyPrice = in.readString();
        monthlyPrice = in.readString();
        dailyDiscount = in.readInt();
        dailyDiscountInPercentage = in.readByte() != 0;
        monthlyDiscount = in.readInt();
        monthlyDiscountInPercentage = in.readByte() != 0;
        maxGuestCount = in.readInt();
        prtSecurityDeposit = in.readInt();
    }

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(dailyPrice);
        dest.writeString(monthlyPrice);
        dest.writeInt(dailyDiscount);
        dest.writeByte((byte) (dailyDiscountInPercentage ? 1 : 0));
        dest.writeInt(monthlyDiscount);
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

    public int getDailyDiscount() {
        return dailyDiscount;
    }

    public boolean isDailyDiscountInPercentage() {
        return dailyDiscountInPercentage;
    }

    public int getMonthlyDiscount() {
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
