/*
 * Holds one booking as read from JSON. It serves both as a bookings-list row and as the
 * single-booking reply, which is why responseCode and message sit beside the booking data. It is
 * Parcelable so that whole bookings can travel as intent extras. writeToParcel and the Parcel
 * constructor walk every field in one shared order, including the nested PropertyAddress and
 * PaymentStatusSection objects and the typed lists of tickets, payments and payment options.
 * Booleans travel as one byte each and lists may be null, and the can flags decide which actions
 * the booking-details screen shows.
 */
package com.lanvaria.pgo54955240.main.bookings.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.booknow.model.PaymentOptionsData;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyAddress;

import java.util.ArrayList;

/**
 * One booking of the guest: a row of the bookings list, the booking-details screen, and the
 * "booking_details" extra of the rebook, extension, tickets and map screens.
 */
public class SingleBookingModel implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Integer text: the pay-now path parses it with Integer.parseInt, while other callers pass it
     * on as text.
     */
    @Expose
    @SerializedName("property_id")
    private String propertyId;

    @Expose
    @SerializedName("property_code")
    private String propertyCode;

    @Expose
    @SerializedName("property_name")
    private String propertyName;

    @Expose
    @SerializedName("property_prefix")
    private String propertyPrefix;

    @Expose
    @SerializedName("property_address")
    private PropertyAddress propertyAddress;

    /**
     * Defaults to 0.0 when the key is missing, so a booking without coordinates sits at latitude
     * 0, longitude 0 rather than showing as absent.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("status_code")
    private String statusCode;

    @Expose
    @SerializedName("guest_checkin_otp")
    private String guestCheckinOtp;

    @Expose
    @SerializedName("can_show_guest_checkin_otp")
    private boolean canShowGuestCheckinOtp;

    @Expose
    @SerializedName("check_in_time")
    private String checkInTime;

    @Expose
    @SerializedName("check_out_time")
    private String checkOutTime;

    /**
     * Joined with airConditioning by a space to form the room category handed to payment.
     */
    @Expose
    @SerializedName("master_room_category")
    private String masterRoomCategory;

    @Expose
    @SerializedName("air_conditioning")
    private String airConditioning;

    @Expose
    @SerializedName("booking_type")
    private String bookingType;

    /**
     * Must be integer text for pay-now, which parses it with Integer.parseInt, so "3" becomes 3.
     */
    @Expose
    @SerializedName("number_of_guests")
    private String numberOfGuests;

    @Expose
    @SerializedName("guest_name")
    private String guestName;

    @Expose
    @SerializedName("guest_email")
    private String guestEmail;

    @Expose
    @SerializedName("guest_mobile")
    private String guestMobile;

    @Expose
    @SerializedName("master_id_proof_type")
    private String masterIdProofType;

    @Expose
    @SerializedName("id_proof_number")
    private String idProofNumber;

    @Expose
    @SerializedName("purpose_of_visit")
    private String purposeOfVisit;

    @Expose
    @SerializedName("payment_type")
    private String paymentType;

    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;

    /**
     * The booking's price; pay-now uses payAtPropertyAmount instead as the final price of its
     * payment.
     */
    @Expose
    @SerializedName("final_price")
    private String finalPrice;

    /**
     * Decimal text shown on the pay-now button and parsed with Float.parseFloat when paying, so
     * "1200.75" becomes 1200.75f.
     */
    @Expose
    @SerializedName("pay_at_property_amount")
    private String payAtPropertyAmount;

    /**
     * The receipt row shows only when this is longer than one character.
     */
    @Expose
    @SerializedName("payment_receipt_url")
    private String paymentReceiptUrl;

    /**
     * A nested Parcelable, written with its class name and read back with PaymentStatusSection's
     * class loader.
     */
    @Expose
    @SerializedName("payment_status_section")
    private PaymentStatusSection paymentStatusSection;

    @Expose
    @SerializedName("additional_info_title")
    private String additionalInfoTitle;

    @Expose
    @SerializedName("additional_info")
    private String additionalInfo;

    @Expose
    @SerializedName("can_show_leave_license_agreement")
    private boolean canShowLeaveLicenseAgreement;

    @Expose
    @SerializedName("guest_booking_policy_link")
    private String guestBookingPolicyLink;

    /**
     * May be null as well as empty; the details screen treats both as having no tickets.
     */
    @Expose
    @SerializedName("booking_tickets")
    private ArrayList<BookingTickets> bookingTickets;

    @Expose
    @SerializedName("can_raise_ticket")
    private boolean canRaiseTicket;

    /**
     * Matters for the single-booking reply: the details screen binds the booking only when this is
     * 1, and otherwise closes with message.
     */
    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("leave_license_agreement_url")
    private String leaveLicenseAgreementUrl;

    /**
     * May be null; the details screen sends an empty list in its place to the payments screen.
     */
    @Expose
    @SerializedName("guest_payments")
    private ArrayList<GuestPaymentModel> guestPayments;

    /**
     * Each can flag controls one action on the details screen, which hides that action when the
     * flag is false; a missing key leaves the flag false.
     */
    @Expose
    @SerializedName("can_cancel")
    private boolean canCancel;

    /**
     * Shown as the body of the cancel confirmation dialog.
     */
    @Expose
    @SerializedName("cancel_confirm_message")
    private String cancelConfirmMessage;

    @Expose
    @SerializedName("can_extend")
    private boolean canExtend;

    @Expose
    @SerializedName("can_rebook")
    private boolean canRebook;

    @Expose
    @SerializedName("can_pay_now")
    private boolean canPayNow;

    /**
     * Passed as it is, possibly null, to the payment screen when paying now.
     */
    @Expose
    @SerializedName("pay_now_payment_options")
    private ArrayList<PaymentOptionsData> payNowPaymentOptions;

    @Expose
    @SerializedName("can_initiate_refund")
    private boolean canInitiateRefund;

    /**
     * Text used unchanged in the refund button, the confirmation dialog and the refund request.
     */
    @Expose
    @SerializedName("settlable_amount")
    private String settlableAmount;

    @Expose
    @SerializedName("can_mark_irrelevant")
    private boolean canMarkIrrelevant;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added, removed or
     * moved on one side must change at the same position on the other, or every later field reads
     * the wrong bytes.
     */
    protected SingleBookingModel(Parcel in) {
        id = in.readString();
        propertyId = in.readString();
        propertyCode = in.readString();
        propertyName = in.readString();
        propertyPrefix = in.readString();
        // The class loader lets the Parcel load the PropertyAddress class named in the data and
        // use its CREATOR.
        propertyAddress = in.readParcelable(PropertyAddress.class.getClassLoader());
        latitude = in.readDouble();
        longitude = in.readDouble();
        image = in.readString();
        status = in.readString();
        statusCode = in.readString();
        guestCheckinOtp = in.readString();
        // Booleans come back from one byte, with any non-zero value meaning true; writeToParcel
        // writes 1 or 0.
        canShowGuestCheckinOtp = in.readByte() != 0;
        checkInTime = in.readString();
        checkOutTime = in.readString();
        masterRoomCategory = in.readString();
        airConditioning = in.readString();
        bookingType = in.readString();
        numberOfGuests = in.readString();
        guestName = in.readString();
        guestEmail = in.readString();
        guestMobile = in.readString();
        masterIdProofType = in.readString();
        idProofNumber = in.readString();
        purposeOfVisit = in.readString();
        paymentType = in.readString();
        paymentStatus = in.readString();
        finalPrice = in.readString();
        payAtPropertyAmount = in.readString();
        paymentReceiptUrl = in.readString();
        paymentStatusSection = in.readParcelable(PaymentStatusSection.class.getClassLoader());
        additionalInfoTitle = in.readString();
        additionalInfo = in.readString();
        canShowLeaveLicenseAgreement = in.readByte() != 0;
        guestBookingPolicyLink = in.readString();
        // createTypedArrayList returns null when writeTypedList wrote a null list, so null lists
        // stay null after the trip rather than becoming empty.
        bookingTickets = in.createTypedArrayList(BookingTickets.CREATOR);
        canRaiseTicket = in.readByte() != 0;
        // The reply code and message travel too, so a booking passed to another screen still
        // carries them.
        responseCode = in.readInt();
        message = in.readString();
        leaveLicenseAgreementUrl = in.readString();
        guestPayments = in.createTypedArrayList(GuestPaymentModel.CREATOR);
        canCancel = in.readByte() != 0;
        cancelConfirmMessage = in.readString();
        canExtend = in.readByte() != 0;
        canRebook = in.readByte() != 0;
        canPayNow = in.readByte() != 0;
        // Uses PaymentOptionsData.CREATOR to rebuild each option.
        payNowPaymentOptions = in.createTypedArrayList(PaymentOptionsData.CREATOR);
        canInitiateRefund = in.readByte() != 0;
        settlableAmount = in.readString();
        canMarkIrrelevant = in.readByte() != 0;
    }

    /**
     * Public, static and named CREATOR so Android can find it when this booking is read from an
     * intent extra or from a list.
     */
    public static final Creator<SingleBookingModel> CREATOR = new Creator<SingleBookingModel>() {
        @Override
        public SingleBookingModel createFromParcel(Parcel in) {
            return new SingleBookingModel(in);
        }

        @Override
        public SingleBookingModel[] newArray(int size) {
            return new SingleBookingModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyPrefix() {
        return propertyPrefix;
    }

    public PropertyAddress getPropertyAddress() {
        return propertyAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getGuestCheckinOtp() {
        return guestCheckinOtp;
    }

    public boolean isCanShowGuestCheckinOtp() {
        return canShowGuestCheckinOtp;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getMasterRoomCategory() {
        return masterRoomCategory;
    }

    public String getAirConditioning() {
        return airConditioning;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getNumberOfGuests() {
        return numberOfGuests;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getGuestEmail() {
        return guestEmail;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public String getMasterIdProofType() {
        return masterIdProofType;
    }

    public String getIdProofNumber() {
        return idProofNumber;
    }

    public String getPurposeOfVisit() {
        return purposeOfVisit;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getPayAtPropertyAmount() {
        return payAtPropertyAmount;
    }

    public String getPaymentReceiptUrl() {
        return paymentReceiptUrl;
    }

    public PaymentStatusSection getPaymentStatusSection() {
        return paymentStatusSection;
    }

    public String getAdditionalInfoTitle() {
        return additionalInfoTitle;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public boolean isCanShowLeaveLicenseAgreement() {
        return canShowLeaveLicenseAgreement;
    }

    public String getGuestBookingPolicyLink() {
        return guestBookingPolicyLink;
    }

    public ArrayList<BookingTickets> getBookingTickets() {
        return bookingTickets;
    }

    public boolean isCanRaiseTicket() {
        return canRaiseTicket;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public String getLeaveLicenseAgreementUrl() {
        return leaveLicenseAgreementUrl;
    }

    public ArrayList<GuestPaymentModel> getGuestPayments() {
        return guestPayments;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public String getCancelConfirmMessage() {
        return cancelConfirmMessage;
    }

    public boolean isCanExtend() {
        return canExtend;
    }

    public boolean isCanRebook() {
        return canRebook;
    }

    public boolean isCanPayNow() {
        return canPayNow;
    }

    public ArrayList<PaymentOptionsData> getPayNowPaymentOptions() {
        return payNowPaymentOptions;
    }

    public boolean isCanInitiateRefund() {
        return canInitiateRefund;
    }

    public String getSettlableAmount() {
        return settlableAmount;
    }

    public boolean isCanMarkIrrelevant() {
        return canMarkIrrelevant;
    }

    /**
     * Returns 0 because nothing written here contains a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(propertyId);
        dest.writeString(propertyCode);
        dest.writeString(propertyName);
        dest.writeString(propertyPrefix);
        // writeParcelable writes the class name before the object, or a null marker when the
        // address is null.
        dest.writeParcelable(propertyAddress, flags);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(image);
        dest.writeString(status);
        dest.writeString(statusCode);
        dest.writeString(guestCheckinOtp);
        // Booleans are written as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (canShowGuestCheckinOtp ? 1 : 0));
        dest.writeString(checkInTime);
        dest.writeString(checkOutTime);
        dest.writeString(masterRoomCategory);
        dest.writeString(airConditioning);
        dest.writeString(bookingType);
        dest.writeString(numberOfGuests);
        dest.writeString(guestName);
        dest.writeString(guestEmail);
        dest.writeString(guestMobile);
        dest.writeString(masterIdProofType);
        dest.writeString(idProofNumber);
        dest.writeString(purposeOfVisit);
        dest.writeString(paymentType);
        dest.writeString(paymentStatus);
        dest.writeString(finalPrice);
        dest.writeString(payAtPropertyAmount);
        dest.writeString(paymentReceiptUrl);
        dest.writeParcelable(paymentStatusSection, flags);
        dest.writeString(additionalInfoTitle);
        dest.writeString(additionalInfo);
        dest.writeByte((byte) (canShowLeaveLicenseAgreement ? 1 : 0));
        dest.writeString(guestBookingPolicyLink);
        // writeTypedList writes the size and then each ticket, or -1 for a null list, which the
        // reader turns back into null.
        dest.writeTypedList(bookingTickets);
        dest.writeByte((byte) (canRaiseTicket ? 1 : 0));
        dest.writeInt(responseCode);
        dest.writeString(message);
        dest.writeString(leaveLicenseAgreementUrl);
        dest.writeTypedList(guestPayments);
        dest.writeByte((byte) (canCancel ? 1 : 0));
        dest.writeString(cancelConfirmMessage);
        dest.writeByte((byte) (canExtend ? 1 : 0));
        dest.writeByte((byte) (canRebook ? 1 : 0));
        dest.writeByte((byte) (canPayNow ? 1 : 0));
        dest.writeTypedList(payNowPaymentOptions);
        dest.writeByte((byte) (canInitiateRefund ? 1 : 0));
        dest.writeString(settlableAmount);
        // The last value written must match the last value read in the Parcel constructor.
        dest.writeByte((byte) (canMarkIrrelevant ? 1 : 0));
    }
}
