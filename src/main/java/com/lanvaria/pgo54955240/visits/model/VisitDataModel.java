/*
 * Holds one visit from the visits reply. Gson fills it and callers read it only through getters.
 * The canCancel and canReschedule flags come from the server and say which actions the visit still
 * allows. The scheduling details arrive nested, as a ScheduleAVisitData from the property view
 * package.
 */
package com.lanvaria.pgo54955240.visits.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.viewproperty.model.ScheduleAVisitData;

/**
 * One property visit of the guest, with what can still be done with it.
 */
public class VisitDataModel {

    /**
     * An int, so a reply without id leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("property_name")
    private String propertyName;
    @Expose
    @SerializedName("city_name")
    private String cityName;
    /**
     * Kept as the string the server sends; no date parsing happens here.
     */
    @Expose
    @SerializedName("accepted_visit_date_time")
    private String acceptedVisitDateTime;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Like can_reschedule below, a missing flag reads as false, since primitive boolean fields
     * default to false.
     */
    @Expose
    @SerializedName("can_cancel")
    private boolean canCancel;
    @Expose
    @SerializedName("can_reschedule")
    private boolean canReschedule;
    @Expose
    @SerializedName("cancel_confirm_message")
    private String cancelConfirmMessage;
    @Expose
    @SerializedName("schedule_a_visit_data")
    private ScheduleAVisitData scheduleAVisitData;

    public int getId() {
        return id;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAcceptedVisitDateTime() {
        return acceptedVisitDateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCanReschedule() {
        return canReschedule;
    }

    public String getCancelConfirmMessage() {
        return cancelConfirmMessage;
    }

    public ScheduleAVisitData getScheduleAVisitData() {
        return scheduleAVisitData;
    }
}
