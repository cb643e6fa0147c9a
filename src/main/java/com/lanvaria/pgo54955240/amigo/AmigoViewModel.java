/*
 * Fetches the actions screen's data with a GET to the amigo URL and publishes the parsed
 * AmigoActionsModel through LiveData, acting as its own ServerRequest listener: getAmigoActions
 * starts the call and getResponse receives the answer.
 */
package com.lanvaria.pgo54955240.amigo;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

public class AmigoViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Holds the application context, not an activity's, since this object can outlive the activity
     * that created it.
     */
    private final Context context;
    private final MutableLiveData amigoActionsModelLiveData = new MutableLiveData<>();

    public AmigoViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    void getAmigoActions() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getAmigoUrl());
        requestModel.setRequestMethod(requestModel.GET);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);

    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            Gson gson = new Gson();
            AmigoActionsModel model = gson.fromJson(responseModel.getPayload(), AmigoActionsModel.class);
            // postValue delivers the value on the main thread, so this works from whatever thread
            // ServerRequest calls back on.
            amigoActionsModelLiveData.postValue(model);
        }else{
            // On failure the payload text is shown as a toast and the LiveData is left unchanged,
            // so no observer runs.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    public MutableLiveData getAmigoActionsLiveData() {
        return amigoActionsModelLiveData;
    }
}
