/*
 * Exposes the sign-in views as public final fields, filled once by the constructor from views the
 * subclass has already located. It declares no bound variable.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the sign-in screen: the mobile number field, its button and the loading overlay.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyMobile;

  @NonNull
  public final TextInputEditText etLoginMobile;

  @NonNull
  public final RelativeLayout introHolder;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it. The
   * subclass passes 1, for the loading include.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerifyMobile, TextInputEditText etLoginMobile, RelativeLayout introHolder,
      LoadingScreenBinding layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyMobile = btnVerifyMobile;
    this.etLoginMobile = etLoginMobile;
    this.introHolder = introHolder;
    this.layoutLoading = layoutLoading;
  }
}
