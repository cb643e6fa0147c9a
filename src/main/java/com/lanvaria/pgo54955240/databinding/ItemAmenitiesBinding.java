/*
 * Declares the amenity item's base binding: one bindable PropertyAmenity with an abstract setter,
 * and a constructor that forwards the component, root and field count to ViewDataBinding.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.viewproperty.model.PropertyAmenity;

/**
 * The views of one amenity and the bound PropertyAmenity.
 */
public abstract class ItemAmenitiesBinding extends ViewDataBinding {
  @Bindable
  protected PropertyAmenity mAmenity;

  protected ItemAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAmenity(@Nullable PropertyAmenity amenity);
}
