/*
 * Holds typed references to the wallet tab's eight views and a bindable WalletLogModel. The
 * constructor fills the view fields once, and a subclass implements setMyWallet to store the
 * model.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvaria.pgo54955240.main.wallet.WalletLogModel;

/**
 * Holds the views of the wallet tab: the totals, the promo-coupons button, the log list with
 * its refresh layout, the empty text, the loading screen and the bound WalletLogModel.
 */
public abstract class FragmentMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPromoCoupons;

  /**
   * The included loading screen, reached through its own binding rather than as a view.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyWallet;

  @NonNull
  public final TextView tvNoContent;

  /**
   * The three amount texts; the constructor takes them in the order refundable, total, usable.
   */
  @NonNull
  public final TextView tvRefundableAmount;

  @NonNull
  public final TextView tvTotalWalletPoints;

  @NonNull
  public final TextView tvUsableWalletPoints;

  /**
   * Written through setMyWallet and null until it is first set.
   */
  @Bindable
  protected WalletLogModel mMyWallet;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts the fields the subclass observes.
   */
  protected FragmentMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPromoCoupons,
      LoadingScreenBinding layoutLoading,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rvMyWallet,
      TextView tvNoContent,
      TextView tvRefundableAmount,
      TextView tvTotalWalletPoints,
      TextView tvUsableWalletPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPromoCoupons = btnPromoCoupons;
    this.layoutLoading = layoutLoading;
    this.refreshLayout = refreshLayout;
    this.rvMyWallet = rvMyWallet;
    this.tvNoContent = tvNoContent;
    this.tvRefundableAmount = tvRefundableAmount;
    this.tvTotalWalletPoints = tvTotalWalletPoints;
    this.tvUsableWalletPoints = tvUsableWalletPoints;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setMyWallet(@Nullable WalletLogModel myWallet);
}
