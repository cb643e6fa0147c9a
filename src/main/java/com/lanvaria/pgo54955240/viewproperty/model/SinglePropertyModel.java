/*
 * Gson fills this object from the single-property reply, and the Parcelable code copies every
 * field, nested object and list so another screen receives the same data. The parcel layout is
 * positional: the Parcel constructor reads exactly what writeToParcel writes, field by field.
 * PropertyAddress and ScheduleAVisitData go through writeParcelable, and each list goes through
 * writeTypedList and its element type's CREATOR. Only the favourite flag can change after the
 * object is built; every other field is read-only.
 */
package com.lanvaria.pgo54955240.viewproperty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.rebook.model.AvailableRoomTypeModel;

import java.util.ArrayList;

/**
 * The full details of one property as the single-property request returns them. It travels to
 * the booking and cloud-stay screens as a Parcelable.
 */
public class SinglePropertyModel implements Parcelable {

    /**
     * The code and message are also parcelled, so a receiving screen sees the same values the
     * reply had.
     */
    @Expose
    @SerializedName("response_code")
    private int responseCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The property id is numeric here, unlike SimilarProperties, whose id is a string.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("property_code")
    private String propertyCode;
    /**
     * This flag and the three after it are each parcelled as one byte, 1 for true and 0 for false.
     */
    @Expose
    @SerializedName("is_cloud_stay")
    private boolean cloudStay;
    @Expose
    @SerializedName("is_favourite")
    private boolean favourite;
    @Expose
    @SerializedName("verified")
    private boolean verified;
    @Expose
    @SerializedName("is_exclusive")
    private boolean exclusive;
    /**
     * Spelled as the server sends it.
     */
    @Expose
    @SerializedName("booking_availablity")
    private String bookingAvailablity;
    @Expose
    @SerializedName("booking_button_label")
    private String bookingButtonLabel;
    @Expose
    @SerializedName("member_type")
    private String memberType;
    @Expose
    @SerializedName("discount")
    private String discount;
    /**
     * The prices, discount and rating are strings holding the server's display text; nothing in
     * this class parses them.
     */
    @Expose
    @SerializedName("daily_price")
    private String dailyPrice;
    @Expose
    @SerializedName("monthly_price")
    private String monthlyPrice;
    /**
     * This may be null when the reply has no property_address; writeParcelable and readParcelable
     * carry the null through.
     */
    @Expose
    @SerializedName("property_address")
    private PropertyAddress propertyAddress;
    @Expose
    @SerializedName("location_icon_url")
    private String locationIconUrl;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("ratings_info_text")
    private String ratingsInfoText;
    @Expose
    @SerializedName("views_info_text")
    private String viewsInfoText;
    @Expose
    @SerializedName("rating_types_key")
    private String ratingTypesKey;
    @Expose
    @SerializedName("special_icon")
    private String specialIcon;
    @Expose
    @SerializedName("special_description")
    private String specialDescription;
    /**
     * Defaults to "" so that a missing key gives an empty string instead of null. The same holds
     * for description, additionalBookingInfo, securityDepositInfo and hostRefCode. The Parcel
     * constructor overwrites the default with whatever was written.
     */
    @Expose
    @SerializedName("special_web_url")
    private String specialWebUrl = "";
    @Expose
    @SerializedName("special_web_url_title")
    private String specialWebUrlTitle;
    @Expose
    @SerializedName("label_one_title")
    private String labelOneTitle;
    @Expose
    @SerializedName("label_one_description")
    private String labelOneDescription;
    @Expose
    @SerializedName("label_two_title")
    private String labelTwoTitle;
    @Expose
    @SerializedName("label_two_description")
    private String labelTwoDescription;
    @Expose
    @SerializedName("description")
    private String description = "";
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("share_url")
    private String shareUrl;
    @Expose
    @SerializedName("guest_booking_policy_link")
    private String guestBookingPolicyLink;
    /**
     * A nested object, parcelled with writeParcelable, so its own field order is kept in
     * ScheduleAVisitData.
     */
    @Expose
    @SerializedName("schedule_a_visit_data")
    private ScheduleAVisitData scheduleAVisitData;
    /**
     * Each list starts empty, so a reply that lacks the key still gives an empty list rather than
     * null.
     */
    @Expose
    @SerializedName("property_images")
    private ArrayList<PropertyImage> propertyImages = new ArrayList<>();
    @Expose
    @SerializedName("property_amenities")
    private ArrayList<PropertyAmenity> propertyAmenities = new ArrayList<>();
    @Expose
    @SerializedName("similar_properties")
    private ArrayList<SimilarProperties> similarProperties = new ArrayList<>();
    @Expose
    @SerializedName("eligible_offers")
    private ArrayList<EligibleOffers> eligibleOffers = new ArrayList<>();
    @Expose
    @SerializedName("property_room_types")
    private ArrayList<PropertyRoomType> propertyRoomTypes = new ArrayList<>();
    @Expose
    @SerializedName("property_rules")
    private ArrayList<PropertyRule> propertyRules = new ArrayList<>();
    @Expose
    @SerializedName("near_by_landmarks")
    private ArrayList<NearByLandmarks> nearByLandmarks = new ArrayList<>();
    @Expose
    @SerializedName("cloud_stay_rooms")
    private ArrayList<CloudStayRooms> cloudStayRooms = new ArrayList<>();
    /**
     * The element type comes from the rebook package, and its CREATOR rebuilds the entries when
     * the object is parcelled.
     */
    @Expose
    @SerializedName("available_room_types")
    private ArrayList<AvailableRoomTypeModel> availableRoomTypes = new ArrayList<>();
    /**
     * The guest limit from booking_max_guests. It is an int, so a missing key leaves 0.
     */
    @Expose
    @SerializedName("booking_max_guests")
    private int bookingMaxGuests;
    /**
     * Day counts for daily and monthly check-in as sent. Both are 0 when their keys are absent.
     */
    @Expose
    @SerializedName("daily_checkin_upto_days")
    private int dailyCheckinUptoDays;
    @Expose
    @SerializedName("monthly_checkin_upto_days")
    private int monthlyCheckinUptoDays;
    @Expose
    @SerializedName("additional_booking_info")
    private String additionalBookingInfo = "";
    @Expose
    @SerializedName("security_deposit_info")
    private String securityDepositInfo = "";
    /**
     * These two flags are parcelled as bytes after the two info strings and before hostRefCode.
     */
    @Expose
    @SerializedName("billing_per_room")
    private boolean billingPerRoom;
    @Expose
    @SerializedName("allow_bookings_for_others")
    private boolean allowBookingsForOthers;
    @Expose
    @SerializedName("host_ref_code")
    private String hostRefCode = "";

