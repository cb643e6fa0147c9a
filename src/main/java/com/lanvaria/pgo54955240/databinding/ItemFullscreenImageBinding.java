/*
 * Abstract binding for a layout with one image view, which it exposes as a final field so callers
 * reach the view without looking it up.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The view of one page of the full-screen image pager.
 */
public abstract class ItemFullscreenImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFullscreenImage;

  /**
   * Receives the image view that the subclass has already pulled from its mapped bindings array.
   */
  protected ItemFullscreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFullscreenImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullscreenImage = ivFullscreenImage;
  }
}
