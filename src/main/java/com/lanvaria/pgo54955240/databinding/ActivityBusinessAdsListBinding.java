/*
 * Declares the view holder for the business ads list. It holds a loading include, the ads list and
 * the empty-list text, set once by the constructor and read through public final fields.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The guest's business ads, or a text saying there are none, with a loading screen over them.
 */
public abstract class ActivityBusinessAdsListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvAllBusinessAds;

  @NonNull
  public final TextView tvNoBusinessAds;

  /**
   * Arguments are positional in field-name order, and the local field count passes straight to
   * ViewDataBinding.
   */
  protected ActivityBusinessAdsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvAllBusinessAds, TextView tvNoBusinessAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvAllBusinessAds = rvAllBusinessAds;
    this.tvNoBusinessAds = tvNoBusinessAds;
  }
}
