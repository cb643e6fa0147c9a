/*
 * Declares the booking request card binding: the card and a suggestion text view as public fields,
 * plus a protected model slot that concrete subclasses fill through setBookingRequest.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.bookingrequests.BookingRequestModel;

/**
 * Views of one booking request card and the bound BookingRequestModel.
 */
public abstract class ItemBookingRequestBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutBookingRequest;

  @NonNull
  public final TextView tvPgoSuggested;

  @Bindable
  protected BookingRequestModel mBookingRequest;

  /**
   * The views arrive already found in the inflated tree and are stored as given. The local
   * observable count goes to the base class.
   */
  protected ItemBookingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutBookingRequest, TextView tvPgoSuggested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBookingRequest = layoutBookingRequest;
    this.tvPgoSuggested = tvPgoSuggested;
  }

  public abstract void setBookingRequest(@Nullable BookingRequestModel bookingRequest);
}
