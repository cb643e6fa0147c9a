/*
 * Gson fills the five address parts from the reply, and the Parcelable code copies them so the
 * address can travel inside SinglePropertyModel. There are no setters, so an address does not
 * change once built.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The postal address of a property. The property details and booking details bindings join its
 * parts into one text.
 */
public class PropertyAddress implements Parcelable {

    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Any part may be null when its key is missing, so code that joins the parts has to allow for
     * that.
     */
    @Expose
    @SerializedName("landmark")
    private String landmark;
    @Expose
    @SerializedName("city_name")
    private String cityName;
    @Expose
    @SerializedName("state_name")
    private String stateName;
    @Expose
    @SerializedName("pincode")
    private String pincode;

    public PropertyAddress() {
    }

    /**
     * Reads the address, landmark, city, state and pincode in the order writeToParcel writes them.
     * All are strings, so moving one on only one side would put text into the wrong field without
     * an error.
     */
    protected PropertyAddress(Parcel in) {
        address = in.readString();
        landmark = in.readString();
        cityName = in.readString();
        stateName = in.readString();
        pincode = in.readString();
    }

    public static final Creator<PropertyAddress> CREATOR = new Creator<PropertyAddress>() {
        @Override
        public PropertyAddress createFromParcel(Parcel in) {
            return new PropertyAddress(in);
        }

        @Override
        public PropertyAddress[] newArray(int size) {
            return new PropertyAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(landmark);
        dest.writeString(cityName);
        dest.writeString(stateName);
        dest.writeString(pincode);
    }

    public String getAddress() {
        return address;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateName() {
        return stateName;
    }

    /**
     * The pincode is a string, so leading zeros and the server's formatting are kept.
     */
    public String getPincode() {
        return pincode;
    }
}
