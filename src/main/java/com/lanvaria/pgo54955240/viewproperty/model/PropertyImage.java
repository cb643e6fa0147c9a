/*
 * Gson maps one photo entry of the reply into this object. The Parcelable code copies its three
 * strings so photo lists travel with the property between screens.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of a property or rental ad, in a large and a small size, with a caption tag.
 */
public class PropertyImage implements Parcelable {

    @Expose
    @SerializedName("large")
    private String large;
    @Expose
    @SerializedName("small")
    private String small;
    /**
     * Caption text for the photo. It is null when the reply omits image_tag, and the parcel keeps
     * that null.
     */
    @Expose
    @SerializedName("image_tag")
    private String imageTag;

    public PropertyImage() {
    }

    /**
     * The order is large, small, then image tag, as writeToParcel writes them. Any change must be
     * made on both sides at once.
     */
    protected PropertyImage(Parcel in) {
        large = in.readString();
        small = in.readString();
        imageTag = in.readString();
    }

    public static final Creator<PropertyImage> CREATOR = new Creator<PropertyImage>() {
        @Override
        public PropertyImage createFromParcel(Parcel in) {
            return new PropertyImage(in);
        }

        @Override
        public PropertyImage[] newArray(int size) {
            return new PropertyImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(large);
        dest.writeString(small);
        dest.writeString(imageTag);
    }

    public String getLarge() {
        return large;
    }

    public String getSmall() {
        return small;
    }

    public String getImageTag() {
        return imageTag;
    }
}
