/*
 * Builds this binding from the results ad-row layout through a static inflate that uses the
 * default binding component. The row has no variables and no named views, so the binding only
 * gives access to its root.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;

/**
 * One banner-ad row of the results list: an empty container the adapter puts the ad view into.
 */
public abstract class ItemResultsAdViewBinding extends ViewDataBinding {
  protected ItemResultsAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemResultsAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through as given; with attachToRoot false, the caller adds
    // the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_results_ad_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
