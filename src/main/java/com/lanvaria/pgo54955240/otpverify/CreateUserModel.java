/*
 * Immutable body of the create-user POST, filled once by the constructor and written out by Gson
 * under the keys in @SerializedName. It has no getters, so it is only serialized, never read back.
 */
package com.lanvaria.pgo54955240.otpverify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of create user: the registration form, the mobile's url_id and the install campaign.
 */
public class CreateUserModel {

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("email")
    private final String email;

    @Expose
    @SerializedName("gender")
    private final String gender;

    /**
     * Age is a String, so it is sent as a JSON string rather than a number.
     */
    @Expose
    @SerializedName("age")
    private final String age;

    @Expose
    @SerializedName("referral_code")
    private final String referralCode;

    @Expose
    @SerializedName("otp")
    private final String otp;

    /**
     * An int, so it is sent as a JSON number.
     */
    @Expose
    @SerializedName("url_id")
    private final int urlId;

    @Expose
    @SerializedName("campaign_code")
    private final String campaignCode;

    /**
     * The arguments run name, email, gender, age, referral code, otp, url id, campaign code.
     * Swapping two of the String arguments still compiles, so keep the order when calling.
     */
    public CreateUserModel(String name, String email, String gender, String age, String referralCode, String otp,
                           int urlId, String campaignCode) {
        this.name = name;
        this.email = email;
        this.gender = gender;
        this.age = age;
        this.referralCode = referralCode;
        this.otp = otp;
        this.urlId = urlId;
        this.campaignCode = campaignCode;
    }
}
