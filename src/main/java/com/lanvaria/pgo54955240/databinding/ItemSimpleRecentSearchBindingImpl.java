/*
 * Shows the location of a RecentSearchesModel in a one-text row. setRecentSearch or invalidateAll
 * marks mDirtyFlags and requests a rebind. executeBindings clears the flags under the lock, reads
 * the location and sets it as the text.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the location of a RecentSearchesModel into the row's text.
 */
public class ItemSimpleRecentSearchBindingImpl extends ItemSimpleRecentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSimpleRecentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the location text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSimpleRecentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first bind, which sets the text to null when no search is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It is assigned, not ORed, and any bit in mask
                // 0x3 rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set or invalidate is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 matches the id setRecentSearch passes to notifyPropertyChanged.
        if (44 == variableId) {
            setRecentSearch((com.lanvaria.pgo54955240.main.home.models.RecentSearchesModel) variable);
        }
        else {
            // Any other id is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentSearch(@Nullable com.lanvaria.pgo54955240.main.home.models.RecentSearchesModel RecentSearch) {
        this.mRecentSearch = RecentSearch;
        synchronized(this) {
            // ORed so that an earlier invalidate bit is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the property with id 44 changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed.
        switch (localFieldId) {
        }
        // Field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a later set starts a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentSearchLocation = null;
        com.lanvaria.pgo54955240.main.home.models.RecentSearchesModel recentSearch = mRecentSearch;

        // Either bit, the model bit or the invalidate bit, rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null search leaves the location null, and the text is set to null.
                if (recentSearch != null) {
                    // read recentSearch.location
                    recentSearchLocation = recentSearch.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recentSearchLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentSearch
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
