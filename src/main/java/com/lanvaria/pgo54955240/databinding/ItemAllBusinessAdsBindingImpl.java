/*
 * Fills one business ad card from the SingleBusinessAd held in mSingleBusinessAd.
 * setSingleBusinessAd, or setVariable with id 56, stores the ad, sets dirty bit 0x1, notifies
 * property listeners and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings copies and clears the flags under the lock, reads seven strings from the ad and
 * writes them into the text views in slots 1 to 7. The three id-only views, tvPaymentDetails,
 * btnDelist and btnPayment, are passed to the base class and not touched again here.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvaria.pgo54955240.R;

/**
 * Binds a SingleBusinessAd into one business ad card. The buttons are set up by the adapter.
 */
public class ItemAllBusinessAdsBindingImpl extends ItemAllBusinessAdsBinding {

    /**
     * Only the three views without bound text appear in sViewsWithIds, in slots 8 to 10. Slots 1
     * to 7 are the bound text views that mapBindings finds by their tags, and slot 0 is the root
     * card, which gives an array of 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPaymentDetails, 8);
        sViewsWithIds.put(R.id.btnDelist, 9);
        sViewsWithIds.put(R.id.btnPayment, 10);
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
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemAllBusinessAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAllBusinessAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes btnDelist, btnPayment and tvPaymentDetails in that order,
        // which is slots 9, 10 and 8, not ascending slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared after mapBindings has used it, and setRootTag then
        // stores this binding on the root card.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 0x2, so the first pass writes all seven texts even if no
        // ad has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 56 is the same id that setSingleBusinessAd passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false, and a value that is not a SingleBusinessAd fails the
        // cast with ClassCastException.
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
        // The field is assigned before the flag is set and the rebind is requested, so the pass
        // that follows reads the new ad. Setting the same ad again still marks the binding dirty
        // and rewrites every text.
        this.mSingleBusinessAd = SingleBusinessAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String singleBusinessAdAdTitle = null;
        java.lang.String singleBusinessAdMasterLineOfBusinessName = null;
        java.lang.String singleBusinessAdBusinessTypes = null;
        java.lang.String singleBusinessAdBusinessCities = null;
        java.lang.String singleBusinessAdStatus = null;
        java.lang.String singleBusinessAdPaymentStatus = null;
        java.lang.String singleBusinessAdCreatedAt = null;
        com.lanvaria.pgo54955240.businessad.model.SingleBusinessAd singleBusinessAd = mSingleBusinessAd;

        // The mask 0x3 covers both bits. After setSingleBusinessAd the flags are 0x1, and 0x1 &
        // 0x3 = 0x1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Either way the texts
        // are read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ad none of the getters run, and all seven strings keep their null
                // starting values.
                if (singleBusinessAd != null) {
                    // read singleBusinessAd.adTitle
                    singleBusinessAdAdTitle = singleBusinessAd.getAdTitle();
                    // read singleBusinessAd.masterLineOfBusinessName
                    singleBusinessAdMasterLineOfBusinessName = singleBusinessAd.getMasterLineOfBusinessName();
                    // read singleBusinessAd.businessTypes
                    singleBusinessAdBusinessTypes = singleBusinessAd.getBusinessTypes();
                    // read singleBusinessAd.businessCities
                    singleBusinessAdBusinessCities = singleBusinessAd.getBusinessCities();
                    // read singleBusinessAd.status
                    singleBusinessAdStatus = singleBusinessAd.getStatus();
                    // read singleBusinessAd.paymentStatus
                    singleBusinessAdPaymentStatus = singleBusinessAd.getPaymentStatus();
                    // read singleBusinessAd.createdAt
                    singleBusinessAdCreatedAt = singleBusinessAd.getCreatedAt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots pair with the ad's getters in a fixed order: 1 title, 2 line of business name,
            // 3 business types, 4 cities, 5 status, 6 payment status, 7 creation time. Reordering
            // these calls moves the text into a different view.
            TextViewBindingAdapter.setText(this.mboundView1, singleBusinessAdAdTitle);
            TextViewBindingAdapter.setText(this.mboundView2, singleBusinessAdMasterLineOfBusinessName);
            TextViewBindingAdapter.setText(this.mboundView3, singleBusinessAdBusinessTypes);
            TextViewBindingAdapter.setText(this.mboundView4, singleBusinessAdBusinessCities);
            TextViewBindingAdapter.setText(this.mboundView5, singleBusinessAdStatus);
            TextViewBindingAdapter.setText(this.mboundView6, singleBusinessAdPaymentStatus);
            TextViewBindingAdapter.setText(this.mboundView7, singleBusinessAdCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleBusinessAd
        flag 1 (0x2L): null
    flag mapping end*/
}
