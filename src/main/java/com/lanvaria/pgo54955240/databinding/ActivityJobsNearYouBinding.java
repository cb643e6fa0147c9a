package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Jobs near you: the cities and skills to search for (each picked from a list), other skills as
 * free text, the search button and a loading screen.
 */
public abstract class ActivityJobsNearYouBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearchJobs;

  @NonNull
  public final TextInputEditText etJobCities;

  @NonNull
  public final TextInputEditText etJobSkills;

  @NonNull
  public final TextInputEditText etOtherSkills;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final TextView tvJobsDescription;

  protected ActivityJobsNearYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearchJobs,
      TextInputEditText etJobCities,
      TextInputEditText etJobSkills,
      TextInputEditText etOtherSkills,
      LoadingScreenBinding layoutLoading,
      TextView tvJobsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchJobs = btnSearchJobs;
    this.etJobCities = etJobCities;
    this.etJobSkills = etJobSkills;
    this.etOtherSkills = etOtherSkills;
    this.layoutLoading = layoutLoading;
    this.tvJobsDescription = tvJobsDescription;
  }
}
