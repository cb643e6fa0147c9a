/*
 * Binds a BookingTickets into a ticket card: subject, ticket type, status and createdAt each go to
 * one of four text views inside a CardView. The constructor maps the five views, clears their
 * tags, tags the root and calls invalidateAll, so a first bind is pending. setViewTickets, or
 * setVariable with id 60, stores the ticket, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears mDirtyFlags under the lock, then reads the four values and writes them. Every
 * access to mDirtyFlags is synchronized on this.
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
 * Binds a BookingTickets into one ticket card.
 */
public class ItemViewTicketsBindingImpl extends ItemViewTicketsBinding {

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

    public ItemViewTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card at 0 and the subject, type, status and date views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each cleared tag is the marker mapBindings used to find that view, no longer needed once
        // the view sits in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Placed after every field assignment, because the bind it schedules writes to those
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 becomes 0x2. The 0x3 mask makes the
                // next bind identical either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll call until the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves mViewTickets unchanged and returns false.
        if (60 == variableId) {
            setViewTickets((com.lanvaria.pgo54955240.main.bookings.model.BookingTickets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewTickets(@Nullable com.lanvaria.pgo54955240.main.bookings.model.BookingTickets ViewTickets) {
        this.mViewTickets = ViewTickets;
        synchronized(this) {
            // Bit 0x1 marks the ticket as changed; ORing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // The rebind is only scheduled, so several setter calls before the next frame are handled
        // by one bind.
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
            // Copying and clearing under one lock keeps a setter call made during the bind from
            // being lost: it raises a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewTicketsSubject = null;
        java.lang.String viewTicketsTicketType = null;
        java.lang.String viewTicketsStatus = null;
        java.lang.String viewTicketsCreatedAt = null;
        // The field is read once, so all four getters run on the same ticket.
        com.lanvaria.pgo54955240.main.bookings.model.BookingTickets viewTickets = mViewTickets;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ticket leaves all four strings null, and all four views are cleared. For
                // example, setViewTickets(null) sets 0x1, passes the 0x3 test and writes null into
                // each view.
                if (viewTickets != null) {
                    // read viewTickets.subject
                    viewTicketsSubject = viewTickets.getSubject();
                    // read viewTickets.ticketType
                    viewTicketsTicketType = viewTickets.getTicketType();
                    // read viewTickets.status
                    viewTicketsStatus = viewTickets.getStatus();
                    // read viewTickets.createdAt
                    viewTicketsCreatedAt = viewTickets.getCreatedAt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewTicketsSubject);
            TextViewBindingAdapter.setText(this.mboundView2, viewTicketsTicketType);
            TextViewBindingAdapter.setText(this.mboundView3, viewTicketsStatus);
            TextViewBindingAdapter.setText(this.mboundView4, viewTicketsCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTickets
        flag 1 (0x2L): null
    flag mapping end*/
}
