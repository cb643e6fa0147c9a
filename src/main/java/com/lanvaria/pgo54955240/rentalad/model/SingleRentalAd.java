/*
 * Holds one of the guest's rental ads as Gson builds it from the backend's JSON, matching each
 * field to its @SerializedName key. There are no setters or constructors, so the fields are filled
 * only by Gson's reflection and then read through the getters, which return them unchanged.
 * Scalars left out of the response stay at their Java defaults (0, false, null), and the three
 * nested lists stay null.
 */
package com.lanvaria.pgo54955240.rentalad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One of the guest's rental ads, as listed and as shown in full. Payment status code is "pending",
 * "renew" or "success"; the plans are those it can be paid or renewed with.
 */
public class SingleRentalAd {

    /**
     * A plain JSON number; a response without the key leaves it at 0.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("ad_code")
    private String adCode;

    @Expose
    @SerializedName("ad_title")
    private String adTitle;

    @Expose
    @SerializedName("master_rental_property_category")
    private String masterRentalPropertyCategory;

    @Expose
    @SerializedName("master_rental_property_type")
    private String masterRentalPropertyType;

    @Expose
    @SerializedName("master_property_layout")
    private String masterPropertyLayout;

    @Expose
    @SerializedName("master_furnished_level")
    private String masterFurnishedLevel;

    @Expose
    @SerializedName("master_city")
    private String masterCity;

    @Expose
    @SerializedName("map_address")
    private String mapAddress;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The rent is an int, so a value Gson cannot read as an int makes the whole parse fail instead
     * of being rounded.
     */
    @Expose
    @SerializedName("expected_rent")
    private int expectedRent;

    /**
     * Like expectedRent, this reads as 0 when the key is absent, which looks the same as a real
     * zero cost.
     */
    @Expose
    @SerializedName("maintenance_cost_per_month")
    private int maintenanceCostPerMonth;

    @Expose
    @SerializedName("available_from")
    private String availableFrom;

    @Expose
    @SerializedName("contact_number")
    private String contactNumber;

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
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;

    /**
     * Kept as raw text, so callers compare it as a string against the codes listed in the class
     * comment.
     */
    @Expose
    @SerializedName("payment_status_code")
    private String paymentStatusCode;

    /**
     * Gson matches the key letter for letter, so the annotation must keep the server's exact
     * spelling or this field stays null.
     */
    @Expose
    @SerializedName("expries_at")
    private String expriesAt;

    /**
     * False when the key is missing, so an ad reads as not delistable unless the server says
     * otherwise.
     */
    @Expose
    @SerializedName("can_delist")
    private boolean canDeList;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * The three lists are declared as ArrayList, and each stays null when its key is absent or
     * JSON null.
     */
    @Expose
    @SerializedName("rental_ad_images")
    private ArrayList<RentalAdImages> rentalAdImages;

    @Expose
    @SerializedName("rental_ad_plans")
    private ArrayList<RentalAdPlan> rentalAdPlans;

    @Expose
    @SerializedName("payments")
    private ArrayList<PaymentModel> payments;

    public int getId() {
        return id;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdTitle() {
        return adTitle;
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

    public String getMasterFurnishedLevel() {
        return masterFurnishedLevel;
    }

    public String getMasterCity() {
        return masterCity;
    }

    public String getMapAddress() {
        return mapAddress;
    }

    public String getDescription() {
        return description;
    }

    public int getExpectedRent() {
        return expectedRent;
    }

    public int getMaintenanceCostPerMonth() {
        return maintenanceCostPerMonth;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public String getContactNumber() {
        return contactNumber;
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

    public String getStatus() {
        return status;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentStatusCode() {
        return paymentStatusCode;
    }

    public String getExpriesAt() {
        return expriesAt;
    }

    public boolean isCanDeList() {
        return canDeList;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Hands out the stored list itself, not a copy, so changes a caller makes show up in this ad;
     * it can be null.
     */
    public ArrayList<RentalAdImages> getRentalAdImages() {
        return rentalAdImages;
    }

    /**
     * The plans the ad can be paid or renewed with; null when the response has none, so check
     * before iterating.
     */
    public ArrayList<RentalAdPlan> getRentalAdPlans() {
        return rentalAdPlans;
    }

    public ArrayList<PaymentModel> getPayments() {
        return payments;
    }
}
