/*
 * Declares the abstract binding for a cloud-stays area item. It exposes three MaterialCardView
 * handles that callers can reach directly, and it holds the AreasModel that a concrete subclass
 * stores through setPgoCloudAreas.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.pgo54955240.cloudstays.model.AreasModel;

/**
 * One cloud-stays area: its name and three cards with icon, property count and price.
 */
public abstract class ItemPgoCloudStaysBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvPgoStaysOne;

  @NonNull
  public final MaterialCardView cvPgoStaysThree;

  @NonNull
  public final MaterialCardView cvPgoStaysTwo;

  /**
   * Written by the subclass's setPgoCloudAreas. It is marked bindable so that change notifications
   * can refer to it.
   */
  @Bindable
  protected AreasModel mPgoCloudAreas;

  /**
   * The cards come in One, Three, Two order, so a caller passing views by position must follow
   * that order or the fields hold the wrong cards.
   */
  protected ItemPgoCloudStaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvPgoStaysOne,
      MaterialCardView cvPgoStaysThree,
      MaterialCardView cvPgoStaysTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPgoStaysOne = cvPgoStaysOne;
    this.cvPgoStaysThree = cvPgoStaysThree;
    this.cvPgoStaysTwo = cvPgoStaysTwo;
  }

  public abstract void setPgoCloudAreas(@Nullable AreasModel pgoCloudAreas);
}
