/*
 * A rental ad starts as an empty RentalAdModel, and each screen calls the setters for its own
 * fields before passing the object on as a Parcelable. At the end, Gson writes every field under
 * its @SerializedName key as the request body. Most fields have setters only, so in the shown code
 * their values leave the object only through that JSON body or the Parcel. The Parcel constructor
 * and writeToParcel must list all 32 fields in the same order with matching types.
 */
package com.lanvaria.pgo54955240.rentalad.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A rental ad being written: the map screen fills the location, the two form steps the rest, and
 * the whole model is the JSON body of the create request. It travels between the screens as the
 * "rental_ad_details" extra and fragment argument.
 */
public class RentalAdModel implements Parcelable {

    /**
     * Both coordinates stay 0.0 until set, and 0.0 is also a valid coordinate, so the value alone
     * does not show whether a location was chosen.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("map_address")
    private String mapAddress;

    @Expose
    @SerializedName("address1")
    private String address1;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("address3")
    private String address3;

    @Expose
    @SerializedName("master_city_name")
    private String masterCityName;

    @Expose
    @SerializedName("master_state_name")
    private String masterStateName;

    @Expose
    @SerializedName("master_country_name")
    private String masterCountryName;

    /**
     * The pincode is stored as a long and sent as a JSON number, so leading zeros are not kept.
     */
    @Expose
    @SerializedName("pincode")
    private long pincode;

    @Expose
    @SerializedName("landmark")
    private String landmark;

    @Expose
    @SerializedName("ad_title")
    private String adTitle;

    /**
     * The four ids are ints, so one that is never set stays 0 and is sent as 0 in the body.
     */
    @Expose
    @SerializedName("master_rental_property_category_id")
    private int masterRentalPropertyCategoryId;

    @Expose
    @SerializedName("master_rental_property_type_id")
    private int masterRentalPropertyTypeId;

    @Expose
    @SerializedName("master_property_layout_id")
    private int masterPropertyLayoutId;

    @Expose
    @SerializedName("master_furnished_level_id")
    private int masterFurnishedLevelId;

    /**
     * The area is a bare number; its unit travels separately in unitOfMeasurement.
     */
    @Expose
    @SerializedName("rental_area")
    private long rentalArea;

    @Expose
    @SerializedName("available_from")
    private String availableFrom;

    @Expose
    @SerializedName("property_age_range_id")
    private int propertyAgeRangeId;

    /**
     * Rent is a long, while maintenance and deposit are ints. Those two are therefore capped at
     * 2,147,483,647, and rent can go far higher.
     */
    @Expose
    @SerializedName("expected_rent")
    private long expectedRent;

    @Expose
    @SerializedName("maintenance_cost_per_month")
    private int maintenanceCostPerMonth;

    @Expose
    @SerializedName("security_deposit_type")
    private String securityDepositType;

    @Expose
    @SerializedName("security_deposit")
    private int securityDeposit;

    @Expose
    @SerializedName("contact_number")
    private String contactNumber;

    @Expose
    @SerializedName("alternate_contact_number")
    private String alternateContactNumber;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The four audience flags start false, and each is a separate JSON boolean, so any mix of them
     * can be sent.
     */
    @Expose
    @SerializedName("for_boys")
    private boolean forBoys;

    @Expose
    @SerializedName("for_girls")
    private boolean forGirls;

    @Expose
    @SerializedName("for_family")
    private boolean forFamily;

    @Expose
    @SerializedName("only_vegetarians")
    private boolean onlyVegetarians;

    @Expose
    @SerializedName("unit_of_measurement")
    private String unitOfMeasurement;

    /**
     * Currency is text sent beside the amount fields, which carry no currency of their own.
     */
    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * The first screen starts from this empty ad, so every field is 0, 0.0, false or null until
     * its setter runs.
     */
    public RentalAdModel() {
    }

    /**
     * Rebuilds the ad field by field in write order. Each read must match the type of its write; a
     * readInt where a long was written would take the wrong bytes and shift everything after it.
     */
    protected RentalAdModel(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        mapAddress = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        masterCityName = in.readString();
        masterStateName = in.readString();
        masterCountryName = in.readString();
        pincode = in.readLong();
        landmark = in.readString();
        adTitle = in.readString();
        masterRentalPropertyCategoryId = in.readInt();
        masterRentalPropertyTypeId = in.readInt();
        masterPropertyLayoutId = in.readInt();
        masterFurnishedLevelId = in.readInt();
        rentalArea = in.readLong();
        availableFrom = in.readString();
        propertyAgeRangeId = in.readInt();
        expectedRent = in.readLong();
        maintenanceCostPerMonth = in.readInt();
        securityDepositType = in.readString();
        securityDeposit = in.readInt();
        contactNumber = in.readString();
        alternateContactNumber = in.readString();
        description = in.readString();
        // A flag comes back true for any nonzero byte, and writeToParcel writes only 1 or 0.
        forBoys = in.readByte() != 0;
        forGirls = in.readByte() != 0;
        forFamily = in.readByte() != 0;
        onlyVegetarians = in.readByte() != 0;
        unitOfMeasurement = in.readString();
        currency = in.readString();
    }

