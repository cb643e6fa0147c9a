/*
 * Holds one booking's details and carries them two ways. Gson maps the annotated fields to the
 * JSON keys named in @SerializedName, and Parcelable lets the whole object pass between Android
 * components. The transient fields are for display only: Gson skips them, but the Parcel carries
 * them after the JSON fields. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them. Several getters reshape stored text for display, while the raw values
 * stay in the fields for JSON.
 */
package com.lanvaria.pgo54955240.booknow.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class BookingDetailsModel implements Parcelable {
    @Expose
    @SerializedName("property_id")
    private int propertyId;
    @Expose
    @SerializedName("property_room_type_id")
    private int propertyRoomTypeId;
    @Expose
    @SerializedName("booking_type")
    private String bookingType;
    @Expose
    @SerializedName("number_of_guests")
    private int numberOfGuests;
    @Expose
    @SerializedName("duration")
    private int duration;
    @Expose
    @SerializedName("check_in_time")
    private String checkInTime;
    @Expose
    @SerializedName("check_out_time")
    private String checkOutTime;
    @Expose
    @SerializedName("final_price")
    private float finalPrice;
    /**
     * Sent as a JSON boolean but stored in the Parcel as one byte, 1 for true and 0 for false.
     */
    @Expose
    @SerializedName("booking_for_self")
    private boolean bookingForSelf;
    @Expose
    @SerializedName("guest_name")
    private String guestName;
    @Expose
    @SerializedName("guest_age")
    private String guestAge;
    @Expose
    @SerializedName("guest_gender")
    private String guestGender;
    /**
     * Up to three companion guests, each in a fixed slot of name, age and gender strings under the
     * keys guest_1_ to guest_3_.
     */
    @Expose
    @SerializedName("guest_1_name")
    private String guestOneName;
    @Expose
    @SerializedName("guest_1_age")
    private String guestOneAge;
    @Expose
    @SerializedName("guest_1_gender")
    private String guestOneGender;
    @Expose
    @SerializedName("guest_2_name")
    private String guestTwoName;
    @Expose
    @SerializedName("guest_2_age")
    private String guestTwoAge;
    @Expose
    @SerializedName("guest_2_gender")
    private String guestTwoGender;
    @Expose
    @SerializedName("guest_3_name")
    private String guestThreeName;
    @Expose
    @SerializedName("guest_3_age")
    private String guestThreeAge;
    @Expose
    @SerializedName("guest_3_gender")
    private String guestThreeGender;
    /**
     * The JSON key is "host_reference_code", which differs from the field name, so search by key
     * when matching server payloads.
     */
    @Expose
    @SerializedName("host_reference_code")
    private String hostReferralCode;
    @Expose
    @SerializedName("guest_mobile")
    private String guestMobile;
    @Expose
    @SerializedName("guest_alternate_number")
    private String guestAlternateNumber;
    /**
     * Starts as a single space rather than null, so a booking whose email is never set still
     * carries a non-null value.
     */
    @Expose
    @SerializedName("guest_email")
    private String guestEmail = " ";
    @Expose
    @SerializedName("master_id_proof_type_id")
    private int masterIdProofTypeId;
    @Expose
    @SerializedName("id_proof_number")
    private String idProofNumber;
    @Expose
    @SerializedName("purpose_of_visit_id")
    private int purposeOfVisitId;
    @Expose
    @SerializedName("other_purpose_of_visit")
    private String otherPurposeOfVisit;
    /**
     * Free-form map of payment option values under "payment_option_values". writeToParcel leaves
     * it out, so an instance rebuilt from a Parcel has it null.
     */
    @Expose
    @SerializedName("payment_option_values")
    private HashMap<String, Object> returnValues;
    @Expose
    @SerializedName("gstin")
    private String gstin;


    /**
     * Java transient keeps these out of Gson's JSON by default, but writeToParcel still writes
     * them, so they survive passing between screens.
     */
    private transient boolean allowBookingsForOthers;
    private transient String purposeOfVisit, masterIdProofType, numberOfRooms,
            masterRoomCategory;

    public BookingDetailsModel(){
    }

    /**
     * Reads in the same order as writeToParcel: the JSON fields first, then the four transient
     * strings, then the transient flag. Adding, removing or reordering a field on one side without
     * the other shifts every later value.
     */
    protected BookingDetailsModel(Parcel in) {
        propertyId = in.readInt();
        propertyRoomTypeId = in.readInt();
        bookingType = in.readString();
        numberOfGuests = in.readInt();
        duration = in.readInt();
        checkInTime = in.readString();
        checkOutTime = in.readString();
        finalPrice = in.readFloat();
        // Booleans travel as one byte; any non-zero value reads back as true.
        bookingForSelf = in.readByte() != 0;
        guestName = in.readString();
        guestAge = in.readString();
        guestGender = in.readString();
        guestOneName = in.readString();
        guestOneAge = in.readString();
        guestOneGender = in.readString();
        guestTwoName = in.readString();
        guestTwoAge = in.readString();
        guestTwoGender = in.readString();
        guestThreeName = in.readString();
        guestThreeAge = in.readString();
        guestThreeGender = in.readString();
        hostReferralCode = in.readString();
        guestMobile = in.readString();
        guestAlternateNumber = in.readString();
        guestEmail = in.readString();
        masterIdProofTypeId = in.readInt();
        idProofNumber = in.readString();
        purposeOfVisitId = in.readInt();
        otherPurposeOfVisit = in.readString();
        gstin = in.readString();
        // Transient values follow gstin here and in writeToParcel; keep these five lines in step
        // with their writes.
        masterRoomCategory = in.readString();
        numberOfRooms = in.readString();
        purposeOfVisit = in.readString();
        masterIdProofType = in.readString();
        allowBookingsForOthers = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object from a Parcel;
     * newArray only allocates the empty array.
     */
    public static final Creator<BookingDetailsModel> CREATOR = new Creator<BookingDetailsModel>() {
        @Override
        public BookingDetailsModel createFromParcel(Parcel in) {
            return new BookingDetailsModel(in);
        }

        @Override
        public BookingDetailsModel[] newArray(int size) {
            return new BookingDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the Parcel layout that the Parcel constructor reads back.
        dest.writeInt(propertyId);
        dest.writeInt(propertyRoomTypeId);
        dest.writeString(bookingType);
        dest.writeInt(numberOfGuests);
        dest.writeInt(duration);
        dest.writeString(checkInTime);
        dest.writeString(checkOutTime);
        dest.writeFloat(finalPrice);
        dest.writeByte((byte) (bookingForSelf ? 1 : 0));
        dest.writeString(guestName);
        dest.writeString(guestAge);
        dest.writeString(guestGender);
        dest.writeString(guestOneName);
        dest.writeString(guestOneAge);
        dest.writeString(guestOneGender);
        dest.writeString(guestTwoName);
        dest.writeString(guestTwoAge);
        dest.writeString(guestTwoGender);
        dest.writeString(guestThreeName);
        dest.writeString(guestThreeAge);
        dest.writeString(guestThreeGender);
        dest.writeString(hostReferralCode);
        dest.writeString(guestMobile);
        dest.writeString(guestAlternateNumber);
        dest.writeString(guestEmail);
        dest.writeInt(masterIdProofTypeId);
        dest.writeString(idProofNumber);
        dest.writeInt(purposeOfVisitId);
        dest.writeString(otherPurposeOfVisit);
        dest.writeString(gstin);
        dest.writeString(masterRoomCategory);
        dest.writeString(numberOfRooms);
        dest.writeString(purposeOfVisit);
        dest.writeString(masterIdProofType);
        dest.writeByte((byte) (allowBookingsForOthers ? 1 : 0));
    }

    public String getMasterIdProofType() {
        return masterIdProofType;
    }

    public void setMasterIdProofType(String masterIdProofType) {
        this.masterIdProofType = masterIdProofType;
    }

    public String getPurposeOfVisit() {
        return purposeOfVisit;
    }

    public void setPurposeOfVisit(String purposeOfVisit) {
        this.purposeOfVisit = purposeOfVisit;
    }

    public String getNumberOfRooms() {
        // Requires a non-null value, since length() is called on it. An empty string reads as "1",
        // for example "" gives "1" and "3" gives "3".
        return numberOfRooms.length() == 0 ? "1" : numberOfRooms;
    }

    public void setNumberOfRooms(String numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public void setMasterRoomCategory(String masterRoomCategory) {
        this.masterRoomCategory = masterRoomCategory;
    }

    public String getMasterRoomCategory() {
        return masterRoomCategory;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }


    public void setPropertyRoomTypeId(int propertyRoomTypeId) {
        this.propertyRoomTypeId = propertyRoomTypeId;
    }

    public String getBookingType() {
        // Capitalises only the first letter for display, so a stored "daily" returns "Daily". The
        // field keeps the raw text that goes into JSON. The value must be non-empty, because
        // substring(0, 1) throws on an empty string.
        return bookingType.substring(0, 1).toUpperCase() + bookingType.substring(1);
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public int getNumberOfGuests() {
        return numberOfGuests;
    }

    public void setNumberOfGuests(int numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }


    public void setDuration(int duration) {
        this.duration = duration;
    }

    // Reformats a stored dd-MM-yyyy date for display; the stored value stays as it is
    public String getCheckInTime() {
        // SimpleDateFormat is lenient by default, so an out-of-range part such as day 32 rolls
        // into the next month instead of raising ParseException.
        DateFormat checkInFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            // Expects dd-MM-yyyy. Text in any other form prints the trace and is returned as is.
            Date checkInDate = checkInFormat.parse(checkInTime);
            Calendar checkInCalender = Calendar.getInstance();
            checkInCalender.setTime(checkInDate);
            // The output is abbreviated month, two-digit day, a comma, then year with no space,
            // unlike getCheckOutTime, which puts a space after the comma.
            checkInFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
            return checkInFormat.format(checkInCalender.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only after a ParseException. A null checkInTime instead makes parse throw
        // NullPointerException, which this catch does not take.
        return checkInTime;
    }

    /**
     * Raw map stored as given, not copied, so later changes by the caller show up in what Gson
     * serialises.
     */
    public void setReturnValues(HashMap returnValues) {
        this.returnValues = returnValues;
    }

    public HashMap getReturnValues() {
        return returnValues;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    // Reformats a stored dd-MM-yyyy date for display; the stored value stays as it is
    public String getCheckOutTime() {
        DateFormat checkOutFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            // Same rules as getCheckInTime.
            Date checkOutDate = checkOutFormat.parse(checkOutTime);
            Calendar checkOutCalender = Calendar.getInstance();
            checkOutCalender.setTime(checkOutDate);
            // The output is abbreviated month, two-digit day, a comma and a space, then year.
            checkOutFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            return checkOutFormat.format(checkOutCalender.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only after a ParseException; a null checkOutTime throws NullPointerException
        // from parse instead.
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public float getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(float finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setHostReferralCode(String hostReferralCode) {
        this.hostReferralCode = hostReferralCode;
    }

    /**
     * Serialised as "booking_for_self". It is independent of allowBookingsForOthers, which never
     * goes into JSON.
     */
    public void setBookingForSelf(boolean bookingForSelf) {
        this.bookingForSelf = bookingForSelf;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public void setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
    }

    public void setGuestAge(String guestAge) {
        this.guestAge = guestAge;
    }

    public void setGuestAlternateNumber(String guestAlternateNumber) {
        this.guestAlternateNumber = guestAlternateNumber;
    }

    public String getGuestEmail() {
        return guestEmail;
    }

    public void setGuestEmail(String guestEmail) {
        this.guestEmail = guestEmail;
    }

    public void setMasterIdProofTypeId(int masterIdProofTypeId) {
        this.masterIdProofTypeId = masterIdProofTypeId;
    }

    /**
     * Transient, so it survives a Parcel round trip but is never sent to the server.
     */
    public boolean isAllowBookingsForOthers() {
        return allowBookingsForOthers;
    }

    public void setAllowBookingsForOthers(boolean allowBookingsForOthers) {
        this.allowBookingsForOthers = allowBookingsForOthers;
    }

    public String getIdProofNumber() {
        return idProofNumber;
    }

    public void setIdProofNumber(String idProofNumber) {
        this.idProofNumber = idProofNumber;
    }

    public void setPurposeOfVisitId(int purposeOfVisitId) {
        this.purposeOfVisitId = purposeOfVisitId;
    }

    public void setOtherPurposeOfVisit(String otherPurposeOfVisit) {
        this.otherPurposeOfVisit = otherPurposeOfVisit;
    }

    /**
     * Companion setters fill the guest_1_ to guest_3_ slots. Slots left unset stay null, and Gson
     * then omits those keys unless it is configured to serialise nulls.
     */
    public void setGuestOneName(String guestOneName) {
        this.guestOneName = guestOneName;
    }

    public void setGuestOneAge(String guestOneAge) {
        this.guestOneAge = guestOneAge;
    }

    public void setGuestOneGender(String guestOneGender) {
        this.guestOneGender = guestOneGender;
    }

    public void setGuestTwoName(String guestTwoName) {
        this.guestTwoName = guestTwoName;
    }

    public void setGuestTwoAge(String guestTwoAge) {
        this.guestTwoAge = guestTwoAge;
    }

    public void setGuestTwoGender(String guestTwoGender) {
        this.guestTwoGender = guestTwoGender;
    }

    public void setGuestThreeName(String guestThreeName) {
        this.guestThreeName = guestThreeName;
    }

    public void setGuestThreeAge(String guestThreeAge) {
        this.guestThreeAge = guestThreeAge;
    }

    public void setGuestThreeGender(String guestThreeGender) {
        this.guestThreeGender = guestThreeGender;
    }

    /**
     * Stored as given under the "gstin" key; it is the last JSON field in both Parcel methods,
     * just before the transient values.
     */
    public void setGstin(String gstin) {
        this.gstin = gstin;
    }
}
