/*
 * Maps a link entry from JSON as four strings (type, title, image and url) and parcels them in
 * that fixed order. There are getters only, so an entry is unchanged after Gson or the parcel
 * constructor builds it.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A media or social link of the home screen, opened in the web view or the browser by its type.
 */
public class PgoInSocialModel implements Parcelable {

    /**
     * Stored as sent; no set of allowed values is enforced here, and a missing key gives null.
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
    @SerializedName("url")
    private String url;

    /**
     * Reads type, title, image and url in the same order that writeToParcel writes them; a
     * mismatch would put, for example, the image into the url.
     */
    protected PgoInSocialModel(Parcel in) {
        type = in.readString();
        title = in.readString();
        image = in.readString();
        url = in.readString();
    }

    public static final Creator<PgoInSocialModel> CREATOR = new Creator<PgoInSocialModel>() {
        @Override
        public PgoInSocialModel createFromParcel(Parcel in) {
            return new PgoInSocialModel(in);
        }

        @Override
        public PgoInSocialModel[] newArray(int size) {
            return new PgoInSocialModel[size];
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

    public String getUrl() {
        return url;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(url);
    }
}
