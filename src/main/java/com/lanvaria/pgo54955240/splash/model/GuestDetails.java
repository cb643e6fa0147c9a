/*
 * Carries the signed-in guest's profile and account data. Gson fills it from JSON, and it is
 * passed between Android components as a Parcel. The nested ProfilePictures, AppliedJobPreferences
 * and GuestOffersModel values travel inside that parcel as their own Parcelables.
 * getGuestDetailsInstance builds a fresh copy from the JSON string kept by SessionManager rather
 * than from this object's fields. The count and balance getters turn numbers into display strings.
 */
package com.lanvaria.pgo54955240.splash.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.offers.GuestOffersModel;

public class GuestDetails implements Parcelable {

    /**
     * Starts as an empty string, so JSON without "access_token" leaves "" here instead of null;
     * the same holds for noReferralsMsg. Gson keeps these starting values because it creates
     * objects through the no-argument constructor.
     */
    @Expose
    @SerializedName("access_token")
    private String accessToken = "";

    @Expose
    @SerializedName("no_referrals_msg")
    private String noReferralsMsg = "";

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("role_id")
    private int roleId;

    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("active")
    private boolean active;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("registration_type")
    private String registrationType;

    @Expose
    @SerializedName("is_email_verified")
    private boolean isEmailVerified;

    @Expose
    @SerializedName("referral_code")
    private String referralCode;

    @Expose
    @SerializedName("profile_picture")
    private ProfilePictures profilePictures;

    @Expose
    @SerializedName("applied_job_preferences")
    private AppliedJobPreferences appliedJobPreferences;

    @Expose
    @SerializedName("is_prime_member")
    private boolean isPrimeMember;

    @Expose
    @SerializedName("total_bookings_count")
    private int totalBookingsCount;

    @Expose
    @SerializedName("total_reviews_count")
    private int totalReviewsCount;

    @Expose
    @SerializedName("total_referred_members")
    private int totalReferredMembers;

    @Expose
    @SerializedName("wallet_balance")
    private float walletBalance;

    @Expose
    @SerializedName("referral_data")
    private GuestOffersModel guestOffersModel;

    @Expose
    @SerializedName("can_show_booking_requests")
    private boolean canShowBookingRequests;

    public GuestDetails() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not the declaration
     * order; for example, noReferralsMsg comes after guestOffersModel. Booleans travel as one
     * byte, and any non-zero byte reads back as true.
     */
    protected GuestDetails(Parcel in) {
        accessToken = in.readString();
        message = in.readString();
        roleId = in.readInt();
        userId = in.readInt();
        name = in.readString();
        email = in.readString();
        mobile = in.readString();
        active = in.readByte() != 0;
        gender = in.readString();
        dob = in.readString();
        registrationType = in.readString();
        isEmailVerified = in.readByte() != 0;
        referralCode = in.readString();
        // readParcelable needs the nested class's loader to find its CREATOR. A null written by
        // writeParcelable reads back as null.
        profilePictures = in.readParcelable(ProfilePictures.class.getClassLoader());
        appliedJobPreferences = in.readParcelable(AppliedJobPreferences.class.getClassLoader());
        isPrimeMember = in.readByte() != 0;
        totalBookingsCount = in.readInt();
        totalReviewsCount = in.readInt();
        totalReferredMembers = in.readInt();
        walletBalance = in.readFloat();
        // This is the guest's own "referral_data"; VerifiedUserModel parses the same key at its
        // top level into a separate object.
        guestOffersModel = in.readParcelable(GuestOffersModel.class.getClassLoader());
        noReferralsMsg = in.readString();
        canShowBookingRequests = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay in step with the Parcel constructor. A field inserted in one and
        // not the other shifts every later read.
        dest.writeString(accessToken);
        dest.writeString(message);
        dest.writeInt(roleId);
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(mobile);
        // Writes 1 for true and 0 for false, matching the != 0 test on the reading side.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(gender);
        dest.writeString(dob);
        dest.writeString(registrationType);
        dest.writeByte((byte) (isEmailVerified ? 1 : 0));
        dest.writeString(referralCode);
        dest.writeParcelable(profilePictures, flags);
        dest.writeParcelable(appliedJobPreferences, flags);
        dest.writeByte((byte) (isPrimeMember ? 1 : 0));
        dest.writeInt(totalBookingsCount);
        dest.writeInt(totalReviewsCount);
        dest.writeInt(totalReferredMembers);
        dest.writeFloat(walletBalance);
        dest.writeParcelable(guestOffersModel, flags);
        dest.writeString(noReferralsMsg);
        dest.writeByte((byte) (canShowBookingRequests ? 1 : 0));
    }

    public static final Creator<GuestDetails> CREATOR = new Creator<GuestDetails>() {
        @Override
        public GuestDetails createFromParcel(Parcel in) {
            return new GuestDetails(in);
        }

        @Override
        public GuestDetails[] newArray(int size) {
            return new GuestDetails[size];
        }
    };

    /**
     * Builds a new object on each call by parsing, with a plain Gson, the string SessionManager
     * stores for the guest; this instance's own fields are not used. Gson returns null when that
     * string is null or empty, so callers must check the result.
     */
    public GuestDetails getGuestDetailsInstance(Context context) {
        Gson gson = new Gson();
        return gson.fromJson(new SessionManager(context).getGuestDetails(), GuestDetails.class);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public boolean isPrimeMember() {
        return isPrimeMember;
    }

    public void setPrimeMember(boolean primeMember) {
        isPrimeMember = primeMember;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public AppliedJobPreferences getAppliedJobPreferences() {
        return appliedJobPreferences;
    }

    public void setAppliedJobPreferences(AppliedJobPreferences appliedJobPreferences) {
        this.appliedJobPreferences = appliedJobPreferences;
    }

    /**
     * Guest Profile related methods(contributions)
     */
    public String getTotalBookingsCount() {
        // Converts with String.valueOf, so a count of 0 gives "0", never an empty string.
        return String.valueOf(totalBookingsCount);
    }

    public String getTotalReviewsCount() {
        return String.valueOf(totalReviewsCount);
    }

    public String getTotalReferredMembers() {
        return String.valueOf(totalReferredMembers);
    }

    /**
     * String.valueOf on a float always prints a decimal point: 100 becomes "100.0" and 250.5
     * becomes "250.5". Values of ten million or more switch to exponent form, such as "1.0E7".
     */
    public String getWalletBalance() {
        return String.valueOf(walletBalance);
    }

    public String getNoReferralsMsg() {
        return noReferralsMsg;
    }

    public boolean isCanShowBookingRequests() {
        return canShowBookingRequests;
    }
}
