/*
 * Holds an activity record read from JSON: a show flag, an int duration and seven strings. It
 * moves between components as a Parcelable whose read and write orders mirror each other field for
 * field. Apart from show, which has a setter, the fields are read-only once parsed or unparcelled.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The guest's latest activity, shown once on home as a custom snackbar.
 */
public class LatestActivityInfo implements Parcelable {

    @Expose
    @SerializedName("show")
    private boolean show;

    /**
     * Taken straight from the JSON number; no unit or range is checked here, and a missing key
     * leaves 0.
     */
    @Expose
    @SerializedName("duration")
    private int duration;

    @Expose
    @SerializedName("logo_text")
    private String logoText;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("verified_description")
    private String verifiedDescription;

    public LatestActivityInfo() {
    }

    /**
     * Must match writeToParcel exactly: a byte for show, an int for duration, then the seven
     * strings from logoText to verifiedDescription. A new field has to go in at the same position
     * on both sides, or every later field is misread.
     */
    protected LatestActivityInfo(Parcel in) {
        show = in.readByte() != 0;
        duration = in.readInt();
        logoText = in.readString();
        title = in.readString();
        description = in.readString();
        action = in.readString();
        bookingId = in.readString();
        imageUrl = in.readString();
        verifiedDescription = in.readString();
    }

    public static final Creator<LatestActivityInfo> CREATOR = new Creator<LatestActivityInfo>() {
        @Override
        public LatestActivityInfo createFromParcel(Parcel in) {
            return new LatestActivityInfo(in);
        }

        @Override
        public LatestActivityInfo[] newArray(int size) {
            return new LatestActivityInfo[size];
        }
    };

    public boolean isShow() {
        return show;
    }

    /**
     * Lets a caller clear or set the flag on this instance; any parcel written afterwards carries
     * the changed value.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    public int getDuration() {
        return duration;
    }

    public String getLogoText() {
        return logoText;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAction() {
        return action;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVerifiedDescription() {
        return verifiedDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0 because the parcel constructor reads it back with readByte and tests
        // it against 0.
        dest.writeByte((byte) (show ? 1 : 0));
        dest.writeInt(duration);
        dest.writeString(logoText);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(action);
        dest.writeString(bookingId);
        dest.writeString(imageUrl);
        dest.writeString(verifiedDescription);
    }
}
