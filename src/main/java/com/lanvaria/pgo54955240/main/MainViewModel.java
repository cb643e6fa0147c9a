/*
 * Sends the guest's device token to the server and reports the outcome to MainActivity through a
 * LiveData holding a Boolean. addDevice serializes an AddDevice object to JSON and sends it as a
 * POST request, with this view model as the listener. ServerRequest then calls getResponse, which
 * posts true or false.
 */
package com.lanvaria.pgo54955240.main;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

public class MainViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Uses postValue below, so the server callback may arrive on any thread.
     */
    private MutableLiveData getAddDeviceResponse = new MutableLiveData();
    private Context context;

    public MainViewModel(Application application) {
        super(application);
        // Keeps the application context rather than an activity, so the request does not depend on
        // a particular screen's lifetime.
        context = application.getApplicationContext();
    }

    /**
     * maintaining a device token corresponds the guest
     */
    void addDevice(AddDevice addDevice) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getAddDeviceUrl());
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setPayload(new Gson().toJson(addDevice));
        requestModel.setRequestType(46);
        // Passing this as the listener routes the server result to getResponse.
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * this function is callback b/w the MVVM layers let the viewModel share the formatted response to ui-layer
     */
    @Override
    public void getResponse(ResponseModel responseModel) {
        // Every response posts a value; MainActivity acts only on true and treats false as "try
        // again later".
        if (responseModel.isSuccess()) {
            getAddDeviceResponse.postValue(true);
        } else {
            getAddDeviceResponse.postValue(false);
        }
    }

    public MutableLiveData getGetAddDeviceResponse() {
        return getAddDeviceResponse;
    }

}
