/*
 * Gives alert code the close and main images and the RelativeLayout that holds them, plus a
 * bindable CustomAlert that a subclass binds through setCustomAlert.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.home.models.CustomAlert;

/**
 * Holds the views of the home screen's image alert and the bound CustomAlert.
 */
public abstract class AlertTitleHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Null until setCustomAlert stores an alert.
   */
  @Bindable
  protected CustomAlert mCustomAlert;

  /**
   * Views arrive in alphabetical order of their field names: ivClose, ivMainImage, mainLayout.
   */
  protected AlertTitleHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivMainImage,
      RelativeLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivMainImage = ivMainImage;
    this.mainLayout = mainLayout;
  }

  /**
   * Accepts null, so implementations must handle a missing alert.
   */
  public abstract void setCustomAlert(@Nullable CustomAlert customAlert);
}
