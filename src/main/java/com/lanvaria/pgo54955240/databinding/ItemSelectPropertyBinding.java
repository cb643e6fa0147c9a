/*
 * Abstract binding for a property row that exposes its image, card, name and address views as
 * fields. It binds no variables, so the caller fills these views directly.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of one property row of the select property screen.
 */
public abstract class ItemSelectPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProperty;

  @NonNull
  public final CardView layoutSelectProperty;

  @NonNull
  public final TextView tvPropertyAddress;

  @NonNull
  public final TextView tvPropertyName;

  /**
   * The subclass passes the views in after mapBindings has found them.
   */
  protected ItemSelectPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProperty, CardView layoutSelectProperty, TextView tvPropertyAddress,
      TextView tvPropertyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProperty = ivProperty;
    this.layoutSelectProperty = layoutSelectProperty;
    this.tvPropertyAddress = tvPropertyAddress;
    this.tvPropertyName = tvPropertyName;
  }
}
