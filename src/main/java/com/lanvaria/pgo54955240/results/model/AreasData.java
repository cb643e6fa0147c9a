/*
 * Carries one area, read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle name, latitude and longitude in the same
 * order. Changing one without the other would silently swap the values.
 */
package com.lanvaria.pgo54955240.results.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A popular area offered by the search-by-area screen: its name and where it is.
 */
public class AreasData implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Latitude and longitude stay as text and are never parsed here, so a malformed number passes
     * through unchanged.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    public AreasData() {
    }

    protected AreasData(Parcel in) {
        this.name = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    /**
     * Android looks up this exact field name to rebuild objects from a Parcel.
     */
    public static final Parcelable.Creator<AreasData> CREATOR = new Parcelable.Creator<AreasData>() {
        @Override
        public AreasData createFromParcel(Parcel source) {
            return new AreasData(source);
        }

        @Override
        public AreasData[] newArray(int size) {
            return new AreasData[size];
        }
    };
}
