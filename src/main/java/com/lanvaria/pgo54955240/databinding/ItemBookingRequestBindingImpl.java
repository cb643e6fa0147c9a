/*
 * Renders a BookingRequestModel into a booking-request card. Location and creation time are shown
 * as plain text. Booking type, gender, status and requirements each join a resource label to the
 * value and are parsed as HTML. A suggestion counter is hidden when it is not positive.
 * setBookingRequest, or setVariable with id 7, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears this shared mask under the lock,
 * then reads the model and writes every view whenever either bit was set.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBookingRequestBindingImpl extends ItemBookingRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings finds the eight views only through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView tvLocation;
    @NonNull
    private final android.widget.TextView tvBookingType;
    @NonNull
    private final android.widget.TextView tvGender;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.TextView tvRequirements;
    @NonNull
    private final android.widget.TextView tvCreatedAt;

    // biding flag , unique to each layout
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects eight tagged views. Slot 0 is the root card and slot 7 is the
     * suggestion view, and both are handed to the superclass.
     */
    public ItemBookingRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 6 are kept as fields here. Every mapped view has its tag cleared, and the root is
     * linked to this binding. invalidateAll then schedules the first full bind.
     */
    private ItemBookingRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutBookingRequest.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[1];
        this.tvLocation.setTag(null);
        this.tvBookingType = (android.widget.TextView) bindings[2];
        this.tvBookingType.setTag(null);
        this.tvGender = (android.widget.TextView) bindings[3];
        this.tvGender.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[4];
        this.tvStatus.setTag(null);
        this.tvRequirements = (android.widget.TextView) bindings[5];
        this.tvRequirements.setTag(null);
        this.tvCreatedAt = (android.widget.TextView) bindings[6];
        this.tvCreatedAt.setTag(null);
        this.tvPgoSuggested.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2. That bit falls inside the 0x3 test in executeBindings, so the
     * next pass recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, because the mask starts at -1L. It also returns true after
     * each setter or invalidateAll call, until executeBindings resets the mask to zero.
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
     * Id 7 is the only accepted variable; any other id returns false without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBookingRequest((com.lanvaria.pgo54955240.bookingrequests.BookingRequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new request may be null. The bit is set under the lock so it cannot be lost between
     * executeBindings copying the mask and clearing it.
     */
    public void setBookingRequest(@Nullable com.lanvaria.pgo54955240.bookingrequests.BookingRequestModel BookingRequest) {
        this.mBookingRequest = BookingRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Taking a snapshot of the mask and zeroing it together means changes made during this pass
     * set new bits and get their own rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.lanvaria.pgo54955240.bookingrequests.BookingRequestModel bookingRequest = mBookingRequest;
        // strings
        java.lang.String bookingRequestGetBookingType = null;
        android.text.Spanned tvBookingTypeAndroidStringBookingTypeHtmlTvBookingTypeGetResourcesGetStringAndroidStringBookingTypeHtmlBookingRequestGetBookingType = null;
        java.lang.String bookingRequestGetLocation = null;
        // The count defaults to 0, so a null model gives 0 suggestions, which keeps the suggestion
        // view hidden.
        int bookingRequestGetSuggestedProperties = 0;
        java.lang.String bookingRequestGetCreatedAt = null;
        java.lang.String tvPgoSuggestedJavaLangStringPgoSuggestedBookingRequestGetSuggestedProperties = null;
        boolean bookingRequestGetSuggestedPropertiesGreaterThan0 = false;
        java.lang.String bookingRequestGetRequirements = null;
        android.text.Spanned tvStatusAndroidStringStatusHtmlTvStatusGetResourcesGetStringAndroidStringStatusHtmlBookingRequestGetStatus = null;
        java.lang.String bookingRequestGetStatus = null;
        android.text.Spanned tvRequirementsAndroidStringRequirementsHtmlTvRequirementsGetResourcesGetStringAndroidStringRequirementsHtmlBookingRequestGetRequirements = null;
        java.lang.String bookingRequestGetGender = null;
        android.text.Spanned tvGenderAndroidStringGenderHtmlTvGenderGetResourcesGetStringAndroidStringGenderHtmlBookingRequestGetGender = null;

        // Every text is rebuilt when the model changed or a full invalidation is pending. With a
        // null model the labelled values become the label followed by "null", because Java
        // concatenates null as that word.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bookingRequest != null) {
                    // read bookingRequest.bookingType
                    bookingRequestGetBookingType = bookingRequest.getBookingType();
                    // read bookingRequest.location
                    bookingRequestGetLocation = bookingRequest.getLocation();
                    // read bookingRequest.createdAt
                    bookingRequestGetCreatedAt = bookingRequest.getCreatedAt();
                    // read bookingRequest.suggestedProperties
                    bookingRequestGetSuggestedProperties = bookingRequest.getSuggestedProperties();
                    // read bookingRequest.requirements
                    bookingRequestGetRequirements = bookingRequest.getRequirements();
                    // read bookingRequest.status
                    bookingRequestGetStatus = bookingRequest.getStatus();
                    // read bookingRequest.gender
                    bookingRequestGetGender = bookingRequest.getGender();
                }


                // read (label) + (bookingRequest.getBookingType())
                bookingRequestGetBookingType = (tvBookingType.getResources().getString(2131951677)) + (bookingRequestGetBookingType);
                // read ("PGO Suggested (") + (bookingRequest.getSuggestedProperties())
                tvPgoSuggestedJavaLangStringPgoSuggestedBookingRequestGetSuggestedProperties = ("PGO Suggested (") + (bookingRequestGetSuggestedProperties);
                // read bookingRequest.suggestedProperties > 0
                bookingRequestGetSuggestedPropertiesGreaterThan0 = bookingRequestGetSuggestedProperties > 0;


                // read (label) + (bookingRequest.getRequirements())
                bookingRequestGetRequirements = (tvRequirements.getResources().getString(2131952045)) + (bookingRequestGetRequirements);
                // read (label) + (bookingRequest.getStatus())
                bookingRequestGetStatus = (tvStatus.getResources().getString(2131952193)) + (bookingRequestGetStatus);
                // read (label) + (bookingRequest.getGender())
                bookingRequestGetGender = (tvGender.getResources().getString(2131951833)) + (bookingRequestGetGender);

            // Booking type is the label from the view's resources plus the value, parsed by
            // Html.fromHtml, so markup in the label or value becomes styling.
            tvBookingTypeAndroidStringBookingTypeHtmlTvBookingTypeGetResourcesGetStringAndroidStringBookingTypeHtmlBookingRequestGetBookingType = android.text.Html.fromHtml(bookingRequestGetBookingType);
            if(bookingRequestGetSuggestedPropertiesGreaterThan0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

                // read ("PGO Suggested (" + suggestedProperties) + (")")
                tvPgoSuggestedJavaLangStringPgoSuggestedBookingRequestGetSuggestedProperties = (tvPgoSuggestedJavaLangStringPgoSuggestedBookingRequestGetSuggestedProperties) + (")");
            // Requirements, status and gender follow the same pattern. Each label is looked up
            // from its own view's resources before parsing.
            tvRequirementsAndroidStringRequirementsHtmlTvRequirementsGetResourcesGetStringAndroidStringRequirementsHtmlBookingRequestGetRequirements = android.text.Html.fromHtml(bookingRequestGetRequirements);
            tvStatusAndroidStringStatusHtmlTvStatusGetResourcesGetStringAndroidStringStatusHtmlBookingRequestGetStatus = android.text.Html.fromHtml(bookingRequestGetStatus);
            tvGenderAndroidStringGenderHtmlTvGenderGetResourcesGetStringAndroidStringGenderHtmlBookingRequestGetGender = android.text.Html.fromHtml(bookingRequestGetGender);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Location and creation time are written as plain strings with no label, so nulls
            // reach their views unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, bookingRequestGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingType, tvBookingTypeAndroidStringBookingTypeHtmlTvBookingTypeGetResourcesGetStringAndroidStringBookingTypeHtmlBookingRequestGetBookingType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, tvGenderAndroidStringGenderHtmlTvGenderGetResourcesGetStringAndroidStringGenderHtmlBookingRequestGetGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringStatusHtmlTvStatusGetResourcesGetStringAndroidStringStatusHtmlBookingRequestGetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequirements, tvRequirementsAndroidStringRequirementsHtmlTvRequirementsGetResourcesGetStringAndroidStringRequirementsHtmlBookingRequestGetRequirements);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedAt, bookingRequestGetCreatedAt);
            // The visibility test uses the count, not the text. For example, 3 suggestions give
            // VISIBLE and the text "PGO Suggested (3)". A count of 0 or less gives GONE, although
            // "PGO Suggested (0)" is still set as the text.
            this.tvPgoSuggested.setVisibility(bookingRequestGetSuggestedPropertiesGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPgoSuggested, tvPgoSuggestedJavaLangStringPgoSuggestedBookingRequestGetSuggestedProperties);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bookingRequest
        flag 1 (0x2L): null
        flag 2 (0x4L): bookingRequest.suggestedProperties > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bookingRequest.suggestedProperties > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
