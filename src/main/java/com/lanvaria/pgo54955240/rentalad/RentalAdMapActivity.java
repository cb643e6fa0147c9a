/*
 * Lets the user pick a rental location on a map from the device position, a place search or by
 * panning the map by hand, and turns that point into a RentalAdModel before opening the rental
 * form. Once the map is ready, a GPS check runs through DeviceLocation. Its isGPSAvailable
 * callback either moves on to the permission check or launches the GPS-enable resolution. A
 * granted permission leads to a location request whose result arrives in onDeviceLocationObtained.
 * Each successful route ends in addressConfirmation, which reverse-geocodes the point and rebuilds
 * rentalAdModel and the confirmation panel. One launcher serves both the place search and the
 * rental form, so its callback tells them apart by the "request_type" extra.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.DeviceLocationStatusCallback;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.dialog.OnDialogDismissListener;
import com.lanvaria.pgo54955240.common.dialog.PGODialogModel;
import com.lanvaria.pgo54955240.common.helper.DeviceLocation;
import com.lanvaria.pgo54955240.databinding.ActivityRentalAdMapBinding;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RentalAdMapActivity
        extends PGOActivity
        implements OnMapReadyCallback,
        OnDialogDismissListener,
        DeviceLocationStatusCallback {

    SupportMapFragment mapFragment;
    ActivityRentalAdMapBinding rentalAdMapBinding;
    /**
     * Set only in onMapReady; the GPS-result and dialog handlers use it unchecked, while the
     * place-search result checks it for null.
     */
    private GoogleMap mMap;
    /**
     * Rebuilt on each successful addressConfirmation and handed unchanged to the rental form by
     * continueToRentalForm.
     */
    private RentalAdModel rentalAdModel;

    /**
     * Used only as the location bias for the place search; the country filter "in" is applied
     * separately in setUpAutoComplete.
     */
    private static final RectangularBounds BOUNDS_INDIA =
            RectangularBounds.newInstance(new LatLng(23.63936, 68.14712), new LatLng(28.20453, 97.34466));

    /**
     * Place fields requested from the search screen; the result handler reads only the LAT_LNG
     * field.
     */
    List fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS);
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * All four launchers are registered in onCreate, because registerForActivityResult must run
     * before the activity is started.
     */
    private ActivityResultLauncher rentalAdMapActivityLauncher;
    private ActivityResultLauncher rentalAdMapGpsEnableLauncher;
    private ActivityResultLauncher rentalAdMapPermissionLauncher;
    private ActivityResultLauncher rentalAdMapSettingsLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rentalAdMapBinding = DataBindingUtil.setContentView(this, R.layout.activity_rental_ad_map);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The loading overlay stays up until onMapReady hides it.
        rentalAdMapBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        setUpMapView();
        setUpAutoComplete();

        // Result of the GPS-enable prompt: on OK the chain continues to the permission check;
        // otherwise the my-location button is hidden and the camera moves to a fixed point without
        // zooming.
        rentalAdMapGpsEnableLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                checkForLocationPermission();
            } else {
                rentalAdMapBinding.ivMyLocation.setVisibility(View.GONE);
                mMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(20.59370, 78.96290)));
            }
        });

        // A denied permission shows a dialog tagged with request code 1001, whose buttons are
        // handled in onDialogDismissed.
        rentalAdMapPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                getDeviceLocationAddress();
            } else {

                PGODialogModel pgoDialogModel = new PGODialogModel(remoteConfig.getString("location_access_title"),
                        remoteConfig.getString("allow_location_rental_ad"),
                        "Go to settings", "Cancel",
                        1001);

                new PGOUtils().showWarningDialog(this, this, pgoDialogModel);

            }
        });

        // Coming back from the app settings screen restarts the whole chain from the GPS check, so
        // a permission granted there is picked up.
        rentalAdMapSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> checkForDeviceLocationAccess());

        rentalAdMapActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {

                    Intent data = result.getData();

                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {

                        // The rental form finished: pass a RENTAL_ADS_CALLBACK result up to this
                        // activity's caller and close.
                        if ("RENTAL_AD_FORM_CALLBACK".equals(result.getData().getStringExtra("request_type"))) {

                            Intent intent = new Intent();
                            intent.putExtra("request_type", "RENTAL_ADS_CALLBACK");
                            setResult(RESULT_OK, intent);
                            finish();

                        } else {

                            // Any other OK result is treated as a place search result; a failure
                            // to read the place shows an error and leaves the map as it is.
                            Place place;
                            try {
                                place = Autocomplete.getPlaceFromIntent(data);
                            } catch (Exception e) {
                                PGOUtils.showSnackBar(rentalAdMapBinding.etMainSearch, remoteConfig.getString("error_occurred"));
                                return;
                            }

                            if (mMap != null)
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 17));
                            // The place's coordinates are wrapped in a Location so the same
                            // addressConfirmation path used for GPS fixes can geocode them.
                            Location location = new Location("gps");
                            location.setLatitude(place.getLatLng().latitude);
                            location.setLongitude(place.getLatLng().longitude);
                            addressConfirmation(location);

                        }

                    } else if (result.getResultCode() == AutocompleteActivity.RESULT_ERROR) {

                        // The search screen reported an error, so any stale confirmation panel is
                        // hidden.
                        PGOUtils.showSnackBar(findViewById(android.R.id.content), remoteConfig.getString("error_occurred"));
                        rentalAdMapBinding.layoutRentalConfirmation.setVisibility(View.GONE);

                    }

                });

        rentalAdMapBinding.btnContinueToRentalForm.setOnClickListener(v -> continueToRentalForm());

    }

    private void setUpMapView() {

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mainMapView);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

    }

    /**
     * Reason code of the latest camera move. A camera animation made by this code also fires the
     * move-started listener and overwrites it, so only moves started by the user lead to a geocode
     * when the camera stops.
     */
    private int userGesture = 0;

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // The map is usable, so the overlay from onCreate is hidden and the location check starts
        // right away.
        rentalAdMapBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        mMap = googleMap;

        checkForDeviceLocationAccess();

        mMap.setOnCameraMoveStartedListener(i -> {
            userGesture = i;
            // Any camera move hides the confirmation panel, since its address no longer matches
            // the centre.
            rentalAdMapBinding.layoutRentalConfirmation.setVisibility(View.GONE);
        });

        mMap.setOnCameraIdleListener(() -> {

            // Only a map moved by the user is geocoded; after onDeviceLocationObtained animates
            // the camera, userGesture holds an animation reason and this block is skipped.
            if (userGesture == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {

                LatLng latLng = mMap.getCameraPosition().target;

                Location location = new Location("gps");
                location.setLatitude(latLng.latitude);
                location.setLongitude(latLng.longitude);

                // Only zoomed-in views are geocoded; for example, a pan ending at zoom 15.0 is
                // ignored and one ending at 16 confirms the centre point.
                if (mMap.getCameraPosition().zoom > 15) {
                    addressConfirmation(location);
                }

            }

        });

        rentalAdMapBinding.ivMyLocation.setOnClickListener(v -> checkForDeviceLocationAccess());

    }

    /**
     * DeviceLocation reports back through isGPSAvailable on this activity.
     */
    private void checkForDeviceLocationAccess() {
        new DeviceLocation().checkForGps(this, this);
    }

    private void checkForLocationPermission() {

        // Fine location is required; without it the system prompt is shown and its answer arrives
        // in rentalAdMapPermissionLauncher.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            rentalAdMapPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);

        } else {
            getDeviceLocationAddress();
        }

    }

    private void getDeviceLocationAddress() {

        // The overlay stays visible until onDeviceLocationObtained hides it.
        rentalAdMapBinding.layoutRentalConfirmation.setVisibility(View.GONE);
        rentalAdMapBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        new DeviceLocation().createLocationRequest(this, this);

    }

    @Override
    public void onDeviceLocationObtained(DeviceLocation.DeviceLocationModel deviceLocationModel) {

        rentalAdMapBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        // Zoom 19 is above the gesture threshold of 15, but this animation is not a user gesture,
        // so the idle listener does not geocode a second time.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(deviceLocationModel.getLocation().getLatitude(),
                deviceLocationModel.getLocation().getLongitude()), 19));

        addressConfirmation(deviceLocationModel.getLocation());

    }

    @Override
    public void isGPSAvailable(boolean isGpsOn, ApiException e) {

        // When GPS is off, the status carried by e is turned into a resolution prompt; if that
        // fails, the exception is only printed and the map stays put.
        if (isGpsOn) {
            checkForLocationPermission();
        } else {

            try {

                ResolvableApiException resolvableApiException = new ResolvableApiException(e.getStatus());
                IntentSenderRequest intent = new IntentSenderRequest.Builder(resolvableApiException.getResolution()).build();

                rentalAdMapGpsEnableLauncher.launch(intent);

            } catch (Exception error) {
                error.printStackTrace();
            }

        }

    }

    /**
     * Reverse-geocodes one result into eight slots: full address line, feature, street, locality,
     * sub-admin area, admin area, country and postal code, in the index order addressConfirmation
     * reads. Returns null when there is no match, no locality or the geocoder throws.
     */
    public String[] getAddress(Location location) {

        String[] addressArray = new String[8];
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {

            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            if (!addresses.isEmpty()) {

                if (addresses.get(0).getLocality() == null) {
                    return null;
                }

                addressArray[0] = addresses.get(0).getAddressLine(0);
                addressArray[1] = addresses.get(0).getFeatureName();
                addressArray[2] = addresses.get(0).getThoroughfare();
                addressArray[3] = addresses.get(0).getLocality();
                addressArray[4] = addresses.get(0).getSubAdminArea();
                addressArray[5] = addresses.get(0).getAdminArea();
                addressArray[6] = addresses.get(0).getCountryName();
                addressArray[7] = addresses.get(0).getPostalCode();

            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return addressArray;
    }

    private void setUpAutoComplete() {

        // Places is initialised only once per process, with the key returned by
        // PGOUtils.getDingDong.
        if (!Places.isInitialized()) {
            Places.initialize(this, PGOUtils.getDingDong(this));
        }

        rentalAdMapBinding.etMainSearch.setOnClickListener(v -> {

            // Full-screen search limited to country "in", biased toward BOUNDS_INDIA and opened
            // with an empty query; the chosen place returns through rentalAdMapActivityLauncher.
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setCountries(Collections.singletonList("in"))
                    .setInitialQuery("")
                    .setLocationBias(BOUNDS_INDIA)
                    .build(RentalAdMapActivity.this);

            rentalAdMapActivityLauncher.launch(intent);

        });

    }

    /**
     * Shows the geocoded address and rebuilds rentalAdModel from it. When geocoding fails, only a
     * toast is shown and the previous model and panel state are kept.
     */
    void addressConfirmation(Location location) {

        String[] addressArray = getAddress(location);

        if (addressArray != null) {

            rentalAdMapBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // The full address line goes into the search field and is then copied from there to
            // the panel text and to mapAddress.
            rentalAdMapBinding.etMainSearch.setText(addressArray[0]);

            rentalAdMapBinding.layoutRentalConfirmation.setVisibility(View.VISIBLE);

            rentalAdMapBinding.tvRentalAddress.setText(rentalAdMapBinding.etMainSearch.getText().toString());

            // A fresh model is built so that no field, pincode included, carries over from an
            // earlier point.
            rentalAdModel = new RentalAdModel();
            rentalAdModel.setLatitude(location.getLatitude());
            rentalAdModel.setLongitude(location.getLongitude());
            rentalAdModel.setMapAddress(rentalAdMapBinding.tvRentalAddress.getText().toString());
            rentalAdModel.setAddress1(addressArray[1]);
            rentalAdModel.setAddress2(addressArray[2]);
            rentalAdModel.setAddress3(addressArray[3]);
            // Slots 4 to 6 (sub-admin area, admin area, country) become the master city, state and
            // country names.
            rentalAdModel.setMasterCityName(addressArray[4]);
            rentalAdModel.setMasterStateName(addressArray[5]);
            rentalAdModel.setMasterCountryName(addressArray[6]);

            String pincode = addressArray[7];
            // Pincode is left unset when the geocoder returns no postal code or a non-numeric one.
            if (pincode != null) {
                try {
                    // For example, "560001" becomes 560001.
                    rentalAdModel.setPincode(Long.parseLong(pincode));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        } else {
            Toast.makeText(this, remoteConfig.getString("error_location"), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen without setting a result.
            finish();
        }

        return super.onOptionsItemSelected(item);

    }

    public void continueToRentalForm() {

        // The form's result returns to the shared launcher and is recognised by its
        // RENTAL_AD_FORM_CALLBACK request type.
        Intent intent = new Intent(this, RentalAdFormActivity.class);
        intent.putExtra("rental_ad_details", rentalAdModel);
        rentalAdMapActivityLauncher.launch(intent);

    }

    @Override
    public void onDialogDismissed(int dialogButtonClicked, int dialogRequestCode) {

        // 1001 matches the dialog shown when location permission is denied.
        if (dialogRequestCode == 1001) {

            // Button 1 opens this app's settings page; returning from it reruns the GPS check. Any
            // other button takes the same fallback as a refused GPS prompt.
            if (dialogButtonClicked == 1) {

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", "com.lanvaria.pgo54955240", null);
                intent.setData(uri);
                rentalAdMapSettingsLauncher.launch(intent);

            } else {

                rentalAdMapBinding.ivMyLocation.setVisibility(View.GONE);
                mMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(20.59370, 78.96290)));

            }

        }

    }

    @Override
    public void onNetworkResponseError() {
        // A network failure reported by the base activity closes this screen.
        finish();
    }

}
