package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.referral.ReferredList;

/**
 * One referred person: a letter badge whose background the adapter tints, the name, the status and
 * the date.
 */
public abstract class ItemReferralDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstLetter;

  @Bindable
  protected ReferredList mReferredList;

  protected ItemReferralDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstLetter = tvFirstLetter;
  }

  public abstract void setReferredList(@Nullable ReferredList referredList);
}
