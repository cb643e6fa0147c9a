/*
 * Holds the reply to a notifications request: a response code, a total count and the list of
 * messages, all parsed by Gson and read through getters.
 */
package com.lanvaria.pgo54955240.main.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the notifications request.
 */
public class NotificationModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    /**
     * Taken from the JSON as sent; it is not derived from the list, so it can differ from the
     * list's size.
     */
    @Expose
    @SerializedName("total_count")
    private int totalCount;

    /**
     * Null when pgo_messages is missing; an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("pgo_messages")
    private List<NotificationMessage> notificationMessages;

    public int getResponseCode() {
        return responseCode;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<NotificationMessage> getNotificationMessages() {
        return notificationMessages;
    }
}
