package com.lanvaria.pgo54955240.amigo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.offers.GuestOffersModel;

/**
 * What an amigo action needs to open its target: a booking, a web page or an offer.
 */
public class AmigoActionParamsModel {

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("web_url")
    private String webUrl;

    @Expose
    @SerializedName("web_title")
    private String webTitle;

    @Expose
    @SerializedName("guest_offers")
    private GuestOffersModel guestOffersModel;

    public String getBookingId() {
        return bookingId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public GuestOffersModel getGuestOffersModel() {
        return guestOffersModel;
    }
}
