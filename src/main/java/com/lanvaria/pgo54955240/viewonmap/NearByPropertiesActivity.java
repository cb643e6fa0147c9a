/*
 * Shows properties on a map in one of two modes: a single booked property taken from the launching
 * intent, or the properties near a given property fetched through NearByPropViewModel. onCreate
 * picks the mode from the "from_activity" extra, shows the loading layout and asks for the map,
 * and onMapReady then draws the booked property directly or starts the request and draws markers
 * when the LiveData delivers the list. Marker and info-window taps update selectedMarkerId and
 * destinationLocation. The two buttons use those fields to return the chosen property id to the
 * caller or to open directions.
 */
package com.lanvaria.pgo54955240.viewonmap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityNearByPropertiesBinding;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;

import java.util.Objects;

public class NearByPropertiesActivity extends PGOActivity implements OnMapReadyCallback, View.OnClickListener {
    public NearByPropViewModel nearByPropViewModel;
    ActivityNearByPropertiesBinding nearByPropertiesBinding;
    /**
     * Property id, as a string, of the marker last tapped or flagged as current; it is what
     * viewSelectedMarkerDetails returns to the caller.
     */
    private String selectedMarkerId;
    /**
     * Destination as "latitude,longitude", for example a marker at 12.5, 77.25 gives "12.5,77.25",
     * appended to the directions URL.
     */
    private String destinationLocation;
    boolean fromBookingDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // True only when the extra equals "booking_details" ignoring case; any other value selects
        // the nearby-list mode.
        fromBookingDetails = getIntent().getStringExtra("from_activity").equalsIgnoreCase("booking_details");
        if (fromBookingDetails) {
            getSupportActionBar().setTitle(R.string.location);
        } else {
            getSupportActionBar().setTitle(R.string.nearby_places);
        }

        nearByPropertiesBinding = DataBindingUtil.setContentView(this, R.layout.activity_near_by_properties);
        nearByPropViewModel = new ViewModelProvider(this).get(NearByPropViewModel.class);

        // Loading layout stays visible and the action buttons stay hidden until markers are drawn,
        // where both drawing methods reverse this state.
        nearByPropertiesBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        nearByPropertiesBinding.layoutMapActionHolder.setVisibility(View.GONE);
        nearByPropertiesBinding.btnGetDirections.setOnClickListener(this);
        nearByPropertiesBinding.btnViewDetails.setOnClickListener(this);

