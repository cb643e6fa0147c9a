/*
 * Holds a rental ad as Gson fills it through the @SerializedName keys. With no setters, the values
 * only leave through the getters. When the response leaves out the image or amenity list, its
 * getter creates an empty list on first access, so callers can iterate without a null check. Other
 * missing reference fields stay null, and missing numbers and flags stay 0 or false.
 */
package com.lanvaria.pgo54955240.results.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyAmenity;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyImage;

import java.util.ArrayList;

/**
 * A rental ad as listed by the rental search and as shown in full: what is let, for whom, at what
 * rent, where, and its photos and amenities.
 */
public class RentalAdsModel {
    /**
     * Kept as a String; Gson stores a JSON number given for this key as its text.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("ad_code")
    private String adCode;
    @Expose
    @SerializedName("ad_title")
    private String adTitle;
    @Expose
    @SerializedName("contact_number")
    private String contactNumber;
    @Expose
    @SerializedName("alternate_contact_number")
    private String alternateContactNumber;
    @Expose
    @SerializedName("master_rental_property_category")
    private String masterRentalPropertyCategory;
    @Expose
    @SerializedName("master_rental_property_type")
    private String masterRentalPropertyType;
    @Expose
    @SerializedName("master_property_layout")
    private String masterPropertyLayout;
    /**
     * This reads "furnished_level", unlike the "master_furnished_level" key used for a guest's own
     * ad, so the two JSON shapes are not interchangeable.
     */
    @Expose
    @SerializedName("furnished_level")
    private String furnishedLevel;
    @Expose
    @SerializedName("rental_area")
    private String rentalArea;
    @Expose
    @SerializedName("unit_of_measurement")
    private String unitOfMeasurement;
    /**
     * The rent is an int, while the maintenance cost below is text, so the cost must be parsed
     * before any sum is done with it.
     */
    @Expose
    @SerializedName("expected_rent")
    private int expectedRent;
    @Expose
    @SerializedName("maintenance_cost_per_month")
    private String maintenanceCostPerMonth;
    @Expose
    @SerializedName("available_from")
    private String availableFrom;
    @Expose
    @SerializedName("available_till")
    private String availableTill;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("full_address")
    private String fullAddress;
    /**
     * The field name differs from its JSON key, "is_verified"; the annotation is the only link
     * between them.
     */
    @Expose
    @SerializedName("is_verified")
    private boolean verified;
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
    /**
     * The "rental_ad_images" key is read into PropertyImage items here, not into the image type
     * used for a guest's own ad.
     */
    @Expose
    @SerializedName("rental_ad_images")
    private ArrayList<PropertyImage> rentalAdImagesList;
    @Expose
    @SerializedName("rental_ad_amenities")
    private ArrayList<PropertyAmenity> rentalAdAmenities;

    public String getId() {
        return id;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getAlternateContactNumber() {
        return alternateContactNumber;
    }

    public String getMasterRentalPropertyCategory() {
        return masterRentalPropertyCategory;
    }

    public String getMasterRentalPropertyType() {
        return masterRentalPropertyType;
    }

    public String getMasterPropertyLayout() {
        return masterPropertyLayout;
    }

    public String getFurnishedLevel() {
        return furnishedLevel;
    }

    public String getRentalArea() {
        return rentalArea;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public int getExpectedRent() {
        return expectedRent;
    }

    public String getMaintenanceCostPerMonth() {
        return maintenanceCostPerMonth;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public String getAvailableTill() {
        return availableTill;
    }

    public String getDescription() {
        return description;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isForBoys() {
        return forBoys;
    }

    public boolean isForGirls() {
        return forGirls;
    }

    public boolean isForFamily() {
        return forFamily;
    }

    public boolean isOnlyVegetarians() {
        return onlyVegetarians;
    }

    public ArrayList<PropertyImage> getRentalAdImagesList() {
        // Once the empty list is created, the same instance is returned each time, so additions
        // made by callers persist.
        if (rentalAdImagesList == null) {
            rentalAdImagesList = new ArrayList<>();
        }
        return rentalAdImagesList;
    }

    public ArrayList<PropertyAmenity> getRentalAdAmenities() {
        // Same lazy default as the image list: it is created on first access, then returned
        // unchanged.
        if (rentalAdAmenities == null) {
            rentalAdAmenities = new ArrayList<>();
        }
        return rentalAdAmenities;
    }
}
