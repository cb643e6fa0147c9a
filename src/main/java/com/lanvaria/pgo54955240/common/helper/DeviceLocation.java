/*
 * Asks Google Play services whether location settings allow a single high-accuracy fix, and
 * requests such a fix, then turns it into an address with the Geocoder. Both operations use the
 * request from buildLocationRequest and answer through a DeviceLocationStatusCallback: checkForGps
 * after the settings check succeeds or fails, and createLocationRequest once a location arrives.
 * The address lookup runs on a new background thread. Its result, packed with the location into a
 * DeviceLocationModel, is delivered back on the activity's UI thread.
 */
package com.lanvaria.pgo54955240.common.helper;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.lanvaria.pgo54955240.common.DeviceLocationStatusCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the device's location through Google Play services: checkForGps tells whether location is
 * switched on, createLocationRequest gets one fresh location and its address (from the Geocoder).
 * Both answer through a {@link DeviceLocationStatusCallback}.
 */
public class DeviceLocation {

    private static LocationRequest buildLocationRequest() {
        // Asks for high accuracy and stops after one update; the 10 s and 5 s intervals only bound
        // how often updates could come.
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000)
                .setFastestInterval(5000)
                .setNumUpdates(1);
    }

    public void checkForGps(Activity activity, final DeviceLocationStatusCallback callback) {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(buildLocationRequest())
                .build();
        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);
        // Both listeners are tied to the activity, so they are dropped if the activity stops
        // before the check ends. On failure the exception is passed only when it is an
        // ApiException; otherwise null is passed.
        settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener(activity, response -> callback.isGPSAvailable(true, null))
                .addOnFailureListener(activity, e ->
                        callback.isGPSAvailable(false, e instanceof ApiException ? (ApiException) e : null));
    }

    /**
     * Needs the fine location permission. The callback runs on the main thread.
     */
    public void createLocationRequest(final Activity activity, final DeviceLocationStatusCallback callback) {
        final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // Updates are removed on the first result, so the callback fires at most once per
                // call even if the provider sends more.
                client.removeLocationUpdates(this);
                final Location location = locationResult.getLastLocation();
                // With no location in the result, nothing is reported, and the callback is never
                // called for this request.
                if (location == null) {
                    return;
                }
                // The Geocoder may go to the network, so the address is looked up off the main
                // thread.
                new Thread(() -> {
                    final AddressModel addressModel = findAddress(activity, location);
                    // Posted through runOnUiThread so the callback runs on the main thread, just
                    // as onLocationResult does through the main Looper.
                    activity.runOnUiThread(() ->
                            callback.onDeviceLocationObtained(new DeviceLocationModel(location, addressModel)));
                }).start();
            }
        };
        try {
            // Without the location permission, the SecurityException is only printed and the
            // callback is never called.
            client.requestLocationUpdates(buildLocationRequest(), locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    private static AddressModel findAddress(Activity activity, Location location) {
        try {
            // Asks for at most one result and uses only the first address.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                return new AddressModel(address.getCountryName(), address.getAdminArea(),
                        address.getLocality(), address.getSubLocality());
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached when the lookup fails or finds nothing: every part is null, so getAddress gives
        // an empty string.
        return new AddressModel(null, null, null, null);
    }

    /**
     * A location and the address found for it.
     */
    public static class DeviceLocationModel {

        private final Location location;
        private final AddressModel addressModel;

        DeviceLocationModel(Location location, AddressModel addressModel) {
            this.location = location;
            this.addressModel = addressModel;
        }

        public Location getLocation() {
            return location;
        }

        public AddressModel getAddressModel() {
            return addressModel;
        }
    }

    /**
     * The parts of an address (each may be null). The whole address reads "area, city, state,
     * country", leaving out the missing parts, and is also its string form.
     */
    public static class AddressModel {

        private final String country;
        private final String state;
        private final String city;
        private final String area;

        AddressModel(String country, String state, String city, String area) {
            this.country = country;
            this.state = state;
            this.city = city;
            this.area = area;
        }

        public String getAddress() {
            List<String> parts = new ArrayList<>();
            // Goes from the most local part to the country and skips null or empty parts; a null
            // area with city Springfield, state Ohio and country USA gives "Springfield, Ohio,
            // USA".
            for (String part : new String[]{area, city, state, country}) {
                if (!TextUtils.isEmpty(part)) {
                    parts.add(part);
                }
            }
            return TextUtils.join(", ", parts);
        }

        public String getCountry() {
            return country;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        @NonNull
        @Override
        public String toString() {
            return getAddress();
        }
    }
}
