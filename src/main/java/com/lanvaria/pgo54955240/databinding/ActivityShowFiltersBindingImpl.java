/*
 * Binds the filters screen. It finds its chips, chip groups, range bar, toggle button, text views
 * and containers and embeds a loading-screen binding, but binds no data of its own. The view
 * references go to the base class through the constructor. After that, each binding pass only
 * clears the dirty bits in mDirtyFlags, guarded by synchronized(this), and refreshes the included
 * loading screen.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton;
import com.lanvaria.pgo54955240.common.rangebar.RangeSeekBar;

public class ActivityShowFiltersBindingImpl extends ActivityShowFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots. loading_screen is included directly in the root view in slot 0, and
        // its binding sits in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {1},
            new int[] {com.lanvaria.pgo54955240.R.layout.loading_screen});
        // The remaining view ids map one to one onto slots 2 through 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362805, 2);
        sViewsWithIds.put(2131362411, 3);
        sViewsWithIds.put(2131362673, 4);
        sViewsWithIds.put(2131363067, 5);
        sViewsWithIds.put(2131362034, 6);
        sViewsWithIds.put(2131362375, 7);
        sViewsWithIds.put(2131362960, 8);
        sViewsWithIds.put(2131362018, 9);
        sViewsWithIds.put(2131362031, 10);
        sViewsWithIds.put(2131362029, 11);
        sViewsWithIds.put(2131362665, 12);
        sViewsWithIds.put(2131363046, 13);
        sViewsWithIds.put(2131362033, 14);
        sViewsWithIds.put(2131362660, 15);
        sViewsWithIds.put(2131362923, 16);
        sViewsWithIds.put(2131362364, 17);
        sViewsWithIds.put(2131361998, 18);
        sViewsWithIds.put(2131362004, 19);
        sViewsWithIds.put(2131363077, 20);
        sViewsWithIds.put(2131362393, 21);
        sViewsWithIds.put(2131363011, 22);
        sViewsWithIds.put(2131362617, 23);
        sViewsWithIds.put(2131362395, 24);
        sViewsWithIds.put(2131362381, 25);
        sViewsWithIds.put(2131362522, 26);
        sViewsWithIds.put(2131362652, 27);
        sViewsWithIds.put(2131362913, 28);
        sViewsWithIds.put(2131362027, 29);
        sViewsWithIds.put(2131361930, 30);
    }

    public ActivityShowFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityShowFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order. The 1 is the count of observed local
        // fields, which is the included loading layout.
        super(bindingComponent, root, 1
            , (Button) bindings[30]
            , (Chip) bindings[18]
            , (Chip) bindings[19]
            , (ChipGroup) bindings[9]
            , (ChipGroup) bindings[29]
            , (Chip) bindings[11]
            , (Chip) bindings[10]
            , (ChipGroup) bindings[14]
            , (ChipGroup) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ChipGroup) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[25]
            , (LoadingScreenBinding) bindings[1]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[3]
            , (MultiStateToggleButton) bindings[26]
            , (RangeSeekBar) bindings[23]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[4]
            , (ScrollView) bindings[2]
            , (TextView) bindings[28]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            );
        // Only the root tag is cleared here; every other view is simply passed on to the base
        // class.
        this.homeHolder.setTag(null);
        setContainedBinding(this.layoutLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. executeBindings ignores which bits are
                // set, so any nonzero value just schedules another pass.
                mDirtyFlags = 0x2L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any dirty bit or the included loading binding has
     * pending bindings of its own.
     */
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
        // Nothing is stored, and true is returned for every id, with any value, null included.
        boolean variableSet = true;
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
     * Only BR._all events mark bit 0x1, which causes a pass that refreshes the loading screen.
     */
    private boolean onChangeLayoutLoading(LoadingScreenBinding LayoutLoading, int fieldId) {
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
        // The bits are cleared without being read, since no view here depends on them; the child
        // binding is then run unconditionally.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
