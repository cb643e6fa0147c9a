package com.lanvaria.pgo54955240.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A failure report sent to the server's crash log: an error code, the device, what went wrong and
 * the data involved.
 */
public class CrashLog {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("device_details")
    private String deviceDetails;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private String data;

    public CrashLog(String code, String deviceDetails, String message, String data) {
        this.code = code;
        this.deviceDetails = deviceDetails;
        this.message = message;
        this.data = data;
    }
}
