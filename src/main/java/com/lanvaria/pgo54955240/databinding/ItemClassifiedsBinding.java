/*
 * Declares the partner tile binding. It passes no views up and keeps only a protected
 * PartnerWithPgoModel slot that subclasses fill through setClassifieds.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.home.models.PartnerWithPgoModel;

/**
 * One "partner with us" tile of the home screen, bound to a PartnerWithPgoModel.
 */
public abstract class ItemClassifiedsBinding extends ViewDataBinding {
  @Bindable
  protected PartnerWithPgoModel mClassifieds;

  /**
   * No views are passed up, so each view of the tile is handled only inside the subclass.
   */
  protected ItemClassifiedsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClassifieds(@Nullable PartnerWithPgoModel classifieds);
}
