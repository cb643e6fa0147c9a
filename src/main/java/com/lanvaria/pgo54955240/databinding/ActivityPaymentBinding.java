/*
 * Exposes the payment screen's views and the included loading screen as final fields, and holds
 * the bindable booking model that the screen shows. The protected constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each value;
 * setBookingDetailsModel is left to the subclass, which stores the model and schedules a rebind.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel;

/**
 * Views of the booking payment screen and the bound BookingDetailsModel.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueToPayment;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * A binding object for the included loading screen, not a view.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RadioGroup rgPaymentOptions;

  @NonNull
  public final ScrollView svPayment;

  @NonNull
  public final TextView tvPaymentOptions;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final TextView tvTerms;

  /**
   * Read by the subclass during each rebind; set it through setBookingDetailsModel so the change
   * is flagged.
   */
  @Bindable
  protected BookingDetailsModel mBookingDetailsModel;

  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueToPayment, CheckBox cbTerms, LoadingScreenBinding layoutLoading,
      RadioGroup rgPaymentOptions, ScrollView svPayment, TextView tvPaymentOptions,
      TextView tvPaymentTypeTitle, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueToPayment = btnContinueToPayment;
    this.cbTerms = cbTerms;
    this.layoutLoading = layoutLoading;
    this.rgPaymentOptions = rgPaymentOptions;
    this.svPayment = svPayment;
    this.tvPaymentOptions = tvPaymentOptions;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvTerms = tvTerms;
  }

  public abstract void setBookingDetailsModel(@Nullable BookingDetailsModel bookingDetailsModel);
}
