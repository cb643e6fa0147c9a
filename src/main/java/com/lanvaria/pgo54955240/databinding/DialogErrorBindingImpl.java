/*
 * Implements DialogErrorBinding by copying a PGODialogModel's title, message and positive text
 * into the dialog. setError stores the model, sets flag 0x1 and requests a rebind; executeBindings
 * later takes and clears the flags under a lock and writes all three texts when 0x1 or 0x2 is set.
 * The constructor sets 0x2 through invalidateAll, so a first pass runs even before any model is
 * given.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PGODialogModel into the error dialog: its title, message and positive button text.
 */
public class DialogErrorBindingImpl extends DialogErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id table: going by the constructor's casts, the four slots hold the root in 0, the title
     * in 1, the message in 2 and the button in 3.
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

    public DialogErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots, which the private constructor casts into
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor wants btnPositive, tvMessage, tvTitle, so slots 3, 2, 1 are passed in
     * that order; changing an index on one side only swaps views or throws ClassCastException.
     */
    private DialogErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMessage.setTag(null);
        this.btnPositive.setTag(null);
        // Records this binding on the root view so the data binding library can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: the all-ones start value is replaced by the single 0x2
                // flag, which the 0x3 mask in executeBindings still matches.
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
        // Only id 16 is accepted, the same id setError passes to notifyPropertyChanged; any other
        // id returns false and leaves the binding as it is, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (16 == variableId) {
            setError((com.lanvaria.pgo54955240.common.dialog.PGODialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(@Nullable com.lanvaria.pgo54955240.common.dialog.PGODialogModel Error) {
        this.mError = Error;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both causes are still seen by the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered listeners of property 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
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
        // Copying and zeroing under the same lock means a setError during binding sets a fresh
        // flag and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.common.dialog.PGODialogModel error = mError;
        java.lang.String errorTitle = null;
        java.lang.String errorMessage = null;
        java.lang.String errorPositiveText = null;

        // Example: after setError alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the model is
        // read; with a null model the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (error != null) {
                    // read error.title
                    errorTitle = error.getTitle();
                    // read error.message
                    errorMessage = error.getMessage();
                    // read error.positiveText
                    errorPositiveText = error.getPositiveText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings reach the views too, so a null model leaves the button, message and
            // title with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, errorPositiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, errorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
    flag mapping end*/
}
