/*
 * Exposes every view of the alternate dates dialog so dialog code can fill and read four rows,
 * plus a bindable CheckAvailabilityStatusModel set through setAvailabilityStatus. Going by the
 * names, each row has a layout, a checkbox and room type, check-in and price texts, and a separate
 * header layout sits above them.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel;

/**
 * Views of the alternate dates dialog: a message, a header and four rows, each with a checkbox,
 * and the bound CheckAvailabilityStatusModel.
 */
public abstract class DialogAvailabilityBinding extends ViewDataBinding {
  /**
   * Row one's checkbox, check-in and room type views carry no suffix, while its layout and price
   * use "One"; row one therefore can't be reached with the "Two", "Three", "Four" pattern the
   * other rows follow.
   */
  @NonNull
  public final CheckBox cbAvail;

  @NonNull
  public final CheckBox cbAvailFour;

  @NonNull
  public final CheckBox cbAvailThree;

  @NonNull
  public final CheckBox cbAvailTwo;

  @NonNull
  public final LinearLayout layoutAvailFour;

  /**
   * The header layout, kept apart from the four row layouts.
   */
  @NonNull
  public final LinearLayout layoutAvailHead;

  @NonNull
  public final LinearLayout layoutAvailOne;

  @NonNull
  public final LinearLayout layoutAvailThree;

  @NonNull
  public final LinearLayout layoutAvailTwo;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInFour;

  @NonNull
  public final TextView tvCheckInThree;

  @NonNull
  public final TextView tvCheckInTwo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPriceFour;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomTypeFour;

  @NonNull
  public final TextView tvRoomTypeThree;

  @NonNull
  public final TextView tvRoomTypeTwo;

  /**
   * Status model read when the subclass rebinds; null until setAvailabilityStatus stores one.
   */
  @Bindable
  protected CheckAvailabilityStatusModel mAvailabilityStatus;

  /**
   * Takes 22 views in alphabetical order of field name, so each row's views are spread across the
   * list; many parameters share a type, so a swapped argument compiles and silently binds the
   * wrong view, for example tvPriceTwo into tvPriceThree.
   */
  protected DialogAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAvail, CheckBox cbAvailFour, CheckBox cbAvailThree, CheckBox cbAvailTwo,
      LinearLayout layoutAvailFour, LinearLayout layoutAvailHead, LinearLayout layoutAvailOne,
      LinearLayout layoutAvailThree, LinearLayout layoutAvailTwo, TextView tvCheckIn,
      TextView tvCheckInFour, TextView tvCheckInThree, TextView tvCheckInTwo, TextView tvMsg,
      TextView tvPriceFour, TextView tvPriceOne, TextView tvPriceThree, TextView tvPriceTwo,
      TextView tvRoomType, TextView tvRoomTypeFour, TextView tvRoomTypeThree,
      TextView tvRoomTypeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAvail = cbAvail;
    this.cbAvailFour = cbAvailFour;
    this.cbAvailThree = cbAvailThree;
    this.cbAvailTwo = cbAvailTwo;
    this.layoutAvailFour = layoutAvailFour;
    this.layoutAvailHead = layoutAvailHead;
    this.layoutAvailOne = layoutAvailOne;
    this.layoutAvailThree = layoutAvailThree;
    this.layoutAvailTwo = layoutAvailTwo;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInFour = tvCheckInFour;
    this.tvCheckInThree = tvCheckInThree;
    this.tvCheckInTwo = tvCheckInTwo;
    this.tvMsg = tvMsg;
    this.tvPriceFour = tvPriceFour;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
    this.tvRoomType = tvRoomType;
    this.tvRoomTypeFour = tvRoomTypeFour;
    this.tvRoomTypeThree = tvRoomTypeThree;
    this.tvRoomTypeTwo = tvRoomTypeTwo;
  }

  public abstract void setAvailabilityStatus(@Nullable CheckAvailabilityStatusModel availabilityStatus);
}
