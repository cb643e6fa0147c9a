/*
 * Holds references to the guest details views, filled in once by the subclass constructor and
 * exposed as public final fields. Callers reach each control directly: twelve TextInputEditText
 * fields, six RadioButtons, three RadioGroups, two Spinners, two Chips and a ChipGroup, three
 * LinearLayouts, an ImageView, a Button and a TextInputLayout. layoutLoading is a nested binding
 * rather than a view, so the views of that include are reached through it.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the guest details screen of a new booking.
 */
public abstract class ActivityBookNowGuestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueToPayment;

  @NonNull
  public final Chip cbOthers;

  @NonNull
  public final Chip cbSelf;

  @NonNull
  public final ChipGroup cgBookFor;

  @NonNull
  public final TextInputEditText etGAltMobile;

  @NonNull
  public final TextInputEditText etGMobile;

  @NonNull
  public final TextInputEditText etGOneAge;

  @NonNull
  public final TextInputEditText etGOneName;

  @NonNull
  public final TextInputEditText etGThreeAge;

  @NonNull
  public final TextInputEditText etGThreeName;

  @NonNull
  public final TextInputEditText etGTwoAge;

  @NonNull
  public final TextInputEditText etGTwoName;

  @NonNull
  public final TextInputEditText etGuestEmail;

  /**
   * etHostRefCode and ivHostRefCode are separate fields, and this class wires no click or text
   * handling between them.
   */
  @NonNull
  public final TextInputEditText etHostRefCode;

  @NonNull
  public final TextInputEditText etOthers;

  @NonNull
  public final TextInputEditText etProofNumber;

  @NonNull
  public final ImageView ivHostRefCode;

  /**
   * The binding of the included loading_screen layout, not a view. Its views are reached through
   * its own fields.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  /**
   * llGuestTwo, llGuestThree and llHostRefCode are plain LinearLayouts, so a caller can show or
   * hide a whole block by changing their visibility.
   */
  @NonNull
  public final LinearLayout llGuestThree;

  @NonNull
  public final LinearLayout llGuestTwo;

  @NonNull
  public final LinearLayout llHostRefCode;

  @NonNull
  public final RadioButton rbOneFemale;

  @NonNull
  public final RadioButton rbOneMale;

  @NonNull
  public final RadioButton rbThreeFemale;

  @NonNull
  public final RadioButton rbThreeMale;

  @NonNull
  public final RadioButton rbTwoFemale;

  @NonNull
  public final RadioButton rbTwoMale;

  /**
   * RadioGroup.getCheckedRadioButtonId() returns -1 while no button is checked, so callers reading
   * these groups must handle that case.
   */
  @NonNull
  public final RadioGroup rgOneGender;

  @NonNull
  public final RadioGroup rgThreeGender;

  @NonNull
  public final RadioGroup rgTwoGender;

  /**
   * A Spinner shows nothing until a caller sets an adapter, and this class sets none.
   */
  @NonNull
  public final Spinner spProofType;

  @NonNull
  public final Spinner spPurposeVisit;

  @NonNull
  public final TextInputLayout tilOthers;

  /**
   * The arguments arrive in the same order as the fields are declared, and the subclass must keep
   * that order when it passes its slot array. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityBookNowGuestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueToPayment, Chip cbOthers, Chip cbSelf, ChipGroup cgBookFor,
      TextInputEditText etGAltMobile, TextInputEditText etGMobile, TextInputEditText etGOneAge,
      TextInputEditText etGOneName, TextInputEditText etGThreeAge, TextInputEditText etGThreeName,
      TextInputEditText etGTwoAge, TextInputEditText etGTwoName, TextInputEditText etGuestEmail,
      TextInputEditText etHostRefCode, TextInputEditText etOthers, TextInputEditText etProofNumber,
      ImageView ivHostRefCode, LoadingScreenBinding layoutLoading, LinearLayout llGuestThree,
      LinearLayout llGuestTwo, LinearLayout llHostRefCode, RadioButton rbOneFemale,
      RadioButton rbOneMale, RadioButton rbThreeFemale, RadioButton rbThreeMale,
      RadioButton rbTwoFemale, RadioButton rbTwoMale, RadioGroup rgOneGender,
      RadioGroup rgThreeGender, RadioGroup rgTwoGender, Spinner spProofType, Spinner spPurposeVisit,
      TextInputLayout tilOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueToPayment = btnContinueToPayment;
    this.cbOthers = cbOthers;
    this.cbSelf = cbSelf;
    this.cgBookFor = cgBookFor;
    this.etGAltMobile = etGAltMobile;
    this.etGMobile = etGMobile;
    this.etGOneAge = etGOneAge;
    this.etGOneName = etGOneName;
    this.etGThreeAge = etGThreeAge;
    this.etGThreeName = etGThreeName;
    this.etGTwoAge = etGTwoAge;
    this.etGTwoName = etGTwoName;
    this.etGuestEmail = etGuestEmail;
    this.etHostRefCode = etHostRefCode;
    this.etOthers = etOthers;
    this.etProofNumber = etProofNumber;
    this.ivHostRefCode = ivHostRefCode;
    this.layoutLoading = layoutLoading;
    this.llGuestThree = llGuestThree;
    this.llGuestTwo = llGuestTwo;
    this.llHostRefCode = llHostRefCode;
    this.rbOneFemale = rbOneFemale;
    this.rbOneMale = rbOneMale;
    this.rbThreeFemale = rbThreeFemale;
    this.rbThreeMale = rbThreeMale;
    this.rbTwoFemale = rbTwoFemale;
    this.rbTwoMale = rbTwoMale;
    this.rgOneGender = rgOneGender;
    this.rgThreeGender = rgThreeGender;
    this.rgTwoGender = rgTwoGender;
    this.spProofType = spProofType;
    this.spPurposeVisit = spPurposeVisit;
    this.tilOthers = tilOthers;
  }
}
