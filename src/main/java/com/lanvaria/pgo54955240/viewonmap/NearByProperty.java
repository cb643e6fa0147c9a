/*
 * Describes one property point for the map view; Gson reads it from JSON and it can be parcelled
 * to pass between components. Coordinates stay as strings and are parsed to doubles only when code
 * in the same package calls the package-private coordinate getters. Parcel writing and reading
 * cover all nine fields in one fixed order.
 */
package com.lanvaria.pgo54955240.viewonmap;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearByProperty implements Parcelable {

    /**
     * Integer flag from JSON; isCurrentProperty treats only the value 1 as meaning the current
     * property.
     */
    @Expose
    @SerializedName("current_property")
    private int currentProperty;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("property_image")
    private String propertyImage;

    @Expose
    @SerializedName("property_type")
    private String propertyType;

    @Expose
    @SerializedName("property_prefix")
    private String propertyPrefix;

    public String getPropertyPrefix() {
        return propertyPrefix;
    }

    /**
     * Any value other than 1 gives false, including 0 and the default 0 when the key is absent.
     */
    public boolean isCurrentProperty() {
        return currentProperty == 1;
    }

    public int getId() {
        return id;
    }

    /**
     * Parses on every call, so "12.9716" gives 12.9716. A null latitude throws
     * NullPointerException, and a non-numeric one throws NumberFormatException. Package-private,
     * so only code in viewonmap can call it.
     */
    double getLatitude() {
        return Double.parseDouble(latitude);
    }

    /**
     * Uses the same parsing and the same exceptions as getLatitude, applied to the longitude
     * string.
     */
    double getLongitude() {
        return Double.parseDouble(longitude);
    }

    public String getName() {
        return name;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public NearByProperty() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.currentProperty);
        dest.writeString(this.icon);
        dest.writeInt(this.id);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.name);
        dest.writeString(this.propertyImage);
        dest.writeString(this.propertyType);
        dest.writeString(this.propertyPrefix);
    }

    /**
     * Must read the nine values in the exact order writeToParcel writes them.
     */
    protected NearByProperty(Parcel in) {
        this.currentProperty = in.readInt();
        this.icon = in.readString();
        this.id = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.name = in.readString();
        this.propertyImage = in.readString();
        this.propertyType = in.readString();
        this.propertyPrefix = in.readString();
    }

    public static final Parcelable.Creator<NearByProperty> CREATOR = new Parcelable.Creator<NearByProperty>() {
        @Override
        public NearByProperty createFromParcel(Parcel source) {
            return new NearByProperty(source);
        }

        @Override
        public NearByProperty[] newArray(int size) {
            return new NearByProperty[size];
        }
    };
}
