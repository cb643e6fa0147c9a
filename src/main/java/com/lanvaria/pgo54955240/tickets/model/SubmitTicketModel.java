/*
 * Request body for a new ticket, filled by setters; getBookingId reads back the booking the ticket
 * is raised against.
 */
package com.lanvaria.pgo54955240.tickets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of a new ticket raised against a booking.
 */
public class SubmitTicketModel {

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * A String, as is the id in TicketType, so a chosen type's id passes in unchanged.
     */
    @Expose
    @SerializedName("master_booking_ticket_type_id")
    private String masterBookingTicketTypeId;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    /**
     * Every field starts null; with Gson's default settings, unset fields are left out of the
     * JSON.
     */
    public SubmitTicketModel() {
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMasterBookingTicketTypeId(String masterBookingTicketTypeId) {
        this.masterBookingTicketTypeId = masterBookingTicketTypeId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
