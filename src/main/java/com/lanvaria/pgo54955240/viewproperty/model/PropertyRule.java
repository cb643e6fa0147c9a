/*
 * Wraps one rule name from the reply so that Gson can fill it and the rule list can be parcelled
 * with the property.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One house rule of a property. Rules with an empty name are not listed.
 */
public class PropertyRule implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    public PropertyRule() {
    }

    /**
     * Reads the single string that writeToParcel writes. A null name stays null here, and no
     * filtering happens in this class.
     */
    protected PropertyRule(Parcel in) {
        name = in.readString();
    }

    public static final Creator<PropertyRule> CREATOR = new Creator<PropertyRule>() {
        @Override
        public PropertyRule createFromParcel(Parcel in) {
            return new PropertyRule(in);
        }

        @Override
        public PropertyRule[] newArray(int size) {
            return new PropertyRule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public String getName() {
        return name;
    }
}
