package com.lanvaria.pgo54955240.viewproperty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a visit request or reschedule: the visit id (0 for a new one), the date as d-M-yyyy,
 * the chosen slots joined with ", " and the guest's remarks.
 */
public class ScheduleVisitModel {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("time_slots")
    private String timeSlots;
    @Expose
    @SerializedName("message")
    private String message;

    public ScheduleVisitModel(int id, String date, String timeSlots, String message) {
        this.id = id;
        this.date = date;
        this.timeSlots = timeSlots;
        this.message = message;
    }
}
