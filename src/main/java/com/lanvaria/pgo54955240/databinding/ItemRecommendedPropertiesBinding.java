/*
 * Declares the views of a recommended property item, an image view and a name text view, and the
 * bindable model field that a subclass reads to fill them.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.home.models.RecommendedPropertiesModel;

public abstract class ItemRecommendedPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchImage;

  @NonNull
  public final TextView tvName;

  /**
   * Protected and bindable, so a subclass can read it when binding the image and the name.
   */
  @Bindable
  protected RecommendedPropertiesModel mRecommended;

  protected ItemRecommendedPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearchImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchImage = ivSearchImage;
    this.tvName = tvName;
  }
}
