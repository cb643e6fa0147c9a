/*
 * Declares the view holder for a property list screen. It holds a holder layout, the list, the
 * empty-list text and a loading include, set once through the constructor and public for callers.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the property list screen (favourites, trending or suggested properties).
 */
public abstract class ActivityFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeHolder;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvFavourite;

  @NonNull
  public final TextView tvNoFav;

  /**
   * Arguments follow the alphabetical order of the field names, which the subclass must keep when
   * passing its views.
   */
  protected ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeHolder, LoadingScreenBinding layoutLoading, RecyclerView rvFavourite,
      TextView tvNoFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeHolder = homeHolder;
    this.layoutLoading = layoutLoading;
    this.rvFavourite = rvFavourite;
    this.tvNoFav = tvNoFav;
  }
}
