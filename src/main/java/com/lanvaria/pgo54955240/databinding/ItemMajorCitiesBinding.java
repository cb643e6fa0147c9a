/*
 * Abstract binding for one entry of the home screen's city strip that holds a bindable
 * MajorCitiesModel; the subclass implements setMajorCities and shows the model's image and display
 * name.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.main.home.models.MajorCitiesModel;

/**
 * One city of the home screen's city strip, bound to a MajorCitiesModel.
 */
public abstract class ItemMajorCitiesBinding extends ViewDataBinding {
  /**
   * Null until setMajorCities is called, and read at each binding pass.
   */
  @Bindable
  protected MajorCitiesModel mMajorCities;

  protected ItemMajorCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMajorCities(@Nullable MajorCitiesModel majorCities);
}
