/*
 * Binds a PrimeMembershipPlanModel into the prime layout and drives the included loading screen
 * binding. Three bits of mDirtyFlags track a change in the include (0x1), a new plan (0x2) and a
 * full refresh (0x4). setPrimeDetails and invalidateAll raise bits and request a rebind.
 * executeBindings takes and clears the bits under the instance lock and rewrites the image, four
 * texts and the member line's visibility only when bit 0x2 or 0x4 is set. It always ends by
 * executing the include's pending bindings.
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
 * Binds PrimeMembershipPlanModel into the prime screen: image, title, price, validity and
 * description, and shows the member line only to a prime member.
 */
public class ActivityPrimePgoBindingImpl extends ActivityPrimePgoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include, the loading_screen layout, inside the root at slot 0, and places
        // its binding at slot 7 of the 11-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {7},
            new int[] {R.layout.loading_screen});
        // Views found by id rather than by tag take slots 8 to 10, after the seven tagged ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOffers, 8);
        sViewsWithIds.put(R.id.svPrimeHolder, 9);
        sViewsWithIds.put(R.id.tvTerms, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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

    public ActivityPrimePgoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPrimePgoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include is observed as local field 0, which onFieldChange
        // routes to onChangeLayoutLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[7]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the include as a child binding so it binds together with this one.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 alone is enough, since executeBindings tests mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include too makes a full refresh cover the loading screen, not only
        // this layout's views.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setPrimeDetails((com.lanvaria.pgo54955240.prime.PrimeMembershipPlanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimeDetails(@Nullable com.lanvaria.pgo54955240.prime.PrimeMembershipPlanModel PrimeDetails) {
        this.mPrimeDetails = PrimeDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
        // fieldId 0 reports a change of the whole include; it raises bit 0x1 and returns true so a
        // rebind is requested, while other ids are ignored.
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
        // Read once into a local so every read below sees the same plan.
        com.lanvaria.pgo54955240.prime.PrimeMembershipPlanModel primeDetails = mPrimeDetails;
        java.lang.String primeDetailsImageUrl = null;
        java.lang.String primeDetailsTitle = null;
        java.lang.String primeDetailsPrice = null;
        java.lang.String primeDetailsValidity = null;
        java.lang.String primeDetailsDescription = null;
        boolean primeDetailsPrimeMember = false;
        int primeDetailsPrimeMemberVISIBLEGONE = 0;

        // Bit 0x1 lies outside mask 0x6: a change that only touches the include (flags 0x1) skips
        // these reads and reaches only executeBindingsOn below. After setPrimeDetails the flags
        // hold 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null plan every string stays null and primeMember stays false, so the
                // member view below is set to GONE.
                if (primeDetails != null) {
                    // read primeDetails.imageUrl
                    primeDetailsImageUrl = primeDetails.getImageUrl();
                    // read primeDetails.title
                    primeDetailsTitle = primeDetails.getTitle();
                    // read primeDetails.price
                    primeDetailsPrice = primeDetails.getPrice();
                    // read primeDetails.validity
                    primeDetailsValidity = primeDetails.getValidity();
                    // read primeDetails.description
                    primeDetailsDescription = primeDetails.getDescription();
                    // read primeDetails.primeMember
                    primeDetailsPrimeMember = primeDetails.isPrimeMember();
                }


                // read primeDetails.primeMember ? View.VISIBLE : View.GONE
                primeDetailsPrimeMemberVISIBLEGONE = ((primeDetailsPrimeMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so views are written only when their values were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            // The image goes through the app's loadSingleImage adapter with the plan's URL, which
            // may be null.
            com.lanvaria.pgo54955240.common.BindingAdapters.loadSingleImage(this.mboundView1, primeDetailsImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, primeDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, primeDetailsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, primeDetailsValidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, primeDetailsDescription);
            // Visible only when isPrimeMember returned true; GONE also removes the space the line
            // would take.
            this.mboundView6.setVisibility(primeDetailsPrimeMemberVISIBLEGONE);
        }
        // Runs after this layout's writes and whatever the flags held, so pending work in the
        // loading screen is always carried out.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): primeDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
