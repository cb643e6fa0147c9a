/*
 * Declares the amigo tile's base binding: one bindable PgoAmigoActionModel with an abstract
 * setter, and a constructor that forwards its three arguments to ViewDataBinding.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.amigo.PgoAmigoActionModel;

/**
 * One amigo tile, bound to a PgoAmigoActionModel.
 */
public abstract class ItemAmigoActionsBinding extends ViewDataBinding {
  @Bindable
  protected PgoAmigoActionModel mAmigoActions;

  protected ItemAmigoActionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAmigoActions(@Nullable PgoAmigoActionModel amigoActions);
}
