/*
 * Declares the view handles and the model slot of the prime membership layout's binding. The
 * subclass in this package passes the views in through the protected constructor and implements
 * setPrimeDetails.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.prime.PrimeMembershipPlanModel;

/**
 * Views of the PGO Prime screen: the plan bound from PrimeMembershipPlanModel, the buy button and the
 * terms link.
 */
public abstract class ActivityPrimePgoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOffers;

  /**
   * Binding of the included loading layout, not a plain view; the subclass observes it and runs
   * its bindings along with its own.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final ScrollView svPrimeHolder;

  @NonNull
  public final TextView tvTerms;

  @Bindable
  protected PrimeMembershipPlanModel mPrimeDetails;

  protected ActivityPrimePgoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOffers, LoadingScreenBinding layoutLoading, ScrollView svPrimeHolder,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOffers = btnOffers;
    this.layoutLoading = layoutLoading;
    this.svPrimeHolder = svPrimeHolder;
    this.tvTerms = tvTerms;
  }

  /**
   * A null plan is allowed; the subclass then binds null values and hides the member line.
   */
  public abstract void setPrimeDetails(@Nullable PrimeMembershipPlanModel primeDetails);
}
