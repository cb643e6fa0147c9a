package com.lanvaria.pgo54955240.tickets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The whole conversation of one ticket, oldest message first. Response code 1 means it is valid;
 * can_add_conversation tells whether the guest may still reply.
 */
public class TicketConversationsModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("ticket_conversations")
    private ArrayList<ConversationModel> ticketConversations;

    @Expose
    @SerializedName("can_add_conversation")
    private boolean canAddConversation;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ConversationModel> getTicketConversations() {
        return ticketConversations;
    }

    public boolean isCanAddConversation() {
        return canAddConversation;
    }
}
