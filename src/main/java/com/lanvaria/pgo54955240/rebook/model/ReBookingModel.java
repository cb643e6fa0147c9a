/*
 * Carries the rebooking details response: booking flags, messages, links, the current room type
 * and the list of available room types. Gson fills it from the details payload, and it is
 * parcelled so it can be passed between components. The Parcel constructor mirrors writeToParcel
 * field by field, with the nested CurrentRoomTypeModel written as a Parcelable and the room-type
 * list as a generic list. The getters for the two free-text info fields turn null into an empty
 * string, and the rest return their fields as stored.
 */
package com.lanvaria.pgo54955240.rebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReBookingModel implements Parcelable {

    @Expose
    @SerializedName("billing_per_room")
    private boolean billingPerRoom;
    @Expose
    @SerializedName("booking_availablity")
    private String bookingAvailablity;
    @Expose
    @SerializedName("extended_check_in_date")
    private String extendedCheckInDate;
    @Expose
    @SerializedName("current_room_type")
    private CurrentRoomTypeModel currentRoomTypeModel;
    @Expose
    @SerializedName("guest_booking_policy_link")
    private String guestBookingPolicyLink;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("additional_booking_info")
    private String additionalBookingInfo;
    @Expose
    @SerializedName("is_current_room_is_available")
    private boolean isCurrentRoomIsAvailable;
    @Expose
    @SerializedName("master_property_type_id")
    private int masterPropertyTypeId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("property_code")
    private String propertyCode;
    @Expose
    @SerializedName("property_id")
    private int propertyId;
    @Expose
    @SerializedName("property_pgo_link")
    private String propertyPgoLink;
    @Expose
    @SerializedName("property_room_type_id")
    private int propertyRoomTypeId;
    @Expose
    @SerializedName("property_type")
    private String propertyType;
    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("room_availability_message")
    private String roomAvailabilityMessage;
    @Expose
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * Starts empty, so a response without this key still gives a non-null list. An explicit JSON
     * null replaces it with null.
     */
    @Expose
    @SerializedName("available_room_types")
    private List<AvailableRoomTypeModel> availableRoomTypeModels = new ArrayList<>();
    /**
     * This "" default only covers an absent key. getSecurityDepositInfo also covers a null value.
     */
    @Expose
    @SerializedName("security_deposit_info")
    private String securityDepositInfo = "";


    public ReBookingModel() {
    }

    protected ReBookingModel(Parcel in) {
        billingPerRoom = in.readByte() != 0;
        bookingAvailablity = in.readString();
        extendedCheckInDate = in.readString();
        // The nested model's class loader lets the Parcel find its CREATOR. A null written by
        // writeParcelable reads back as null.
        currentRoomTypeModel = in.readParcelable(CurrentRoomTypeModel.class.getClassLoader());
        guestBookingPolicyLink = in.readString();
        id = in.readInt();
        message = in.readString();
        additionalBookingInfo = in.readString();
        isCurrentRoomIsAvailable = in.readByte() != 0;
        masterPropertyTypeId = in.readInt();
        name = in.readString();
        propertyCode = in.readString();
        propertyId = in.readInt();
        propertyPgoLink = in.readString();
        propertyRoomTypeId = in.readInt();
        propertyType = in.readString();
        responseCode = in.readInt();
        roomAvailabilityMessage = in.readString();
        shareUrl = in.readString();
        // readList appends into the list it is given. The field initializer has already made this
        // an empty ArrayList, so the list ends up with exactly the written elements.
        in.readList(availableRoomTypeModels, AvailableRoomTypeModel.class.getClassLoader());
       securityDepositInfo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (billingPerRoom ? 1 : 0));
        dest.writeString(bookingAvailablity);
        dest.writeString(extendedCheckInDate);
        dest.writeParcelable(currentRoomTypeModel, flags);
        dest.writeString(guestBookingPolicyLink);
        dest.writeInt(id);
        dest.writeString(message);
        dest.writeString(additionalBookingInfo);
        dest.writeByte((byte) (isCurrentRoomIsAvailable ? 1 : 0));
        dest.writeInt(masterPropertyTypeId);
        dest.writeString(name);
        dest.writeString(propertyCode);
        dest.writeInt(propertyId);
        dest.writeString(propertyPgoLink);
        dest.writeInt(propertyRoomTypeId);
        dest.writeString(propertyType);
        dest.writeInt(responseCode);
        dest.writeString(roomAvailabilityMessage);
        dest.writeString(shareUrl);
        // Each element is written with Parcel.writeValue, so every element must be of a type it
        // supports, such as a Parcelable.
        dest.writeList(availableRoomTypeModels);
        dest.writeString(securityDepositInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSecurityDepositInfo() {
        // Null can come from an explicit JSON null or from a null string read from a Parcel. In
        // both cases callers get "" instead.
        return securityDepositInfo != null ? securityDepositInfo : "";
    }

    public List<AvailableRoomTypeModel> getAvailableRoomTypeModels() {
        // Returns the field itself, so any change a caller makes to the list also changes this
        // model.
        return availableRoomTypeModels;
    }

    public boolean isBillingPerRoom() {
        return billingPerRoom;
    }

    public String getAdditionalBookingInfo() {
        // For example, a response without additional_booking_info leaves the field null, and this
        // method then returns "".
        if (additionalBookingInfo == null)
            return "";
        return additionalBookingInfo;
    }

    public boolean isCurrentRoomIsAvailable() {
        return isCurrentRoomIsAvailable;
    }

    public int getPropertyRoomTypeId() {
        return propertyRoomTypeId;
    }

    /**
     * The response code and message come from the payload body. They are separate from the
     * transport-level success that ReBookingViewModel checks before parsing.
     */
    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public String getRoomAvailabilityMessage() {
        return roomAvailabilityMessage;
    }



    public static final Creator<ReBookingModel> CREATOR = new Creator<ReBookingModel>() {
        @Override
        public ReBookingModel createFromParcel(Parcel in) {
            return new ReBookingModel(in);
        }

        @Override
        public ReBookingModel[] newArray(int size) {
            return new ReBookingModel[size];
        }
    };
}
