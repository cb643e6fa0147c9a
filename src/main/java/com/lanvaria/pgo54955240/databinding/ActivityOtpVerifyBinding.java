/*
 * Exposes the OTP screen's views to screen code as final fields: the registration form's inputs
 * and its gender and age pickers, the OTP form's input and buttons, the change-mobile links, the
 * titles and the loading include. The protected constructor passes the binding component, root and
 * local field count to ViewDataBinding and then stores the nineteen values it receives.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the OTP screen: the registration form and the OTP form, of which one is shown, and the
 * terms link below them.
 */
public abstract class ActivityOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final TextInputEditText etLoginEmail;

  @NonNull
  public final TextInputEditText etLoginName;

  @NonNull
  public final TextInputEditText etLoginOtp;

  @NonNull
  public final TextInputEditText etLoginReferral;

  @NonNull
  public final LinearLayout layoutEnterOtp;

  /**
   * A binding object for the included loading screen, not a view; the subclass registers it as
   * contained.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutRegister;

  /**
   * The implementation fills this with the layout's root, slot 0, rather than a view found by id.
   */
  @NonNull
  public final RelativeLayout otpHolder;

  /**
   * Only this one radio button of the gender group has its own field.
   */
  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgRegisterGender;

  @NonNull
  public final Spinner spRegisterAge;

  @NonNull
  public final TextView tvChangeMobileOtp;

  @NonNull
  public final TextView tvChangeMobileRegister;

  @NonNull
  public final TextView tvOtpSentTitle;

  @NonNull
  public final TextView tvRegistrationTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * Arguments are positional and follow the field order, not the layout order, so a caller must
   * cast each slot into its matching position.
   */
  protected ActivityOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, Button btnResendOtp, Button btnSubmitOtp, TextInputEditText etLoginEmail,
      TextInputEditText etLoginName, TextInputEditText etLoginOtp,
      TextInputEditText etLoginReferral, LinearLayout layoutEnterOtp,
      LoadingScreenBinding layoutLoading, LinearLayout layoutRegister, RelativeLayout otpHolder,
      RadioButton rbMale, RadioGroup rgRegisterGender, Spinner spRegisterAge,
      TextView tvChangeMobileOtp, TextView tvChangeMobileRegister, TextView tvOtpSentTitle,
      TextView tvRegistrationTitle, TextView tvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnResendOtp = btnResendOtp;
    this.btnSubmitOtp = btnSubmitOtp;
    this.etLoginEmail = etLoginEmail;
    this.etLoginName = etLoginName;
    this.etLoginOtp = etLoginOtp;
    this.etLoginReferral = etLoginReferral;
    this.layoutEnterOtp = layoutEnterOtp;
    this.layoutLoading = layoutLoading;
    this.layoutRegister = layoutRegister;
    this.otpHolder = otpHolder;
    this.rbMale = rbMale;
    this.rgRegisterGender = rgRegisterGender;
    this.spRegisterAge = spRegisterAge;
    this.tvChangeMobileOtp = tvChangeMobileOtp;
    this.tvChangeMobileRegister = tvChangeMobileRegister;
    this.tvOtpSentTitle = tvOtpSentTitle;
    this.tvRegistrationTitle = tvRegistrationTitle;
    this.tvTnc = tvTnc;
  }
}
