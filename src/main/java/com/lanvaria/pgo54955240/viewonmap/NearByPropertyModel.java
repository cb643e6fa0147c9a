/*
 * Holds one nearby property as Gson decodes it from the JSON keys named in @SerializedName, and
 * lets it travel inside a Parcel. Coordinates are kept as the strings received and parsed to
 * double only when read, and current_property is an int flag read as a boolean. writeToParcel and
 * the Parcel constructor handle the same nine fields in the same order.
 */
package com.lanvaria.pgo54955240.viewonmap;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearByPropertyModel implements Parcelable {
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

    public boolean isCurrentProperty() {
        return currentProperty == 1;
    }

    public int getId() {
        return id;
    }

    double getLatitude() {
        return Double.parseDouble(latitude);
    }

    double getLongitude() {
        return Double.parseDouble(longitude);
    }

    public String getName() {
        return name;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public NearByPropertyModel() {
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

    protected NearByPropertyModel(Parcel in) {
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

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<NearByPropertyModel> CREATOR = new Parcelable.Creator<NearByPropertyModel>() {
        @Override
        public NearByPropertyModel createFromParcel(Parcel source) {
            return new NearByPropertyModel(source);
        }

        @Override
        public NearByPropertyModel[] newArray(int size) {
            return new NearByPropertyModel[size];
        }
    };
}
