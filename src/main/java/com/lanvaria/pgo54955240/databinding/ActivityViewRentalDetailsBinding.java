/*
 * Gives the rental details screen's code fixed references to its views, among them the amenities
 * RecyclerView, its CardView and the ScrollView, plus the bindable RentalAdsModel. A subclass
 * supplies the views and implements setRentalAd to bind the model into them.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.AutoLoopPager;
import com.lanvaria.pgo54955240.results.model.RentalAdsModel;

/**
 * Views of the rental ad details screen and the bound RentalAdsModel.
 */
public abstract class ActivityViewRentalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView amenitiesHolder;

  @NonNull
  public final AutoLoopPager autoLoopImage;

  /**
   * A nested binding of the included loading layout, not a single view; its own fields expose the
   * loading views.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final ConstraintLayout layoutViewProperty;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final ScrollView svViewProp;

  @NonNull
  public final TextView tvAvailableFor;

  @NonNull
  public final TextView tvImagesCount;

  /**
   * Model read when the subclass rebinds; null until setRentalAd is called with an ad.
   */
  @Bindable
  protected RentalAdsModel mRentalAd;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores the views
   * in alphabetical order of their field names.
   */
  protected ActivityViewRentalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView amenitiesHolder, AutoLoopPager autoLoopImage, LoadingScreenBinding layoutLoading,
      ConstraintLayout layoutViewProperty, RecyclerView rvAmenities, ScrollView svViewProp,
      TextView tvAvailableFor, TextView tvImagesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesHolder = amenitiesHolder;
    this.autoLoopImage = autoLoopImage;
    this.layoutLoading = layoutLoading;
    this.layoutViewProperty = layoutViewProperty;
    this.rvAmenities = rvAmenities;
    this.svViewProp = svViewProp;
    this.tvAvailableFor = tvAvailableFor;
    this.tvImagesCount = tvImagesCount;
  }

  public abstract void setRentalAd(@Nullable RentalAdsModel rentalAd);
}
