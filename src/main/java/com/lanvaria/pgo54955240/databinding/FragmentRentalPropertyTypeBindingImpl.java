/*
 * Connects the rental property step layout to its base binding class without binding any data. The
 * public constructor lets mapBindings walk the inflated tree into a 24-slot array, using
 * sViewsWithIds to find the slot for each view with an id. The private constructor then casts
 * those slots into the base class's view fields. The dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports it in between.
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
 * Holds the property step's fields; the fragment reads and fills them itself.
 */
public class FragmentRentalPropertyTypeBindingImpl extends FragmentRentalPropertyTypeBinding {

    /**
     * sIncludes is null because no other binding layout is included; sViewsWithIds maps each view
     * id to its slot in the array that mapBindings returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root ScrollView, and the highest slot, 23, is
        // why 24 is passed to mapBindings. For example, R.id.btnSubmitAd maps to 23, so
        // bindings[23] is cast to Button and becomes btnSubmitAd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAdTitle, 1);
        sViewsWithIds.put(R.id.multiBtnOwnerAgent, 2);
        sViewsWithIds.put(R.id.etPropCategory, 3);
        sViewsWithIds.put(R.id.layoutTenantType, 4);
        sViewsWithIds.put(R.id.cbMale, 5);
        sViewsWithIds.put(R.id.cbFemale, 6);
        sViewsWithIds.put(R.id.cbFamily, 7);
        sViewsWithIds.put(R.id.cbVegan, 8);
        sViewsWithIds.put(R.id.etPropType, 9);
        sViewsWithIds.put(R.id.tilRoomType, 10);
        sViewsWithIds.put(R.id.etRoomType, 11);
        sViewsWithIds.put(R.id.etFurnishedLevel, 12);
        sViewsWithIds.put(R.id.etHowOld, 13);
        sViewsWithIds.put(R.id.etAvailableFrom, 14);
        sViewsWithIds.put(R.id.etAreaSqFt, 15);
        sViewsWithIds.put(R.id.etExpectedRent, 16);
        sViewsWithIds.put(R.id.etMaintenanceCost, 17);
        sViewsWithIds.put(R.id.multiBtnSecurityDeposit, 18);
        sViewsWithIds.put(R.id.etSecurityDeposit, 19);
        sViewsWithIds.put(R.id.etContactNumber, 20);
        sViewsWithIds.put(R.id.etAlternateNumber, 21);
        sViewsWithIds.put(R.id.etDescription, 22);
        sViewsWithIds.put(R.id.btnSubmitAd, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRentalPropertyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRentalPropertyTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count. The arguments follow the base constructor's
        // parameter order, not slot order: cbFamily comes from slot 7 while cbMale comes from slot
        // 5. Editing the id table or this list without the other would put a view in the wrong
        // field, and a mismatched type would fail its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton) bindings[2]
            , (com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // The root is cast to ScrollView, so the layout's top-level view must be one. Its tag is
        // cleared once mapBindings has used it, and setRootTag then stores this binding on the
        // root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll marks a pass as pending right away, so hasPendingBindings returns true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. The starting all-ones value is also
                // non-zero, so the binding already counts as pending before this assignment.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Clearing the flags ends the pending state.
        synchronized(this) {
            // This takes the same lock as invalidateAll, so a flag set there is either cleared
            // here or set after this point, where it stays and keeps the binding pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
