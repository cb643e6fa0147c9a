/*
 * Declares the view holder for the new ticket form. It holds the subject and description inputs,
 * each with its TextInputLayout, and a loading include, all public final and set once.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The new ticket form: a subject and a description, with a loading screen over them.
 */
public abstract class ActivityCreateTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final TextInputEditText etSubject;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final TextInputLayout tilDesc;

  @NonNull
  public final TextInputLayout tilSubject;

  /**
   * The two TextInputEditText and two TextInputLayout parameters share types. Their positional
   * order, alphabetical by field name, must match the caller's or the fields swap without any
   * error.
   */
  protected ActivityCreateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etDesc, TextInputEditText etSubject, LoadingScreenBinding layoutLoading,
      TextInputLayout tilDesc, TextInputLayout tilSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etSubject = etSubject;
    this.layoutLoading = layoutLoading;
    this.tilDesc = tilDesc;
    this.tilSubject = tilSubject;
  }
}
