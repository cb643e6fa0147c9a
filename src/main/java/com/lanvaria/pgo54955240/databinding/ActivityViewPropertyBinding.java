/*
 * Declares the views of the property details screen as final fields, together with a nested
 * loading-screen binding and the SinglePropertyModel a subclass receives through setProperty. A
 * subclass constructor passes every view by position, and each field is assigned once in the
 * constructor, so the references never change after construction. The class itself observes
 * nothing and binds no value; it only forwards the local field count to ViewDataBinding.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.AutoLoopPager;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;

/**
 * Views of the property details screen and the bound SinglePropertyModel. Several views carry
 * ids that do not match their field names, because the generated subclass looks them up by those
 * ids.
 */
public abstract class ActivityViewPropertyBinding extends ViewDataBinding {
  @NonNull
  public final CardView amenitiesHolder;

  @NonNull
  public final AutoLoopPager autoLoopImage;

  @NonNull
  public final Button btnBookNowSingle;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvImages;

  @NonNull
  public final ImageView ivSpecialImage;

  /**
   * This is a nested binding rather than a view, so its views are reached through its own fields.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final ConstraintLayout layoutScheduleVisit;

  /**
   * layoutViewProperty is a LinearLayout and layoutScheduleVisit a ConstraintLayout. Despite the
   * layout prefix, neither is a nested binding, unlike layoutLoading.
   */
  @NonNull
  public final LinearLayout layoutViewProperty;

  @NonNull
  public final CardView offersHolder;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final RecyclerView rvEligibleOffers;

  @NonNull
  public final RecyclerView rvSimilarProp;

  @NonNull
  public final NestedScrollView svViewProp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed Button despite the tv prefix, as are tvNearby, tvReviews, tvRules and tvTariff; code
   * that uses them should go by the declared type.
   */
  @NonNull
  public final Button tvAbout;

  @NonNull
  public final TextView tvAmenities;

  @NonNull
  public final TextView tvEligibleOffers;

  @NonNull
  public final TextView tvImagesCount;

  @NonNull
  public final Button tvNearby;

  @NonNull
  public final TextView tvPropCode;

  @NonNull
  public final TextView tvPropDiscount;

  @NonNull
  public final TextView tvPropDistance;

  @NonNull
  public final TextView tvPropName;

  @NonNull
  public final TextView tvPropRentLabel;

  @NonNull
  public final TextView tvPropRentValue;

  @NonNull
  public final TextView tvPropState;

  @NonNull
  public final TextView tvPropVerified;

  @NonNull
  public final Button tvReviews;

  @NonNull
  public final Button tvRules;

  @NonNull
  public final TextView tvSimilarProp;

  @NonNull
  public final Button tvTariff;

  @NonNull
  public final TextView tvTerms;

  @Bindable
  protected SinglePropertyModel mProperty;

  /**
   * Many arguments share a type, such as the TextViews and Buttons. An argument passed out of
   * order still compiles and silently puts a view in the wrong field, so the order here must match
   * the caller's.
   */
  protected ActivityViewPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView amenitiesHolder, AutoLoopPager autoLoopImage, Button btnBookNowSingle,
      Button btnVisit, CardView cvAddress, CardView cvImages, ImageView ivSpecialImage,
      LoadingScreenBinding layoutLoading, ConstraintLayout layoutScheduleVisit,
      LinearLayout layoutViewProperty, CardView offersHolder, RecyclerView rvAmenities,
      RecyclerView rvEligibleOffers, RecyclerView rvSimilarProp, NestedScrollView svViewProp,
      Toolbar toolbar, Button tvAbout, TextView tvAmenities, TextView tvEligibleOffers,
      TextView tvImagesCount, Button tvNearby, TextView tvPropCode, TextView tvPropDiscount,
      TextView tvPropDistance, TextView tvPropName, TextView tvPropRentLabel,
      TextView tvPropRentValue, TextView tvPropState, TextView tvPropVerified, Button tvReviews,
      Button tvRules, TextView tvSimilarProp, Button tvTariff, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesHolder = amenitiesHolder;
    this.autoLoopImage = autoLoopImage;
    this.btnBookNowSingle = btnBookNowSingle;
    this.btnVisit = btnVisit;
    this.cvAddress = cvAddress;
    this.cvImages = cvImages;
    this.ivSpecialImage = ivSpecialImage;
    this.layoutLoading = layoutLoading;
    this.layoutScheduleVisit = layoutScheduleVisit;
    this.layoutViewProperty = layoutViewProperty;
    this.offersHolder = offersHolder;
    this.rvAmenities = rvAmenities;
    this.rvEligibleOffers = rvEligibleOffers;
    this.rvSimilarProp = rvSimilarProp;
    this.svViewProp = svViewProp;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAmenities = tvAmenities;
    this.tvEligibleOffers = tvEligibleOffers;
    this.tvImagesCount = tvImagesCount;
    this.tvNearby = tvNearby;
    this.tvPropCode = tvPropCode;
    this.tvPropDiscount = tvPropDiscount;
    this.tvPropDistance = tvPropDistance;
    this.tvPropName = tvPropName;
    this.tvPropRentLabel = tvPropRentLabel;
    this.tvPropRentValue = tvPropRentValue;
    this.tvPropState = tvPropState;
    this.tvPropVerified = tvPropVerified;
    this.tvReviews = tvReviews;
    this.tvRules = tvRules;
    this.tvSimilarProp = tvSimilarProp;
    this.tvTariff = tvTariff;
    this.tvTerms = tvTerms;
  }

  public abstract void setProperty(@Nullable SinglePropertyModel property);
}
