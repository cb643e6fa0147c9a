package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.rentalad.model.RentalAdImages;

/**
 * One page of a rental ad's photo pager.
 */
public abstract class ItemRentalAdImagesBinding extends ViewDataBinding {
  @Bindable
  protected RentalAdImages mRentalImages;

  protected ItemRentalAdImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null leaves the image loader with a null address.
   */
  public abstract void setRentalImages(@Nullable RentalAdImages rentalImages);
}
