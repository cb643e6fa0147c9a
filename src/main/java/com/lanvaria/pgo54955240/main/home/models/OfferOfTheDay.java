/*
 * Holds a banner record read from JSON: a show flag, a banner image string, an action key and a
 * terms url. It parcels them as one byte followed by three strings, in the same order on both
 * sides. No setters exist, so the values are fixed once parsed or unparcelled.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The offer-of-the-day banner of the home screen.
 */
public class OfferOfTheDay implements Parcelable {

    @Expose
    @SerializedName("show")
    private boolean show;

    /**
     * Maps the JSON key app_promo_banner_large and stores the string as sent, without any
     * checking.
     */
    @Expose
    @SerializedName("app_promo_banner_large")
    private String appPromoBannerLarge;

    @Expose
    @SerializedName("action_key")
    private String actionKey;

    @Expose
    @SerializedName("tnc_url")
    private String tncUrl;

    public OfferOfTheDay() {
    }

    /**
     * Order must match writeToParcel: the show byte first, then the banner, action key and terms
     * url.
     */
    protected OfferOfTheDay(Parcel in) {
        show = in.readByte() != 0;
        appPromoBannerLarge = in.readString();
        actionKey = in.readString();
        tncUrl = in.readString();
    }

    public static final Creator<OfferOfTheDay> CREATOR = new Creator<OfferOfTheDay>() {
        @Override
        public OfferOfTheDay createFromParcel(Parcel in) {
            return new OfferOfTheDay(in);
        }

        @Override
        public OfferOfTheDay[] newArray(int size) {
            return new OfferOfTheDay[size];
        }
    };

    /**
     * Read-only, unlike the show flag in CustomAlert, so a caller cannot clear it on this
     * instance.
     */
    public boolean isShow() {
        return show;
    }

    public String getAppPromoBannerLarge() {
        return appPromoBannerLarge;
    }

    public String getActionKey() {
        return actionKey;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (show ? 1 : 0));
        dest.writeString(appPromoBannerLarge);
        dest.writeString(actionKey);
        dest.writeString(tncUrl);
    }
}
