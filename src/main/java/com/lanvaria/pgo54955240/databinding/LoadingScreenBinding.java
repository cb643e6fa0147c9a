package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The loading overlay included by most screens. Callers only show or hide its root.
 */
public abstract class LoadingScreenBinding extends ViewDataBinding {
  protected LoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
