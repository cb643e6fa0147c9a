/*
 * Declares the handles of the property visits layout: the included loading screen's binding, a
 * RecyclerView and a TextView, all handed in by the subclass through the protected constructor. No
 * model variable is declared, so nothing is bound from data.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the property visits screen.
 */
public abstract class ActivityPropertyVisitsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvAllPropertyVisits;

  @NonNull
  public final TextView tvNoContent;

  protected ActivityPropertyVisitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, RecyclerView rvAllPropertyVisits, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.rvAllPropertyVisits = rvAllPropertyVisits;
    this.tvNoContent = tvNoContent;
  }
}
