/*
 * Holds one inbox message read by Gson from JSON: ids, text, a publish time, two image urls,
 * target ids and a web url with its title. Two nested objects of other types are also filled from
 * inner JSON objects. The class is not Parcelable and has getters only, so a message keeps exactly
 * the values parsed into it.
 */
package com.lanvaria.pgo54955240.main.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.offers.GuestOffersModel;
import com.lanvaria.pgo54955240.results.model.QueryModel;

/**
 * One message of the guest's inbox. The message type picks what a tap opens; large and small are
 * the image urls for fast and slow networks.
 */
public class NotificationMessage {

    /**
     * An int, unlike bookingId and propertyId below, which are kept as strings; a missing key
     * leaves 0.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("message_type")
    private String messageType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    /**
     * Kept as the raw string from JSON; no date parsing or format check happens here.
     */
    @Expose
    @SerializedName("published_at")
    private String publishedAt;

    /**
     * The large and small urls are separate keys; either can be null, and neither falls back to
     * the other.
     */
    @Expose
    @SerializedName("large")
    private String large;

    @Expose
    @SerializedName("small")
    private String small;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("property_id")
    private String propertyId;

    @Expose
    @SerializedName("web_url")
    private String webUrl;

    @Expose
    @SerializedName("web_url_title")
    private String webUrlTitle;

    /**
     * Gson builds this from the nested guest_offers object; when the key is absent or null, the
     * field stays null.
     */
    @Expose
    @SerializedName("guest_offers")
    private GuestOffersModel guestOffersModel;

    /**
     * Filled from the nested query object in the same way; it is null when the key is missing.
     */
    @Expose
    @SerializedName("query")
    private QueryModel queryModel;

    public int getId() {
        return id;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getLarge() {
        return large;
    }

    public String getSmall() {
        return small;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getWebUrlTitle() {
        return webUrlTitle;
    }

    public GuestOffersModel getGuestOffersModel() {
        return guestOffersModel;
    }

    public QueryModel getQueryModel() {
        return queryModel;
    }
}
