package com.lanvaria.pgo54955240.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of the profile update request. Gender is "M" or "F", the date of birth "d-M-yyyy".
 */
public class UpdateProfileModel {

    @Expose
    @SerializedName("mobile")
    private final String mobile;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("email")
    private final String email;

    @Expose
    @SerializedName("gender")
    private final String gender;

    @Expose
    @SerializedName("dob")
    private final String dob;

    public UpdateProfileModel(String mobile, String name, String email, String gender, String dob) {
        this.mobile = mobile;
        this.name = name;
        this.email = email;
        this.gender = gender;
        this.dob = dob;
    }
}
