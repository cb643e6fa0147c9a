/*
 * Holds the server's reply about extending a booking, which Gson fills from JSON by the
 * @SerializedName keys and which callers read through getters only. It says whether the current
 * room stays free for the extension, with a message for the guest, and lists the room types that
 * can be booked for it.
 */
package com.lanvaria.pgo54955240.extension.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.rebook.model.AvailableRoomTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to the booking extension details request: whether the current room stays free and which
 * room types can be booked for the extension.
 */
public class BookingExtensionModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("billing_per_room")
    private boolean billingPerRoom;
    @Expose
    @SerializedName("property_room_type_id")
    private int propertyRoomTypeId;
    @Expose
    @SerializedName("is_current_room_is_available")
    private boolean currentRoomIsAvailable;
    @Expose
    @SerializedName("room_availability_message")
    private String roomAvailabilityMessage;
    /**
     * Starts as an empty list, so when the reply has no "available_room_types" key the getter
     * returns an empty list rather than null; an explicit JSON null still replaces it with null.
     */
    @Expose
    @SerializedName("available_room_types")
    private ArrayList<AvailableRoomTypeModel> availableRoomTypeModels = new ArrayList<>();

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isBillingPerRoom() {
        return billingPerRoom;
    }

    public int getPropertyRoomTypeId() {
        return propertyRoomTypeId;
    }

    public boolean isCurrentRoomIsAvailable() {
        return currentRoomIsAvailable;
    }

    public String getRoomAvailabilityMessage() {
        return roomAvailabilityMessage;
    }

    /**
     * Returns the model's own list, so changes made by a caller show up in this model too.
     */
    public List<AvailableRoomTypeModel> getAvailableRoomTypeModels() {
        return availableRoomTypeModels;
    }
}
