/*
 * Builds RequestModel objects for creating, listing, paying for and delisting business ads, fills
 * URL placeholders from the arguments, and sends each through a new ServerRequest with itself as
 * listener. Each request carries one of the integer type constants, and getResponse uses that type
 * to choose which Gson model to parse and which LiveData to post to. The getters hand out the same
 * instances to every caller, so every observer of a type sees each posted response.
 */
package com.lanvaria.pgo54955240.businessad;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.businessad.model.AllBusinessAdsModel;
import com.lanvaria.pgo54955240.businessad.model.BusinessAdModel;
import com.lanvaria.pgo54955240.businessad.model.BusinessAdStatus;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;
import com.lanvaria.pgo54955240.rentalad.model.DelistStatusModel;
import com.lanvaria.pgo54955240.rentalad.model.PaymentStartedStatus;
import com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Sends business-ad requests through ServerRequest and routes each successful response, by request
 * type, into its own LiveData. The payment values are untyped, so their observers cast them.
 */
public class BusinessAdViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Application context rather than an activity's, since a view model can outlive an activity.
     */
    private final Context context;
    private final MutableLiveData<BusinessAdStatus> businessAdStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<AllBusinessAdsModel> allBusinessAdsModelLiveData = new MutableLiveData<>();
    private final MutableLiveData paymentStartedStatusLiveData = new MutableLiveData();
    private final MutableLiveData paymentUpdatedStatusLiveData = new MutableLiveData();
    private final MutableLiveData<DelistStatusModel> delistStatusLiveData = new MutableLiveData<>();
    /**
     * Request type codes; each must be distinct because getResponse matches the returned type
     * against them to choose the parser.
     */
    public final int BUSINESS_AD = 28;
    public final int ALL_BUSINESS_ADS = 33;
    public final int BUSINESS_AD_PAYMENT_STARTED = 34;
    public final int BUSINESS_AD_PAYMENT_UPDATED = 35;
    public final int DELIST_BUSINESS_AD = 37;


    public BusinessAdViewModel(@NonNull Application application) {
        super(application);
        this.context = application.getApplicationContext();
    }

    /**
     * Serialises the whole model with Gson as the POST body.
     */
    void sendBusinessAd(BusinessAdModel businessAdModel) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getBusinessAdCreateUrl());
        String payload = new Gson().toJson(businessAdModel);
        requestModel.setPayload(payload);
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(BUSINESS_AD);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * GET with no payload; the URL alone selects the ads.
     */
    public void getAllBusinessAds() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getAllMyBusinessAdsUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(ALL_BUSINESS_ADS);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * Placeholders are replaced in order and spaces then become %20; for example id 12, plan 3 and
     * GSTIN A B fill :id, :business_ad_plan_id and :gstin with 12, 3 and A%20B. An empty GSTIN
     * leaves its slot empty.
     */
    void businessAdPaymentStarted(String businessAdId, String businessAdPlanId, String gstin) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getBusinessAdPaymentStartedUrl()
                .replace(":id", businessAdId)
                .replace(":business_ad_plan_id", businessAdPlanId)
                .replace(":gstin", gstin)
                .replace(" ", "%20"));
        // POST without a payload; all data travels in the URL.
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(BUSINESS_AD_PAYMENT_STARTED);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * Reports a checkout result; from the activity, status is 1 or 0, and the error code, order id
     * or signature can be empty.
     */
    void businessAdPaymentUpdated(String businessAdId, String businessAdPaymentId, String uniqueIdentifier, String status, String errorCode, String razorpayOrderId, String razorpaySignature) {
        RequestModel requestModel = new RequestModel();
        // The space replacement runs before the two Razorpay values are inserted, so only the
        // earlier values get %20; null Razorpay values become empty text because String.replace
        // throws on a null replacement.
        requestModel.setURL(Constants.getInstance().getBusinessAdPaymentUpdatedUrl()
                .replace(":id", businessAdId)
                .replace(":transaction_id", uniqueIdentifier)
                .replace(":business_ad_payment_id", businessAdPaymentId)
                .replace(":status", status)
                .replace(":error_code", errorCode)
                .replace(" ", "%20")
                .replace(":razorpay_order_id", razorpayOrderId == null ? "" : razorpayOrderId)
                .replace(":razorpay_signature", razorpaySignature == null ? "" : razorpaySignature));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(BUSINESS_AD_PAYMENT_UPDATED);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * Sends the delist request for a business ad with the remark URL-encoded first, so too far
     * becomes too+far.
     */
    void delistRentalAd(String businessAdId, String remark) {
        String encodedDelistRemark;
        try {
            encodedDelistRemark = URLEncoder.encode(remark, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedDelistRemark = "UnsupportedEncodingException";
        }
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getBusinessAdsDeListUrl().replace(":id", businessAdId).replace(":reason", encodedDelistRemark));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(DELIST_BUSINESS_AD);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * Called by ServerRequest; postValue works from any thread and delivers on the main thread,
     * and if several posts come before delivery only the last reaches observers.
     */
    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == BUSINESS_AD) {
                BusinessAdStatus businessAdStatus = new Gson().fromJson(responseModel.getPayload(), BusinessAdStatus.class);
                businessAdStatusLiveData.postValue(businessAdStatus);
            } else if (responseModel.getRequestType() == ALL_BUSINESS_ADS) {
                AllBusinessAdsModel allBusinessAdsModel = new Gson().fromJson(responseModel.getPayload(), AllBusinessAdsModel.class);
                allBusinessAdsModelLiveData.postValue(allBusinessAdsModel);
            } else if (responseModel.getRequestType() == BUSINESS_AD_PAYMENT_STARTED) {
                PaymentStartedStatus paymentStartedStatus = new Gson().fromJson(responseModel.getPayload(), PaymentStartedStatus.class);
                paymentStartedStatusLiveData.postValue(paymentStartedStatus);
            } else if (responseModel.getRequestType() == BUSINESS_AD_PAYMENT_UPDATED) {
                PaymentUpdatedStatus paymentUpdatedStatus = new Gson().fromJson(responseModel.getPayload(), PaymentUpdatedStatus.class);
                paymentUpdatedStatusLiveData.postValue(paymentUpdatedStatus);
            } else if (responseModel.getRequestType() == DELIST_BUSINESS_AD) {
                DelistStatusModel delistStatusModel = new Gson().fromJson(responseModel.getPayload(), DelistStatusModel.class);
                delistStatusLiveData.postValue(delistStatusModel);
            }
        } else {
            // On failure the payload is shown as the message and no LiveData is posted, so
            // observers get no call for that request.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The getters return the mutable instances themselves, not read-only views.
     */
    MutableLiveData<BusinessAdStatus> getBusinessAdStatusLiveData() {
        return businessAdStatusLiveData;
    }

    MutableLiveData getPaymentStartedStatusLiveData() {
        return paymentStartedStatusLiveData;
    }

    MutableLiveData getPaymentUpdatedStatusLiveData() {
        return paymentUpdatedStatusLiveData;
    }

    MutableLiveData<AllBusinessAdsModel> getAllBusinessAdsModelLiveData() {
        return allBusinessAdsModelLiveData;
    }

    MutableLiveData<DelistStatusModel> getDelistStatusLiveData() {
        return delistStatusLiveData;
    }
}
