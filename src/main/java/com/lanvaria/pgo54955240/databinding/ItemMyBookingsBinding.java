/*
 * Abstract binding for one bookings-list card that holds a bindable SingleBookingModel; the
 * subclass implements setMyBookings and shows the booking's image, name, status, type and times.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;

/**
 * One booking of the bookings list, bound to a SingleBookingModel.
 */
public abstract class ItemMyBookingsBinding extends ViewDataBinding {
  /**
   * Null until setMyBookings runs; each binding pass reads it once into a local variable.
   */
  @Bindable
  protected SingleBookingModel mMyBookings;

  protected ItemMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyBookings(@Nullable SingleBookingModel myBookings);
}
