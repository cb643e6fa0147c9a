/*
 * Declares the abstract binding for one media link item, holding the PgoInSocialModel that a
 * subclass stores through setPgoSocialMedia.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.home.models.PgoInSocialModel;

/**
 * One media link of the home screen, bound to a PgoInSocialModel.
 */
public abstract class ItemPgoSocialMediaBinding extends ViewDataBinding {
  @Bindable
  protected PgoInSocialModel mPgoSocialMedia;

  /**
   * Takes no child views, so this binding exposes no named view fields beyond the root kept by
   * ViewDataBinding.
   */
  protected ItemPgoSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPgoSocialMedia(@Nullable PgoInSocialModel pgoSocialMedia);
}
