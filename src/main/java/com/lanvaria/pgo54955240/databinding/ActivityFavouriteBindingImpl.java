/*
 * Binds a layout whose root RelativeLayout, named homeHolder, holds a text view, a RecyclerView
 * and an included loading screen. No variables are bound, so the binding's only work is running
 * the nested loading binding. Changes in that binding raise flag 0x1, invalidateAll raises 0x2,
 * and executeBindings clears the flags and executes the included binding.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFavouriteBindingImpl extends ActivityFavouriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The root in slot 0 includes loading_screen, whose binding is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {2131558594});
        // The id-only text view and RecyclerView take slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362979, 2);
        sViewsWithIds.put(2131362693, 3);
    }

    public ActivityFavouriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root is passed to the base class as the named field homeHolder, so no private
        // mboundView0 field exists. One local field, the loading binding, is observed.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's binding tag leaves setTag free for other code once mapBindings has
        // found it.
        this.homeHolder.setTag(null);
        setContainedBinding(this.layoutLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full refresh. The included binding is invalidated too, so both
                // report pending work.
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
        // Pending work in the loading binding counts here because each pass of executeBindings
        // runs it.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    /**
     * Field id 0 means every property of the included binding changed. It raises 0x1 and returns
     * true so the base class schedules a rebind.
     */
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
        // Flags are cleared without being read, because no view in this layout depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // This runs unconditionally, so each pass of this binding also executes the loading
            // binding.
            executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
