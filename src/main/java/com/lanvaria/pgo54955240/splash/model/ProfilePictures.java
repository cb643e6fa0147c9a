/*
 * Parcelable holder of three picture URL strings that can travel between Android components; the
 * parcel carries small, medium and large in that fixed order.
 */
package com.lanvaria.pgo54955240.splash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The guest's profile picture URLs in three sizes, read from the "profile_picture" object.
 */
public class ProfilePictures implements Parcelable {

    @Expose
    @SerializedName("small")
    private String small;

    @Expose
    @SerializedName("medium")
    private String medium;

    @Expose
    @SerializedName("large")
    private String large;

    /**
     * Empty constructor, so an instance can be built and then filled with the setters.
     */
    public ProfilePictures() {
    }

    /**
     * Must read in the order writeToParcel writes; since all three are strings, swapping two reads
     * would silently swap those sizes.
     */
    protected ProfilePictures(Parcel in) {
        small = in.readString();
        medium = in.readString();
        large = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(small);
        dest.writeString(medium);
        dest.writeString(large);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel.
     */
    public static final Creator<ProfilePictures> CREATOR = new Creator<ProfilePictures>() {
        @Override
        public ProfilePictures createFromParcel(Parcel in) {
            return new ProfilePictures(in);
        }

        @Override
        public ProfilePictures[] newArray(int size) {
            return new ProfilePictures[size];
        }
    };

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }
}
