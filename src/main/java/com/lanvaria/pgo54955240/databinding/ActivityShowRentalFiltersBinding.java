/*
 * Holds the typed handles for the rental filters screen, each a public final field set once by the
 * protected constructor. The Impl subclass supplies them after mapping the inflated layout, and
 * the loading screen stays a nested binding of its own.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.common.rangebar.RangeSeekBar;

/**
 * Rental filters: tenant types, a vegetarian switch, the price range, the expandable list of
 * filter groups and the apply button, under a loading screen.
 */
public abstract class ActivityShowRentalFiltersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final CheckBox cbFamily;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final ExpandableListView elvFilterTypes;

  /**
   * Nested binding for the loading include; the subclass observes it as local field 0.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RangeSeekBar priceRangeBar;

  @NonNull
  public final SwitchCompat switchVegan;

  @NonNull
  public final TextView tvPriceRange;

  /**
   * The three CheckBox parameters come in the order family, female, male; the subclass casts
   * bindings[4], [3] and [2] into them, so its order must match this one.
   */
  protected ActivityShowRentalFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyFilters,
      CheckBox cbFamily,
      CheckBox cbFemale,
      CheckBox cbMale,
      ExpandableListView elvFilterTypes,
      LoadingScreenBinding layoutLoading,
      RangeSeekBar priceRangeBar,
      SwitchCompat switchVegan,
      TextView tvPriceRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilters = btnApplyFilters;
    this.cbFamily = cbFamily;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.elvFilterTypes = elvFilterTypes;
    this.layoutLoading = layoutLoading;
    this.priceRangeBar = priceRangeBar;
    this.switchVegan = switchVegan;
    this.tvPriceRange = tvPriceRange;
  }
}
