/*
 * Declares the handles of the quick form layout: an AutoCompleteTextView, the included loading
 * screen's binding and a Spinner, which the subclass supplies through the protected constructor.
 * No model variable is declared, so any content of these views is set outside data binding.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The partner-with-us form: a partnership category spinner, a city field and a loading screen.
 */
public abstract class ActivityQuickFormBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvCity;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final Spinner spPartnershipType;

  protected ActivityQuickFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvCity,
      LoadingScreenBinding layoutLoading,
      Spinner spPartnershipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvCity = actvCity;
    this.layoutLoading = layoutLoading;
    this.spPartnershipType = spPartnershipType;
  }
}
