/*
 * Shows one CorporateJobsModel in eight TextViews of the job details layout and keeps the included
 * loading screen in step. setCorporateJob or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, reads all eight getters
 * once, writes them to the views and finally runs the nested binding. Bit 0x1 marks a change
 * inside the nested binding, bit 0x2 a new model and bit 0x4 a full invalidation; only the last
 * two rewrite the texts.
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
 * Binds one CorporateJobsModel into the job details screen and forwards every pass to the
 * included loading screen.
 */
public class ActivityViewJobDetailsBindingImpl extends ActivityViewJobDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots: the root at 0, the eight TextViews at 1 to 8, the
        // loading_screen include at 9 and the scroll view, found by id, at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {9},
            new int[] {R.layout.loading_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svJobDetails, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityViewJobDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eleven-slot array, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityViewJobDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // In order, slots 1 to 8 take the title, company, locations, skills, experience, salary,
        // description and posting date, as executeBindings writes them.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The nested binding is linked before invalidateAll, so the first pass already runs
        // through this binding.
        setContainedBinding(this.layoutLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value as well as any earlier bits. Because 0x4 falls
                // inside the 0x6 mask, the next pass rewrites every text.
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
        // variable id of "corporateJob"
        if (12 == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes
            // through and clears the model.
            setCorporateJob((com.lanvaria.pgo54955240.jobsnearyou.results.CorporateJobsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorporateJob(@Nullable com.lanvaria.pgo54955240.jobsnearyou.results.CorporateJobsModel CorporateJob) {
        // The model is stored before the bit is set, so a pass triggered by the flag reads the new
        // reference.
        this.mCorporateJob = CorporateJob;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules the pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return layoutLoading_onChanged((com.lanvaria.pgo54955240.databinding.LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the only id that sets bit 0x1. Because 0x1 lies outside the 0x6 mask, it
     * reruns the nested binding without touching the texts.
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
        synchronized(this) {
            // Copying and clearing in one locked block means a setter that runs during the pass
            // sets new bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvaria.pgo54955240.jobsnearyou.results.CorporateJobsModel corporateJob = mCorporateJob;
        java.lang.String corporateJobJobTitle = null;
        java.lang.String corporateJobCompanyName = null;
        java.lang.String corporateJobLocations = null;
        java.lang.String corporateJobSkills = null;
        java.lang.String corporateJobExperience = null;
        java.lang.String corporateJobSalary = null;
        java.lang.String corporateJobDescription = null;
        java.lang.String corporateJobCreatedAt = null;

        // Example: after setCorporateJob the flags are 0x2, and 0x2 & 0x6 is 0x2, so the texts are
        // read. After a nested-only change the flags are 0x1, and 0x1 & 0x6 is 0, so the getters
        // are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves every text null.
                if (corporateJob != null) {
                    // read corporateJob.jobTitle
                    corporateJobJobTitle = corporateJob.getJobTitle();
                    // read corporateJob.companyName
                    corporateJobCompanyName = corporateJob.getCompanyName();
                    // read corporateJob.locations
                    corporateJobLocations = corporateJob.getLocations();
                    // read corporateJob.skills
                    corporateJobSkills = corporateJob.getSkills();
                    // read corporateJob.experience
                    corporateJobExperience = corporateJob.getExperience();
                    // read corporateJob.salary
                    corporateJobSalary = corporateJob.getSalary();
                    // read corporateJob.description
                    corporateJobDescription = corporateJob.getDescription();
                    // read corporateJob.createdAt
                    corporateJobCreatedAt = corporateJob.getCreatedAt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The same mask guards the writes, so a pass that did not read the model never clears
            // the views.
            TextViewBindingAdapter.setText(this.mboundView1, corporateJobJobTitle);
            TextViewBindingAdapter.setText(this.mboundView2, corporateJobCompanyName);
            TextViewBindingAdapter.setText(this.mboundView3, corporateJobLocations);
            TextViewBindingAdapter.setText(this.mboundView4, corporateJobSkills);
            TextViewBindingAdapter.setText(this.mboundView5, corporateJobExperience);
            TextViewBindingAdapter.setText(this.mboundView6, corporateJobSalary);
            TextViewBindingAdapter.setText(this.mboundView7, corporateJobDescription);
            TextViewBindingAdapter.setText(this.mboundView8, corporateJobCreatedAt);
        }
        // Runs last, after this binding's own texts, and on every pass whatever the flags.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): corporateJob
        flag 2 (0x4L): null
    flag mapping end*/
}
