package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.rentalad.upload.ZoomImageView;

/**
 * One page of the photo preview: a photo that can be zoomed.
 */
public abstract class ItemRentalPicsBinding extends ViewDataBinding {
  @NonNull
  public final ZoomImageView ivPropertyImage;

  protected ItemRentalPicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomImageView ivPropertyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPropertyImage = ivPropertyImage;
  }
}
