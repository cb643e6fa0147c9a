/*
 * Builds the search-preferences binding from an inflated root. A static table gives each
 * id-bearing view a slot from 1 to 33, mapBindings fills a 34-entry array by those slots, and the
 * private constructor casts each entry into the base class's fields. Nothing is bound from a model
 * and no field is observed. The dirty flag therefore only records that a rebind is pending, and
 * executeBindings merely clears it.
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
 * Holds the search-preferences views; nothing is bound.
 */
public class ActivitySearchPreferencesBindingImpl extends ActivitySearchPreferencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include in this layout.
        sIncludes = null;
        // Slot numbers follow this table, not the base constructor's order; a new id needs a fresh
        // slot, a larger array size below and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etLocation, 2);
        sViewsWithIds.put(R.id.multiBtnStayType, 3);
        sViewsWithIds.put(R.id.layoutStayTypes, 4);
        sViewsWithIds.put(R.id.chipStayType, 5);
        sViewsWithIds.put(R.id.tvRoomCategory, 6);
        sViewsWithIds.put(R.id.chipRoomType, 7);
        sViewsWithIds.put(R.id.layoutGender, 8);
        sViewsWithIds.put(R.id.cgGenderType, 9);
        sViewsWithIds.put(R.id.chip_male, 10);
        sViewsWithIds.put(R.id.chip_female, 11);
        sViewsWithIds.put(R.id.cbDaily, 12);
        sViewsWithIds.put(R.id.cbMonthly, 13);
        sViewsWithIds.put(R.id.tilDuration, 14);
        sViewsWithIds.put(R.id.etDuration, 15);
        sViewsWithIds.put(R.id.etCheckIn, 16);
        sViewsWithIds.put(R.id.etCheckOut, 17);
        sViewsWithIds.put(R.id.multiBtnNoGuests, 18);
        sViewsWithIds.put(R.id.multiBtnRoomType, 19);
        sViewsWithIds.put(R.id.multiBtnPriorityType, 20);
        sViewsWithIds.put(R.id.tvPriceRange, 21);
        sViewsWithIds.put(R.id.priceRangeBar, 22);
        sViewsWithIds.put(R.id.layoutRentals, 23);
        sViewsWithIds.put(R.id.cgRentalTypes, 24);
        sViewsWithIds.put(R.id.chip_residential, 25);
        sViewsWithIds.put(R.id.layoutTenantType, 26);
        sViewsWithIds.put(R.id.cbMale, 27);
        sViewsWithIds.put(R.id.cbFemale, 28);
        sViewsWithIds.put(R.id.cbFamily, 29);
        sViewsWithIds.put(R.id.switchVegan, 30);
        sViewsWithIds.put(R.id.layoutCommercial, 31);
        sViewsWithIds.put(R.id.cgCommercial, 32);
        sViewsWithIds.put(R.id.btnApplyFilters, 33);
    }

    public ActivitySearchPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 covers slots 0 to 33; slot 0 is the root, read from bindings[0] as layoutSearchPrefs,
        // and it has no entry in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the base constructor's alphabetical parameter order, so the slot
        // numbers jump: cbDaily is slot 12, the next argument cbFamily is slot 29, then cbFemale
        // is 28 and cbMale 27. A wrong index of another type fails with ClassCastException when
        // the binding is built, but swapping two views of the same type, such as the CheckBoxes
        // from 27 and 28, compiles and runs with the names crossed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[32]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[24]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[25]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton) bindings[18]
            , (com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton) bindings[20]
            , (com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton) bindings[19]
            , (com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton) bindings[3]
            , (com.lanvaria.pgo54955240.common.rangebar.RangeSeekBar) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            );
        // The root is the layoutSearchPrefs field, so its mapping tag is cleared through it;
        // setRootTag then stores this binding on the root view.
        this.layoutSearchPrefs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, meaning a full rebind; it stays set, and hasPendingBindings stays true,
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it now.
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
        // No local fields were declared (0 in the super call), so there is no change here that
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
