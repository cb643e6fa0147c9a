/*
 * Abstract binding for one property result card, and the type that callers hold. The constructor
 * stores the four views that have ids. inflate builds the concrete binding from
 * R.layout.item_search_results using the default binding component. Callers then pass a
 * PropertiesModel through setResults.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;

/**
 * One property in the results or favourites list: image, name, locality, price, distance, a
 * nearby-map button and the favourite heart.
 */
public abstract class ItemSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivNearBy;

  @NonNull
  public final CardView layoutResults;

  @NonNull
  public final TextView tvDistance;

  /**
   * Holds the model shown by the card. Only setResults in the subclass writes it, and
   * executeBindings reads it.
   */
  @Bindable
  protected PropertiesModel mResults;

  protected ItemSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavourite,
      ImageView ivNearBy,
      CardView layoutResults,
      TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivNearBy = ivNearBy;
    this.layoutResults = layoutResults;
    this.tvDistance = tvDistance;
  }

  /**
   * Stores the model and schedules a rebind. Null is allowed and blanks the card's texts.
   */
  public abstract void setResults(@Nullable PropertiesModel results);

  @NonNull
  public static ItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns an unattached card, which is the usual case for
    // a list row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_results, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
