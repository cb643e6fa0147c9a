/*
 * Sends rental ad requests to the server and turns the replies into LiveData that screens observe.
 * Each request method builds a RequestModel with a URL, an HTTP method and a numeric request type,
 * then hands it to a new ServerRequest with this object as the listener. getResponse receives
 * every reply, picks the Gson target class from the request type carried back in the
 * ResponseModel, and posts the parsed object to the matching LiveData. Failed replies only show a
 * toast. Because postValue is used, replies may arrive on any thread and observers receive them
 * later on the main thread.
 */
package com.lanvaria.pgo54955240.rentalad;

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
import com.lanvaria.pgo54955240.rentalad.model.AllRentalAdsModel;
import com.lanvaria.pgo54955240.rentalad.model.DelistStatusModel;
import com.lanvaria.pgo54955240.rentalad.model.PaymentStartedStatus;
import com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdModel;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdSubmitStatus;
import com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RentalAdViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Each reply kind has its own LiveData holding only the latest parsed reply; an observer that
     * starts observing later still receives that last value.
     */
    private final MutableLiveData<RentalAdSubmitStatus> rentalAdStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<AllRentalAdsModel> allRentalAdsLiveData = new MutableLiveData<>();
    private final MutableLiveData<DelistStatusModel> delistStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<PaymentStartedStatus> paymentStartedStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<PaymentUpdatedStatus> paymentUpdatedStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<SingleRentalAd> singleRentalLiveData = new MutableLiveData<>();


    /**
     * Request type tags that getResponse routes on; they must stay distinct, or two kinds of reply
     * would be parsed into the same class.
     */
    public final int RENTAL_AD = 24;
    public final int VIEW_MY_RENTAL_ADS = 43;
    public final int ALL_RENTAL_ADS = 32;
    public final int DELIST_RENTAL_AD = 36;
    public final int RENTAL_AD_PAYMENT_STARTED = 30;
    public final int RENTAL_AD_PAYMENT_UPDATED = 31;

    /**
     * Holds the application context rather than an activity, so this object can outlive screens
     * without keeping one alive.
     */
    private final Context context;

    public RentalAdViewModel(@NonNull Application application) {
        super(application);
        this.context = application.getApplicationContext();
    }

    // Submit a rental ad. Just create a new entry
    void submitRentalAd(RentalAdModel rentalAdModel) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getRentalAdCreateUrl());
        requestModel.setRequestMethod(requestModel.POST);
        // The request body is the whole model serialized to JSON by Gson.
        requestModel.setPayload(new Gson().toJson(rentalAdModel));
        requestModel.setRequestType(RENTAL_AD);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    // Get all of my Rental ads
    void getAllRentalAds() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getAllMyRentalAdsUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(ALL_RENTAL_ADS);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    // View a Single Rental ad
    void viewMyRentalAd(String myRentalAdId) {
        RequestModel requestModel = new RequestModel();
        // The raw id replaces ":id" in the URL template without any encoding.
        String myViewRentalAdUrl = Constants.getInstance().getMyRentalAdUrl()
                .replace(":id", myRentalAdId);
        requestModel.setURL(myViewRentalAdUrl);
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(VIEW_MY_RENTAL_ADS);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    // Delist a Rental Ad
    void delistRentalAd(String rentalAdId, String reason) {
        // URL-encodes the reason so that spaces and reserved characters do not break the URL; for
        // example, "sold out" becomes "sold+out".
        String reasonEncoded = "";
        try {
            reasonEncoded = URLEncoder.encode(reason, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            reasonEncoded = "UnsupportedEncodingException";
        }

        RequestModel requestModel = new RequestModel();
        // String.replace swaps every literal occurrence; ":id" is filled first, then ":reason"
        // with the encoded text.
        String delistRentalAdUrl = Constants.getInstance().getRentalAdsDeListUrl()
                .replace(":id", rentalAdId)
                .replace(":reason", reasonEncoded);
        requestModel.setURL(delistRentalAdUrl);
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(DELIST_RENTAL_AD);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    //When Payment has been started on the server
    void rentalAdPaymentStarted(String rentalAdId, String rentalAdPlanId, String gstin) {
        RequestModel requestModel = new RequestModel();
        // After the placeholders are filled, every space in the whole URL becomes %20, for example
        // a gstin of "AB 12" becomes "AB%2012". Other reserved characters are left as they are. A
        // null argument makes replace throw NullPointerException.
        String rentalAdPaymentStartedUrl = Constants.getInstance().getRentalAdPaymentStartedUrl()
                .replace(":id", rentalAdId)
                .replace(":rental_ad_plan_id", rentalAdPlanId)
                .replace(":gstin", gstin)
                .replace(" ", "%20");
        requestModel.setURL(rentalAdPaymentStartedUrl);
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(RENTAL_AD_PAYMENT_STARTED);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    //When Payment has been Updated on the server

    void rentalAdPaymentUpdated(String rentalAdId, String rental_ad_payment_id, String transaction_id, String status, String error_code, String razoprpay_order_id, String razorpay_signature) {
        RequestModel requestModel = new RequestModel();
        // Spaces are turned into %20 before the two razorpay placeholders are filled, so a space
        // in the order id or the signature stays raw. Only those two may be null, and null becomes
        // an empty value. The other arguments go straight into replace and must be non-null.
        String rentalAdPaymentUpdateUrl = Constants.getInstance().getRentalAdPaymentUpdatedUrl()
                .replace(":id", rentalAdId)
                .replace(":transaction_id", transaction_id)
                .replace(":rental_ad_payment_id", rental_ad_payment_id)
                .replace(":status", status)
                .replace(":error_code", error_code)
                .replace(" ", "%20")
                .replace(":razorpay_order_id", razoprpay_order_id == null ? "" : razoprpay_order_id)
                .replace(":razorpay_signature", razorpay_signature == null ? "" : razorpay_signature);
        requestModel.setURL(rentalAdPaymentUpdateUrl);
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(RENTAL_AD_PAYMENT_UPDATED);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        // Routing is by request type only. A successful reply with an unknown type is dropped, and
        // nothing is posted for it.
        if (responseModel.isSuccess()) {
            // If this was a submit rental ad request
            if (responseModel.getRequestType() == RENTAL_AD) {
                RentalAdSubmitStatus rentalAdModel = new Gson().fromJson(responseModel.getPayload(), RentalAdSubmitStatus.class);
                rentalAdStatusLiveData.postValue(rentalAdModel);
            } else if (responseModel.getRequestType() == ALL_RENTAL_ADS) {
                AllRentalAdsModel allRentalAdsModel = new Gson().fromJson(responseModel.getPayload(), AllRentalAdsModel.class);
                allRentalAdsLiveData.postValue(allRentalAdsModel);
            } else if (responseModel.getRequestType() == DELIST_RENTAL_AD) {
                DelistStatusModel delistStatusModel = new Gson().fromJson(responseModel.getPayload(), DelistStatusModel.class);
                delistStatusLiveData.postValue(delistStatusModel);
            } else if (responseModel.getRequestType() == RENTAL_AD_PAYMENT_STARTED) {
                PaymentStartedStatus paymentStatusModel = (new Gson()).fromJson(responseModel.getPayload(), PaymentStartedStatus.class);
                paymentStartedStatusLiveData.postValue(paymentStatusModel);
            } else if (responseModel.getRequestType() == RENTAL_AD_PAYMENT_UPDATED) {
                PaymentUpdatedStatus paymentStatusModel = (new Gson()).fromJson(responseModel.getPayload(), PaymentUpdatedStatus.class);
                paymentUpdatedStatusLiveData.postValue(paymentStatusModel);
            } else if (responseModel.getRequestType() == VIEW_MY_RENTAL_ADS) {
                SingleRentalAd singleRentalAdModel = (new Gson()).fromJson(responseModel.getPayload(), SingleRentalAd.class);
                singleRentalLiveData.postValue(singleRentalAdModel);
            }
        } else
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
    }

    /**
     * These getters return the mutable LiveData itself, so callers could also post values into it.
     */
    public MutableLiveData<SingleRentalAd> getSingleRentalLiveData() {
        return singleRentalLiveData;
    }

    MutableLiveData<RentalAdSubmitStatus> getRentalAdStatusLiveData() {
        return rentalAdStatusLiveData;
    }

    MutableLiveData<AllRentalAdsModel> getAllRentalAdsLiveData() {
        return allRentalAdsLiveData;
    }

    MutableLiveData<DelistStatusModel> getDelistStatusLiveData() {
        return delistStatusLiveData;
    }

    MutableLiveData<PaymentStartedStatus> getPaymentStartedStatusLiveData() {
        return paymentStartedStatusLiveData;
    }

    MutableLiveData<PaymentUpdatedStatus> getPaymentUpdatedStatusLiveData() {
        return paymentUpdatedStatusLiveData;
    }
}
