/*
 * Gson fills one photo of a cloud-stay room. CloudStayRooms parcels a list of these through the
 * CREATOR below, so the read and write orders must stay matched.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of a cloud-stay room type, with its caption tag.
 */
public class RoomImages implements Parcelable {

    @Expose
    @SerializedName("room_image_url")
    private String roomImageUrl;
    @Expose
    @SerializedName("image_tag")
    private String imageTag;

    public RoomImages() {
    }

    /**
     * Reads the URL before the tag, the same order writeToParcel uses. Swapping only one side
     * would turn the URL into the caption.
     */
    protected RoomImages(Parcel in) {
        roomImageUrl = in.readString();
        imageTag = in.readString();
    }

    public static final Creator<RoomImages> CREATOR = new Creator<RoomImages>() {
        @Override
        public RoomImages createFromParcel(Parcel in) {
            return new RoomImages(in);
        }

        @Override
        public RoomImages[] newArray(int size) {
            return new RoomImages[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomImageUrl);
        dest.writeString(imageTag);
    }

    /**
     * The URL string as received; nothing here validates it.
     */
    public String getRoomImageUrl() {
        return roomImageUrl;
    }

    public String getImageTag() {
        return imageTag;
    }
}
