/*
 * Binds one GuestDetails object into a profile header: a circular picture built from the large and
 * small values of its profilePictures, plus eight text views. The loading screen include is nested
 * and handled as observed local field 0. setGuestDetails sets bit 0x2, a change reported by the
 * include sets 0x1, and invalidateAll sets 0x4 and also invalidates the include. executeBindings
 * reads the GuestDetails getters only when bit 0x2 or 0x4 is set, and it always ends by running
 * the include's own pending bindings.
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
 * Binds GuestDetails into the profile summary: picture, name, mobile, email, referral code,
 * the booking, review and referral counts and the wallet balance.
 */
public class ActivityGuestProfileBindingImpl extends ActivityGuestProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses fourteen slots: 0 is the root, 1 to 9 are the profile views found by tag rather
        // than id, 10 is the loading screen include inside the root, and 11 to 13 are the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {10},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llProfileHolder, 11);
        sViewsWithIds.put(R.id.tvBookingRequests, 12);
        sViewsWithIds.put(R.id.viBookingRequests, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.lanvaria.pgo54955240.common.helper.CircleImageView mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityGuestProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGuestProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. onFieldChange treats field 0 as the loading
        // include.
        super(bindingComponent, root, 1
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Links the include to this binding as its parent, so a rebind that the include asks for
        // is scheduled through this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (com.lanvaria.pgo54955240.common.helper.CircleImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView9 = (android.widget.TextView) bindings[9];
        // Clears the binding tags by which mapBindings found these ten views.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Comes last, after every view field is assigned, so the first pass never meets an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 means refresh everything, and dropping bits 0x1
                // and 0x2 loses no work: 0x4 passes the 0x6 mask just as 0x2 does, and the include
                // is invalidated on the next line.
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
        // A pending include also counts as pending here, because executeBindings in this class is
        // what runs the include's bindings.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 matches the notifyPropertyChanged(21) call in setGuestDetails. Other ids return
        // false, and a value of the wrong type fails the cast.
        if (21 == variableId) {
            setGuestDetails((com.lanvaria.pgo54955240.splash.model.GuestDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestDetails(@Nullable com.lanvaria.pgo54955240.splash.model.GuestDetails GuestDetails) {
        // The field is written outside the lock, and only the flag bits are guarded.
        // executeBindings takes the bits first and reads this field afterwards.
        this.mGuestDetails = GuestDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
        // Only fieldId 0 marks this binding dirty, with bit 0x1. Other ids return false and leave
        // the flags untouched. Bit 0x1 alone fails the 0x6 mask in executeBindings, so such a
        // change reruns only the include, not the profile setters.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.splash.model.GuestDetails guestDetails = mGuestDetails;
        java.lang.String guestDetailsName = null;
        java.lang.String guestDetailsMobile = null;
        java.lang.String guestDetailsEmail = null;
        java.lang.String guestDetailsReferralCode = null;
        java.lang.String guestDetailsTotalBookingsCount = null;
        java.lang.String guestDetailsTotalReviewsCount = null;
        java.lang.String guestDetailsTotalReferredMembers = null;
        java.lang.String guestDetailsWalletBalance = null;
        com.lanvaria.pgo54955240.splash.model.ProfilePictures guestDetailsProfilePictures = null;
        java.lang.String guestDetailsProfilePicturesLarge = null;
        java.lang.String guestDetailsProfilePicturesSmall = null;

        // Mask 0x6 is the guestDetails bit or the refresh-all bit. For example, flags of 0x1 give
        // 0x1 & 0x6 = 0 and the getters are skipped, while flags of 0x4 give 4 and every getter is
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

                // If guestDetails is null, every local stays null, so the setters below receive
                // null for all nine views.
                if (guestDetails != null) {
                    // read guestDetails.name
                    guestDetailsName = guestDetails.getName();
                    // read guestDetails.mobile
                    guestDetailsMobile = guestDetails.getMobile();
                    // read guestDetails.email
                    guestDetailsEmail = guestDetails.getEmail();
                    // read guestDetails.referralCode
                    guestDetailsReferralCode = guestDetails.getReferralCode();
                    // read guestDetails.totalBookingsCount
                    guestDetailsTotalBookingsCount = guestDetails.getTotalBookingsCount();
                    // read guestDetails.totalReviewsCount
                    guestDetailsTotalReviewsCount = guestDetails.getTotalReviewsCount();
                    // read guestDetails.totalReferredMembers
                    guestDetailsTotalReferredMembers = guestDetails.getTotalReferredMembers();
                    // read guestDetails.walletBalance
                    guestDetailsWalletBalance = guestDetails.getWalletBalance();
                    // read guestDetails.profilePictures
                    guestDetailsProfilePictures = guestDetails.getProfilePictures();
                }


                // profilePictures can be null even when guestDetails is not. In that case the
                // picture adapter gets two nulls while the text views still get real values.
                if (guestDetailsProfilePictures != null) {
                    // read guestDetails.profilePictures.large
                    guestDetailsProfilePicturesLarge = guestDetailsProfilePictures.getLarge();
                    // read guestDetails.profilePictures.small
                    guestDetailsProfilePicturesSmall = guestDetailsProfilePictures.getSmall();
                }
        }
        // Uses the same mask as the read above, so values are pushed only when they were just
        // read. Nulls left over from a skipped read never reach the views.
        if ((dirtyFlags & 0x6L) != 0) {

            // The picture is loaded through the app's own adapter with both sizes passed in. Which
            // size is used is not decided in this class.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadProfileImage(this.mboundView1, guestDetailsProfilePicturesLarge, guestDetailsProfilePicturesSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, guestDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, guestDetailsMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, guestDetailsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, guestDetailsReferralCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, guestDetailsTotalBookingsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, guestDetailsTotalReviewsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, guestDetailsTotalReferredMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, guestDetailsWalletBalance);
        }
        // Sits outside the mask, so every pass runs the include's pending bindings, including a
        // pass started only by bit 0x1.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): guestDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
