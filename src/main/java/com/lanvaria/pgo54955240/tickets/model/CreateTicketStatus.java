/*
 * Parcelable pair of a message and a response code; the parcel carries the string first and the
 * int second.
 */
package com.lanvaria.pgo54955240.tickets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to raising a ticket. Response code 1 means the ticket was created; the status is
 * handed back up to the booking screen as "create_ticket_status".
 */
public class CreateTicketStatus implements Parcelable {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Primitive int, so a reply without response_code reads 0, not 1.
     */
    @Expose
    @SerializedName("response_code")
    private int responseCode;

    /**
     * The only constructor reads from a parcel in the order writeToParcel writes; reordering
     * either side breaks unparcelling.
     */
    protected CreateTicketStatus(Parcel in) {
        message = in.readString();
        responseCode = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild the status when it is read back from a parcel.
     */
    public static final Creator<CreateTicketStatus> CREATOR = new Creator<CreateTicketStatus>() {
        @Override
        public CreateTicketStatus createFromParcel(Parcel in) {
            return new CreateTicketStatus(in);
        }

        @Override
        public CreateTicketStatus[] newArray(int size) {
            return new CreateTicketStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(responseCode);
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
