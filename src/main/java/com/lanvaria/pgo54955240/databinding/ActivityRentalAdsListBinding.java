/*
 * Declares the typed fields a subclass sets once: the included loading screen's binding, the ads
 * list and the text shown when there are none. Each field is final and non-null, so callers reach
 * them directly after construction.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The guest's rental ads, or a text saying there are none, with a loading screen over them.
 */
public abstract class ActivityRentalAdsListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvAllRentalAds;

  @NonNull
  public final TextView tvNoRentalAds;

  protected ActivityRentalAdsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvAllRentalAds, TextView tvNoRentalAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvAllRentalAds = rvAllRentalAds;
    this.tvNoRentalAds = tvNoRentalAds;
  }
}
