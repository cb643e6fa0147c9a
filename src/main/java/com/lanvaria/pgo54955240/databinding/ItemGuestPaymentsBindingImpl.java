/*
 * Shows one payment as a card of five text views. setGuestPaymentsModel stores the model, sets
 * dirty bit 0 and schedules a pass, while invalidateAll sets bit 1 instead. executeBindings then
 * takes and clears the flags under the lock and, when either bit is set, reads five strings from
 * the model and writes them to text views 1 to 5 in order: amount, payment type, transaction id,
 * status and created date. No field of the model is observed, so a change inside the same model
 * object shows only after the setter or invalidateAll runs again.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a GuestPaymentModel into one row: amount, payment type, transaction id, status and date.
 */
public class ItemGuestPaymentsBindingImpl extends ItemGuestPaymentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six slots come from the layout's bound views: slot 0 is the card and
        // slots 1 to 5 are the texts.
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

    public ItemGuestPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGuestPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 1 alone (0x2) and wipes the all-ones field value, so the first pass still fills
        // every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped; nothing is
                // lost, because bit 1 alone makes executeBindings reread the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from the time a setter or invalidateAll runs until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and it is the same id the setter reports through
        // notifyPropertyChanged; any other id returns false and leaves the model unchanged, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setGuestPaymentsModel((com.lanvaria.pgo54955240.main.bookings.model.GuestPaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestPaymentsModel(@Nullable com.lanvaria.pgo54955240.main.bookings.model.GuestPaymentModel GuestPaymentsModel) {
        this.mGuestPaymentsModel = GuestPaymentsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that this bindable changed; requestRebind then defers the view
        // update to a later executeBindings pass.
        notifyPropertyChanged(23);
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
            // Copies and then zeroes the flags under the lock, so a setter running during this
            // pass sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.main.bookings.model.GuestPaymentModel guestPaymentsModel = mGuestPaymentsModel;
        java.lang.String guestPaymentsModelAmount = null;
        java.lang.String guestPaymentsModelPaymentType = null;
        java.lang.String guestPaymentsModelTransactionId = null;
        java.lang.String guestPaymentsModelStatus = null;
        java.lang.String guestPaymentsModelCreatedAt = null;

        // Mask 0x3 covers both bits. After invalidateAll, for example, the flags are 0x2, and 0x2
        // & 0x3 = 2 is nonzero, so the strings are read; a null model leaves all five null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (guestPaymentsModel != null) {
                    // read guestPaymentsModel.amount
                    guestPaymentsModelAmount = guestPaymentsModel.getAmount();
                    // read guestPaymentsModel.paymentType
                    guestPaymentsModelPaymentType = guestPaymentsModel.getPaymentType();
                    // read guestPaymentsModel.transactionId
                    guestPaymentsModelTransactionId = guestPaymentsModel.getTransactionId();
                    // read guestPaymentsModel.status
                    guestPaymentsModelStatus = guestPaymentsModel.getStatus();
                    // read guestPaymentsModel.createdAt
                    guestPaymentsModelCreatedAt = guestPaymentsModel.getCreatedAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five texts are written together, null strings included, so no text from an
            // earlier model is left behind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, guestPaymentsModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, guestPaymentsModelPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, guestPaymentsModelTransactionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, guestPaymentsModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, guestPaymentsModelCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guestPaymentsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
