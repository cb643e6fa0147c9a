/*
 * Binds one RentalAdsModel to a details screen, and keeps an included loading-screen binding in
 * step with it. setRentalAd or setVariable stores the model, sets dirty bit 0x2 and requests a
 * rebind, and invalidateAll sets bit 0x4. executeBindings takes a snapshot of the bits under a
 * lock, reads the model's fields, builds labelled strings from string resources, parses most of
 * them as HTML, and writes them to the views. A change reported by the include sets only bit 0x1,
 * which reruns the include's bindings without rewriting this binding's views.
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
 * The layout's views are held in final fields that are filled once in the private constructor.
 */
public class ActivityViewRentalDetailsBindingImpl extends ActivityViewRentalDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds one include: the binding for the layout named loading_screen
        // goes into bindings[12]. The 20 is the size of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {12},
            new int[] {2131558594});
        // Views that have an id but no binding expression are found by id and placed in slots 13
        // to 19, after the tagged views in 0 to 11 and the include in 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362812, 13);
        sViewsWithIds.put(2131362414, 14);
        sViewsWithIds.put(2131361901, 15);
        sViewsWithIds.put(2131362964, 16);
        sViewsWithIds.put(2131361881, 17);
        sViewsWithIds.put(2131362685, 18);
        sViewsWithIds.put(2131362915, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The image is VISIBLE only when the ad is verified. A null ad counts as not verified.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
     * mapBindings fills the 20-slot array from the view tree under root in one walk, and the
     * private constructor then casts each slot to its type.
     */
    public ActivityViewRentalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityViewRentalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is the loading include. The
        // other arguments are the id-bearing views and the include, which the base type stores in
        // named fields such as layoutLoading.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.AutoLoopPager) bindings[15]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the included loading binding as a child of this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view. The same step repeats
        // for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Comes after every view field is assigned, because the pass it triggers writes to all of
        // them.
        invalidateAll();
    }

    /**
     * Overwrites the dirty word with 0x4, a bit inside the 0x6 mask, so the next pass rebuilds
     * every view even without a model. The include is invalidated as well.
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
     * Returns true while this binding has dirty bits or the include still has pending work. The
     * include is asked only after this binding's lock is released.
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
     * Id 48 matches the id announced by setRentalAd. A value of another type throws
     * ClassCastException on the cast, and any other id returns false without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setRentalAd((com.lanvaria.pgo54955240.results.model.RentalAdsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference and marks bit 0x2. The views are updated later, in
     * executeBindings, and null is accepted.
     */
    @Override
    public void setRentalAd(@Nullable com.lanvaria.pgo54955240.results.model.RentalAdsModel RentalAd) {
        this.mRentalAd = RentalAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading include. Any change in it only needs another pass.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so the next pass skips all view writes
                    // and only reaches executeBindingsOn for the include.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base type request a rebind for this binding.
            return true;
        }
        // Any other local field or field id is ignored.
        return false;
    }

    /**
     * Computes every value into locals first and writes them to views afterwards, and only when
     * bit 0x2 or 0x4 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step, so bits set by a concurrent setter
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rentalAdMasterRentalPropertyCategory = null;
        java.lang.String rentalAdAlternateContactNumber = null;
        java.lang.String rentalAdRentalArea = null;
        java.lang.String rentalAdAdTitle = null;
        java.lang.String rentAreaRentalArea = null;
        android.text.Spanned htmlFromHtml2 = null;
        android.text.Spanned htmlFromHtml1 = null;
        java.lang.String rentalAdUnitOfMeasurement = null;
        java.lang.String maintenanceCostPerMonthJavaLangString = null;
        java.lang.String rentalAdMaintenanceCostPerMonth = null;
        java.lang.String rentalAdMasterRentalPropertyType = null;
        java.lang.String rentalAdDescription = null;
        android.text.Spanned htmlFromHtml5 = null;
        java.lang.String contactNumberJavaLangStringRentalAdContactNumber = null;
        android.text.Spanned htmlFromHtml4 = null;
        java.lang.String rentalAdAvailableFrom = null;
        java.lang.String contactNumberRentalAdFurnishedLevel = null;
        java.lang.String contactNumberJavaLangString = null;
        java.lang.String contactNumberRentalAdContactNumber = null;
        java.lang.String categoryRentalAdMasterRentalPropertyType = null;
        java.lang.String availableFromJavaLangString = null;
        java.lang.String contactNumberRentalAdFurnishedLevel1 = null;
        java.lang.String rentalAdMasterPropertyLayout = null;
        android.text.Spanned htmlFromHtml3 = null;
        java.lang.String expectedRentJavaLangString = null;
        android.text.Spanned htmlFormerMaintenanceCostPerMonthJavaLangString = null;
        java.lang.String rentalAdFurnishedLevel = null;
        java.lang.String floorJavaLangString = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String availableTillJavaLangString = null;
        java.lang.String rentalAdFullAddress = null;
        int rentalAdExpectedRent = 0;
        boolean rentalAdVerified = false;
        java.lang.String maintenanceCostPerMonthJavaLangStringRentalAdUnitOfMeasurement = null;
        java.lang.String rentalAdContactNumber = null;
        java.lang.String rentalAdAvailableTill = null;
        com.lanvaria.pgo54955240.results.model.RentalAdsModel rentalAd = mRentalAd;

        // Either a newly set model (0x2) or invalidateAll (0x4) causes a full recompute.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the model is null, every string stays null and expectedRent and verified
                // keep their defaults, 0 and false. The concatenations below then render null as
                // the text "null".
                if (rentalAd != null) {
                    // read rentalAd.masterRentalPropertyCategory
                    rentalAdMasterRentalPropertyCategory = rentalAd.getMasterRentalPropertyCategory();
                    // read rentalAd.expectedRent
                    rentalAdExpectedRent = rentalAd.getExpectedRent();
                    // read rentalAd.rentalArea
                    rentalAdRentalArea = rentalAd.getRentalArea();
                    // read rentalAd.adTitle
                    rentalAdAdTitle = rentalAd.getAdTitle();
                    // read rentalAd.maintenanceCostPerMonth
                    rentalAdMaintenanceCostPerMonth = rentalAd.getMaintenanceCostPerMonth();
                    // read rentalAd.unitOfMeasurement
                    rentalAdUnitOfMeasurement = rentalAd.getUnitOfMeasurement();
                    // read rentalAd.masterRentalPropertyType
                    rentalAdMasterRentalPropertyType = rentalAd.getMasterRentalPropertyType();
                    // read rentalAd.alternateContactNumber
                    rentalAdAlternateContactNumber = rentalAd.getAlternateContactNumber();
                    // read rentalAd.availableTill
                    rentalAdAvailableTill = rentalAd.getAvailableTill();
                    // read rentalAd.verified
                    rentalAdVerified = rentalAd.isVerified();
                    // read rentalAd.masterPropertyLayout
                    rentalAdMasterPropertyLayout = rentalAd.getMasterPropertyLayout();
                    // read rentalAd.description
                    rentalAdDescription = rentalAd.getDescription();
                    // read rentalAd.availableFrom
                    rentalAdAvailableFrom = rentalAd.getAvailableFrom();
                    // read rentalAd.furnishedLevel
                    rentalAdFurnishedLevel = rentalAd.getFurnishedLevel();
                    // read rentalAd.contactNumber
                    rentalAdContactNumber = rentalAd.getContactNumber();
                    // read rentalAd.fullAddress
                    rentalAdFullAddress = rentalAd.getFullAddress();
                }
            // Records the branch of the verified test in the local copy only: 0x10 when verified
            // and 0x8 when not. mDirtyFlags stays unchanged.
            if((dirtyFlags & 0x6L) != 0) {
                if(rentalAdVerified) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (rentalAd.masterRentalPropertyCategory + " -- ")
                categoryRentalAdMasterRentalPropertyType = (rentalAdMasterRentalPropertyCategory + " -- ");
                // read (expected-rent label + rentalAd.expectedRent)
                expectedRentJavaLangString = (mboundView4.getResources().getString(2131951804) + rentalAdExpectedRent);
                // read (rent-area label + rentalAd.rentalArea)
                rentAreaRentalArea = (mboundView8.getResources().getString(2131952123) + rentalAdRentalArea);
                // read (maintenance label + rentalAd.maintenanceCostPerMonth)
                maintenanceCostPerMonthJavaLangString = (mboundView5.getResources().getString(2131951904) + rentalAdMaintenanceCostPerMonth);
                // read (available-till label + rentalAd.availableTill)
                availableTillJavaLangString = (mboundView7.getResources().getString(2131951667) + rentalAdAvailableTill);
                // read ((rentalAd.verified) ? View.VISIBLE : View.GONE)
                viewVISIBLEViewGONE = ((rentalAdVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (available-from label + rentalAd.availableFrom)
                availableFromJavaLangString = (mboundView6.getResources().getString(2131951666) + rentalAdAvailableFrom);
                // read (contact-number label + rentalAd.contactNumber)
                contactNumberJavaLangString = (mboundView9.getResources().getString(2131951766) + rentalAdContactNumber);
                // read (categoryRentalAdMasterRentalPropertyType + rentalAd.masterRentalPropertyType)
                rentalAdRentalArea = (categoryRentalAdMasterRentalPropertyType + rentalAdMasterRentalPropertyType);
                // read Html.fromHtml(expected-rent label + rentalAd.expectedRent)
                htmlFromHtml3 = android.text.Html.fromHtml(expectedRentJavaLangString);
                // read (rent-area label + rentalAd.rentalArea + " ")
                maintenanceCostPerMonthJavaLangStringRentalAdUnitOfMeasurement = (rentAreaRentalArea + " ");
                // read Html.fromHtml(maintenance label + rentalAd.maintenanceCostPerMonth)
                htmlFormerMaintenanceCostPerMonthJavaLangString = android.text.Html.fromHtml(maintenanceCostPerMonthJavaLangString);
                // read Html.fromHtml(available-till label + rentalAd.availableTill)
                htmlFromHtml2 = android.text.Html.fromHtml(availableTillJavaLangString);
                // read Html.fromHtml(available-from label + rentalAd.availableFrom)
                htmlFromHtml1 = android.text.Html.fromHtml(availableFromJavaLangString);
                // read (contact-number label + rentalAd.contactNumber + rentalAd.alternateContactNumber)
                contactNumberJavaLangStringRentalAdContactNumber = (contactNumberJavaLangString + rentalAdAlternateContactNumber);
                // read (rentalAdRentalArea + "\n")
                contactNumberRentalAdContactNumber = (rentalAdRentalArea + "\n");
                // read (rent-area label + rentalAd.rentalArea + " " + rentalAd.unitOfMeasurement)
                floorJavaLangString = (maintenanceCostPerMonthJavaLangStringRentalAdUnitOfMeasurement + rentalAdUnitOfMeasurement);
                // read Html.fromHtml(contact-number label + rentalAd.contactNumber + rentalAd.alternateContactNumber)
                htmlFromHtml5 = android.text.Html.fromHtml(contactNumberJavaLangStringRentalAdContactNumber);
                // read (contactNumberRentalAdContactNumber + rentalAd.masterPropertyLayout)
                contactNumberRentalAdFurnishedLevel = (contactNumberRentalAdContactNumber + rentalAdMasterPropertyLayout);
                // read Html.fromHtml(floorJavaLangString)
                htmlFromHtml4 = android.text.Html.fromHtml(floorJavaLangString);
                // read (contactNumberRentalAdFurnishedLevel + " -- ")
                contactNumberJavaLangString = (contactNumberRentalAdFurnishedLevel + " -- ");
                // read (contactNumberJavaLangString + rentalAd.furnishedLevel)
                contactNumberRentalAdFurnishedLevel1 = (contactNumberJavaLangString + rentalAdFurnishedLevel);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            // The full address and the description are shown as given, without a label or HTML
            // parsing.
            TextViewBindingAdapter.setText(this.mboundView10, rentalAdFullAddress);
            TextViewBindingAdapter.setText(this.mboundView11, rentalAdDescription);
            TextViewBindingAdapter.setText(this.mboundView2, rentalAdAdTitle);
            // This chain reuses locals whose names refer to other fields. Category "Residential",
            // type "Flat", layout "2BHK" and furnished level "Semi" give "Residential -- Flat", a
            // newline, then "2BHK -- Semi".
            TextViewBindingAdapter.setText(this.mboundView3, contactNumberRentalAdFurnishedLevel1);
            // The int rent is appended right after its resource label, so 15000 follows the label
            // text with no space added, and the result is parsed as HTML.
            TextViewBindingAdapter.setText(this.mboundView4, htmlFromHtml3);
            // Here the maintenance cost is a String from the model, joined to its label and parsed
            // as HTML.
            TextViewBindingAdapter.setText(this.mboundView5, htmlFormerMaintenanceCostPerMonthJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView6, htmlFromHtml1);
            TextViewBindingAdapter.setText(this.mboundView7, htmlFromHtml2);
            // Shows the rent-area label, the area, one space and the unit, so area "1200" and unit
            // "sqft" end in "1200 sqft".
            TextViewBindingAdapter.setText(this.mboundView8, htmlFromHtml4);
            // The alternate number is appended directly after the contact number with no
            // separator: "9000" and "8000" end in "90008000".
            TextViewBindingAdapter.setText(this.mboundView9, htmlFromHtml5);
        }
        // Runs the include's pending bindings on every pass, including passes that wrote nothing
        // here.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): rentalAd
        flag 2 (0x4L): null
        flag 3 (0x8L): rentalAd.verified ? View.VISIBLE : View.GONE
        flag 4 (0x10L): rentalAd.verified ? View.VISIBLE : View.GONE
    flag mapping end*/
}
