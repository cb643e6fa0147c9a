/*
 * Keeps the offers screen's list, its no-content text and the loading include as final fields,
 * each set once by the protected constructor from values that ActivityOffersBindingImpl has
 * already found and cast.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the offers list screen.
 */
public abstract class ActivityOffersBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view, holding the included loading screen.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvMyOffers;

  @NonNull
  public final TextView tvNoContent;

  protected ActivityOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvMyOffers, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvMyOffers = rvMyOffers;
    this.tvNoContent = tvNoContent;
  }
}
