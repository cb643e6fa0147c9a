/*
 * Binds a layout made of a root RelativeLayout, an image, a RecyclerView and an included loading
 * screen to a PgoCloudStaysModel. setCloudStays stores the model and raises flag 0x2, while
 * invalidateAll raises 0x4 and invalidates the nested loading binding. executeBindings reads only
 * the model's descImage and loads it into ivCloudStays through BindingAdapters.loadSingleImage,
 * then runs the loading binding. The RecyclerView is only handed to the base class and never bound
 * here.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCloudStaysResultBindingImpl extends ActivityCloudStaysResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The root in slot 0 includes loading_screen, whose binding lands in
        // slot 2, and the image in slot 1 is the only bound view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {2},
            new int[] {2131558594});
        sViewsWithIds = new SparseIntArray();
        // The id-only RecyclerView takes slot 3, after the bound slots.
        sViewsWithIds.put(2131362691, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCloudStaysResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCloudStaysResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0, the included loading binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.ivCloudStays.setTag(null);
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still triggers the image bind, because executeBindings tests
                // the mask 0x6.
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
        // Only id 11 is accepted. Other ids return false and leave the state unchanged, and a
        // value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        // variable id of "cloudStays"
        if (11 == variableId) {
            setCloudStays((com.lanvaria.pgo54955240.cloudstays.model.PgoCloudStaysModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloudStays(@Nullable com.lanvaria.pgo54955240.cloudstays.model.PgoCloudStaysModel CloudStays) {
        // Only the reference is observed, so a changed descImage inside the same model shows only
        // after another setCloudStays or invalidateAll.
        this.mCloudStays = CloudStays;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return layoutLoading_onChanged((com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property of the included binding changed. It raises 0x1 and returns
     * true so the base class schedules a rebind.
     */
    private boolean layoutLoading_onChanged(com.lanvaria.pgo54955240.databinding.LoadingScreenBinding LayoutLoading, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear under the lock keeps a setCloudStays made during the bind from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.cloudstays.model.PgoCloudStaysModel cloudStays = mCloudStays;
        java.lang.String cloudStaysDescImage = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the URL stays null, and that null is still passed to
                // loadSingleImage below.
                if (cloudStays != null) {
                    // read cloudStays.descImage
                    cloudStaysDescImage = cloudStays.getDescImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.ivCloudStays, cloudStaysDescImage);
        }
            // This runs on every pass regardless of flags, so the loading screen binds together
            // with this binding.
            executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): cloudStays
        flag 2 (0x4L): null
    flag mapping end*/
}
