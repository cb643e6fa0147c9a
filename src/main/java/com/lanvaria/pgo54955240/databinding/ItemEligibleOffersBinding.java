/*
 * Declares the eligible offer binding. It passes no views up and keeps only a protected
 * EligibleOffers slot that subclasses fill through setEligibleOffers.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.viewproperty.model.EligibleOffers;

/**
 * The views of one eligible offer card and the bound EligibleOffers.
 */
public abstract class ItemEligibleOffersBinding extends ViewDataBinding {
  @Bindable
  protected EligibleOffers mEligibleOffers;

  /**
   * No views are passed up, so every view of the offer card is handled inside the subclass.
   */
  protected ItemEligibleOffersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEligibleOffers(@Nullable EligibleOffers eligibleOffers);
}
