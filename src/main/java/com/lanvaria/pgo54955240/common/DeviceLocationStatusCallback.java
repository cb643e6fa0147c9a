package com.lanvaria.pgo54955240.common;

import com.google.android.gms.common.api.ApiException;
import com.lanvaria.pgo54955240.common.helper.DeviceLocation;

/**
 * Receives the results of {@link DeviceLocation}: whether location is switched on, and the
 * device's location with its address.
 */
public interface DeviceLocationStatusCallback {

    void onDeviceLocationObtained(DeviceLocation.DeviceLocationModel deviceLocationModel);

    /**
     * With false, the exception (null when the check failed for another reason) carries the
     * status from which the prompt to switch location on is made.
     */
    void isGPSAvailable(boolean isGpsAvailable, ApiException exception);
}
