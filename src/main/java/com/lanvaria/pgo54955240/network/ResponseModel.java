package com.lanvaria.pgo54955240.network;

/**
 * The backend's answer to one request. On success the payload is the response body (JSON); on
 * failure it is a message for the user.
 */
public class ResponseModel {

    private final boolean success;
    private final String payload;
    private final int requestType;

    public ResponseModel(boolean success, String payload, int requestType) {
        this.success = success;
        this.payload = payload;
        this.requestType = requestType;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getPayload() {
        return payload;
    }

    public int getRequestType() {
        return requestType;
    }
}
