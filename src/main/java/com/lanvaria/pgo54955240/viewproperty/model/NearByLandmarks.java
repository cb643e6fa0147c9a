/*
 * Gson fills a landmark's name and distance from the reply. The Parcelable methods copy both
 * strings so landmark lists survive being passed between screens.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A landmark near a property and its distance, as text.
 */
public class NearByLandmarks implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("distance")
    private String distance;

    public NearByLandmarks() {
    }

    /**
     * Reads the name before the distance, the order writeToParcel uses. Both are strings, so a
     * mismatch would swap them without an error.
     */
    protected NearByLandmarks(Parcel in) {
        name = in.readString();
        distance = in.readString();
    }

    public static final Creator<NearByLandmarks> CREATOR = new Creator<NearByLandmarks>() {
        @Override
        public NearByLandmarks createFromParcel(Parcel in) {
            return new NearByLandmarks(in);
        }

        @Override
        public NearByLandmarks[] newArray(int size) {
            return new NearByLandmarks[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(distance);
    }

    public String getName() {
        return name;
    }

    /**
     * Returned as the server's text; nothing here parses it into a number.
     */
    public String getDistance() {
        return distance;
    }
}
