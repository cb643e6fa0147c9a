/*
 * Declares the view holder for the cloud-stay details screen. The image pager, the property texts,
 * the amenity, room-type and offer lists, the nearby list, the two buttons and a loading include
 * are all public final fields. It also keeps one bindable SinglePropertyModel, which a subclass
 * supplies through the abstract setProperty. The views are fixed by the constructor, so only the
 * model field can change afterwards.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.common.PGOTextView;
import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.AutoLoopPager;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;

/**
 * The cloud-stay details screen: image pager and count, name, code, city, rent, discount and
 * special offer, the two labels, amenities, room types, address with map, rating, nearby
 * landmarks, eligible offers, terms, the visit and book buttons, and a loading screen.
 */
public abstract class ActivityCloudStaysDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AutoLoopPager autoLoopImage;

  @NonNull
  public final Button btnBookNowSingle;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final ImageView ivSpecialImage;

  /**
   * A nested binding rather than a view, so its root and fields are reached through it.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final ConstraintLayout layoutViewCstay;

  @NonNull
  public final LinearLayout llImageHolder;

  @NonNull
  public final ListView lvNearby;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final RecyclerView rvEligibleOffers;

  @NonNull
  public final RecyclerView rvRoomTypes;

  @NonNull
  public final NestedScrollView svViewCstay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEligibleOffers;

  @NonNull
  public final TextView tvImagesCount;

  @NonNull
  public final TextView tvNearBy;

  @NonNull
  public final TextView tvPropCity;

  @NonNull
  public final TextView tvPropCode;

  @NonNull
  public final TextView tvPropDiscount;

  @NonNull
  public final TextView tvPropName;

  @NonNull
  public final TextView tvPropRating;

  @NonNull
  public final TextView tvPropRentValue;

  @NonNull
  public final TextView tvRoomTypes;

  /**
   * The only field typed as PGOTextView, so callers needing its own members use this field without
   * a cast.
   */
  @NonNull
  public final PGOTextView tvTerms;

  @Bindable
  protected SinglePropertyModel mProperty;

  /**
   * Views arrive positionally in the alphabetical order of the field names. Ten share the TextView
   * type and three share RecyclerView, so swapping two of the same type in a caller still compiles
   * but fills the wrong field.
   */
  protected ActivityCloudStaysDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLoopPager autoLoopImage,
      Button btnBookNowSingle,
      Button btnVisit,
      RelativeLayout detailsLayout,
      ImageView ivSpecialImage,
      LoadingScreenBinding layoutLoading,
      ConstraintLayout layoutViewCstay,
      LinearLayout llImageHolder,
      ListView lvNearby,
      RecyclerView rvAmenities,
      RecyclerView rvEligibleOffers,
      RecyclerView rvRoomTypes,
      NestedScrollView svViewCstay,
      Toolbar toolbar,
      TextView tvEligibleOffers,
      TextView tvImagesCount,
      TextView tvNearBy,
      TextView tvPropCity,
      TextView tvPropCode,
      TextView tvPropDiscount,
      TextView tvPropName,
      TextView tvPropRating,
      TextView tvPropRentValue,
      TextView tvRoomTypes,
      PGOTextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLoopImage = autoLoopImage;
    this.btnBookNowSingle = btnBookNowSingle;
    this.btnVisit = btnVisit;
    this.detailsLayout = detailsLayout;
    this.ivSpecialImage = ivSpecialImage;
    this.layoutLoading = layoutLoading;
    this.layoutViewCstay = layoutViewCstay;
    this.llImageHolder = llImageHolder;
    this.lvNearby = lvNearby;
    this.rvAmenities = rvAmenities;
    this.rvEligibleOffers = rvEligibleOffers;
    this.rvRoomTypes = rvRoomTypes;
    this.svViewCstay = svViewCstay;
    this.toolbar = toolbar;
    this.tvEligibleOffers = tvEligibleOffers;
    this.tvImagesCount = tvImagesCount;
    this.tvNearBy = tvNearBy;
    this.tvPropCity = tvPropCity;
    this.tvPropCode = tvPropCode;
    this.tvPropDiscount = tvPropDiscount;
    this.tvPropName = tvPropName;
    this.tvPropRating = tvPropRating;
    this.tvPropRentValue = tvPropRentValue;
    this.tvRoomTypes = tvRoomTypes;
    this.tvTerms = tvTerms;
  }

  /**
   * Abstract, so each subclass decides how a new or null model reaches the views.
   */
  public abstract void setProperty(@Nullable SinglePropertyModel property);
}
