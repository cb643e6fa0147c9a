/*
 * Lets the user pick a search location, either by typing an address into a Places autocomplete
 * screen or by tapping a popular-area button from the server, and then opens ResultActivity with
 * an updated query. The query and the screen text arrive as intent extras, and every search edits
 * and resends the same query object. One activity-result launcher serves both the autocomplete
 * screen and the results screen, and a "request_type" extra tells them apart. When a results
 * screen reports a created booking, a sticky event is posted and this screen closes.
 */
package com.lanvaria.pgo54955240.searchbyarea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.ActivitySearchByAreaBinding;
import com.lanvaria.pgo54955240.results.ResultActivity;
import com.lanvaria.pgo54955240.results.model.AreasData;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.results.model.SearchResultsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchByAreaActivity extends PGOActivity {

    /**
     * Passed as the autocomplete location bias, so suggestions inside this rectangle rank higher;
     * the bias alone does not exclude places outside it.
     */
    private static final RectangularBounds BOUNDS_INDIA = RectangularBounds.newInstance(
            new LatLng(23.63936, 68.14712), new LatLng(28.20453, 97.34466));

    private ActivityResultLauncher<Intent> searchByAreaActivityLauncher;

    /**
     * Place fields requested from autocomplete; the result handler reads the address, name,
     * coordinates and address components, so removing any of them breaks that code.
     */
    List fields = Arrays.asList(Place.Field.ADDRESS,
            Place.Field.LAT_LNG,
            Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS);

    /**
     * Shared search query received from the caller; every search path changes this same instance
     * before sending it on.
     */
    QueryModel query;
    ActivitySearchByAreaBinding searchByAreaBinding;
    SearchResultsModel searchResultsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchByAreaBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_by_area);

        // Both extras must be present, because the model is used right away and the query is used
        // in every click and result handler.
        searchResultsModel = getIntent().getParcelableExtra("search_by_area");
        query = getIntent().getParcelableExtra("query");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(searchResultsModel.getSearchByAreaTitle());
        searchByAreaBinding.tvSearchByAreaDescription.setText(Html.fromHtml(searchResultsModel.getSearchByAreaDescription()));

        // Opening the picker on ACTION_UP means one tap launches it once; returning false lets the
        // field handle the touch as usual.
        searchByAreaBinding.etLocation.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                locationSearch();
            }
            return false;
        });

        setPopularAreas();

        // Handles results of the place picker and the launched result screens
        searchByAreaActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();

            if (result.getResultCode() == Activity.RESULT_OK && (data != null)) {

                // An OK result whose request_type is BOOKING_CREATED comes from the results
                // screen. The booking and property ids go out in a sticky event, so a subscriber
                // registered later still gets it, and then this screen closes.
                if ("BOOKING_CREATED".equals(result.getData().getStringExtra("request_type"))) {
                    EventBus.getDefault().postSticky(new ChangeTabPosition("BOOKINGS", true, data.getStringExtra("booking_id"), data.getStringExtra("property_id")));
                    finish();
                }
                else {

                    // Any other OK result is read as a place pick; if getting the place throws, a
                    // snackbar shows the remote-config error text and the query is left unchanged.
                    Place place = null;
                    try {
                        place = Autocomplete.getPlaceFromIntent(data);
                    } catch (Exception e) {
                        PGOUtils.showSnackBar(searchByAreaBinding.layoutSearchByArea, FirebaseRemoteConfig.getInstance().getString("error_occurred"));
                        return;
                    }

                    searchByAreaBinding.etLocation.setText(place.getAddress());
                    query.setLocationName(place.getName());
                    query.setAddress(place.getAddress());
                    query.setLocation(place.getAddress());
                    query.setLatitude(String.valueOf(place.getLatLng().latitude));
                    query.setLongitude(String.valueOf(place.getLatLng().longitude));
                    // Clears the area fields and the recent-search ids first, so values from an
                    // earlier search on the shared query do not carry into this one.
                    query.setSearchBy("");
                    query.setCountry("");
                    query.setState("");
                    query.setCity("");
                    query.setArea("");
                    query.setRecentSearchId("");
                    query.setRecentTopCityId("");
                    // Reverses the component list before the loop reads it, which sets the order
                    // in which components are visited.
                    Collections.reverse(place.getAddressComponents().asList());

                    // Only each component's first type is matched, and every component overwrites
                    // searchBy, so the one visited last decides it. For components read as
                    // country, administrative_area_level_1, locality, the query ends with country,
                    // state and city set and searchBy "city"; a last component of any other type,
                    // such as a sublocality, makes it "latlng" and fills area.
                    for (int i = 0; i < place.getAddressComponents().asList().size(); i++) {
                        switch (place.getAddressComponents().asList().get(i).getTypes().get(0)) {
                            case "country":
                                query.setSearchBy("country");
                                query.setCountry(place.getAddressComponents().asList().get(i).getName());
                                break;
                            case "administrative_area_level_1":
                                query.setSearchBy("state");
                                query.setState(place.getAddressComponents().asList().get(i).getName());
                                break;
                            case "locality":
                                query.setSearchBy("city");
                                query.setCity(place.getAddressComponents().asList().get(i).getName());
                                break;
                            default:
                                query.setSearchBy("latlng");
                                query.setArea(place.getAddressComponents().asList().get(i).getName());
                                break;
                        }
                    }

                    // Launched through the same launcher, so a booking made from the results
                    // screen comes back to the handler above.
                    Intent mIntent = new Intent(this, ResultActivity.class);
                    mIntent.putExtra("query", query);
                    searchByAreaActivityLauncher.launch(mIntent);

                }
            }
            else if (result.getResultCode() == AutocompleteActivity.RESULT_ERROR) {
                PGOUtils.showSnackBar(searchByAreaBinding.layoutSearchByArea, FirebaseRemoteConfig.getInstance().getString("error_occurred"));
            }
        });

        // Places must be initialized once per process before an autocomplete intent is built; the
        // key passed comes from PGOUtils.getDingDong.
        if (!Places.isInitialized()) {
            Places.initialize(this, PGOUtils.getDingDong(SearchByAreaActivity.this));
        }
    }

    /**
     * Builds a full-screen autocomplete intent limited to country code "in", biased to
     * BOUNDS_INDIA and asking for the fields list, then launches it so the picked place returns to
     * the shared result handler.
     */
    public void locationSearch() {
        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setCountries(Collections.singletonList("in"))
                .setLocationBias(BOUNDS_INDIA)
                .build(this);
        searchByAreaActivityLauncher.launch(intent);
    }

    /**
     * Adds one grey button per popular area to the flex container, each wrapped in its own
     * horizontal LinearLayout; with an empty list nothing is added or removed.
     */
    private void setPopularAreas() {

        final ArrayList<AreasData> areasData = searchResultsModel.getAreasData();
        if (!areasData.isEmpty()) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins and the padding below are raw pixel values, and every button shares
            // this one LayoutParams object.
            lp.setMargins(15, 15, 15, 15);
            Button[] areasBtn = new Button[areasData.size()];
            // Removes earlier buttons so a repeated call does not duplicate them.
            searchByAreaBinding.flexPopularAreas.removeAllViews();

            for (int i = 0; i < areasData.size(); i++) {
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                areasBtn[i] = new Button(this);
                areasBtn[i].setLayoutParams(lp);
                areasBtn[i].setText(areasData.get(i).getName());
                areasBtn[i].setPadding(25, 25, 25, 25);
                areasBtn[i].setGravity(Gravity.CENTER);
                areasBtn[i].setBackgroundResource(R.drawable.button_grey_solid_background);
                // The tag stores the list index, which the click handler uses to find that area's
                // coordinates; the third button, for example, carries tag 2.
                areasBtn[i].setTag(i);

                areasBtn[i].setOnClickListener(v -> {
                    // Only searchBy, the coordinates and the recent-search ids change here;
                    // country, state, city and area keep whatever the last autocomplete pick set.
                    query.setSearchBy("area");
                    query.setLatitude(areasData.get((Integer) v.getTag()).getLatitude());
                    query.setLongitude(areasData.get((Integer) v.getTag()).getLongitude());
                    query.setRecentSearchId("");
                    query.setRecentTopCityId("");
                    Intent mIntent = new Intent(this, ResultActivity.class);
                    mIntent.putExtra("query", query);
                    searchByAreaActivityLauncher.launch(mIntent);
                });

                layout.addView(areasBtn[i]);
                searchByAreaBinding.flexPopularAreas.addView(layout);
            }
        }
    }

    @Override
    public void onNetworkResponseError() {
        // Closes the screen on any network error reported through PGOActivity.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow closes this screen and returns to the caller without a result.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
