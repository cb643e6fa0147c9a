/*
 * Maps a city record from JSON (an id, a name, a display name and an image) and parcels those
 * values in a fixed order: one int followed by three strings.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of the home screen's city strip. Id 0 stands for "near me" and 99999 for cloud stays.
 */
public class MajorCitiesModel implements Parcelable {

    /**
     * The JSON number is kept as an int; this class gives no id value any special handling, and a
     * missing key leaves 0.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * A key separate from name; each is stored as sent, and neither falls back to the other when
     * absent.
     */
    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Reads the int before the strings, as writeToParcel writes them; reading a string first would
     * misalign every field after it.
     */
    protected MajorCitiesModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        displayName = in.readString();
        image = in.readString();
    }

    public static final Creator<MajorCitiesModel> CREATOR = new Creator<MajorCitiesModel>() {
        @Override
        public MajorCitiesModel createFromParcel(Parcel in) {
            return new MajorCitiesModel(in);
        }

        @Override
        public MajorCitiesModel[] newArray(int size) {
            return new MajorCitiesModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(image);
    }
}
