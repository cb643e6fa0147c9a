package com.lanvaria.pgo54955240.network;

/**
 * One request to the backend: its URL, method, JSON payload and the request-type number that the
 * response echoes back to the listener.
 */
public class RequestModel {

    public static final String GET = "GET";
    public static final String POST = "POST";

    private String url;
    private String requestMethod = GET;
    private String payload;
    private int requestType;

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