    /**
     * Gson creates the object through this constructor, which is what lets the field initializers
     * supply defaults.
     */
    public SinglePropertyModel() {
    }

    /**
     * Must mirror writeToParcel line for line. For example, moving verified after exclusive on
     * only one side would swap the two flags. Moving a string past a list would misread the list's
     * length and break every later field.
     */
    protected SinglePropertyModel(Parcel in) {
        responseCode = in.readInt();
        message = in.readString();
        id = in.readInt();
        name = in.readString();
        propertyCode = in.readString();
        // Each boolean comes back from a single byte, and any non-zero byte reads as true.
        cloudStay = in.readByte() != 0;
        favourite = in.readByte() != 0;
        verified = in.readByte() != 0;
        exclusive = in.readByte() != 0;
        bookingAvailablity = in.readString();
        bookingButtonLabel = in.readString();
        memberType = in.readString();
        discount = in.readString();
        dailyPrice = in.readString();
        monthlyPrice = in.readString();
        // The class loader lets the Parcel find PropertyAddress by the class name that
        // writeParcelable stored with it.
        propertyAddress = in.readParcelable(PropertyAddress.class.getClassLoader());
        locationIconUrl = in.readString();
        rating = in.readString();
        ratingsInfoText = in.readString();
        viewsInfoText = in.readString();
        ratingTypesKey = in.readString();
        specialIcon = in.readString();
        specialDescription = in.readString();
        specialWebUrl = in.readString();
        specialWebUrlTitle = in.readString();
        labelOneTitle = in.readString();
        labelOneDescription = in.readString();
        labelTwoTitle = in.readString();
        labelTwoDescription = in.readString();
        description = in.readString();
        mobile = in.readString();
        shareUrl = in.readString();
        guestBookingPolicyLink = in.readString();
        scheduleAVisitData = in.readParcelable(ScheduleAVisitData.class.getClassLoader());
        // Each list is rebuilt through its element type's CREATOR. A list written as null comes
        // back null rather than empty.
        propertyImages = in.createTypedArrayList(PropertyImage.CREATOR);
        propertyAmenities = in.createTypedArrayList(PropertyAmenity.CREATOR);
        similarProperties = in.createTypedArrayList(SimilarProperties.CREATOR);
        eligibleOffers = in.createTypedArrayList(EligibleOffers.CREATOR);
        propertyRoomTypes = in.createTypedArrayList(PropertyRoomType.CREATOR);
        propertyRules = in.createTypedArrayList(PropertyRule.CREATOR);
        nearByLandmarks = in.createTypedArrayList(NearByLandmarks.CREATOR);
        cloudStayRooms = in.createTypedArrayList(CloudStayRooms.CREATOR);
        availableRoomTypes = in.createTypedArrayList(AvailableRoomTypeModel.CREATOR);
        // The trailing ints, strings and flags follow the lists, in the order that writeToParcel
        // ends with.
        bookingMaxGuests = in.readInt();
        dailyCheckinUptoDays = in.readInt();
        monthlyCheckinUptoDays = in.readInt();
        additionalBookingInfo = in.readString();
        securityDepositInfo = in.readString();
        billingPerRoom = in.readByte() != 0;
        allowBookingsForOthers = in.readByte() != 0;
        // The last value read, matching the last value written.
        hostRefCode = in.readString();
    }

