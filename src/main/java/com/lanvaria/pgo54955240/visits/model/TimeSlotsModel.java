/*
 * Holds the name of one time slot. Gson reads it from JSON, and as a Parcelable it passes between
 * Android components by writing and reading just that one string.
 */
package com.lanvaria.pgo54955240.visits.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A time slot a visit can be requested for.
 */
public class TimeSlotsModel implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    public TimeSlotsModel() {
    }

    /**
     * Reads the name back in the order writeToParcel wrote it. Any field added later must be
     * written and read in the same order in both places.
     */
    protected TimeSlotsModel(Parcel in) {
        name = in.readString();
    }

    public static final Creator<TimeSlotsModel> CREATOR = new Creator<TimeSlotsModel>() {
        @Override
        public TimeSlotsModel createFromParcel(Parcel in) {
            return new TimeSlotsModel(in);
        }

        @Override
        public TimeSlotsModel[] newArray(int size) {
            return new TimeSlotsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public String getName() {
        return name;
    }
}
