/*
 * Maps the inflated profile editor into a ten-slot array, keeps the loading include as local field
 * 0, and binds a GuestDetails profile into three text fields and the picture view. setProfile sets
 * flag 0x2 and schedules a rebind; executeBindings snapshots and clears the flags, reads the name,
 * email, dob and both picture values behind null checks, and writes them when the profile or
 * invalidate flag is set. A change from the include sets only 0x1, which leaves the profile fields
 * alone but still runs the include's pending bindings.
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
 * Binds GuestDetails into the profile editor: the picture and the name, email and date-of-birth
 * fields. The gender toggle is set by the activity.
 */
public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the picture and text views found by their binding tags, 5 is the
        // loading include inside slot 0, and 6 to 9 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {5},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnUpdate, 6);
        sViewsWithIds.put(R.id.cvEditPic, 7);
        sViewsWithIds.put(R.id.layoutProfile, 8);
        sViewsWithIds.put(R.id.multiBtnGender, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The circular picture view that loadProfileImage fills; it has no id entry, so it is reached
     * only through slot 1.
     */
    @NonNull
    private final com.lanvaria.pgo54955240.common.helper.CircleImageView mboundView1;

    public ActivityUpdateProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton) bindings[9]
            );
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (com.lanvaria.pgo54955240.common.helper.CircleImageView) bindings[1];
        this.mboundView0.setTag(null);
        // These views were located through binding tags; clearing the tags once the views are
        // captured leaves them free.
        this.mboundView1.setTag(null);
        this.etName.setTag(null);
        this.etEmail.setTag(null);
        this.etDob.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the top "null" flag and lies inside the 0x6 mask that executeBindings
                // tests, so invalidateAll always leads to a rewrite of the profile fields.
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
        // Only id 37 is accepted and routed to setProfile; any other id returns false.
        if (37 == variableId) {
            setProfile((com.lanvaria.pgo54955240.splash.model.GuestDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.lanvaria.pgo54955240.splash.model.GuestDetails Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Marks the profile dirty: 0x2 & 0x6 = 0x2, which is nonzero, so the next pass
            // rewrites the texts and picture.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        // Any property change on the include arrives as id 0 and sets 0x1; since 0x1 & 0x6 = 0,
        // that alone rewrites no profile field.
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
        // Read once into a local so the whole pass works from a single profile even if setProfile
        // runs meanwhile.
        com.lanvaria.pgo54955240.splash.model.GuestDetails profile = mProfile;
        // Every value starts as null, so a null profile ends with null passed to setText for all
        // three fields and to loadProfileImage for both pictures.
        java.lang.String profileName = null;
        java.lang.String profileEmail = null;
        java.lang.String profileDob = null;
        com.lanvaria.pgo54955240.splash.model.ProfilePictures profileProfilePictures = null;
        java.lang.String profileProfilePicturesLarge = null;
        java.lang.String profileProfilePicturesSmall = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (profile != null) {
                    // read profile.name
                    profileName = profile.getName();
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.dob
                    profileDob = profile.getDob();
                    // read profile.profilePictures
                    profileProfilePictures = profile.getProfilePictures();
                }


                // Checked separately from the profile, so a profile whose picture object is null
                // still gets its name, email and dob written.
                if (profileProfilePictures != null) {
                    // read profile.profilePictures.large
                    profileProfilePicturesLarge = profileProfilePictures.getLarge();
                    // read profile.profilePictures.small
                    profileProfilePicturesSmall = profileProfilePictures.getSmall();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDob, profileDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, profileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, profileName);
            com.lanvaria.pgo54955240.common.BindingAdapters.loadProfileImage(this.mboundView1, profileProfilePicturesLarge, profileProfilePicturesSmall);
        }
        // Runs whether or not the mask matched, so the include's pending bindings are carried out
        // on every pass.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
