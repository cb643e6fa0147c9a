/*
 * Sends the feedback as a POST request with a JSON body through ServerRequest and receives the
 * reply as the ServerResponseListener. The result reaches FeedBackActivity through
 * feedBackStatusLiveData: a parsed FeedBackStatusModel on success, or null after a failure toast.
 */
package com.lanvaria.pgo54955240.feedback;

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

/**
 * Sends the guest's feedback and posts the server's reply.
 */
public class FeedBackViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Tags the request so getResponse can tell its own reply apart from others; the same number
     * comes back in the ResponseModel.
     */
    public final int SUBMIT_FEEDBACK = 90;
    /**
     * Holds the application context rather than an activity, so the view model can outlive a
     * screen rotation without keeping the old activity alive.
     */
    private final Context context;
    private final MutableLiveData<FeedBackStatusModel> feedBackStatusLiveData = new MutableLiveData<>();

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    void submitFeedback(FeedBackModel feedBackModel) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getFeedbackUrl());
        requestModel.setRequestMethod(RequestModel.POST);
        // Gson writes both fields, so the body has the form {"property_id":"12","feedback":"..."}.
        requestModel.setPayload(new Gson().toJson(feedBackModel));
        requestModel.setRequestType(SUBMIT_FEEDBACK);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            // A successful reply with another request type is ignored and nothing is posted.
            if (responseModel.getRequestType() == SUBMIT_FEEDBACK) {
                // postValue rather than setValue, because the callback may arrive off the main
                // thread.
                feedBackStatusLiveData.postValue(new Gson().fromJson(responseModel.getPayload(), FeedBackStatusModel.class));
            }
        } else {
            // On failure the payload holds the error text and is shown as it stands.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
            // Posting null lets the observer hide the loading view even though there is no reply
            // model.
            feedBackStatusLiveData.postValue(null);
        }
    }

    MutableLiveData<FeedBackStatusModel> getFeedBackStatusLiveData() {
        return feedBackStatusLiveData;
    }
}
