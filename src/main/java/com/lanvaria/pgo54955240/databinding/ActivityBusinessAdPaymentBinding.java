/*
 * Declares the view holder for the business ad plans screen. It holds a loading include, the plans
 * list and the title, all set once by the constructor and public for callers.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The business ad plans screen: a title and the list of plans.
 */
public abstract class ActivityBusinessAdPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvBusinessPlans;

  @NonNull
  public final TextView tvBusinessTitle;

  /**
   * Parameters follow field-name order, and the subclass passes slots 1, 3 and 2 to match them.
   */
  protected ActivityBusinessAdPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvBusinessPlans, TextView tvBusinessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvBusinessPlans = rvBusinessPlans;
    this.tvBusinessTitle = tvBusinessTitle;
  }
}
