/*
 * Fills one rental-ad list item from a SingleRentalAd. Setting the model through setSingleRentalAd
 * or setVariable sets a dirty bit and requests a rebind. executeBindings later reads the model's
 * getters, builds labelled strings and writes them into six TextViews. A long bit mask is shared
 * by all methods: bit 0x1 means the model was replaced, and bit 0x2 means everything must be
 * redrawn. The mask is read and changed only under the instance lock. The view updates run after
 * executeBindings has copied the mask and cleared it.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd;

public class ItemAllRentalAdsBindingImpl extends ItemAllRentalAdsBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra views found by
     * id; every view in the array comes from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * These views are written only in executeBindings. The title view is not held here: it is the
     * superclass field tvRentalTitle, taken from slot 1.
     */
    @NonNull
    private final android.widget.TextView tvCity;
    @NonNull
    private final android.widget.TextView tvCategory;
    @NonNull
    private final android.widget.TextView tvCreatedAt;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.TextView tvPaymentStatus;

    // biding flag , unique to each layout
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and collects seven views into an array. The slot order
     * matches the casts in the private constructor below: slot 0 is the card and slot 1 is the
     * title.
     */
    public ItemAllRentalAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 goes to the superclass, and slots 0 and 2 to 6 are stored here. Each setTag(null)
     * clears the tag left on a view after it has been mapped, and setRootTag links this binding to
     * root. The closing invalidateAll makes the views get written once even before any model is
     * set.
     */
    private ItemAllRentalAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[2];
        this.tvCity.setTag(null);
        this.tvCategory = (android.widget.TextView) bindings[3];
        this.tvCategory.setTag(null);
        this.tvCreatedAt = (android.widget.TextView) bindings[4];
        this.tvCreatedAt.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvStatus.setTag(null);
        this.tvPaymentStatus = (android.widget.TextView) bindings[6];
        this.tvPaymentStatus.setTag(null);
        this.tvRentalTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x2 instead of OR-ing it in. Because executeBindings tests 0x3,
     * this alone makes every view be rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. The field starts at -1L, so this is true from
     * construction until the first executeBindings clears the mask, and again after each setter or
     * invalidateAll call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 57 is accepted; it is cast to SingleRentalAd, so an object of another type under
     * that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setSingleRentalAd((SingleRentalAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the superclass field, sets bit 0x1 under the lock, notifies listeners of
     * property 57, then asks for a rebind. Null is accepted and leads to the null-model texts
     * described in executeBindings.
     */
    public void setSingleRentalAd(@Nullable SingleRentalAd SingleRentalAd) {
        this.mSingleRentalAd = SingleRentalAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The mask is copied and zeroed in one locked step. A setter call that lands during this pass
     * therefore sets a fresh bit and causes another pass, instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd singleRentalAd = mSingleRentalAd;
        // strings
        java.lang.String singleRentalAdGetAdCode = null;
        java.lang.String singleRentalAdGetMasterRentalPropertyCategory = null;
        java.lang.String singleRentalAdGetMasterRentalPropertyCategoryTvCategoryAndroidStringRentalHtml = null;
        java.lang.String singleRentalAdGetMasterCity = null;
        java.lang.String singleRentalAdGetStatusTvStatusAndroidStringStatusHtml = null;
        java.lang.String singleRentalAdGetStatus = null;
        java.lang.String singleRentalAdGetAdTitleTvRentalTitleJavaLangStringAdCodeSingleRentalAdGetAdTitle = null;
        java.lang.String singleRentalAdGetAdTitle = null;
        java.lang.String singleRentalAdGetCreatedAt = null;
        java.lang.String singleRentalAdGetCreatedAtTvCreatedAtAndroidStringCreatedHtml = null;
        android.text.Spanned tvCategoryAndroidStringRentalHtmlTvCategoryGetResourcesGetStringAndroidStringRentalHtmlSingleRentalAdGetMasterRentalPropertyCategory = null;
        android.text.Spanned tvStatusAndroidStringStatusHtmlTvStatusGetResourcesGetStringAndroidStringStatusHtmlSingleRentalAdGetStatus = null;
        android.text.Spanned tvCreatedAtAndroidStringCreatedHtmlTvCreatedAtGetResourcesGetStringAndroidStringCreatedHtmlSingleRentalAdGetCreatedAt = null;
        java.lang.String singleRentalAdGetPaymentStatus = null;
        android.text.Spanned tvPaymentStatusAndroidStringPaymentHtmlTvPaymentStatusGetResourcesGetStringAndroidStringPaymentHtmlSingleRentalAdGetPaymentStatus = null;
        java.lang.String tvRentalTitleJavaLangStringAdCodeSingleRentalAdGetAdTitle = null;

        // Either bit (model replaced or full invalidation) recomputes every text. With a null
        // model all getter results stay null, and Java string concatenation turns each null into
        // the text "null". So the labelled views show their label followed by "null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (singleRentalAd != null) {
                    // read singleRentalAd.adCode
                    singleRentalAdGetAdCode = singleRentalAd.getAdCode();
                    // read singleRentalAd.masterRentalPropertyCategory
                    singleRentalAdGetMasterRentalPropertyCategory = singleRentalAd.getMasterRentalPropertyCategory();
                    // read singleRentalAd.masterCity
                    singleRentalAdGetMasterCity = singleRentalAd.getMasterCity();
                    // read singleRentalAd.status
                    singleRentalAdGetStatus = singleRentalAd.getStatus();
                    // read singleRentalAd.adTitle
                    singleRentalAdGetAdTitle = singleRentalAd.getAdTitle();
                    // read singleRentalAd.createdAt
                    singleRentalAdGetCreatedAt = singleRentalAd.getCreatedAt();
                    // read singleRentalAd.paymentStatus
                    singleRentalAdGetPaymentStatus = singleRentalAd.getPaymentStatus();
                }


                // read (label) + (singleRentalAd.getMasterRentalPropertyCategory())
                singleRentalAdGetMasterRentalPropertyCategoryTvCategoryAndroidStringRentalHtml = (tvCategory.getResources().getString(2131952102)) + (singleRentalAdGetMasterRentalPropertyCategory);
                // read (label) + (singleRentalAd.getStatus())
                singleRentalAdGetStatusTvStatusAndroidStringStatusHtml = (tvStatus.getResources().getString(2131951646)) + (singleRentalAdGetStatus);
                // read (label) + (singleRentalAd.getCreatedAt())
                singleRentalAdGetCreatedAtTvCreatedAtAndroidStringCreatedHtml = (tvCreatedAt.getResources().getString(2131951776)) + (singleRentalAdGetCreatedAt);
                // read (label) + (singleRentalAd.getPaymentStatus())
                singleRentalAdGetPaymentStatus = (tvPaymentStatus.getResources().getString(2131952059)) + (singleRentalAdGetPaymentStatus);
                // read (singleRentalAd.adCode) + ("  ")
                tvRentalTitleJavaLangStringAdCodeSingleRentalAdGetAdTitle = (singleRentalAdGetAdCode) + ("  ");
                // read (adCode + "  ") + (singleRentalAd.getAdTitle())
                singleRentalAdGetAdTitleTvRentalTitleJavaLangStringAdCodeSingleRentalAdGetAdTitle = (tvRentalTitleJavaLangStringAdCodeSingleRentalAdGetAdTitle) + (singleRentalAdGetAdTitle);

            // Each label is fetched by numeric resource id from the target view's own resources
            // and put in front of the value. Html.fromHtml then turns the combined string into
            // Spanned text, so any markup in either part is shown as styling, not as literal tags.
            tvCategoryAndroidStringRentalHtmlTvCategoryGetResourcesGetStringAndroidStringRentalHtmlSingleRentalAdGetMasterRentalPropertyCategory = android.text.Html.fromHtml(singleRentalAdGetMasterRentalPropertyCategoryTvCategoryAndroidStringRentalHtml);
            tvStatusAndroidStringStatusHtmlTvStatusGetResourcesGetStringAndroidStringStatusHtmlSingleRentalAdGetStatus = android.text.Html.fromHtml(singleRentalAdGetStatusTvStatusAndroidStringStatusHtml);
            tvCreatedAtAndroidStringCreatedHtmlTvCreatedAtGetResourcesGetStringAndroidStringCreatedHtmlSingleRentalAdGetCreatedAt = android.text.Html.fromHtml(singleRentalAdGetCreatedAtTvCreatedAtAndroidStringCreatedHtml);
            // singleRentalAdGetPaymentStatus was overwritten above with the label plus the raw
            // status. At this point it no longer holds the bare status.
            tvPaymentStatusAndroidStringPaymentHtmlTvPaymentStatusGetResourcesGetStringAndroidStringPaymentHtmlSingleRentalAdGetPaymentStatus = android.text.Html.fromHtml(singleRentalAdGetPaymentStatus);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // City is the only field written with no label and no HTML parsing, so a null city
            // reaches the TextView as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, singleRentalAdGetMasterCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, tvCategoryAndroidStringRentalHtmlTvCategoryGetResourcesGetStringAndroidStringRentalHtmlSingleRentalAdGetMasterRentalPropertyCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedAt, tvCreatedAtAndroidStringCreatedHtmlTvCreatedAtGetResourcesGetStringAndroidStringCreatedHtmlSingleRentalAdGetCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringStatusHtmlTvStatusGetResourcesGetStringAndroidStringStatusHtmlSingleRentalAdGetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentStatus, tvPaymentStatusAndroidStringPaymentHtmlTvPaymentStatusGetResourcesGetStringAndroidStringPaymentHtmlSingleRentalAdGetPaymentStatus);
            // The title is adCode, two spaces, then adTitle, set as plain text. For example,
            // adCode "R7" and adTitle "Flat" give "R7  Flat".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRentalTitle, singleRentalAdGetAdTitleTvRentalTitleJavaLangStringAdCodeSingleRentalAdGetAdTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): singleRentalAd
        flag 1 (0x2L): null
    flag mapping end*/
}
