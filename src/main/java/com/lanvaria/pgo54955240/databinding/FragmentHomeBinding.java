/*
 * Holds fixed references to the home screen's views, the search EditText, section CardViews,
 * RecyclerViews, title TextViews, an image and the loading layout's own binding, for screen code
 * to fill and show. No model variable is declared, so all content is set on these views from
 * outside; the views only come in through the constructor.
 */
package com.lanvaria.pgo54955240.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the home screen: the search box, the section cards with their titles and
 * lists, and the loading screen.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Seven cards; going by the names, cardOffers goes with rvCardOffers and tvCardOffers, not a
   * field named "Offers" alone.
   */
  @NonNull
  public final CardView cardClassifieds;

  /**
   * The major cities names have a list, rvMajorCities, but no matching title TextView.
   */
  @NonNull
  public final CardView cardMajorCities;

  /**
   * The offer of the day names have an image and a title, ivOfferOfDay and tvOfferOfDay, but no
   * list.
   */
  @NonNull
  public final CardView cardOfferOfDay;

  @NonNull
  public final CardView cardOffers;

  @NonNull
  public final CardView cardPgoSocial;

  @NonNull
  public final CardView cardQuickSearches;

  @NonNull
  public final CardView cardRecentSearch;

  @NonNull
  public final EditText etMainSearch;

  @NonNull
  public final CoordinatorLayout homeHolder;

  @NonNull
  public final ImageView ivOfferOfDay;

  /**
   * A nested binding of the included loading layout; its views are reached through its own fields.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView rvCardOffers;

  @NonNull
  public final RecyclerView rvClassifieds;

  @NonNull
  public final RecyclerView rvMajorCities;

  @NonNull
  public final RecyclerView rvPgoSocial;

  @NonNull
  public final RecyclerView rvQuickSearches;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final TextView tvCardOffers;

  @NonNull
  public final TextView tvClassifieds;

  @NonNull
  public final TextView tvOfferOfDay;

  @NonNull
  public final TextView tvPgoSocial;

  @NonNull
  public final TextView tvQuickSearches;

  @NonNull
  public final TextView tvRecentSearch;

  /**
   * Takes 23 views in alphabetical order of field name; seven CardViews, six RecyclerViews and six
   * TextViews come in runs of one type, so a swapped argument compiles and silently puts one
   * section's view in another section's field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardClassifieds,
      CardView cardMajorCities,
      CardView cardOfferOfDay,
      CardView cardOffers,
      CardView cardPgoSocial,
      CardView cardQuickSearches,
      CardView cardRecentSearch,
      EditText etMainSearch,
      CoordinatorLayout homeHolder,
      ImageView ivOfferOfDay,
      LoadingScreenBinding layoutLoading,
      RecyclerView rvCardOffers,
      RecyclerView rvClassifieds,
      RecyclerView rvMajorCities,
      RecyclerView rvPgoSocial,
      RecyclerView rvQuickSearches,
      RecyclerView rvRecentSearch,
      TextView tvCardOffers,
      TextView tvClassifieds,
      TextView tvOfferOfDay,
      TextView tvPgoSocial,
      TextView tvQuickSearches,
      TextView tvRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClassifieds = cardClassifieds;
    this.cardMajorCities = cardMajorCities;
    this.cardOfferOfDay = cardOfferOfDay;
    this.cardOffers = cardOffers;
    this.cardPgoSocial = cardPgoSocial;
    this.cardQuickSearches = cardQuickSearches;
    this.cardRecentSearch = cardRecentSearch;
    this.etMainSearch = etMainSearch;
    this.homeHolder = homeHolder;
    this.ivOfferOfDay = ivOfferOfDay;
    this.layoutLoading = layoutLoading;
    this.rvCardOffers = rvCardOffers;
    this.rvClassifieds = rvClassifieds;
    this.rvMajorCities = rvMajorCities;
    this.rvPgoSocial = rvPgoSocial;
    this.rvQuickSearches = rvQuickSearches;
    this.rvRecentSearch = rvRecentSearch;
    this.tvCardOffers = tvCardOffers;
    this.tvClassifieds = tvClassifieds;
    this.tvOfferOfDay = tvOfferOfDay;
    this.tvPgoSocial = tvPgoSocial;
    this.tvQuickSearches = tvQuickSearches;
    this.tvRecentSearch = tvRecentSearch;
  }
}
