/*
 * Maps a tile from JSON as five strings (type, title, image, web url and web title) and parcels
 * them in that fixed order. The class offers getters only, so nothing changes a tile after Gson or
 * the parcel constructor builds it.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A "partner with us" tile of the home screen; its type picks what a tap opens.
 */
public class PartnerWithPgoModel implements Parcelable {

    /**
     * A free string; nothing here limits its values, and a missing key leaves null, so comparisons
     * against it must allow for null.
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

    /**
     * Paired with webTitle; each is mapped on its own, and either can be null while the other is
     * set.
     */
    @Expose
    @SerializedName("web_url")
    private String webUrl;

    @Expose
    @SerializedName("web_title")
    private String webTitle;

    /**
     * Reads the five strings in the order writeToParcel writes them; inserting a field on one side
     * only would shift every later value.
     */
    protected PartnerWithPgoModel(Parcel in) {
        type = in.readString();
        title = in.readString();
        image = in.readString();
        webUrl = in.readString();
        webTitle = in.readString();
    }

    public static final Creator<PartnerWithPgoModel> CREATOR = new Creator<PartnerWithPgoModel>() {
        @Override
        public PartnerWithPgoModel createFromParcel(Parcel in) {
            return new PartnerWithPgoModel(in);
        }

        @Override
        public PartnerWithPgoModel[] newArray(int size) {
            return new PartnerWithPgoModel[size];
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

    public String getWebUrl() {
        return webUrl;
    }

    public String getWebTitle() {
        return webTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(webUrl);
        dest.writeString(webTitle);
    }
}
