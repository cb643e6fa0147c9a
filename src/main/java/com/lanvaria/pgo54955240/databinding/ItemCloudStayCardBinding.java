/*
 * Declares the cloud stay card binding. The favourite and nearby ImageViews and the root CardView
 * are public fields, and there are two bindable inputs: a PropertiesModel and a promoted flag. A
 * static inflate builds the item_cloud_stay_card layout with the default binding component.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;

/**
 * A cloud stay in the results list: image, name, locality, price, a promoted badge, a nearby-map
 * button and the favourite heart.
 */
public abstract class ItemCloudStayCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivNearBy;

  @NonNull
  public final CardView layoutCloudStay;

  @Bindable
  protected PropertiesModel mResults;

  /**
   * A primitive boolean, so it reads false until setIsPromoted is called.
   */
  @Bindable
  protected boolean mIsPromoted;

  protected ItemCloudStayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavourite,
      ImageView ivNearBy,
      CardView layoutCloudStay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivNearBy = ivNearBy;
    this.layoutCloudStay = layoutCloudStay;
  }

  public abstract void setResults(@Nullable PropertiesModel results);

  public abstract void setIsPromoted(boolean isPromoted);

  @NonNull
  public static ItemCloudStayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate, and the returned binding is typed
    // for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cloud_stay_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
