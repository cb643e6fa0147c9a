/*
 * Declares the typed references for the referral layout, five views plus the loading include, and
 * the bound ReferralData, which a subclass stores through setReferralData and shows in its
 * earnings texts.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.referral.ReferralData;

/**
 * Views of the referral screen: the earnings bound from ReferralData, the refer button (onClick
 * referFriend), the list of referred people and the text shown when there are none.
 */
public abstract class ActivityReferralDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOffers;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RelativeLayout rlEarnings;

  @NonNull
  public final RecyclerView rvReferrals;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvYourEarnings;

  /**
   * The subclass reads this for its earnings texts; null is allowed.
   */
  @Bindable
  protected ReferralData mReferralData;

  /**
   * Views are stored as given; the subclass passes 1 as _localFieldCount, for the include.
   */
  protected ActivityReferralDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOffers, LoadingScreenBinding layoutLoading, RelativeLayout rlEarnings,
      RecyclerView rvReferrals, TextView tvNoContent, TextView tvYourEarnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOffers = btnOffers;
    this.layoutLoading = layoutLoading;
    this.rlEarnings = rlEarnings;
    this.rvReferrals = rvReferrals;
    this.tvNoContent = tvNoContent;
    this.tvYourEarnings = tvYourEarnings;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the texts change only
   * when that pass runs.
   */
  public abstract void setReferralData(@Nullable ReferralData referralData);
}
