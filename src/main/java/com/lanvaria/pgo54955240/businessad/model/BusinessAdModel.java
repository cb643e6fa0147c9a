/*
 * A request body that is only written. The caller fills it through the setters, and Gson turns the
 * exposed fields into JSON under their serialized names. There are no getters, so nothing in the
 * app reads these values back.
 */
package com.lanvaria.pgo54955240.businessad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of a new business ad. Type ids and city ids are comma-joined, e.g. "3,7".
 */
public class BusinessAdModel {

    @Expose
    @SerializedName("ad_title")
    private String adTitle;

    @Expose
    @SerializedName("business_type_ids")
    private String businessTypeIds;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("contact_number")
    private String contactNumber;

    @Expose
    @SerializedName("alternate_contact_number")
    private String alternateContactNumber;

    @Expose
    @SerializedName("city_ids")
    private String cityIds;

    /**
     * A primitive, so an ad whose line of business was never set is sent with 0 rather than an
     * empty value.
     */
    @Expose
    @SerializedName("master_line_of_business_id")
    private int masterLineOfBusinessId;

    public BusinessAdModel() {
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    /**
     * The caller must join the ids itself. No format check happens here.
     */
    public void setBusinessTypeIds(String businessTypeIds) {
        this.businessTypeIds = businessTypeIds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setAlternateContactNumber(String alternateContactNumber) {
        this.alternateContactNumber = alternateContactNumber;
    }

    /**
     * Same comma-joined form as the type ids, with no check here.
     */
    public void setCityIds(String cityIds) {
        this.cityIds = cityIds;
    }

    public void setMasterLineOfBusinessId(int masterLineOfBusinessId) {
        this.masterLineOfBusinessId = masterLineOfBusinessId;
    }
}
