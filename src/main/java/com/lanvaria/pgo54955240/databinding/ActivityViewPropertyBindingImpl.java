/*
 * Binds one property-details model onto an already inflated screen and keeps an included
 * loading-screen binding in step with it. Construction maps the layout's views into a 51-slot
 * array, hands the id-only views to the parent binding, keeps the expression-bound ones as private
 * fields, and marks everything dirty. setProperty and invalidateAll set bits in a shared dirty
 * mask under a lock and request a rebind. executeBindings then takes and clears that mask, reads
 * every model getter once, derives texts and show/hide flags, and writes them to the views. The
 * included loading binding is always executed last in each pass.
 */
package com.lanvaria.pgo54955240.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.BindingAdapters;
import com.lanvaria.pgo54955240.common.PGOTextView;
import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.AutoLoopPager;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyAddress;
import com.lanvaria.pgo54955240.viewproperty.model.ScheduleAVisitData;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;

/**
 * Slots 0 to 24 are views driven by expressions, slot 25 is the included loading screen, and slots
 * 26 to 50 are views that only carry ids.
 */
public class ActivityViewPropertyBindingImpl extends ActivityViewPropertyBinding  {

    /**
     * Static, so the slot layout is built once and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 51 must match the count passed to mapBindings and the highest slot index
        // plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Under the root view (slot 0), the include tagged "loading_screen" is stored in slot 25
        // and inflated from the loading_screen layout, which is why slot 25 is cast to
        // LoadingScreenBinding.
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {25},
            new int[] {com.lanvaria.pgo54955240.R.layout.loading_screen});
        // Views that have an id but no binding expression, keyed by id and mapped to the slot
        // where mapBindings stores them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.swipe_to_refresh, 27);
        sViewsWithIds.put(R.id.layout_scheduleVisit, 28);
        sViewsWithIds.put(R.id.imgCall, 29);
        sViewsWithIds.put(R.id.auto_loop_pager, 30);
        sViewsWithIds.put(R.id.tvCallUs, 31);
        sViewsWithIds.put(R.id.viewImage, 32);
        sViewsWithIds.put(R.id.tvPropertyCode, 33);
        sViewsWithIds.put(R.id.tv_date_and_time_sd, 34);
        sViewsWithIds.put(R.id.card_view_tentetive, 35);
        sViewsWithIds.put(R.id.tvDateTime, 36);
        sViewsWithIds.put(R.id.similarProperties_recyclerview, 37);
        sViewsWithIds.put(R.id.pincode_verification, 38);
        sViewsWithIds.put(R.id.card_member, 39);
        sViewsWithIds.put(R.id.tvTenetive1, 40);
        sViewsWithIds.put(R.id.tvTimeLeft, 41);
        sViewsWithIds.put(R.id.tvSTevirattengo, 42);
        sViewsWithIds.put(R.id.tvTenetive2, 43);
        sViewsWithIds.put(R.id.tvTimeLeft2, 44);
        sViewsWithIds.put(R.id.transportCard, 45);
        sViewsWithIds.put(R.id.cvAmenities, 46);
        sViewsWithIds.put(R.id.rvAmmenities, 47);
        sViewsWithIds.put(R.id.btn_learn_more_inclusion, 48);
        sViewsWithIds.put(R.id.tvCharges, 49);
        sViewsWithIds.put(R.id.rvFacilities, 50);
    }
    // views
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView10;
    private final PGOTextView mboundView12;
    private final ImageView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final Button mboundView19;
    private final Button mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView3;
    private final ImageView mboundView4;

    /**
     * mapBindings walks the view tree under root and fills an array of 51 slots, which the private
     * constructor then unpacks.
     */
    public ActivityViewPropertyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type placed at that slot by the layout, or construction fails
     * with a ClassCastException.
     */
    private ActivityViewPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; here that is only the included loading
        // binding, watched as local field id 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[35]
            , (AutoLoopPager) bindings[30]
            , (Button) bindings[50]
            , (Button) bindings[18]
            , (CardView) bindings[38]
            , (CardView) bindings[32]
            , (ImageView) bindings[11]
            , (LoadingScreenBinding) bindings[25]
            , (ConstraintLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (CardView) bindings[39]
            , (RecyclerView) bindings[37]
            , (RecyclerView) bindings[47]
            , (RecyclerView) bindings[49]
            , (NestedScrollView) bindings[27]
            , (Toolbar) bindings[26]
            , (Button) bindings[41]
            , (TextView) bindings[36]
            , (TextView) bindings[46]
            , (TextView) bindings[31]
            , (Button) bindings[44]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[34]
            , (TextView) bindings[8]
            , (TextView) bindings[33]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (Button) bindings[40]
            , (Button) bindings[43]
            , (TextView) bindings[48]
            , (Button) bindings[42]
            , (TextView) bindings[45]
            );
        // Clears the marker tag the layout gave each expression-bound view so it could be found
        // during mapping.
        this.btnVisit.setTag(null);
        this.ivSpecialImage.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange and its
        // lifecycle follows this one.
        setContainedBinding(this.layoutLoading);
        // Expression-bound views with no id are kept here as private fields instead of being
        // passed to the parent.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (PGOTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPropCode.setTag(null);
        this.tvPropDiscount.setTag(null);
        this.tvPropName.setTag(null);
        this.tvPropRentValue.setTag(null);
        this.tvPropState.setTag(null);
        this.tvPropVerified.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after all fields are assigned, because the first pass writes to every one of them.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x4 instead of ORing it in, then cascades the full invalidation
     * into the included binding before scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included loading binding still has work;
     * the flag read is locked, while the child is queried outside the lock.
     */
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

