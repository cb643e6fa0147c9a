/*
 * Declares the view holder for the cloud-stays overview. The description image, the areas list and
 * a loading include are fixed at construction, plus a bindable PgoCloudStaysModel that only a
 * subclass can supply through setCloudStays.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.cloudstays.model.PgoCloudStaysModel;

/**
 * The cloud-stays overview: the description image, the list of areas and a loading screen.
 */
public abstract class ActivityCloudStaysResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloudStays;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvCloudStays;

  @Bindable
  protected PgoCloudStaysModel mCloudStays;

  /**
   * Views come positionally in field-name order.
   */
  protected ActivityCloudStaysResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloudStays,
      LoadingScreenBinding layoutLoading,
      RecyclerView rvCloudStays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloudStays = ivCloudStays;
    this.layoutLoading = layoutLoading;
    this.rvCloudStays = rvCloudStays;
  }

  public abstract void setCloudStays(@Nullable PgoCloudStaysModel cloudStays);
}
