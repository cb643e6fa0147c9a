/*
 * Turns one CorporateJobsModel into a card of five texts: job title, company name, locations,
 * skills and salary, in view order 1 to 5. setCorporateJobs stores the model, sets dirty bit 0,
 * notifies listeners and schedules a rebind, while invalidateAll sets bit 1 instead.
 * executeBindings swaps the flags to zero under the lock and, if either bit was set, reads all
 * five getters and writes every view. No model field is observed, so changing the model object in
 * place shows nothing until the setter or invalidateAll runs again.
 */
package com.lanvaria.pgo54955240.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.BindingAdapters;

/**
 * Binds one CorporateJobsModel into a job card: title, company, locations, skills and salary.
 */
public class ItemJobSearchResultsBindingImpl extends ItemJobSearchResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six slots come from mapBindings: slot 0 is the card, and slots 1 to
        // 5 are the text views in the order executeBindings writes them.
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemJobSearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJobSearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first pass, so the card is bound even if
        // setCorporateJobs is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending bit 0, which does no harm because bit 1 alone
                // rereads whatever model is current.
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
        // variable id of "corporateJobs"
        if (13 == variableId) {
            // A non-null value that is not a CorporateJobsModel throws ClassCastException here;
            // null is accepted and clears every text on the next pass.
            setCorporateJobs((com.lanvaria.pgo54955240.jobsnearyou.results.CorporateJobsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorporateJobs(@Nullable com.lanvaria.pgo54955240.jobsnearyou.results.CorporateJobsModel CorporateJobs) {
        this.mCorporateJobs = CorporateJobs;
        synchronized(this) {
            // An OR, not an assignment, so a pending invalidate bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable accepts, so listeners hear of the change; the views
        // update only when the requested rebind runs.
        notifyPropertyChanged(13);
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
            // Reading and zeroing the flags under one lock means a concurrent setter re-marks its
            // bit and gets another pass instead of being erased.
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.jobsnearyou.results.CorporateJobsModel corporateJobs = mCorporateJobs;
        java.lang.String corporateJobsJobTitle = null;
        java.lang.String corporateJobsCompanyName = null;
        java.lang.String corporateJobsLocations = null;
        java.lang.String corporateJobsSkills = null;
        java.lang.String corporateJobsSalary = null;

        // Both bits lead to a full read: the setter alone gives 0x1 & 0x3 = 1, and invalidate
        // alone gives 0x2 & 0x3 = 2, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every text null.
                if (corporateJobs != null) {
                    // read corporateJobs.jobTitle
                    corporateJobsJobTitle = corporateJobs.getJobTitle();
                    // read corporateJobs.companyName
                    corporateJobsCompanyName = corporateJobs.getCompanyName();
                    // read corporateJobs.locations
                    corporateJobsLocations = corporateJobs.getLocations();
                    // read corporateJobs.skills
                    corporateJobsSkills = corporateJobs.getSkills();
                    // read corporateJobs.salary
                    corporateJobsSalary = corporateJobs.getSalary();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five texts are written together, so each view shows the current model's value or
            // null, never a value left over from an earlier model.
            TextViewBindingAdapter.setText(this.mboundView1, corporateJobsJobTitle);
            TextViewBindingAdapter.setText(this.mboundView2, corporateJobsCompanyName);
            TextViewBindingAdapter.setText(this.mboundView3, corporateJobsLocations);
            TextViewBindingAdapter.setText(this.mboundView4, corporateJobsSkills);
            TextViewBindingAdapter.setText(this.mboundView5, corporateJobsSalary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): corporateJobs
        flag 1 (0x2L): null
    flag mapping end*/
}
