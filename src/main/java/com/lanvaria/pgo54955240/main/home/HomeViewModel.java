/*
 * Fetches home-screen data over the network and exposes it to the UI through LiveData. Each fetch
 * builds a GET RequestModel tagged with a request type and hands it to ServerRequest with this
 * object as listener. getResponse routes the reply by that tag, parses the payload into the shared
 * HomePreferencesModel instance, and posts either the whole model or its recent-searches list. The
 * constructor starts the home-preferences fetch, so the UI only has to observe.
 */
package com.lanvaria.pgo54955240.main.home;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.main.home.models.HomePreferencesModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

public class HomeViewModel extends AndroidViewModel implements ServerResponseListener {
    /**
     * Application context rather than an activity's, so the view model can outlive activities
     * without holding one; it is used for requests and toasts.
     */
    private final Context context;
    private final MutableLiveData<HomePreferencesModel> homePreferencesLiveData = new MutableLiveData<>();
    private final MutableLiveData recentSearchesLiveData = new MutableLiveData();
    /**
     * Tags copied into each request and compared in getResponse to tell replies apart; the two
     * values must differ or the second branch can never run.
     */
    public final int HOME_PREFS = 6;
    public final int RECENT_SEARCHES = 45;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
        getHomePreferences();
    }

    void getHomePreferences() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getHomePrefsUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(HOME_PREFS);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    public void getRecentSearches() {
        RequestModel requestModel = new RequestModel();
        // Same URL as getHomePreferences; only the request type differs, and that alone decides
        // what getResponse posts.
        requestModel.setURL(Constants.getInstance().getHomePrefsUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(RECENT_SEARCHES);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == HOME_PREFS) {
                // The parsed model replaces the shared instance before posting, and postValue,
                // unlike setValue, may be called off the main thread.
                HomePreferencesModel.setHomePrefInstance(new Gson().fromJson(responseModel.getPayload(), HomePreferencesModel.class));
                homePreferencesLiveData.postValue(HomePreferencesModel.getHomePrefInstance());
            } else if (responseModel.getRequestType() == RECENT_SEARCHES) {
                HomePreferencesModel.setHomePrefInstance(new Gson().fromJson(responseModel.getPayload(), HomePreferencesModel.class));
                recentSearchesLiveData.postValue(HomePreferencesModel.getHomePrefInstance().getRecentSearchesList());
            }
        } else {
            // On failure the payload is shown as a toast and neither LiveData changes.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    @SuppressWarnings("unchecked")
    MutableLiveData<HomePreferencesModel> getHomePreferencesLiveData() {
        return homePreferencesLiveData;
    }

    @SuppressWarnings("unchecked")
    public MutableLiveData getRecentSearchesLiveData() {
        return recentSearchesLiveData;
    }
}
