package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the booking payments screen: the list and the text shown when it is empty.
 */
public abstract class ActivityViewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGuestPayments;

  @NonNull
  public final TextView tvNoContent;

  protected ActivityViewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGuestPayments, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGuestPayments = rvGuestPayments;
    this.tvNoContent = tvNoContent;
  }
}
