/*
 * Declares the profile editor's typed view handles plus a bindable GuestDetails profile variable.
 * The view fields are final and set once by the protected constructor, while the profile is stored
 * through setProfile, which a subclass must implement to keep the value and schedule the rebind of
 * the texts and picture.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;

/**
 * Views of the profile editor: the picture card, name, email and date-of-birth fields, the gender
 * toggle and the update button.
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CardView cvEditPic;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final MultiStateToggleButton multiBtnGender;

  @Bindable
  protected GuestDetails mProfile;

  /**
   * etDob, etEmail and etName share a type at separate positions, so the subclass must pass them
   * in exactly this order.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, CardView cvEditPic, TextInputEditText etDob, TextInputEditText etEmail,
      TextInputEditText etName, LoadingScreenBinding layoutLoading, LinearLayout layoutProfile,
      MultiStateToggleButton multiBtnGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.cvEditPic = cvEditPic;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etName = etName;
    this.layoutLoading = layoutLoading;
    this.layoutProfile = layoutProfile;
    this.multiBtnGender = multiBtnGender;
  }

  public abstract void setProfile(@Nullable GuestDetails profile);
}
