/*
 * Builds the home screen. It shows a loading overlay, then fills the section cards (major cities,
 * offer of the day, recent searches, quick searches, offers, partner entries, social links) once
 * the view model delivers home preferences, and shows a one-time alert and snackbar. Taps launch
 * other activities, many through one shared result launcher whose callback routes on a
 * "request_type" extra to new searches, sticky EventBus tab changes, or a preferences reload. A
 * "near me" search runs a chain: a GPS check through DeviceLocation, then the fine-location
 * permission, then a location request whose callback builds a lat/lng query for results or search
 * preferences, chosen by redirectNearMeTo. Recent searches reload on resume after an EventBus
 * event flags them stale. On Android 13 and later it also asks for notification permission.
 */
package com.lanvaria.pgo54955240.main.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.autocompleteaddress.AutoCompleteAddressActivity;
import com.lanvaria.pgo54955240.businessad.BusinessAdActivity;
import com.lanvaria.pgo54955240.cloudstays.CloudStaysResultsActivity;
import com.lanvaria.pgo54955240.common.DeviceLocationStatusCallback;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.common.dialog.OnDialogDismissListener;
import com.lanvaria.pgo54955240.common.dialog.PGODialogModel;
import com.lanvaria.pgo54955240.common.helper.DeviceLocation;
import com.lanvaria.pgo54955240.databinding.AlertTitleHomeScreenBinding;
import com.lanvaria.pgo54955240.databinding.FragmentHomeBinding;
import com.lanvaria.pgo54955240.main.MainActivity;
import com.lanvaria.pgo54955240.main.bookings.ShowBookingDetailsActivity;
import com.lanvaria.pgo54955240.main.home.adapters.ClassifiedsAdapter;
import com.lanvaria.pgo54955240.main.home.adapters.HomeOffersAdapter;
import com.lanvaria.pgo54955240.main.home.adapters.MajorCitiesAdapter;
import com.lanvaria.pgo54955240.main.home.adapters.PGOInSocialMediaAdapter;
import com.lanvaria.pgo54955240.main.home.adapters.QuickSearchAdapter;
import com.lanvaria.pgo54955240.main.home.adapters.RecentSearchAdapter;
import com.lanvaria.pgo54955240.main.home.models.CustomAlert;
import com.lanvaria.pgo54955240.main.home.models.HomePreferencesModel;
import com.lanvaria.pgo54955240.main.home.models.LatestActivityInfo;
import com.lanvaria.pgo54955240.main.home.models.OfferOfTheDay;
import com.lanvaria.pgo54955240.offers.OffersDetailsActivity;
import com.lanvaria.pgo54955240.prime.PgoPrimeActivity;
import com.lanvaria.pgo54955240.promocoupons.BuyPromoCouponsActivity;
import com.lanvaria.pgo54955240.quickform.QuickFormActivity;
import com.lanvaria.pgo54955240.quicksearch.QuickSearchActivity;
import com.lanvaria.pgo54955240.rentalad.RentalAdMapActivity;
import com.lanvaria.pgo54955240.rentalad.RentalAdsListActivity;
import com.lanvaria.pgo54955240.results.ResultActivity;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.searchbyname.SearchByNameActivity;
import com.lanvaria.pgo54955240.searchpreferences.SearchPreferencesActivity;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends Fragment implements OnDialogDismissListener, DeviceLocationStatusCallback {

    /**
     * Stored in onAttach before the superclass call.
     */
    private Context context;
    private FragmentHomeBinding homeBinding;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is kept across configuration
     * changes of the fragment and cleared when the fragment is finally destroyed.
     */
    private HomeViewModel homeViewModel;
    /**
     * Supplies the screen's display strings by key (search text, section titles, dialog and toast
     * texts); getString returns the active fetched or default value for the key.
     */
    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Opens the app details settings page; its callback restarts the whole GPS and permission
     * check on return.
     */
    private ActivityResultLauncher homeFragmentSettingsLauncher;
    /**
     * Shared launcher for child activities whose results must come back here; the callback
     * dispatches on the "request_type" extra.
     */
    private ActivityResultLauncher homeFragmentActivityLauncher;
    /**
     * Launches the GPS resolution prompt built in isGPSAvailable.
     */
    private ActivityResultLauncher homeFragmentGpsEnableLauncher;
    /**
     * Runtime request for fine location; its callback either continues the near-me search or shows
     * the settings dialog.
     */
    private ActivityResultLauncher homeFragmentLocationPermissionLauncher;
    /**
     * Where a near-me search goes once the location is known: "search_prefs" from the autocomplete
     * callback, "results" from the major-city entry with id 0. onDeviceLocationObtained reads it,
     * so it is set before checkForDeviceLocationAccess is started from those places.
     */
    private String redirectNearMeTo;
    /**
     * Set by refreshHomeData and cleared when the recent-searches LiveData emits; onResume reloads
     * recent searches only while it is true.
     */
    private boolean refreshData = false;
    /**
     * Assigned from the builder's show() so the close and image click handlers can cancel the
     * dialog later.
     */
    private AlertDialog customAlertDialog;
    /**
     * Kept so setRecentSearchesView can remove the previous listener before adding a new one;
     * otherwise every refresh would stack another listener and one tap would start several
     * searches.
     */
    private RecyclerItemClickListener recentSearchClickListener;

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the fragment returns the root and the
        // framework attaches it.
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The view model supplies two LiveData streams, home preferences and recent searches,
        // observed below with the view lifecycle owner.
        homeViewModel = new ViewModelProvider(HomeFragment.this).get(HomeViewModel.class);
        return homeBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loading overlay stays up until the first home-preferences emission hides it.
        homeBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        // The remote-config text is set as the field's content; tapping the field opens the
        // autocomplete screen rather than accepting typing here.
        homeBinding.etMainSearch.setText(firebaseRemoteConfig.getString("search_hint"));

        //Get Home Preferences
        homeViewModel.getHomePreferencesLiveData().observe(getViewLifecycleOwner(), model -> {
            // Runs on the first emission only, because the observer removes itself at the end; the
            // card setup below therefore happens once per view.
            homeBinding.layoutLoading.getRoot().setVisibility(View.GONE);

            //Update Guest Details with the prime membership status from home preferences
            GuestDetails guestDetails = new GuestDetails().getGuestDetailsInstance(getActivity());
            // The session's guest details are reloaded, given the prime status from the response,
            // and written back as Gson JSON, so later reads of the session see the current
            // membership.
            guestDetails.setPrimeMember(model.isPrimeMember());
            SessionManager sessionManager = new SessionManager(getActivity());
            sessionManager.storeGuestDetails(new Gson().toJson(guestDetails));

            //Show unread notifications badge
            ((MainActivity) getActivity()).showUnreadNotificationBadge(model.getUnreadPgoMessagesCount());


            // Sections are filled in this order; each one hides its card when its list is empty or
            // its show flag is off.
            setMajorCitiesView(model);
            showOfferOfTheDayView(model.getOfferOfTheDay());
            // Recent searches come from the HomePreferencesModel singleton, not from the observed
            // model, so the same method also serves the separate recent-search reload.
            setRecentSearchesView();
            setQuickSearches(model);
            setOffers(model);
            setPartnerWithPgo(model);
            // The alert and the snackbar each clear their model's show flag, so the same model
            // object shows them at most once.
            showCustomAlertMessage(model.getCustomAlert());
            showCustomSnackBar(model.getLatestActivityInfo());
            showPgoInSocial(model);

            //Remove observers, so the views are set up only once
            homeViewModel.getHomePreferencesLiveData().removeObservers(getViewLifecycleOwner());
        });

        // Get recent searches
        homeViewModel.getRecentSearchesLiveData().observe(getViewLifecycleOwner(), model -> {
            // The emitted value is not read; setRecentSearchesView reads the singleton. Clearing
            // the flag stops the next onResume from reloading again.
            refreshData = false;
            setRecentSearchesView();
        });


        // The current preferences singleton is passed along, and the launch goes through the
        // shared launcher so the screen's result reaches the dispatcher below. The launcher is
        // assigned further down in this method, which finishes before any tap can arrive.
        homeBinding.etMainSearch.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), AutoCompleteAddressActivity.class);
            intent.putExtra("home_prefs", HomePreferencesModel.getHomePrefInstance());
            homeFragmentActivityLauncher.launch(intent);
        });


        // Registered during onViewCreated, before the fragment is started, as the Activity Result
        // API requires; registering after STARTED throws.
        homeFragmentActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only RESULT_OK with a data intent is dispatched; cancelled or data-less
                    // returns are ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            switch (result.getData().getStringExtra("request_type")) {
                                // The "search_type" extra picks the path: near-me starts the
                                // location chain with search preferences as the destination,
                                // search_query sends the parcelable "data" query straight to
                                // results, and auto_complete sends it to search preferences. Other
                                // values do nothing.
                                case "AUTO_COMPLETE_ADDRESS_CALLBACK":
                                    if (result.getData().getStringExtra("search_type").equalsIgnoreCase("search_near_me")) {
                                        redirectNearMeTo = "search_prefs";
                                        checkForDeviceLocationAccess();
                                    } else if (result.getData().getStringExtra("search_type").equalsIgnoreCase("search_query")) {
                                        sendQueryForResults(result.getData().getParcelableExtra("data"));
                                    } else if (result.getData().getStringExtra("search_type").equalsIgnoreCase("auto_complete")) {
                                        sendQueryForSearchPreferences(result.getData().getParcelableExtra("data"));
                                    }
                                    break;

                                // Opened with startActivity, so any result from the rental ads
                                // list does not come back to this dispatcher.
                                case "RENTAL_ADS_CALLBACK":
                                    startActivity(new Intent(getActivity(), RentalAdsListActivity.class));
                                    break;

                                // Both request types fall through to the same handling.
                                case "PROMO_COUPONS_CALLBACK":
                                case "PRIME_MEMBERSHIP_CALLBACK":
                                    // Reload home preferences and switch to the wallet tab
                                    homeViewModel.getHomePreferences();
                                    // postSticky keeps the event in EventBus, so a subscriber that
                                    // registers after this post still receives it.
                                    EventBus.getDefault().postSticky(new PGOActivity.ChangeTabPosition("WALLET",false,null,null));
                                    break;

                                case "BOOKING_CREATED":
                                    // The booking and property ids from the result are forwarded
                                    // with the "BOOKINGS" tab event.
                                    EventBus.getDefault().postSticky(new PGOActivity.ChangeTabPosition("BOOKINGS",true,result.getData().getStringExtra("booking_id"),result.getData().getStringExtra("property_id")));
                                    break;
                            }
                        }
                    }
                });

        // Receives the outcome of the GPS resolution prompt; on RESULT_OK the chain continues to
        // the permission check, and any other result ends the chain with nothing shown.
        homeFragmentGpsEnableLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        checkForLocationPermission();
                    }
                });

        // Registered here for the same reason as the activity launcher, before the fragment is
        // started.
        homeFragmentLocationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (isGranted) {
                        // Permission is granted. Continue the action or workflow in your
                        // app.
                        getDeviceLocationAndSearch();

                    } else {
                        // Title and message come from remote config while the button labels are
                        // fixed; request code 1001 lets onDialogDismissed recognise this dialog.
                        final PGODialogModel pgoDialogModel = new PGODialogModel(
                                firebaseRemoteConfig.getString("location_access_title"),
                                firebaseRemoteConfig.getString("allow_location_message"),
                                "Go to settings", "Cancel", 1001);
                        // HomeFragment is passed as the listener, so dismissing the dialog calls
                        // onDialogDismissed below.
                        new PGOUtils().showWarningDialog(getActivity(), HomeFragment.this, pgoDialogModel);
                    }
                });

        // The callback ignores the result code: however the user leaves settings, the GPS and
        // permission checks run again from the start.
        homeFragmentSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    //Check for GPS location and location permission again on return from settings
                    checkForDeviceLocationAccess();
                });


        //Request for notification on Android 13 devices
        ActivityResultLauncher<String> requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                        isGranted -> {
                            // A denial only shows a short toast; nothing else on this screen
                            // depends on the outcome.
                            if (!isGranted) {
                                Toast.makeText(getActivity(), firebaseRemoteConfig.getString("push_notification_permission_required"), Toast.LENGTH_SHORT).show();
                            }
                        });

        // Check Permission:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); the request
            // runs each time the view is created while the permission is not granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

    }

    /**
     * Shows the major cities as a horizontal list. An entry with id 0 starts a near-me search that
     * ends on results; any other id becomes a city query. For example, id 12 gives a QueryModel
     * with recentTopCityId "12", the entry's name as city and its display name as location.
     */
    private void setMajorCitiesView(HomePreferencesModel model) {
        if (!model.getMajorCitiesList().isEmpty()) {
            homeBinding.cardMajorCities.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so this horizontal list does not take part in nested
            // scrolling with its scrolling parent.
            homeBinding.rvMajorCities.setNestedScrollingEnabled(false);
            homeBinding.rvMajorCities.setAdapter(new MajorCitiesAdapter(model.getMajorCitiesList()));
            homeBinding.rvMajorCities.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // The listener is added without removing an earlier one, which works because the
            // self-removing home observer calls this method only once per view.
            homeBinding.rvMajorCities.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), homeBinding.rvMajorCities,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The position indexes the same list that was given to the adapter.
                            if (model.getMajorCitiesList().get(position).getId() == 0) {
                                //Check for location access and redirect to Results after obtaining current location
                                redirectNearMeTo = "results";
                                checkForDeviceLocationAccess();
                            } else {
                                QueryModel queryModel = new QueryModel();
                                queryModel.setRecentTopCityId(String.valueOf(model.getMajorCitiesList().get(position).getId()));
                                queryModel.setCity(model.getMajorCitiesList().get(position).getName());
                                queryModel.setLocation(model.getMajorCitiesList().get(position).getDisplayName());
                                sendQueryForResults(queryModel);
                            }
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    }));
        } else {
            homeBinding.cardMajorCities.setVisibility(View.GONE);
        }
    }

    /**
     * The card shows only when the model's show flag is set; the banner tap is routed by the
     * offer's action key.
     */
    private void showOfferOfTheDayView(OfferOfTheDay offerOfTheDay) {
        if (offerOfTheDay.isShow()) {
            homeBinding.cardOfferOfDay.setVisibility(View.VISIBLE);
            homeBinding.tvOfferOfDay.setText(firebaseRemoteConfig.getString("offer_of_day_html"));

            // Glide is bound to the ImageView's context, so the load follows that context's
            // lifecycle.
            Glide.with(homeBinding.ivOfferOfDay.getContext())
                    .load(offerOfTheDay.getAppPromoBannerLarge())
                    .into(homeBinding.ivOfferOfDay);

            homeBinding.ivOfferOfDay.setOnClickListener(view -> {
                // Prime membership and promo coupons go through the shared launcher, so a result
                // from them reaches the dispatcher, which has cases for those request types.
                if (offerOfTheDay.getActionKey().equalsIgnoreCase("prime_membership")) {
                    Intent intent = new Intent(getActivity(), PgoPrimeActivity.class);
                    homeFragmentActivityLauncher.launch(intent);
                } else if (offerOfTheDay.getActionKey().equalsIgnoreCase("promo_coupons")) {
                    Intent intent = new Intent(getActivity(), BuyPromoCouponsActivity.class);
                    homeFragmentActivityLauncher.launch(intent);
                } else {
                    // Any other action key opens the terms URL in an external viewer, but only
                    // when the string is longer than one character; shorter values make the tap do
                    // nothing.
                    if (offerOfTheDay.getTncUrl().length() > 1) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(offerOfTheDay.getTncUrl())));
                    }
                }
            });
        } else {
            homeBinding.cardOfferOfDay.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from both observers, so it can run many times per view; each call builds a new adapter
     * over the singleton's current recent-search list.
     */
    private void setRecentSearchesView() {
        if (!HomePreferencesModel.getHomePrefInstance().getRecentSearchesList().isEmpty()) {
            homeBinding.cardRecentSearch.setVisibility(View.VISIBLE);
            homeBinding.tvRecentSearch.setText(firebaseRemoteConfig.getString("recent_search"));
            homeBinding.rvRecentSearch.setNestedScrollingEnabled(false);
            homeBinding.rvRecentSearch.setAdapter(new RecentSearchAdapter(HomePreferencesModel.getHomePrefInstance().getRecentSearchesList(), 0));
            homeBinding.rvRecentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            // Removes the listener from the previous call before adding a new one, so one tap
            // starts exactly one search.
            if (recentSearchClickListener != null) {
                homeBinding.rvRecentSearch.removeOnItemTouchListener(recentSearchClickListener);
            }
            recentSearchClickListener = new RecyclerItemClickListener(getActivity(), homeBinding.rvRecentSearch,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // A recent-search query carries only the entry's id (as a string) and
                            // its location; results resolve the rest.
                            QueryModel queryModel = new QueryModel();
                            queryModel.setRecentSearchId(String.valueOf(HomePreferencesModel.getHomePrefInstance().getRecentSearchesList().get(position).getId()));
                            queryModel.setLocation(HomePreferencesModel.getHomePrefInstance().getRecentSearchesList().get(position).getLocation());
                            sendQueryForResults(queryModel);
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    });
            homeBinding.rvRecentSearch.addOnItemTouchListener(recentSearchClickListener);

        } else {
            homeBinding.cardRecentSearch.setVisibility(View.GONE);
        }

    }

    /**
     * Each quick-search type string maps to one destination; a type matching none of the four
     * branches makes the tap do nothing.
     */
    private void setQuickSearches(HomePreferencesModel model) {
        if (!model.getQuickSearchesList().isEmpty()) {
            homeBinding.cardQuickSearches.setVisibility(View.VISIBLE);
            homeBinding.tvQuickSearches.setText(firebaseRemoteConfig.getString("quick_searches"));
            homeBinding.rvQuickSearches.setNestedScrollingEnabled(false);
            homeBinding.rvQuickSearches.setAdapter(new QuickSearchAdapter(model.getQuickSearchesList()));
            homeBinding.rvQuickSearches.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            homeBinding.rvQuickSearches.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), homeBinding.rvQuickSearches,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The verified and rental branches open the same activity and differ
                            // only in the "type" extra.
                            if (model.getQuickSearchesList().get(position).getType().equalsIgnoreCase("verified_properties")) {
                                //Redirect to QuickSearchActivity
                                Intent intent = new Intent(getActivity(), QuickSearchActivity.class);
                                intent.putExtra("type", "verified");
                                intent.putExtra("image_url", model.getQuickSearchesList().get(position).getImage());
                                intent.putExtra("description", model.getQuickSearchesList().get(position).getDescription());
                                startActivity(intent);

                            } else if (model.getQuickSearchesList().get(position).getType().equalsIgnoreCase("rental_properties")) {
                                //Redirect to QuickSearchActivity
                                Intent intent = new Intent(getActivity(), QuickSearchActivity.class);
                                intent.putExtra("image_url", model.getQuickSearchesList().get(position).getImage());
                                intent.putExtra("type", "rental");
                                intent.putExtra("description", model.getQuickSearchesList().get(position).getDescription());
                                startActivity(intent);

                            } else if (model.getQuickSearchesList().get(position).getType().equalsIgnoreCase("search_by_name")) {
                                //Redirect to SearchByNameActivity
                                Intent intent = new Intent(getActivity(), SearchByNameActivity.class);
                                intent.putExtra("description", model.getQuickSearchesList().get(position).getDescription());
                                startActivity(intent);

                            } else if (model.getQuickSearchesList().get(position).getType().equalsIgnoreCase("pgo_cloud_stays")) {
                                //Redirect to Cloud Stays activity
                                Intent intent = new Intent(getActivity(), CloudStaysResultsActivity.class);
                                // Cloud stays goes through the shared launcher, so its result
                                // reaches the dispatcher.
                                homeFragmentActivityLauncher.launch(intent);
                            }
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    }));
        } else {
            homeBinding.cardQuickSearches.setVisibility(View.GONE);
        }
    }

    /**
     * Offers route on action type: prime membership opens with startActivity here, so its result
     * does not reach the dispatcher; promo coupons go through the launcher, and web_url opens the
     * in-app web view.
     */
    private void setOffers(HomePreferencesModel model) {
        if (!model.getGuestOffersList().isEmpty()) {
            homeBinding.cardOffers.setVisibility(View.VISIBLE);
            homeBinding.tvCardOffers.setText(firebaseRemoteConfig.getString("offers_at_pgo"));
            homeBinding.rvCardOffers.setNestedScrollingEnabled(false);
            homeBinding.rvCardOffers.setAdapter(new HomeOffersAdapter(model.getGuestOffersList()));
            homeBinding.rvCardOffers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            homeBinding.rvCardOffers.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), homeBinding.rvCardOffers,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (model.getGuestOffersList().get(position).getActionType().equalsIgnoreCase("prime_membership")) {
                                Intent intent = new Intent(getActivity(), PgoPrimeActivity.class);
                                startActivity(intent);
                            } else if (model.getGuestOffersList().get(position).getActionType().equalsIgnoreCase("promo_coupons")) {
                                Intent intent = new Intent(getActivity(), BuyPromoCouponsActivity.class);
                                homeFragmentActivityLauncher.launch(intent);
                            } else if (model.getGuestOffersList().get(position).getActionType().equalsIgnoreCase("web_url")) {
                                // Open Web Url here in WebView
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("url", model.getGuestOffersList().get(position).getWebUrl());
                                intent.putExtra("title", model.getGuestOffersList().get(position).getWebUrlTitle());
                                startActivity(intent);
                            } else {
                                //Redirect to OffersDetailsActivity
                                Intent intent = new Intent(getActivity(), OffersDetailsActivity.class);
                                // Any unmatched action type passes the whole offer item to the
                                // details screen as the "offer" extra, so the item type must be
                                // storable in an Intent.
                                intent.putExtra("offer", model.getGuestOffersList().get(position));
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    }));

        } else {
            homeBinding.cardOffers.setVisibility(View.GONE);
        }
    }

    /**
     * Partner entries route on type; a type matching none of the six branches does nothing.
     */
    private void setPartnerWithPgo(HomePreferencesModel model) {
        if (!model.getPartnerWithPgoModelList().isEmpty()) {
            homeBinding.cardClassifieds.setVisibility(View.VISIBLE);
            homeBinding.tvClassifieds.setText(firebaseRemoteConfig.getString("partner_with_pgo"));
            homeBinding.rvClassifieds.setNestedScrollingEnabled(false);
            homeBinding.rvClassifieds.setAdapter(new ClassifiedsAdapter(model.getPartnerWithPgoModelList()));
            homeBinding.rvClassifieds.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            homeBinding.rvClassifieds.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), homeBinding.rvClassifieds,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (model.getPartnerWithPgoModelList().get(position).getType().equalsIgnoreCase("host_app")) {
                                // If the host app is installed its launch intent is read from the
                                // package manager using the package name in resources; a null
                                // launch intent means the tap does nothing. Otherwise the store or
                                // web link from resources opens in a browser.
                                boolean isAppInstalled = new PGOUtils().isHostAppInstalled(getActivity());
                                if (isAppInstalled) {
                                    //Open Host App
                                    Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(getResources().getString(R.string.host_app_package));
                                    if (launchIntent != null) {
                                        startActivity(launchIntent);
                                    }
                                } else {
                                    //Open host app link in browser
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.host_app_link))));
                                }
                            } else if (model.getPartnerWithPgoModelList().get(position).getType().equalsIgnoreCase("rental_ad")) {
                                // Redirect to RentalAdMapActivity
                                Intent intent = new Intent(getActivity(), RentalAdMapActivity.class);
                                // Goes through the shared launcher, so a RENTAL_ADS_CALLBACK
                                // result then opens the rental ads list.
                                homeFragmentActivityLauncher.launch(intent);
                            } else if (model.getPartnerWithPgoModelList().get(position).getType().equalsIgnoreCase("business_ad")) {
                                //Redirect to BusinessAdActivity
                                Intent businessAdIntent = new Intent(getActivity(), BusinessAdActivity.class);
                                startActivity(businessAdIntent);
                            } else if (model.getPartnerWithPgoModelList().get(position).getType().equalsIgnoreCase("quick_form")) {
                                //Redirect to QuickFormActivity
                                Intent quickFormIntent = new Intent(getActivity(), QuickFormActivity.class);
                                startActivity(quickFormIntent);
                            } else if (model.getPartnerWithPgoModelList().get(position).getType().equalsIgnoreCase("browser_url")) {
                                // Open Web Url here in Browser
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getPartnerWithPgoModelList().get(position).getWebUrl()));
                                startActivity(intent);
                            } else if (model.getPartnerWithPgoModelList().get(position).getType().equalsIgnoreCase("web_url")) {
                                // Open Web Url here in WebView
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("url", model.getPartnerWithPgoModelList().get(position).getWebUrl());
                                intent.putExtra("title", model.getPartnerWithPgoModelList().get(position).getWebTitle());
                                startActivity(intent);
                            }

                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    }));

        } else {
            homeBinding.cardClassifieds.setVisibility(View.GONE);
        }
    }


    /**
     * Social links open in the in-app web view when their type is "webview"; any other type opens
     * them with an external ACTION_VIEW intent.
     */
    private void showPgoInSocial(HomePreferencesModel model) {
        if (!model.getPgoInSocialList().isEmpty()) {
            homeBinding.cardPgoSocial.setVisibility(View.VISIBLE);
            homeBinding.tvPgoSocial.setText(firebaseRemoteConfig.getString("pgo_in_social_media"));
            homeBinding.rvPgoSocial.setNestedScrollingEnabled(false);
            homeBinding.rvPgoSocial.setAdapter(new PGOInSocialMediaAdapter(model.getPgoInSocialList()));
            homeBinding.rvPgoSocial.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            homeBinding.rvPgoSocial.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), homeBinding.rvPgoSocial,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (model.getPgoInSocialList().get(position).getType().equalsIgnoreCase("webview")) {
                                // Open Web Url in WebView
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("url", model.getPgoInSocialList().get(position).getUrl());
                                intent.putExtra("title", model.getPgoInSocialList().get(position).getTitle());
                                startActivity(intent);
                            } else {
                                //Open Web Url in browser window
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getPgoInSocialList().get(position).getUrl()));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    }));
        } else {
            homeBinding.cardPgoSocial.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the latest-activity info as a snackbar with a custom layout. The show flag is cleared
     * first, so running again with the same model object shows nothing.
     */
    private void showCustomSnackBar(LatestActivityInfo latestActivityInfo) {
        if (latestActivityInfo.isShow()) {

            //Show this Snackbar only once.
            latestActivityInfo.setShow(false);

            // The whole build is inside try, so a failing cast or view lookup is only logged and
            // no snackbar appears.
            try {
                // setDuration replaces LENGTH_INDEFINITE with the model's duration, which the
                // Snackbar API takes in milliseconds.
                Snackbar snackbar = Snackbar
                        .make(homeBinding.homeHolder, "", Snackbar.LENGTH_INDEFINITE)
                        .setDuration(latestActivityInfo.getDuration());

                // The cast lets the custom view be inserted directly into the snackbar's own
                // layout.
                Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
                TextView messageTextView = snackBarView.findViewById(com.google.android.material.R.id.snackbar_text);
                // The built-in text view is empty and hidden so only the custom view is visible.
                messageTextView.setVisibility(View.INVISIBLE);

                // Inflated with a null root, so layout parameters on the layout's root element are
                // not applied.
                View customView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_latest_activity_info, null);
                TextView tvLabel = customView.findViewById(R.id.tv_logo);
                TextView tvError = customView.findViewById(R.id.tv_title);
                TextView tvDescription = customView.findViewById(R.id.tv_description);

                tvLabel.setText(latestActivityInfo.getLogoText());
                // Title and description are rendered as HTML through the single-argument
                // Html.fromHtml.
                tvError.setText(Html.fromHtml(latestActivityInfo.getTitle()));
                tvDescription.setText(Html.fromHtml(latestActivityInfo.getDescription()));

                // add the custom snack bar layout to snack bar view
                snackBarView.setPadding(0, 0, 0, 0);
                // Inserted at index 0 with the padding zeroed, so the custom view comes first and
                // fills the snackbar edge to edge.
                snackBarView.addView(customView, 0);
                snackbar.show();

                // The action decides the tap: "booking" opens booking details with the booking id,
                // "verified_properties" opens the verified quick search; other actions do nothing.
                customView.findViewById(R.id.iv_close_btn).setOnClickListener(v -> {
                    if (latestActivityInfo.getAction().equalsIgnoreCase("booking")) {
                        Intent intent = new Intent(getActivity(), ShowBookingDetailsActivity.class);
                        intent.putExtra("booking_id", latestActivityInfo.getBookingId());
                        startActivity(intent);
                    } else if (latestActivityInfo.getAction().equalsIgnoreCase("verified_properties")) {
                        Intent intent = new Intent(getActivity(), QuickSearchActivity.class);
                        intent.putExtra("type", "verified");
                        intent.putExtra("image_url", latestActivityInfo.getImageUrl());
                        intent.putExtra("description", latestActivityInfo.getVerifiedDescription());
                        startActivity(intent);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a one-time custom alert dialog bound to the CustomAlert model through data binding.
     * The show flag is cleared first, so the same model object is shown only once.
     */
    private void showCustomAlertMessage(CustomAlert customAlertModel) {
        if (customAlertModel.isShow()) {

            //Show this Alert only once.
            customAlertModel.setShow(false);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialog);
            alertDialogBuilder.setCancelable(true);

            // Inflated with no parent because the dialog adopts the root view through setView.
            final AlertTitleHomeScreenBinding alertTitleHomeScreenBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.alert_title_home_screen, null, false);
            alertTitleHomeScreenBinding.setCustomAlert(customAlertModel);

            // The lambda reads customAlertDialog when tapped, by which time show() below has
            // assigned it.
            alertTitleHomeScreenBinding.ivClose.setOnClickListener(v -> customAlertDialog.cancel());
            alertTitleHomeScreenBinding.ivMainImage.setOnClickListener(view -> {
                // The image opens the web view only when the URL is longer than one character,
                // then closes the dialog; a shorter value leaves the dialog open.
                if (customAlertModel.getWebUrl().length() > 1) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", customAlertModel.getWebUrl());
                    intent.putExtra("title", customAlertModel.getTitle());
                    startActivity(intent);
                    customAlertDialog.cancel();
                }
            });

            alertDialogBuilder.setView(alertTitleHomeScreenBinding.getRoot());
            // show() builds and displays the dialog and returns it, which is what the click
            // handlers cancel.
            customAlertDialog = alertDialogBuilder.show();
            customAlertDialog.setCancelable(true);
        }
    }

    /**
     * Starts the near-me chain; DeviceLocation reports back through isGPSAvailable on this
     * fragment.
     */
    public void checkForDeviceLocationAccess() {
        new DeviceLocation().checkForGps(getActivity(), this);
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked; when it is granted the location request starts at
     * once, otherwise the permission launcher's callback decides.
     */
    private void checkForLocationPermission() {
        // Check if the Location permission has been granted
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // You can directly ask for the permission.
            homeFragmentLocationPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // You can use the API that requires the permission.
            getDeviceLocationAndSearch();
        }
    }

    /**
     * Shows the loading overlay for the location lookup; onDeviceLocationObtained hides it after
     * routing the query.
     */
    private void getDeviceLocationAndSearch() {
        homeBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        new DeviceLocation().createLocationRequest(getActivity(), HomeFragment.this);
    }


    /**
     * A recentTopCityId of exactly "99999" opens cloud stays instead of results; a null id skips
     * that test and goes to results. For example, a major-city id 99999 becomes "99999" through
     * String.valueOf and lands here in the first branch. Both destinations go through the shared
     * launcher so their results reach the dispatcher.
     */
    void sendQueryForResults(QueryModel queryModel) {
        if (queryModel.getRecentTopCityId() != null && queryModel.getRecentTopCityId().equalsIgnoreCase("99999")) {
            Intent cloudStaysIntent = new Intent(getActivity(), CloudStaysResultsActivity.class);
            homeFragmentActivityLauncher.launch(cloudStaysIntent);
        } else {
            //Redirect to ResultActivity
            Intent intent = new Intent(getActivity(), ResultActivity.class);
            intent.putExtra("query", queryModel);
            homeFragmentActivityLauncher.launch(intent);
        }
    }

    /**
     * Tells search preferences it was opened from "home". With FLAG_ACTIVITY_CLEAR_TOP, if an
     * instance of that activity is already in the task, the activities above it are closed; it
     * starts with startActivity, so no result comes back.
     */
    private void sendQueryForSearchPreferences(QueryModel queryModel) {
        //Redirect to SearchPreferencesActivity
        Intent intent = new Intent(getActivity(), SearchPreferencesActivity.class);
        intent.putExtra("query", queryModel);
        intent.putExtra("from_activity", "home");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    public void onDialogDismissed(int DialogResponseType, int request_code) {

        // Acts only on response type 1 for request code 1001, the location-permission dialog;
        // other responses and codes are ignored.
        if (request_code == 1001 && DialogResponseType == 1) {
            // Open the app settings so the user can grant the location permission
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The settings page opened is the one for this literal package name.
            Uri uri = Uri.fromParts("package", "com.lanvaria.pgo54955240", null);
            intent.setData(uri);
            // The settings launcher's callback re-runs the location checks when the user comes
            // back.
            homeFragmentSettingsLauncher.launch(intent);
        }
    }


    /**
     * Builds a lat/lng query from the device location and its address. The coordinates are stored
     * as strings through String.valueOf(double), so a latitude of 12.5 becomes "12.5", and
     * location and address both take the same address text.
     */
    @Override
    public void onDeviceLocationObtained(DeviceLocation.DeviceLocationModel deviceLocationModel) {

        QueryModel queryModel = new QueryModel();
        queryModel.setSearchBy("latlng");
        queryModel.setLatitude(String.valueOf(deviceLocationModel.getLocation().getLatitude()));
        queryModel.setLongitude(String.valueOf(deviceLocationModel.getLocation().getLongitude()));
        queryModel.setLocation(deviceLocationModel.getAddressModel().getAddress());
        queryModel.setCountry(deviceLocationModel.getAddressModel().getCountry());
        queryModel.setState(deviceLocationModel.getAddressModel().getState());
        queryModel.setCity(deviceLocationModel.getAddressModel().getCity());
        queryModel.setArea(deviceLocationModel.getAddressModel().getArea());
        queryModel.setAddress(deviceLocationModel.getAddressModel().getAddress());
        queryModel.setIsCurrentLocation(true);

        // Set by both near-me entry points in this class before the chain starts; "search_prefs"
        // goes to search preferences and any other value goes to results.
        if (redirectNearMeTo.equalsIgnoreCase("search_prefs")) {
            //Redirect to SearchPreferencesActivity
            sendQueryForSearchPreferences(queryModel);
        } else {
            //Redirect to ResultActivity
            sendQueryForResults(queryModel);
        }

        // Hidden only after routing, so the overlay covers the handoff to the next screen.
        homeBinding.layoutLoading.getRoot().setVisibility(View.GONE);

    }

    /**
     * Called by DeviceLocation after the GPS check. When GPS is off, the exception's status is
     * wrapped in a ResolvableApiException to get its resolution PendingIntent, which is launched
     * as an IntentSender. Any failure, such as a missing exception or a status without a
     * resolution, is only logged and the chain stops.
     */
    @Override
    public void isGPSAvailable(boolean isGPSAvailable, ApiException exception) {
        if (isGPSAvailable) {
            checkForLocationPermission();
        } else {
            try {
                ResolvableApiException resolvable = new ResolvableApiException(exception.getStatus());
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder((resolvable.getResolution())).build();
                homeFragmentGpsEnableLauncher.launch(intentSenderRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The payload is ignored; the event only marks recent searches stale. The subscriber stays
     * registered from the first onResume until onDestroy, so events also arrive while the fragment
     * is paused or stopped.
     */
    @Subscribe
    public void refreshHomeData(HomePreferencesModel refresh_model) {
        //Mark recent searches for reloading on the next resume
        refreshData = true;
    }

    /**
     * onResume runs on every return to the screen, so registration is guarded; EventBus throws if
     * the same subscriber registers twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Starts the reload; the recent-searches observer clears the flag and redraws the list
        // when the data arrives.
        if(refreshData){
            homeViewModel.getRecentSearches();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, the counterpart of the registration made in onResume.
        EventBus.getDefault().unregister(this);
    }
}
