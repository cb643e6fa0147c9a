/*
 * A Gson reply model with getters only. The payment ids and the checkout fields (amount, name,
 * description, image, order id, email, mobile) are read by the code that starts the payment, and
 * the message fields are shown once a booking or payment completes.
 */
package com.lanvaria.pgo54955240.booknow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to creating, extending, rebooking or paying for a booking: the booking, what is to be
 * paid online and the checkout details. It is also posted on the EventBus once a payment is
 * updated.
 */
public class BookingStatusModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("booking_id")
    private int bookingId;
    /**
     * Payment ids are long, while bookingId is an int.
     */
    @Expose
    @SerializedName("booking_online_payment_id")
    private long bookingOnlinePaymentId;
    @Expose
    @SerializedName("intermediate_booking_online_payment_id")
    private long intermediateBookingOnlinePaymentId;
    /**
     * In paise, as checkout expects it.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("order_id")
    private String orderId;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("payment_status_code")
    private String paymentStatusCode;
    @Expose
    @SerializedName("title_message")
    private String titleMessage;
    @Expose
    @SerializedName("saved_message")
    private String savedMessage;
    @Expose
    @SerializedName("promo_message")
    private String promoMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public int getBookingId() {
        return bookingId;
    }

    public long getBookingOnlinePaymentId() {
        return bookingOnlinePaymentId;
    }

    public long getIntermediateBookingOnlinePaymentId() {
        return intermediateBookingOnlinePaymentId;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns payment_status_code as text, under this getter name.
     */
    public String getmPaymentStatusCode() {
        return paymentStatusCode;
    }

    public String getTitleMessage() {
        return titleMessage;
    }

    public String getSavedMessage() {
        return savedMessage;
    }

    public String getPromoMessage() {
        return promoMessage;
    }
}
