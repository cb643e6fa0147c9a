/*
 * Binds one SingleBusinessAd to a card. The ad title, cities and creation time go into three text
 * views as they are. The line of business, business types and description are given a label and go
 * into three more. The button held by the base class is looked up but given no data here.
 * setSingleBusinessAd or setVariable stores the ad, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and writes all six
 * text views in one pass, so mDirtyFlags is the only state shared between the setters and that
 * pass.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;

public class ItemVendorAdsResultBindingImpl extends ItemVendorAdsResultBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the button is located by its view id, into slot 7. The other slots are filled from
        // the tags on the views, which the private constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonEnquireNow, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public ItemVendorAdsResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7: the card, six text views and the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVendorAdsResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields this binding watches, which is why onFieldChange
        // has no cases. The button from slot 7 is handed to the base class to keep.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            );
        // Each slot is cast to the view type the layout puts there, and its tag is cleared because
        // the tag was only needed to find the view while mapping.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first pass even if no ad is ever set, so the views are written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the 0x2 bit rather than adding it. This loses nothing,
                // because executeBindings treats 0x1 and 0x2 the same through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setSingleBusinessAd((com.lanvaria.pgo54955240.businessad.model.SingleBusinessAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleBusinessAd(@Nullable com.lanvaria.pgo54955240.businessad.model.SingleBusinessAd SingleBusinessAd) {
        // The reference is stored before the bit is set. Several calls made before the rebind runs
        // therefore collapse into one pass that uses the latest ad.
        this.mSingleBusinessAd = SingleBusinessAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvaria.pgo54955240.businessad.model.SingleBusinessAd singleBusinessAd = mSingleBusinessAd;
        java.lang.String description = null;
        java.lang.String businessCities = null;
        java.lang.String adTitle = null;
        java.lang.String descriptionText = null;
        java.lang.String createdAt = null;
        java.lang.String masterLineOfBusinessName = null;
        java.lang.String businessTypes = null;

        // Only two bits exist and both lead here, so every pass that finds work recomputes and
        // rewrites all six text views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ad every getter value stays null. The labelled views still get text:
                // String.valueOf turns null into "null", so the line of business view shows "Line
                // of business : null" while the title view is left empty.
                if (singleBusinessAd != null) {
                    // read singleBusinessAd.businessCities
                    businessCities = singleBusinessAd.getBusinessCities();
                    // read singleBusinessAd.createdAt
                    createdAt = singleBusinessAd.getCreatedAt();
                    // read singleBusinessAd.description
                    description = singleBusinessAd.getDescription();
                    // read singleBusinessAd.adTitle
                    adTitle = singleBusinessAd.getAdTitle();
                    // read singleBusinessAd.masterLineOfBusinessName
                    masterLineOfBusinessName = singleBusinessAd.getMasterLineOfBusinessName();
                    // read singleBusinessAd.businessTypes
                    businessTypes = singleBusinessAd.getBusinessTypes();
                }


                // read ("Description : \n" + String.valueOf(singleBusinessAd.description))
                descriptionText = ("Description : \n" + String.valueOf(description));
                // read ("Line of business : " + String.valueOf(singleBusinessAd.masterLineOfBusinessName))
                masterLineOfBusinessName = ("Line of business : " + String.valueOf(masterLineOfBusinessName));
                // read ("Business Type(s) : " + String.valueOf(singleBusinessAd.businessTypes))
                businessTypes = ("Business Type(s) : " + String.valueOf(businessTypes));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter's setText updates each view. Views 3, 4 and 5 get the labelled strings
            // built above rather than the raw getter values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, businessCities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, masterLineOfBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, businessTypes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, descriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, createdAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleBusinessAd
        flag 1 (0x2L): null
    flag mapping end*/
}
