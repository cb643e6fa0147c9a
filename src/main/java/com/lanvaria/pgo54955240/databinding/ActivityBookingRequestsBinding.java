/*
 * Declares the booking requests screen's views: a RecyclerView, a text view and the nested loading
 * screen binding, each set once through the protected constructor.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the booking requests screen.
 */
public abstract class ActivityBookingRequestsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvBookingRequests;

  @NonNull
  public final TextView tvNoContent;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the three
   * views.
   */
  protected ActivityBookingRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvBookingRequests, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvBookingRequests = rvBookingRequests;
    this.tvNoContent = tvNoContent;
  }
}
