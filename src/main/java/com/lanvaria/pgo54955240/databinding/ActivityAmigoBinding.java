/*
 * Gives callers the two parts of its layout as final fields, set once by a subclass constructor.
 * layoutLoading is a nested binding for the included layout and rvAmigoActions is a RecyclerView.
 * It holds no model and no logic of its own.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the amigo screen: the grid of action tiles and the loading overlay.
 */
public abstract class ActivityAmigoBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvAmigoActions;

  protected ActivityAmigoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvAmigoActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvAmigoActions = rvAmigoActions;
  }
}
