/*
 * Shows one eligible offer from an EligibleOffers model: image, title and description.
 * setEligibleOffers stores the model and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock and, if either bit was set, reads the three getters and writes
 * all three views. The root card and its children are found by binding tag and kept private.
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
 * Shows one offer a booking qualifies for: image, title and description.
 */
public class ItemEligibleOffersBindingImpl extends ItemEligibleOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means no view is looked up by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEligibleOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: card at 0, image at 1, title at 2, description at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEligibleOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so changes made inside the offer object never trigger a rebind on
        // their own.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits. 0x2 alone still satisfies the 0x3
                // mask, so the first pass writes every view.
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
        // Only id 15 is accepted. A wrong type fails the cast with ClassCastException, while null
        // passes and binds null values.
        if (15 == variableId) {
            setEligibleOffers((com.lanvaria.pgo54955240.viewproperty.model.EligibleOffers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEligibleOffers(@Nullable com.lanvaria.pgo54955240.viewproperty.model.EligibleOffers EligibleOffers) {
        this.mEligibleOffers = EligibleOffers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 15 hear of the change before the views do, because requestRebind
        // only schedules executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a setter call made during the bind
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eligibleOffersImage = null;
        java.lang.String eligibleOffersTitle = null;
        java.lang.String eligibleOffersDescription = null;
        com.lanvaria.pgo54955240.viewproperty.model.EligibleOffers eligibleOffers = mEligibleOffers;

        // 0x3 covers both bits. For example, only setEligibleOffers gives 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three values null, and each view then receives null.
                if (eligibleOffers != null) {
                    // read eligibleOffers.image
                    eligibleOffersImage = eligibleOffers.getImage();
                    // read eligibleOffers.title
                    eligibleOffersTitle = eligibleOffers.getTitle();
                    // read eligibleOffers.description
                    eligibleOffersDescription = eligibleOffers.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView1, eligibleOffersImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eligibleOffersTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eligibleOffersDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eligibleOffers
        flag 1 (0x2L): null
    flag mapping end*/
}
