/*
 * Declares the abstract binding for a promo coupon card. It exposes the buy and terms buttons and
 * holds the PromoCouponsModel that a subclass stores through setPromoCoupons.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.promocoupons.PromoCouponsModel;

/**
 * Views of one promo coupon card and the bound PromoCouponsModel.
 */
public abstract class ItemPromoCouponsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnTnc;

  @Bindable
  protected PromoCouponsModel mPromoCoupons;

  /**
   * Both parameters are Buttons, so swapping the arguments would still compile but would exchange
   * the two fields.
   */
  protected ItemPromoCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, Button btnTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnTnc = btnTnc;
  }

  public abstract void setPromoCoupons(@Nullable PromoCouponsModel promoCoupons);
}
