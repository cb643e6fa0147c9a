/*
 * Fills a plan card from one RentalAdPlan. setRentalAdPlan stores it, marks bit 0x1 and asks for a
 * rebind; executeBindings reads the name, price and description, turns the int price into text
 * with " /-" appended, and writes the three texts. Bit 0x2 from invalidateAll makes the first pass
 * run with no plan set. The plan row and the terms view are mapped by id only so they can be
 * exposed as fields; nothing is bound to them here.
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

/**
 * Binds a RentalAdPlan into one plan card: name, price and description.
 */
public class ItemRentalPlansBindingImpl extends ItemRentalPlansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views known only by id get slots after the bound ones: 4 for the plan row and 5 for the
        // terms text. Together with the root at 0 and the texts at 1 to 3, that makes six slots.
        sViewsWithIds.put(R.id.layoutRentalPlan, 4);
        sViewsWithIds.put(R.id.tvTnc, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRentalPlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRentalPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRentalPlanPrice.setTag(null);
        setRootTag(root);
        // Changes the all-ones initial value to 0x2, which still passes the 0x3 test on the first
        // pass.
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
        // Other ids return false without touching mRentalAdPlan.
        if (50 == variableId) {
            setRentalAdPlan((com.lanvaria.pgo54955240.rentalad.model.RentalAdPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentalAdPlan(@Nullable com.lanvaria.pgo54955240.rentalad.model.RentalAdPlan RentalAdPlan) {
        this.mRentalAdPlan = RentalAdPlan;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings clears in, so no set is
            // dropped between the snapshot and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; edits inside a RentalAdPlan need another set call to
        // show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rentalAdPlanName = null;
        // Starts at 0, so a null plan still yields a price text.
        int rentalAdPlanPriceInt = 0;
        java.lang.String rentalAdPlanPrice = null;
        java.lang.String rentalAdPlanDescription = null;
        com.lanvaria.pgo54955240.rentalad.model.RentalAdPlan rentalAdPlan = mRentalAdPlan;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a price of 499 gives "499 /-". A null plan keeps the name and
                // description null and gives "0 /-".
                if (rentalAdPlan != null) {
                    // read rentalAdPlan.name
                    rentalAdPlanName = rentalAdPlan.getName();
                    // read rentalAdPlan.price
                    rentalAdPlanPriceInt = rentalAdPlan.getPrice();
                    // read rentalAdPlan.description
                    rentalAdPlanDescription = rentalAdPlan.getDescription();
                }


                // read (rentalAdPlan.price) + (" /-")
                rentalAdPlanPrice = (rentalAdPlanPriceInt) + (" /-");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written whenever either bit is set.
            TextViewBindingAdapter.setText(this.mboundView1, rentalAdPlanName);
            TextViewBindingAdapter.setText(this.tvRentalPlanPrice, rentalAdPlanPrice);
            TextViewBindingAdapter.setText(this.mboundView3, rentalAdPlanDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rentalAdPlan
        flag 1 (0x2L): null
    flag mapping end*/
}
