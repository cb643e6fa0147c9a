/*
 * Holds an alert read from JSON: a show flag, a title, an image and a web url. It is passed
 * between Android components as a Parcelable. The parcel constructor reads the fields back in the
 * same order that writeToParcel writes them.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image alert that the home screen shows once in a dialog; a tap on the image opens its web url.
 */
public class CustomAlert implements Parcelable {

    @Expose
    @SerializedName("show")
    private boolean show;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("web_url")
    private String webUrl;

    /**
     * Empty constructor; the fields start as false and null until Gson or a setter fills them.
     */
    public CustomAlert() {
    }

    protected CustomAlert(Parcel in) {
        // The boolean travels as a single byte, so any non-zero byte reads back as true.
        show = in.readByte() != 0;
        title = in.readString();
        image = in.readString();
        webUrl = in.readString();
    }

    public static final Creator<CustomAlert> CREATOR = new Creator<CustomAlert>() {
        @Override
        public CustomAlert createFromParcel(Parcel in) {
            return new CustomAlert(in);
        }

        @Override
        public CustomAlert[] newArray(int size) {
            return new CustomAlert[size];
        }
    };

    public boolean isShow() {
        return show;
    }

    /**
     * The only setter in the class, so show is the one field a caller can change after parsing; a
     * parcel written afterwards carries the new value.
     */
    public void setShow(boolean show) {
        this.show = show;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (show ? 1 : 0));
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(webUrl);
    }
}
