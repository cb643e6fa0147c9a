/*
 * Keeps the payment information dialog's OK button and its text view; no model variable is
 * declared.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A payment information dialog's content: the information text and an OK button.
 */
public abstract class DialogPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvPaymentInfo;

  /**
   * Views arrive in alphabetical order of field name: btnOk, then tvPaymentInfo.
   */
  protected DialogPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView tvPaymentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvPaymentInfo = tvPaymentInfo;
  }
}
