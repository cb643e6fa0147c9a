package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd;

/**
 * One card of the guest's rental ads list: code and title, city, category, date, status and
 * payment status.
 */
public abstract class ItemAllRentalAdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRentalTitle;

  @Bindable
  protected SingleRentalAd mSingleRentalAd;

  protected ItemAllRentalAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRentalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRentalTitle = tvRentalTitle;
  }

  public abstract void setSingleRentalAd(@Nullable SingleRentalAd singleRentalAd);
}
