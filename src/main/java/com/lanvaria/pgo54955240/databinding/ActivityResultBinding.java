/*
 * Declares the views of the property results screen as final, non-null fields that a subclass sets
 * once through the protected constructor. It matches the rental results layout but adds
 * tvSearchByArea, so it takes eleven views. The loading screen comes in as its own binding, and
 * the root layout is exposed as resultHolder.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Property results: the sort/filters/rentals bar, the applied-filters text, the search-by-area
 * link, the list or a no-results text, and a loading screen.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFilterText;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  /**
   * This is the root layout itself, because the subclass passes the root slot, so it is the same
   * view as getRoot().
   */
  @NonNull
  public final RelativeLayout resultHolder;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final TextView tvFilterText;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvRentals;

  @NonNull
  public final TextView tvSearchByArea;

  @NonNull
  public final TextView tvSort;

  /**
   * Parameters follow the fields' alphabetical order, so tvSearchByArea comes just before tvSort
   * and a subclass must cast each slot to its matching position.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFilter,
      LinearLayout layoutFilterText,
      LoadingScreenBinding layoutLoading,
      RelativeLayout resultHolder,
      RecyclerView rvSearchResults,
      TextView tvFilterText,
      TextView tvFilters,
      TextView tvNoContent,
      TextView tvRentals,
      TextView tvSearchByArea,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFilter = layoutFilter;
    this.layoutFilterText = layoutFilterText;
    this.layoutLoading = layoutLoading;
    this.resultHolder = resultHolder;
    this.rvSearchResults = rvSearchResults;
    this.tvFilterText = tvFilterText;
    this.tvFilters = tvFilters;
    this.tvNoContent = tvNoContent;
    this.tvRentals = tvRentals;
    this.tvSearchByArea = tvSearchByArea;
    this.tvSort = tvSort;
  }
}
