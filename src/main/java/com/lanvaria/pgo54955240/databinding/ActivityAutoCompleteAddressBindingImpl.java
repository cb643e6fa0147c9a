/*
 * Builds the location-picker binding from an inflated root. mapBindings looks up ten ids into an
 * eleven-slot array, with slot 0 as the root RelativeLayout, and the private constructor passes
 * the slots to the superclass. No fields are observed, so onFieldChange always returns false and a
 * rebind only clears the single dirty flag.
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
 * Holds the location-picker views; nothing is bound.
 */
public class ActivityAutoCompleteAddressBindingImpl extends ActivityAutoCompleteAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include, so every slot except the root comes from an id below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tilSearch, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.clLocalData, 4);
        sViewsWithIds.put(R.id.tvRecentSearch, 5);
        sViewsWithIds.put(R.id.rvRecentSearch, 6);
        sViewsWithIds.put(R.id.tvTopCities, 7);
        sViewsWithIds.put(R.id.chipMajorCities, 8);
        sViewsWithIds.put(R.id.rlOnlineData, 9);
        // Each number is a slot index that the constructor reads back. For example, slot 8 is
        // passed as chipMajorCities, the first argument.
        sViewsWithIds.put(R.id.rvAddressPredictions, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAutoCompleteAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is one root slot plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAutoCompleteAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The arguments follow the superclass order, not slot
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The cast requires the layout root to be a RelativeLayout. Any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough because nothing is bound. It only keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variable is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
