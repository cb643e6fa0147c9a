/*
 * Abstract binding for one job result card that holds a bindable CorporateJobsModel; the subclass
 * implements setCorporateJobs and writes five of the model's strings into text views.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.jobsnearyou.results.CorporateJobsModel;

/**
 * One job in the job results: title, company, locations, skills and salary.
 */
public abstract class ItemJobSearchResultsBinding extends ViewDataBinding {
  /**
   * Null until setCorporateJobs runs; it is read once at the start of each binding pass.
   */
  @Bindable
  protected CorporateJobsModel mCorporateJobs;

  protected ItemJobSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCorporateJobs(@Nullable CorporateJobsModel corporateJobs);
}
