/*
 * Abstract binding for one home-screen offer card that holds a bindable GuestOffersModel; the
 * subclass implements setGuestOffers and draws the model's image, title and description.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.offers.GuestOffersModel;

/**
 * One offer card of the home screen, bound to a GuestOffersModel.
 */
public abstract class ItemHomeOffersBinding extends ViewDataBinding {
  /**
   * Null until setGuestOffers runs; each binding pass reads it fresh.
   */
  @Bindable
  protected GuestOffersModel mGuestOffers;

  protected ItemHomeOffersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuestOffers(@Nullable GuestOffersModel guestOffers);
}
