/*
 * Fills a referral row from one ReferredList. setReferredList stores the object, sets dirty bit
 * 0x1 and asks for a rebind; executeBindings later reads the name, status and creation date and
 * derives the badge letter from the name. Bit 0x2 is set by invalidateAll, so the constructor's
 * call forces a first pass even before any list is set. Both bits share one mask, so either one
 * rewrites every text. A null list writes null to all three texts and "" to the badge.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a ReferredList into one row: the first letter of the name in the badge, the name, the
 * status and the date.
 */
public class ItemReferralDataBindingImpl extends ItemReferralDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemReferralDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, 1 is the badge handed to the base class,
        // and 2 to 4 are the name, status and date texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReferralDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView0.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones. This call narrows it to 0x2, which still passes the 0x3
        // test, so the first pass binds whatever list is set by then.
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
        // Only this id is accepted. Any other id leaves the binding unchanged and returns false.
        if (47 == variableId) {
            setReferredList((com.lanvaria.pgo54955240.referral.ReferredList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferredList(@Nullable com.lanvaria.pgo54955240.referral.ReferredList ReferredList) {
        this.mReferredList = ReferredList;
        synchronized(this) {
            // The bit is ORed in under the same lock that executeBindings uses to take and clear
            // the flags, so a set that lands during a bind stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The base class was given a count of 0 observable fields, so no change inside a
        // ReferredList triggers a rebind; only a new setReferredList call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step makes the pass work from a fixed snapshot of
            // the bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.referral.ReferredList referredList = mReferredList;
        java.lang.String referredListName = null;
        java.lang.String referredListStatus = null;
        java.lang.String referredListCreatedAt = null;
        java.lang.String referredListNameFirstLetter = null;

        // 0x3 covers both bits. On a fresh binding, setReferredList leaves the flags at 0x2 | 0x1
        // = 0x3, and 0x3 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null list, all three strings stay null, the length test then fails on
                // null, and the badge gets "". For a name "kite" the badge gets "K", uppercased
                // with Locale.ENGLISH so that the device language does not change the letter.
                if (referredList != null) {
                    // read referredList.name
                    referredListName = referredList.getName();
                    // read referredList.status
                    referredListStatus = referredList.getStatus();
                    // read referredList.createdAt
                    referredListCreatedAt = referredList.getCreatedAt();
                }


                // read referredList.name.substring(0, 1).toUpperCase(), or "" without a name
                referredListNameFirstLetter = ((referredListName != null && referredListName.length() > 0) ? (referredListName.substring(0, 1).toUpperCase(java.util.Locale.ENGLISH)) : (""));
        }
        // The same mask guards the writes, so reading and writing happen together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, referredListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, referredListStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, referredListCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstLetter, referredListNameFirstLetter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): referredList
        flag 1 (0x2L): null
    flag mapping end*/
}
