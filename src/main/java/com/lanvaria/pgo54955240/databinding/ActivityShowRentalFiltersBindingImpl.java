/*
 * Builds the rental filters binding from an inflated root: mapBindings walks the layout into a
 * ten-slot array, the private constructor casts each slot into a superclass field, and the loading
 * include becomes a nested binding observed as local field 0. With no variable bound, the dirty
 * flags only record that a pass is pending. invalidateAll, hasPendingBindings and executeBindings
 * each also act on layoutLoading, so the include keeps step with this binding.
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
 * Holds the rental-filter views and forwards to the loading screen include.
 */
public class ActivityShowRentalFiltersBindingImpl extends ActivityShowRentalFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the loading include, 2 to 9 the views found by id below;
        // setIncludes(0, ...) places the include inside slot 0's view and stores its binding at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {R.layout.loading_screen});
        // Maps each view id to its slot, so the constructor's bindings[i] casts line up with these
        // numbers, for example btnApplyFilters at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbMale, 2);
        sViewsWithIds.put(R.id.cbFemale, 3);
        sViewsWithIds.put(R.id.cbFamily, 4);
        sViewsWithIds.put(R.id.switchVegan, 5);
        sViewsWithIds.put(R.id.tvPriceRange, 6);
        sViewsWithIds.put(R.id.priceRangeBar, 7);
        sViewsWithIds.put(R.id.elvFilterTypes, 8);
        sViewsWithIds.put(R.id.btnApplyFilters, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShowRentalFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be the largest slot index plus one; with 9, index 9 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShowRentalFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only layoutLoading, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ExpandableListView) bindings[8]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[1]
            , (com.lanvaria.pgo54955240.common.rangebar.RangeSeekBar) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag of the mapping below; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // variableSet stays true, so the result is true whatever id or value is passed.
        boolean variableSet = true;
        // No variable is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return layoutLoading_onChanged((com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean layoutLoading_onChanged(com.lanvaria.pgo54955240.databinding.LoadingScreenBinding LayoutLoading, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true to ask for a rebind; any other id returns
        // false and nothing is rebound.
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Clearing the flags ends the pending state.
        synchronized(this) {
            // Flags are cleared before the include runs, so a change the include reports during
            // its own pass sets a fresh flag that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
