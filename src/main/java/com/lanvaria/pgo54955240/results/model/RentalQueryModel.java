/*
 * Holds the inputs of one rental-ad search as flat fields. Gson turns them into the request body
 * by their serialized names, and Android's Parcel carries them between screens. Setters fill the
 * object one field at a time, and nothing checks that values are present, consistent or in range,
 * so a field left unset stays null or 0 in both the JSON and the parcel. writeToParcel and the
 * Parcel constructor walk the same sixteen fields in the same order. CREATOR hands a parcel to
 * that constructor when the object is read back.
 */
package com.lanvaria.pgo54955240.results.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A rental-ad search: the place (lat/lng, city), the rental filters as comma-joined ids, the price
 * range, the sort order and the page. Sent as the JSON body of the rental search and passed
 * between the rental screens as the "query" extra.
 */
public class RentalQueryModel implements Parcelable {
    /**
     * Coordinates are kept as text, so whatever string the caller sets goes out unchanged, with no
     * parsing or rounding.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * Each filter is held as one string, not a list; an unset filter stays null.
     */
    @Expose
    @SerializedName("tenant_types")
    private String tenantTypes;
    @Expose
    @SerializedName("master_rental_category_ids")
    private String masterRentalCategoryIds;
    @Expose
    @SerializedName("master_rental_property_type_ids")
    private String masterRentalPropertyTypeIds;
    @Expose
    @SerializedName("property_age_range_ids")
    private String propertyAgeRangeIds;
    @Expose
    @SerializedName("master_furnished_levels")
    private String masterFurnishedLevels;
    @Expose
    @SerializedName("master_property_layout_ids")
    private String masterPropertyLayoutIds;
    /**
     * Prices are whole numbers. An unset bound stays 0, and nothing here keeps minPrice at or
     * below maxPrice.
     */
    @Expose
    @SerializedName("min_price")
    private int minPrice;
    @Expose
    @SerializedName("max_price")
    private int maxPrice;
    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("sort_by")
    private String sortBy;
    /**
     * Sort order, total and page have setters only; this class never reads them back, and they
     * leave only through the JSON body or the parcel.
     */
    @Expose
    @SerializedName("total_properties")
    private String totalProperties;
    /**
     * Stays 0 when never set.
     */
    @Expose
    @SerializedName("page")
    private int page;
    /**
     * Lets a caller build a query step by step through the setters; every field stays null or 0
     * until it is set.
     */
    public RentalQueryModel() {
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTenantTypes() {
        return tenantTypes;
    }

    public void setTenantTypes(String tenantTypes) {
        this.tenantTypes = tenantTypes;
    }

    public String getMasterRentalCategoryIds() {
        return masterRentalCategoryIds;
    }

    public void setMasterRentalCategoryIds(String masterRentalCategoryIds) {
        this.masterRentalCategoryIds = masterRentalCategoryIds;
    }

    public String getMasterRentalPropertyTypeIds() {
        return masterRentalPropertyTypeIds;
    }

    public void setMasterRentalPropertyTypeIds(String masterRentalPropertyTypeIds) {
        this.masterRentalPropertyTypeIds = masterRentalPropertyTypeIds;
    }

    public String getPropertyAgeRangeIds() {
        return propertyAgeRangeIds;
    }

    public void setPropertyAgeRangeIds(String propertyAgeRangeIds) {
        this.propertyAgeRangeIds = propertyAgeRangeIds;
    }

    public String getMasterFurnishedLevels() {
        return masterFurnishedLevels;
    }

    public void setMasterFurnishedLevels(String masterFurnishedLevels) {
        this.masterFurnishedLevels = masterFurnishedLevels;
    }

    public String getMasterPropertyLayoutIds() {
        return masterPropertyLayoutIds;
    }

    public void setMasterPropertyLayoutIds(String masterPropertyLayoutIds) {
        this.masterPropertyLayoutIds = masterPropertyLayoutIds;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setTotalProperties(String totalProperties) {
        this.totalProperties = totalProperties;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen strings and three ints. writeString accepts null, so unset text fields
     * survive the trip as null. Any field added here must be read at the same position in the
     * Parcel constructor, or every later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.city);
        dest.writeString(this.tenantTypes);
        dest.writeString(this.masterRentalCategoryIds);
        dest.writeString(this.masterRentalPropertyTypeIds);
        dest.writeString(this.propertyAgeRangeIds);
        dest.writeString(this.masterFurnishedLevels);
        dest.writeString(this.masterPropertyLayoutIds);
        dest.writeInt(this.minPrice);
        dest.writeInt(this.maxPrice);
        dest.writeString(this.bookingType);
        dest.writeString(this.gender);
        dest.writeString(this.sortBy);
        dest.writeString(this.totalProperties);
        dest.writeInt(this.page);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: nine strings, the two prices, four more
     * strings, then the page.
     */
    protected RentalQueryModel(Parcel in) {
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.city = in.readString();
        this.tenantTypes = in.readString();
        this.masterRentalCategoryIds = in.readString();
        this.masterRentalPropertyTypeIds = in.readString();
        this.propertyAgeRangeIds = in.readString();
        this.masterFurnishedLevels = in.readString();
        this.masterPropertyLayoutIds = in.readString();
        this.minPrice = in.readInt();
        this.maxPrice = in.readInt();
        this.bookingType = in.readString();
        this.gender = in.readString();
        this.sortBy = in.readString();
        this.totalProperties = in.readString();
        this.page = in.readInt();
    }

    /**
     * Android finds this static field by name when it rebuilds the object from a parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<RentalQueryModel> CREATOR = new Parcelable.Creator<RentalQueryModel>() {
        @Override
        public RentalQueryModel createFromParcel(Parcel source) {
            return new RentalQueryModel(source);
        }

        @Override
        public RentalQueryModel[] newArray(int size) {
            return new RentalQueryModel[size];
        }
    };
}
