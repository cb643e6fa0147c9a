/*
 * Fetches the property list for search-by-name from the server as soon as it is created and
 * exposes the parsed result through LiveData. On success the JSON payload is parsed into a
 * SearchByNameModel and posted; on failure the payload text is shown as a toast and nothing is
 * posted.
 */
package com.lanvaria.pgo54955240.searchbyname;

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

public class SearchByNameViewModel extends AndroidViewModel implements ServerResponseListener {

    public final int SEARCH_BY_NAME = 27;
    private Context context;
    private MutableLiveData searchByNameLiveData;

    public SearchByNameViewModel(@NonNull Application application) {
        super(application);
        searchByNameLiveData = new MutableLiveData();
        // Keeps the application context rather than an activity, so the view model can outlive the
        // screen without holding on to it.
        context = application.getApplicationContext();
        getPropertiesByName();
    }

    private void getPropertiesByName() {

        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getSearchByNameUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(SEARCH_BY_NAME);

        // The request is sent from the constructor, so one download happens for each view model
        // instance, not for each activity recreation.
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            SearchByNameModel searchByNameModel = new Gson().fromJson(responseModel.getPayload(), SearchByNameModel.class);
            // postValue lets the result be delivered from whichever thread ServerRequest calls
            // back on.
            searchByNameLiveData.postValue(searchByNameModel);
        } else {
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    public MutableLiveData getSearchByNameLiveData() {
        return searchByNameLiveData;
    }

}
