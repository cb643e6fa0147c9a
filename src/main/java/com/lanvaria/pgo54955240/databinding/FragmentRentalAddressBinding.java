package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdModel;

/**
 * The first step of a new rental ad: the address lines, city and landmark, prefilled from the
 * picked location.
 */
public abstract class FragmentRentalAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueToPropType;

  @NonNull
  public final TextInputEditText etAddressOne;

  @NonNull
  public final TextInputEditText etAddressThree;

  @NonNull
  public final TextInputEditText etAddressTwo;

  @NonNull
  public final TextInputEditText etRentalCity;

  @NonNull
  public final TextInputEditText etRentalLandmark;

  @Bindable
  protected RentalAdModel mRentalAd;

  protected FragmentRentalAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueToPropType, TextInputEditText etAddressOne,
      TextInputEditText etAddressThree, TextInputEditText etAddressTwo,
      TextInputEditText etRentalCity, TextInputEditText etRentalLandmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueToPropType = btnContinueToPropType;
    this.etAddressOne = etAddressOne;
    this.etAddressThree = etAddressThree;
    this.etAddressTwo = etAddressTwo;
    this.etRentalCity = etRentalCity;
    this.etRentalLandmark = etRentalLandmark;
  }

  /**
   * The fields show the model's address; the city typed later goes back into it.
   */
  public abstract void setRentalAd(@Nullable RentalAdModel rentalAd);
}
