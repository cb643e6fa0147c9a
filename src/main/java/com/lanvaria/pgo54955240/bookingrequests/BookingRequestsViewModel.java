/*
 * Fetches all booking requests from the server and publishes the parsed result through LiveData.
 * getPropertyRequestsDetails sends a GET tagged with BOOKING_REQUESTS, and ServerRequest calls
 * getResponse back on this object. A successful reply with that tag is parsed by Gson into
 * AllBookingRequestsModel and posted. Any failure shows its payload text as a long toast.
 */
package com.lanvaria.pgo54955240.bookingrequests;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

public class BookingRequestsViewModel extends AndroidViewModel implements ServerResponseListener {
    /**
     * Tag that ties a response to this request; getResponse drops successful replies that carry
     * any other value.
     */
    public final int BOOKING_REQUESTS = 86;
    private MutableLiveData allBookingRequestsLiveData = new MutableLiveData<>();
    private Context context;

    public BookingRequestsViewModel(final Application application) {
        super(application);
        // The application context is kept rather than a screen's, so the ViewModel holds no
        // Activity.
        context = application.getApplicationContext();
    }

    void getPropertyRequestsDetails() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getBookingRequestsUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(BOOKING_REQUESTS);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == BOOKING_REQUESTS) {
                AllBookingRequestsModel requestsModel = new Gson().fromJson(responseModel.getPayload(), AllBookingRequestsModel.class);
                // postValue may be called off the main thread. Observers receive the value on the
                // main thread, and if several posts arrive before dispatch, only the last is
                // delivered.
                allBookingRequestsLiveData.postValue(requestsModel);
            }
        } else {
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    public MutableLiveData getAllBookingRequestsLiveData() {
        return allBookingRequestsLiveData;
    }
}
