/*
 * Abstract base that holds the select-property screen's views as final fields set once by the
 * constructor; the Impl subclass finds them by id and passes them in.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the select property screen: a list of properties to pick one from.
 */
public abstract class ActivitySelectPropertyBinding extends ViewDataBinding {
  /**
   * A nested binding for the included loading screen rather than a view.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvSelectProperty;

  @NonNull
  public final TextView tvNoContent;

  protected ActivitySelectPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvSelectProperty, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvSelectProperty = rvSelectProperty;
    this.tvNoContent = tvNoContent;
  }
}
