/*
 * Holds one ticket of a booking, read from JSON into five String fields and passed between screens
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order,
 * because a Parcel is read back by position.
 */
package com.lanvaria.pgo54955240.main.bookings.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ticket raised against a booking, as listed on the booking's tickets screen.
 */
public class BookingTickets implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("ticket_type")
    private String ticketType;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Reads the fields in the order writeToParcel writes them: id, subject, ticket type, status,
     * creation time. Swapping two lines would silently put one value into another field.
     */
    protected BookingTickets(Parcel in) {
        id = in.readString();
        subject = in.readString();
        ticketType = in.readString();
        status = in.readString();
        createdAt = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild tickets, including tickets
     * inside a list read with createTypedArrayList.
     */
    public static final Creator<BookingTickets> CREATOR = new Creator<BookingTickets>() {
        @Override
        public BookingTickets createFromParcel(Parcel in) {
            return new BookingTickets(in);
        }

        @Override
        public BookingTickets[] newArray(int size) {
            return new BookingTickets[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(subject);
        dest.writeString(ticketType);
        dest.writeString(status);
        dest.writeString(createdAt);
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
