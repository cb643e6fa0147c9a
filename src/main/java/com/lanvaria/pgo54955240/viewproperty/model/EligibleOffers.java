/*
 * Gson fills one offer from the property reply. The Parcelable methods copy its four strings so
 * the offer list can ride inside the parcel of SinglePropertyModel.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer a booking of this property qualifies for. A tap opens its terms page.
 */
public class EligibleOffers implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("tnc_url")
    private String tncUrl;

    /**
     * Gson builds the offer through this constructor and sets the fields afterwards.
     */
    public EligibleOffers() {
    }

    /**
     * Reads the title, description, image and terms link in the order writeToParcel writes them.
     * All four are strings, so reordering only one side would swap values without any error.
     */
    protected EligibleOffers(Parcel in) {
        title = in.readString();
        description = in.readString();
        image = in.readString();
        tncUrl = in.readString();
    }

    public static final Creator<EligibleOffers> CREATOR = new Creator<EligibleOffers>() {
        @Override
        public EligibleOffers createFromParcel(Parcel in) {
            return new EligibleOffers(in);
        }

        @Override
        public EligibleOffers[] newArray(int size) {
            return new EligibleOffers[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(tncUrl);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    /**
     * The terms link as sent. It is null when the reply has no tnc_url, and that null survives the
     * parcel.
     */
    public String getTncUrl() {
        return tncUrl;
    }
}
