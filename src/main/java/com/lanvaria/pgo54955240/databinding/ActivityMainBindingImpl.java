/*
 * Wraps the app bar include in a FrameLayout root, using two slots: the root at 0 and the include
 * at 1. No variable is accepted and no view is looked up by id. The include is observed field 0:
 * its changes set bit 0x1, invalidateAll sets 0x2 and also invalidates it, and each pass clears
 * the bits and runs the include's bindings.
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
 * Holds the included app bar. Nothing is bound here; the app bar binds itself.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the include sits inside the root at slot 0 and is stored at slot 1, inflated
        // from the app_bar_main layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        // Null because no view here is found by id. The include is located through sIncludes
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanvaria.pgo54955240.databinding.AppBarMainBinding) bindings[1]
            );
        // Makes this binding the parent of the app bar binding, so rebinds the app bar requests
        // are scheduled through this binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh here also refreshes everything inside the app bar binding.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the app bar keeps this binding pending, since its bindings are run from
        // executeBindings here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id belongs to this layout, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarMainBinding AppBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work of a pass: run whatever the app bar binding has pending, after the flags
        // are already cleared.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
