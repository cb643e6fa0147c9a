/*
 * Carries the parsed reply to the property visits request. Gson fills it from the JSON keys, and
 * callers read it through the getters; nothing in this class changes the fields after parsing.
 */
package com.lanvaria.pgo54955240.visits.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply to the property visits request: the visits and the reasons a visit can be cancelled for.
 */
public class PropertyVisitModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Starts as an empty list, so a reply without visit_data gives an empty list rather than null.
     * An explicit JSON null would still replace it with null.
     */
    @Expose
    @SerializedName("visit_data")
    private ArrayList<VisitDataModel> visitData = new ArrayList<>();
    @Expose
    @SerializedName("cancellation_reason")
    private CancellationReasonModel cancellationReason;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<VisitDataModel> getVisitData() {
        return visitData;
    }

    public CancellationReasonModel getCancellationReason() {
        return cancellationReason;
    }
}
