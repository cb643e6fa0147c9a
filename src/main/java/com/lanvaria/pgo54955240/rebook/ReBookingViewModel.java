/*
 * Fetches rebooking details and checks rebooking availability over the network, then publishes the
 * parsed results as LiveData for the UI. Both request methods build a RequestModel from a URL
 * template, replace its ":id" placeholder, tag the request with a request-type code and send it
 * with this object as the listener. Every response comes back through getResponse. There the tag
 * picks the Gson target type and the LiveData to update, and a failed response has its payload
 * shown in a toast instead.
 */
package com.lanvaria.pgo54955240.rebook;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;
import com.lanvaria.pgo54955240.rebook.model.ReBookingModel;

public class ReBookingViewModel extends AndroidViewModel implements ServerResponseListener {

    private Context context;
    private MutableLiveData<ReBookingModel> reBookingModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckAvailabilityStatusModel> availabilityResponseModelLiveData = new MutableLiveData<>();

    /**
     * These are request-type tags. A response carrying 78 is parsed as a ReBookingModel and one
     * carrying 79 as a CheckAvailabilityStatusModel, so the two values must stay distinct.
     */
    public final int REBOOK_DETAILS = 78;
    public final int REBOOK_AVAILABILITY = 79;

    public ReBookingViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    public void getRebookingDetails(String id) {
        RequestModel requestModel = new RequestModel();
        String rebookUrl = Constants.getInstance().getRebookDetailsUrl();
        // Every occurrence of the literal ":id" is replaced. A null id makes String.replace throw
        // before any request is sent.
        rebookUrl = rebookUrl.replace(":id", id);
        requestModel.setURL(rebookUrl);
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(REBOOK_DETAILS);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    public void checkAvailability(String id, String rebookingRequestModel) {
        RequestModel requestModel = new RequestModel();
        String rebookAvailabilityUrl = Constants.getInstance().getRebookAvailabilityUrl();
        rebookAvailabilityUrl = rebookAvailabilityUrl.replace(":id", id);
        requestModel.setURL(rebookAvailabilityUrl);
        requestModel.setRequestMethod(requestModel.POST);
        // The body is sent as the given string, so the caller must pass it already serialized.
        requestModel.setPayload(rebookingRequestModel);
        requestModel.setRequestType(REBOOK_AVAILABILITY);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        // LiveData.setValue must run on the main thread, so this callback has to arrive there. A
        // successful response with any other request type is ignored.
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == REBOOK_AVAILABILITY) {
                CheckAvailabilityStatusModel model =  new Gson().fromJson(responseModel.getPayload(), CheckAvailabilityStatusModel.class);
                availabilityResponseModelLiveData.setValue(model);
            } else if (responseModel.getRequestType() == REBOOK_DETAILS) {
                ReBookingModel reBookingModel = new Gson().fromJson(responseModel.getPayload(), ReBookingModel.class);
                reBookingModelMutableLiveData.setValue(reBookingModel);
            }
        } else {
            // On failure the payload text is shown for either request type, and neither LiveData
            // changes.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    public MutableLiveData<ReBookingModel> getReBookingLiveData() {
        return reBookingModelMutableLiveData;
    }

    public MutableLiveData<CheckAvailabilityStatusModel> getAvailabilityResponseLiveData() {
        return availabilityResponseModelLiveData;
    }
}
