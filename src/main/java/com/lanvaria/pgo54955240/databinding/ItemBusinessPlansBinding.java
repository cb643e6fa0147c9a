/*
 * Declares the business plan card binding. It exposes the card, two relative layouts and five text
 * views as public final fields, and keeps the plan model that a concrete subclass stores through
 * setBusinessAdPlan.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.businessad.model.BusinessAdPlansModel;

/**
 * One business ad plan card. A tap on the card picks the plan, a tap on tvTnc opens its terms.
 */
public abstract class ItemBusinessPlansBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutBusinessPlan;

  @NonNull
  public final RelativeLayout layoutLine;

  @NonNull
  public final RelativeLayout desc;

  @NonNull
  public final TextView tvPlanDesc;

  @NonNull
  public final TextView tvPlanHighlights;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvTnc;

  @Bindable
  protected BusinessAdPlansModel mBusinessAdPlan;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this order.
   * The types would not catch a swap of two TextViews or of the two RelativeLayouts.
   */
  protected ItemBusinessPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutBusinessPlan, RelativeLayout layoutLine, RelativeLayout desc,
      TextView tvPlanDesc, TextView tvPlanHighlights, TextView tvPlanName, TextView tvPlanPrice,
      TextView tvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBusinessPlan = layoutBusinessPlan;
    this.layoutLine = layoutLine;
    this.desc = desc;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanHighlights = tvPlanHighlights;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvTnc = tvTnc;
  }

  public abstract void setBusinessAdPlan(@Nullable BusinessAdPlansModel businessAdPlan);
}
