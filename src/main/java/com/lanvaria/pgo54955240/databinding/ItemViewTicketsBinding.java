package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.bookings.model.BookingTickets;

/**
 * One ticket of a booking: subject, type, status and date.
 */
public abstract class ItemViewTicketsBinding extends ViewDataBinding {
  @Bindable
  protected BookingTickets mViewTickets;

  protected ItemViewTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null clears every text on the next rebind.
   */
  public abstract void setViewTickets(@Nullable BookingTickets viewTickets);
}
