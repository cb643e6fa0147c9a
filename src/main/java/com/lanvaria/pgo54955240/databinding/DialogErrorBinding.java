/*
 * Keeps the error dialog's title, message and single positive button, plus the PGODialogModel that
 * setError binds; DialogErrorBindingImpl fills the three texts from it.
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
 * An error dialog's content: title, message and one button, bound to a PGODialogModel.
 */
public abstract class DialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setError stores a model.
   */
  @Bindable
  protected PGODialogModel mError;

  /**
   * Views arrive in alphabetical order of field name: btnPositive, tvMessage, tvTitle.
   */
  protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPositive, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setError(@Nullable PGODialogModel error);
}
