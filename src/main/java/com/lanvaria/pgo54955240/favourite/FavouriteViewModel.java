/*
 * Sends the favourites screen's requests through ServerRequest with itself as the listener,
 * tagging each request with a type code, and turns the replies into LiveData values. All three
 * list loads share the USER_FAVOURITES tag, so each reply is parsed as a FavouriteModel and posted
 * to favouriteLiveData. Removal replies are parsed as FavouriteStatusModel and posted to
 * favouriteStatusLiveData, and any failed reply is shown as a toast of its payload.
 */
package com.lanvaria.pgo54955240.favourite;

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
import com.lanvaria.pgo54955240.viewproperty.model.FavouriteStatusModel;

public class FavouriteViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Type codes set on each request and read back through ResponseModel.getRequestType so that
     * getResponse can route the reply.
     */
    public final int ADD_FAVOURITE = 7;
    public final int REMOVE_FAVOURITE = 8;
    public final int USER_FAVOURITES = 9;
    /**
     * Keeping the application context rather than an activity lets this object outlive activity
     * recreation without holding a destroyed activity.
     */
    private Context context;
    /**
     * Raw MutableLiveData; callers cast the value to FavouriteModel or FavouriteStatusModel
     * themselves.
     */
    private MutableLiveData favouriteLiveData = new MutableLiveData();
    private MutableLiveData favouriteStatusLiveData = new MutableLiveData();

    public FavouriteViewModel(@NonNull Application application) {
        super(application);
        this.context = application.getApplicationContext();
    }

    public void getFavouriteProperties() {
        RequestModel model = new RequestModel();
        model.setURL(Constants.getInstance().getUserFavouritesUrl());
        model.setRequestMethod(model.GET);
        model.setRequestType(USER_FAVOURITES);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(model, this);
    }

    public void getTrendingProperties(String url) {
        RequestModel model = new RequestModel();
        model.setURL(url);
        model.setRequestMethod(model.GET);
        // Tagged USER_FAVOURITES so the reply is parsed as FavouriteModel and fills the same list
        // LiveData.
        model.setRequestType(USER_FAVOURITES);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(model, this);
    }

    public void getPgoSuggestedProperties(int branchId) {
        RequestModel model = new RequestModel();
        model.setURL(Constants.getInstance().getSuggestedPropertiesUrl());
        // The JSON body is built by concatenation, so branchId 12 gives {"br_id":12}.
        model.setPayload("{\"br_id\":"+branchId+"}");
        model.setRequestMethod(model.POST);
        model.setRequestType(USER_FAVOURITES);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(model, this);
    }


    /**
     * isFavourite true selects the remove URL and false the add URL; every ":id" in the configured
     * URL is replaced by propertyId.
     */
    void updateFavourites(boolean isFavourite, String propertyId) {
        RequestModel model = new RequestModel();
        model.setRequestMethod(model.POST);
        ServerRequest serverRequest = new ServerRequest(context);
        if (isFavourite) {
            model.setURL(Constants.getInstance().getRemoveFavouriteUrl().replace(":id", propertyId));
            model.setRequestType(REMOVE_FAVOURITE);
            serverRequest.sendRequest(model, this);
        } else {
            model.setURL(Constants.getInstance().getAddFavouriteUrl().replace(":id", propertyId));
            model.setRequestType(ADD_FAVOURITE);
            serverRequest.sendRequest(model, this);
        }
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == USER_FAVOURITES) {
                FavouriteModel favouriteModel = new Gson().fromJson(responseModel.getPayload(), FavouriteModel.class);
                // postValue may be called from any thread and delivers on the main thread; if
                // several posts land before delivery, observers see only the last.
                favouriteLiveData.postValue(favouriteModel);
            } else if (responseModel.getRequestType() == REMOVE_FAVOURITE) {
                FavouriteStatusModel favouriteStatus = new Gson().fromJson(responseModel.getPayload(), FavouriteStatusModel.class);
                favouriteStatusLiveData.postValue(favouriteStatus);
            }
        } else {
            // A failed reply's payload text is shown as a long toast on the application context.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    MutableLiveData getFavouriteLiveData() {
        return favouriteLiveData;
    }

    public MutableLiveData getFavouriteStatusLiveData() {
        return favouriteStatusLiveData;
    }
}
