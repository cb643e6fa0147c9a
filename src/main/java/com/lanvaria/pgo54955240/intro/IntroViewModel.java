/*
 * Sends the mobile number as a JSON POST to the verify-mobile URL and publishes the parsed
 * GetOtpModel through LiveData for IntroActivity to observe. Requests are tagged with type 3 so
 * getResponse parses only its own replies. A failed response is shown as a toast containing the
 * payload text, and nothing is posted to the LiveData.
 */
package com.lanvaria.pgo54955240.intro;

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

public class IntroViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Request tag echoed back in the ResponseModel, used to match replies to this request.
     */
    private final int VERIFY_MOBILE = 3;
    private final MutableLiveData<GetOtpModel> getOtpLiveData = new MutableLiveData<>();
    private final Context context;

    public IntroViewModel(@NonNull Application application) {
        super(application);
        // Holds the application context, which outlives any activity, for ServerRequest and
        // toasts.
        context = application.getApplicationContext();
    }

    public void verifyMobile(String mobile) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getVerifyMobileUrl());
        requestModel.setRequestMethod(requestModel.POST);
        VerifyMobileModel verifyMobileModel = new VerifyMobileModel(mobile, false);
        String payload = new Gson().toJson(verifyMobileModel);
        requestModel.setPayload(payload);
        requestModel.setRequestType(VERIFY_MOBILE);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);

    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == VERIFY_MOBILE) {
                GetOtpModel getOtpModel = new Gson().fromJson(responseModel.getPayload(), GetOtpModel.class);
                // postValue may be called from any thread and delivers the model to observers on
                // the main thread.
                getOtpLiveData.postValue(getOtpModel);
            }
        } else {
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    MutableLiveData<GetOtpModel> getOtpLiveData() {
        return getOtpLiveData;
    }
}
