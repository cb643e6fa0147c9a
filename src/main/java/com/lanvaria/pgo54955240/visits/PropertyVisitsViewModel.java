/*
 * Sends the visit-list, cancellation and reschedule requests through ServerRequest, with itself as
 * the listener. getResponse tells responses apart by the request type code and posts each parsed
 * model to one of three LiveData that the activity observes. The constructor starts the first list
 * fetch, and LiveData keeps the last posted value, so an observer that attaches later still
 * receives it. A failed response only shows a toast and posts nothing.
 */
package com.lanvaria.pgo54955240.visits;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.feedback.FeedBackStatusModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;
import com.lanvaria.pgo54955240.viewproperty.model.CallNowModel;
import com.lanvaria.pgo54955240.viewproperty.model.ScheduleVisitModel;
import com.lanvaria.pgo54955240.visits.model.PropertyVisitModel;

public class PropertyVisitsViewModel extends AndroidViewModel implements ServerResponseListener {
    /**
     * Codes set on each request and read back from the ResponseModel to route its payload.
     */
    private final int PROPERTY_VISITS = 83;
    private final int PROPERTY_VISIT_CANCELLATION = 84;
    private final int REQUEST_FOR_RE_VISIT = 85;



    /**
     * The visit-list value is also read directly by the activity's dialogs to look up visits by
     * position.
     */
    private MutableLiveData propertyVisitModelLiveData=new MutableLiveData();
    private MutableLiveData feedBackStatusLiveData = new MutableLiveData();
    private final MutableLiveData callNowModelLiveData = new MutableLiveData();
    /**
     * Holds the application context, not an activity, so the view model does not keep a finished
     * screen alive.
     */
    private Context context;

    public PropertyVisitsViewModel(@NonNull Application application) {
        super(application);
        this.context = application.getApplicationContext();
        // ViewModelProvider hands the same instance back across configuration changes, so this
        // fetch does not repeat on rotation.
        getPropertyVisits();
    }

    public void getPropertyVisits() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getPropertyVisitsUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(PROPERTY_VISITS);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    public void sendVisitCancellationRequest(PropertyVisitsActivity.CancelVisit cancelVisit) {
        RequestModel requestModel=new RequestModel();
        requestModel.setURL(Constants.getInstance().getPropertyVisitCancellationUrl());
        requestModel.setRequestMethod(requestModel.POST);
        // The body is the Gson form of CancelVisit.
        requestModel.setPayload(new Gson().toJson(cancelVisit));
        requestModel.setRequestType(PROPERTY_VISIT_CANCELLATION);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    public void sendReScheduleVisitRequest(int id, String preferredDate, String preferredTimeSlots, String remarks) {
        RequestModel requestModel=new RequestModel();
        // Every ":id" in the URL is replaced with the visit id, so id 12 puts "12" in its place.
        // The id is also sent in the body.
        requestModel.setURL(Constants.getInstance().getReschedulePropertyVisitUrl().replace(":id",id+""));
        requestModel.setPayload(new Gson().toJson(new ScheduleVisitModel(id,preferredDate,preferredTimeSlots,remarks)));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(REQUEST_FOR_RE_VISIT);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        // On failure nothing is posted, so no observer runs and a loading overlay shown by the
        // activity stays visible.
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == PROPERTY_VISITS) {
                // postValue delivers on the main thread whichever thread calls it.
                PropertyVisitModel propertyVisitModel = new Gson().fromJson(responseModel.getPayload(), PropertyVisitModel.class);
                propertyVisitModelLiveData.postValue(propertyVisitModel);
            } else if (responseModel.getRequestType() == PROPERTY_VISIT_CANCELLATION) {
                FeedBackStatusModel feedBackStatusModel = new Gson().fromJson(responseModel.getPayload(), FeedBackStatusModel.class);
                feedBackStatusLiveData.postValue(feedBackStatusModel);
            } else if(responseModel.getRequestType() == REQUEST_FOR_RE_VISIT){
                CallNowModel callNowModel = new Gson().fromJson(responseModel.getPayload(), CallNowModel.class);
                // These flags make the activity's observer treat the response as a visit request
                // and refetch the list when the code is 1.
                callNowModel.setIAmInterested(false);
                callNowModel.setRequestAVisit(true);
                callNowModelLiveData.postValue(callNowModel);
            }
        } else {
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    public MutableLiveData getPropertyVisitModelLiveData() {
        return this.propertyVisitModelLiveData;
    }

    public MutableLiveData getCancellationStatusLiveData() {
        return this.feedBackStatusLiveData;
    }

    public MutableLiveData getCallNowModelLiveData() {
        return this.callNowModelLiveData;
    }
}
