/*
 * Holds the search filters, which callers fill through the setters, and carries them between
 * components as a Parcelable. The read order in the Parcel constructor mirrors the write order.
 */
package com.lanvaria.pgo54955240.vendorads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vendor-ads search: the line of business, the chosen cities and business types (comma-joined
 * ids) and the page. Sent as the JSON body of the search and passed as the "query" extra.
 */
public class VendorAdSearchModel implements Parcelable {

    @Expose
    @SerializedName("lob_id")
    private String lobId;

    @Expose
    @SerializedName("master_city_ids")
    private String masterCityIds;

    @Expose
    @SerializedName("business_type_ids")
    private String businessTypeIds;

    @Expose
    @SerializedName("page")
    private int page;

    /**
     * Leaves every string null and the page 0 until the setters fill them.
     */
    public VendorAdSearchModel() {
    }

    public void setLobId(String lobId) {
        this.lobId = lobId;
    }

    public void setMasterCityIds(String masterCityIds) {
        this.masterCityIds = masterCityIds;
    }

    public void setBusinessTypeIds(String businessTypeIds) {
        this.businessTypeIds = businessTypeIds;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings and then the page. Values are stored by position, not by name, so
     * the Parcel constructor must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lobId);
        dest.writeString(this.masterCityIds);
        dest.writeString(this.businessTypeIds);
        dest.writeInt(this.page);
    }

    /**
     * Reads the fields back in the order writeToParcel used. A null string written there comes
     * back as null.
     */
    protected VendorAdSearchModel(Parcel in) {
        this.lobId = in.readString();
        this.masterCityIds = in.readString();
        this.businessTypeIds = in.readString();
        this.page = in.readInt();
    }

    /**
     * Android calls this to rebuild the search from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<VendorAdSearchModel> CREATOR = new Parcelable.Creator<VendorAdSearchModel>() {
        @Override
        public VendorAdSearchModel createFromParcel(Parcel source) {
            return new VendorAdSearchModel(source);
        }

        @Override
        public VendorAdSearchModel[] newArray(int size) {
            return new VendorAdSearchModel[size];
        }
    };
}
