/*
 * Fills a rental ad card from a RentalAdsModel. setResults and invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings clears the flags under the lock and reads title, category,
 * type, address, rent and the verified flag from the model. It then writes four texts and sets the
 * badge's visibility. The category and type are joined with " - ", and the rent is formatted into
 * R.string.rent_per_month.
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
 * Binds one RentalAdsModel into a rental result card: title, category and type, monthly rent,
 * address and, for a verified ad, the verified badge.
 */
public class ItemSearchResultsRentalsBindingImpl extends ItemSearchResultsRentalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six views are found by the tags set on bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemSearchResultsRentalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card in slot 0 and the five bound views in slots 1 to 5, in the
        // order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultsRentalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag left by mapBindings, as for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks the whole card dirty so the first frame binds it, even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. Any nonzero value within mask 0x3 rebinds every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a bit is set until executeBindings takes the flags.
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
            // Casting makes a wrong object type fail here, not later during binding.
            setResults((com.lanvaria.pgo54955240.results.model.RentalAdsModel) variable);
        }
        else {
            // Other ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResults(@Nullable com.lanvaria.pgo54955240.results.model.RentalAdsModel Results) {
        this.mResults = Results;
        synchronized(this) {
            // ORed so that a pending full invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Id 52 is the same id that setVariable maps to results.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it only rebinds through the setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a concurrent setResults
            // schedules a fresh pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.results.model.RentalAdsModel results = mResults;
        java.lang.String resultsAdTitle = null;
        java.lang.String resultsCategory = null;
        java.lang.String resultsType = null;
        java.lang.String categoryText = null;
        java.lang.String rentText = null;
        java.lang.String resultsFullAddress = null;
        boolean resultsVerified = false;
        int resultsVerifiedVISIBLEGONE = 0;

        // Mask 0x3 covers both the results bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ad leaves every text null and hides the verified badge.
                if (results != null) {
                    // read results.adTitle
                    resultsAdTitle = results.getAdTitle();
                    // read results.masterRentalPropertyCategory
                    resultsCategory = results.getMasterRentalPropertyCategory();
                    // read results.masterRentalPropertyType
                    resultsType = results.getMasterRentalPropertyType();
                    // read results.fullAddress
                    resultsFullAddress = results.getFullAddress();
                    // read results.verified
                    resultsVerified = results.isVerified();
                    // For example, category "Residential" and type "Flat" give "Residential - Flat".
                    categoryText = resultsCategory + " - " + resultsType;
                    // read results.expectedRent
                    rentText = mboundView3.getResources().getString(R.string.rent_per_month, String.valueOf(results.getExpectedRent()));
                }
                // read results.verified ? View.VISIBLE : View.GONE
                resultsVerifiedVISIBLEGONE = ((resultsVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model this and the next three texts are set to null.
            TextViewBindingAdapter.setText(this.mboundView1, resultsAdTitle);
            TextViewBindingAdapter.setText(this.mboundView2, categoryText);
            // The rent goes through String.valueOf before it fills R.string.rent_per_month, so the
            // format sees text, not the raw value.
            TextViewBindingAdapter.setText(this.mboundView3, rentText);
            TextViewBindingAdapter.setText(this.mboundView4, resultsFullAddress);
            // resultsVerified starts false, so a null model or an unverified ad gives View.GONE,
            // and the badge takes no space.
            this.mboundView5.setVisibility(resultsVerifiedVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): results
        flag 1 (0x2L): null
    flag mapping end*/
}
