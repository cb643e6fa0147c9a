package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the help screen: its links call the activity's onClick handlers.
 */
public abstract class ActivityUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  protected ActivityUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
  }
}
