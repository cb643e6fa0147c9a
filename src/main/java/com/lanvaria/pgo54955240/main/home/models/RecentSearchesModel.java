/*
 * Maps a search entry from JSON as an int id and a location string, and parcels them with the int
 * first.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the guest's recent searches, shown on home and in the location picker.
 */
public class RecentSearchesModel implements Parcelable {

    /**
     * A missing id key leaves 0, which this class does not tell apart from a real id of 0.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("location")
    private String location;

    /**
     * Reads the int id before the location string, matching writeToParcel; reversing the order
     * would misread both values.
     */
    protected RecentSearchesModel(Parcel in) {
        id = in.readInt();
        location = in.readString();
    }

    public static final Creator<RecentSearchesModel> CREATOR = new Creator<RecentSearchesModel>() {
        @Override
        public RecentSearchesModel createFromParcel(Parcel in) {
            return new RecentSearchesModel(in);
        }

        @Override
        public RecentSearchesModel[] newArray(int size) {
            return new RecentSearchesModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(location);
    }
}
