/*
 * Declares the view holder for the full-screen image pager, with its toolbar and count text. It
 * also holds a bindable String for the current image's caption that only a subclass can set
 * through setImageTag.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the full-screen image pager and the bound caption of the current image.
 */
public abstract class ActivityFullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager sliderViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvImagesCount;

  @Bindable
  protected String mImageTag;

  protected ActivityFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager sliderViewPager, Toolbar toolbar, TextView tvImagesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderViewPager = sliderViewPager;
    this.toolbar = toolbar;
    this.tvImagesCount = tvImagesCount;
  }

  public abstract void setImageTag(@Nullable String ImageTag);
}
