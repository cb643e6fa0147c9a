/*
 * A read-only Gson model with getters only. One JSON object fills it, including the nested lists
 * of plans and of payments. The payments use the rental-ad PaymentModel. Neither list getter
 * replaces a missing list, so a reply without "business_ad_plans" or "payments" leaves that getter
 * returning null. Callers must check for null before iterating.
 */
package com.lanvaria.pgo54955240.businessad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.rentalad.model.PaymentModel;

import java.util.ArrayList;

/**
 * One business ad: a row of the guest's own ads (with its payment state, plans and payments) and a
 * vendor ad search result. Types and cities come as display text.
 */
public class SingleBusinessAd {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("ad_title")
    private String adTitle;

    @Expose
    @SerializedName("master_line_of_business_name")
    private String masterLineOfBusinessName;

    @Expose
    @SerializedName("business_types")
    private String businessTypes;

    @Expose
    @SerializedName("business_cities")
    private String businessCities;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("contact_number")
    private String contactNumber;

    /**
     * Status and payment status are text for display. The code form of the payment status comes
     * separately below.
     */
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;

    /**
     * Kept as a String, so it must be compared with equals rather than ==.
     */
    @Expose
    @SerializedName("payment_status_code")
    private String paymentStatusCode;

    /**
     * Stored as the server sends it. No date parsing happens in this model.
     */
    @Expose
    @SerializedName("expries_at")
    private String expriesAt;

    /**
     * A primitive boolean, so a reply without this key leaves it false.
     */
    @Expose
    @SerializedName("can_delist")
    private boolean canDelist;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Null when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("business_ad_plans")
    private ArrayList<BusinessAdPlansModel> businessAdPlans;

    /**
     * Null when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("payments")
    private ArrayList<PaymentModel> payments;

    public String getId() {
        return id;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getMasterLineOfBusinessName() {
        return masterLineOfBusinessName;
    }

    public String getBusinessTypes() {
        return businessTypes;
    }

    public String getBusinessCities() {
        return businessCities;
    }

    public String getDescription() {
        return description;
    }

    public String getContactNumber() {
        return contactNumber;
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

    public boolean canDelist() {
        return canDelist;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public ArrayList<BusinessAdPlansModel> getBusinessAdPlans() {
        return businessAdPlans;
    }

    public ArrayList<PaymentModel> getPayments() {
        return payments;
    }
}
