/*
 * Declares the typed view handles for the stay filters screen, one public final field per view,
 * each filled once by the protected constructor from arguments a subclass supplies. Nothing here
 * binds data or holds a variable, so callers read the fields directly to attach listeners and read
 * selections. The loading screen is held as its own nested binding rather than as a view, so its
 * views are reached through that field.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton;
import com.lanvaria.pgo54955240.common.rangebar.RangeSeekBar;

/**
 * Stay filters: stay types, gender, room categories, booking type, price range, priority and
 * amenities, each under its heading, with the apply button and a loading screen.
 */
public abstract class ActivityShowFiltersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final Chip cbDaily;

  @NonNull
  public final Chip cbMonthly;

  @NonNull
  public final ChipGroup cgGenderType;

  @NonNull
  public final ChipGroup chipAmenities;

  @NonNull
  public final Chip chipFemale;

  @NonNull
  public final Chip chipMale;

  @NonNull
  public final ChipGroup chipRoomType;

  @NonNull
  public final ChipGroup chipStayType;

  @NonNull
  public final RelativeLayout homeHolder;

  @NonNull
  public final ChipGroup layoutBookingType;

  @NonNull
  public final LinearLayout layoutFilters;

  @NonNull
  public final LinearLayout layoutGender;

  /**
   * A nested binding for the included loading screen, not a View; its own views and state are
   * reached through it.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutPriority;

  @NonNull
  public final RelativeLayout layoutStayType;

  /**
   * Priority is picked with the app's own MultiStateToggleButton type rather than with a chip
   * group.
   */
  @NonNull
  public final MultiStateToggleButton multiBtnPriorityType;

  @NonNull
  public final RangeSeekBar priceRangeBar;

  @NonNull
  public final RelativeLayout rlAmenities;

  @NonNull
  public final RelativeLayout rlBookingType;

  @NonNull
  public final RelativeLayout rlPriceRange;

  @NonNull
  public final RelativeLayout rlRoomType;

  @NonNull
  public final ScrollView svFilters;

  @NonNull
  public final TextView tvAmenities;

  @NonNull
  public final TextView tvBookingType;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvRoomCategory;

  @NonNull
  public final TextView tvStayType;

  @NonNull
  public final TextView tvVerified;

  /**
   * After the binding component, root and observed-field count for the superclass, one argument
   * arrives per view in field order; seven TextView parameters sit side by side, so swapping two
   * would still compile and store the wrong heading.
   */
  protected ActivityShowFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyFilters,
      Chip cbDaily,
      Chip cbMonthly,
      ChipGroup cgGenderType,
      ChipGroup chipAmenities,
      Chip chipFemale,
      Chip chipMale,
      ChipGroup chipRoomType,
      ChipGroup chipStayType,
      RelativeLayout homeHolder,
      ChipGroup layoutBookingType,
      LinearLayout layoutFilters,
      LinearLayout layoutGender,
      LoadingScreenBinding layoutLoading,
      LinearLayout layoutPrice,
      LinearLayout layoutPriority,
      RelativeLayout layoutStayType,
      MultiStateToggleButton multiBtnPriorityType,
      RangeSeekBar priceRangeBar,
      RelativeLayout rlAmenities,
      RelativeLayout rlBookingType,
      RelativeLayout rlPriceRange,
      RelativeLayout rlRoomType,
      ScrollView svFilters,
      TextView tvAmenities,
      TextView tvBookingType,
      TextView tvGender,
      TextView tvPriceRange,
      TextView tvRoomCategory,
      TextView tvStayType,
      TextView tvVerified) {
    // The superclass is set up first, as Java requires, recording the root and local field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked, so whatever the subclass passes, null included, is stored as is.
    this.btnApplyFilters = btnApplyFilters;
    this.cbDaily = cbDaily;
    this.cbMonthly = cbMonthly;
    this.cgGenderType = cgGenderType;
    this.chipAmenities = chipAmenities;
    this.chipFemale = chipFemale;
    this.chipMale = chipMale;
    this.chipRoomType = chipRoomType;
    this.chipStayType = chipStayType;
    this.homeHolder = homeHolder;
    this.layoutBookingType = layoutBookingType;
    this.layoutFilters = layoutFilters;
    this.layoutGender = layoutGender;
    this.layoutLoading = layoutLoading;
    this.layoutPrice = layoutPrice;
    this.layoutPriority = layoutPriority;
    this.layoutStayType = layoutStayType;
    this.multiBtnPriorityType = multiBtnPriorityType;
    this.priceRangeBar = priceRangeBar;
    this.rlAmenities = rlAmenities;
    this.rlBookingType = rlBookingType;
    this.rlPriceRange = rlPriceRange;
    this.rlRoomType = rlRoomType;
    this.svFilters = svFilters;
    this.tvAmenities = tvAmenities;
    this.tvBookingType = tvBookingType;
    this.tvGender = tvGender;
    this.tvPriceRange = tvPriceRange;
    this.tvRoomCategory = tvRoomCategory;
    this.tvStayType = tvStayType;
    this.tvVerified = tvVerified;
  }
}
