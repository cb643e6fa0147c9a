/*
 * Declares the typed view references for the quick-search layout: ten final fields, each filled
 * once through the protected constructor by a subclass that has already located the views. The
 * ViewDataBinding base keeps the root and the count of observed local fields. Code that drives the
 * screen reads these fields directly instead of looking views up by id.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The quick-search screen: a toolbar with logo and title, the search field with a my-location
 * button, a description, the list of place predictions and a loading screen.
 */
public abstract class ActivityQuickSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etMainSearch;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivToolbarLogo;

  /**
   * This is the nested binding of the included loading screen, not a View; the loading views are
   * reached through its own fields.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RelativeLayout rlOnlineData;

  @NonNull
  public final RecyclerView rvAddressPredictions;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvQuickDesc;

  @NonNull
  public final TextView tvToolbarTitle;

  protected ActivityQuickSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etMainSearch,
      ImageView ivMyLocation,
      ImageView ivToolbarLogo,
      LoadingScreenBinding layoutLoading,
      RelativeLayout rlOnlineData,
      RecyclerView rvAddressPredictions,
      TextInputLayout tilSearch,
      Toolbar toolbar,
      TextView tvQuickDesc,
      TextView tvToolbarTitle) {
    // The base is set up first; _localFieldCount sizes its table of observed fields, and the
    // subclass passes 1 for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMainSearch = etMainSearch;
    this.ivMyLocation = ivMyLocation;
    this.ivToolbarLogo = ivToolbarLogo;
    this.layoutLoading = layoutLoading;
    this.rlOnlineData = rlOnlineData;
    this.rvAddressPredictions = rvAddressPredictions;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.tvQuickDesc = tvQuickDesc;
    this.tvToolbarTitle = tvToolbarTitle;
  }
}
