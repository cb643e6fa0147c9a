/*
 * Abstract binding for one payment row that holds the bindable GuestPaymentModel; the subclass
 * implements the setter and copies the model's fields into the row's views.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.bookings.model.GuestPaymentModel;

/**
 * One payment row, bound to a GuestPaymentModel.
 */
public abstract class ItemGuestPaymentsBinding extends ViewDataBinding {
  /**
   * Null until the setter runs, and read by the subclass on each binding pass.
   */
  @Bindable
  protected GuestPaymentModel mGuestPaymentsModel;

  protected ItemGuestPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuestPaymentsModel(@Nullable GuestPaymentModel guestPaymentsModel);
}
