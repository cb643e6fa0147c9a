/*
 * Fills the offer details screen from two inputs: the offer model gives the image, title and HTML
 * description, and the guest details give the referral code. Each setter stores its input, sets
 * its own bit in mDirtyFlags (0x1 for the offer, 0x2 for the guest), notifies listeners and asks
 * for a rebind; invalidateAll sets 0x4, which both groups treat as changed. executeBindings takes
 * the bits and recomputes and writes only the groups they touch, so a new guest never reloads the
 * offer image.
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
 * Shows one offer (image, title and description) and the guest's referral code.
 */
public class ActivityOffersDetailsBindingImpl extends ActivityOffersDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all five slots are found by mapBindings as views that
        // receive bound values.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityOffersDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOffersDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidation rewrites all four
                // bound views.
                mDirtyFlags = 0x4L;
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
        // 22 and 21 match the ids the setters pass to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (22 == variableId) {
            setGuestOffers((com.lanvaria.pgo54955240.offers.GuestOffersModel) variable);
        }
        else if (21 == variableId) {
            setGuestDetails((com.lanvaria.pgo54955240.splash.model.GuestDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestOffers(@Nullable com.lanvaria.pgo54955240.offers.GuestOffersModel GuestOffers) {
        // A null offer is stored as is; the next rebind then writes null title and description
        // values and passes a null URL to the image adapter.
        this.mGuestOffers = GuestOffers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setGuestDetails(@Nullable com.lanvaria.pgo54955240.splash.model.GuestDetails GuestDetails) {
        this.mGuestDetails = GuestDetails;
        synchronized(this) {
            // Sets only the guest bit, so the next pass skips the offer group: with dirtyFlags
            // 0x2, 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear under the lock means a setter that runs after this point leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String guestOffersImageUrl = null;
        java.lang.String guestOffersTitle = null;
        android.text.Spanned guestOffersDescriptionHtml = null;
        java.lang.String guestDetailsReferralCode = null;
        // Reading each field once keeps one pass working on the same objects even if a setter
        // replaces them meanwhile.
        com.lanvaria.pgo54955240.offers.GuestOffersModel guestOffers = mGuestOffers;
        com.lanvaria.pgo54955240.splash.model.GuestDetails guestDetails = mGuestDetails;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null offer all three values stay null, and the description is replaced by
                // an empty string so Html.fromHtml never gets null.
                java.lang.String guestOffersDescription = null;
                if (guestOffers != null) {
                    // read guestOffers.imageUrl
                    guestOffersImageUrl = guestOffers.getImageUrl();
                    // read guestOffers.title
                    guestOffersTitle = guestOffers.getTitle();
                    // read guestOffers.description
                    guestOffersDescription = guestOffers.getDescription();
                }
                // read Html.fromHtml("" + guestOffers.description)
                guestOffersDescriptionHtml = android.text.Html.fromHtml(guestOffersDescription != null ? guestOffersDescription : "");
        }
        // 0x6 is the guest bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                if (guestDetails != null) {
                    // read guestDetails.referralCode
                    guestDetailsReferralCode = guestDetails.getReferralCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Same mask as the read block above, so these views are written only in passes that
            // recomputed their values.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView1, guestOffersImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, guestOffersTitle);
            // The Spanned from Html.fromHtml keeps the description's markup as styled text instead
            // of raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, guestOffersDescriptionHtml);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, guestDetailsReferralCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guestOffers
        flag 1 (0x2L): guestDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
