/*
 * Declares the abstract binding for a quick-search tile, holding the QuickSearchesModel that a
 * subclass stores through setQuickSearch.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.home.models.QuickSearchesModel;

/**
 * One quick-search tile of the home screen, bound to a QuickSearchesModel.
 */
public abstract class ItemQuickSearchBinding extends ViewDataBinding {
  @Bindable
  protected QuickSearchesModel mQuickSearch;

  /**
   * Takes no child views, so no named view fields are exposed beyond the root kept by
   * ViewDataBinding.
   */
  protected ItemQuickSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuickSearch(@Nullable QuickSearchesModel quickSearch);
}
