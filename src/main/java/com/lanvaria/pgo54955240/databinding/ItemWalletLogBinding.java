/*
 * Base type for one wallet-log card. It exposes the refund control, a PGOTextView, as a public
 * field for callers and keeps the bound MyWalletLogModel in mWalletLog, which the subclass's
 * setWalletLog fills.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.common.PGOTextView;
import com.lanvaria.pgo54955240.main.wallet.MyWalletLogModel;

/**
 * Holds the refund button of one wallet-log card and the bound MyWalletLogModel.
 */
public abstract class ItemWalletLogBinding extends ViewDataBinding {
  @NonNull
  public final PGOTextView btnRefund;

  @Bindable
  protected MyWalletLogModel mWalletLog;

  protected ItemWalletLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PGOTextView btnRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefund = btnRefund;
  }

  public abstract void setWalletLog(@Nullable MyWalletLogModel walletLog);
}
