/*
 * Declares the abstract binding for a property visit card. It exposes the cancel and reschedule
 * buttons and an action LinearLayout, and holds the VisitDataModel that a subclass stores through
 * setVisitData.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.visits.model.VisitDataModel;

/**
 * Views of one property visit card and the bound VisitDataModel.
 */
public abstract class ItemPropertyVisitsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReschedule;

  @NonNull
  public final LinearLayout includeLayoutActions;

  @Bindable
  protected VisitDataModel mVisitData;

  /**
   * Cancel and reschedule are both Buttons, so these two arguments must keep this order or the
   * handles swap without any compile error.
   */
  protected ItemPropertyVisitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnReschedule, LinearLayout includeLayoutActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReschedule = btnReschedule;
    this.includeLayoutActions = includeLayoutActions;
  }

  public abstract void setVisitData(@Nullable VisitDataModel visitData);
}
