/*
 * Declares the view holder for the feedback screen. The submit button, the feedback input and a
 * loading include are stored once as public final fields.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the feedback screen: the feedback text, its submit button (onClick submitFeedback) and the
 * loading overlay.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  /**
   * Parameters run in field-name order, not slot order, so a subclass passes slot 2, then 3, then
   * 1.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etFeedback, LoadingScreenBinding layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.layoutLoading = layoutLoading;
  }
}
