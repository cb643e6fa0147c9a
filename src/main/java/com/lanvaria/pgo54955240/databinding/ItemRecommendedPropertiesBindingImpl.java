/*
 * Pushes a RecommendedPropertiesModel into a card whose image and name views are handed to the
 * superclass as ivSearchImage and tvName. setRecommended stores the model, sets flag 0x1 and
 * requests a rebind, and invalidateAll sets 0x2 for a forced pass. executeBindings takes and
 * clears the flags under the lock, reads the image and name, and sends them to loadSingleImage and
 * setText.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a RecommendedPropertiesModel: the image into ivSearchImage and the name into tvName.
 */
public class ItemRecommendedPropertiesBindingImpl extends ItemRecommendedPropertiesBinding {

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
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRecommendedPropertiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the card kept here, and slots 1 and 2 are the image
        // and the name passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedPropertiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores these two views as ivSearchImage and tvName, which the next lines
        // and executeBindings read back.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivSearchImage.setTag(null);
        this.tvName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 alone; the 0x3 mask in executeBindings still
                // counts it as work.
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
        // Id 45 is the only one handled here; any other id is rejected with false and changes
        // nothing.
        if (45 == variableId) {
            setRecommended((com.lanvaria.pgo54955240.main.home.models.RecommendedPropertiesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommended(@Nullable com.lanvaria.pgo54955240.main.home.models.RecommendedPropertiesModel Recommended) {
        this.mRecommended = Recommended;
        synchronized(this) {
            // OR keeps a pending 0x2: construction plus this call leaves 0x3, which is bound in
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock lets a setter that runs mid-bind set a flag for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String recommendedImage = null;
        java.lang.String recommendedName = null;
        com.lanvaria.pgo54955240.main.home.models.RecommendedPropertiesModel recommended = mRecommended;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and they are still applied, so the card
                // does not keep the previous property.
                if (recommended != null) {
                    // read recommended.image
                    recommendedImage = recommended.getImage();
                    // read recommended.name
                    recommendedName = recommended.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.ivSearchImage, recommendedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, recommendedName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommended
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
