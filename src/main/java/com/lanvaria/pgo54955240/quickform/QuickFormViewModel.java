/*
 * Sends the quick form to the server and reports the result through LiveData. submitQuickForm puts
 * the URL-encoded city and the category id into the template URL and sends it as a POST with this
 * object as the listener; getResponse then either posts a parsed FeedBackStatusModel for the
 * activity's observer or shows the failure payload as a toast.
 */
package com.lanvaria.pgo54955240.quickform;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.feedback.FeedBackStatusModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QuickFormViewModel extends AndroidViewModel implements ServerResponseListener {
    private MutableLiveData quickFormSubmitStatus;
    private Context context;
    public final int PARTNER_WITH_PGO = 48;

    public QuickFormViewModel(Application application) {
        super(application);
        quickFormSubmitStatus = new MutableLiveData();
        context = application.getApplicationContext();
    }

    void submitQuickForm(int category_id, String city) {
        String cityName = "";
        RequestModel requestModel = new RequestModel();
        try {
            // URLEncoder uses form encoding, so "New Delhi" becomes "New+Delhi"; if the encoding
            // is refused, the literal fallback text goes in its place.
            cityName = URLEncoder.encode(city,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            cityName = "UnsupportedEncodingException";
        }
        // The ":city" and ":category_id" placeholders in the template are replaced by plain text
        // substitution, so category 3 becomes "3" in the URL.
        requestModel.setURL(Constants.getInstance().getPartnerWithPgoUrl()
                .replace(":city", cityName)
                .replace(":category_id", category_id + ""));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(PARTNER_WITH_PGO);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            FeedBackStatusModel feedBackStatusModel = new Gson().fromJson(responseModel.getPayload(), FeedBackStatusModel.class);
            // postValue can be called from any thread; the observer gets the value on the main
            // thread.
            quickFormSubmitStatus.postValue(feedBackStatusModel);
        } else {
            // On failure nothing is posted, so the activity's observer does not run and its
            // loading layout stays as it was.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    MutableLiveData getQuickFormSubmitStatus() {
        return quickFormSubmitStatus;
    }
}
