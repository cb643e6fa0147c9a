/*
 * Abstract base that holds the search-by-area views as final fields set once in the constructor,
 * filled by the Impl subclass with views it finds by id; layoutSearchByArea is the layout's root,
 * yet it is passed in like the others rather than kept privately.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Search by area: the area description, a location field and the popular-area buttons.
 */
public abstract class ActivitySearchByAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final ChipGroup flexPopularAreas;

  @NonNull
  public final LinearLayout layoutSearchByArea;

  @NonNull
  public final TextView tvSearchByAreaDescription;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing here
   * is observed.
   */
  protected ActivitySearchByAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etLocation,
      ChipGroup flexPopularAreas,
      LinearLayout layoutSearchByArea,
      TextView tvSearchByAreaDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLocation = etLocation;
    this.flexPopularAreas = flexPopularAreas;
    this.layoutSearchByArea = layoutSearchByArea;
    this.tvSearchByAreaDescription = tvSearchByAreaDescription;
  }
}
