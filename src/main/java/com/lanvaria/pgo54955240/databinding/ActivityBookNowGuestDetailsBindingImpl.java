/*
 * Turns the inflated guest details layout into this binding. mapBindings walks the view tree once
 * and fills a 34-slot array: slot 0 is the root FrameLayout, slot 1 the included loading_screen
 * binding, and slots 2 to 33 the views with ids. The private constructor casts each slot and
 * passes it to the superclass. No expression binds model data, so the dirty flags only track
 * whether a rebind is due and forward it to the include. hasPendingBindings is true while this
 * binding or the include still has work.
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
 * Holds the guest details views. Nothing is bound from a model; the screen fills and reads the
 * views itself. Only the loading include is passed on.
 */
public class ActivityBookNowGuestDetailsBindingImpl extends ActivityBookNowGuestDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 34 equals the slot count given to mapBindings. The include sits under slot 0
        // and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        // The slots are numbered from 2 upward in the order listed, and each must equal the index
        // the constructor reads. For example, cgBookFor here is slot 2, and the constructor passes
        // bindings[2] as the ChipGroup argument.
        sViewsWithIds.put(R.id.cgBookFor, 2);
        sViewsWithIds.put(R.id.cbSelf, 3);
        sViewsWithIds.put(R.id.cbOthers, 4);
        sViewsWithIds.put(R.id.etGOneName, 5);
        sViewsWithIds.put(R.id.etGOneAge, 6);
        sViewsWithIds.put(R.id.rgOneGender, 7);
        sViewsWithIds.put(R.id.rbOneMale, 8);
        sViewsWithIds.put(R.id.rbOneFemale, 9);
        sViewsWithIds.put(R.id.llGuestTwo, 10);
        sViewsWithIds.put(R.id.etGTwoName, 11);
        sViewsWithIds.put(R.id.etGTwoAge, 12);
        sViewsWithIds.put(R.id.rgTwoGender, 13);
        sViewsWithIds.put(R.id.rbTwoMale, 14);
        sViewsWithIds.put(R.id.rbTwoFemale, 15);
        sViewsWithIds.put(R.id.llGuestThree, 16);
        sViewsWithIds.put(R.id.etGThreeName, 17);
        sViewsWithIds.put(R.id.etGThreeAge, 18);
        sViewsWithIds.put(R.id.rgThreeGender, 19);
        sViewsWithIds.put(R.id.rbThreeMale, 20);
        sViewsWithIds.put(R.id.rbThreeFemale, 21);
        sViewsWithIds.put(R.id.etGMobile, 22);
        sViewsWithIds.put(R.id.etGAltMobile, 23);
        sViewsWithIds.put(R.id.etGuestEmail, 24);
        sViewsWithIds.put(R.id.spProofType, 25);
        sViewsWithIds.put(R.id.etProofNumber, 26);
        sViewsWithIds.put(R.id.spPurposeVisit, 27);
        sViewsWithIds.put(R.id.tilOthers, 28);
        sViewsWithIds.put(R.id.etOthers, 29);
        sViewsWithIds.put(R.id.llHostRefCode, 30);
        sViewsWithIds.put(R.id.etHostRefCode, 31);
        sViewsWithIds.put(R.id.ivHostRefCode, 32);
        sViewsWithIds.put(R.id.btnContinueToPayment, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBookNowGuestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots are the root, the include and 32 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityBookNowGuestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the include. The arguments follow the superclass order,
        // not slot order, so the indexes jump around: btnContinueToPayment comes first and reads
        // slot 33, then cbOthers reads slot 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[33]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.Spinner) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            );
        // Links the include to this binding so the include's rebinds run through this one.
        // invalidateAll and executeBindings then handle it together with this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root for mapBindings to read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 has no expression, so setting it only makes the binding pending. The
                // include is then invalidated too, so a full rebind reaches it.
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
        // The include is checked as well, because its flags are kept apart from these.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Returns false for every id, so no variable is accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutLoading, the one observed field given to the superclass.
                return onChangeLayoutLoading((LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingScreenBinding LayoutLoading, int fieldId) {
        // Only field id 0 of the include sets flag 0. Other ids return false and change nothing.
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
        // No expression depends on the flags; clearing them ends the pending state.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
