/*
 * Fetches referral data from the server and hands it to the activity through a LiveData.
 * getReferralDetails sends a GET tagged with request type 77. getResponse, the
 * ServerResponseListener callback, parses a successful reply of that type into ReferralData with
 * Gson and posts it; failures become a toast.
 */
package com.lanvaria.pgo54955240.referral;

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

public class ReferralViewModel extends AndroidViewModel implements ServerResponseListener {

    private MutableLiveData referralDataMutableLiveData = new MutableLiveData();
    private Context context;

    public ReferralViewModel(@NonNull Application application) {
        super(application);
        // The application context is kept because the ViewModel outlives activity recreation and
        // must not hold an activity.
        this.context = application.getApplicationContext();
    }

    void getReferralDetails() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getReferralDataUrl());
        requestModel.setRequestMethod(requestModel.GET);
        // 77 tags this request so getResponse can pick out its reply; successful responses with
        // any other type are ignored.
        requestModel.setRequestType(77);
        new ServerRequest(context).sendRequest(requestModel,this);
    }

    MutableLiveData getReferralDetailsLiveData() {
        return referralDataMutableLiveData;
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == 77) {
                Gson gson = new Gson();
                ReferralData referralData = gson.fromJson(responseModel.getPayload(),ReferralData.class);
                // postValue may be called from any thread, and observers receive the value on the
                // main thread.
                referralDataMutableLiveData.postValue(referralData);
            }

        } else {
            // Nothing is posted on failure, so observers get no value; the payload text is shown
            // to the user instead.
            Toast.makeText(context,responseModel.getPayload(),Toast.LENGTH_LONG).show();
        }
    }
}
