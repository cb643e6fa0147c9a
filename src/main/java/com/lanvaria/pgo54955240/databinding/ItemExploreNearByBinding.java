/*
 * Declares the explore-nearby tile binding. It exposes no views and holds only a protected
 * ExploreNearByListModel that subclasses fill through setExploreNearBy.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.home.models.ExploreNearByListModel;

/**
 * One place to explore near by, bound to an ExploreNearByListModel.
 */
public abstract class ItemExploreNearByBinding extends ViewDataBinding {
  @Bindable
  protected ExploreNearByListModel mExploreNearBy;

  /**
   * No views are passed up, so every view of the tile is handled only inside the subclass.
   */
  protected ItemExploreNearByBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExploreNearBy(@Nullable ExploreNearByListModel exploreNearBy);
}
