/*
 * Lets the user pick a search location and hands it back to the caller as a result Intent whose
 * request_type is AUTO_COMPLETE_ADDRESS_CALLBACK. Before the user types, it shows local data from
 * the HomePreferencesModel extra: major-city chips and a recent-search list. Typing three or more
 * characters sends a Places autocomplete query restricted to India and swaps to a prediction list.
 * Tapping a prediction fetches that place's details with the same session token, maps its address
 * components into a QueryModel and finishes. Chips, recent searches and the near-me handler each
 * set their own search_type and finish the same way.
 */
package com.lanvaria.pgo54955240.autocompleteaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.chip.Chip;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.databinding.ActivityAutoCompleteAddressBinding;
import com.lanvaria.pgo54955240.main.home.adapters.RecentSearchAdapter;
import com.lanvaria.pgo54955240.main.home.models.HomePreferencesModel;
import com.lanvaria.pgo54955240.main.home.models.MajorCitiesModel;
import com.lanvaria.pgo54955240.main.home.models.RecentSearchesModel;
import com.lanvaria.pgo54955240.results.model.QueryModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AutoCompleteAddressActivity extends PGOActivity {
    /**
     * Bias rectangle built from a southwest and a northeast LatLng corner; it only influences
     * ranking, while setCountries("in") in the request does the restricting.
     */
    private static final RectangularBounds BOUNDS_INDIA = RectangularBounds.newInstance(new LatLng(23.63936, 68.14712), new LatLng(28.20453, 97.34466));
    ActivityAutoCompleteAddressBinding autoCompleteAddressBinding;
    PlacesClient placesClient;
    /**
     * Untyped list of AutocompletePrediction from the latest successful response; a tapped row's
     * position is looked up here, so it must hold the same items the adapter shows.
     */
    List autocompletePredictions;
    /**
     * One token is shared by every autocomplete request and by the fetchPlace after a tap, so they
     * all belong to the same Places session.
     */
    AutocompleteSessionToken token;
    HomePreferencesModel homePreferencesModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        autoCompleteAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_auto_complete_address);
        setSupportActionBar(autoCompleteAddressBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Start in local mode: cities and recent searches are visible and the prediction list
        // stays hidden until a query returns results.
        autoCompleteAddressBinding.clLocalData.setVisibility(View.VISIBLE);
        autoCompleteAddressBinding.rlOnlineData.setVisibility(View.GONE);

        Intent headerIntent = getIntent();
        homePreferencesModel = headerIntent.getParcelableExtra("home_prefs");

        if (homePreferencesModel != null) {
            if (homePreferencesModel.getMajorCitiesList().size() > 0) {
                autoCompleteAddressBinding.tvTopCities.setVisibility(View.VISIBLE);
                // Runs before the chips are built, so entries with id 0 are dropped first and each
                // chip's tag indexes the filtered list.
                removeNearMeFromMajorCities();
                setMajorCitiesView(homePreferencesModel);
            } else {
                autoCompleteAddressBinding.tvTopCities.setVisibility(View.GONE);
            }

            if (homePreferencesModel.getRecentSearchesList().size() > 0) {
                autoCompleteAddressBinding.tvRecentSearch.setVisibility(View.VISIBLE);
                setRecentSearchesView(homePreferencesModel);
            } else {
                autoCompleteAddressBinding.tvRecentSearch.setVisibility(View.GONE);
            }
        } else {
            // Without preferences there is no local data to show, so the screen closes.
            finish();
        }

        autoCompleteAddressBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only three or more characters send a request: "De" shows the local view again,
                // while "Del" queries Places. Every further keystroke sends another request.
                if (s.length() > 2) {
                    autoCompletePredictionsRequest(s.toString());
                } else {
                    autoCompleteAddressBinding.clLocalData.setVisibility(View.VISIBLE);
                    autoCompleteAddressBinding.rlOnlineData.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The end icon clears the query and its error and returns to the local view.
        autoCompleteAddressBinding.tilSearch.setEndIconOnClickListener((v) -> {
            autoCompleteAddressBinding.clLocalData.setVisibility(View.VISIBLE);
            autoCompleteAddressBinding.rlOnlineData.setVisibility(View.GONE);
            autoCompleteAddressBinding.etSearch.setText(null);
            autoCompleteAddressBinding.etSearch.setError(null);
        });

        autoCompleteAddressBinding.etSearch.setOnFocusChangeListener((v, b) -> {
            if (!b) {
                PGOUtils pgoUtils = new PGOUtils();
                pgoUtils.closeKeyboard(this, v);
            }
        });

        // Closes the keyboard on any touch but returns false so the event is not consumed, leaving
        // scrolling and the item click listener working.
        autoCompleteAddressBinding.rvAddressPredictions.setOnTouchListener((v, event) -> {
            PGOUtils pgoUtils = new PGOUtils();
            pgoUtils.closeKeyboard(this, v);
            return false;
        });

        // Focus goes straight to the search field so the user can type at once.
        autoCompleteAddressBinding.etSearch.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Places must be initialized before createClient; the key comes from PGOUtils.getDingDong.
        if (!Places.isInitialized()) {
            Places.initialize(this, PGOUtils.getDingDong(this));
        }

        // Create a new Places client instance.
        if (this.placesClient == null) {
            // Client and token are created only once per activity instance, so resuming from the
            // background keeps the same session token.
            this.placesClient = Places.createClient(this);
            this.token = AutocompleteSessionToken.newInstance();
        }
    }

    private void autoCompletePredictionsRequest(String query) {
        // The hint shows a loading state; the complete listener restores the normal hint after
        // either success or failure.
        autoCompleteAddressBinding.tilSearch.setHint("Loading ...");
        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request =
                FindAutocompletePredictionsRequest.builder()
                        .setLocationBias(BOUNDS_INDIA)
                        .setCountries("in")
                        .setSessionToken(token)
                        .setQuery(query)
                        .build();

        // Queries typed before onResume has created the client are dropped without any message.
        if (placesClient != null) {
            placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener((FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) -> {
                        autocompletePredictions = findAutocompletePredictionsResponse.getAutocompletePredictions();
                        showAutoCompletePredictionsResults();
                    })
                    .addOnFailureListener((exception) -> {
                        Toast.makeText(
                                this,
                                "Error occurred : " + exception.getMessage(),
                                Toast.LENGTH_SHORT
                        ).show();
                    })
                    .addOnCompleteListener(task -> autoCompleteAddressBinding.tilSearch.setHint(getString(R.string.str_search_hint_location)));
        }
    }

    private void showAutoCompletePredictionsResults() {
        // An empty result returns to the local view and shows the remote-config "no_results_found"
        // text as the field's error.
        if (autocompletePredictions.size() == 0) {
            autoCompleteAddressBinding.clLocalData.setVisibility(View.VISIBLE);
            autoCompleteAddressBinding.rlOnlineData.setVisibility(View.GONE);
            autoCompleteAddressBinding.etSearch.setError(FirebaseRemoteConfig.getInstance().getString("no_results_found"));
        } else {
            autoCompleteAddressBinding.clLocalData.setVisibility(View.GONE);
            autoCompleteAddressBinding.rlOnlineData.setVisibility(View.VISIBLE);
            autoCompleteAddressBinding.etSearch.setError(null);

            // The adapter and click listener are attached only on the first non-empty result.
            // Later results go through updatePredictionsResults, so only one click listener is
            // ever added.
            if (autoCompleteAddressBinding.rvAddressPredictions.getAdapter() == null) {
                autoCompleteAddressBinding.rvAddressPredictions.setNestedScrollingEnabled(true);
                autoCompleteAddressBinding.rvAddressPredictions.setAdapter(new AutoCompleteAddressAdapter(autocompletePredictions));
                autoCompleteAddressBinding.rvAddressPredictions.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

                autoCompleteAddressBinding.rvAddressPredictions.addOnItemTouchListener(new RecyclerItemClickListener(this, autoCompleteAddressBinding.rvAddressPredictions, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Positions below zero are ignored.
                        if (position >= 0) {
                            getPlaceDetailsFromId(position);
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                }));
            } else {
                ((AutoCompleteAddressAdapter) autoCompleteAddressBinding.rvAddressPredictions.getAdapter()).updatePredictionsResults(autocompletePredictions);
            }
        }
    }

    /**
     * Turns a tapped prediction into full place details, fills a QueryModel and returns it as the
     * result. The position indexes autocompletePredictions from the latest response.
     */
    private void getPlaceDetailsFromId(int position) {
        // Define a Place ID.
        String placeId = ((AutocompletePrediction) autocompletePredictions.get(position)).getPlaceId();

        // Specify the fields to return.
        final List<Place.Field> placeFields = Arrays.asList(
                Place.Field.ADDRESS, Place.Field.LAT_LNG,
                Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS);

        // Construct a FetchPlaceRequest.
        final FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).setSessionToken(token).build();

        // Reusing the predictions' token ties this fetch to the same autocomplete session.
        placesClient.fetchPlace(request)
                .addOnSuccessListener((FetchPlaceResponse fetchPlaceResponse) -> {
                    Place place = fetchPlaceResponse.getPlace();
                    QueryModel queryModel = new QueryModel();
                    queryModel.setLocationName(place.getName());
                    queryModel.setAddress(place.getAddress());
                    // Location and address both receive the formatted address.
                    queryModel.setLocation(place.getAddress());
                    // Coordinates are stored as decimal strings through String.valueOf.
                    queryModel.setLatitude(String.valueOf(place.getLatLng().latitude));
                    queryModel.setLongitude(String.valueOf(place.getLatLng().longitude));

                    List<AddressComponent> addressComponents = place.getAddressComponents().asList();
                    Collections.reverse(addressComponents);
                    for (int i = 0; i < place.getAddressComponents().asList().size(); i++) {
                        // Only each component's first type is matched. Every component overwrites
                        // searchBy, so the value that remains comes from the last component
                        // visited. For example, ending on a country component leaves "country",
                        // while an unmatched type such as a postal code leaves "latlng" and also
                        // overwrites area.
                        switch (place.getAddressComponents().asList().get(i).getTypes().get(0)) {
                            case "locality":
                                queryModel.setSearchBy("city");
                                queryModel.setCity(place.getAddressComponents().asList().get(i).getName());
                                break;
                            case "administrative_area_level_1":
                                queryModel.setSearchBy("state");
                                queryModel.setState(place.getAddressComponents().asList().get(i).getName());
                                break;
                            case "country":
                                queryModel.setSearchBy("country");
                                queryModel.setCountry(place.getAddressComponents().asList().get(i).getName());
                                break;
                            default:
                                queryModel.setSearchBy("latlng");
                                queryModel.setArea(place.getAddressComponents().asList().get(i).getName());
                                break;
                        }
                    }

                    // search_type auto_complete tells the caller that data carries a fully
                    // resolved place.
                    Intent intent = new Intent();
                    intent.putExtra("search_type", "auto_complete");
                    intent.putExtra("request_type", "AUTO_COMPLETE_ADDRESS_CALLBACK");
                    intent.putExtra("data", queryModel);

                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }).addOnFailureListener((exception) -> {
                    Toast.makeText(
                            this,
                            "Error occurred : " + exception.getMessage(),
                            Toast.LENGTH_SHORT
                    ).show();
                });
    }

    private void setRecentSearchesView(HomePreferencesModel homePreferencesModel) {
        autoCompleteAddressBinding.tvRecentSearch.setText(FirebaseRemoteConfig.getInstance().getString("your_recent_search"));
        autoCompleteAddressBinding.rvRecentSearch.setNestedScrollingEnabled(true);
        autoCompleteAddressBinding.rvRecentSearch.setAdapter(new RecentSearchAdapter(homePreferencesModel.getRecentSearchesList(), 1));
        autoCompleteAddressBinding.rvRecentSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        autoCompleteAddressBinding.rvRecentSearch.addOnItemTouchListener(new RecyclerItemClickListener(this, autoCompleteAddressBinding.rvRecentSearch, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A recent search returns only its id, as a string, and its location, with
                // search_type search_query.
                Intent intent = new Intent();
                intent.putExtra("search_type", "search_query");

                QueryModel queryModel = new QueryModel();
                queryModel.setRecentSearchId(String.valueOf(((RecentSearchesModel) homePreferencesModel.getRecentSearchesList().get(position)).getId()));
                queryModel.setLocation(((RecentSearchesModel) homePreferencesModel.getRecentSearchesList().get(position)).getLocation());

                intent.putExtra("data", queryModel);
                intent.putExtra("request_type", "AUTO_COMPLETE_ADDRESS_CALLBACK");

                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    private void setMajorCitiesView(HomePreferencesModel homePreferencesModel) {
        autoCompleteAddressBinding.chipMajorCities.removeAllViews();

        for (int i = 0; i < homePreferencesModel.getMajorCitiesList().size(); i++) {
            // Inflated with the chip group as parent for its layout params but not attached;
            // addView below adds it.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_major_city_cities, autoCompleteAddressBinding.chipMajorCities, false);
            chip.setText(((MajorCitiesModel) homePreferencesModel.getMajorCitiesList().get(i)).getDisplayName());
            // Each chip gets a fresh view id so the chips inside the group do not clash.
            chip.setId(ViewCompat.generateViewId());
            // The tag stores the list index so the shared listener can find its city from the
            // button it receives.
            chip.setTag(i);
            chip.setCheckable(true);

            // Any change in checked state fires this and ends the screen immediately.
            chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Intent intent = new Intent();

                // Id 0 is treated as near-me and sends no data extra. Any other id sends a
                // QueryModel holding the city id as a string, the name and the display name.
                if (((MajorCitiesModel) homePreferencesModel.getMajorCitiesList().get((Integer) buttonView.getTag())).getId() == 0) {
                    intent.putExtra("search_type", "search_near_me");
                } else {
                    QueryModel queryModel = new QueryModel();
                    queryModel.setRecentTopCityId(String.valueOf(((MajorCitiesModel) homePreferencesModel.getMajorCitiesList().get((Integer) buttonView.getTag())).getId()));
                    queryModel.setCity(((MajorCitiesModel) homePreferencesModel.getMajorCitiesList().get((Integer) buttonView.getTag())).getName());
                    queryModel.setLocation(((MajorCitiesModel) homePreferencesModel.getMajorCitiesList().get((Integer) buttonView.getTag())).getDisplayName());

                    intent.putExtra("search_type", "search_query");
                    intent.putExtra("data", queryModel);
                }

                intent.putExtra("request_type", "AUTO_COMPLETE_ADDRESS_CALLBACK");
                setResult(Activity.RESULT_OK, intent);
                finish();
            });

            autoCompleteAddressBinding.chipMajorCities.addView(chip);
        }

        autoCompleteAddressBinding.chipMajorCities.invalidate();
    }

    private void removeNearMeFromMajorCities() {
        // Iterator.remove lets entries be dropped while walking; the model's own list is changed
        // in place.
        Iterator itr = homePreferencesModel.getMajorCitiesList().iterator();
        while (itr.hasNext()) {
            MajorCitiesModel mod = (MajorCitiesModel) itr.next();
            if (mod.getId() == 0) {
                itr.remove();
            }
        }
    }

    /**
     * Public with a single View parameter, the form an XML onClick handler takes; it returns
     * near-me with no data extra.
     */
    public void searchNearMe(View view) {
        Intent intent = new Intent();
        intent.putExtra("search_type", "search_near_me");
        intent.putExtra("request_type", "AUTO_COMPLETE_ADDRESS_CALLBACK");

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        this.finish();
    }
}
