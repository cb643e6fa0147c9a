/*
 * Sends the wallet and refund requests and turns the replies into LiveData values. Each request is
 * tagged with a request type and sent through ServerRequest with this view model as listener.
 * getResponse uses that tag to pick the Gson target class and the LiveData to post to. Failures
 * only show a toast.
 */
package com.lanvaria.pgo54955240.main.wallet;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.main.bookings.model.RefundStatusModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

public class MyWalletViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Request type tags: set on each outgoing request and compared in getResponse to tell the two
     * replies apart.
     */
    public final int MY_WALLET = 54;
    public final int INITIATE_REFUND_PROMO_COUPON = 75;
    private Context context;
    private MutableLiveData walletLogLiveData = new MutableLiveData();
    private MutableLiveData refundStatusModelLiveData = new MutableLiveData();

    public MyWalletViewModel(@NonNull Application application) {
        super(application);
        // The application context is kept, so requests and toasts do not hold on to an activity.
        context = application.getApplicationContext();
    }

    void getMyWallet() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getGuestWalletUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(MY_WALLET);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    public void initiateRefundProcess(int purchaseOrderId, int refundableAmount) {
        RequestModel requestModel = new RequestModel();
        String urlBeforeReplacing = Constants.getInstance().getPromoCouponRefundInitiateUrl();
        // The ":id" placeholder in the URL template is replaced with the order id; for example,
        // order 812 turns ".../:id/..." into ".../812/...".
        requestModel.setURL(urlBeforeReplacing.replace(":id", String.valueOf(purchaseOrderId)));
        requestModel.setRequestMethod(requestModel.POST);
        // The JSON body is built by string concatenation; a refundableAmount of 150 gives
        // {"refundable_amount":150}.
        String payload = "{" +
                "\"refundable_amount\":" + refundableAmount +
                "}";
        requestModel.setPayload(payload);
        requestModel.setRequestType(INITIATE_REFUND_PROMO_COUPON);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        // A success whose request type matches neither tag is ignored.
        if (responseModel.isSuccess()) {
            if(responseModel.getRequestType() == MY_WALLET) {
                WalletLogModel walletLogModel = new Gson().fromJson(responseModel.getPayload(), WalletLogModel.class);
                // postValue may be called from any thread; observers get the value later on the
                // main thread.
                walletLogLiveData.postValue(walletLogModel);
            } else if(responseModel.getRequestType() == INITIATE_REFUND_PROMO_COUPON) {
                RefundStatusModel refundStatusModel = new Gson().fromJson(responseModel.getPayload(), RefundStatusModel.class);
                refundStatusModelLiveData.postValue(refundStatusModel);
            }
        } else {
            // On failure the payload text is shown as a toast and nothing is posted, so no
            // observer runs.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    public MutableLiveData getWalletLogLiveData() {
        return walletLogLiveData;
    }

    public MutableLiveData getRefundStatusModelLiveData() {
        return refundStatusModelLiveData;
    }
}
