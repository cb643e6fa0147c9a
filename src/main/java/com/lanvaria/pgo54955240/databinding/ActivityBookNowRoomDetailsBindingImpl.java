/*
 * Maps the room details layout into its base binding's fields and keeps the nested loading screen
 * binding in step with this one. The public constructor has mapBindings walk the inflated root
 * once, using the include table and the id table to fill a 19-slot array. The private constructor
 * then casts each slot into its field. Dirty state lives in one long shared by invalidateAll,
 * hasPendingBindings, onFieldChange and executeBindings, which all synchronize on this.
 * executeBindings only takes and clears that state, then runs the include's bindings.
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
 * Holds the room and dates views. Nothing is bound from a model; the screen fills the views
 * itself. Only the loading include is passed on.
 */
public class ActivityBookNowRoomDetailsBindingImpl extends ActivityBookNowRoomDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots hold the root at 0, the include at 1 and the 17 id-mapped views at 2 to 18.
        // The include entry says the loading_screen layout sits inside the view in slot 0 and that
        // its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {R.layout.loading_screen});
        // Each id maps to a slot in the bindings array. The private constructor must read the same
        // slot for each field, so a slot number here and its cast there have to change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cgBookingType, 3);
        sViewsWithIds.put(R.id.cb_daily, 4);
        sViewsWithIds.put(R.id.cb_monthly, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.etDuration, 7);
        sViewsWithIds.put(R.id.etCheckIn, 8);
        sViewsWithIds.put(R.id.etCheckOut, 9);
        sViewsWithIds.put(R.id.multiBtnNoGuests, 10);
        sViewsWithIds.put(R.id.spRoomType, 11);
        sViewsWithIds.put(R.id.layoutGuestsRooms, 12);
        sViewsWithIds.put(R.id.etRooms, 13);
        sViewsWithIds.put(R.id.tvBillingPerRoomDesc, 14);
        sViewsWithIds.put(R.id.tvSecurityDepositInfo, 15);
        sViewsWithIds.put(R.id.tvAdditionalInfo, 16);
        sViewsWithIds.put(R.id.btnPrice, 17);
        sViewsWithIds.put(R.id.btnContinue, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBookNowRoomDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBookNowRoomDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the loading include, which onFieldChange watches as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[1]
            , (com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Must follow super, which sets layoutLoading. Registering the include sends its rebind
        // requests through this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because it reaches into layoutLoading and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, leaving only the invalidate-all
                // bit 0x2. Any nonzero value keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full refresh reaches the loading screen views.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a change to the include as a whole. It sets bit 0x1 and returns true so
     * that ViewDataBinding requests a rebind. Any other field id returns false and changes
     * nothing.
     */
    private boolean onChangeLayoutLoading(LoadingScreenBinding LayoutLoading, int fieldId) {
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
            // Reading and zeroing happen under the same lock the setters use. A bit set after this
            // point therefore starts a fresh pending state instead of being lost or torn.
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
