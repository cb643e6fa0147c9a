/*
 * Renders one booking card: loadSingleImage gets the image URL, and five text views get the
 * property name, status, booking type, and the check-in and check-out times with fixed labels.
 * setMyBookings sets bit 0 and invalidateAll sets bit 1, each scheduling a pass. executeBindings
 * snapshots and clears the flags under the lock and, if either bit is set, reads the six strings
 * and writes all six views. Edits inside the same model object are not observed until the setter
 * or invalidateAll runs again.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a SingleBookingModel into a bookings-list card: image, property name, status, booking type,
 * check-in and check-out.
 */
public class ItemMyBookingsBindingImpl extends ItemMyBookingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills seven slots: 0 is the card, 1 the image, and 2 to 6 are the texts in
        // the order executeBindings fills them.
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemMyBookingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyBookingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Assigns 0x2 over the all-ones field value, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1, which does no harm because bit 1 alone
                // rereads the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter or invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only accepted id, the same one setMyBookings notifies with; a value of
        // another type throws ClassCastException on the cast.
        if (28 == variableId) {
            setMyBookings((com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyBookings(@Nullable com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel MyBookings) {
        this.mMyBookings = MyBookings;
        synchronized(this) {
            // The OR preserves a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change at once; the views change only in the rebind requested
        // next.
        notifyPropertyChanged(28);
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets its bit again and triggers a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String myBookingsImage = null;
        java.lang.String myBookingsPropertyName = null;
        java.lang.String myBookingsStatus = null;
        java.lang.String myBookingsBookingType = null;
        java.lang.String myBookingsCheckInTime = null;
        java.lang.String myBookingsCheckOutTime = null;
        com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel myBookings = mMyBookings;

        // After invalidateAll, for example, the flags are 0x2, and 0x2 & 0x3 = 2, so the model is
        // read; if the model is null, all six strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myBookings != null) {
                    // read myBookings.image
                    myBookingsImage = myBookings.getImage();
                    // read myBookings.propertyName
                    myBookingsPropertyName = myBookings.getPropertyName();
                    // read myBookings.status
                    myBookingsStatus = myBookings.getStatus();
                    // read myBookings.bookingType
                    myBookingsBookingType = myBookings.getBookingType();
                    // read myBookings.checkInTime
                    myBookingsCheckInTime = myBookings.getCheckInTime();
                    // read myBookings.checkOutTime
                    myBookingsCheckOutTime = myBookings.getCheckOutTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView1, myBookingsImage);
            // Property name, status and booking type go into their views as they are, null
            // included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myBookingsPropertyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myBookingsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myBookingsBookingType);
            // Java string concatenation turns a null time into the text "null", so with a null
            // model or a null time this view shows "Check-in : null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "Check-in : " + myBookingsCheckInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "Check-out : " + myBookingsCheckOutTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myBookings
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
