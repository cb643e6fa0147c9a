/*
 * Declares the views of the rating screen as final, non-null fields that a subclass sets once: a
 * rating bar, a review input, a submit button, a title and the included loading screen's binding.
 * Callers read and write the views directly, because nothing is bound from a model.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the rate-your-stay screen: a rating bar, a review text and a submit button.
 */
public abstract class ActivityReviewAndRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etReview;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the fields' alphabetical order, starting with the button, so a subclass must
   * cast each slot into the matching position.
   */
  protected ActivityReviewAndRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etReview, LoadingScreenBinding layoutLoading,
      RatingBar ratingBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etReview = etReview;
    this.layoutLoading = layoutLoading;
    this.ratingBar = ratingBar;
    this.tvTitle = tvTitle;
  }
}
