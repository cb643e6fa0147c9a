/*
 * A mutable search request: screens fill it through setters, Gson writes the exposed fields under
 * their snake_case keys, and the Parcelable code carries it between screens. Int and boolean
 * fields that were never set go out as 0 or false. String fields that were never set stay null,
 * and Gson's default settings leave null fields out of the JSON. writeToParcel and the Parcel
 * constructor walk all the fields in one fixed order, with the room categories stored as a count
 * followed by key/value pairs. A new field has to be added at the same position in both.
 */
package com.lanvaria.pgo54955240.results.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A property search: where (location parts or lat/lng), what (stay types, room categories, prices,
 * amenities, dates) and which page. Sent as the JSON body of the property search and handed
 * between the search screens as the "query" extra.
 */
public class QueryModel implements Parcelable {
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("location_name")
    private String locationName;
    @Expose
    @SerializedName("location")
    private String location;
    /**
     * The coordinates are kept as text, exactly as the screens set them.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("search_by")
    private String searchBy;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("area")
    private String area;
    @Expose
    @SerializedName("recent_search_id")
    private String recentSearchId;
    @Expose
    @SerializedName("recent_top_city_id")
    private String recentTopCityId;
    /**
     * Written to the parcel as a single byte, because Parcel has no boolean writer used here.
     */
    @Expose
    @SerializedName("is_current_location")
    private boolean isCurrentLocation;
    /**
     * verified and exclusive are ints sent as JSON numbers; 0 when never set.
     */
    @Expose
    @SerializedName("verified")
    private int verified;
    @Expose
    @SerializedName("exclusive")
    private int exclusive;
    /**
     * Defaults to 0 when no duration was chosen, and is sent that way.
     */
    @Expose
    @SerializedName("duration")
    private int duration;
    @Expose
    @SerializedName("check_in_time")
    private String checkInTime;
    @Expose
    @SerializedName("check_out_time")
    private String checkOutTime;
    @Expose
    @SerializedName("number_of_guests")
    private int numberOfGuests;
    @Expose
    @SerializedName("ac_type")
    private String acType;
    @Expose
    @SerializedName("prop_category")
    private String propCategory;
    /**
     * LinkedHashMap keeps insertion order, so JSON and the parcel list entries in the order they
     * were put. Gson writes the Integer keys as object-name strings, for example {"3":"x"}, and
     * parses them back into Integers on read.
     */
    @Expose
    @SerializedName("room_category")
    private LinkedHashMap<Integer, String> roomCategory;
    @Expose
    @SerializedName("property_prefixes")
    private String propertyPrefixes;
    @Expose
    @SerializedName("master_room_category_ids")
    private String masterRoomCategoryIds;
    @Expose
    @SerializedName("master_property_type_ids")
    private String masterPropertyTypeIds;
    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    /**
     * minPrice and maxPrice are both 0 until set; nothing in this class checks that the minimum is
     * at most the maximum.
     */
    @Expose
    @SerializedName("min_price")
    private int minPrice;
    @Expose
    @SerializedName("max_price")
    private int maxPrice;
    @Expose
    @SerializedName("property_free_amenities")
    private String propertyFreeAmenities;
    /**
     * totalProperties is text, while totalCount is an int; they are sent under separate keys.
     */
    @Expose
    @SerializedName("total_properties")
    private String totalProperties;
    @Expose
    @SerializedName("sort_by")
    private String sortBy;
    @Expose
    @SerializedName("associate_company_id")
    private String associateCompanyId;
    @Expose
    @SerializedName("total_count")
    private int totalCount;
    /**
     * 0 until setPage is called, so the first request asks for page 0 unless a caller changes it.
     */
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("cloud_stay_gender")
    private String cloudStayGender;
    /**
     * Gson and the screens start from this empty state, with every field at its default.
     */
    public QueryModel() {
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public void setSearchBy(String searchBy) {
        this.searchBy = searchBy;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setRecentSearchId(String recentSearchId) {
        this.recentSearchId = recentSearchId;
    }

    public String getRecentTopCityId() {
        return recentTopCityId;
    }

    public void setRecentTopCityId(String recentTopCityId) {
        this.recentTopCityId = recentTopCityId;
    }

    public void setIsCurrentLocation(boolean isCurrentLocation) {
        this.isCurrentLocation = isCurrentLocation;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public int getExclusive() {
        return exclusive;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public int getNumberOfGuests() {
        return numberOfGuests;
    }

    public void setNumberOfGuests(int numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public String getAcType() {
        return acType;
    }

    public void setAcType(String acType) {
        this.acType = acType;
    }

    public String getPropCategory() {
        return propCategory;
    }

    public void setPropCategory(String propCategory) {
        this.propCategory = propCategory;
    }

    /**
     * Never null: an unset map (also after Gson or a parcel without one) reads as empty.
     */
    public LinkedHashMap<Integer, String> getRoomCategory() {
        // The same map instance is kept and returned after the first call, so entries a caller
        // puts into it stay in this query.
        if (roomCategory == null) {
            roomCategory = new LinkedHashMap<>();
        }
        return roomCategory;
    }

    /**
     * Stores the caller's map itself, so later edits to it show here. A null argument is replaced
     * by an empty map on the next getRoomCategory call.
     */
    public void setRoomCategory(LinkedHashMap<Integer, String> roomCategory) {
        this.roomCategory = roomCategory;
    }

    public String getPropertyPrefixes() {
        return propertyPrefixes;
    }

    public void setPropertyPrefixes(String propertyPrefixes) {
        this.propertyPrefixes = propertyPrefixes;
    }

    public String getMasterRoomCategoryIds() {
        return masterRoomCategoryIds;
    }

    public void setMasterRoomCategoryIds(String masterRoomCategoryIds) {
        this.masterRoomCategoryIds = masterRoomCategoryIds;
    }

    public String getMasterPropertyTypeIds() {
        return masterPropertyTypeIds;
    }

    public void setMasterPropertyTypeIds(String masterPropertyTypeIds) {
        this.masterPropertyTypeIds = masterPropertyTypeIds;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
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

    public String getPropertyFreeAmenities() {
        return propertyFreeAmenities;
    }

    public void setPropertyFreeAmenities(String propertyFreeAmenities) {
        this.propertyFreeAmenities = propertyFreeAmenities;
    }

    public void setTotalProperties(String totalProperties) {
        this.totalProperties = totalProperties;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setAssociateCompanyId(String associateCompanyId) {
        this.associateCompanyId = associateCompanyId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCloudStayGender(String cloudStayGender) {
        this.cloudStayGender = cloudStayGender;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes below is the parcel format, and the Parcel constructor reads the
        // fields back in exactly this order.
        dest.writeString(this.address);
        dest.writeString(this.locationName);
        dest.writeString(this.location);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.searchBy);
        dest.writeString(this.country);
        dest.writeString(this.state);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.recentSearchId);
        dest.writeString(this.recentTopCityId);
        // Written as 1 or 0; the reader turns any non-zero byte back into true.
        dest.writeByte(this.isCurrentLocation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.verified);
        dest.writeInt(this.exclusive);
        dest.writeInt(this.duration);
        dest.writeString(this.checkInTime);
        dest.writeString(this.checkOutTime);
        dest.writeInt(this.numberOfGuests);
        dest.writeString(this.acType);
        dest.writeString(this.propCategory);
        // Going through the getter means a null map is written as count 0 instead of throwing. As
        // a side effect, the field is set to an empty map.
        LinkedHashMap<Integer, String> categories = getRoomCategory();
        // The count comes first so the reader knows how many pairs follow: {2:"a",5:"b"} is
        // written as 2, 2, "a", 5, "b".
        dest.writeInt(categories.size());
        for (Map.Entry<Integer, String> entry : categories.entrySet()) {
            // The Integer key is unboxed here, so a null key would throw NullPointerException.
            dest.writeInt(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(this.propertyPrefixes);
        dest.writeString(this.masterRoomCategoryIds);
        dest.writeString(this.masterPropertyTypeIds);
        dest.writeString(this.bookingType);
        dest.writeInt(this.minPrice);
        dest.writeInt(this.maxPrice);
        dest.writeString(this.propertyFreeAmenities);
        dest.writeString(this.totalProperties);
        dest.writeString(this.sortBy);
        dest.writeString(this.associateCompanyId);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.page);
        dest.writeString(this.cloudStayGender);
    }

    /**
     * Mirrors writeToParcel step by step; a read out of order would shift every later field.
     */
    protected QueryModel(Parcel in) {
        this.address = in.readString();
        this.locationName = in.readString();
        this.location = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.searchBy = in.readString();
        this.country = in.readString();
        this.state = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.recentSearchId = in.readString();
        this.recentTopCityId = in.readString();
        this.isCurrentLocation = in.readByte() != 0;
        this.verified = in.readInt();
        this.exclusive = in.readInt();
        this.duration = in.readInt();
        this.checkInTime = in.readString();
        this.checkOutTime = in.readString();
        this.numberOfGuests = in.readInt();
        this.acType = in.readString();
        this.propCategory = in.readString();
        int categoryCount = in.readInt();
        // The map is rebuilt in the stored order and is never null after unparcelling, even when
        // the count is 0.
        this.roomCategory = new LinkedHashMap<>();
        for (int i = 0; i < categoryCount; i++) {
            this.roomCategory.put(in.readInt(), in.readString());
        }
        this.propertyPrefixes = in.readString();
        this.masterRoomCategoryIds = in.readString();
        this.masterPropertyTypeIds = in.readString();
        this.bookingType = in.readString();
        this.minPrice = in.readInt();
        this.maxPrice = in.readInt();
        this.propertyFreeAmenities = in.readString();
        this.totalProperties = in.readString();
        this.sortBy = in.readString();
        this.associateCompanyId = in.readString();
        this.totalCount = in.readInt();
        this.page = in.readInt();
        this.cloudStayGender = in.readString();
    }

    public static final Parcelable.Creator<QueryModel> CREATOR = new Parcelable.Creator<QueryModel>() {
        @Override
        public QueryModel createFromParcel(Parcel source) {
            return new QueryModel(source);
        }

        @Override
        public QueryModel[] newArray(int size) {
            // Framework hook for arrays of this type; the slots start as null.
            return new QueryModel[size];
        }
    };
}
