/*
 * Maps the wallet tab's layout into nine slots, hands them to the parent, and stores the
 * WalletLogModel the fragment passes in. The model can arrive through setMyWallet or through
 * setVariable with id 29. Setting it sets a bit, notifies listeners of property 29 and schedules a
 * rebind. Changes in the included layout arrive through onFieldChange. Each pass clears the bits
 * and rebinds only the loading screen.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.lanvaria.pgo54955240.R;

/**
 * Looks up the wallet tab's views by id, keeps the WalletLogModel the fragment sets, and forwards
 * rebinds to the included loading screen. Dirty bits: 0x1 is the included layout, 0x2 is myWallet,
 * and 0x4 is a full invalidate.
 */
public class FragmentMyWalletBindingImpl extends FragmentMyWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A nine-slot array; slot 1, inside the root in slot 0, holds the loading_screen include.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {R.layout.loading_screen});
        // Slots 2 to 8, for the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalWalletPoints, 2);
        sViewsWithIds.put(R.id.tvUsableWalletPoints, 3);
        sViewsWithIds.put(R.id.tvRefundableAmount, 4);
        sViewsWithIds.put(R.id.btnPromoCoupons, 5);
        sViewsWithIds.put(R.id.tvNoContent, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rvMyWallet, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills the nine slots; the count matches the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so the button in slot 5
        // comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (LoadingScreenBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Routes the include's changes to onFieldChange as local field 0.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so earlier bits are dropped and 0x4 alone stands for a full
                // rebind.
                mDirtyFlags = 0x4L;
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
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is myWallet's property id; for that id the value is cast, so an object of another
        // type throws here, while any other id returns false.
        if (29 == variableId) {
            setMyWallet((com.lanvaria.pgo54955240.main.wallet.WalletLogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyWallet(@Nullable com.lanvaria.pgo54955240.main.wallet.WalletLogModel MyWallet) {
        // The field is written before the lock is taken; only the flag bit is set under the lock.
        this.mMyWallet = MyWallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 29 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(29);
        // Calls the parent's requestRebind to schedule the next executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loading screen gets the same lifecycle owner.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingScreenBinding LayoutLoading, int fieldId) {
        // Only a whole-binding change sets 0x1; other field ids return false and schedule nothing.
        if (fieldId == BR._all) {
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
            // Takes and zeroes the bits in one locked step, so a later setMyWallet sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // myWallet is held for the fragment; no view of this layout reads it.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): myWallet
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
