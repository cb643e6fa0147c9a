/*
 * Fills a property result card from a PropertiesModel through a dirty-flag cycle. setResults or
 * invalidateAll sets a bit in mDirtyFlags and calls requestRebind. executeBindings then takes and
 * clears the bits under the object lock, reads the model, picks the daily or monthly price text
 * and writes all five views. The favourite and nearby image views are only exposed as fields; no
 * expression in this class touches them.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.BindingAdapters;

/**
 * Binds one PropertiesModel into a result card: image, name, locality, the daily price (or the
 * monthly one when the daily price is "N/A") and the distance.
 */
public class ItemSearchResultsBindingImpl extends ItemSearchResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 and 7 of the bindings array. The constructor then casts
        // slot 7 to ivFavourite and slot 6 to ivNearBy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNearBy, 6);
        sViewsWithIds.put(R.id.ivFavourite, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 is the root card, 1 to 4 are the unnamed bound views, 5 is
        // tvDistance, and 6 and 7 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.layoutResults.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a new card shows its texts even if setResults is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: any nonzero value inside mask 0x3
                // makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or invalidate until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "results"
        if (52 == variableId) {
            // Any object that is not a PropertiesModel throws ClassCastException here.
            setResults((com.lanvaria.pgo54955240.results.model.PropertiesModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResults(@Nullable com.lanvaria.pgo54955240.results.model.PropertiesModel Results) {
        this.mResults = Results;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so a set that comes before the first bind does
            // not lose it.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 52 that setVariable accepts for results.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A set that arrives during binding
            // then marks the binding dirty again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.results.model.PropertiesModel results = mResults;
        java.lang.String resultsIcon = null;
        java.lang.String resultsName = null;
        java.lang.String resultsLocation = null;
        java.lang.String resultsDailyPrice = null;
        java.lang.String resultsMonthlyPrice = null;
        java.lang.String resultsDistance = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every text null and shows no price.
                if (results != null) {
                    // read results.icon
                    resultsIcon = results.getIcon();
                    // read results.name
                    resultsName = results.getName();
                    // read results.location
                    resultsLocation = results.getLocation();
                    // read results.dailyPrice
                    resultsDailyPrice = results.getDailyPrice();
                    // read results.monthlyPrice
                    resultsMonthlyPrice = results.getMonthlyPrice();
                    // read results.distance
                    resultsDistance = results.getDistance();
                    // A daily price of "N/A" (any case) shows the monthly price instead.
                    if (resultsDailyPrice != null && resultsDailyPrice.equalsIgnoreCase("N/A")) {
                        // For example, a daily price of "n/a" with a monthly price of "15000"
                        // fills R.string.price_per_month with "15000".
                        priceText = mboundView4.getResources().getString(R.string.price_per_month, resultsMonthlyPrice);
                    }
                    else {
                        // A null daily price also takes this branch and is passed to
                        // R.string.price_per_day as the format argument.
                        priceText = mboundView4.getResources().getString(R.string.price_per_day, resultsDailyPrice);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the icon passed here is null.
            BindingAdapters.loadSingleImage(this.mboundView1, resultsIcon);
            TextViewBindingAdapter.setText(this.mboundView2, resultsName);
            TextViewBindingAdapter.setText(this.mboundView3, resultsLocation);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
            TextViewBindingAdapter.setText(this.tvDistance, resultsDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): results
        flag 1 (0x2L): null
    flag mapping end*/
}
