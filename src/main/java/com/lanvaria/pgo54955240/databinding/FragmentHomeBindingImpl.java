/*
 * Builds the home screen's view references from its inflated layout and keeps the included loading
 * screen in step with it. The constructor does one mapping pass over the root into a 23-slot array
 * and passes each slot to the parent class. It then registers the loading screen as observed local
 * field 0 and ends with a full invalidate. After that, changes either set a bit in mDirtyFlags or
 * come from the included binding. executeBindings clears those bits under the lock and passes the
 * rebind down to the loading screen, because no view here reads a bound value.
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
 * Looks up the home screen's views by id and forwards rebinds to the included loading screen.
 * The layout binds no expression.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes the one include: 23 is the size of the slot array, and slot 1, inside the root in
     * slot 0, holds the loading_screen binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 2 to 22 come from
     * here, so adding an id-bearing view means adding an entry and raising both counts of 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMainSearch, 2);
        sViewsWithIds.put(R.id.cardMajorCities, 3);
        sViewsWithIds.put(R.id.rvMajorCities, 4);
        sViewsWithIds.put(R.id.cardOfferOfDay, 5);
        sViewsWithIds.put(R.id.tvOfferOfDay, 6);
        sViewsWithIds.put(R.id.ivOfferOfDay, 7);
        sViewsWithIds.put(R.id.cardRecentSearch, 8);
        sViewsWithIds.put(R.id.tvRecentSearch, 9);
        sViewsWithIds.put(R.id.rvRecentSearch, 10);
        sViewsWithIds.put(R.id.cardQuickSearches, 11);
        sViewsWithIds.put(R.id.tvQuickSearches, 12);
        sViewsWithIds.put(R.id.rvQuickSearches, 13);
        sViewsWithIds.put(R.id.cardOffers, 14);
        sViewsWithIds.put(R.id.tvCardOffers, 15);
        sViewsWithIds.put(R.id.rvCardOffers, 16);
        sViewsWithIds.put(R.id.cardClassifieds, 17);
        sViewsWithIds.put(R.id.tvClassifieds, 18);
        sViewsWithIds.put(R.id.rvClassifieds, 19);
        sViewsWithIds.put(R.id.cardPgoSocial, 20);
        sViewsWithIds.put(R.id.tvPgoSocial, 21);
        sViewsWithIds.put(R.id.rvPgoSocial, 22);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views and the include binding in slot order;
        // the count 23 matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only layoutLoading; the casts pick
        // slots by position in the parent constructor, so their order follows its parameter list
        // rather than the slot numbers.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (LoadingScreenBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Drops the tag the mapping pass left on the root container; setRootTag below then links
        // this binding to root.
        this.homeHolder.setTag(null);
        // Registers the include as contained, so its changes reach onFieldChange as local field 0
        // and set bit 0x1.
        setContainedBinding(this.layoutLoading);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR: 0x2 means every binding must run, which
                // covers any bit set before.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both checks in hasPendingBindings report work until
        // the next pass.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading screen alone also counts, even when this binding's bits are
        // clear.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variable, so every id is refused and false is returned.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the loading screen observes against the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading screen, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingScreenBinding LayoutLoading, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // other field ids are ignored.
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
            // Reads and zeroes the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the loading screen's pending bindings now, in the same pass as this one.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
