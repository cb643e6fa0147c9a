/*
 * Base type for one vendor-ad result row. It exposes the call button as a public field for callers
 * and keeps the bound SingleBusinessAd in mSingleBusinessAd, which the subclass's setter fills.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.businessad.model.SingleBusinessAd;

/**
 * One vendor ad: title, cities, line of business, types, description, date and a call button.
 */
public abstract class ItemVendorAdsResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCallNowVendorAd;

  @Bindable
  protected SingleBusinessAd mSingleBusinessAd;

  protected ItemVendorAdsResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCallNowVendorAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallNowVendorAd = btnCallNowVendorAd;
  }

  public abstract void setSingleBusinessAd(@Nullable SingleBusinessAd singleBusinessAd);
}
