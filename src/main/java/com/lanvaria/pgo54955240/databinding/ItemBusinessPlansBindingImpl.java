/*
 * Fills a business-ad plan card from a BusinessAdPlansModel with its name, description, price and
 * highlights. Every view belongs to the superclass; this class keeps only the dirty mask.
 * setBusinessAdPlan sets bit 0x1 of the mask and invalidateAll sets bit 0x2, and executeBindings
 * writes all views when either bit is set. The highlights view is shown only when the raw
 * highlights text is longer than two characters.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.businessad.model.BusinessAdPlansModel;

public class ItemBusinessPlansBindingImpl extends ItemBusinessPlansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layoutLine, desc and tvPlanNameSpace carry no bindings. The id table puts them in slots
        // 5 to 7 so mapBindings still captures them for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLine, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.tvPlanNameSpace, 7);
    }

    // biding flag , unique to each layout
    private long mDirtyFlags = -1L;

    public ItemBusinessPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * All eight slots go straight to the superclass. Only the root card and the four views bound
     * in executeBindings get their tags cleared.
     */
    private ItemBusinessPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutBusinessPlan.setTag(null);
        this.tvPlanDesc.setTag(null);
        this.tvPlanHighlights.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvPlanPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the mask to 0x2 alone is enough to make executeBindings rewrite all four bound
     * views.
     */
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
     * Only id 8 is handled, with a cast to BusinessAdPlansModel; every other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setBusinessAdPlan((BusinessAdPlansModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 under the lock, notifies property 8 and requests a rebind; a null plan is
     * accepted.
     */
    public void setBusinessAdPlan(@Nullable BusinessAdPlansModel BusinessAdPlan) {
        this.mBusinessAdPlan = BusinessAdPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The mask is read and cleared together under the lock, so a setter call during the pass
     * triggers a further rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.lanvaria.pgo54955240.businessad.model.BusinessAdPlansModel businessAdPlan = mBusinessAdPlan;
        // strings
        java.lang.String businessAdPlanGetDescription = null;
        // The price is an int that defaults to 0. A null plan therefore shows "0 /-", and it never
        // shows "null".
        int businessAdPlanGetPrice = 0;
        java.lang.String businessAdPlanGetName = null;
        java.lang.String tvPlanPricePriceAndroidStringPriceIconBusinessAdPlanGetPriceDashes = null;
        java.lang.String businessAdPlanGetHighlights = null;
        java.lang.String tvPlanHighlightsLayoutLineVisibleAndroidStringTickJavaLangStringBusinessAdPlanGetHighlights = null;
        android.text.Spanned tvPlanHighlightsLayoutLineVisibleAndroidStringTickJavaLangStringBusinessAdPlanGetHighlightsTvPlanHighlightsAndroidStringTickHtmlFromHtmlJavaLangStringBusinessAdPlanGetHighlightsInt = null;
        int businessAdPlanGetHighlightsLength = 0;
        // The threshold applies to the raw highlights length, before the leading space is added.
        // Null highlights count as length 0.
        boolean businessAdPlanGetHighlightsLengthGreaterThan2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (businessAdPlan != null) {
                    // read businessAdPlan.description
                    businessAdPlanGetDescription = businessAdPlan.getDescription();
                    // read businessAdPlan.price
                    businessAdPlanGetPrice = businessAdPlan.getPrice();
                    // read businessAdPlan.name
                    businessAdPlanGetName = businessAdPlan.getName();
                    // read businessAdPlan.highlights
                    businessAdPlanGetHighlights = businessAdPlan.getHighlights();
                }


                // read (businessAdPlan.getPrice()) + (" /-")
                tvPlanPricePriceAndroidStringPriceIconBusinessAdPlanGetPriceDashes = (businessAdPlanGetPrice) + (" /-");
                // read (" ") + (businessAdPlan.getHighlights())
                tvPlanHighlightsLayoutLineVisibleAndroidStringTickJavaLangStringBusinessAdPlanGetHighlights = (" ") + (businessAdPlanGetHighlights);
                // read businessAdPlan.highlights.length(), 0 when missing
                businessAdPlanGetHighlightsLength = businessAdPlanGetHighlights != null ? businessAdPlanGetHighlights.length() : 0;


                // read businessAdPlan.highlights.length() > 2
                businessAdPlanGetHighlightsLengthGreaterThan2 = businessAdPlanGetHighlightsLength > 2;
            if(dirtyFlags != 0) {
                if(businessAdPlanGetHighlightsLengthGreaterThan2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDesc, businessAdPlanGetDescription);
            // Html.fromHtml runs here, inside the block that writes the views, on a space followed
            // by the highlights. Null highlights become " null".
            tvPlanHighlightsLayoutLineVisibleAndroidStringTickJavaLangStringBusinessAdPlanGetHighlightsTvPlanHighlightsAndroidStringTickHtmlFromHtmlJavaLangStringBusinessAdPlanGetHighlightsInt = android.text.Html.fromHtml(tvPlanHighlightsLayoutLineVisibleAndroidStringTickJavaLangStringBusinessAdPlanGetHighlights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanHighlights, tvPlanHighlightsLayoutLineVisibleAndroidStringTickJavaLangStringBusinessAdPlanGetHighlightsTvPlanHighlightsAndroidStringTickHtmlFromHtmlJavaLangStringBusinessAdPlanGetHighlightsInt);
            // Examples: highlights "Ad" (length 2) give GONE, "Top" (length 3) give VISIBLE, and
            // null gives GONE. The text is set in every case.
            this.tvPlanHighlights.setVisibility(businessAdPlanGetHighlightsLengthGreaterThan2 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, businessAdPlanGetName);
            // The price is written as the number followed by " /-". For example, 499 becomes "499
            // /-".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanPrice, tvPlanPricePriceAndroidStringPriceIconBusinessAdPlanGetPriceDashes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): businessAdPlan
        flag 1 (0x2L): null
        flag 2 (0x4L): businessAdPlan.highlights.length() > 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): businessAdPlan.highlights.length() > 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
