/*
 * Keeps the price summary dialog's views: total, discount, after-discount, security deposit and
 * final price texts, a note, a close button, and separate TableRows for discount, after discount
 * and security deposit. No model variable is declared, so every value is set on these views from
 * outside the binding.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the price summary dialog of a new booking.
 */
public abstract class DialogRoomPriceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TableRow trAfterDiscount;

  @NonNull
  public final TableRow trDiscount;

  @NonNull
  public final TableRow trSecurityDeposit;

  @NonNull
  public final TextView tvAfterDiscount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Views arrive in alphabetical order of field name; six TextViews come in a row, so swapping two
   * of them still compiles and silently shows a price in the wrong place.
   */
  protected DialogRoomPriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, TableRow trAfterDiscount, TableRow trDiscount, TableRow trSecurityDeposit,
      TextView tvAfterDiscount, TextView tvDiscount, TextView tvFinalPrice, TextView tvNote,
      TextView tvSecurityDeposit, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.trAfterDiscount = trAfterDiscount;
    this.trDiscount = trDiscount;
    this.trSecurityDeposit = trSecurityDeposit;
    this.tvAfterDiscount = tvAfterDiscount;
    this.tvDiscount = tvDiscount;
    this.tvFinalPrice = tvFinalPrice;
    this.tvNote = tvNote;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvTotalPrice = tvTotalPrice;
  }
}
