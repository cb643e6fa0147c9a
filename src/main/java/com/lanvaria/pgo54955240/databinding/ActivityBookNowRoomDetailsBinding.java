/*
 * Declares the views of the booking screen for choosing booking type, duration, dates, guests,
 * room type and room count, each as a final field that a subclass fills once through the protected
 * constructor. Because every field is set before a caller can read it and is marked non-null,
 * screen code reads the views directly instead of looking them up by id. The loading screen is
 * held as a nested binding rather than a view, so its refreshes are driven by this binding.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton;

/**
 * Views of the room and dates screen of a new booking.
 */
public abstract class ActivityBookNowRoomDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnPrice;

  @NonNull
  public final Chip cbDaily;

  @NonNull
  public final Chip cbMonthly;

  @NonNull
  public final ChipGroup cgBookingType;

  @NonNull
  public final TextInputEditText etCheckIn;

  @NonNull
  public final TextInputEditText etCheckOut;

  @NonNull
  public final TextInputEditText etDuration;

  @NonNull
  public final TextInputEditText etRooms;

  @NonNull
  public final LinearLayout layoutGuestsRooms;

  /**
   * A binding rather than a view; the subclass registers it as contained, so its pending state
   * counts toward this binding's and its rebind requests pass through this one.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  /**
   * Typed with the app's own toggle class, so screen code gets that class's methods without
   * casting.
   */
  @NonNull
  public final MultiStateToggleButton multiBtnNoGuests;

  @NonNull
  public final Spinner spRoomType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvBillingPerRoomDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSecurityDepositInfo;

  /**
   * The first three arguments go to ViewDataBinding and the rest are stored in parameter order.
   * The subclass passes 1 as the local field count, for the one observed field, the loading
   * include.
   */
  protected ActivityBookNowRoomDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnPrice, Chip cbDaily, Chip cbMonthly, ChipGroup cgBookingType,
      TextInputEditText etCheckIn, TextInputEditText etCheckOut, TextInputEditText etDuration,
      TextInputEditText etRooms, LinearLayout layoutGuestsRooms, LoadingScreenBinding layoutLoading,
      MultiStateToggleButton multiBtnNoGuests, Spinner spRoomType, Toolbar toolbar,
      TextView tvAdditionalInfo, TextView tvBillingPerRoomDesc, TextView tvDuration,
      TextView tvSecurityDepositInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnPrice = btnPrice;
    this.cbDaily = cbDaily;
    this.cbMonthly = cbMonthly;
    this.cgBookingType = cgBookingType;
    this.etCheckIn = etCheckIn;
    this.etCheckOut = etCheckOut;
    this.etDuration = etDuration;
    this.etRooms = etRooms;
    this.layoutGuestsRooms = layoutGuestsRooms;
    this.layoutLoading = layoutLoading;
    this.multiBtnNoGuests = multiBtnNoGuests;
    this.spRoomType = spRoomType;
    this.toolbar = toolbar;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvBillingPerRoomDesc = tvBillingPerRoomDesc;
    this.tvDuration = tvDuration;
    this.tvSecurityDepositInfo = tvSecurityDepositInfo;
  }
}
