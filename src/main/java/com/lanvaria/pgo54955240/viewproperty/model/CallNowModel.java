package com.lanvaria.pgo54955240.viewproperty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a call-now, I-am-interested or schedule-a-visit request. The two flags are not in the
 * reply: the view model sets them to tell the observers which request it answers.
 */
public class CallNowModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Spelled as the server sends it.
     */
    @Expose
    @SerializedName("show_dailer")
    private boolean showDailer;
    @Expose
    @SerializedName("status_message")
    private String statusMessage;
    @Expose
    @SerializedName("response_message")
    private String responseMessage;
    private boolean iAmInterested;
    private boolean requestAVisit;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShowDailer() {
        return showDailer;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public boolean isIAmInterested() {
        return iAmInterested;
    }

    public void setIAmInterested(boolean iAmInterested) {
        this.iAmInterested = iAmInterested;
    }

    public boolean isRequestAVisit() {
        return requestAVisit;
    }

    public void setRequestAVisit(boolean requestAVisit) {
        this.requestAVisit = requestAVisit;
    }
}
