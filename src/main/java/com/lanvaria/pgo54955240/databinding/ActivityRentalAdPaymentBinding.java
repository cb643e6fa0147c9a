/*
 * Declares the typed view fields of the rental ad plans screen: the included loading screen's own
 * binding, the plans list and the title text. A subclass sets them once through the protected
 * constructor, and because each is final and non-null, callers read them directly after
 * construction.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rental ad plans screen: a title and the list of plans.
 */
public abstract class ActivityRentalAdPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvRentalPlans;

  @NonNull
  public final TextView tvRentalTitle;

  protected ActivityRentalAdPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvRentalPlans, TextView tvRentalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvRentalPlans = rvRentalPlans;
    this.tvRentalTitle = tvRentalTitle;
  }
}
