package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.rentalad.model.RentalAdPlan;

/**
 * One rental ad plan card. The plan row (layoutRentalPlan, a RelativeLayout) picks the plan, and
 * tvTnc opens its terms.
 */
public abstract class ItemRentalPlansBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRentalPlan;

  @NonNull
  public final TextView tvRentalPlanPrice;

  @NonNull
  public final TextView tvTnc;

  @Bindable
  protected RentalAdPlan mRentalAdPlan;

  protected ItemRentalPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRentalPlan, TextView tvRentalPlanPrice, TextView tvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRentalPlan = layoutRentalPlan;
    this.tvRentalPlanPrice = tvRentalPlanPrice;
    this.tvTnc = tvTnc;
  }

  /**
   * Null clears the name and description and shows a price of 0.
   */
  public abstract void setRentalAdPlan(@Nullable RentalAdPlan rentalAdPlan);
}
