package com.lanvaria.pgo54955240.tickets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a ticket conversation, written either by the guest or by the host side.
 */
public class ConversationModel {

    @Expose
    @SerializedName("by_guest")
    private boolean byGuest;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("feedback")
    private String feedback;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public boolean isByGuest() {
        return byGuest;
    }

    public String getName() {
        return name;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
