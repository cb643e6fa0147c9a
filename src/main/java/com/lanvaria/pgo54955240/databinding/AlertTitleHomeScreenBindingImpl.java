/*
 * Loads one image into an alert's title layout from a CustomAlert. setCustomAlert stores the
 * alert, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of the bits and clears them, reads the alert's image, and passes it to
 * BindingAdapters.loadSingleImage.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlertTitleHomeScreenBindingImpl extends AlertTitleHomeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        // The view with this id lands in slot 2 of the three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362301, 2);
    }

    public AlertTitleHomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlertTitleHomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views, then registers this
        // binding on the root view.
        this.ivMainImage.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even when no alert has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 matches the id the setter announces, and a value of another type throws
        // ClassCastException on the cast.
        if (14 == variableId) {
            setCustomAlert((com.lanvaria.pgo54955240.main.home.models.CustomAlert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomAlert(@Nullable com.lanvaria.pgo54955240.main.home.models.CustomAlert CustomAlert) {
        // Only stores the alert and marks bit 0x1. The image loads on the next binding pass.
        this.mCustomAlert = CustomAlert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            mDirtyFlags = 0;
        }
        java.lang.String customAlertImage = null;
        com.lanvaria.pgo54955240.main.home.models.CustomAlert customAlert = mCustomAlert;

        // 0x3 combines bit 0x1 (a new alert) and bit 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null alert, the image value stays null.
                if (customAlert != null) {
                    // read customAlert.image
                    customAlertImage = customAlert.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every qualifying pass, including when the image value is null.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.ivMainImage, customAlertImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
