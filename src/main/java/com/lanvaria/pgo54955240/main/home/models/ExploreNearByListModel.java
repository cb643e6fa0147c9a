/*
 * Carries a name and an image string, filled from JSON keys of the same names, and parcels the two
 * strings in a fixed order.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A place to explore near by, listed in the home preferences.
 */
public class ExploreNearByListModel implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Reads name and then image, the same order writeToParcel uses; swapping the reads would put
     * the image into name. It is the class's only declared constructor.
     */
    protected ExploreNearByListModel(Parcel in) {
        name = in.readString();
        image = in.readString();
    }

    public static final Creator<ExploreNearByListModel> CREATOR = new Creator<ExploreNearByListModel>() {
        @Override
        public ExploreNearByListModel createFromParcel(Parcel in) {
            return new ExploreNearByListModel(in);
        }

        @Override
        public ExploreNearByListModel[] newArray(int size) {
            return new ExploreNearByListModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
    }
}
