/*
 * Holds the main shell's toolbar, image views, content FrameLayout and BottomNavigationView for
 * screen code to wire up, plus a bindable GuestDetails. A subclass supplies every view through the
 * constructor and implements setGuestDetails to bind the guest into them.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvaria.pgo54955240.common.helper.CircleImageView;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;

/**
 * Views of the main shell: the toolbar with the logo, scanner and profile images, the frame that
 * holds the tab fragments, the bottom navigation and the amigo button.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView ivAmigo;

  /**
   * Typed as the project's CircleImageView, so the constructor argument must be that class, not a
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Guest model read on rebind; null until setGuestDetails stores one.
   */
  @Bindable
  protected GuestDetails mGuestDetails;

  /**
   * Views arrive in alphabetical order of field name; three are ImageViews in a row, so swapping
   * two of them still compiles and silently puts a view in the wrong field.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, BottomNavigationView bottomNavigation, FrameLayout contentFrame,
      ImageView ivAmigo, CircleImageView ivProfile, ImageView ivScanner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.ivAmigo = ivAmigo;
    this.ivProfile = ivProfile;
    this.ivScanner = ivScanner;
    this.toolbar = toolbar;
  }

  public abstract void setGuestDetails(@Nullable GuestDetails guestDetails);
}
