/*
 * Binds one SingleRentalAd to a screen of text and visibility views, and keeps an included
 * loading-screen binding in step with it. setSingleRentalAd and setVariable store the ad, set
 * dirty bit 0x2 and request a rebind, and invalidateAll sets bit 0x4 instead. Later
 * executeBindings takes a snapshot of the dirty bits and clears them, builds every display string
 * and visibility in one pass, writes them to the views, and then runs the include's own bindings.
 * The dirty-flag word is the state shared between the setters and the binding pass, and the
 * methods read and write it only inside blocks synchronized on this.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Each bound view is a final field filled once in the private constructor, so the views can never
 * be swapped after construction.
 */
public class ActivityViewRentalAdBindingImpl extends ActivityViewRentalAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds one include: the binding for the layout named loading_screen
        // goes into bindings[14]. The 22 is the size of the whole array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {14},
            new int[] {2131558594});
        // Views that have an id but no binding expression are found by id, not by tag, and placed
        // in slots 15 to 21. Slots 0 to 13 hold the tagged views and slot 14 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361901, 15);
        sViewsWithIds.put(2131362964, 16);
        sViewsWithIds.put(2131362891, 17);
        sViewsWithIds.put(2131362915, 18);
        sViewsWithIds.put(2131362399, 19);
        sViewsWithIds.put(2131361941, 20);
        sViewsWithIds.put(2131361950, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its visibility follows the ad title: GONE when the title is null, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 shows the description unchanged, while mboundView11 and mboundView12 show a
     * label and a date parsed as HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree under root once and fills the 22-slot array by tag and
     * through sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ActivityViewRentalAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityViewRentalAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is the loading include. The
        // other arguments are the id-bearing views and the include, which the base type keeps in
        // named fields such as layoutLoading and tvShowPaymentInfo.
        super(bindingComponent, root, 1
            , (com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.AutoLoopPager) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the included loading binding as a child of this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view. The same step repeats
        // for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvShowPaymentInfo.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // This comes last because executeBindings writes to every view field, so all of them must
        // be assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with 0x4 rather than OR-ing into it. Bit 0x4 lies inside the 0x6
     * mask, so the next pass rebuilds every view even when no ad has been set. The include is
     * invalidated as well, so both bindings rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or the include still has pending work. The lock
     * is released before the include is asked, so the two locks are never held together.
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

    /**
     * Id 57 is the same id the setter announces through notifyPropertyChanged, and it routes to
     * setSingleRentalAd through a cast. An object of another type therefore throws
     * ClassCastException, while null passes through. Any other id leaves the state untouched and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setSingleRentalAd((com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference and marks bit 0x2. The views change later, when executeBindings
     * runs. Null is accepted, and the pass then renders it as described in executeBindings.
     */
    @Override
    public void setSingleRentalAd(@Nullable com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd SingleRentalAd) {
        this.mSingleRentalAd = SingleRentalAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * This binding acts on no reported local-field change, so changes in the include never mark it
     * dirty. The include still rebinds through executeBindingsOn at the end of each pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs all work in two phases: it first computes every value into locals, then writes them to
     * the views. Both phases run only when bit 0x2 or 0x4 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setter that runs during the pass
        // therefore sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String singleRentalAdMasterRentalPropertyType = null;
        java.lang.String singleRentalAdMapAddress = null;
        java.lang.String singleRentalAdMasterFurnishedLevel = null;
        java.lang.String singleRentalAdAdCode = null;
        java.lang.String singleRentalAdAvailableFrom = null;
        java.lang.String singleRentalAdDescription = null;
        java.lang.String adCodeAdTitle = null;
        int singleRentalAdMaintenanceCostPerMonth = 0;
        java.lang.String singleRentalAdMasterRentalPropertyCategory = null;
        java.lang.String singleRentalAdAdTitle = null;
        android.text.Spanned htmlFromHtml = null;
        java.lang.String singleRentalAdPaymentStatus = null;
        java.lang.String singleRentalAdAvailableFromJavaLangString = null;
        java.lang.String singleRentalAdStatus = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String maintenanceCostPerMonthJavaLangString = null;
        java.lang.String masterRentalPropertyCategoryMasterRentalPropertyType = null;
        java.util.ArrayList<?> singleRentalAdPayments = null;
        boolean adTitleIsNull = false;
        int viewVISIBLEViewGONE1 = 0;
        java.lang.String singleRentalAdContactNumber = null;
        java.lang.String expectedRentJavaLangString = null;
        int totalPaymentsPayments = 0;
        java.lang.String categoryMasterRentalPropertyType = null;
        boolean totalPaymentsPaymentsGreaterThan0 = false;
        java.lang.String singleRentalAdCreatedAtJavaLangString = null;
        java.lang.String singleRentalAdMasterPropertyLayout = null;
        java.lang.String singleRentalAdLayout = null;
        java.lang.String propertyDetails = null;
        int singleRentalAdExpectedRent = 0;
        android.text.Spanned htmlFromHtml5 = null;
        java.lang.String floorFurnishedMasterPropertyLayout = null;
        // The field is read once, so the whole pass uses one reference even if a setter replaces
        // the ad in the middle of it.
        com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd singleRentalAd = mSingleRentalAd;

        // 0x6 combines bit 0x2 (a new ad) and bit 0x4 (invalidateAll), and either one triggers a
        // full recompute.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the ad is null, the strings stay null and the ints stay 0. String
                // concatenation then turns null into the text "null": for example, adCodeAdTitle
                // becomes "null  null", while the title row is hidden.
                if (singleRentalAd != null) {
                    // read singleRentalAd.availableFrom
                    singleRentalAdAvailableFrom = singleRentalAd.getAvailableFrom();
                    // read singleRentalAd.masterFurnishedLevel
                    singleRentalAdMasterFurnishedLevel = singleRentalAd.getMasterFurnishedLevel();
                    // read singleRentalAd.adCode
                    singleRentalAdAdCode = singleRentalAd.getAdCode();
                    // read singleRentalAd.mapAddress
                    singleRentalAdMapAddress = singleRentalAd.getMapAddress();
                    // read singleRentalAd.status
                    singleRentalAdStatus = singleRentalAd.getStatus();
                    // read singleRentalAd.masterRentalPropertyType
                    singleRentalAdMasterRentalPropertyType = singleRentalAd.getMasterRentalPropertyType();
                    // read singleRentalAd.description
                    singleRentalAdDescription = singleRentalAd.getDescription();
                    // read singleRentalAd.payments
                    singleRentalAdPayments = singleRentalAd.getPayments();
                    // read singleRentalAd.masterRentalPropertyCategory
                    singleRentalAdMasterRentalPropertyCategory = singleRentalAd.getMasterRentalPropertyCategory();
                    // read singleRentalAd.masterPropertyLayout
                    singleRentalAdMasterPropertyLayout = singleRentalAd.getMasterPropertyLayout();
                    // read singleRentalAd.adTitle
                    singleRentalAdAdTitle = singleRentalAd.getAdTitle();
                    // read singleRentalAd.createdAt
                    singleRentalAdCreatedAtJavaLangString = singleRentalAd.getCreatedAt();
                    // read singleRentalAd.paymentStatus
                    singleRentalAdPaymentStatus = singleRentalAd.getPaymentStatus();
                    // read singleRentalAd.contactNumber
                    singleRentalAdContactNumber = singleRentalAd.getContactNumber();
                    // read singleRentalAd.maintenanceCostPerMonth
                    singleRentalAdMaintenanceCostPerMonth = singleRentalAd.getMaintenanceCostPerMonth();
                    // read singleRentalAd.expectedRent
                    singleRentalAdExpectedRent = singleRentalAd.getExpectedRent();
                }


                // read (available-from label + singleRentalAd.availableFrom)
                singleRentalAdAvailableFromJavaLangString = (mboundView11.getResources().getString(2131951666) + singleRentalAdAvailableFrom);
                // read (singleRentalAd.masterRentalPropertyCategory + " -- ")
                singleRentalAdMasterRentalPropertyCategory = (singleRentalAdMasterRentalPropertyCategory + " -- ");
                // read (singleRentalAd.adCode + "  ")
                singleRentalAdAdCode = (singleRentalAdAdCode + "  ");
                // read ((singleRentalAd.adTitle) == (null))
                adTitleIsNull = ((singleRentalAdAdTitle) == (null));
                // read (created-at label + singleRentalAd.createdAt)
                singleRentalAdCreatedAtJavaLangString = (mboundView12.getResources().getString(2131951775) + singleRentalAdCreatedAtJavaLangString);
                // read (singleRentalAd.maintenanceCostPerMonth + " ")
                maintenanceCostPerMonthJavaLangString = (singleRentalAdMaintenanceCostPerMonth + " ");
                // read (singleRentalAd.expectedRent + " ")
            expectedRentJavaLangString = (singleRentalAdExpectedRent + " ");
            // Records which branch of the title test was taken, but only in the local copy: 0x40
            // when the title is null and 0x20 when it is present. mDirtyFlags is not changed here.
            if((dirtyFlags & 0x6L) != 0) {
                if(adTitleIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read Html.fromHtml(available-from label + singleRentalAd.availableFrom)
                htmlFromHtml = android.text.Html.fromHtml(singleRentalAdAvailableFromJavaLangString);
                // read singleRentalAd.payments.size(), 0 without payments
                if (singleRentalAdPayments != null) {
                    // A null payments list leaves the count at 0, so the payment info stays
                    // hidden.
                    totalPaymentsPayments = singleRentalAdPayments.size();
                }
                // read (singleRentalAd.adCode + "  " + singleRentalAd.adTitle)
                adCodeAdTitle = (singleRentalAdAdCode + singleRentalAdAdTitle);
                // read (singleRentalAd.masterRentalPropertyCategory + " -- " + singleRentalAd.masterRentalPropertyType)
                categoryMasterRentalPropertyType = (singleRentalAdMasterRentalPropertyCategory + singleRentalAdMasterRentalPropertyType);
                // read ((singleRentalAd.adTitle) == (null)) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE1 = ((adTitleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Html.fromHtml(created-at label + singleRentalAd.createdAt)
                htmlFromHtml5 = android.text.Html.fromHtml(singleRentalAdCreatedAtJavaLangString);
                // read ((singleRentalAd.payments.size()) > (0))
                totalPaymentsPaymentsGreaterThan0 = ((totalPaymentsPayments) > (0));
            // Records the branch of the payments test in the local copy: 0x10 when at least one
            // payment exists and 0x8 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(totalPaymentsPaymentsGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (categoryMasterRentalPropertyType + "\n")
                masterRentalPropertyCategoryMasterRentalPropertyType = (categoryMasterRentalPropertyType + "\n");
                // read ((singleRentalAd.payments.size()) > (0)) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((totalPaymentsPaymentsGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (masterRentalPropertyCategoryMasterRentalPropertyType + singleRentalAd.masterPropertyLayout)
                singleRentalAdLayout = (masterRentalPropertyCategoryMasterRentalPropertyType + singleRentalAdMasterPropertyLayout);
                // read (singleRentalAdLayout + " -- ")
                floorFurnishedMasterPropertyLayout = (singleRentalAdLayout + " -- ");
                // read (floorFurnishedMasterPropertyLayout + singleRentalAd.masterFurnishedLevel)
                propertyDetails = (floorFurnishedMasterPropertyLayout + singleRentalAdMasterFurnishedLevel);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE removes the title row from the layout entirely instead of leaving blank space.
            this.mboundView1.setVisibility(viewVISIBLEViewGONE1);
            TextViewBindingAdapter.setText(this.mboundView10, singleRentalAdDescription);
            // The label text from the string resource is joined to the date and parsed as HTML, so
            // any markup in either part is rendered as styled text.
            TextViewBindingAdapter.setText(this.mboundView11, htmlFromHtml);
            TextViewBindingAdapter.setText(this.mboundView12, htmlFromHtml5);
            // The ad code and the title are joined by two spaces: code "A12" and title "Flat" give
            // "A12  Flat".
            TextViewBindingAdapter.setText(this.mboundView2, adCodeAdTitle);
            // Shows two lines built in the pass. For example, category "Residential", type "Flat",
            // layout "2BHK" and furnished level "Semi" give "Residential -- Flat", a newline, then
            // "2BHK -- Semi".
            TextViewBindingAdapter.setText(this.mboundView3, propertyDetails);
            TextViewBindingAdapter.setText(this.mboundView4, singleRentalAdStatus);
            TextViewBindingAdapter.setText(this.mboundView5, singleRentalAdPaymentStatus);
            // The int rent becomes text with a trailing space, so 15000 shows as "15000 ". The
            // maintenance cost below is formatted the same way.
            TextViewBindingAdapter.setText(this.mboundView6, expectedRentJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView7, maintenanceCostPerMonthJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView8, singleRentalAdContactNumber);
            TextViewBindingAdapter.setText(this.mboundView9, singleRentalAdMapAddress);
            // The payment-info view is VISIBLE only when the payments list holds at least one
            // item.
            this.tvShowPaymentInfo.setVisibility(viewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings on every pass, including passes where this binding
        // had no dirty bits of its own.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): singleRentalAd
        flag 2 (0x4L): null
        flag 3 (0x8L): singleRentalAd.payments.size() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): singleRentalAd.payments.size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): singleRentalAd.adTitle == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): singleRentalAd.adTitle == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
