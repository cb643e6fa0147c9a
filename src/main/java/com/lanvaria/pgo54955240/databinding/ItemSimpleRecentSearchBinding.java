package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.home.models.RecentSearchesModel;

/**
 * One recent search as a plain row of the location picker, bound to a RecentSearchesModel.
 */
public abstract class ItemSimpleRecentSearchBinding extends ViewDataBinding {
  @Bindable
  protected RecentSearchesModel mRecentSearch;

  protected ItemSimpleRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecentSearch(@Nullable RecentSearchesModel recentSearch);
}
