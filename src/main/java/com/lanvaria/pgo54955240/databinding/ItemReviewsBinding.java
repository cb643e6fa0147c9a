package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.review.ReviewsModel;

/**
 * The views of one review card and the bound ReviewsModel. The delete icon shows only on the
 * guest's own reviews.
 */
public abstract class ItemReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected ReviewsModel mReviews;

  protected ItemReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  public abstract void setReviews(@Nullable ReviewsModel reviews);
}
