package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.businessad.model.SingleBusinessAd;

/**
 * One card of the guest's business ads: the ad's details, a payment details link and the delist
 * and pay buttons.
 */
public abstract class ItemAllBusinessAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelist;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final TextView tvPaymentDetails;

  @Bindable
  protected SingleBusinessAd mSingleBusinessAd;

  protected ItemAllBusinessAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelist, Button btnPayment, TextView tvPaymentDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelist = btnDelist;
    this.btnPayment = btnPayment;
    this.tvPaymentDetails = tvPaymentDetails;
  }

  /**
   * Null clears every text on the next rebind.
   */
  public abstract void setSingleBusinessAd(@Nullable SingleBusinessAd singleBusinessAd);
}
