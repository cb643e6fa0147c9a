/*
 * Gson fills the visit-button data from the property reply, and the object then rides inside the
 * parcel of SinglePropertyModel. The setters let code change the message, the action flag and the
 * button text on the held copy without a new reply. maxDays and the slot list have no setter.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.visits.model.TimeSlotsModel;

import java.util.ArrayList;

/**
 * What the schedule-a-visit button shows and does: its text, whether a visit can still be
 * requested, how many days ahead, and the time slots offered.
 */
public class ScheduleAVisitData implements Parcelable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("action_required")
    private boolean actionRequired;
    @Expose
    @SerializedName("button_text")
    private String buttonText;
    @Expose
    @SerializedName("max_days")
    private int maxDays;
    /**
     * Starts empty, so a reply without time_slots yields an empty list. The slots are
     * TimeSlotsModel objects, parcelled through that type's CREATOR.
     */
    @Expose
    @SerializedName("time_slots")
    private ArrayList<TimeSlotsModel> timeSlots = new ArrayList<>();

    public ScheduleAVisitData() {
    }

    /**
     * Reads the message, flag, button text, day count and slots in the order writeToParcel writes
     * them. The flag comes back from one byte, and any non-zero value means true.
     */
    protected ScheduleAVisitData(Parcel in) {
        message = in.readString();
        actionRequired = in.readByte() != 0;
        buttonText = in.readString();
        maxDays = in.readInt();
        timeSlots = in.createTypedArrayList(TimeSlotsModel.CREATOR);
    }

    public static final Creator<ScheduleAVisitData> CREATOR = new Creator<ScheduleAVisitData>() {
        @Override
        public ScheduleAVisitData createFromParcel(Parcel in) {
            return new ScheduleAVisitData(in);
        }

        @Override
        public ScheduleAVisitData[] newArray(int size) {
            return new ScheduleAVisitData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeByte((byte) (actionRequired ? 1 : 0));
        dest.writeString(buttonText);
        dest.writeInt(maxDays);
        // A list set to null is written as null and read back as null, not as an empty list.
        dest.writeTypedList(timeSlots);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isActionRequired() {
        return actionRequired;
    }

    public void setActionRequired(boolean actionRequired) {
        this.actionRequired = actionRequired;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getMaxDays() {
        return maxDays;
    }

    /**
     * Returns the held list itself, so a caller's edits change this object.
     */
    public ArrayList<TimeSlotsModel> getTimeSlots() {
        return timeSlots;
    }
}
