/*
 * Lets the user pick a search location, either by typing a place into a Places autocomplete field
 * biased to and restricted to India, or by using the device location, then turns that place into a
 * query and opens a results screen. The "type" intent extra ("verified" or "rental") decides both
 * the toolbar content and which results screen opens. Typed input goes from the text watcher
 * through a predictions request and the predictions list to a place-details fetch, and then to
 * searchPlaceForProperties and sendQueryForResults. Device location goes through a GPS check, the
 * GPS-resolution launcher, the permission check and launcher, and then the location callback,
 * ending at sendQueryForResults as well. The Places client and session token are created in
 * onResume, and the predictions list is shared by the adapter and the click handler.
 */
package com.lanvaria.pgo54955240.quicksearch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.autocompleteaddress.AutoCompleteAddressAdapter;
import com.lanvaria.pgo54955240.common.BindingAdapters;
import com.lanvaria.pgo54955240.common.DeviceLocationStatusCallback;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.common.dialog.OnDialogDismissListener;
import com.lanvaria.pgo54955240.common.dialog.PGODialogModel;
import com.lanvaria.pgo54955240.common.helper.DeviceLocation;
import com.lanvaria.pgo54955240.databinding.ActivityQuickSearchBinding;
import com.lanvaria.pgo54955240.results.RentalResultsActivity;
import com.lanvaria.pgo54955240.results.ResultActivity;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.results.model.RentalQueryModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class QuickSearchActivity extends PGOActivity implements DeviceLocationStatusCallback, OnDialogDismissListener {

    /**
     * The first LatLng is the south-west corner and the second the north-east corner, as
     * RectangularBounds.newInstance expects; it is only used as a location bias for predictions.
     */
    private static final RectangularBounds BOUNDS_INDIA = RectangularBounds.newInstance(
            new LatLng(23.63936, 68.14712),
            new LatLng(28.20453, 97.34466)
    );

    ActivityQuickSearchBinding quickSearchBinding;

    PlacesClient placesClient;
    /**
     * Raw list of AutocompletePrediction, replaced on every successful predictions response; click
     * positions from the list view index into it, so it must match what the adapter shows.
     */
    List autocompletePredictions;
    /**
     * A single session token is created with the client and reused for every predictions request
     * this screen makes.
     */
    AutocompleteSessionToken token;

    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * The Activity Result API requires these launchers to be registered before the activity
     * starts, which is why all four are registered in onCreate.
     */
    private ActivityResultLauncher quickSearchGpsEnableLauncher, quickSearchPermissionLauncher, quickSearchSettingsLauncher, quickSearchActivityLauncher;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quickSearchBinding = DataBindingUtil.setContentView(QuickSearchActivity.this, R.layout.activity_quick_search);

        setSupportActionBar(quickSearchBinding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The intent must carry a "type" extra, since equalsIgnoreCase is called on it directly;
        // any value other than the two handled leaves the toolbar as the layout defines it.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("rental")) {
            quickSearchBinding.tvToolbarTitle.setText(remoteConfig.getString("rental_quick_search"));
            BindingAdapters.loadSingleImage(quickSearchBinding.ivToolbarLogo, getIntent().getStringExtra("image_url"));
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("verified")) {
            quickSearchBinding.tvToolbarTitle.setText(remoteConfig.getString("verified_quick_search"));
            BindingAdapters.loadSingleImage(quickSearchBinding.ivToolbarLogo, getIntent().getStringExtra("image_url"));
        }

        // The "description" extra is treated as HTML, so markup in it is rendered rather than
        // shown as text.
        quickSearchBinding.tvQuickDesc.setText(Html.fromHtml(getIntent().getStringExtra("description")));
        quickSearchBinding.tilSearch.setHint(remoteConfig.getString("search_hint"));

        quickSearchBinding.etMainSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only query the Places API once more than two characters are typed
                if (s.length() > 2)
                    autoCompletePredictionsRequest(s.toString());
                else {
                    // Dropping back to two or fewer characters hides the predictions and shows the
                    // description again; for example, "abc" fires a request while deleting back to
                    // "ab" only resets the view.
                    quickSearchBinding.tvQuickDesc.setVisibility(View.VISIBLE);
                    quickSearchBinding.rlOnlineData.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Clearing the text also fires onTextChanged with length 0, which repeats the reset to the
        // description view; the explicit visibility calls cover the same state directly.
        quickSearchBinding.tilSearch.setEndIconOnClickListener(v -> {
            quickSearchBinding.tvQuickDesc.setVisibility(View.VISIBLE);
            quickSearchBinding.rlOnlineData.setVisibility(View.GONE);
            quickSearchBinding.etMainSearch.setText(null);
            quickSearchBinding.etMainSearch.setError(null);
        });

        quickSearchBinding.etMainSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                new PGOUtils().closeKeyboard(this, v);
        });

        // Closes the keyboard as soon as the list is touched; returning false leaves the touch
        // unconsumed so scrolling and item clicks still work.
        quickSearchBinding.rvAddressPredictions.setOnTouchListener((v, event) -> {
            new PGOUtils().closeKeyboard(this, v);
            return false;
        });

        quickSearchBinding.etMainSearch.requestFocus();

        // Only a RESULT_OK from the GPS-enable dialog continues to the permission step; if the
        // user declines, the location flow simply stops.
        quickSearchGpsEnableLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    if (result.getResultCode() == AppCompatActivity.RESULT_OK) {
                        checkForLocationPermission();
                    }
                });

        // A denied permission shows a warning dialog with request code 1001, which
        // onDialogDismissed matches to offer the app settings page.
        quickSearchPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                result -> {
                    if (result) {
                        getDeviceLocationAndSearch();
                    } else {
                        new PGOUtils().showWarningDialog(QuickSearchActivity.this, QuickSearchActivity.this,
                                new PGODialogModel(FirebaseRemoteConfig.getInstance().getString("location_access_title"),
                                        FirebaseRemoteConfig.getInstance().getString("allow_location_message"),
                                        "Go to settings",
                                        "Cancel", 1001));
                    }
                });

        // Whatever the settings screen returns, the whole check restarts from the GPS step, so a
        // permission granted there resumes the location search; the view argument is ignored by
        // the method.
        quickSearchSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> checkForDeviceLocationAccess(quickSearchBinding.ivMyLocation));

        // Only the "verified" path launches through this launcher. When the results screen reports
        // BOOKING_CREATED, a sticky event is posted so a subscriber that registers later still
        // receives the tab change, and this screen closes.
        quickSearchActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        if ("BOOKING_CREATED".equals(result.getData().getStringExtra("request_type"))) {
                            ChangeTabPosition changeTabPosition = new ChangeTabPosition("BOOKINGS", true,
                                    result.getData().getStringExtra("booking_id"),
                                    result.getData().getStringExtra("property_id"));
                            EventBus.getDefault().postSticky(changeTabPosition);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Places is initialised once per process, while the client and token are created lazily on
        // the first resume and then kept; predictions requests made before that are skipped by the
        // null check below.
        if (!Places.isInitialized())
            Places.initialize(this, PGOUtils.getDingDong(this));
        if (placesClient == null) {
            placesClient = Places.createClient(this);
            token = AutocompleteSessionToken.newInstance();
        }
    }

    private void autoCompletePredictionsRequest(String placeName) {
        // The loading hint is restored in the complete listener, which runs after both success and
        // failure.
        quickSearchBinding.tilSearch.setHint("Loading ...");
        FindAutocompletePredictionsRequest request =
                FindAutocompletePredictionsRequest.builder()
                        .setLocationBias(BOUNDS_INDIA)
                        .setCountries("in")
                        .setSessionToken(token)
                        .setQuery(placeName)
                        .build();

        if (placesClient != null)
            placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener(response -> {
                        // The new list replaces the old one before the UI is refreshed, so later
                        // clicks resolve against these results.
                        autocompletePredictions = response.getAutocompletePredictions();
                        showAutoCompletePredictionsResults();
                    })
                    .addOnFailureListener(exception ->
                            Toast.makeText(QuickSearchActivity.this, "Error occurred : " + exception.getMessage(), Toast.LENGTH_SHORT).show())
                    .addOnCompleteListener(task ->
                            quickSearchBinding.tilSearch.setHint(getString(R.string.search_for_country_state_city_area_or_address_of_your_building)));
    }

    private void showAutoCompletePredictionsResults() {
        // An empty response hides the list and shows a remote-config error message on the input
        // field instead.
        if (autocompletePredictions.size() == 0) {
            quickSearchBinding.tvQuickDesc.setVisibility(View.VISIBLE);
            quickSearchBinding.rlOnlineData.setVisibility(View.GONE);
            quickSearchBinding.etMainSearch.setError(FirebaseRemoteConfig.getInstance().getString("no_results_found"));
        } else {
            quickSearchBinding.tvQuickDesc.setVisibility(View.GONE);
            quickSearchBinding.rlOnlineData.setVisibility(View.VISIBLE);
            quickSearchBinding.etMainSearch.setError(null);
            // The adapter, layout manager and click listener are set up only on the first
            // non-empty result, so the click listener is never added twice; later results go to
            // the existing adapter.
            if (quickSearchBinding.rvAddressPredictions.getAdapter() == null) {
                quickSearchBinding.rvAddressPredictions.setNestedScrollingEnabled(true);
                quickSearchBinding.rvAddressPredictions.setAdapter(new AutoCompleteAddressAdapter(autocompletePredictions));
                quickSearchBinding.rvAddressPredictions.setLayoutManager(new LinearLayoutManager(QuickSearchActivity.this, RecyclerView.VERTICAL, false));
                quickSearchBinding.rvAddressPredictions.addOnItemTouchListener(new RecyclerItemClickListener(
                        QuickSearchActivity.this,
                        quickSearchBinding.rvAddressPredictions,
                        new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The position is looked up in the current autocompletePredictions
                                // list, which is why that list must stay in step with the adapter.
                                getPlaceDetailsFromId(position);
                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }
                        }));
            } else
                ((AutoCompleteAddressAdapter) Objects.requireNonNull(quickSearchBinding.rvAddressPredictions.getAdapter())).updatePredictionsResults(autocompletePredictions);
        }
    }

    private void getPlaceDetailsFromId(int itemPosition) {
        // Only address, coordinates, name and address components are requested, which are the only
        // fields searchPlaceForProperties reads.
        FetchPlaceRequest request =
                FetchPlaceRequest.builder(((AutocompletePrediction) autocompletePredictions.get(itemPosition)).getPlaceId()
                        , Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS)).build();

        // placesClient is non-null here because predictions can only be shown after a client made
        // the predictions request.
        placesClient.fetchPlace(request)
                .addOnSuccessListener(response -> searchPlaceForProperties(response.getPlace()))
                .addOnFailureListener(exception ->
                        Toast.makeText(QuickSearchActivity.this, "Error occurred : " + exception.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private void searchPlaceForProperties(Place place) {
        // Setting the full address fires the text watcher again, and because it is longer than two
        // characters, another predictions request follows.
        quickSearchBinding.etMainSearch.setText(place.getAddress());
        QueryModel queryModel = new QueryModel();
        queryModel.setAddress(place.getAddress());
        queryModel.setLocationName(place.getName());
        queryModel.setLocation(place.getAddress());
        // LAT_LNG was requested in the fetch, so the place is expected to carry coordinates;
        // requireNonNull throws if it does not.
        queryModel.setLatitude(String.valueOf(Objects.requireNonNull(place.getLatLng()).latitude));
        queryModel.setLongitude(String.valueOf(Objects.requireNonNull(place.getLatLng()).longitude));

        // Walk components from the broadest (country) to the most specific; the last match decides searchBy
        Collections.reverse(Objects.requireNonNull(place.getAddressComponents()).asList());
        for (int i = 0; i < place.getAddressComponents().asList().size(); i++) {
            // Only the first type of each component is inspected. For example, [country,
            // administrative_area_level_1, locality] ends with searchBy "city", and a further
            // "sublocality" component makes it "latlng" with that name as the area. Each unmatched
            // component overwrites the area and forces "latlng".
            switch (Objects.requireNonNull(place.getAddressComponents().asList().get(i).getTypes().get(0))) {
                case "country":
                    queryModel.setSearchBy("country");
                    queryModel.setCountry(place.getAddressComponents().asList().get(i).getName());
                    break;
                case "administrative_area_level_1":
                    queryModel.setSearchBy("state");
                    queryModel.setState(place.getAddressComponents().asList().get(i).getName());
                    break;
                case "locality":
                    queryModel.setSearchBy("city");
                    queryModel.setCity(place.getAddressComponents().asList().get(i).getName());
                    break;
                default:
                    queryModel.setSearchBy("latlng");
                    queryModel.setArea(place.getAddressComponents().asList().get(i).getName());
                    break;
            }
        }
        sendQueryForResults(queryModel);
    }

    public void checkForDeviceLocationAccess(View view) {
        new DeviceLocation().checkForGps(this, this);
    }

    /**
     * Fine location is requested only when it is not already granted; otherwise the search starts
     * at once.
     */
    private void checkForLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
            quickSearchPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        else
            getDeviceLocationAndSearch();
    }

    private void getDeviceLocationAndSearch() {
        // The loading overlay stays visible until onDeviceLocationObtained hides it.
        quickSearchBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        new DeviceLocation().createLocationRequest(this, this);
    }

    private void sendQueryForResults(QueryModel queryModel) {
        // "verified" marks the query as verified and waits for a result so a created booking can
        // be handled. "rental" passes only the coordinates and starts without a result, so the
        // booking callback never fires for it. Any other type does nothing.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("verified")) {
            queryModel.setVerified(1);
            Intent intent = new Intent(QuickSearchActivity.this, ResultActivity.class);
            intent.putExtra("query", queryModel);
            quickSearchActivityLauncher.launch(intent);
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("rental")) {
            Intent intent = new Intent(QuickSearchActivity.this, RentalResultsActivity.class);
            RentalQueryModel rentalQueryModel = new RentalQueryModel();
            rentalQueryModel.setLatitude(queryModel.getLatitude());
            rentalQueryModel.setLongitude(queryModel.getLongitude());
            intent.putExtra("query", rentalQueryModel);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home closes the screen, but the method still returns the superclass result.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // Any network error reported through the callback closes this screen.
        finish();
    }

    @Override
    public void onDeviceLocationObtained(DeviceLocation.DeviceLocationModel deviceLocationModel) {
        // Address and location are set from the address model's string form, while the search
        // levels come from splitting its address string.
        quickSearchBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        QueryModel queryModel = new QueryModel();
        queryModel.setLatitude(String.valueOf(deviceLocationModel.getLocation().getLatitude()));
        queryModel.setLongitude(String.valueOf(deviceLocationModel.getLocation().getLongitude()));
        queryModel.setAddress(String.valueOf(deviceLocationModel.getAddressModel()));
        queryModel.setLocation(String.valueOf(deviceLocationModel.getAddressModel()));
        queryModel.setIsCurrentLocation(true);

        // Address parts reversed: country, state, city, area
        List addressList = Arrays.asList(deviceLocationModel.getAddressModel().getAddress().split(","));
        // Reversing a fixed-size Arrays.asList view works because reverse only swaps elements. For
        // "A, B, C, D, E", the reversed parts make E the country, D the state, C the city and B
        // the area, and A is ignored. With only two parts, searchBy ends as "state".
        Collections.reverse(addressList);
        for (int i = 0; i < addressList.size(); i++) {
            if (i == 0) {
                queryModel.setSearchBy("country");
                queryModel.setCountry(((String) addressList.get(0)).trim());
            }
            if (i == 1) {
                queryModel.setSearchBy("state");
                queryModel.setState(((String) addressList.get(1)).trim());
            }
            if (i == 2) {
                queryModel.setSearchBy("city");
                queryModel.setCity(((String) addressList.get(2)).trim());
            }
            if (i == 3) {
                queryModel.setSearchBy("latlng");
                queryModel.setArea(((String) addressList.get(3)).trim());
            }
        }
        sendQueryForResults(queryModel);
    }

    @Override
    public void isGPSAvailable(boolean gpsAvailable, ApiException exception) {
        // When GPS is off, the exception's status is wrapped so its resolution intent can be
        // shown. Any failure while doing this, such as a status without a resolution, is printed
        // and the flow stops there.
        if (gpsAvailable)
            checkForLocationPermission();
        else {
            try {
                ResolvableApiException resolvable = new ResolvableApiException(exception.getStatus());
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(resolvable.getResolution()).build();
                quickSearchGpsEnableLauncher.launch(intentSenderRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDialogDismissed(int option, int requestCode) {
        // 1001 is the request code of the permission-denied dialog; option 1 opens this app's
        // details page in system settings, whose return re-runs the check.
        if (requestCode == 1001) {
            if (option == 1) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", "com.lanvaria.pgo54955240", null);
                intent.setData(uri);
                quickSearchSettingsLauncher.launch(intent);
            }
        }
    }
}
