/*
 * Shows one PropertiesModel as a card with an icon, a name and a price. setResults stores the
 * model and sets bit 0x1, and invalidateAll sets bit 0x2 of the shared mask. executeBindings turns
 * those bits into view updates. Inside executeBindings, local bits 0x4 and 0x8 record which branch
 * of the price choice applies. Bit 0x8 alone decides whether the monthly price is read at all.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;

public class ItemAssociateCompanyCardBindingImpl extends ItemAssociateCompanyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layout1 has no binding expression. The id table puts it in slot 4 so mapBindings still
        // captures it and the superclass receives it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView2;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView3;

    // biding flag , unique to each layout
    private long mDirtyFlags = -1L;

    public ItemAssociateCompanyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 from the id table and slot 0, the root card, go to the superclass. Slots 1 to 3 are
     * the icon, name and price views kept here.
     */
    private ItemAssociateCompanyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.layoutAssociateCompany.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[3];
        this.mboundView3.setTag(null);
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

    /**
     * Id 52 is the only variable this layout accepts. The value is cast to PropertiesModel, so
     * another type under that id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setResults((PropertiesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before notifying property 52 and requesting the rebind, so the
     * next executeBindings rereads the whole model.
     */
    public void setResults(@Nullable PropertiesModel Results) {
        this.mResults = Results;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
        // variables
        com.lanvaria.pgo54955240.results.model.PropertiesModel results = mResults;
        // strings
        java.lang.String resultsGetName = null;
        java.lang.String resultsGetDailyPrice = null;
        boolean resultsGetDailyPriceEqualsNA = false;
        java.lang.String resultsGetIcon = null;
        java.lang.String resultsGetMonthlyPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (results != null) {
                    // read results.name
                    resultsGetName = results.getName();
                    // read results.dailyPrice
                    resultsGetDailyPrice = results.getDailyPrice();
                    // read results.icon
                    resultsGetIcon = results.getIcon();
                }


                // A null daily price, including one from a null model, counts as not "N/A". The
                // price view then receives that null daily price.
                if (resultsGetDailyPrice != null) {
                    // read results.dailyPrice.equalsIgnoreCase("N/A")
                    resultsGetDailyPriceEqualsNA = resultsGetDailyPrice.equalsIgnoreCase("N/A");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(resultsGetDailyPriceEqualsNA) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

                // The monthly price is fetched only when the daily price matched "N/A" in any
                // letter case, so getMonthlyPrice is not called for ordinary daily prices.
                if (results != null) {
                    // read results.monthlyPrice
                    resultsGetMonthlyPrice = results.getMonthlyPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon value, which may be null, is passed with the ImageView to the app's
            // loadSingleImage adapter.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView1, resultsGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resultsGetName);
            // Example: daily "n/a" with monthly "4500" shows "4500". Daily "300" shows "300", and
            // the monthly value is never read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultsGetDailyPriceEqualsNA ? resultsGetMonthlyPrice : resultsGetDailyPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): results
        flag 1 (0x2L): null
        flag 2 (0x4L): resultsGetDailyPriceEqualsNA ? resultsGetMonthlyPrice : resultsGetDailyPrice
        flag 3 (0x8L): resultsGetDailyPriceEqualsNA ? resultsGetMonthlyPrice : resultsGetDailyPrice
    flag mapping end*/
}
