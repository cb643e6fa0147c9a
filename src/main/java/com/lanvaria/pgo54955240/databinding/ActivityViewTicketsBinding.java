/*
 * Keeps two references for the tickets screen, the loading layout's own binding and the
 * RecyclerView; no model variable is bound.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a booking's tickets, with a loading screen over it.
 */
public abstract class ActivityViewTicketsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvViewTickets;

  /**
   * Passes root and field count to ViewDataBinding, then stores the two views in argument order.
   */
  protected ActivityViewTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvViewTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvViewTickets = rvViewTickets;
  }
}
