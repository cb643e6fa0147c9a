/*
 * Declares the job details screen's nested loading binding and scroll view, plus the
 * CorporateJobsModel that setCorporateJob hands to the subclass for display.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.jobsnearyou.results.CorporateJobsModel;

/**
 * A job's details: title, company, locations, skills, experience, salary, description and
 * posting date, under a loading screen.
 */
public abstract class ActivityViewJobDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final NestedScrollView svJobDetails;

  @Bindable
  protected CorporateJobsModel mCorporateJob;

  protected ActivityViewJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading,
      NestedScrollView svJobDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.svJobDetails = svJobDetails;
  }

  /**
   * Accepts null, in which case the subclass shows every text as null.
   */
  public abstract void setCorporateJob(@Nullable CorporateJobsModel corporateJob);
}
