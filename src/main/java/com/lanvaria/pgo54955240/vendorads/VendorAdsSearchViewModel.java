/*
 * Sends vendor-ad search and call-tracking requests through ServerRequest and hands parsed search
 * results to the screen through two LiveData objects, one for the first page and one for later
 * pages. Each search request carries a type tag, and getResponse reads that tag from the response
 * to pick which LiveData gets the result. pageNumber is kept here, counting up for each further
 * page and going back to zero on each new search.
 */
package com.lanvaria.pgo54955240.vendorads;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.businessad.model.AllBusinessAdsModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

public class VendorAdsSearchViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Raw MutableLiveData filled with postValue, which can be called from any thread and delivers
     * to observers on the main thread.
     */
    private MutableLiveData vendorAdResultsLiveData = new MutableLiveData();
    private MutableLiveData moreVendorAdResultsLiveData = new MutableLiveData();


    /**
     * Request-type tags set on search requests and compared in getResponse to route the results.
     */
    public final int VENDOR_ADS = 56;
    public final int MORE_VENDOR_ADS = 57;
    /**
     * Zero-based page of the current search, sent in the payload.
     */
    private int pageNumber;
    private Context context;

    public VendorAdsSearchViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    /**
     * Example: a new search sends page 0; the next two load-more calls send pages 1 and 2.
     */
    void searchVendorAds(VendorAdSearchModel vendorAdSearchModel, boolean hasLoadMoreBeenCalled){
        RequestModel requestModel = new RequestModel();
        if(hasLoadMoreBeenCalled){
            pageNumber++;
            requestModel.setRequestType(MORE_VENDOR_ADS);
        }else {
            pageNumber = 0;
            requestModel.setRequestType(VENDOR_ADS);
        }
        // Writes into the caller's model, so the page number travels with the object the activity
        // reuses.
        vendorAdSearchModel.setPage(pageNumber);
        requestModel.setURL(Constants.getInstance().getVendorAdsUrl());
        requestModel.setPayload(new Gson().toJson(vendorAdSearchModel));
        requestModel.setRequestMethod(requestModel.POST);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel,this);
    }
    public void callNowClickedForVendorAds(String businessAdId){
        RequestModel requestModel = new RequestModel();
        // The ":id" placeholder in the call-now URL is replaced with the ad's id; this request
        // sets no request type.
        requestModel.setURL(Constants.getInstance().getVendorAdsCallNowUrl().replace(":id",businessAdId));
        requestModel.setRequestMethod(requestModel.POST);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel,this);
    }
    @Override
    public void getResponse(ResponseModel responseModel) {
        // Unsuccessful responses post nothing, so neither observer fires for them.
        if(responseModel.isSuccess()){
            if(responseModel.getRequestType()==VENDOR_ADS){
                // Gson maps the JSON payload onto AllBusinessAdsModel for the observer in the
                // results activity.
                AllBusinessAdsModel allBusinessAdsModel = new Gson().fromJson(responseModel.getPayload(), AllBusinessAdsModel.class);
                vendorAdResultsLiveData.postValue(allBusinessAdsModel);
            }else if(responseModel.getRequestType() == MORE_VENDOR_ADS){
                AllBusinessAdsModel allBusinessAdsModel = new Gson().fromJson(responseModel.getPayload(), AllBusinessAdsModel.class);
                moreVendorAdResultsLiveData.postValue(allBusinessAdsModel);
            }
        }
    }
    public MutableLiveData getVendorAdResultsLiveData() {
        return vendorAdResultsLiveData;
    }
    public MutableLiveData getMoreVendorAdResults() {
        return moreVendorAdResultsLiveData;
    }
}
