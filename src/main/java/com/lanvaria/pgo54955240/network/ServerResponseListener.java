package com.lanvaria.pgo54955240.network;

/**
 * Receives the answer of a request sent with ServerRequest, on the main thread.
 */
public interface ServerResponseListener {

    void getResponse(ResponseModel responseModel);
}
