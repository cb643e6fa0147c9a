/*
 * Models a user verification response: response and success codes, a message, the guest's details
 * and the referral data, all mapped from JSON keys by Gson. The whole response can be written to a
 * Parcel, with GuestDetails and GuestOffersModel nested as their own Parcelables and read back
 * through their class loaders.
 */
package com.lanvaria.pgo54955240.splash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.offers.GuestOffersModel;

public class VerifiedUserModel implements Parcelable {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("success_code")
    private int successCode;

    @Expose
    @SerializedName("url_id")
    private int urlId;

    @Expose
    @SerializedName("guest_details")
    private GuestDetails guestDetails;

    /**
     * Parsed from the top-level "referral_data" key, separately from the GuestDetails field with
     * the same JSON name, so the two can differ and either can be null.
     */
    @Expose
    @SerializedName("referral_data")
    private GuestOffersModel guestOffersModel;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public GuestDetails getGuestDetails() {
        return guestDetails;
    }

    public GuestOffersModel getGuestOffersModel() {
        return guestOffersModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these six values back in this same order. The two nested
     * objects may be null and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.responseCode);
        dest.writeString(this.message);
        dest.writeInt(this.successCode);
        dest.writeInt(this.urlId);
        dest.writeParcelable(this.guestDetails, flags);
        dest.writeParcelable(this.guestOffersModel, flags);
    }

    public VerifiedUserModel() {
    }

    protected VerifiedUserModel(Parcel in) {
        this.responseCode = in.readInt();
        this.message = in.readString();
        this.successCode = in.readInt();
        this.urlId = in.readInt();
        this.guestDetails = in.readParcelable(GuestDetails.class.getClassLoader());
        this.guestOffersModel = in.readParcelable(GuestOffersModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<VerifiedUserModel> CREATOR = new Parcelable.Creator<VerifiedUserModel>() {
        @Override
        public VerifiedUserModel createFromParcel(Parcel source) {
            return new VerifiedUserModel(source);
        }

        @Override
        public VerifiedUserModel[] newArray(int size) {
            return new VerifiedUserModel[size];
        }
    };
}
