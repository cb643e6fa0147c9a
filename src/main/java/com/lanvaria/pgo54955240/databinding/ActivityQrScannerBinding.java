package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the scanner screen: the camera preview area, and a property id field with its button for
 * when no code can be scanned.
 */
public abstract class ActivityQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenProperty;

  @NonNull
  public final TextInputEditText etPropertyId;

  @NonNull
  public final FrameLayout flScannerPreview;

  protected ActivityQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenProperty, TextInputEditText etPropertyId, FrameLayout flScannerPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenProperty = btnOpenProperty;
    this.etPropertyId = etPropertyId;
    this.flScannerPreview = flScannerPreview;
  }
}
