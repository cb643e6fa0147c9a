/*
 * Declares the two views of one ad's payments screen, the payments list and a no-content text,
 * which a subclass sets once through the protected constructor and callers read directly.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The payments of one ad, or a text saying there are none.
 */
public abstract class ActivityRentalAdShowPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRentalAdPayments;

  @NonNull
  public final TextView tvNoContent;

  protected ActivityRentalAdShowPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRentalAdPayments, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRentalAdPayments = rvRentalAdPayments;
    this.tvNoContent = tvNoContent;
  }
}
