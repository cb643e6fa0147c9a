/*
 * Declares the prediction row's base binding; the constructor forwards the component, root and
 * field count to ViewDataBinding and keeps both text views as public final fields for callers to
 * fill.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One place prediction: its primary and secondary text.
 */
public abstract class ItemAutoCompleteAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  protected ItemAutoCompleteAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrimary,
      TextView tvSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }
}
