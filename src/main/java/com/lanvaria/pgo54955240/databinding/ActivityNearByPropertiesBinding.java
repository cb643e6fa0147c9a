/*
 * Declares the fields through which screen code reaches the nearby-properties views: two buttons,
 * the layout that holds them and the included loading screen. The protected constructor hands the
 * binding component, root and local field count to ViewDataBinding and then stores each value it
 * is given, so the subclass must find the views before calling it.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The map of nearby properties (a SupportMapFragment with id map), its two action buttons and a
 * loading screen.
 */
public abstract class ActivityNearByPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetDirections;

  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutMapActionHolder;

  protected ActivityNearByPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetDirections,
      Button btnViewDetails,
      LoadingScreenBinding layoutLoading,
      LinearLayout layoutMapActionHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetDirections = btnGetDirections;
    this.btnViewDetails = btnViewDetails;
    this.layoutLoading = layoutLoading;
    this.layoutMapActionHolder = layoutMapActionHolder;
  }
}
