/*
 * Holds the business ad form's inputs and its loading screen binding as final fields, filled once
 * by the protected constructor, so screen code reads the inputs directly without lookups.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The new business ad form: title, line of business, business types, description, mobile
 * numbers and cities, with a loading screen over them.
 */
public abstract class ActivityBusinessAdBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etAdAlternateMobile;

  @NonNull
  public final TextInputEditText etAdDescription;

  @NonNull
  public final TextInputEditText etAdMobile;

  @NonNull
  public final TextInputEditText etAdTitle;

  @NonNull
  public final TextInputEditText etBusinessCity;

  @NonNull
  public final TextInputEditText etBusinessType;

  /**
   * A nested binding; the subclass registers it as contained, so its refreshes run within this
   * binding's.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final Spinner spBusinessLineId;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then stores the
   * eight views in parameter order; the subclass supplies them from a mapped array.
   */
  protected ActivityBusinessAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etAdAlternateMobile, TextInputEditText etAdDescription,
      TextInputEditText etAdMobile, TextInputEditText etAdTitle, TextInputEditText etBusinessCity,
      TextInputEditText etBusinessType, LoadingScreenBinding layoutLoading,
      Spinner spBusinessLineId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdAlternateMobile = etAdAlternateMobile;
    this.etAdDescription = etAdDescription;
    this.etAdMobile = etAdMobile;
    this.etAdTitle = etAdTitle;
    this.etBusinessCity = etBusinessCity;
    this.etBusinessType = etBusinessType;
    this.layoutLoading = layoutLoading;
    this.spBusinessLineId = spBusinessLineId;
  }
}
