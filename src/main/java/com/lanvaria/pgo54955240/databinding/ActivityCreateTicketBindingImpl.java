/*
 * Binds a form layout in a ConstraintLayout with two text input layouts, their edit texts and an
 * included loading screen. No variables are bound: the edit texts and layouts are only located and
 * passed to the base class. The one observed field is the nested loading binding. Its changes
 * raise flag 0x1, invalidateAll raises 0x2, and executeBindings clears the flags and runs the
 * nested binding.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateTicketBindingImpl extends ActivityCreateTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The root in slot 0 includes loading_screen, whose binding is placed
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {2131558594});
        // The four id-only input views take slots 2 to 5. Each edit text is passed to the base
        // class just before the include, and the layouts just after it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362874, 2);
        sViewsWithIds.put(2131362207, 3);
        sViewsWithIds.put(2131362857, 4);
        sViewsWithIds.put(2131362163, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 registers local field 0, the loading binding, for change callbacks in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Making the loading binding a child lets it follow this binding's lifecycle. It is still
        // executed explicitly in executeBindings.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full refresh. Because no views are bound here, its only effect
                // is to make a rebind pending.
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
        // Pending work in the included loading binding also counts, since executeBindings runs it
        // on each pass.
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
     * Field id 0 means every property of the included binding changed. It raises flag 0x1 and
     * returns true so a rebind is requested; other ids are ignored.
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
        // Flags are cleared without being read, because this layout has no expressions that depend
        // on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // The included loading binding is executed on every pass, which is the only view work
            // this binding does.
            executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
