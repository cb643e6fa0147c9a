/*
 * Fills a review card from one ReviewsModel. setReviews stores it, marks bit 0x1 and asks for a
 * rebind; executeBindings reads the guest name, rating, review text, creation date and the
 * can-delete flag. The flag becomes the delete icon's visibility, VISIBLE when true and GONE
 * otherwise, while the four strings go to the TextViews. Bit 0x2 from invalidateAll makes the
 * first pass run with no model, which hides the icon and writes null texts.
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
 * Shows one review: the guest's name, the rating, the text and the date. The delete icon shows
 * only where the review can be deleted.
 */
public class ItemReviewsBindingImpl extends ItemReviewsBinding {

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

    public ItemReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CardView, 1 to 4 are the name, rating, review and date, and 5 is the
        // delete icon passed to the base class as ivDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        // ivDelete is assigned by the super constructor just above, so its tag can only be cleared
        // after that call.
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, which is enough to pass the 0x3
                // mask once.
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
        // Other ids return false and leave mReviews as it was.
        if (54 == variableId) {
            setReviews((com.lanvaria.pgo54955240.review.ReviewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviews(@Nullable com.lanvaria.pgo54955240.review.ReviewsModel Reviews) {
        this.mReviews = Reviews;
        synchronized(this) {
            // The bit is set under the lock that executeBindings clears in, so a set during
            // binding is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; a change of canDelete inside the model shows only
        // after another setReviews call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock; bits set later start a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String reviewsGuestName = null;
        java.lang.String reviewsRating = null;
        java.lang.String reviewsReview = null;
        java.lang.String reviewsCreatedAt = null;
        // 0 equals View.VISIBLE, but the value is overwritten inside the same mask test that
        // guards its only use.
        int reviewsCanDeleteVISIBLEGONE = 0;
        com.lanvaria.pgo54955240.review.ReviewsModel reviews = mReviews;

        if ((dirtyFlags & 0x3L) != 0) {
                // Defaults to false, so a null model hides the icon: null gives false, and false
                // gives GONE.
                boolean reviewsCanDelete = false;
                if (reviews != null) {
                    // read reviews.guestName
                    reviewsGuestName = reviews.getGuestName();
                    // read reviews.rating
                    reviewsRating = reviews.getRating();
                    // read reviews.review
                    reviewsReview = reviews.getReview();
                    // read reviews.createdAt
                    reviewsCreatedAt = reviews.getCreatedAt();
                    // read reviews.canDelete
                    reviewsCanDelete = reviews.isCanDelete();
                }
                // read reviews.canDelete ? View.VISIBLE : View.GONE
                reviewsCanDeleteVISIBLEGONE = ((reviewsCanDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The rating is shown as the string the model returns; no number formatting happens
            // here.
            this.ivDelete.setVisibility(reviewsCanDeleteVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reviewsGuestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reviewsRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reviewsReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reviewsCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviews
        flag 1 (0x2L): null
    flag mapping end*/
}
