/*
 * Binds a booking-details screen to a SingleBookingModel. It finds the views of the inflated
 * layout, including an embedded loading-screen binding, and fills their text, colors, image and
 * visibility from the model. A caller hands in the model through setMyBookings or setVariable,
 * which store it, raise a dirty bit and request a rebind. executeBindings later snapshots those
 * bits and, when the model bit or the full-invalidation bit is set, reads every model field once
 * and pushes the derived values to the views. The bits in mDirtyFlags are shared state guarded by
 * synchronized(this), and the included loading binding is refreshed at the end of each pass.
 */
package com.lanvaria.pgo54955240.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.pgo54955240.common.BindingAdapters;
import com.lanvaria.pgo54955240.common.PGOTextView;
import com.lanvaria.pgo54955240.main.bookings.model.PaymentStatusSection;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyAddress;

public class ActivityShowBookingDetailsBindingImpl extends ActivityShowBookingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 45 binding slots in all. The loading_screen layout is included inside the view
        // in slot 1, and its binding is stored in slot 28, which the constructor casts to
        // LoadingScreenBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"loading_screen"},
            new int[] {28},
            new int[] {com.lanvaria.pgo54955240.R.layout.loading_screen});
        // Maps view ids to slots 29 through 44, one slot per id, where mapBindings places those
        // views. The other slots are filled by mapBindings from view tags, which the constructor
        // then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362365, 29);
        sViewsWithIds.put(2131362316, 30);
        sViewsWithIds.put(2131362969, 31);
        sViewsWithIds.put(2131362672, 32);
        sViewsWithIds.put(2131363066, 33);
        sViewsWithIds.put(2131362082, 34);
        sViewsWithIds.put(2131362996, 35);
        sViewsWithIds.put(2131362078, 36);
        sViewsWithIds.put(2131362370, 37);
        sViewsWithIds.put(2131362941, 38);
        sViewsWithIds.put(2131362352, 39);
        sViewsWithIds.put(2131362391, 40);
        sViewsWithIds.put(2131362926, 41);
        sViewsWithIds.put(2131362366, 42);
        sViewsWithIds.put(2131362214, 43);
        sViewsWithIds.put(2131362213, 44);
    }
    /**
     * Views reached only through this binding, named by their slot index; each is assigned once in
     * the constructor from the bindings array and never reassigned.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final CardView mboundView21;
    @NonNull
    private final CardView mboundView24;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks root once and returns the 45-slot array that the private constructor
     * unpacks into typed fields.
     */
    public ActivityShowBookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the base class is the count of observed local fields, which is the included
     * loading layout, handled as local field 0 in onFieldChange. The casts and slot indices must
     * change together with the layout, or a view lands in the wrong field or the cast throws
     * ClassCastException.
     */
    private ActivityShowBookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (CardView) bindings[36]
            , (CardView) bindings[34]
            , (FloatingActionButton) bindings[44]
            , (FloatingActionButton) bindings[43]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[37]
            , (LoadingScreenBinding) bindings[28]
            , (LinearLayout) bindings[40]
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[41]
            , (TextView) bindings[38]
            , (TextView) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (PGOTextView) bindings[33]
            );
        this.corShowBookingDetails.setTag(null);
        // Registers the included loading binding as a child of this one, so rebind requests from
        // it are routed through this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (CardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAdditionalInfo.setTag(null);
        this.tvAdditionalInfoTitle.setTag(null);
        this.tvBookingStatus.setTag(null);
        this.tvLeaveLicence.setTag(null);
        this.tvPaymentStatusInfo.setTag(null);
        this.tvPaymentStatusInfoTitle.setTag(null);
        this.tvPropAddress.setTag(null);
        this.tvPropName.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then schedules the first full bind
        // and replaces the all-ones initial flag value with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits. 0x4 falls inside the 0x6 mask
                // that executeBindings tests, so the next pass rewrites every model-driven view
                // even when no model was set.
                mDirtyFlags = 0x4L;
        }
        // The included loading screen keeps its own flags and must be invalidated separately.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any dirty bit or the included loading binding still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setMyBookings through an unchecked cast. A
        // null value is allowed and clears the model, while a non-null object of another type
        // throws ClassCastException. Any other id returns false and changes nothing.
        if (28 == variableId) {
            setMyBookings((SingleBookingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyBookings(@Nullable SingleBookingModel MyBookings) {
        // The field is written before the bit is raised, so the pass scheduled below reads this
        // model. Bit 0x2 marks the model as changed.
        this.mMyBookings = MyBookings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 28, the same id setVariable accepts,
        // has changed; then a rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading layout. Any other local field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingScreenBinding LayoutLoading, int fieldId) {
        // Only a BR._all event marks bit 0x1, and other property ids return false. Bit 0x1 lies
        // outside the 0x6 mask, so on its own it skips the model block and only refreshes the
        // loading screen.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setMyBookings call arriving
        // during the pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once into a local, so every view in one pass is filled from a
        // single model reference.
        SingleBookingModel myBookings = mMyBookings;
        // These defaults reach no view when the 0x6 bits are clear, because the writing block
        // below checks the same mask.
        int additionalInfoVisibility = 0;
        String propNameText = null;
        Spanned paymentStatusInfoSpanned = null;
        Spanned paymentStatusTitleSpanned = null;
        Spanned additionalInfoTitleSpanned = null;
        Spanned additionalInfoSpanned = null;
        String roomCategoryText = null;
        String propAddressText = null;
        int receiptVisibility = 0;
        String myBookingsGuestName = null;
        String myBookingsPaymentStatus = null;
        String myBookingsIdProofNumber = null;
        String myBookingsPaymentType = null;
        String myBookingsImage = null;
        String myBookingsBookingType = null;
        String payAtPropertyText = null;
        String myBookingsCheckInTime = null;
        String myBookingsStatus = null;
        String myBookingsCheckOutTime = null;
        String myBookingsPurposeOfVisit = null;
        String checkinOtpText = null;
        String myBookingsGuestMobile = null;
        String idProofTypeText = null;
        int leaveLicenceVisibility = 0;
        int checkinOtpVisibility = 0;
        int paymentStatusInfoVisibility = 0;
        int bookingStatusColor = 0;
        String finalPriceText = null;

        // Bit 0x2 (model changed) or bit 0x4 (full invalidation) each requires recomputing
        // everything. A loading-layout change alone (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            PaymentStatusSection myBookingsPaymentStatusSection = null;
            String myBookingsPaymentReceiptUrl = null;
            boolean myBookingsCanShowLeaveLicenseAgreement = false;
            PropertyAddress myBookingsPropertyAddress = null;
            boolean myBookingsCanShowGuestCheckinOtp = false;
            String myBookingsPropertyName = null;
            String myBookingsPayAtPropertyAmount = null;
            String myBookingsAdditionalInfo = null;
            String myBookingsGuestCheckinOtp = null;
            String myBookingsAirConditioning = null;
            String myBookingsPropertyCode = null;
            String myBookingsAdditionalInfoTitle = null;
            String myBookingsMasterIdProofType = null;
            String myBookingsFinalPrice = null;
            String myBookingsMasterRoomCategory = null;
            String myBookingsStatusCode = null;

                // With a null model every getter is skipped, so both booleans stay false and the
                // lengths below stay 0. The OTP, leave-licence, receipt, additional-info and
                // payment-info views all end up GONE.
                if (myBookings != null) {
                    myBookingsPaymentStatusSection = myBookings.getPaymentStatusSection();
                    myBookingsPaymentReceiptUrl = myBookings.getPaymentReceiptUrl();
                    myBookingsCanShowLeaveLicenseAgreement = myBookings.isCanShowLeaveLicenseAgreement();
                    myBookingsPropertyAddress = myBookings.getPropertyAddress();
                    myBookingsCanShowGuestCheckinOtp = myBookings.isCanShowGuestCheckinOtp();
                    myBookingsGuestName = myBookings.getGuestName();
                    myBookingsPayAtPropertyAmount = myBookings.getPayAtPropertyAmount();
                    myBookingsPaymentStatus = myBookings.getPaymentStatus();
                    myBookingsIdProofNumber = myBookings.getIdProofNumber();
                    myBookingsPaymentType = myBookings.getPaymentType();
                    myBookingsAdditionalInfo = myBookings.getAdditionalInfo();
                    myBookingsImage = myBookings.getImage();
                    myBookingsGuestCheckinOtp = myBookings.getGuestCheckinOtp();
                    myBookingsStatusCode = myBookings.getStatusCode();
                    myBookingsAirConditioning = myBookings.getAirConditioning();
                    myBookingsPropertyCode = myBookings.getPropertyCode();
                    myBookingsBookingType = myBookings.getBookingType();
                    myBookingsAdditionalInfoTitle = myBookings.getAdditionalInfoTitle();
                    myBookingsCheckInTime = myBookings.getCheckInTime();
                    myBookingsStatus = myBookings.getStatus();
                    myBookingsCheckOutTime = myBookings.getCheckOutTime();
                    myBookingsMasterIdProofType = myBookings.getMasterIdProofType();
                    myBookingsFinalPrice = myBookings.getFinalPrice();
                    myBookingsPurposeOfVisit = myBookings.getPurposeOfVisit();
                    myBookingsMasterRoomCategory = myBookings.getMasterRoomCategory();
                    myBookingsGuestMobile = myBookings.getGuestMobile();
                    myBookingsPropertyName = myBookings.getPropertyName();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(myBookingsCanShowLeaveLicenseAgreement) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(myBookingsCanShowGuestCheckinOtp) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                String myBookingsPaymentStatusSectionPaymentStatusDescription = null;
                String myBookingsPaymentStatusSectionPaymentStatusTitle = null;
                    if (myBookingsPaymentStatusSection != null) {
                        myBookingsPaymentStatusSectionPaymentStatusDescription = myBookingsPaymentStatusSection.getPaymentStatusDescription();
                        myBookingsPaymentStatusSectionPaymentStatusTitle = myBookingsPaymentStatusSection.getPaymentStatusTitle();
                    }

                    // A null receipt URL counts as length 0.
                    int myBookingsPaymentReceiptUrlLength = myBookingsPaymentReceiptUrl != null ? myBookingsPaymentReceiptUrl.length() : 0;

                // GONE rather than INVISIBLE, so a hidden view takes no space in its layout.
                leaveLicenceVisibility = myBookingsCanShowLeaveLicenseAgreement ? View.VISIBLE : View.GONE;
                checkinOtpVisibility = myBookingsCanShowGuestCheckinOtp ? View.VISIBLE : View.GONE;
                // The prefix is a string resource read through this view's Resources. For an
                // amount of 500, the text is that resource string, a space and 500. The final
                // price below is built the same way.
                payAtPropertyText = mboundView19.getResources().getString(2131952144) + " " + myBookingsPayAtPropertyAmount;
                String additionalInfoText = " " + myBookingsAdditionalInfo;
                // For an OTP of 4821 the text reads Check-in OTP : 4821.
                checkinOtpText = "Check-in OTP : " + myBookingsGuestCheckinOtp;
                String additionalInfoTitleText = " " + myBookingsAdditionalInfoTitle;
                idProofTypeText = myBookingsMasterIdProofType + " ";
                finalPriceText = mboundView18.getResources().getString(2131952144) + " " + myBookingsFinalPrice;

                String myBookingsPropertyAddressLandmark = null;
                String myBookingsPropertyAddressAddress = null;
                String myBookingsPropertyAddressPincode = null;
                String myBookingsPropertyAddressStateName = null;
                String myBookingsPropertyAddressCityName = null;
                    if (myBookingsPropertyAddress != null) {
                        myBookingsPropertyAddressLandmark = myBookingsPropertyAddress.getLandmark();
                        myBookingsPropertyAddressStateName = myBookingsPropertyAddress.getStateName();
                        myBookingsPropertyAddressCityName = myBookingsPropertyAddress.getCityName();
                        myBookingsPropertyAddressPincode = myBookingsPropertyAddress.getPincode();
                        myBookingsPropertyAddressAddress = myBookingsPropertyAddress.getAddress();
                    }

                    // A null additional-info string counts as length 0, which hides its card.
                    int myBookingsAdditionalInfoLength = myBookingsAdditionalInfo != null ? myBookingsAdditionalInfo.length() : 0;

                    // The status code is compared ignoring case, so cancelled, Cancelled and
                    // CANCELLED all count as cancelled. A null code counts as not cancelled.
                    boolean myBookingsIsCancelled = myBookingsStatusCode != null && myBookingsStatusCode.equalsIgnoreCase("cancelled");

                    if((dirtyFlags & 0x6L) != 0) {
                        if(myBookingsIsCancelled) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    int myBookingsPaymentStatusSectionPaymentStatusDescriptionLength = myBookingsPaymentStatusSectionPaymentStatusDescription != null ? myBookingsPaymentStatusSectionPaymentStatusDescription.length() : 0;
                    // The receipt view is shown only for a URL longer than one character. A URL of
                    // length 1 stays hidden, and length 2 or more shows it.
                    boolean myBookingsPaymentReceiptUrlLengthGt1 = myBookingsPaymentReceiptUrlLength > 1;

                    // A leading space is prepended before parsing, and Html.fromHtml turns markup
                    // in the model text into styled spans.
                    additionalInfoSpanned = Html.fromHtml(additionalInfoText);
                    // For code P12 and name North Wing, the text is P12 - North Wing.
                    propNameText = myBookingsPropertyCode + " - " + myBookingsPropertyName;
                    additionalInfoTitleSpanned = Html.fromHtml(additionalInfoTitleText);
                    // The category and air-conditioning text go on two lines, with a space around
                    // the newline. For Double and AC, the text is Double, newline, AC.
                    roomCategoryText = myBookingsMasterRoomCategory + " \n " + myBookingsAirConditioning;
                    boolean myBookingsAdditionalInfoLengthGt0 = myBookingsAdditionalInfoLength > 0;

                    // One color resource is used for cancelled bookings and another for every
                    // other status, including a missing status code.
                    if(myBookingsIsCancelled) {
                        bookingStatusColor = getColorFromResource(tvBookingStatus, 2131100826);
                    } else {
                        bookingStatusColor = getColorFromResource(tvBookingStatus, 2131099706);
                    }

                    if((dirtyFlags & 0x6L) != 0) {
                        if(myBookingsPaymentReceiptUrlLengthGt1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(myBookingsAdditionalInfoLengthGt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // The payment-status card depends only on the description. A non-empty title
                    // with an empty description still leaves the card GONE.
                    boolean myBookingsPaymentStatusDescriptionLengthGt0 = myBookingsPaymentStatusSectionPaymentStatusDescriptionLength > 0;

                    // Both payment strings are parsed even when the card will be hidden.
                    paymentStatusInfoSpanned = Html.fromHtml(" " + myBookingsPaymentStatusSectionPaymentStatusDescription);
                    paymentStatusTitleSpanned = Html.fromHtml(" " + myBookingsPaymentStatusSectionPaymentStatusTitle);
                    receiptVisibility = myBookingsPaymentReceiptUrlLengthGt1 ? View.VISIBLE : View.GONE;
                    additionalInfoVisibility = myBookingsAdditionalInfoLengthGt0 ? View.VISIBLE : View.GONE;

                    if((dirtyFlags & 0x6L) != 0) {
                        if(myBookingsPaymentStatusDescriptionLengthGt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    paymentStatusInfoVisibility = myBookingsPaymentStatusDescriptionLengthGt0 ? View.VISIBLE : View.GONE;

                    // address + landmark, city, state followed directly by the pincode
                    propAddressText = myBookingsPropertyAddressAddress + myBookingsPropertyAddressLandmark
                        + ", " + myBookingsPropertyAddressCityName
                        + ", " + myBookingsPropertyAddressStateName
                        + myBookingsPropertyAddressPincode + ".";
        }
        // Views are written only under the same 0x6 mask, so a pass triggered only by the loading
        // layout leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, myBookingsCheckOutTime);
            TextViewBindingAdapter.setText(this.mboundView11, myBookingsGuestName);
            TextViewBindingAdapter.setText(this.mboundView12, myBookingsGuestMobile);
            TextViewBindingAdapter.setText(this.mboundView13, idProofTypeText);
            TextViewBindingAdapter.setText(this.mboundView14, myBookingsIdProofNumber);
            TextViewBindingAdapter.setText(this.mboundView15, myBookingsPurposeOfVisit);
            TextViewBindingAdapter.setText(this.mboundView16, myBookingsPaymentType);
            TextViewBindingAdapter.setText(this.mboundView17, myBookingsPaymentStatus);
            TextViewBindingAdapter.setText(this.mboundView18, finalPriceText);
            TextViewBindingAdapter.setText(this.mboundView19, payAtPropertyText);
            // The image is handed, as the raw model string, to BindingAdapters.loadSingleImage.
            BindingAdapters.loadSingleImage(this.mboundView2, myBookingsImage);
            this.mboundView20.setVisibility(receiptVisibility);
            this.mboundView21.setVisibility(additionalInfoVisibility);
            this.mboundView24.setVisibility(paymentStatusInfoVisibility);
            // The OTP text is still written while the view is hidden; only its visibility depends
            // on the flag.
            this.mboundView5.setVisibility(checkinOtpVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, checkinOtpText);
            TextViewBindingAdapter.setText(this.mboundView7, myBookingsCheckInTime);
            TextViewBindingAdapter.setText(this.mboundView8, roomCategoryText);
            TextViewBindingAdapter.setText(this.mboundView9, myBookingsBookingType);
            TextViewBindingAdapter.setText(this.tvAdditionalInfo, additionalInfoSpanned);
            TextViewBindingAdapter.setText(this.tvAdditionalInfoTitle, additionalInfoTitleSpanned);
            TextViewBindingAdapter.setText(this.tvBookingStatus, myBookingsStatus);
            this.tvBookingStatus.setTextColor(bookingStatusColor);
            this.tvLeaveLicence.setVisibility(leaveLicenceVisibility);
            TextViewBindingAdapter.setText(this.tvPaymentStatusInfo, paymentStatusInfoSpanned);
            TextViewBindingAdapter.setText(this.tvPaymentStatusInfoTitle, paymentStatusTitleSpanned);
            TextViewBindingAdapter.setText(this.tvPropAddress, propAddressText);
            TextViewBindingAdapter.setText(this.tvPropName, propNameText);
        }
        // This runs whatever the flags are, so the included loading screen flushes its own pending
        // bindings on every pass.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): myBookings
        flag 2 (0x4L): null
    flag mapping end*/
}
