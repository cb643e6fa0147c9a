package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.splash.model.BookingTicketGroup;

/**
 * The heading of one ticket group: its name and description.
 */
public abstract class ItemTicketGroupNameBinding extends ViewDataBinding {
  @Bindable
  protected BookingTicketGroup mTicketGroup;

  protected ItemTicketGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null clears both texts on the next rebind.
   */
  public abstract void setTicketGroup(@Nullable BookingTicketGroup ticketGroup);
}
