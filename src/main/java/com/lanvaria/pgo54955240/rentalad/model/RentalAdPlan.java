/*
 * Gson builds each plan from the list in the rental ad create reply. Being Parcelable lets a plan
 * be passed in an Intent or Bundle, with the Parcel constructor and writeToParcel keeping id,
 * name, description, price and tncLink in that order.
 */
package com.lanvaria.pgo54955240.rentalad.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One plan a rental ad can be paid for. A price of 0 is a free plan.
 */
public class RentalAdPlan implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The price is an int, so a plan whose reply has no price key reads as 0, the same as a free
     * plan.
     */
    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("tnc_link")
    private String tncLink;

    /**
     * The two ints and three strings are read in write order; swapping any pair would give wrong
     * values or misread the bytes.
     */
    protected RentalAdPlan(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        price = in.readInt();
        tncLink = in.readString();
    }

    public static final Creator<RentalAdPlan> CREATOR = new Creator<RentalAdPlan>() {
        @Override
        public RentalAdPlan createFromParcel(Parcel in) {
            return new RentalAdPlan(in);
        }

        @Override
        public RentalAdPlan[] newArray(int size) {
            return new RentalAdPlan[size];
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
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(price);
        dest.writeString(tncLink);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public String getTncLink() {
        return tncLink;
    }
}
