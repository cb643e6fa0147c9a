/*
 * Runs the results screen's server calls: property searches, rental-ad searches and favourite add
 * or remove requests are each built as a POST RequestModel, tagged with a request-type code and
 * sent through ServerRequest with this object as the listener. getResponse later matches the
 * returned type code, decodes the JSON payload with Gson and posts it to the matching LiveData,
 * which the screen reads through the package-private getters. Both searches share the pageNumber
 * counter: a fresh search resets it to 0, and each load-more call increments it before the page is
 * written into the query.
 */
package com.lanvaria.pgo54955240.results;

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
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.results.model.RentalQueryModel;
import com.lanvaria.pgo54955240.results.model.SearchResultsModel;
import com.lanvaria.pgo54955240.viewproperty.model.FavouriteStatusModel;

public class ResultsViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Separate LiveData for first-page and follow-up-page results let an observer tell a new
     * search from a load-more by which one fires.
     */
    private MutableLiveData<SearchResultsModel> searchResultsLiveData = new MutableLiveData<>();
    private MutableLiveData<SearchResultsModel> moreSearchResultsData = new MutableLiveData<>();
    private MutableLiveData<SearchResultsModel> rentalAdsModelLiveData = new MutableLiveData<>();
    private MutableLiveData<SearchResultsModel> moreRentalAdsModelLiveData = new MutableLiveData<>();
    private MutableLiveData<FavouriteStatusModel> favouriteLiveData = new MutableLiveData<>();

    /**
     * Request-type codes: each is set on an outgoing RequestModel and compared with
     * ResponseModel.getRequestType() in getResponse to route the reply, so the values must stay
     * distinct.
     */
    public final int ADD_FAVOURITE = 7;
    public final int REMOVE_FAVOURITE = 8;
    public final int MORE_RENTAL_AD_SEARCH = 40;
    public final int RENTAL_AD_SEARCH = 39;
    public final int PROPERTIES_LIST = 12;
    public final int MORE_PROPERTIES_LIST = 13;

    private Context context;
    /**
     * Page index sent with the next search. It is shared by property and rental searches, so
     * whichever search ran last decides where a load-more continues.
     */
    private int pageNumber;

    public ResultsViewModel(@NonNull Application application) {
        super(application);
        // The application context is kept rather than an activity, since a ViewModel can outlive
        // the activity that created it.
        context = application.getApplicationContext();
    }

    /**
     * Writes the page into the caller's RentalQueryModel and posts it as JSON. For example, a new
     * search sends page 0, and the next two load-more calls send pages 1 and 2, which come back on
     * moreRentalAdsModelLiveData.
     */
    void searchRentalAds(RentalQueryModel rentalQueryModel, boolean loadMore) {

        int requestType;

        if (loadMore) {
            pageNumber++;
            requestType = MORE_RENTAL_AD_SEARCH;
        } else {
            pageNumber = 0;
            requestType = RENTAL_AD_SEARCH;
        }

        rentalQueryModel.setPage(pageNumber);

        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getRentalAdSearchUrl());
        requestModel.setPayload(new Gson().toJson(rentalQueryModel));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(requestType);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * Uses the same paging as searchRentalAds but against the property search URL; replies return
     * tagged PROPERTIES_LIST or MORE_PROPERTIES_LIST.
     */
    void searchProperties(QueryModel queryModel, boolean loadMore) {
        RequestModel requestModel = new RequestModel();

        if (loadMore) {
            pageNumber++;
            requestModel.setRequestType(MORE_PROPERTIES_LIST);
        } else {
            requestModel.setRequestType(PROPERTIES_LIST);
            pageNumber = 0;
        }

        queryModel.setPage(pageNumber);

        requestModel.setURL(Constants.getInstance().getSearchPropertyUrl());
        requestModel.setPayload(new Gson().toJson(queryModel));
        requestModel.setRequestMethod(requestModel.POST);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * isFavourite is the current state, so true sends a remove request and false sends an add
     * request. The ":id" placeholder in the configured URL is replaced with propertyId, and no
     * payload is set because the URL carries the id.
     */
    void updateFavourites(boolean isFavourite, String propertyId) {

        RequestModel requestModel = new RequestModel();
        requestModel.setRequestMethod(requestModel.POST);

        ServerRequest serverRequest = new ServerRequest(context);
        if (isFavourite) {
            requestModel.setURL(Constants.getInstance().getRemoveFavouriteUrl().replace(":id", propertyId));
            requestModel.setRequestType(REMOVE_FAVOURITE);
            serverRequest.sendRequest(requestModel, this);
        } else {
            requestModel.setURL(Constants.getInstance().getAddFavouriteUrl().replace(":id", propertyId));
            requestModel.setRequestType(ADD_FAVOURITE);
            serverRequest.sendRequest(requestModel, this);
        }
    }

    /**
     * Called back by ServerRequest. On success the type code picks the model class and the
     * LiveData, and postValue lets this run on any thread. A successful reply with an unlisted
     * type code is dropped. On failure the payload is shown as the message of a long Toast.
     */
    @Override
    public void getResponse(ResponseModel responseModel) {

        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == PROPERTIES_LIST) {
                SearchResultsModel searchResultsModel = new Gson().fromJson(responseModel.getPayload(), SearchResultsModel.class);
                searchResultsLiveData.postValue(searchResultsModel);
            } else if (responseModel.getRequestType() == MORE_PROPERTIES_LIST) {
                SearchResultsModel searchResultsModel = new Gson().fromJson(responseModel.getPayload(), SearchResultsModel.class);
                moreSearchResultsData.postValue(searchResultsModel);
            } else if (responseModel.getRequestType() == RENTAL_AD_SEARCH) {
                SearchResultsModel searchResultsModel = new Gson().fromJson(responseModel.getPayload(), SearchResultsModel.class);
                rentalAdsModelLiveData.postValue(searchResultsModel);
            } else if (responseModel.getRequestType() == MORE_RENTAL_AD_SEARCH) {
                SearchResultsModel searchResultsModel = new Gson().fromJson(responseModel.getPayload(), SearchResultsModel.class);
                moreRentalAdsModelLiveData.postValue(searchResultsModel);
            } else if (responseModel.getRequestType() == ADD_FAVOURITE || responseModel.getRequestType() == REMOVE_FAVOURITE) {
                FavouriteStatusModel favouriteStatusModel = new Gson().fromJson(responseModel.getPayload(), FavouriteStatusModel.class);
                favouriteLiveData.postValue(favouriteStatusModel);
            }
        } else {
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each getter returns the same LiveData instance for the lifetime of this ViewModel, so
     * observers attached once keep receiving every later page.
     */
    MutableLiveData<SearchResultsModel> getSearchResultsLiveData() {
        return searchResultsLiveData;
    }

    MutableLiveData<SearchResultsModel> getMoreSearchResultsData() {
        return moreSearchResultsData;
    }

    MutableLiveData<SearchResultsModel> getRentalAdsModelLiveData() {
        return rentalAdsModelLiveData;
    }

    MutableLiveData<SearchResultsModel> getMoreRentalAdsModelLiveData() {
        return moreRentalAdsModelLiveData;
    }
}
