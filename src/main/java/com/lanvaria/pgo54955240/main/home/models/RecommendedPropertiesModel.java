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
 * A property recommended to the guest, listed in the home preferences.
 */
public class RecommendedPropertiesModel implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Reads name and then image as writeToParcel writes them; this is the only declared
     * constructor, so no other path in this class builds an instance.
     */
    protected RecommendedPropertiesModel(Parcel in) {
        name = in.readString();
        image = in.readString();
    }

    public static final Creator<RecommendedPropertiesModel> CREATOR = new Creator<RecommendedPropertiesModel>() {
        @Override
        public RecommendedPropertiesModel createFromParcel(Parcel in) {
            return new RecommendedPropertiesModel(in);
        }

        @Override
        public RecommendedPropertiesModel[] newArray(int size) {
            return new RecommendedPropertiesModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings in the order the constructor reads them; a field added here must be read
     * at the same point there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
    }
}
