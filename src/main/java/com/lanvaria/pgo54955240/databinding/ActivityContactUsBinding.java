package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Views of the contact screen: the contact image and the banner ad below it.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivContactUs;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView ivContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivContactUs = ivContactUs;
  }
}
