/*
 * Runs all booking-related server calls and publishes their parsed results. Each public request
 * method builds a RequestModel with a URL, an HTTP method, an optional JSON body and an integer
 * request type, then sends it with this class as the listener. getResponse reads the request type
 * back from the response, parses the payload with Gson into the matching model, and posts it to
 * the LiveData that screens observe. A failed response shows the payload text as a toast instead
 * of posting anything.
 */
package com.lanvaria.pgo54955240.main.bookings;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.main.bookings.model.CancelBookingModel;
import com.lanvaria.pgo54955240.main.bookings.model.MarkAsRelevantModel;
import com.lanvaria.pgo54955240.main.bookings.model.MyBookingsModel;
import com.lanvaria.pgo54955240.main.bookings.model.RefundStatusModel;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;
import com.lanvaria.pgo54955240.splash.model.VerifiedUserModel;

public class MyBookingsViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * postValue can be called from any thread and delivers on the main thread. If several values
     * are posted before delivery, observers receive only the last one.
     */
    private MutableLiveData<MyBookingsModel> myBookingsLiveData = new MutableLiveData<>();
    private MutableLiveData<SingleBookingModel> mySingleBookingsLiveData = new MutableLiveData<>();
    private MutableLiveData<CancelBookingModel> cancelBookingLiveData = new MutableLiveData<>();
    private MutableLiveData<RefundStatusModel> refundStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<MarkAsRelevantModel> markAsRelevantLiveData = new MutableLiveData<>();
    private MutableLiveData<VerifiedUserModel> verifiedUserModelMutableLiveData = new MutableLiveData<>();

    private Context context;
    /**
     * These request-type values are only tags that getResponse matches on, so each one must stay
     * distinct from the others.
     */
    public final int MY_BOOKINGS = 18;
    public final int PROFILE = 2;
    public final int CANCEL_BOOKING = 26;
    public final int REFUND_INITIATE = 55;
    public final int SINGLE_BOOKING_DETAILS = 50;
    public final int MARK_AS_RELEVANT = 89;

    public MyBookingsViewModel(@NonNull Application application) {
        super(application);
        // The application context is kept instead of an activity, so the ViewModel does not hold a
        // screen that may be destroyed.
        context = application.getApplicationContext();
    }

    public void getSingleBookingDetails(String bookingId){
        RequestModel singleBookingDetailsRequest =  new RequestModel();
        // The booking id is appended as a path segment. For example, bookingId "7" adds "/7" to
        // the details URL.
        singleBookingDetailsRequest.setURL(Constants.getInstance().getBookingDetailsUrl().concat("/" + bookingId));
        singleBookingDetailsRequest.setRequestMethod(RequestModel.GET);
        singleBookingDetailsRequest.setRequestType(SINGLE_BOOKING_DETAILS);
        new ServerRequest(context).sendRequest(singleBookingDetailsRequest, this);
    }

    void getMyBookings(){

        RequestModel myBookingsRequestModel = new RequestModel();
        myBookingsRequestModel.setURL(Constants.getInstance().getMyBookingsUrl());
        myBookingsRequestModel.setRequestMethod(RequestModel.GET);
        myBookingsRequestModel.setRequestType(MY_BOOKINGS);
        // Each call sends a fresh request, so calling it again while a request is running sends a
        // second one. The results then arrive through getResponse in whatever order they complete.
        new ServerRequest(context).sendRequest(myBookingsRequestModel, this);
    }

    public void cancelBooking(CancelBookingModel cancelBookingModel){
        RequestModel cancelBookingRequest = new RequestModel();
        cancelBookingRequest.setURL(Constants.getInstance().getCancelBookingUrl());
        cancelBookingRequest.setRequestMethod(RequestModel.POST);
        cancelBookingRequest.setRequestType(CANCEL_BOOKING);
        Gson cancelBookingGson = new Gson();
        // The body is the Gson JSON form of the cancel model passed in.
        cancelBookingRequest.setPayload(cancelBookingGson.toJson(cancelBookingModel));
        new ServerRequest(context).sendRequest(cancelBookingRequest, this);
    }

    public void refundInitiate(String bookingId, String settlableAmount){
        RequestModel refundInitiateRequestModel=new RequestModel();
        // String.replace swaps every occurrence of ":id" and ":settlable_amount" in the URL
        // template for the booking id and the amount. No request body is sent.
        refundInitiateRequestModel.setURL(Constants.getInstance().getRefundInitiateUrl().replace(":id",bookingId).replace(":settlable_amount", settlableAmount));
        refundInitiateRequestModel.setRequestMethod(RequestModel.POST);
        refundInitiateRequestModel.setRequestType(REFUND_INITIATE);
        new ServerRequest(context).sendRequest(refundInitiateRequestModel,this);
    }

    void getGuestDetails() {

        RequestModel profileRequest = new RequestModel();
        profileRequest.setURL(Constants.getInstance().getUserProfileUrl());
        profileRequest.setRequestMethod(RequestModel.GET);
        profileRequest.setRequestType(PROFILE);
        // The profile reply is routed by PROFILE into the verified-user LiveData, which the
        // bookings fragment uses to update the session.
        new ServerRequest(context).sendRequest(profileRequest, this);
    }

    public void markBookingAsRelevant(boolean isRelevant, String bookingId){
        RequestModel markAsRelevantRequestModel = new RequestModel();
        markAsRelevantRequestModel.setURL(Constants.getInstance().getMarkAsIrrelevant().replace(":id", bookingId));
        markAsRelevantRequestModel.setRequestMethod(RequestModel.POST);
        markAsRelevantRequestModel.setRequestType(MARK_AS_RELEVANT);
        // The body is built by hand. For example, isRelevant true gives {"is_relavant":true}.
        markAsRelevantRequestModel.setPayload("{\"is_relavant\":"+isRelevant+"}");
        new ServerRequest(context).sendRequest(markAsRelevantRequestModel, this);
    }

    @Override
    public void getResponse(ResponseModel response) {

        // Only successful responses are parsed. A request type that matches none of the branches
        // is ignored.
        if(response.isSuccess()) {
            if(response.getRequestType() == MY_BOOKINGS){
                MyBookingsModel myBookingsModel = new Gson().fromJson(response.getPayload(), MyBookingsModel.class);
                myBookingsLiveData.postValue(myBookingsModel);
            } else if(response.getRequestType() == CANCEL_BOOKING){
                CancelBookingModel cancelBookingModel = new Gson().fromJson(response.getPayload(), CancelBookingModel.class);
                cancelBookingLiveData.postValue(cancelBookingModel);
            } else if(response.getRequestType() == SINGLE_BOOKING_DETAILS){
                SingleBookingModel singleBookingModel = new Gson().fromJson(response.getPayload(), SingleBookingModel.class);
                mySingleBookingsLiveData.postValue(singleBookingModel);
            } else if(response.getRequestType() == REFUND_INITIATE){
                RefundStatusModel refundStatusModel=new Gson().fromJson(response.getPayload(),RefundStatusModel.class);
                refundStatusLiveData.postValue(refundStatusModel);
            } else if(response.getRequestType() == PROFILE){
                VerifiedUserModel verifiedUserModel = new Gson().fromJson(response.getPayload(), VerifiedUserModel.class);
                verifiedUserModelMutableLiveData.postValue(verifiedUserModel);
            } else if(response.getRequestType() == MARK_AS_RELEVANT){
                MarkAsRelevantModel markAsRelevantModel = new Gson().fromJson(response.getPayload(), MarkAsRelevantModel.class);
                markAsRelevantLiveData.postValue(markAsRelevantModel);
            }
        } else {
            // On failure, the raw payload text is shown to the user, and observers get no new
            // value.
            Toast.makeText(context, response.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each LiveData carries the model type posted in getResponse.
     */
    MutableLiveData<MyBookingsModel> getMyBookingsLiveData() {
        return myBookingsLiveData;
    }

    /**
     * This LiveData is public, unlike the others, so it can be observed from outside this package.
     */
    public MutableLiveData<SingleBookingModel> getMySingleBookingsLiveData() {
        return mySingleBookingsLiveData;
    }

    MutableLiveData<CancelBookingModel> getCancelBookingLiveData() {
        return cancelBookingLiveData;
    }

    MutableLiveData<RefundStatusModel> getRefundStatusLiveData(){
        return refundStatusLiveData;
    }

    MutableLiveData<VerifiedUserModel> getVerifiedUserLiveData() {
        return verifiedUserModelMutableLiveData;
    }

    MutableLiveData<MarkAsRelevantModel> getMarkAsRelevantLiveData(){
        return markAsRelevantLiveData;
    }
}
