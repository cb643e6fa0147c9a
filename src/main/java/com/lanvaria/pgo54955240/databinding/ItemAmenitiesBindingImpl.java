/*
 * Fills one amenity item from mAmenity. setAmenity, or setVariable with id 2, stores the amenity,
 * sets dirty bit 0x1, notifies listeners and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags, reads the icon and name when the amenity is
 * non-null, and passes the icon to BindingAdapters.loadSingleImage for the ImageView and the name
 * to the TextView.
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
 * Shows one amenity: its icon and its name.
 */
public class ItemAmenitiesBindingImpl extends ItemAmenitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null because all three views are bound, so mapBindings finds each one
        // through its tag and 3 slots are enough: 0 for the root LinearLayout, 1 for the ImageView
        // and 2 for the TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAmenitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAmenitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The flags become 0x2 here, so the first pass runs with a null amenity unless setAmenity
        // is called before it.
        setRootTag(root);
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
        // Id 2 matches the id that setAmenity sends to notifyPropertyChanged. Other ids return
        // false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setAmenity((com.lanvaria.pgo54955240.viewproperty.model.PropertyAmenity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenity(@Nullable com.lanvaria.pgo54955240.viewproperty.model.PropertyAmenity Amenity) {
        this.mAmenity = Amenity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copying and clearing in one locked step keeps a concurrent setAmenity from being
            // lost; its bit remains set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amenityIcon = null;
        java.lang.String amenityName = null;
        com.lanvaria.pgo54955240.viewproperty.model.PropertyAmenity amenity = mAmenity;

        // For example, after setAmenity the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views are
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {
                if (amenity != null) {
                    // read amenity.icon
                    amenityIcon = amenity.getIcon();
                    // read amenity.name
                    amenityName = amenity.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null amenity reaches this point with both strings null, and both are still passed
            // on.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView1, amenityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amenityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenity
        flag 1 (0x2L): null
    flag mapping end*/
}
