/*
 * Builds the referral binding from an inflated root and writes two earnings texts from
 * ReferralData. mapBindings fills 9 slots: 0 is the root, 1 and 2 the bound text views, 3 the
 * loading include, and 4 to 8 the views in the id map. setReferralData stores the model, sets bit
 * 1 and requests a rebind. executeBindings takes and clears the bits, rewrites both texts when bit
 * 1 or the full-refresh bit 2 is set, and binds the include on every pass.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;

/**
 * Binds ReferralData into the earnings box: the total earned and the line that explains it.
 */
public class ActivityReferralDataBindingImpl extends ActivityReferralDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 must exceed every slot index used, 0 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include under the root goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {3},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOffers, 4);
        sViewsWithIds.put(R.id.rlEarnings, 5);
        sViewsWithIds.put(R.id.rvReferrals, 6);
        sViewsWithIds.put(R.id.tvNoContent, 7);
        sViewsWithIds.put(R.id.tvYourEarnings, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityReferralDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReferralDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, used by the include at id 0; each cast must match the
        // view type at its slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Drops the tags these views carried from the layout; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Mask 0x6 contains it, so the first pass writes both
                // texts.
                mDirtyFlags = 0x4L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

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
        // Id 46 is the only variable taken; every other id returns false.
        if (46 == variableId) {
            setReferralData((com.lanvaria.pgo54955240.referral.ReferralData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferralData(@Nullable com.lanvaria.pgo54955240.referral.ReferralData ReferralData) {
        this.mReferralData = ReferralData;
        synchronized(this) {
            // Bit 1 lies in mask 0x6, so the next pass rewrites the total earnings and the
            // earnings info.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingScreenBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 lies outside mask 0x6, so a change in the include triggers a pass that
                    // only binds the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a concurrent setReferralData sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.referral.ReferralData referralData = mReferralData;
        java.lang.String referralDataTotalEarnings = null;
        java.lang.String referralDataEarningsInfo = null;

        // Example: after setReferralData alone, dirtyFlags is 0x2 and 0x2 & 0x6 is 0x2, so both
        // getters are read. After an include change alone it is 0x1, and 0x1 & 0x6 is 0, so both
        // texts keep their values.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model both strings stay null and are still written, which clears the
                // earnings texts.
                if (referralData != null) {
                    // read referralData.totalEarnings
                    referralDataTotalEarnings = referralData.getTotalEarnings();
                    // read referralData.earningsInfo
                    referralDataEarningsInfo = referralData.getEarningsInfo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slot 1 gets the total and slot 2 the line that explains it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, referralDataTotalEarnings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, referralDataEarningsInfo);
        }
        // Runs on every pass so the include's own pending work gets done.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): referralData
        flag 2 (0x4L): null
    flag mapping end*/
}
