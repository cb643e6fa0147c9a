/*
 * Abstract base that exposes every view of the search-preferences layout as a final, non-null
 * field, each assigned once by the constructor from views the Impl subclass finds by id. It has no
 * bindable variable and no nested binding, so the class is only a typed handle on the view tree.
 * The constructor takes its views in alphabetical order of field name rather than layout order,
 * and a subclass must pass them in exactly that order.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton;
import com.lanvaria.pgo54955240.common.rangebar.RangeSeekBar;

/**
 * Search preferences: the location, a stays/rentals switch, and for stays the stay types, room
 * categories, gender, booking type, duration, dates, guests, AC type, priority and price range;
 * for rentals the residential/commercial choice with tenant types or commercial property types.
 */
public abstract class ActivitySearchPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final CheckBox cbDaily;

  @NonNull
  public final CheckBox cbFamily;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final CheckBox cbMonthly;

  @NonNull
  public final ChipGroup cgCommercial;

  @NonNull
  public final ChipGroup cgGenderType;

  @NonNull
  public final ChipGroup cgRentalTypes;

  /**
   * chipFemale and chipMale are single Chip views, kept apart from the ChipGroup fields such as
   * cgGenderType that each hold a group of chips.
   */
  @NonNull
  public final Chip chipFemale;

  @NonNull
  public final Chip chipMale;

  @NonNull
  public final Chip chipResidential;

  @NonNull
  public final ChipGroup chipRoomType;

  @NonNull
  public final ChipGroup chipStayType;

  @NonNull
  public final TextInputEditText etCheckIn;

  @NonNull
  public final TextInputEditText etCheckOut;

  @NonNull
  public final TextInputEditText etDuration;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final LinearLayout layoutCommercial;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutRentals;

  /**
   * Root of the layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout layoutSearchPrefs;

  @NonNull
  public final LinearLayout layoutStayTypes;

  @NonNull
  public final LinearLayout layoutTenantType;

  /**
   * The four MultiStateToggleButton fields and priceRangeBar are of this app's own widget classes,
   * so their API comes from those classes rather than from the platform.
   */
  @NonNull
  public final MultiStateToggleButton multiBtnNoGuests;

  @NonNull
  public final MultiStateToggleButton multiBtnPriorityType;

  @NonNull
  public final MultiStateToggleButton multiBtnRoomType;

  @NonNull
  public final MultiStateToggleButton multiBtnStayType;

  @NonNull
  public final RangeSeekBar priceRangeBar;

  @NonNull
  public final SwitchCompat switchVegan;

  /**
   * tilDuration is the TextInputLayout wrapper and etDuration the edit field inside its kind; both
   * are kept, so a hint or error can be set on the wrapper while text is read from the field.
   */
  @NonNull
  public final TextInputLayout tilDuration;

  /**
   * An androidx Toolbar, not android.widget.Toolbar, so it is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvRoomCategory;

  /**
   * Parameters run in alphabetical field order. Several neighbours share a type, such as cbFamily,
   * cbFemale and cbMale, or chipFemale and chipMale, so passing two of them in swapped order still
   * compiles and runs and only crosses which view each name refers to.
   */
  protected ActivitySearchPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyFilters,
      CheckBox cbDaily,
      CheckBox cbFamily,
      CheckBox cbFemale,
      CheckBox cbMale,
      CheckBox cbMonthly,
      ChipGroup cgCommercial,
      ChipGroup cgGenderType,
      ChipGroup cgRentalTypes,
      Chip chipFemale,
      Chip chipMale,
      Chip chipResidential,
      ChipGroup chipRoomType,
      ChipGroup chipStayType,
      TextInputEditText etCheckIn,
      TextInputEditText etCheckOut,
      TextInputEditText etDuration,
      TextInputEditText etLocation,
      LinearLayout layoutCommercial,
      LinearLayout layoutGender,
      LinearLayout layoutRentals,
      RelativeLayout layoutSearchPrefs,
      LinearLayout layoutStayTypes,
      LinearLayout layoutTenantType,
      MultiStateToggleButton multiBtnNoGuests,
      MultiStateToggleButton multiBtnPriorityType,
      MultiStateToggleButton multiBtnRoomType,
      MultiStateToggleButton multiBtnStayType,
      RangeSeekBar priceRangeBar,
      SwitchCompat switchVegan,
      TextInputLayout tilDuration,
      Toolbar toolbar,
      TextView tvPriceRange,
      TextView tvRoomCategory) {
    // The count goes to ViewDataBinding unchanged; the subclass passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilters = btnApplyFilters;
    this.cbDaily = cbDaily;
    this.cbFamily = cbFamily;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.cbMonthly = cbMonthly;
    this.cgCommercial = cgCommercial;
    this.cgGenderType = cgGenderType;
    this.cgRentalTypes = cgRentalTypes;
    this.chipFemale = chipFemale;
    this.chipMale = chipMale;
    this.chipResidential = chipResidential;
    this.chipRoomType = chipRoomType;
    this.chipStayType = chipStayType;
    this.etCheckIn = etCheckIn;
    this.etCheckOut = etCheckOut;
    this.etDuration = etDuration;
    this.etLocation = etLocation;
    this.layoutCommercial = layoutCommercial;
    this.layoutGender = layoutGender;
    this.layoutRentals = layoutRentals;
    this.layoutSearchPrefs = layoutSearchPrefs;
    this.layoutStayTypes = layoutStayTypes;
    this.layoutTenantType = layoutTenantType;
    this.multiBtnNoGuests = multiBtnNoGuests;
    this.multiBtnPriorityType = multiBtnPriorityType;
    this.multiBtnRoomType = multiBtnRoomType;
    this.multiBtnStayType = multiBtnStayType;
    this.priceRangeBar = priceRangeBar;
    this.switchVegan = switchVegan;
    this.tilDuration = tilDuration;
    this.toolbar = toolbar;
    this.tvPriceRange = tvPriceRange;
    this.tvRoomCategory = tvRoomCategory;
  }
}
