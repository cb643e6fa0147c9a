/*
 * Implements DialogRoomPriceSummaryBinding by finding its ten views through an id table and
 * handing them to the base constructor. Nothing is bound, so the rebind cycle only clears one flag
 * and setVariable returns false for every id.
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
 * Holds the price summary views. The booking screen sets every text itself.
 */
public class DialogRoomPriceSummaryBindingImpl extends DialogRoomPriceSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow this table's order, and slot 0 is the root LinearLayout, so
        // mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalPrice, 1);
        sViewsWithIds.put(R.id.trDiscount, 2);
        sViewsWithIds.put(R.id.tvDiscount, 3);
        sViewsWithIds.put(R.id.trAfterDiscount, 4);
        sViewsWithIds.put(R.id.tvAfterDiscount, 5);
        sViewsWithIds.put(R.id.trSecurityDeposit, 6);
        sViewsWithIds.put(R.id.tvSecurityDeposit, 7);
        sViewsWithIds.put(R.id.tvFinalPrice, 8);
        sViewsWithIds.put(R.id.tvNote, 9);
        sViewsWithIds.put(R.id.btnClose, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomPriceSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRoomPriceSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants its views in its own order, so the indices jump: btnClose is
        // slot 10, trAfterDiscount slot 4, trDiscount slot 2. Adding a view means changing the
        // table, the slot count and this list together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, so hasPendingBindings stays true until the first pass runs.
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
        // Returns false for every id, since no variable is declared.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock keeps hasPendingBindings from seeing a half-finished update from
        // another thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression depends on the flags; clearing them ends the pending state.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
