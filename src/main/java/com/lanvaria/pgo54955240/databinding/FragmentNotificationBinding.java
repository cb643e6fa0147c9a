/*
 * Holds typed references to the notifications tab's four views; the constructor fills them once
 * for a subclass that maps the layout.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of the notifications tab: the list, its refresh layout, the empty text and
 * the loading screen.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * The included loading screen, reached as its own binding.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvNoContent;

  /**
   * _localFieldCount passes straight to ViewDataBinding as the number of observed fields.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvNotifications,
      TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.refreshLayout = refreshLayout;
    this.rvNotifications = rvNotifications;
    this.tvNoContent = tvNoContent;
  }
}
