/*
 * Carries one offer from the JSON reply to the screens that show it. Gson fills the fields by
 * their serialized names, and the object travels between Android components as a Parcelable.
 * Parcel keeps no field names, so the parcel constructor and writeToParcel must handle the seven
 * strings in the same order.
 */
package com.lanvaria.pgo54955240.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer for the guest (also the referral offer). The action type picks what a tap opens.
 */
public class GuestOffersModel implements Parcelable {

    @Expose
    @SerializedName("action_type")
    private String actionType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("web_url")
    private String webUrl;

    @Expose
    @SerializedName("web_url_title")
    private String webUrlTitle;

    @Expose
    @SerializedName("tnc_url")
    private String tncUrl;

    /**
     * Reached only through CREATOR. It reads action type first and terms URL last, matching
     * writeToParcel. A new field must go in at the same position in both methods.
     */
    protected GuestOffersModel(Parcel in) {
        actionType = in.readString();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        webUrl = in.readString();
        webUrlTitle = in.readString();
        tncUrl = in.readString();
    }

    /**
     * Android looks up this static field to rebuild offers from a parcel, including in arrays.
     */
    public static final Creator<GuestOffersModel> CREATOR = new Creator<GuestOffersModel>() {
        @Override
        public GuestOffersModel createFromParcel(Parcel in) {
            return new GuestOffersModel(in);
        }

        @Override
        public GuestOffersModel[] newArray(int size) {
            return new GuestOffersModel[size];
        }
    };

    public String getActionType() {
        return actionType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getWebUrlTitle() {
        return webUrlTitle;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so fields missing from the JSON come back as null after the round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionType);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(webUrl);
        dest.writeString(webUrlTitle);
        dest.writeString(tncUrl);
    }
}