        // All map work waits for onMapReady, which runs once the map fragment from the layout has
        // its GoogleMap ready.
        SupportMapFragment supportMapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
    }

    /**
     * Adds one marker per entry, titled with its name, with its property type as snippet and its
     * id as tag. The entry flagged as current gets the camera at zoom 18 and an open info window,
     * and becomes the default selection and destination.
     */
    private void setNearByPropertiesOnMap(NearByPropertiesList nearByPropertiesList, GoogleMap googleMap) {
        for (int i = 0; i < nearByPropertiesList.getNearByPropertiesList().size(); i++) {
            LatLng latLng = new LatLng(nearByPropertiesList.getNearByPropertiesList().get(i).getLatitude(), nearByPropertiesList.getNearByPropertiesList().get(i).getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.snippet(nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyType());
            markerOptions.title(nearByPropertiesList.getNearByPropertiesList().get(i).getName());

            // Switched inside the loop, so an empty list leaves the loading layout showing and the
            // buttons hidden.
            nearByPropertiesBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            nearByPropertiesBinding.layoutMapActionHolder.setVisibility(View.VISIBLE);
            // The prefix, compared ignoring case, picks the marker icon from a fixed set of
            // drawable resource ids; a prefix that matches none keeps the map's default marker.
            if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("BH")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230943));
            } else if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("BP")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231168));
            } else if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("GH")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230944));
            } else if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("GP")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231169));
            } else if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("HM")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230942));
            } else if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("SA")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231196));
            } else if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("GU")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230940));
            } else if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("LO")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231079));
            } else if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("CO")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230922));
            } else if (nearByPropertiesList.getNearByPropertiesList().get(i).getPropertyPrefix().equalsIgnoreCase("HL")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230945));
            }
            Marker marker = googleMap.addMarker(markerOptions);
            // The id is stored as a string so the click listeners can cast getTag() straight back
            // to String.
            marker.setTag(String.valueOf(nearByPropertiesList.getNearByPropertiesList().get(i).getId()));
            if (nearByPropertiesList.getNearByPropertiesList().get(i).isCurrentProperty()) {
                selectedMarkerId = String.valueOf(nearByPropertiesList.getNearByPropertiesList().get(i).getId());
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                marker.showInfoWindow();
                destinationLocation = latLng.latitude + "," + latLng.longitude;
            }

            // Returning false lets the map keep its default tap handling, centering on the marker
            // and showing its info window, after the selection is recorded.
            googleMap.setOnMarkerClickListener(clickedMarker -> {
                selectedMarkerId = (String) clickedMarker.getTag();
                destinationLocation = clickedMarker.getPosition().latitude + "," + clickedMarker.getPosition().longitude;
                return false;
            });

            // Tapping an info window returns that property to the caller at once and closes this
            // screen.
            googleMap.setOnInfoWindowClickListener(clickedMarker -> {
                selectedMarkerId = (String) clickedMarker.getTag();
                viewSelectedMarkerDetails();
            });
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.getUiSettings().setAllGesturesEnabled(true);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        //20.5937° N, 78.9629
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(20.5937, 78.9629)));
        // Booking mode draws from intent data with no network call. In the other mode the request
        // is sent before observing, which still works because LiveData hands its latest value to a
        // new observer.
        if (fromBookingDetails) {
            showBookedPropertyLocation(googleMap);
        } else {
            nearByPropViewModel.getNearByPropList(getIntent().getStringExtra("property_id"));
            nearByPropViewModel
                    .getNearByPropertiesData()
                    .observe(this, nearByPropertiesList -> {
                        // The cast is needed because the LiveData is declared without a type
                        // argument.
                        setNearByPropertiesOnMap((NearByPropertiesList) nearByPropertiesList, googleMap);
                    });
        }
    }

    /**
     * Draws the single booked property from the parcelable "booking_details" extra, choosing its
     * icon from the prefix as the list does, and always makes it the selection and the
     * destination.
     */
    private void showBookedPropertyLocation(GoogleMap googleMap) {
        SingleBookingModel singleBookingModel = getIntent().getParcelableExtra("booking_details");

        LatLng latLng = new LatLng(singleBookingModel.getLatitude(), singleBookingModel.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(singleBookingModel.getPropertyName());

        nearByPropertiesBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        nearByPropertiesBinding.layoutMapActionHolder.setVisibility(View.VISIBLE);
        if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("BH")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230943));
        } else if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("BP")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231168));
        } else if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("GH")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230944));
        } else if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("GP")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231169));
        } else if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("HM")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230942));
        } else if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("SA")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231196));
        } else if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("GU")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230940));
        } else if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("LO")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231079));
        } else if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("CO")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230922));
        } else if (singleBookingModel.getPropertyPrefix().equalsIgnoreCase("HL")) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230945));
        } else {
            // Unlike the nearby list, a prefix that matches none of the known ones gets its own
            // fallback drawable here.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231010));
        }

        Marker marker = googleMap.addMarker(markerOptions);
        marker.setTag(String.valueOf(singleBookingModel.getPropertyId()));

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        marker.showInfoWindow();
        destinationLocation = latLng.latitude + "," + latLng.longitude;
        selectedMarkerId = String.valueOf(singleBookingModel.getPropertyId());

        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
    }

    @Override
    public void onNetworkResponseError() {
        // A network error closes the screen instead of leaving the loading layout showing.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up button reports RESULT_CANCELED with an empty intent, so the caller receives
            // no property id.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_view_details) {
            viewSelectedMarkerDetails();
        } else if (view.getId() == R.id.btn_get_directions) {
            // Hands a maps directions URL to whichever app handles ACTION_VIEW, with
            // destinationLocation as the destination.
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + destinationLocation)));
        }
    }

    /**
     * Returns RESULT_OK with the selected id as "property_id" and "MARKER_CLICK_CALLBACK" as
     * "request_type", which marks what kind of result this is, then finishes.
     */
    private void viewSelectedMarkerDetails() {
        Intent intent = new Intent();
        intent.putExtra("property_id", selectedMarkerId);
        intent.putExtra("request_type", "MARKER_CLICK_CALLBACK");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
