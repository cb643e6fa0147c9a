/*
 * Keeps the warning dialog's title, message and both buttons, plus the PGODialogModel bound
 * through setWarning; DialogWarningBindingImpl copies title, message, positive and negative texts
 * from it into these views.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.common.dialog.PGODialogModel;

/**
 * A warning dialog's content: title, message and two buttons, bound to a PGODialogModel.
 */
public abstract class DialogWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setWarning stores a model.
   */
  @Bindable
  protected PGODialogModel mWarning;

  /**
   * Views arrive in alphabetical order of field name; both buttons share a type, so swapping them
   * still compiles and mixes up the two buttons.
   */
  protected DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setWarning(@Nullable PGODialogModel warning);
}
