package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.rentalad.model.PaymentModel;

/**
 * One payment card: the plan, then amount, status, transaction id and date.
 */
public abstract class ItemRentalAdPaymentsBinding extends ViewDataBinding {
  @Bindable
  protected PaymentModel mPaymentModel;

  protected ItemRentalAdPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null clears every text on the next rebind.
   */
  public abstract void setPaymentModel(@Nullable PaymentModel paymentModel);
}
