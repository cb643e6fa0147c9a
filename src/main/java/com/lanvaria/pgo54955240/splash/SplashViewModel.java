/*
 * Sends a GET to the masters URL and handles the reply in getResponse, since this class passes
 * itself as the listener. A reply is kept only if its request type is GET_MASTERS, the request
 * succeeded, response_code is 1 and masters_list exists. In that case the JSON text of
 * masters_list is stored and true is posted. Every other outcome posts an error string. Callers
 * read both outcomes through the two LiveData getters.
 */
package com.lanvaria.pgo54955240.splash;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;
import com.lanvaria.pgo54955240.splash.model.MastersList;

/**
 * Loads the masters from the backend, keeps them for MastersList.getMastersList, and tells
 * SplashActivity whether they arrived.
 */
public class SplashViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Tag set on the request and echoed back by ResponseModel, so replies to other requests are
     * ignored.
     */
    private final int GET_MASTERS = 1;
    private final MutableLiveData<Boolean> mastersLoadedLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    /**
     * Application context, held so that no activity is kept alive by the view model; it serves
     * both the request and storage.
     */
    private final Context context;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    void getMasters() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getMastersUrl());
        requestModel.setRequestMethod(RequestModel.GET);
        requestModel.setRequestType(GET_MASTERS);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.getRequestType() != GET_MASTERS) {
            return;
        }
        if (!responseModel.isSuccess()) {
            errorLiveData.postValue(responseModel.getPayload());
            return;
        }
        JsonObject reply = new Gson().fromJson(responseModel.getPayload(), JsonObject.class);
        // Example: {"response_code":1,"masters_list":{...}} is stored; a code of 0 or a missing
        // masters_list takes the error branch.
        if (reply.has("response_code") && reply.get("response_code").getAsInt() == 1 && reply.has("masters_list")) {
            MastersList.storeMastersList(context, reply.get("masters_list").toString());
            mastersLoadedLiveData.postValue(true);
        } else {
            errorLiveData.postValue(reply.has("message") ? reply.get("message").getAsString() : responseModel.getPayload());
        }
    }

    MutableLiveData<Boolean> getMastersLoadedLiveData() {
        return mastersLoadedLiveData;
    }

    MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }
}
