/*
 * Declares the abstract binding for one image page, holding the PropertyImage that a subclass
 * stores through setPropImages.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.viewproperty.model.PropertyImage;

/**
 * The page view of one property image and the bound PropertyImage.
 */
public abstract class ItemPropertyImagesBinding extends ViewDataBinding {
  @Bindable
  protected PropertyImage mPropImages;

  /**
   * Takes no child views, so no named view fields are exposed beyond the root kept by
   * ViewDataBinding.
   */
  protected ItemPropertyImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPropImages(@Nullable PropertyImage propImages);
}
