/*
 * Holds one city entry that Gson fills from the "id", "name" and "display_name" JSON keys, and
 * that can be passed between Android components as a Parcelable.
 */
package com.lanvaria.pgo54955240.splash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessCities implements Parcelable{

    @SerializedName("id")
    @Expose
    private int id;



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in the same order that the Parcel constructor reads them back, so
        // a new field must go at the same position in both methods or the values will shift.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.display_name);
    }

    public BusinessCities() {
    }

    protected BusinessCities(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.display_name = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<BusinessCities> CREATOR = new Parcelable.Creator<BusinessCities>() {
        @Override
        public BusinessCities createFromParcel(Parcel source) {
            return new BusinessCities(source);
        }

        @Override
        public BusinessCities[] newArray(int size) {
            return new BusinessCities[size];
        }
    };

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("display_name")
    @Expose
    private String display_name;

    public int getId() {
        return id;
    }

    public String getDisplayName()
    {
        return display_name;
    }
}
