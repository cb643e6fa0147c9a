package com.lanvaria.pgo54955240.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of the add-device request: the push token of this device and a description of it.
 */
public class AddDevice {

    @Expose
    @SerializedName("device_token")
    private String deviceToken;

    @Expose
    @SerializedName("device_data")
    private String deviceData;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }
}
