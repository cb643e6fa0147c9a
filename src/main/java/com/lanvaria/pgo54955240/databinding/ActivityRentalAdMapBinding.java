/*
 * Declares the typed references for the map screen's layout, five views plus the loading include,
 * stored once by the protected constructor from views a subclass located. No variable is bound, so
 * the screen's code sets every value on these views itself.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The map screen where a new rental ad's location is picked: a search box, a my-location button
 * and a panel that confirms the picked address.
 */
public abstract class ActivityRentalAdMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueToRentalForm;

  @NonNull
  public final EditText etMainSearch;

  @NonNull
  public final ImageView ivMyLocation;

  /**
   * Nested binding for the included loading screen, not a View.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutRentalConfirmation;

  @NonNull
  public final TextView tvRentalAddress;

  /**
   * Each view is stored as given; _localFieldCount comes from the subclass, which passes 1 for the
   * include.
   */
  protected ActivityRentalAdMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueToRentalForm, EditText etMainSearch, ImageView ivMyLocation,
      LoadingScreenBinding layoutLoading, LinearLayout layoutRentalConfirmation,
      TextView tvRentalAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueToRentalForm = btnContinueToRentalForm;
    this.etMainSearch = etMainSearch;
    this.ivMyLocation = ivMyLocation;
    this.layoutLoading = layoutLoading;
    this.layoutRentalConfirmation = layoutRentalConfirmation;
    this.tvRentalAddress = tvRentalAddress;
  }
}
