/*
 * Request body for a reply on a ticket, filled by setters and written to JSON under the
 * @SerializedName keys.
 */
package com.lanvaria.pgo54955240.tickets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of a reply added to a ticket conversation.
 */
public class SubmitConversationModel {

    /**
     * With Gson's default settings, an unset string field such as this one is left out of the
     * JSON.
     */
    @Expose
    @SerializedName("booking_ticket_id")
    private String bookingTicketId;

    @Expose
    @SerializedName("feedback")
    private String feedback;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    /**
     * No setter, so it stays false and is sent as not_by_guest false.
     */
    @Expose
    @SerializedName("not_by_guest")
    private boolean notByGuest;

    public SubmitConversationModel() {
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingTicketId(String bookingTicketId) {
        this.bookingTicketId = bookingTicketId;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
