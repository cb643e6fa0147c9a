/*
 * Abstract binding for a similar property card, holding the bound SimilarProperties; the subclass
 * writes its fields into the views.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.viewproperty.model.SimilarProperties;

/**
 * The views of one similar property card and the bound SimilarProperties.
 */
public abstract class ItemSimilarPropertiesBinding extends ViewDataBinding {
  /**
   * Set only through setSimilarProp. It is null until then.
   */
  @Bindable
  protected SimilarProperties mSimilarProp;

  protected ItemSimilarPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null blanks the card's texts on the next rebind.
   */
  public abstract void setSimilarProp(@Nullable SimilarProperties similarProp);
}
