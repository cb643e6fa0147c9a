/*
 * Gson fills one similar-property card from the reply. The Parcelable code copies its five strings
 * so the list can travel inside SinglePropertyModel.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A property shown under "similar properties". The id is what the details screen is reopened
 * with.
 */
public class SimilarProperties implements Parcelable {

    /**
     * The id is a string here, while SinglePropertyModel holds its own id as an int.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("location")
    private String location;
    /**
     * The price is display text as sent; nothing here parses it.
     */
    @Expose
    @SerializedName("price")
    private String price;

    /**
     * Gson uses this constructor, and the fields stay null until Gson sets them.
     */
    public SimilarProperties() {
    }

    /**
     * Reads the id, name, image, location and price in the order writeToParcel writes them. All
     * five are strings, so a change on only one side would shift values between fields without any
     * error.
     */
    protected SimilarProperties(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        location = in.readString();
        price = in.readString();
    }

    public static final Creator<SimilarProperties> CREATOR = new Creator<SimilarProperties>() {
        @Override
        public SimilarProperties createFromParcel(Parcel in) {
            return new SimilarProperties(in);
        }

        @Override
        public SimilarProperties[] newArray(int size) {
            return new SimilarProperties[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(location);
        dest.writeString(price);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLocation() {
        return location;
    }

    public String getPrice() {
        return price;
    }
}
