/*
 * Abstract base that exposes the review screen's views as final fields, each set once by the
 * constructor; the Impl subclass finds them in the inflated layout and passes them up, and the
 * loading screen arrives as its own nested binding rather than as a view.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the reviews screen: the reviews of a property and a button to write one.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWriteReview;

  /**
   * A binding object for the included loading screen, not a View; its views are reached through
   * this object.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvNoContent;

  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWriteReview, LoadingScreenBinding layoutLoading, RecyclerView rvReviews,
      TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWriteReview = btnWriteReview;
    this.layoutLoading = layoutLoading;
    this.rvReviews = rvReviews;
    this.tvNoContent = tvNoContent;
  }
}
