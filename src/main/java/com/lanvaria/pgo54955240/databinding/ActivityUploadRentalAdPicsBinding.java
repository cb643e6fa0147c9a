/*
 * Typed handles for the rental ad photo preview: the looping image pager and the count text, both
 * final and set once by the protected constructor, with no bindable variable.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.AutoLoopPager;

/**
 * The preview of the photos picked for a rental ad, with an "n/N" counter.
 */
public abstract class ActivityUploadRentalAdPicsBinding extends ViewDataBinding {
  @NonNull
  public final AutoLoopPager autoLoopImage;

  @NonNull
  public final TextView tvImagesCount;

  /**
   * Pager first, then text; the subclass passes slots 1 and 2 in that order.
   */
  protected ActivityUploadRentalAdPicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLoopPager autoLoopImage, TextView tvImagesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLoopImage = autoLoopImage;
    this.tvImagesCount = tvImagesCount;
  }
}
