/*
 * Exposes the job results views as public final fields, set once in the constructor from views the
 * subclass has mapped. It declares no bound variable.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Job search results: the search description, the list or a no-results text, and a loading screen.
 */
public abstract class ActivityJobsResultsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvSearchJobsTitle;

  /**
   * tvNoContent and tvSearchJobsTitle are both TextViews. If a caller swaps them, the code still
   * compiles and stores each view in the other's field.
   */
  protected ActivityJobsResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading,
      RecyclerView rvSearchResults,
      TextView tvNoContent,
      TextView tvSearchJobsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvSearchResults = rvSearchResults;
    this.tvNoContent = tvNoContent;
    this.tvSearchJobsTitle = tvSearchJobsTitle;
  }
}
