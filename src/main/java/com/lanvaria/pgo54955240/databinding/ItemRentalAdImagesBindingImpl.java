/*
 * Shows one photo per pager page. setRentalImages stores the RentalAdImages, sets bit 0x1 and asks
 * for a rebind; executeBindings reads its image URL and passes it, with the ImageView, to
 * BindingAdapters.loadSingleImage. The constructor's invalidateAll sets bit 0x2, so the loader is
 * called on the first pass even with no object set, and again after each set.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Loads a RentalAdImages photo into the page's image view.
 */
public class ItemRentalAdImagesBindingImpl extends ItemRentalAdImagesBinding {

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

    public ItemRentalAdImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ImageView at index 0. No view has an id mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRentalAdImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones value and still matches the 0x3 mask, so the
                // first pass reaches the loader.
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
        // Any other id returns false and stores nothing.
        if (51 == variableId) {
            setRentalImages((com.lanvaria.pgo54955240.rentalad.model.RentalAdImages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentalImages(@Nullable com.lanvaria.pgo54955240.rentalad.model.RentalAdImages RentalImages) {
        this.mRentalImages = RentalImages;
        synchronized(this) {
            // The bit is set under the lock that executeBindings takes, so a set during a bind is
            // kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a RentalAdImages do not rebind; only a new set
        // call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together gives the pass a fixed snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rentalImagesImageUrl = null;
        com.lanvaria.pgo54955240.rentalad.model.RentalAdImages rentalImages = mRentalImages;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves the URL null, and that null is still passed to the loader.
                if (rentalImages != null) {
                    // read rentalImages.imageUrl
                    rentalImagesImageUrl = rentalImages.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The loader runs once for each pass that has a dirty bit, so setting the same object
            // again reloads the image.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView0, rentalImagesImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rentalImages
        flag 1 (0x2L): null
    flag mapping end*/
}