    /**
     * Returns false for any id other than 40, so callers can tell that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 40 is the id of the "property" variable
        if (40 == variableId) {
            setProperty((SinglePropertyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model reference is stored before the 0x2 bit is set, so the next executeBindings pass
     * reads the new model; observers of this binding are told that variable 40 changed.
     */
    @Override
    public void setProperty(SinglePropertyModel Property) {
        this.mProperty = Property;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the included loading binding registered in the constructor; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks bit 0x1; returning true reports that a rebind
     * is needed, while any other field id is ignored.
     */
    private boolean onChangeLayoutLoading(LoadingScreenBinding loadingBinding, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is outside both masks tested here, so a loading-screen change leaves these views
     * untouched and only reaches the child step at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means bits set during this pass survive
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertyGetAddressCityName = null;
        Spanned propertyLabelTwoTitleHtml = null;
        java.lang.String propertyDiscount = null;
        java.lang.String propertySpecialIcon = null;
        java.lang.String propertyRating = null;
        Spanned propertyLabelOneTitleHtml = null;
        int propertyVerifyViewGONEViewVISIBLE = 0;
        Spanned propertyLabelOneDescriptionHtml = null;
        java.lang.String propertyName = null;
        int propertyIsExclusiveViewGONEViewVISIBLE = 0;
        java.lang.String propertySpecialDescription = null;
        int propertyDiscountLength_1 = 0;
        java.lang.String propertyLocationIconUrl = null;
        int propertySpecialDescriptionLength_1 = 0;
        java.lang.String propertyViewsInfoText = null;
        java.lang.String propertyDailyPriceStringMonthlyPrice = null;
        java.lang.String propertyFullAddress = null;
        java.lang.String propertyScheduleAVisitDataButtonText = null;
        java.lang.String propertyRatingsInfoText = null;
        Spanned propertyLabelTwoDescriptionHtml = null;
        // Read once into a local so the whole pass uses one model even if setProperty swaps it
        // meanwhile.
        SinglePropertyModel property = mProperty;
        java.lang.String propertyPropertyCode = null;
        java.lang.String propertyMemberType = null;
        int propertyLabelOneDescriptionLength_1 = 0;
        int propertyLabelTwoDescriptionVISIBLEViewGONE = 0;
        int propertyLabelOneTitleVISIBLEViewGONE = 0;
        int propertyLabelTwoTitleVISIBLEViewGONE = 0;

        // Runs when the model changed (0x2) or on a full invalidation (0x4); with a null model
        // every getter is skipped, so texts become null and every length-based view is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String propertyLabelOneDescription = null;
            java.lang.String propertyMonthlyPrice = null;
            java.lang.String propertyLabelOneTitle = null;
            PropertyAddress propertyGetPropertyAddress = null;
            java.lang.String propertyLabelTwoDescription = null;
            boolean propertyVerify = false;
            java.lang.String propertyLabelTwoTitle = null;
            java.lang.String propertyDailyPrice = null;
            ScheduleAVisitData propertyScheduleAVisitData = null;
            boolean propertyIsExclusive = false;

            if (property != null) {
                propertyPropertyCode = property.getPropertyCode();
                propertyLabelOneDescription = property.getLabelOneDescription();
                propertyMonthlyPrice = property.getMonthlyPrice();
                propertyLabelOneTitle = property.getLabelOneTitle();
                propertyGetPropertyAddress = property.getPropertyAddress();
                propertyLabelTwoDescription = property.getLabelTwoDescription();
                propertyVerify = property.getVerified();
                propertyMemberType = property.getMemberType();
                propertyDiscount = property.getDiscount();
                propertySpecialIcon = property.getSpecialIcon();
                propertyRating = property.getRating();
                propertySpecialDescription = property.getSpecialDescription();
                propertyViewsInfoText = property.getViewsInfoText();
                propertyName = property.getName();
                propertyLabelTwoTitle = property.getLabelTwoTitle();
                propertyRatingsInfoText = property.getRatingsInfoText();
                propertyDailyPrice = property.getDailyPrice();
                propertyScheduleAVisitData = property.getScheduleAVisitData();
                propertyLocationIconUrl = property.getLocationIconUrl();
                propertyIsExclusive = property.isExclusive();
            }
            // Inside this block the mask test always passes, so exactly one bit of each pair is
            // set, on the local copy only and never written back to mDirtyFlags.
            if ((dirtyFlags & 0x6L) != 0) {
                if (propertyVerify) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (propertyIsExclusive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // A null label counts as length 0, so its view is hidden instead of failing on
            // length().
            int propertyLabelOneDescriptionLength = propertyLabelOneDescription != null ? propertyLabelOneDescription.length() : 0;
            // String concatenation turns a null label into the text "null"; that text still goes
            // through Html.fromHtml, but the length check above hides the view, so it is not seen.
            java.lang.String propertyLabelOneDescriptionString = "" + propertyLabelOneDescription;
            java.lang.String propertyLabelOneTitleString = "" + propertyLabelOneTitle;
            java.lang.String propertyLabelTwoDescriptionString = "" + propertyLabelTwoDescription;
            propertyVerifyViewGONEViewVISIBLE = propertyVerify ? View.VISIBLE : View.GONE;
            java.lang.String propertyLabelTwoTitleString = "" + propertyLabelTwoTitle;
            // Formats a resource string with the daily price as its first argument and the monthly
            // price as its second, resolved through tvPropRentValue's resources.
            propertyDailyPriceStringMonthlyPrice = tvPropRentValue.getResources().getString(2131952081, propertyDailyPrice, propertyMonthlyPrice);
            propertyIsExclusiveViewGONEViewVISIBLE = propertyIsExclusive ? View.VISIBLE : View.GONE;
            int propertyLabelOneTitleLength = propertyLabelOneTitle != null ? propertyLabelOneTitle.length() : 0;

            java.lang.String propertyGetAddressPincode = null;
            java.lang.String propertyGetAddressAddress = null;
            java.lang.String propertyGetAddressLandmark = null;
            java.lang.String propertyGetAddressStateName = null;
            // With no address object the city, pincode, landmark, state and address parts all stay
            // null.
            if (propertyGetPropertyAddress != null) {
                propertyGetAddressCityName = propertyGetPropertyAddress.getCityName();
                propertyGetAddressPincode = propertyGetPropertyAddress.getPincode();
                propertyGetAddressLandmark = propertyGetPropertyAddress.getLandmark();
                propertyGetAddressStateName = propertyGetPropertyAddress.getStateName();
                propertyGetAddressAddress = propertyGetPropertyAddress.getAddress();
            }

            int propertyLabelTwoDescriptionLength = propertyLabelTwoDescription != null ? propertyLabelTwoDescription.length() : 0;
            int propertyDiscountLength = propertyDiscount != null ? propertyDiscount.length() : 0;
            int propertySpecialDescriptionLength = propertySpecialDescription != null ? propertySpecialDescription.length() : 0;
            int propertyLabelTwoTitleLength = propertyLabelTwoTitle != null ? propertyLabelTwoTitle.length() : 0;
            // Without schedule data the visit button gets null text.
            propertyScheduleAVisitDataButtonText = propertyScheduleAVisitData != null ? propertyScheduleAVisitData.getButtonText() : null;

            // Example: a label-one description of "<b>Hi</b>" has length 9, so the flag is true,
            // its view is made VISIBLE and it shows a bold "Hi"; an empty string gives length 0
            // and GONE.
            boolean hasLabelOneDescription = propertyLabelOneDescriptionLength > 0;
            propertyLabelOneDescriptionHtml = Html.fromHtml(propertyLabelOneDescriptionString);
            propertyLabelOneTitleHtml = Html.fromHtml(propertyLabelOneTitleString);
            propertyLabelTwoDescriptionHtml = Html.fromHtml(propertyLabelTwoDescriptionString);
            propertyLabelTwoTitleHtml = Html.fromHtml(propertyLabelTwoTitleString);
            boolean hasLabelOneTitle = propertyLabelOneTitleLength > 0;
            // Address and landmark are joined with no separator, so any spacing has to come from
            // the data itself.
            java.lang.String propertyAddressLandmark = propertyGetAddressAddress + propertyGetAddressLandmark;
            boolean hasLabelTwoDescription = propertyLabelTwoDescriptionLength > 0;
            boolean hasDiscount = propertyDiscountLength > 0;
            boolean hasSpecialDescription = propertySpecialDescriptionLength > 0;
            boolean hasLabelTwoTitle = propertyLabelTwoTitleLength > 0;

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasLabelOneDescription ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasLabelOneTitle ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasLabelTwoDescription ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasDiscount ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasSpecialDescription ? 0x10L : 0x8L;
            }
            // Each has-flag maps to View.VISIBLE or View.GONE, so an absent value takes no space
            // in the layout.
            propertyLabelOneDescriptionLength_1 = hasLabelOneDescription ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasLabelTwoTitle ? 0x400L : 0x200L;
            }
            propertyLabelOneTitleVISIBLEViewGONE = hasLabelOneTitle ? View.VISIBLE : View.GONE;
            propertyLabelTwoDescriptionVISIBLEViewGONE = hasLabelTwoDescription ? View.VISIBLE : View.GONE;
            propertyDiscountLength_1 = hasDiscount ? View.VISIBLE : View.GONE;
            propertySpecialDescriptionLength_1 = hasSpecialDescription ? View.VISIBLE : View.GONE;
            propertyLabelTwoTitleVISIBLEViewGONE = hasLabelTwoTitle ? View.VISIBLE : View.GONE;
            // Example: address "12 Main St ", landmark "Near Park", city "Pune", state "MH",
            // pincode "411001" give "12 Main St Near Park,\nPune, MH411001." with the state and
            // pincode run together.
            propertyFullAddress = propertyAddressLandmark + ",\n" + propertyGetAddressCityName + ", "
                    + propertyGetAddressStateName + propertyGetAddressPincode + ".";
        }
        // Every model-driven view is written in this block, including with null values, so a
        // cleared model also clears the screen.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.btnVisit, propertyScheduleAVisitDataButtonText);
            // The special icon and location icon strings are handed to the project's image
            // adapters, which receive null when the model is absent.
            BindingAdapters.loadSingleImage(this.ivSpecialImage, propertySpecialIcon);
            // A discount of "10%" has length 3 and shows the container at slot 1; a null or empty
            // discount hides it.
            this.mboundView1.setVisibility(propertyDiscountLength_1);
            this.mboundView10.setVisibility(propertySpecialDescriptionLength_1);
            TextViewBindingAdapter.setText(this.mboundView12, propertySpecialDescription);
            BindingAdapters.loadMapImage(this.mboundView13, propertyLocationIconUrl);
            TextViewBindingAdapter.setText(this.mboundView14, propertyFullAddress);
            TextViewBindingAdapter.setText(this.mboundView15, propertyRating);
            TextViewBindingAdapter.setText(this.mboundView16, propertyRatingsInfoText);
            TextViewBindingAdapter.setText(this.mboundView17, propertyViewsInfoText);
            // Visibility is set before the text for each label view, and both come from the same
            // label value.
            this.mboundView21.setVisibility(propertyLabelOneTitleVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView21, propertyLabelOneTitleHtml);
            this.mboundView22.setVisibility(propertyLabelOneDescriptionLength_1);
            TextViewBindingAdapter.setText(this.mboundView22, propertyLabelOneDescriptionHtml);
            this.mboundView23.setVisibility(propertyLabelTwoTitleVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView23, propertyLabelTwoTitleHtml);
            this.mboundView24.setVisibility(propertyLabelTwoDescriptionVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView24, propertyLabelTwoDescriptionHtml);
            // mboundView3 follows the exclusive flag and mboundView4 follows the verified flag,
            // each shown only when its flag is true.
            this.mboundView3.setVisibility(propertyIsExclusiveViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(propertyVerifyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvPropCode, propertyPropertyCode);
            TextViewBindingAdapter.setText(this.tvPropDiscount, propertyDiscount);
            TextViewBindingAdapter.setText(this.tvPropName, propertyName);
            // Receives the formatted daily and monthly price string built above.
            TextViewBindingAdapter.setText(this.tvPropRentValue, propertyDailyPriceStringMonthlyPrice);
            TextViewBindingAdapter.setText(this.tvPropState, propertyGetAddressCityName);
            TextViewBindingAdapter.setText(this.tvPropVerified, propertyMemberType);
        }
        // Bit 0x4 is set only by invalidateAll, so these texts from string resources, rendered
        // from HTML, are written on the first pass and after full invalidations, never on a model
        // change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, Html.fromHtml(mboundView19.getResources().getString(com.lanvaria.pgo54955240.R.string.view_master_home)));
            TextViewBindingAdapter.setText(this.mboundView20, Html.fromHtml(mboundView20.getResources().getString(com.lanvaria.pgo54955240.R.string.call_us)));
        }
        // Runs on every pass so pending work in the included loading screen is flushed together
        // with this binding's.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
