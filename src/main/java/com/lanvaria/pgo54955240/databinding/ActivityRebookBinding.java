/*
 * Declares the typed references for the rebooking layout, twenty-one views plus the loading
 * include, and the two bound variables. The protected constructor stores each view the subclass
 * found. The abstract setters let callers hand in a ReBookingModel and a SingleBookingModel; the
 * subclass keeps them in mRebook and mBookingDetails and uses them to schedule a rebind.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.rebook.model.ReBookingModel;

/**
 * Views of the rebooking screen, the bound ReBookingModel and the earlier booking.
 */
public abstract class ActivityRebookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ChipGroup chipRoomType;

  @NonNull
  public final TextInputEditText etCheckIn;

  @NonNull
  public final TextInputEditText etCheckOut;

  @NonNull
  public final TextInputEditText etDuration;

  /**
   * A nested binding for the included loading screen rather than a View.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutNoRooms;

  @NonNull
  public final LinearLayout layoutRoomType;

  @NonNull
  public final LinearLayout layoutRoomTypeMessage;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final RelativeLayout rlSecurityDeposit;

  @NonNull
  public final TextInputLayout tilDuration;

  @NonNull
  public final TextView tvBookingPrice;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvNoRooms;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecurityDepositInfo;

  @NonNull
  public final TextView tvSecurityDepositPrice;

  /**
   * The subclass reads this in executeBindings for the room availability message; null is allowed
   * and yields null text.
   */
  @Bindable
  protected ReBookingModel mRebook;

  /**
   * Supplies the property name and master room category that the subclass shows; null is allowed.
   */
  @Bindable
  protected SingleBookingModel mBookingDetails;

  /**
   * Parameters follow the field order, and the subclass passes its binding slots in that same
   * order. Swapping two views of the same type would still compile but store the wrong view in
   * each field.
   */
  protected ActivityRebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChange, Button btnContinue, LinearLayout btnLayout, ChipGroup chipRoomType,
      TextInputEditText etCheckIn, TextInputEditText etCheckOut, TextInputEditText etDuration,
      LoadingScreenBinding layoutLoading, LinearLayout layoutNoRooms, LinearLayout layoutRoomType,
      LinearLayout layoutRoomTypeMessage, ScrollView layoutScroll, RelativeLayout rlSecurityDeposit,
      TextInputLayout tilDuration, TextView tvBookingPrice, TextView tvCheckIn, TextView tvCheckOut,
      TextView tvFinalPrice, TextView tvNoRooms, TextView tvPrice, TextView tvSecurityDepositInfo,
      TextView tvSecurityDepositPrice) {
    // The subclass passes 1 as _localFieldCount, for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnContinue = btnContinue;
    this.btnLayout = btnLayout;
    this.chipRoomType = chipRoomType;
    this.etCheckIn = etCheckIn;
    this.etCheckOut = etCheckOut;
    this.etDuration = etDuration;
    this.layoutLoading = layoutLoading;
    this.layoutNoRooms = layoutNoRooms;
    this.layoutRoomType = layoutRoomType;
    this.layoutRoomTypeMessage = layoutRoomTypeMessage;
    this.layoutScroll = layoutScroll;
    this.rlSecurityDeposit = rlSecurityDeposit;
    this.tilDuration = tilDuration;
    this.tvBookingPrice = tvBookingPrice;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvFinalPrice = tvFinalPrice;
    this.tvNoRooms = tvNoRooms;
    this.tvPrice = tvPrice;
    this.tvSecurityDepositInfo = tvSecurityDepositInfo;
    this.tvSecurityDepositPrice = tvSecurityDepositPrice;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; no view changes
   * until the pending pass runs.
   */
  public abstract void setRebook(@Nullable ReBookingModel rebook);

  /**
   * Same contract as setRebook, for the earlier booking.
   */
  public abstract void setBookingDetails(@Nullable SingleBookingModel bookingDetails);
}
