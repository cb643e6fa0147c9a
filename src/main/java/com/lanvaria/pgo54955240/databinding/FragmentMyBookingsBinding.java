/*
 * Holds typed references to the bookings tab's five views. The constructor sets them once and they
 * stay final; a subclass supplies them after mapping the layout.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of the bookings tab: the list, its refresh layout, the empty state and the
 * loading screen.
 */
public abstract class FragmentMyBookingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartBooking;

  /**
   * The loading screen is its own binding, not a plain view, so its views are reached through it.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyBookings;

  @NonNull
  public final TextView tvNoBookings;

  /**
   * _localFieldCount is the number of fields the subclass observes; it goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartBooking,
      LoadingScreenBinding layoutLoading,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvMyBookings,
      TextView tvNoBookings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartBooking = btnStartBooking;
    this.layoutLoading = layoutLoading;
    this.refreshLayout = refreshLayout;
    this.rvMyBookings = rvMyBookings;
    this.tvNoBookings = tvNoBookings;
  }
}
