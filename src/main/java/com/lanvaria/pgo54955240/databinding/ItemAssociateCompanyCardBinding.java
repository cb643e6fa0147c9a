/*
 * Declares the associate company card's base binding: the icon ImageView, the CardView and a
 * bindable PropertiesModel with an abstract setter. The static inflate method builds the card from
 * R.layout.item_associate_company_card through ViewDataBinding.inflateInternal, using the default
 * binding component.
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
 * An associate company's card in the results list: its icon, name and starting price.
 */
public abstract class ItemAssociateCompanyCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layout1;

  @NonNull
  public final CardView layoutAssociateCompany;

  @Bindable
  protected PropertiesModel mResults;

  protected ItemAssociateCompanyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layout1,
      CardView layoutAssociateCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layoutAssociateCompany = layoutAssociateCompany;
  }

  public abstract void setResults(@Nullable PropertiesModel results);

  /**
   * root may be null. When attachToRoot is true, the inflated card is added to root; when it is
   * false, root still supplies the layout parameters if it is given.
   */
  @NonNull
  public static ItemAssociateCompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_associate_company_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
