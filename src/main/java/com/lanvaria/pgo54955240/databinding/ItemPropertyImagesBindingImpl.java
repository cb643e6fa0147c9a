/*
 * Pushes a PropertyImage into a single ImageView that is the root of the page. setPropImages
 * stores the model, sets flag 0x1 and requests a rebind, and invalidateAll sets 0x2 to force a
 * pass. executeBindings takes and clears the flags under the lock, reads both the large and small
 * URLs, and passes both to loadImageBasedOnNetwork.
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
 * Loads one PropertyImage into the pager page, the large or the small size depending on the
 * network.
 */
public class ItemPropertyImagesBindingImpl extends ItemPropertyImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemPropertyImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 means the array holds only the root, which is the ImageView cast at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPropertyImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind even before setPropImages is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending flags with 0x2 alone; the 0x3 mask in executeBindings still
                // treats it as work.
                mDirtyFlags = 0x2L;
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
        // Id 39 is the only variable this layout takes; any other id returns false without
        // touching state.
        if (39 == variableId) {
            setPropImages((com.lanvaria.pgo54955240.viewproperty.model.PropertyImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropImages(@Nullable com.lanvaria.pgo54955240.viewproperty.model.PropertyImage PropImages) {
        this.mPropImages = PropImages;
        synchronized(this) {
            // OR keeps an earlier invalidateAll bit, turning 0x2 into 0x3 instead of losing the
            // forced pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed and nothing can mark the
        // binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setter racing with
            // binding leaves its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propImagesLarge = null;
        java.lang.String propImagesSmall = null;
        com.lanvaria.pgo54955240.viewproperty.model.PropertyImage propImages = mPropImages;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both URLs null, and both are still passed on, so the view is
                // rebound rather than skipped.
                if (propImages != null) {
                    // read propImages.large
                    propImagesLarge = propImages.getLarge();
                    // read propImages.small
                    propImagesSmall = propImages.getSmall();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanvaria.pgo54955240.common.BindingAdapters.loadImageBasedOnNetwork(this.mboundView0, propImagesLarge, propImagesSmall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propImages
        flag 1 (0x2L): null
    flag mapping end*/
}
