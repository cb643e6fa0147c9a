/*
 * Gson fills each plan from the ad-creation reply and from each listed ad. The Parcelable methods
 * let a list of plans be handed from one screen to another. Only the Parcel constructor exists and
 * it is protected, so instances come from Gson or from a Parcel, and every field is read-only
 * after that.
 */
package com.lanvaria.pgo54955240.businessad.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One plan a business ad can be paid for. A price of 0 is a free plan; the highlights are HTML.
 */
public class BusinessAdPlansModel implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("highlights")
    private String highlights;

    /**
     * A whole number, since the field is an int. A fractional price in the JSON would not fit
     * here.
     */
    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("tnc_link")
    private String tncLink;

    /**
     * The order here must match writeToParcel field by field: id, name, description, highlights,
     * price, link. Because ints and strings alternate, a swap would misread every later field.
     */
    protected BusinessAdPlansModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        highlights = in.readString();
        price = in.readInt();
        tncLink = in.readString();
    }

    public static final Creator<BusinessAdPlansModel> CREATOR = new Creator<BusinessAdPlansModel>() {
        @Override
        public BusinessAdPlansModel createFromParcel(Parcel in) {
            return new BusinessAdPlansModel(in);
        }

        @Override
        public BusinessAdPlansModel[] newArray(int size) {
            return new BusinessAdPlansModel[size];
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
        dest.writeString(description);
        dest.writeString(highlights);
        dest.writeInt(price);
        dest.writeString(tncLink);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getHighlights() {
        return highlights;
    }

    public int getPrice() {
        return price;
    }

    public String getTncLink() {
        return tncLink;
    }
}
