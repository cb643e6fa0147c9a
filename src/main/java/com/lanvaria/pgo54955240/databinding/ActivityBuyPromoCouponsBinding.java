/*
 * Declares the view holder for the promo coupons screen. It holds a loading include, the coupons
 * list and the text shown when there are none, all public final and set by the constructor.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the promo coupons screen.
 */
public abstract class ActivityBuyPromoCouponsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvPromoCoupons;

  @NonNull
  public final TextView tvNoPromoCoupons;

  /**
   * The list and text parameters follow field-name order, matching slots 2 and 3 in the subclass.
   */
  protected ActivityBuyPromoCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvPromoCoupons, TextView tvNoPromoCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvPromoCoupons = rvPromoCoupons;
    this.tvNoPromoCoupons = tvNoPromoCoupons;
  }
}
