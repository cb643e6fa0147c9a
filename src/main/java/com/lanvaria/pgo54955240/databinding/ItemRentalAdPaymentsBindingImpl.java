/*
 * Fills a payment card from one PaymentModel. setPaymentModel stores it, marks bit 0x1 and asks
 * for a rebind; executeBindings reads the plan name, amount, status, transaction id and creation
 * date and writes them to the five TextViews in that order. Bit 0x2 from invalidateAll makes the
 * first pass run even before a model is set. All five texts share one dirty mask, so any change
 * rewrites all of them.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a PaymentModel into one payment card.
 */
public class ItemRentalAdPaymentsBindingImpl extends ItemRentalAdPaymentsBinding {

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

    public ItemRentalAdPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CardView root, and 1 to 5 are the plan, amount, status, transaction
        // id and date texts. None of them is exposed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRentalAdPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        // Narrows the all-ones initial flags to 0x2 and queues the first bind.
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
            // True while any bit is set, including the initial all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave mPaymentModel untouched.
        if (31 == variableId) {
            setPaymentModel((com.lanvaria.pgo54955240.rentalad.model.PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentModel(@Nullable com.lanvaria.pgo54955240.rentalad.model.PaymentModel PaymentModel) {
        this.mPaymentModel = PaymentModel;
        synchronized(this) {
            // The bit is ORed in under the lock that executeBindings uses, so a set during a bind
            // is seen by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given no observable fields, so edits inside a PaymentModel show only
        // after another setPaymentModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step; bits set afterwards start a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String paymentModelPlanName = null;
        java.lang.String paymentModelAmount = null;
        java.lang.String paymentModelStatus = null;
        java.lang.String paymentModelTransactionId = null;
        java.lang.String paymentModelCreatedAt = null;
        com.lanvaria.pgo54955240.rentalad.model.PaymentModel paymentModel = mPaymentModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null model leaves all five locals null, and the writes below then put
                // null into every text.
                if (paymentModel != null) {
                    // read paymentModel.planName
                    paymentModelPlanName = paymentModel.getPlanName();
                    // read paymentModel.amount
                    paymentModelAmount = paymentModel.getAmount();
                    // read paymentModel.status
                    paymentModelStatus = paymentModel.getStatus();
                    // read paymentModel.transactionId
                    paymentModelTransactionId = paymentModel.getTransactionId();
                    // read paymentModel.createdAt
                    paymentModelCreatedAt = paymentModel.getCreatedAt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The getters' strings go in unchanged; the amount is shown exactly as the model gives
            // it, with no formatting here.
            TextViewBindingAdapter.setText(this.mboundView1, paymentModelPlanName);
            TextViewBindingAdapter.setText(this.mboundView2, paymentModelAmount);
            TextViewBindingAdapter.setText(this.mboundView3, paymentModelStatus);
            TextViewBindingAdapter.setText(this.mboundView4, paymentModelTransactionId);
            TextViewBindingAdapter.setText(this.mboundView5, paymentModelCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
