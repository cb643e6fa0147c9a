/*
 * Stores ten view references found by a subclass and exposes them as public final fields, so
 * callers reach the search field, the lists and the toolbar without looking them up. It holds no
 * model and no logic.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The location picker: a toolbar, the search field, the local lists (near me, recent searches,
 * top cities) and the list of place predictions.
 */
public abstract class ActivityAutoCompleteAddressBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipMajorCities;

  @NonNull
  public final LinearLayout clLocalData;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RelativeLayout rlOnlineData;

  /**
   * Holds the two RecyclerViews, rvAddressPredictions and rvRecentSearch. This class sets no
   * adapter or layout manager on either, and a RecyclerView shows nothing without both.
   */
  @NonNull
  public final RecyclerView rvAddressPredictions;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecentSearch;

  @NonNull
  public final TextView tvTopCities;

  /**
   * The arguments come in the same order as the fields. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityAutoCompleteAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipMajorCities,
      LinearLayout clLocalData,
      TextInputEditText etSearch,
      RelativeLayout rlOnlineData,
      RecyclerView rvAddressPredictions,
      RecyclerView rvRecentSearch,
      TextInputLayout tilSearch,
      Toolbar toolbar,
      TextView tvRecentSearch,
      TextView tvTopCities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipMajorCities = chipMajorCities;
    this.clLocalData = clLocalData;
    this.etSearch = etSearch;
    this.rlOnlineData = rlOnlineData;
    this.rvAddressPredictions = rvAddressPredictions;
    this.rvRecentSearch = rvRecentSearch;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.tvRecentSearch = tvRecentSearch;
    this.tvTopCities = tvTopCities;
  }
}
