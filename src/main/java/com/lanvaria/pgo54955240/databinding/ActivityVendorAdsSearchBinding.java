/*
 * Declares the three views of the vendor search screen as final fields, set once by a subclass
 * constructor: a text field, a list and a MultiStateToggleButton. It holds no variable and no
 * nested binding.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton;

/**
 * Vendor search: the line-of-business switch, the business types list and the cities field.
 */
public abstract class ActivityVendorAdsSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etBusinessCity;

  @NonNull
  public final ListView lvBusinessLines;

  @NonNull
  public final MultiStateToggleButton multiBtnBusinessLine;

  /**
   * All three arguments have different types, so the compiler enforces their order; the local
   * field count goes straight to ViewDataBinding.
   */
  protected ActivityVendorAdsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etBusinessCity,
      ListView lvBusinessLines,
      MultiStateToggleButton multiBtnBusinessLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBusinessCity = etBusinessCity;
    this.lvBusinessLines = lvBusinessLines;
    this.multiBtnBusinessLine = multiBtnBusinessLine;
  }
}
