/*
 * Fills the payment screen's seven text views from one BookingDetailsModel and keeps the loading
 * include in step. Construction maps sixteen slots, casts the id views and the include into the
 * base class fields, keeps the seven bound text views privately and calls invalidateAll.
 * setBookingDetailsModel sets bit 0x2, a change reported by the include sets 0x1 and invalidateAll
 * sets 0x4. executeBindings takes and clears the bits, rewrites all seven texts when 0x2 or 0x4 is
 * among them, and then runs the include's bindings.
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
 * Shows the booking being paid for: room, booking type, guests, price and the guest's contact
 * details. The dates are not read here, because their getters rewrite the stored dates.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root 0, the bound text views 1 to 7, the loading_screen include 8 and the
        // id views 9 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {8},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svPayment, 9);
        sViewsWithIds.put(R.id.tvPaymentTypeTitle, 10);
        sViewsWithIds.put(R.id.tvPaymentOptions, 11);
        sViewsWithIds.put(R.id.rgPaymentOptions, 12);
        sViewsWithIds.put(R.id.tvTerms, 13);
        sViewsWithIds.put(R.id.cbTerms, 14);
        sViewsWithIds.put(R.id.btnContinueToPayment, 15);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the include. The casts follow the base
        // constructor's parameter order, so slot 15, the button, comes first and slot 8, the
        // include, third.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[8]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Linked before invalidateAll runs, since that call also invalidates layoutLoading.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 7 are kept only here; executeBindings writes them and no public field exposes
        // them.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits; 0x4 lies in the 0x6 mask, so the next
                // pass rewrites every text.
                mDirtyFlags = 0x4L;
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
        // 6 matches the id that setBookingDetailsModel passes to notifyPropertyChanged; any other
        // id is refused with false.
        if (6 == variableId) {
            setBookingDetailsModel((com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingDetailsModel(@Nullable com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel BookingDetailsModel) {
        // A null model is accepted; the next pass then passes null for all seven texts.
        this.mBookingDetailsModel = BookingDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding that the model changed, and
        // requestRebind schedules the pass that reads it.
        notifyPropertyChanged(6);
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
        // Only field id 0 from the include sets bit 0x1; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs after the
        // clear keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingDetailsModelMasterRoomCategory = null;
        java.lang.String bookingDetailsModelBookingType = null;
        java.lang.String bookingDetailsModelNumberOfGuests = null;
        java.lang.String bookingDetailsModelFinalPrice = null;
        java.lang.String bookingDetailsModelGuestName = null;
        java.lang.String bookingDetailsModelGuestMobile = null;
        java.lang.String bookingDetailsModelGuestEmail = null;
        // The model is read once so the whole pass uses one object even if the setter replaces it
        // meanwhile.
        com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel bookingDetailsModel = mBookingDetailsModel;

        // 0x6 is the model bit 0x2 plus the full-rebind bit 0x4; a pass caused only by the
        // include, with dirtyFlags 0x1, gives 0x1 & 0x6 = 0 and skips the model.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model every value stays null. Otherwise the price is formatted
                // through the price_in_rupees string resource using mboundView4's resources, and
                // String.valueOf turns the guest count into text, so a count of 3 gives "3".
                if (bookingDetailsModel != null) {
                    // read bookingDetailsModel.masterRoomCategory
                    bookingDetailsModelMasterRoomCategory = bookingDetailsModel.getMasterRoomCategory();
                    // read bookingDetailsModel.bookingType
                    bookingDetailsModelBookingType = bookingDetailsModel.getBookingType();
                    // read String.valueOf(bookingDetailsModel.numberOfGuests)
                    bookingDetailsModelNumberOfGuests = java.lang.String.valueOf(bookingDetailsModel.getNumberOfGuests());
                    // read @string/price_in_rupees(bookingDetailsModel.finalPrice)
                    bookingDetailsModelFinalPrice = mboundView4.getResources().getString(R.string.price_in_rupees, bookingDetailsModel.getFinalPrice());
                    // read bookingDetailsModel.guestName
                    bookingDetailsModelGuestName = bookingDetailsModel.getGuestName();
                    // read bookingDetailsModel.guestMobile
                    bookingDetailsModelGuestMobile = bookingDetailsModel.getGuestMobile();
                    // read bookingDetailsModel.guestEmail
                    bookingDetailsModelGuestEmail = bookingDetailsModel.getGuestEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Same mask as the read block, so the texts are written only in passes that computed
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookingDetailsModelMasterRoomCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookingDetailsModelBookingType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookingDetailsModelNumberOfGuests);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bookingDetailsModelFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bookingDetailsModelGuestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bookingDetailsModelGuestMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bookingDetailsModelGuestEmail);
        }
        // The include is bound after this binding's own views, in every pass.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): bookingDetailsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
