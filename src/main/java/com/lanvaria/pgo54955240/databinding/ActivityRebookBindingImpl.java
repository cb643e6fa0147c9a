/*
 * Builds the rebooking binding from an inflated root and writes three texts from two bound models.
 * mapBindings walks the tree into 26 slots: slots 1 to 3 are text views with no entry in the id
 * map, slot 4 is the loading include, and slots 5 to 25 are the views named in the id map. Each
 * setter stores its model, sets its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits and rewrites only the texts whose model bit or the full-refresh bit is
 * set, before binding the include.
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
 * Shows the property and room of the earlier booking and the server's note on room
 * availability. The screen sets the dates, prices and room types itself.
 */
public class ActivityRebookBindingImpl extends ActivityRebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root, 1 to 3 the bound text views, 4 the include, and 5 to 25 come
        // from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The loading_screen include sits under the root, and its binding goes to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {4},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutScroll, 5);
        sViewsWithIds.put(R.id.tilDuration, 6);
        sViewsWithIds.put(R.id.etDuration, 7);
        sViewsWithIds.put(R.id.etCheckIn, 8);
        sViewsWithIds.put(R.id.etCheckOut, 9);
        sViewsWithIds.put(R.id.tvCheckIn, 10);
        sViewsWithIds.put(R.id.tvCheckOut, 11);
        sViewsWithIds.put(R.id.layoutRoomTypeMessage, 12);
        sViewsWithIds.put(R.id.btnChange, 13);
        sViewsWithIds.put(R.id.layoutRoomType, 14);
        sViewsWithIds.put(R.id.chipRoomType, 15);
        sViewsWithIds.put(R.id.layoutNoRooms, 16);
        sViewsWithIds.put(R.id.tvNoRooms, 17);
        sViewsWithIds.put(R.id.tvPrice, 18);
        sViewsWithIds.put(R.id.tvBookingPrice, 19);
        sViewsWithIds.put(R.id.rlSecurityDeposit, 20);
        sViewsWithIds.put(R.id.tvSecurityDepositPrice, 21);
        sViewsWithIds.put(R.id.tvSecurityDepositInfo, 22);
        sViewsWithIds.put(R.id.tvFinalPrice, 23);
        sViewsWithIds.put(R.id.btnLayout, 24);
        sViewsWithIds.put(R.id.btnContinue, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityRebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type at that slot; the argument order follows the
        // parameter list of ActivityRebookBinding, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Routes rebinds the include asks for through this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound text views are kept privately; executeBindings writes the property name,
        // the room category and the availability message into slots 1, 2 and 3.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit with no variable behind it. Both text masks include it, so the
                // first pass after construction writes all three texts.
                mDirtyFlags = 0x8L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 43 and 5 select the two setters; any other id returns false, so the caller can tell
        // the variable was not taken.
        if (43 == variableId) {
            setRebook((com.lanvaria.pgo54955240.rebook.model.ReBookingModel) variable);
        }
        else if (5 == variableId) {
            setBookingDetails((com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRebook(@Nullable com.lanvaria.pgo54955240.rebook.model.ReBookingModel Rebook) {
        this.mRebook = Rebook;
        synchronized(this) {
            // Bit 1 marks rebook and falls only in mask 0xa, so a new ReBookingModel rewrites the
            // availability message and leaves the booking texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setBookingDetails(@Nullable com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel BookingDetails) {
        this.mBookingDetails = BookingDetails;
        synchronized(this) {
            // Bit 2 falls only in mask 0xc, so only the property name and room category are
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingScreenBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 lies in neither text mask, so a change in the include makes
                    // executeBindings do nothing but bind the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock; a setter that runs after this
            // sets a new bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingDetailsPropertyName = null;
        java.lang.String bookingDetailsMasterRoomCategory = null;
        java.lang.String rebookRoomAvailabilityMessage = null;
        // Fields are copied to locals once, so the reads below all see the same model even if a
        // setter replaces it during the pass.
        com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel bookingDetails = mBookingDetails;
        com.lanvaria.pgo54955240.rebook.model.ReBookingModel rebook = mRebook;

        // 0xc is bits 2 and 3: booking details changed, or a full refresh. For example, after
        // setBookingDetails alone dirtyFlags is 0x4; 0x4 & 0xc is 0x4, so this branch runs, while
        // 0x4 & 0xa is 0 and the message is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null model leaves both strings null, and they are still written below, so the
                // views lose their earlier text.
                if (bookingDetails != null) {
                    // read bookingDetails.propertyName
                    bookingDetailsPropertyName = bookingDetails.getPropertyName();
                    // read bookingDetails.masterRoomCategory
                    bookingDetailsMasterRoomCategory = bookingDetails.getMasterRoomCategory();
                }
        }
        // 0xa is bits 1 and 3: rebook changed, or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
                if (rebook != null) {
                    // read rebook.roomAvailabilityMessage
                    rebookRoomAvailabilityMessage = rebook.getRoomAvailabilityMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Texts are applied only after all reads, grouped by the same masks as the reads.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookingDetailsPropertyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookingDetailsMasterRoomCategory);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rebookRoomAvailabilityMessage);
        }
        // The include is bound on every pass, whatever bits were set.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): rebook
        flag 2 (0x4L): bookingDetails
        flag 3 (0x8L): null
    flag mapping end*/
}
