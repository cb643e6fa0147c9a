/*
 * Declares the views of the vendor ads result screen as final fields: a list, a text and a nested
 * loading-screen binding, which a subclass fills through the constructor.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vendor ads found: the list or a no-results text, and a loading screen.
 */
public abstract class ActivityVendorAdsResultBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvAllVendorsAds;

  @NonNull
  public final TextView tvNoVendorsAds;

  /**
   * Nothing here observes or binds data; the local field count goes straight to ViewDataBinding.
   */
  protected ActivityVendorAdsResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading,
      RecyclerView rvAllVendorsAds,
      TextView tvNoVendorsAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvAllVendorsAds = rvAllVendorsAds;
    this.tvNoVendorsAds = tvNoVendorsAds;
  }
}
