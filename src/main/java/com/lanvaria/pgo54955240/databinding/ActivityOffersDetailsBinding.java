/*
 * Declares the two bindable inputs of the offer details screen, mGuestOffers and mGuestDetails,
 * and the setters a subclass must supply for them. It has no view fields:
 * ActivityOffersDetailsBindingImpl keeps the views privately, and its setters store these fields
 * before it reads them in a rebind.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.offers.GuestOffersModel;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;

/**
 * Views of the offer details screen, the bound GuestOffersModel and the guest's details.
 */
public abstract class ActivityOffersDetailsBinding extends ViewDataBinding {
  @Bindable
  protected GuestOffersModel mGuestOffers;

  @Bindable
  protected GuestDetails mGuestDetails;

  protected ActivityOffersDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuestOffers(@Nullable GuestOffersModel guestOffers);

  public abstract void setGuestDetails(@Nullable GuestDetails guestDetails);
}
