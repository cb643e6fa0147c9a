/*
 * Abstract binding for one rental ad row. It holds the bound RentalAdsModel, and inflate builds
 * the concrete binding from R.layout.item_search_results_rentals with the default component.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.results.model.RentalAdsModel;

/**
 * One rental ad in the rental results: title, category and type, rent, address and a verified
 * badge.
 */
public abstract class ItemSearchResultsRentalsBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in the subclass. It is null until setResults is called.
   */
  @Bindable
  protected RentalAdsModel mResults;

  /**
   * No view fields are passed up, because this layout gives none of its views an id.
   */
  protected ItemSearchResultsRentalsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which blanks the texts and hides the verified badge.
   */
  public abstract void setResults(@Nullable RentalAdsModel results);

  @NonNull
  public static ItemSearchResultsRentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works the same way as the other item inflate methods; only the layout differs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_results_rentals, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
