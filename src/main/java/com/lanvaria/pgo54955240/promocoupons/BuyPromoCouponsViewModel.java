/*
 * Sends the promo coupon screen's three server requests and turns each reply into a model posted
 * on its own LiveData. Each request carries a request-type constant, and getResponse, the single
 * ServerResponseListener callback, uses that tag to pick the Gson target class and the LiveData to
 * post to. A failed response reaches no LiveData; its payload is shown as a toast instead, so
 * observers only ever receive replies that were marked successful.
 */
package com.lanvaria.pgo54955240.promocoupons;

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

public class BuyPromoCouponsViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * The application context is held rather than an activity, because this object outlives
     * activity instances.
     */
    private Context context;
    /**
     * Raw LiveData, so observers and readers cast each value to the model they expect.
     */
    private MutableLiveData promoCodesListLiveData = new MutableLiveData();
    private MutableLiveData buyPromoCouponLiveData = new MutableLiveData();
    private MutableLiveData updatePromoCouponPaymentLiveData = new MutableLiveData();

    /**
     * These tags are matched in getResponse, so each request kind needs its own distinct value.
     */
    public final int PROMO_COUPONS_LIST = 72;
    public final int BUY_PROMO_COUPON = 73;
    public final int UPDATE_PROMO_COUPON_PAYMENT = 74;

    public BuyPromoCouponsViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    @SuppressWarnings("WeakerAccess")
    void getPromoCouponsDetails() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getPromoCouponsUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(PROMO_COUPONS_LIST);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * Called from the confirmation dialog; the reply is posted to buyPromoCouponLiveData.
     */
    public void buyPromoCoupon(int promoCouponId) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getBuyPromoCouponsUrl());
        requestModel.setRequestMethod(requestModel.POST);
        // The JSON is built by string concatenation; an id of 12 gives {"promo_coupon_id":12}.
        requestModel.setPayload("{\"promo_coupon_id\":" + promoCouponId + "}");
        requestModel.setRequestType(BUY_PROMO_COUPON);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @SuppressWarnings("WeakerAccess")
    void updatePromoCouponPaymentStatus(String paymentId, String transactionId, String status,
                                        String encounteredError, String razorpayOrderId, String razorpaySignature) {
        RequestModel requestModel = new RequestModel();

        // Fills the placeholders of the URL template from Constants. A null order id or signature
        // becomes empty text. For example, with paymentId "42" and status "0", ":id" becomes 42
        // and ":status" becomes 0.
        String requestUrl = Constants.getInstance().getUpdatePromoCouponPaymentUrl()
                .replace(":id", paymentId)
                .replace(":transaction_id", transactionId)
                .replace(":error_code", encounteredError)
                .replace(":status", status)
                .replace(":razorpay_order_id", (razorpayOrderId == null) ? "": razorpayOrderId)
                .replace(":razorpay_signature", (razorpaySignature == null) ? "": razorpaySignature);

        requestModel.setURL(requestUrl);
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(UPDATE_PROMO_COUPON_PAYMENT);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        // Only successful responses are parsed; postValue can be called from any thread and
        // delivers the value to observers on the main thread.
        if (responseModel.isSuccess()) {
            // Dispatches on the tag set when the request was built; a tag matching none of the
            // three is ignored.
            if (responseModel.getRequestType() == PROMO_COUPONS_LIST) {
                PromoCouponsListModel promoCouponsListModel = new Gson().fromJson(responseModel.getPayload(), PromoCouponsListModel.class);
                promoCodesListLiveData.postValue(promoCouponsListModel);
            } else if(responseModel.getRequestType() == BUY_PROMO_COUPON) {
                BuyPromoCouponModel promoCouponModel = new Gson().fromJson(responseModel.getPayload(), BuyPromoCouponModel.class);
                buyPromoCouponLiveData.postValue(promoCouponModel);
            } else if(responseModel.getRequestType() == UPDATE_PROMO_COUPON_PAYMENT) {
                UpdatePromoCouponPaymentModel updatePaymentModel = new Gson().fromJson(responseModel.getPayload(), UpdatePromoCouponPaymentModel.class);
                updatePromoCouponPaymentLiveData.postValue(updatePaymentModel);
            }
        } else
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
    }

    @SuppressWarnings("WeakerAccess")
    MutableLiveData getPromoCodesListLiveData() {
        return promoCodesListLiveData;
    }

    @SuppressWarnings("WeakerAccess")
    public MutableLiveData getBuyPromoCouponLiveData() {
        return buyPromoCouponLiveData;
    }

    @SuppressWarnings("WeakerAccess")
    public MutableLiveData getUpdatePromoCouponPaymentLiveData() {
        return updatePromoCouponPaymentLiveData;
    }
}
