/*
 * Binds the app bar's profile picture to a GuestDetails value. setGuestDetails stores the value
 * and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. Either call then asks for a
 * rebind. executeBindings later takes and clears the flags under the object lock. When bit 0x1 or
 * 0x2 is set, it reads the small and large picture URLs and hands both to the image loader for
 * ivProfile.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.pgo54955240.R;

public class AppBarMainBindingImpl extends AppBarMainBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to slots 2 to 7 of the 8-slot
        // bindings array. They only fill constructor slots and take no part in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDialog, 2);
        sViewsWithIds.put(R.id.ivAppTitle, 3);
        sViewsWithIds.put(R.id.bottom_nav_view, 4);
        sViewsWithIds.put(R.id.book_layout, 5);
        sViewsWithIds.put(R.id.ivIntro, 6);
        sViewsWithIds.put(R.id.main_tabs, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-element array: slot 0 holds the root
        // CoordinatorLayout, slot 1 holds the profile image found through its layout tag, and
        // slots 2 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.lanvaria.pgo54955240.common.helper.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the layout tag that mapBindings used to locate this view.
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass runs and calls loadProfileImage with null URLs
        // even before any guest is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the only id accepted. Any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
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
        this.mGuestDetails = GuestDetails;
        synchronized(this) {
            // Bit 0x1 is set under the lock that executeBindings takes, so a change made during a
            // pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. Any bit set after this point
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.splash.model.GuestDetails guestDetails = mGuestDetails;
        java.lang.String guestDetailsProfilePicturesSmall = null;
        java.lang.String guestDetailsProfilePicturesLarge = null;
        com.lanvaria.pgo54955240.splash.model.ProfilePictures guestDetailsProfilePictures = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null guest or null profilePictures leaves both URLs null, and they are still
                // passed on.
                if (guestDetails != null) {
                    // read guestDetails.profilePictures
                    guestDetailsProfilePictures = guestDetails.getProfilePictures();
                }


                if (guestDetailsProfilePictures != null) {
                    // read guestDetails.profilePictures.small
                    guestDetailsProfilePicturesSmall = guestDetailsProfilePictures.getSmall();
                    // read guestDetails.profilePictures.large
                    guestDetailsProfilePicturesLarge = guestDetailsProfilePictures.getLarge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The large URL is passed before the small one. The call runs on every pass triggered
            // by bit 0x1 or 0x2.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadProfileImage(this.ivProfile, guestDetailsProfilePicturesLarge, guestDetailsProfilePicturesSmall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guestDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
