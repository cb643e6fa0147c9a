/*
 * Builds the property results binding from an inflated root and keeps the included loading screen
 * in step with it. The public constructor maps eleven slots, and the private one casts them into
 * the base fields and registers the include as the single observed child at local id 0. Because
 * the root is stored as resultHolder, its tag is cleared through that field. When the include
 * reports a change, flag 0x1 is set and a rebind is requested. Each of invalidateAll,
 * hasPendingBindings and executeBindings also reaches the include, while nothing is bound to the
 * screen's own views.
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
 * Holds the results views and forwards to the loading screen include.
 */
public class ActivityResultBindingImpl extends ActivityResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root and resultHolder, 1 the loading include, and 2 to 10 the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFilter, 2);
        sViewsWithIds.put(R.id.tvSort, 3);
        sViewsWithIds.put(R.id.tvFilters, 4);
        sViewsWithIds.put(R.id.tvRentals, 5);
        sViewsWithIds.put(R.id.layoutFilterText, 6);
        sViewsWithIds.put(R.id.tvFilterText, 7);
        // tvSearchByArea takes slot 8, which moves the no-content text to 9 and the list to 10
        // compared with the rental results screen.
        sViewsWithIds.put(R.id.tvSearchByArea, 8);
        sViewsWithIds.put(R.id.tvNoContent, 9);
        sViewsWithIds.put(R.id.rvSearchResults, 10);
    }

    public ActivityResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes resultHolder, bindings[10] the list, bindings[9] the no-content
        // text, bindings[8] tvSearchByArea and bindings[3] tvSort.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the include routes its change reports into onFieldChange at local id 0.
        setContainedBinding(this.layoutLoading);
        this.resultHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and setting it replaces any 0x1 left by the
                // include.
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
            mDirtyFlags = 0;
        }
        // Flags are zeroed first, so a change reported while the include executes sets 0x1 again
        // and is not lost.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
