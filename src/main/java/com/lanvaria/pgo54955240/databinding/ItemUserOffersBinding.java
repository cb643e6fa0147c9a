/*
 * Base type for one guest offer card. It keeps the bound GuestOffersModel in mGuestOffers, which
 * the subclass's setGuestOffers fills before it schedules a rebind of the views.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.offers.GuestOffersModel;

/**
 * The views of one offer card and the bound GuestOffersModel.
 */
public abstract class ItemUserOffersBinding extends ViewDataBinding {
  @Bindable
  protected GuestOffersModel mGuestOffers;

  protected ItemUserOffersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuestOffers(@Nullable GuestOffersModel guestOffers);
}
