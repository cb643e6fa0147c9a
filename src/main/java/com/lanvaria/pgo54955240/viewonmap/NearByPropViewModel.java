/*
 * Requests the properties near a given property and hands the decoded list to observers through
 * LiveData. getNearByPropList fills the ":property_id" placeholder in the configured URL, builds a
 * POST request tagged NEAR_BY_PROP and gives it to ServerRequest with this object as the listener.
 * getResponse then parses successful replies carrying that tag with Gson and posts them, while any
 * failed reply shows its payload as a toast.
 */
package com.lanvaria.pgo54955240.viewonmap;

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

public class NearByPropViewModel extends AndroidViewModel implements ServerResponseListener {
    /**
     * Tag set on the request and read back from the response, so getResponse only parses replies
     * to this request type.
     */
    public final int NEAR_BY_PROP = 0X00000010;
    private Context context;
    private MutableLiveData nearByPropertiesListLiveData = new MutableLiveData();

    public NearByPropViewModel(@NonNull Application application) {
        super(application);
        // Keeps the application context, which outlives any single activity, for ServerRequest and
        // for error toasts.
        this.context = application.getApplicationContext();
    }

    void getNearByPropList(String propertyId) {
        RequestModel apiRequest = new RequestModel();
        apiRequest.setURL(Constants.getInstance().getNearByPropertiesUrl().replace(":property_id", propertyId));
        apiRequest.setRequestMethod(apiRequest.POST);
        apiRequest.setRequestType(NEAR_BY_PROP);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(apiRequest, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == NEAR_BY_PROP) {
                NearByPropertiesList nearByPropertiesList = new Gson().fromJson(responseModel.getPayload(), NearByPropertiesList.class);
                // postValue works whether or not getResponse runs on the main thread; observers
                // receive the value on the main thread.
                nearByPropertiesListLiveData.postValue(nearByPropertiesList);
            }
        } else {
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    MutableLiveData getNearByPropertiesData() {
        return nearByPropertiesListLiveData;
    }
}