    /**
     * Android uses this to recreate the ad when it is read from an Intent extra or a fragment
     * argument.
     */
    public static final Creator<RentalAdModel> CREATOR = new Creator<RentalAdModel>() {
        @Override
        public RentalAdModel createFromParcel(Parcel in) {
            return new RentalAdModel(in);
        }

        @Override
        public RentalAdModel[] newArray(int size) {
            return new RentalAdModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(mapAddress);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeString(masterCityName);
        dest.writeString(masterStateName);
        dest.writeString(masterCountryName);
        // The pincode goes as a long to match readLong; writing it as an int would misalign every
        // later value.
        dest.writeLong(pincode);
        dest.writeString(landmark);
        dest.writeString(adTitle);
        dest.writeInt(masterRentalPropertyCategoryId);
        dest.writeInt(masterRentalPropertyTypeId);
        dest.writeInt(masterPropertyLayoutId);
        dest.writeInt(masterFurnishedLevelId);
        dest.writeLong(rentalArea);
        dest.writeString(availableFrom);
        dest.writeInt(propertyAgeRangeId);
        // expectedRent is the one long among the money fields, so it uses writeLong, while
        // maintenance and deposit next to it use writeInt.
        dest.writeLong(expectedRent);
        dest.writeInt(maintenanceCostPerMonth);
        dest.writeString(securityDepositType);
        dest.writeInt(securityDeposit);
        dest.writeString(contactNumber);
        dest.writeString(alternateContactNumber);
        dest.writeString(description);
        // Each boolean goes as one byte, 1 for true and 0 for false, to match the byte reads in
        // the constructor.
        dest.writeByte((byte) (forBoys ? 1 : 0));
        dest.writeByte((byte) (forGirls ? 1 : 0));
        dest.writeByte((byte) (forFamily ? 1 : 0));
        dest.writeByte((byte) (onlyVegetarians ? 1 : 0));
        dest.writeString(unitOfMeasurement);
        // Currency is both the last value written and the last one read.
        dest.writeString(currency);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }

    /**
     * Unlike most fields, the address parts, city and landmark have getters, so they can be read
     * back after they are set.
     */
    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getMasterCityName() {
        return masterCityName;
    }

    public void setMasterCityName(String masterCityName) {
        this.masterCityName = masterCityName;
    }

    public void setMasterStateName(String masterStateName) {
        this.masterStateName = masterStateName;
    }

    public void setMasterCountryName(String masterCountryName) {
        this.masterCountryName = masterCountryName;
    }

    public void setPincode(long pincode) {
        this.pincode = pincode;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setMasterRentalPropertyCategoryId(int masterRentalPropertyCategoryId) {
        this.masterRentalPropertyCategoryId = masterRentalPropertyCategoryId;
    }

    public void setMasterRentalPropertyTypeId(int masterRentalPropertyTypeId) {
        this.masterRentalPropertyTypeId = masterRentalPropertyTypeId;
    }

    public void setMasterPropertyLayoutId(int masterPropertyLayoutId) {
        this.masterPropertyLayoutId = masterPropertyLayoutId;
    }

    public void setMasterFurnishedLevelId(int masterFurnishedLevelId) {
        this.masterFurnishedLevelId = masterFurnishedLevelId;
    }

    public void setRentalArea(long rentalArea) {
        this.rentalArea = rentalArea;
    }

    /**
     * The date is kept as text in whatever format the caller passes, and nothing here checks it.
     */
    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public void setPropertyAgeRangeId(int propertyAgeRangeId) {
        this.propertyAgeRangeId = propertyAgeRangeId;
    }

    public void setExpectedRent(long expectedRent) {
        this.expectedRent = expectedRent;
    }

    public void setMaintenanceCostPerMonth(int maintenanceCostPerMonth) {
        this.maintenanceCostPerMonth = maintenanceCostPerMonth;
    }

    /**
     * Any string is accepted, and nothing here checks it against a set of deposit types.
     */
    public void setSecurityDepositType(String securityDepositType) {
        this.securityDepositType = securityDepositType;
    }

    public void setSecurityDeposit(int securityDeposit) {
        this.securityDeposit = securityDeposit;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setAlternateContactNumber(String alternateContactNumber) {
        this.alternateContactNumber = alternateContactNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForBoys(boolean forBoys) {
        this.forBoys = forBoys;
    }

    public void setForGirls(boolean forGirls) {
        this.forGirls = forGirls;
    }

    public void setForFamily(boolean forFamily) {
        this.forFamily = forFamily;
    }

    public void setOnlyVegetarians(boolean onlyVegetarians) {
        this.onlyVegetarians = onlyVegetarians;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
