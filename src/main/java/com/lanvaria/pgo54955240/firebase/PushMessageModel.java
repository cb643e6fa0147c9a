/*
 * Holds one push message's fields, all as strings. Gson fills it from the message data, and
 * Parcelable lets it travel as an Intent extra to the screen opened from the notification. Getters
 * only read it, since nothing changes it after parsing. guest_offers and query stay as raw JSON
 * text here and must be parsed by whoever reads them.
 */
package com.lanvaria.pgo54955240.firebase;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of one push message. The messaging service shows it as a notification, posts it on
 * EventBus, and hands it to MainActivity as "push_notification_data" when the notification is
 * tapped. The offer and the query arrive as JSON text.
 */
public class PushMessageModel implements Parcelable {

    /**
     * The message's own id as sent in the data.
     */
    @Expose
    @SerializedName("pgo_message_id")
    private String pgoMessageId;

    @Expose
    @SerializedName("notification_type")
    private String notificationType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("sub_text")
    private String subText;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("property_id")
    private String propertyId;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    /**
     * The raw JSON text of the guest offers; it is not parsed into a model here.
     */
    @Expose
    @SerializedName("guest_offers")
    private String guestOffersModel;

    /**
     * The raw JSON text of the query, kept as a string like guestOffersModel.
     */
    @Expose
    @SerializedName("query")
    private String queryModel;

    /**
     * The empty constructor lets Gson create the object before setting its fields.
     */
    public PushMessageModel() {
    }

    /**
     * Reads in the same order writeToParcel writes, since a Parcel holds values by position only.
     * Any field missing from the message is written and read back as null.
     */
    protected PushMessageModel(Parcel in) {
        pgoMessageId = in.readString();
        notificationType = in.readString();
        title = in.readString();
        description = in.readString();
        subText = in.readString();
        image = in.readString();
        propertyId = in.readString();
        bookingId = in.readString();
        guestOffersModel = in.readString();
        queryModel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pgoMessageId);
        dest.writeString(notificationType);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(subText);
        dest.writeString(image);
        dest.writeString(propertyId);
        dest.writeString(bookingId);
        dest.writeString(guestOffersModel);
        dest.writeString(queryModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild the model when the receiving screen reads it from its
     * Intent.
     */
    public static final Creator<PushMessageModel> CREATOR = new Creator<PushMessageModel>() {
        @Override
        public PushMessageModel createFromParcel(Parcel in) {
            return new PushMessageModel(in);
        }

        @Override
        public PushMessageModel[] newArray(int size) {
            return new PushMessageModel[size];
        }
    };

    public String getPgoMessageId() {
        return pgoMessageId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubText() {
        return subText;
    }

    public String getImage() {
        return image;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getGuestOffersModel() {
        return guestOffersModel;
    }

    public String getQueryModel() {
        return queryModel;
    }
}
