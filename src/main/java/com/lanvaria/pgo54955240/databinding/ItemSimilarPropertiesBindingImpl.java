/*
 * Shows a SimilarProperties in a card of four views. setSimilarProp or invalidateAll marks
 * mDirtyFlags and requests a rebind. executeBindings clears the flags under the lock, reads image,
 * name, location and price, and writes them into the views. The price string is shown as the model
 * gives it, with no formatting.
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
 * Shows one similar property: image, name, location and price.
 */
public class ItemSimilarPropertiesBindingImpl extends ItemSimilarPropertiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views are found by the tags on their bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSimilarPropertiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root card and slots 1 to 4 are the image and the three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSimilarPropertiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag mapBindings used to locate the card; the same is done for each bound
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the card is filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x2 alone is enough to rebind every view.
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
        // Id 55 is the id that setSimilarProp also passes to notifyPropertyChanged.
        if (55 == variableId) {
            setSimilarProp((com.lanvaria.pgo54955240.viewproperty.model.SimilarProperties) variable);
        }
        else {
            // Unknown ids are left for the caller to handle elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimilarProp(@Nullable com.lanvaria.pgo54955240.viewproperty.model.SimilarProperties SimilarProp) {
        this.mSimilarProp = SimilarProp;
        synchronized(this) {
            // ORed so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the property with id 55 changed.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter called while binding runs sets a new bit and triggers another pass, because
            // the flags were cleared first.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String similarPropImage = null;
        java.lang.String similarPropName = null;
        java.lang.String similarPropLocation = null;
        java.lang.String similarPropPrice = null;
        com.lanvaria.pgo54955240.viewproperty.model.SimilarProperties similarProp = mSimilarProp;

        // Either the model bit or the invalidate bit refreshes all four views.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all four values null.
                if (similarProp != null) {
                    // read similarProp.image
                    similarPropImage = similarProp.getImage();
                    // read similarProp.name
                    similarPropName = similarProp.getName();
                    // read similarProp.location
                    similarPropLocation = similarProp.getLocation();
                    // read similarProp.price
                    similarPropPrice = similarProp.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image loader receives null when no model is set.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView1, similarPropImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, similarPropName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, similarPropLocation);
            // Unlike the search result card, the price string is shown as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, similarPropPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): similarProp
        flag 1 (0x2L): null
    flag mapping end*/
}
