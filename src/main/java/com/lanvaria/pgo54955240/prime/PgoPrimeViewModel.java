/*
 * Fetches prime membership details, starts a purchase and reports a payment outcome to the server,
 * publishing each reply through its own LiveData. Each request carries one of three request-type
 * constants, and getResponse uses the same constant to choose the model to parse and the stream to
 * post to. The streams are untyped, so observers cast the value themselves. Failed replies only
 * toast their payload.
 */
package com.lanvaria.pgo54955240.prime;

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

public class PgoPrimeViewModel extends AndroidViewModel implements ServerResponseListener {

    private Context context;
    private MutableLiveData primeMembershipDetailsLiveData = new MutableLiveData();
    private MutableLiveData buyPrimeMembershipModelLiveData = new MutableLiveData();
    private MutableLiveData updatePrimePaymentModelLiveData = new MutableLiveData();

    /**
     * Tags each request so its reply can be matched in getResponse; the three values must stay
     * distinct within this listener.
     */
    public final int PRIME_MEMBERSHIP_DETAILS = 65,
            BUY_PRIME_MEMBERSHIP = 66,
            UPDATE_PRIME_MEMBERSHIP_PAYMENT = 67;

    public PgoPrimeViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    void getPrimeMembershipDetails() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getPrimeMembershipDetailsUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(PRIME_MEMBERSHIP_DETAILS);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * A POST with no payload set; the reply, parsed as BuyPrimeMembershipModel, carries the amount
     * and order details the activity needs for Checkout.
     */
    void buyPrimeMembership() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getBuyPrimeMembershipUrl());
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(BUY_PRIME_MEMBERSHIP);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * Everything goes in the URL. The id, transaction id, error code and status are inserted as
     * given and must not be null, while the order id and signature fall back to empty. Unlike the
     * booking payment update, spaces are not replaced with %20 here.
     */
    void updatePrimeMembershipPaymentStatus(String id, String transactionId, String status, String errorCode, String orderId, String signature) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getUpdatePrimeMembershipPaymentUrl()
                .replace(":id", id)
                .replace(":transaction_id", transactionId)
                .replace(":error_code", errorCode)
                .replace(":status", status)
                .replace(":razorpay_order_id", (orderId == null ? "" : orderId))
                .replace(":razorpay_signature", (signature == null ? "" : signature)));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(UPDATE_PRIME_MEMBERSHIP_PAYMENT);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if(responseModel.isSuccess()) {
            // Types not listed below are ignored, and a failed reply of any type posts nothing.
            if(responseModel.getRequestType() == PRIME_MEMBERSHIP_DETAILS) {
                PrimeMembershipDetailsModel primeMembershipDetailsModel = new Gson().fromJson(responseModel.getPayload(), PrimeMembershipDetailsModel.class);
                // postValue delivers on the main thread, so the activity's observers can update
                // views directly.
                primeMembershipDetailsLiveData.postValue(primeMembershipDetailsModel);
            }
            else if(responseModel.getRequestType() == BUY_PRIME_MEMBERSHIP) {
                BuyPrimeMembershipModel buyPrimeMembershipModel = new Gson().fromJson(responseModel.getPayload(), BuyPrimeMembershipModel.class);
                buyPrimeMembershipModelLiveData.postValue(buyPrimeMembershipModel);
            }
            else if(responseModel.getRequestType() == UPDATE_PRIME_MEMBERSHIP_PAYMENT){
                UpdatePrimePaymentModel updatePrimePaymentModel = new Gson().fromJson(responseModel.getPayload(), UpdatePrimePaymentModel.class);
                updatePrimePaymentModelLiveData.postValue(updatePrimePaymentModel);
            }
        }
        else
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
    }

    /**
     * Returned raw and mutable; callers cast getValue() to PrimeMembershipDetailsModel.
     */
    MutableLiveData getPrimeMembershipDetailsLiveData() {
        return primeMembershipDetailsLiveData;
    }

    MutableLiveData getBuyPrimeMembershipModelLiveData() {
        return buyPrimeMembershipModelLiveData;
    }

    MutableLiveData getUpdatePrimePaymentModelLiveData() {
        return updatePrimePaymentModelLiveData;
    }
}
