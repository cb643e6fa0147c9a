/*
 * Holds fixed references to the rental ad screen's views and one bindable SingleRentalAd, so
 * screen code can reach each view without a lookup by id. A concrete subclass passes the views
 * into the constructor and implements setSingleRentalAd to push the model into them.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.AutoLoopPager;
import com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd;

/**
 * The rental ad screen: the ad's photos, its details, and the pay and delist buttons, with a
 * loading screen over them.
 */
public abstract class ActivityViewRentalAdBinding extends ViewDataBinding {
  @NonNull
  public final AutoLoopPager autoLoopImage;

  @NonNull
  public final Button btnDelist;

  @NonNull
  public final Button btnPayment;

  /**
   * A nested binding for the included loading layout rather than a plain view; the loading views
   * are reached through its own fields.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutRentalButtons;

  @NonNull
  public final TableRow trAvailableFor;

  @NonNull
  public final TextView tvAvailableFor;

  @NonNull
  public final TextView tvImagesCount;

  @NonNull
  public final TextView tvShowPaymentInfo;

  /**
   * Model behind the bindable setter; it stays null until a SingleRentalAd is set.
   */
  @Bindable
  protected SingleRentalAd mSingleRentalAd;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps each view; arguments come in alphabetical order of the field names.
   */
  protected ActivityViewRentalAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLoopPager autoLoopImage, Button btnDelist, Button btnPayment,
      LoadingScreenBinding layoutLoading, LinearLayout layoutRentalButtons,
      TableRow trAvailableFor, TextView tvAvailableFor, TextView tvImagesCount,
      TextView tvShowPaymentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLoopImage = autoLoopImage;
    this.btnDelist = btnDelist;
    this.btnPayment = btnPayment;
    this.layoutLoading = layoutLoading;
    this.layoutRentalButtons = layoutRentalButtons;
    this.trAvailableFor = trAvailableFor;
    this.tvAvailableFor = tvAvailableFor;
    this.tvImagesCount = tvImagesCount;
    this.tvShowPaymentInfo = tvShowPaymentInfo;
  }

  public abstract void setSingleRentalAd(@Nullable SingleRentalAd singleRentalAd);
}
