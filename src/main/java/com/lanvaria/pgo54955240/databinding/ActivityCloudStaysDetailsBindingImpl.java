/*
 * Binds a details layout to a SinglePropertyModel, including a nested loading-screen binding. The
 * constructor casts the 39 views found by mapBindings into typed fields and then calls
 * invalidateAll. setProperty and invalidateAll only raise bits in mDirtyFlags and schedule a
 * rebind. executeBindings later snapshots those bits and reads the model's strings, address and
 * visit data. It then hides each optional section whose text is null or empty, writes texts, loads
 * two images through BindingAdapters, and finally runs the loading-screen binding. All access to
 * mDirtyFlags happens inside synchronized(this) blocks.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvaria.pgo54955240.common.BindingAdapters;

/**
 * The base class supplies the named view fields such as btnVisit, tvPropName and layoutLoading, as
 * well as the mProperty field that this class writes in setProperty and reads in executeBindings.
 */
public class ActivityCloudStaysDetailsBindingImpl extends ActivityCloudStaysDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized 39, one entry per bindings slot 0 to 38. Only slot 0, the root, hosts
        // an include: the loading_screen layout, whose binding is stored in slot 21 and inflated
        // from the given layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {21},
            new int[] {2131558594});
        // This map sends a view id to its bindings slot so mapBindings can find views that have an
        // id but no binding expression. These views fill slots 22 to 38, after the slots 0 to 21
        // taken by bound views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362886, 22);
        sViewsWithIds.put(2131362811, 23);
        sViewsWithIds.put(2131362413, 24);
        sViewsWithIds.put(2131362428, 25);
        sViewsWithIds.put(2131361901, 26);
        sViewsWithIds.put(2131362964, 27);
        sViewsWithIds.put(2131362107, 28);
        sViewsWithIds.put(2131363024, 29);
        sViewsWithIds.put(2131362685, 30);
        sViewsWithIds.put(2131363051, 31);
        sViewsWithIds.put(2131362708, 32);
        sViewsWithIds.put(2131362975, 33);
        sViewsWithIds.put(2131362446, 34);
        sViewsWithIds.put(2131362952, 35);
        sViewsWithIds.put(2131362692, 36);
        sViewsWithIds.put(2131363072, 37);
        sViewsWithIds.put(2131361931, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views with binding expressions but no id get private fields named after their slot.
     * mboundView1 is the container whose visibility follows the discount text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView10 to mboundView13 each show one label title or description and are hidden when
     * their own text is null or empty.
     */
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView10;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView11;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView12;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView13;
    /**
     * This image is filled by BindingAdapters.loadMapImage from the model's locationIconUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * mboundView15 shows the concatenated full address. mboundView16 to mboundView18 show the
     * rating, the ratings info text and the views info text as given.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * This button's text comes from an HTML string resource and is written only when flag 0x4 is
     * set.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView19;
    /**
     * mboundView7 is the container for the special description shown in mboundView9, and it is
     * hidden when that description is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final com.lanvaria.pgo54955240.common.PGOTextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 39-element array. The private
     * constructor then casts each slot to its field type, so a view whose type disagrees with its
     * slot throws ClassCastException.
     */
    public ActivityCloudStaysDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCloudStaysDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; field 0 is the included loading
        // binding that onFieldChange handles. The remaining slots are passed in the base
        // constructor's parameter order, so moving a slot breaks the casts.
        super(bindingComponent, root, 1
            , (com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.AutoLoopPager) bindings[26]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ListView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (com.lanvaria.pgo54955240.common.PGOTextView) bindings[37]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves setTag free for
        // other code. Views placed only through sViewsWithIds are not touched here.
        this.btnVisit.setTag(null);
        this.ivSpecialImage.setTag(null);
        // This registers the loading binding as a child of this binding, so container-level state
        // reaches it. executeBindings also runs it explicitly at the end of every pass.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.lanvaria.pgo54955240.common.PGOTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPropCity.setTag(null);
        this.tvPropCode.setTag(null);
        this.tvPropDiscount.setTag(null);
        this.tvPropName.setTag(null);
        this.tvPropRentValue.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil look it up from the view
        // later.
        setRootTag(root);
        // This replaces the all-ones initial flag value with 0x4 and schedules the first bind.
        // Without that bind the views stay empty until a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x4 alone is enough for a full refresh. executeBindings tests mask 0x6 for the
        // model-driven views and 0x4 for the HTML button text, so both parts run.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included loading binding is invalidated as well, so a full refresh also re-binds the
        // loading screen.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is the same lock used by invalidateAll, setProperty, layoutLoading_onChanged and
        // executeBindings, so the value read here is never a half-updated flag set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs that binding on every pass.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 40 is accepted. Any other id leaves state unchanged and returns false, so the
        // caller can tell that the variable does not belong to this layout. A value that is not a
        // SinglePropertyModel throws ClassCastException on the cast.
        boolean variableSet = true;
        // variable id of "property"
        if (40 == variableId) {
            setProperty((com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProperty(@Nullable com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel Property) {
        // The model is stored before flag 0x2 is raised, so the scheduled executeBindings sees the
        // new reference. Only the reference is tracked: later changes inside the model appear only
        // after another setProperty or invalidateAll.
        this.mProperty = Property;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that variable 40 changed. requestRebind then
        // schedules executeBindings rather than binding right away.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included loading binding. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return layoutLoading_onChanged((com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to every property of the included binding. It raises flag 0x1
     * and returns true, which makes the base class request a rebind; other field ids are ignored.
     * executeBindings does not test 0x1 but always runs the included binding.
     */
    private boolean layoutLoading_onChanged(com.lanvaria.pgo54955240.databinding.LoadingScreenBinding LayoutLoading, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setProperty that arrives during
        // this pass raises fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every view in this pass binds from the same
        // instance even if mProperty is replaced meanwhile.
        com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel property = mProperty;
        // The defaults are null, 0 and false. With a null model every text binds null, and every
        // optional section ends GONE because each length stays 0.
        java.lang.String propertyDiscount = null;
        java.lang.String propertyPropertyCode = null;
        java.lang.String propertySpecialIcon = null;
        java.lang.String propertyRating = null;
        java.lang.String propertySpecialDescription = null;
        java.lang.String propertyLabelOneDescription = null;
        java.lang.String propertyViewsInfoText = null;
        java.lang.String propertyName = null;
        java.lang.String propertyMonthlyPrice = null;
        java.lang.String propertyLabelTwoTitle = null;
        java.lang.String propertyLabelOneTitle = null;
        java.lang.String propertyRatingsInfoText = null;
        java.lang.String propertyDailyPrice = null;
        com.lanvaria.pgo54955240.viewproperty.model.ScheduleAVisitData propertyScheduleAVisitData = null;
        java.lang.String propertyLocationIconUrl = null;
        com.lanvaria.pgo54955240.viewproperty.model.PropertyAddress propertyPropertyAddress = null;
        java.lang.String propertyLabelTwoDescription = null;
        java.lang.String propertyScheduleAVisitDataButtonText = null;
        java.lang.String propertyPropertyAddressPincode = null;
        java.lang.String propertyPropertyAddressLandmark = null;
        java.lang.String propertyPropertyAddressStateName = null;
        java.lang.String propertyPropertyAddressCityName = null;
        java.lang.String propertyPropertyAddressAddress = null;
        java.lang.String tvPropRentValueText = null;
        java.lang.String mboundView15Text = null;
        int propertyDiscountLength = 0;
        int propertySpecialDescriptionLength = 0;
        int propertyLabelOneDescriptionLength = 0;
        int propertyLabelTwoTitleLength = 0;
        int propertyLabelOneTitleLength = 0;
        int propertyLabelTwoDescriptionLength = 0;
        boolean propertyDiscountLengthInt0 = false;
        boolean propertySpecialDescriptionLengthInt0 = false;
        boolean propertyLabelOneDescriptionLengthInt0 = false;
        boolean propertyLabelTwoTitleLengthInt0 = false;
        boolean propertyLabelOneTitleLengthInt0 = false;
        boolean propertyLabelTwoDescriptionLengthInt0 = false;
        int mboundView1Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView10Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView12Visibility = 0;
        int mboundView13Visibility = 0;

        // Mask 0x6 matches either a new model (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // When the model is null all getters are skipped and the null defaults remain.
                if (property != null) {
                    // read property.discount
                    propertyDiscount = property.getDiscount();
                    // read property.propertyCode
                    propertyPropertyCode = property.getPropertyCode();
                    // read property.specialIcon
                    propertySpecialIcon = property.getSpecialIcon();
                    // read property.rating
                    propertyRating = property.getRating();
                    // read property.specialDescription
                    propertySpecialDescription = property.getSpecialDescription();
                    // read property.labelOneDescription
                    propertyLabelOneDescription = property.getLabelOneDescription();
                    // read property.viewsInfoText
                    propertyViewsInfoText = property.getViewsInfoText();
                    // read property.name
                    propertyName = property.getName();
                    // read property.monthlyPrice
                    propertyMonthlyPrice = property.getMonthlyPrice();
                    // read property.labelTwoTitle
                    propertyLabelTwoTitle = property.getLabelTwoTitle();
                    // read property.labelOneTitle
                    propertyLabelOneTitle = property.getLabelOneTitle();
                    // read property.ratingsInfoText
                    propertyRatingsInfoText = property.getRatingsInfoText();
                    // read property.dailyPrice
                    propertyDailyPrice = property.getDailyPrice();
                    // read property.scheduleAVisitData
                    propertyScheduleAVisitData = property.getScheduleAVisitData();
                    // read property.locationIconUrl
                    propertyLocationIconUrl = property.getLocationIconUrl();
                    // read property.propertyAddress
                    propertyPropertyAddress = property.getPropertyAddress();
                    // read property.labelTwoDescription
                    propertyLabelTwoDescription = property.getLabelTwoDescription();
                }


            // A null string keeps length 0, so null and empty text are treated alike in the
            // visibility checks. For example, discount "10%" gives length 3, while "" or null
            // gives 0.
            if (propertyDiscount != null) {
                // read property.discount.length()
                propertyDiscountLength = propertyDiscount.length();
            }
            if (propertySpecialDescription != null) {
                // read property.specialDescription.length()
                propertySpecialDescriptionLength = propertySpecialDescription.length();
            }
            if (propertyLabelOneDescription != null) {
                // read property.labelOneDescription.length()
                propertyLabelOneDescriptionLength = propertyLabelOneDescription.length();
            }
            if (propertyLabelTwoTitle != null) {
                // read property.labelTwoTitle.length()
                propertyLabelTwoTitleLength = propertyLabelTwoTitle.length();
            }
            if (propertyLabelOneTitle != null) {
                // read property.labelOneTitle.length()
                propertyLabelOneTitleLength = propertyLabelOneTitle.length();
            }
                // rent text formatted from property.dailyPrice and property.monthlyPrice
                tvPropRentValueText = tvPropRentValue.getResources().getString(2131952081, propertyDailyPrice, propertyMonthlyPrice);
                // The button text stays null when the model has no schedule-a-visit data.
                if (propertyScheduleAVisitData != null) {
                    // read property.scheduleAVisitData.buttonText
                    propertyScheduleAVisitDataButtonText = propertyScheduleAVisitData.getButtonText();
                }


                // All five address parts stay null when propertyAddress is null. They feed both
                // tvPropCity and the concatenated address in mboundView15.
                if (propertyPropertyAddress != null) {
                    // read property.propertyAddress.pincode
                    propertyPropertyAddressPincode = propertyPropertyAddress.getPincode();
                    // read property.propertyAddress.landmark
                    propertyPropertyAddressLandmark = propertyPropertyAddress.getLandmark();
                    // read property.propertyAddress.stateName
                    propertyPropertyAddressStateName = propertyPropertyAddress.getStateName();
                    // read property.propertyAddress.cityName
                    propertyPropertyAddressCityName = propertyPropertyAddress.getCityName();
                    // read property.propertyAddress.address
                    propertyPropertyAddressAddress = propertyPropertyAddress.getAddress();
                }
            // The second label's description follows the same null-means-zero rule as the other
            // label texts.
            if (propertyLabelTwoDescription != null) {
                // read property.labelTwoDescription.length()
                propertyLabelTwoDescriptionLength = propertyLabelTwoDescription.length();
            }

            // read property.discount.length() > 0
            propertyDiscountLengthInt0 = (propertyDiscountLength) > (0);
                // read property.specialDescription.length() > 0
                propertySpecialDescriptionLengthInt0 = (propertySpecialDescriptionLength) > (0);
                // read property.labelOneDescription.length() > 0
                propertyLabelOneDescriptionLengthInt0 = (propertyLabelOneDescriptionLength) > (0);
                // read property.labelTwoTitle.length() > 0
                propertyLabelTwoTitleLengthInt0 = (propertyLabelTwoTitleLength) > (0);
                // read property.labelOneTitle.length() > 0
                propertyLabelOneTitleLengthInt0 = (propertyLabelOneTitleLength) > (0);
                // read property.labelTwoDescription.length() > 0
                propertyLabelTwoDescriptionLengthInt0 = (propertyLabelTwoDescriptionLength) > (0);

            if((dirtyFlags & 0x6L) != 0) {
                if(propertyDiscountLengthInt0) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(propertySpecialDescriptionLengthInt0) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(propertyLabelOneDescriptionLengthInt0) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(propertyLabelTwoTitleLengthInt0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(propertyLabelOneTitleLengthInt0) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(propertyLabelTwoDescriptionLengthInt0) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read property.discount.length() > 0 ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((propertyDiscountLengthInt0) ? (View.VISIBLE) : (View.GONE));
                // read property.specialDescription.length() > 0 ? View.VISIBLE : View.GONE
                mboundView7Visibility = ((propertySpecialDescriptionLengthInt0) ? (View.VISIBLE) : (View.GONE));
                // read property.labelOneDescription.length() > 0 ? View.VISIBLE : View.GONE
                mboundView11Visibility = ((propertyLabelOneDescriptionLengthInt0) ? (View.VISIBLE) : (View.GONE));
                // read property.labelTwoTitle.length() > 0 ? View.VISIBLE : View.GONE
                mboundView12Visibility = ((propertyLabelTwoTitleLengthInt0) ? (View.VISIBLE) : (View.GONE));
                // read property.labelOneTitle.length() > 0 ? View.VISIBLE : View.GONE
                mboundView10Visibility = ((propertyLabelOneTitleLengthInt0) ? (View.VISIBLE) : (View.GONE));
                // read property.labelTwoDescription.length() > 0 ? View.VISIBLE : View.GONE
                mboundView13Visibility = ((propertyLabelTwoDescriptionLengthInt0) ? (View.VISIBLE) : (View.GONE));
                // full address: address + landmark, then city, state and pincode on the next line
                mboundView15Text = propertyPropertyAddressAddress + propertyPropertyAddressLandmark + ",\n" + propertyPropertyAddressCityName + ", " + propertyPropertyAddressStateName + propertyPropertyAddressPincode + ".";
        }
        // Views are written only when the model or full-invalidation bit is set. Otherwise they
        // keep what the previous pass wrote.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.btnVisit, propertyScheduleAVisitDataButtonText);
            // Image loading is delegated to BindingAdapters.loadSingleImage with the special icon
            // URL string, and it runs even when that string is null.
            BindingAdapters.loadSingleImage(this.ivSpecialImage, propertySpecialIcon);
            // GONE removes the section from the layout, not just from view. Example: discount
            // "10%" has length 3 > 0, so mboundView1 is VISIBLE and tvPropDiscount shows "10%".
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            TextViewBindingAdapter.setText(this.mboundView10, propertyLabelOneTitle);
            this.mboundView11.setVisibility(mboundView11Visibility);
            TextViewBindingAdapter.setText(this.mboundView11, propertyLabelOneDescription);
            this.mboundView12.setVisibility(mboundView12Visibility);
            TextViewBindingAdapter.setText(this.mboundView12, propertyLabelTwoTitle);
            this.mboundView13.setVisibility(mboundView13Visibility);
            TextViewBindingAdapter.setText(this.mboundView13, propertyLabelTwoDescription);
            // The location icon URL goes through BindingAdapters.loadMapImage rather than
            // loadSingleImage, so the two image views can be treated differently there.
            BindingAdapters.loadMapImage(this.mboundView14, propertyLocationIconUrl);
            // The address is built by plain string concatenation. Address "12 A St", landmark "
            // B", city "C", state "D" and pincode "100" give "12 A St B,\nC, D100.", and under
            // Java concatenation any null part appears as the text null.
            TextViewBindingAdapter.setText(this.mboundView15, mboundView15Text);
            TextViewBindingAdapter.setText(this.mboundView16, propertyRating);
            TextViewBindingAdapter.setText(this.mboundView17, propertyRatingsInfoText);
            TextViewBindingAdapter.setText(this.mboundView18, propertyViewsInfoText);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.mboundView9, propertySpecialDescription);
            // The city name is also shown on its own here, separately from the full address text.
            TextViewBindingAdapter.setText(this.tvPropCity, propertyPropertyAddressCityName);
            TextViewBindingAdapter.setText(this.tvPropCode, propertyPropertyCode);
            TextViewBindingAdapter.setText(this.tvPropDiscount, propertyDiscount);
            TextViewBindingAdapter.setText(this.tvPropName, propertyName);
            // The rent text was formatted from a string resource using tvPropRentValue's
            // resources, with dailyPrice and monthlyPrice as its first and second arguments. It is
            // computed even when the model is null, in which case both arguments are null.
            TextViewBindingAdapter.setText(this.tvPropRentValue, tvPropRentValueText);
        }
        // Only invalidateAll or the all-ones initial value raises bit 0x4, so this HTML text is
        // rebuilt on full refreshes and not on setProperty.
        if ((dirtyFlags & 0x4L) != 0) {

            // Html.fromHtml turns the markup in the string resource into styled text before it is
            // set on the MaterialButton.
            TextViewBindingAdapter.setText(this.mboundView19, android.text.Html.fromHtml(mboundView19.getResources().getString(2131951704)));
        }
            // This call sits outside every flag test, so the loading-screen binding executes its
            // own pending work on every pass of this binding.
            executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): property
        flag 2 (0x4L): null
        flag 3 (0x8L): property.specialDescription.length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): property.specialDescription.length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): property.labelTwoTitle.length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): property.labelTwoTitle.length() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): property.labelOneTitle.length() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): property.labelOneTitle.length() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): property.labelOneDescription.length() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): property.labelOneDescription.length() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): property.discount.length() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): property.discount.length() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): property.labelTwoDescription.length() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): property.labelTwoDescription.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
