/*
 * Fills one amigo tile from mAmigoActions. setAmigoActions, or setVariable with id 3, stores the
 * model, sets dirty bit 0x1, notifies listeners and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears the flags, reads the title and icon URL when the
 * model is non-null, and hands the URL to BindingAdapters.loadSingleImage and the title to the
 * TextView.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PgoAmigoActionModel into one tile: its icon and its title.
 */
public class ItemAmigoActionsBindingImpl extends ItemAmigoActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table because the root card, the ImageView and the TextView are all
        // bound, so mapBindings places them in slots 0 to 2 by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAmigoActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAmigoActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All three views are cast before any tag is cleared. mapBindings has already finished
        // with the tags, so this gives the same result as clearing each tag right after its cast.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 matches the id that setAmigoActions sends to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setAmigoActions((com.lanvaria.pgo54955240.amigo.PgoAmigoActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmigoActions(@Nullable com.lanvaria.pgo54955240.amigo.PgoAmigoActionModel AmigoActions) {
        this.mAmigoActions = AmigoActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because 0 local fields were registered, so every call falls
        // through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.amigo.PgoAmigoActionModel amigoActions = mAmigoActions;
        java.lang.String amigoActionsTitle = null;
        java.lang.String amigoActionsIconUrl = null;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass
        // writes both views even with a null model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (amigoActions != null) {
                    // read amigoActions.title
                    amigoActionsTitle = amigoActions.getTitle();
                    // read amigoActions.iconUrl
                    amigoActionsIconUrl = amigoActions.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, both the URL and the title passed here are null.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView1, amigoActionsIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amigoActionsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amigoActions
        flag 1 (0x2L): null
    flag mapping end*/
}