    /**
     * Rebuilds the property when a screen reads it from an Intent extra or a Bundle.
     */
    public static final Creator<SinglePropertyModel> CREATOR = new Creator<SinglePropertyModel>() {
        @Override
        public SinglePropertyModel createFromParcel(Parcel in) {
            return new SinglePropertyModel(in);
        }

        @Override
        public SinglePropertyModel[] newArray(int size) {
            return new SinglePropertyModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order they are declared. The flags pass down to the nested
     * Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode);
        dest.writeString(message);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(propertyCode);
        // Each flag is stored as one byte, 1 or 0, which the constructor turns back into a boolean
        // with != 0.
        dest.writeByte((byte) (cloudStay ? 1 : 0));
        dest.writeByte((byte) (favourite ? 1 : 0));
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeByte((byte) (exclusive ? 1 : 0));
        dest.writeString(bookingAvailablity);
        dest.writeString(bookingButtonLabel);
        dest.writeString(memberType);
        dest.writeString(discount);
        dest.writeString(dailyPrice);
        dest.writeString(monthlyPrice);
        dest.writeParcelable(propertyAddress, flags);
        dest.writeString(locationIconUrl);
        dest.writeString(rating);
        dest.writeString(ratingsInfoText);
        dest.writeString(viewsInfoText);
        dest.writeString(ratingTypesKey);
        dest.writeString(specialIcon);
        dest.writeString(specialDescription);
        dest.writeString(specialWebUrl);
        dest.writeString(specialWebUrlTitle);
        dest.writeString(labelOneTitle);
        dest.writeString(labelOneDescription);
        dest.writeString(labelTwoTitle);
        dest.writeString(labelTwoDescription);
        dest.writeString(description);
        dest.writeString(mobile);
        dest.writeString(shareUrl);
        dest.writeString(guestBookingPolicyLink);
        // Written after guestBookingPolicyLink and before the image list, and the reader expects
        // it at exactly this point.
        dest.writeParcelable(scheduleAVisitData, flags);
        // writeTypedList writes the size and then each element. A null list writes a marker that
        // the reader turns back into null.
        dest.writeTypedList(propertyImages);
        dest.writeTypedList(propertyAmenities);
        dest.writeTypedList(similarProperties);
        dest.writeTypedList(eligibleOffers);
        dest.writeTypedList(propertyRoomTypes);
        dest.writeTypedList(propertyRules);
        dest.writeTypedList(nearByLandmarks);
        dest.writeTypedList(cloudStayRooms);
        dest.writeTypedList(availableRoomTypes);
        dest.writeInt(bookingMaxGuests);
        dest.writeInt(dailyCheckinUptoDays);
        dest.writeInt(monthlyCheckinUptoDays);
        dest.writeString(additionalBookingInfo);
        dest.writeString(securityDepositInfo);
        dest.writeByte((byte) (billingPerRoom ? 1 : 0));
        dest.writeByte((byte) (allowBookingsForOthers ? 1 : 0));
        dest.writeString(hostRefCode);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public boolean isCloudStay() {
        return cloudStay;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Changes the favourite flag on this object only. A copy parcelled afterwards carries the new
     * value, but copies made earlier do not.
     */
    public void setIsFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    /**
     * Named with get rather than is, unlike the other flags, so callers must use this exact name.
     */
    public boolean getVerified() {
        return verified;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public String getBookingAvailablity() {
        return bookingAvailablity;
    }

    public String getBookingButtonLabel() {
        return bookingButtonLabel;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public PropertyAddress getPropertyAddress() {
        return propertyAddress;
    }

    public String getLocationIconUrl() {
        return locationIconUrl;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingsInfoText() {
        return ratingsInfoText;
    }

    public String getViewsInfoText() {
        return viewsInfoText;
    }

    public String getRatingTypesKey() {
        return ratingTypesKey;
    }

    public String getSpecialIcon() {
        return specialIcon;
    }

    public String getSpecialDescription() {
        return specialDescription;
    }

    /**
     * Returns "" when the reply had no special_web_url key, because of the field's default.
     */
    public String getSpecialWebUrl() {
        return specialWebUrl;
    }

    public String getSpecialWebUrlTitle() {
        return specialWebUrlTitle;
    }

    public String getLabelOneTitle() {
        return labelOneTitle;
    }

    public String getLabelOneDescription() {
        return labelOneDescription;
    }

    public String getLabelTwoTitle() {
        return labelTwoTitle;
    }

    public String getLabelTwoDescription() {
        return labelTwoDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getGuestBookingPolicyLink() {
        return guestBookingPolicyLink;
    }

    public ScheduleAVisitData getScheduleAVisitData() {
        return scheduleAVisitData;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes show up in this object and
     * in any later parcel.
     */
    public ArrayList<PropertyImage> getPropertyImages() {
        return propertyImages;
    }

    public ArrayList<PropertyAmenity> getPropertyAmenities() {
        return propertyAmenities;
    }

    public ArrayList<SimilarProperties> getSimilarProperties() {
        return similarProperties;
    }

    public ArrayList<EligibleOffers> getEligibleOffers() {
        return eligibleOffers;
    }

    public ArrayList<PropertyRoomType> getPropertyRoomTypes() {
        return propertyRoomTypes;
    }

    public ArrayList<PropertyRule> getPropertyRules() {
        return propertyRules;
    }

    public ArrayList<NearByLandmarks> getNearByLandmarks() {
        return nearByLandmarks;
    }

    public ArrayList<CloudStayRooms> getCloudStayRooms() {
        return cloudStayRooms;
    }

    public ArrayList<AvailableRoomTypeModel> getAvailableRoomTypes() {
        return availableRoomTypes;
    }

    public int getBookingMaxGuests() {
        return bookingMaxGuests;
    }

    public int getDailyCheckinUptoDays() {
        return dailyCheckinUptoDays;
    }

    public int getMonthlyCheckinUptoDays() {
        return monthlyCheckinUptoDays;
    }

    public String getAdditionalBookingInfo() {
        return additionalBookingInfo;
    }

    public String getSecurityDepositInfo() {
        return securityDepositInfo;
    }

    public boolean isBillingPerRoom() {
        return billingPerRoom;
    }

    public boolean isAllowBookingsForOthers() {
        return allowBookingsForOthers;
    }

    /**
     * Returns "" when the reply omits host_ref_code, because of the field's default.
     */
    public String getHostRefCode() {
        return hostRefCode;
    }
}
