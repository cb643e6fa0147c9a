/*
 * Carries a search reply parsed by Gson and lets it travel through an Intent without its rows. The
 * list getters create an empty list on first access and keep it, so callers can iterate without
 * null checks, and additions to the returned list stay in the object. writeToParcel and the Parcel
 * constructor handle the same eleven scalar fields and the area list, in the same order. After a
 * parcel round trip, the property and rental-ad getters return fresh empty lists.
 */
package com.lanvaria.pgo54955240.results.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a property search or a rental-ad search: counts, the texts describing the search,
 * the resolved location, the search-by-area offer and the rows. The parcel carries everything but
 * the rows, which is what the search-by-area screen reads.
 */
public class SearchResultsModel implements Parcelable {

    /**
     * Read by callers to tell a usable reply from an error; this class does not interpret it.
     */
    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("total_count")
    private int totalCount;

    /**
     * Kept apart from totalCount; each is copied as sent, with no check relating the two.
     */
    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("search_query")
    private String searchQuery;

    @Expose
    @SerializedName("search_title")
    private String searchTitle;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("location_address")
    private String locationAddress;

    /**
     * Set only from the reply; it decides nothing inside this class.
     */
    @Expose
    @SerializedName("is_search_by_area")
    private boolean isSearchByArea;

    @Expose
    @SerializedName("search_by_area_title")
    private String searchByAreaTitle;

    @Expose
    @SerializedName("search_by_area_description")
    private String searchByAreaDescription;

    @Expose
    @SerializedName("areas_data")
    private ArrayList<AreasData> areasData;

    @Expose
    @SerializedName("properties")
    private ArrayList<PropertiesModel> propertiesList;

    @Expose
    @SerializedName("rental_ads")
    private ArrayList<RentalAdsModel> rentalAdsList;

    public int getResponseCode() {
        return responseCode;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCount() {
        return count;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Never null; an absent address reads as "".
     */
    public String getLocationAddress() {
        // The null stays in the field itself, so the parcel still writes null, and a rebuilt
        // object reads it back as "" again.
        return locationAddress == null ? "" : locationAddress;
    }

    public boolean isSearchByArea() {
        return isSearchByArea;
    }

    public String getSearchByAreaTitle() {
        return searchByAreaTitle;
    }

    public String getSearchByAreaDescription() {
        return searchByAreaDescription;
    }

    public ArrayList<AreasData> getAreasData() {
        // Created lazily, so a reply without "areas_data" still gives a list. The new list is
        // stored, so later calls return the same instance.
        if (areasData == null) {
            areasData = new ArrayList<>();
        }
        return areasData;
    }

    public ArrayList<PropertiesModel> getPropertiesList() {
        if (propertiesList == null) {
            propertiesList = new ArrayList<>();
        }
        return propertiesList;
    }

    public ArrayList<RentalAdsModel> getRentalAdsList() {
        if (rentalAdsList == null) {
            rentalAdsList = new ArrayList<>();
        }
        return rentalAdsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.responseCode);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.count);
        dest.writeString(this.searchQuery);
        dest.writeString(this.searchTitle);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.locationAddress);
        // The flag goes into the parcel as one byte, 1 or 0, and is read back as true for any
        // non-zero byte.
        dest.writeByte(this.isSearchByArea ? (byte) 1 : (byte) 0);
        dest.writeString(this.searchByAreaTitle);
        dest.writeString(this.searchByAreaDescription);
        // A null list is written as a null marker, and createTypedArrayList then returns null,
        // which getAreasData turns into an empty list.
        dest.writeTypedList(this.areasData);
    }

    public SearchResultsModel() {
    }

    protected SearchResultsModel(Parcel in) {
        this.responseCode = in.readInt();
        this.totalCount = in.readInt();
        this.count = in.readInt();
        this.searchQuery = in.readString();
        this.searchTitle = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.locationAddress = in.readString();
        this.isSearchByArea = in.readByte() != 0;
        this.searchByAreaTitle = in.readString();
        this.searchByAreaDescription = in.readString();
        // Needs AreasData.CREATOR to build each element.
        this.areasData = in.createTypedArrayList(AreasData.CREATOR);
    }

    public static final Parcelable.Creator<SearchResultsModel> CREATOR = new Parcelable.Creator<SearchResultsModel>() {
        @Override
        public SearchResultsModel createFromParcel(Parcel source) {
            return new SearchResultsModel(source);
        }

        @Override
        public SearchResultsModel[] newArray(int size) {
            return new SearchResultsModel[size];
        }
    };
}
