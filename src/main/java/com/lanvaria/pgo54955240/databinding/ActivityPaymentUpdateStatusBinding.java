/*
 * Declares the view handles and the model slot of the payment result layout's binding. The
 * subclass in this package fills the button and icon through the protected constructor and
 * implements the setter that stores the model and schedules a rebind.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus;

/**
 * Views of the payment result screen and the bound PaymentUpdatedStatus.
 */
public abstract class ActivityPaymentUpdateStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMyBookings;

  @NonNull
  public final ImageView ivPaymentStatusIcon;

  @Bindable
  protected PaymentUpdatedStatus mPaymentUpdateStatus;

  protected ActivityPaymentUpdateStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMyBookings, ImageView ivPaymentStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyBookings = btnMyBookings;
    this.ivPaymentStatusIcon = ivPaymentStatusIcon;
  }

  /**
   * A null status is allowed; the subclass then hands null to each of the four message views.
   */
  public abstract void setPaymentUpdateStatus(@Nullable PaymentUpdatedStatus paymentUpdateStatus);
}
