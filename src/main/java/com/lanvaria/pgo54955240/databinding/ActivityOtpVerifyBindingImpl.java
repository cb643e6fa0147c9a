/*
 * Builds the OTP screen's binding from an inflated root without binding any model values.
 * mapBindings fills nineteen slots, which the private constructor casts into the base class fields
 * in parameter order; it then links the loading include and calls invalidateAll. mDirtyFlags gets
 * 0x1 when the include reports that field 0 changed and 0x2 from invalidateAll, and
 * hasPendingBindings also asks the include. executeBindings clears the bits and then runs only the
 * include's bindings.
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
 * Holds the registration and OTP views. Nothing is bound from a model; only the loading include
 * is passed on.
 */
public class ActivityOtpVerifyBindingImpl extends ActivityOtpVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: root 0, the loading_screen include 1 and the seventeen id views at 2 to
        // 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRegister, 2);
        sViewsWithIds.put(R.id.btnResendOtp, 3);
        sViewsWithIds.put(R.id.btnSubmitOtp, 4);
        sViewsWithIds.put(R.id.etLoginEmail, 5);
        sViewsWithIds.put(R.id.etLoginName, 6);
        sViewsWithIds.put(R.id.etLoginOtp, 7);
        sViewsWithIds.put(R.id.etLoginReferral, 8);
        sViewsWithIds.put(R.id.layoutEnterOtp, 9);
        sViewsWithIds.put(R.id.layoutRegister, 10);
        sViewsWithIds.put(R.id.rbMale, 11);
        sViewsWithIds.put(R.id.rgRegisterGender, 12);
        sViewsWithIds.put(R.id.spRegisterAge, 13);
        sViewsWithIds.put(R.id.tvChangeMobileOtp, 14);
        sViewsWithIds.put(R.id.tvChangeMobileRegister, 15);
        sViewsWithIds.put(R.id.tvOtpSentTitle, 16);
        sViewsWithIds.put(R.id.tvRegistrationTitle, 17);
        sViewsWithIds.put(R.id.tvTnc, 18);
    }

    public ActivityOtpVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the slot array that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, 1, is the local field count, reserving local field 0 for the
        // include. The casts follow the base constructor's parameter order, so bindings[1], the
        // include, is ninth and bindings[0], the root, is passed as otpHolder.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        setContainedBinding(this.layoutLoading);
        this.otpHolder.setTag(null);
        // setRootTag stores this binding on the root so the binding can be found again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 from the include is folded into the
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means the next pass rebinds it, not only this binding.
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
        // No variable is stored, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include reserved in the constructor; any other local field
                // id returns false.
                return onChangeLayoutLoading((LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingScreenBinding LayoutLoading, int fieldId) {
        // Only field id 0 from the include sets the 0x1 bit; other ids leave the flags unchanged.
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
            // Clearing the bits is what ends this binding's own pending state.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
