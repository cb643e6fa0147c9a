/*
 * Declares typed references to the rental property step's views and leaves the wiring to a
 * subclass. The protected constructor takes the binding component, the root view, the count of
 * observed local fields and one argument per view. It hands the first three to ViewDataBinding and
 * stores each view in a public final field, so callers use the views directly instead of looking
 * them up by id. No bindable variable is declared, so every value shown in these views is read or
 * written by code outside this class.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton;

/**
 * The second step of a new rental ad: title, category and type pickers, tenants, rent, deposit,
 * contact numbers and description.
 */
public abstract class FragmentRentalPropertyTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitAd;

  @NonNull
  public final CheckBox cbFamily;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final CheckBox cbVegan;

  @NonNull
  public final TextInputEditText etAdTitle;

  @NonNull
  public final TextInputEditText etAlternateNumber;

  @NonNull
  public final TextInputEditText etAreaSqFt;

  @NonNull
  public final TextInputEditText etAvailableFrom;

  @NonNull
  public final TextInputEditText etContactNumber;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etExpectedRent;

  @NonNull
  public final TextInputEditText etFurnishedLevel;

  @NonNull
  public final TextInputEditText etHowOld;

  @NonNull
  public final TextInputEditText etMaintenanceCost;

  @NonNull
  public final TextInputEditText etPropCategory;

  @NonNull
  public final TextInputEditText etPropType;

  @NonNull
  public final TextInputEditText etRoomType;

  @NonNull
  public final TextInputEditText etSecurityDeposit;

  @NonNull
  public final LinearLayout layoutTenantType;

  @NonNull
  public final MultiStateToggleButton multiBtnOwnerAgent;

  @NonNull
  public final MultiStateToggleButton multiBtnSecurityDeposit;

  @NonNull
  public final TextInputLayout tilRoomType;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the subclass shown passes 0
   * because it watches no observable fields. The 23 view parameters follow in the same order as
   * the field assignments below. Adding or removing a view means changing this parameter list, the
   * matching assignment and the subclass call together, or the casts there will no longer line up
   * with the parameters.
   */
  protected FragmentRentalPropertyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitAd, CheckBox cbFamily, CheckBox cbFemale, CheckBox cbMale, CheckBox cbVegan,
      TextInputEditText etAdTitle, TextInputEditText etAlternateNumber,
      TextInputEditText etAreaSqFt, TextInputEditText etAvailableFrom,
      TextInputEditText etContactNumber, TextInputEditText etDescription,
      TextInputEditText etExpectedRent, TextInputEditText etFurnishedLevel,
      TextInputEditText etHowOld, TextInputEditText etMaintenanceCost,
      TextInputEditText etPropCategory, TextInputEditText etPropType, TextInputEditText etRoomType,
      TextInputEditText etSecurityDeposit, LinearLayout layoutTenantType,
      MultiStateToggleButton multiBtnOwnerAgent, MultiStateToggleButton multiBtnSecurityDeposit,
      TextInputLayout tilRoomType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitAd = btnSubmitAd;
    this.cbFamily = cbFamily;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.cbVegan = cbVegan;
    this.etAdTitle = etAdTitle;
    this.etAlternateNumber = etAlternateNumber;
    this.etAreaSqFt = etAreaSqFt;
    this.etAvailableFrom = etAvailableFrom;
    this.etContactNumber = etContactNumber;
    this.etDescription = etDescription;
    this.etExpectedRent = etExpectedRent;
    this.etFurnishedLevel = etFurnishedLevel;
    this.etHowOld = etHowOld;
    this.etMaintenanceCost = etMaintenanceCost;
    this.etPropCategory = etPropCategory;
    this.etPropType = etPropType;
    this.etRoomType = etRoomType;
    this.etSecurityDeposit = etSecurityDeposit;
    this.layoutTenantType = layoutTenantType;
    this.multiBtnOwnerAgent = multiBtnOwnerAgent;
    this.multiBtnSecurityDeposit = multiBtnSecurityDeposit;
    this.tilRoomType = tilRoomType;
  }
}
