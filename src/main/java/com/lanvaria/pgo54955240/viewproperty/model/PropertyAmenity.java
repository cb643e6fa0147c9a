/*
 * Gson fills an amenity's name and icon from the reply. The Parcelable methods copy both strings
 * so the amenity list can be passed between screens.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An amenity a property offers: its name and icon.
 */
public class PropertyAmenity implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("icon")
    private String icon;

    public PropertyAmenity() {
    }

    /**
     * Reads the name and then the icon, the order writeToParcel writes them. Both are strings, so
     * swapping one side would mix them up without an error.
     */
    protected PropertyAmenity(Parcel in) {
        name = in.readString();
        icon = in.readString();
    }

    public static final Creator<PropertyAmenity> CREATOR = new Creator<PropertyAmenity>() {
        @Override
        public PropertyAmenity createFromParcel(Parcel in) {
            return new PropertyAmenity(in);
        }

        @Override
        public PropertyAmenity[] newArray(int size) {
            return new PropertyAmenity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
    }

    public String getName() {
        return name;
    }

    /**
     * The icon as the reply gives it; nothing here loads or checks it.
     */
    public String getIcon() {
        return icon;
    }
}
