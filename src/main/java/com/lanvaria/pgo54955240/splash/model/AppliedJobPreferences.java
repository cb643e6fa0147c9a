/*
 * Holds a guest's applied job preferences as five strings. Gson fills them from the JSON keys
 * shown, and an Android Parcel copies them between components. writeToParcel and the Parcel
 * constructor handle the same five fields in the same order, which lets CREATOR rebuild an equal
 * object from the parcel.
 */
package com.lanvaria.pgo54955240.splash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppliedJobPreferences implements Parcelable {

    @Expose
    @SerializedName("locations")
    private String locations;

    @Expose
    @SerializedName("skills")
    private String skills;

    @Expose
    @SerializedName("other_skills")
    private String otherSkills;

    @Expose
    @SerializedName("skill_ids")
    private String skillIds;

    @Expose
    @SerializedName("location_ids")
    private String locationIds;

    public String getLocations() {
        return locations;
    }

    public String getSkills() {
        return skills;
    }

    public String getOtherSkills() {
        return otherSkills;
    }

    public String getSkillIds() {
        return skillIds;
    }

    public String getLocationIds() {
        return locationIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of fields here is the parcel layout. A field added or moved here must change the
     * Parcel constructor the same way, or every later string is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locations);
        dest.writeString(this.skills);
        dest.writeString(this.otherSkills);
        dest.writeString(this.skillIds);
        dest.writeString(this.locationIds);
    }

    /**
     * Gson builds instances from JSON through this no-argument constructor, so any field missing
     * from the JSON stays null.
     */
    public AppliedJobPreferences() {
    }

    protected AppliedJobPreferences(Parcel in) {
        this.locations = in.readString();
        this.skills = in.readString();
        this.otherSkills = in.readString();
        this.skillIds = in.readString();
        this.locationIds = in.readString();
    }

    public static final Parcelable.Creator<AppliedJobPreferences> CREATOR = new Parcelable.Creator<AppliedJobPreferences>() {
        @Override
        public AppliedJobPreferences createFromParcel(Parcel source) {
            return new AppliedJobPreferences(source);
        }

        @Override
        public AppliedJobPreferences[] newArray(int size) {
            return new AppliedJobPreferences[size];
        }
    };
}
