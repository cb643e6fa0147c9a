/*
 * Implements DialogWarningBinding by copying a PGODialogModel's title, message and two button
 * texts into the dialog. setWarning stores the model, sets flag 0x1 and requests a rebind;
 * executeBindings takes and clears the flags under a lock, then writes all four texts when 0x1 or
 * 0x2 is set. invalidateAll in the constructor sets 0x2, so a first pass runs before any model
 * arrives.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PGODialogModel into the warning dialog: its title, message and the two button texts.
 */
public class DialogWarningBindingImpl extends DialogWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id table: going by the casts, slot 0 is the root, 1 the title, 2 the message, 3 the
     * negative button and 4 the positive one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, the root and the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is btnNegative, btnPositive, tvMessage, tvTitle, so slots 3, 4, 2, 1 are
        // passed; both buttons are Buttons, so swapping 3 and 4 compiles and silently swaps their
        // texts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMessage.setTag(null);
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        // Registers this binding on the root so the data binding library can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with 0x2, which the 0x3 mask in
                // executeBindings still matches.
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
        // Only id 16's counterpart here, 63, is accepted, the id setWarning passes to
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (63 == variableId) {
            setWarning((com.lanvaria.pgo54955240.common.dialog.PGODialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarning(@Nullable com.lanvaria.pgo54955240.common.dialog.PGODialogModel Warning) {
        this.mWarning = Warning;
        synchronized(this) {
            // OR keeps a pending 0x2, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered listeners of property 63 before the rebind is scheduled.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setWarning during binding sets a
        // fresh flag and causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.common.dialog.PGODialogModel warning = mWarning;
        java.lang.String warningTitle = null;
        java.lang.String warningMessage = null;
        java.lang.String warningPositiveText = null;
        java.lang.String warningNegativeText = null;

        // Example: after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block
        // runs even with no model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four strings stay null, so both buttons, the message and
                // the title end up with no text.
                if (warning != null) {
                    // read warning.title
                    warningTitle = warning.getTitle();
                    // read warning.message
                    warningMessage = warning.getMessage();
                    // read warning.positiveText
                    warningPositiveText = warning.getPositiveText();
                    // read warning.negativeText
                    warningNegativeText = warning.getNegativeText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both masks test the same bits, so the texts are written exactly when the model was
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, warningNegativeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, warningPositiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, warningMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, warningTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warning
        flag 1 (0x2L): null
    flag mapping end*/
}
