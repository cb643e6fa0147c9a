/*
 * Maps a tile from JSON as four strings (type, title, image and description) and parcels them in
 * that fixed order. It has getters only, so a tile keeps the values Gson or the parcel constructor
 * gave it.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A quick-search tile of the home screen; its type picks the screen a tap opens.
 */
public class QuickSearchesModel implements Parcelable {

    /**
     * A plain string with no checking of its values; a missing key leaves null.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Reads the strings in the same order that writeToParcel writes them; both sides must change
     * together.
     */
    protected QuickSearchesModel(Parcel in) {
        type = in.readString();
        title = in.readString();
        image = in.readString();
        description = in.readString();
    }

    public static final Creator<QuickSearchesModel> CREATOR = new Creator<QuickSearchesModel>() {
        @Override
        public QuickSearchesModel createFromParcel(Parcel in) {
            return new QuickSearchesModel(in);
        }

        @Override
        public QuickSearchesModel[] newArray(int size) {
            return new QuickSearchesModel[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type, title, image and description; the constructor above depends on this exact
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(description);
    }
}
