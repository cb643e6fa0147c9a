/*
 * Gson fills one cloud-stay room type from the reply. The Parcelable code copies its fields and
 * its nested photo list so the rooms can travel inside SinglePropertyModel. The photos go through
 * the parcel format of RoomImages, using its CREATOR.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A room type of a cloud stay with its prices and photos.
 */
public class CloudStayRooms implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Both prices are strings and keep the server's display text; nothing here parses them.
     */
    @Expose
    @SerializedName("daily_price")
    private String dailyPrice;
    @Expose
    @SerializedName("monthly_price")
    private String monthlyPrice;
    /**
     * Starts empty because Gson builds the object through the no-arg constructor, so a reply
     * without room_images leaves an empty list.
     */
    @Expose
    @SerializedName("room_images")
    private ArrayList<RoomImages> roomImages = new ArrayList<>();

    public CloudStayRooms() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. createTypedArrayList rebuilds each
     * photo with RoomImages.CREATOR and returns null if a null list was written.
     */
    protected CloudStayRooms(Parcel in) {
        id = in.readInt();
        name = in.readString();
        category = in.readString();
        image = in.readString();
        dailyPrice = in.readString();
        monthlyPrice = in.readString();
        roomImages = in.createTypedArrayList(RoomImages.CREATOR);
    }

    public static final Creator<CloudStayRooms> CREATOR = new Creator<CloudStayRooms>() {
        @Override
        public CloudStayRooms createFromParcel(Parcel in) {
            return new CloudStayRooms(in);
        }

        @Override
        public CloudStayRooms[] newArray(int size) {
            return new CloudStayRooms[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(image);
        dest.writeString(dailyPrice);
        dest.writeString(monthlyPrice);
        dest.writeTypedList(roomImages);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    /**
     * Returns the held list itself, so a caller's edits change this object.
     */
    public ArrayList<RoomImages> getRoomImages() {
        return roomImages;
    }
}
