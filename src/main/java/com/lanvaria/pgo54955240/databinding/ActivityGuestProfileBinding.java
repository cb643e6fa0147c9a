package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.splash.model.GuestDetails;

/**
 * Views of the guest profile: the profile summary bound from GuestDetails, the links that call the
 * activity's onClick handlers, and the booking requests link with its divider.
 */
public abstract class ActivityGuestProfileBinding extends ViewDataBinding {
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final LinearLayout llProfileHolder;

  @NonNull
  public final TextView tvBookingRequests;

  @NonNull
  public final View viBookingRequests;

  @Bindable
  protected GuestDetails mGuestDetails;

  protected ActivityGuestProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingScreenBinding layoutLoading, LinearLayout llProfileHolder, TextView tvBookingRequests,
      View viBookingRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.llProfileHolder = llProfileHolder;
    this.tvBookingRequests = tvBookingRequests;
    this.viBookingRequests = viBookingRequests;
  }

  public abstract void setGuestDetails(@Nullable GuestDetails guestDetails);
}
