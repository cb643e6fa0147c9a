/*
 * Binds a PaymentUpdatedStatus's four messages into four text views of the payment result layout.
 * The constructor locates the views and calls invalidateAll, which raises the refresh bit and
 * requests a rebind; setPaymentUpdateStatus raises the model bit instead. Both bits share
 * mDirtyFlags, guarded by the instance lock. executeBindings takes and clears them in one step,
 * then rewrites all four texts when either bit is set.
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
 * Shows the result of a booking payment: its title, message, savings and promo texts. The
 * screen sets the tick or cross itself.
 */
public class ActivityPaymentUpdateStatusBindingImpl extends ActivityPaymentUpdateStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two views that need no binding expression to slots 5 and 6, after
        // the five tagged slots 0 to 4; mapBindings is sized 7 to hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPaymentStatusIcon, 5);
        sViewsWithIds.put(R.id.btnMyBookings, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityPaymentUpdateStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentUpdateStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count: nothing observable is watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found, leaving the tag free for
        // app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones field initializer; bit 0x2 alone
                // forces a full pass, since executeBindings tests mask 0x3.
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
        // Only id 32 is accepted; any other id returns false so the caller knows the variable
        // belongs elsewhere.
        if (32 == variableId) {
            setPaymentUpdateStatus((com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentUpdateStatus(@Nullable com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus PaymentUpdateStatus) {
        this.mPaymentUpdateStatus = PaymentUpdateStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable matches, then schedules the pass
        // that reads the new model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs after this point sets its bit
            // again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentUpdateStatusTitleMessage = null;
        java.lang.String paymentUpdateStatusMessage = null;
        java.lang.String paymentUpdateStatusSavedMessage = null;
        java.lang.String paymentUpdateStatusPromoMessage = null;
        com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus paymentUpdateStatus = mPaymentUpdateStatus;

        // Either the model bit 0x1 or the refresh bit 0x2 triggers the reads; after
        // setPaymentUpdateStatus alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (paymentUpdateStatus != null) {
                    // read paymentUpdateStatus.titleMessage
                    paymentUpdateStatusTitleMessage = paymentUpdateStatus.getTitleMessage();
                    // read paymentUpdateStatus.message
                    paymentUpdateStatusMessage = paymentUpdateStatus.getMessage();
                    // read paymentUpdateStatus.savedMessage
                    paymentUpdateStatusSavedMessage = paymentUpdateStatus.getSavedMessage();
                    // read paymentUpdateStatus.promoMessage
                    paymentUpdateStatusPromoMessage = paymentUpdateStatus.getPromoMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all four locals stay null, so each text view is handed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paymentUpdateStatusTitleMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paymentUpdateStatusMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paymentUpdateStatusSavedMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentUpdateStatusPromoMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentUpdateStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
