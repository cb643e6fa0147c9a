/*
 * Gson builds a tariff row with two nested price objects. The Parcelable code copies the name and
 * both prices, and each price uses the parcel format of RoomTypePrice.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of the tariff table: a room type with its AC and non-AC prices.
 */
public class PropertyRoomType implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("ac")
    private RoomTypePrice ac;
    @Expose
    @SerializedName("non_ac")
    private RoomTypePrice nonAc;

    public PropertyRoomType() {
    }

    /**
     * Reads the name, then the AC price, then the non-AC price. The class loader lets
     * readParcelable find RoomTypePrice by the class name that writeParcelable stored. A price
     * written as null reads back as null.
     */
    protected PropertyRoomType(Parcel in) {
        name = in.readString();
        ac = in.readParcelable(RoomTypePrice.class.getClassLoader());
        nonAc = in.readParcelable(RoomTypePrice.class.getClassLoader());
    }

    public static final Creator<PropertyRoomType> CREATOR = new Creator<PropertyRoomType>() {
        @Override
        public PropertyRoomType createFromParcel(Parcel in) {
            return new PropertyRoomType(in);
        }

        @Override
        public PropertyRoomType[] newArray(int size) {
            return new PropertyRoomType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The flags pass through to the nested price objects.
        dest.writeParcelable(ac, flags);
        dest.writeParcelable(nonAc, flags);
    }

    public String getName() {
        return name;
    }

    public RoomTypePrice getAc() {
        return ac;
    }

    public RoomTypePrice getNonAc() {
        return nonAc;
    }
}
