/*
 * Sends booking, extension, rebooking, availability and payment calls to the server and turns the
 * replies into LiveData that screens observe. Each request method builds a RequestModel with a URL
 * from Constants, a POST method, an optional JSON payload and an integer request type, then hands
 * it to a new ServerRequest with this view model as listener. getResponse later routes each
 * successful reply by that request type: four types fill the booking status stream, two fill the
 * payment status stream and one fills the availability stream. A failed reply only shows its
 * payload as a toast and posts nothing.
 */
package com.lanvaria.pgo54955240.payment;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel;
import com.lanvaria.pgo54955240.booknow.model.BookingStatusModel;
import com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityModel;
import com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel;
import com.lanvaria.pgo54955240.extension.model.ExtendedBookingModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;
import com.lanvaria.pgo54955240.rebook.model.ReBookingRequest;
import com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus;

public class BookingPaymentViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Application context rather than an activity, so it stays valid for the whole life of the
     * view model.
     */
    private Context context;
    /**
     * Shared by the create (17), extension (63), pay-now (59) and rebook (80) replies, so an
     * observer cannot tell from the value alone which call produced it.
     */
    private MutableLiveData<BookingStatusModel> bookingStatusLiveData = new MutableLiveData<>();
    private MutableLiveData promoCodeStatusLiveData = new MutableLiveData();
    /**
     * Fed by replies of type 38 and 60, the two payment-update calls.
     */
    private MutableLiveData<PaymentUpdatedStatus> paymentUpdatedStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckAvailabilityStatusModel> checkAvailabilityStatusLiveData = new MutableLiveData<>();

    public BookingPaymentViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    /**
     * The whole booking model is serialized with Gson as the body; the reply comes back to
     * getResponse as type 17 and lands in bookingStatusLiveData.
     */
    public void createNewBookingRequest(BookingDetailsModel bookingDetailsModel) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getCreateBookingUrl());
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setPayload(new Gson().toJson(bookingDetailsModel));
        requestModel.setRequestType(17);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }
    /**
     * The id is put in place of ":id" in the extension URL; reply type 63 also goes to
     * bookingStatusLiveData, so one observer handles both new bookings and extensions.
     */
    public void extendBooking(ExtendedBookingModel bookingDetailsModel, String id) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getCreateExtensionUrl().replace(":id", id));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setPayload(new Gson().toJson(bookingDetailsModel));
        requestModel.setRequestType(63);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }
    /**
     * Same pattern as extendBooking, with the rebook URL and reply type 80.
     */
    public void reBooking(ReBookingRequest bookingDetailsModel, String id) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getCreateRebookUrl().replace(":id", id));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setPayload(new Gson().toJson(bookingDetailsModel));
        requestModel.setRequestType(80);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }
    /**
     * The property id from the request fills ":id", so the request must carry one, because
     * String.replace throws on a null replacement. Reply type 42 lands in
     * checkAvailabilityStatusLiveData.
     */
    public void checkAvailability(CheckAvailabilityModel checkAvailabilityRequest) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getCheckAvailabilityUrl().replace(":id", checkAvailabilityRequest.getPropertyId()));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setPayload(new Gson().toJson(checkAvailabilityRequest));
        requestModel.setRequestType(42);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * The payload is a ready string sent unchanged, with no Gson step; reply type 59 goes to
     * bookingStatusLiveData.
     */
    public void payNowAfterBooking(String id, String payNowAfterBookingRequest) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getPayNowAfterBookingUrl().replace(":id", id));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setPayload(payNowAfterBookingRequest);
        requestModel.setRequestType(59);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * All values travel in the URL and no payload is set. Placeholders are filled in the order
     * written: ":transaction_id" takes the status argument and ":status" takes error_description.
     * Spaces become %20 only after the first five substitutions, so a space in error_description
     * or error_code is encoded, while the order id and signature put in afterwards are not. Only
     * those two are mapped from null to empty; a null in any other argument makes replace throw.
     * Reply type 38.
     */
    public void updateBookingPayment(String id, String bookingOnlinePaymentId, String status, String error_description, String error_code, String razorpay_order_id, String razorpay_signature) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getUpdateBookingPaymentUrl().replace(":id", id).replace(":transaction_id", status).replace(":booking_online_payment_id", bookingOnlinePaymentId).replace(":status", error_description).replace(":error_code", error_code).replace(" ", "%20").replace(":razorpay_order_id",(razorpay_order_id == null ? "" : razorpay_order_id)).replace(":razorpay_signature", (razorpay_signature == null ? "" : razorpay_signature)));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(38);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * Builds the URL the same way as updateBookingPayment, with the intermediate payment id in its
     * own placeholder and reply type 60. It is package-private.
     */
    void updateIntermediateBookingPayment(String id, String intermediateBookingOnlinePaymentId, String status, String error_description, String error_code, String razorpay_order_id, String razorpay_signature) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getUpdateIBOPBookingPaymentUrl().replace(":id", id).replace(":transaction_id", status).replace(":intermediate_booking_online_payment_id", intermediateBookingOnlinePaymentId).replace(":status", error_description).replace(":error_code", error_code).replace(" ", "%20").replace(":razorpay_order_id",(razorpay_order_id == null ? "" : razorpay_order_id)).replace(":razorpay_signature", (razorpay_signature == null ? "" : razorpay_signature)));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(60);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        // A successful reply whose type is not listed below is dropped without notice.
        if(responseModel.isSuccess()) {
            if(responseModel.getRequestType() == 17) {
                // postValue hands the value to the main thread, so this callback may run off it;
                // if several values are posted before the main thread runs, observers see only the
                // last.
                BookingStatusModel bookingStatusModel = new Gson().fromJson(responseModel.getPayload(), BookingStatusModel.class);
                bookingStatusLiveData.postValue(bookingStatusModel);
            }

            else if(responseModel.getRequestType() == 38) {
                PaymentUpdatedStatus paymentUpdatedStatus = new Gson().fromJson(responseModel.getPayload(), PaymentUpdatedStatus.class);
                paymentUpdatedStatusLiveData.postValue(paymentUpdatedStatus);
            }
            else if(responseModel.getRequestType() == 42) {
                CheckAvailabilityStatusModel checkAvailabilityStatusModel = new Gson().fromJson(responseModel.getPayload(), CheckAvailabilityStatusModel.class);
                checkAvailabilityStatusLiveData.postValue(checkAvailabilityStatusModel);
            }
            else if(responseModel.getRequestType() == 63) {
                BookingStatusModel bookingStatusModel = new Gson().fromJson(responseModel.getPayload(), BookingStatusModel.class);
                bookingStatusLiveData.postValue(bookingStatusModel);
            }
            else if(responseModel.getRequestType() == 59) {
                BookingStatusModel bookingStatusModel = new Gson().fromJson(responseModel.getPayload(), BookingStatusModel.class);
                bookingStatusLiveData.postValue(bookingStatusModel);
            }
            else if(responseModel.getRequestType() == 60) {
                PaymentUpdatedStatus paymentUpdatedStatus = new Gson().fromJson(responseModel.getPayload(), PaymentUpdatedStatus.class);
                paymentUpdatedStatusLiveData.postValue(paymentUpdatedStatus);
            }
            else if (responseModel.getRequestType() == 80){
                BookingStatusModel bookingStatusModel = new Gson().fromJson(responseModel.getPayload(), BookingStatusModel.class);
                bookingStatusLiveData.postValue(bookingStatusModel);
            }
        }
        else {
            // Failure shows the raw payload as toast text and posts nothing, so no observer is
            // called for that request.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returned as MutableLiveData, so callers can also set values on it.
     */
    public MutableLiveData<BookingStatusModel> getBookingStatusLiveData() {
        return bookingStatusLiveData;
    }

    public MutableLiveData<PaymentUpdatedStatus> getPaymentUpdatedStatusLiveData() {
        return paymentUpdatedStatusLiveData;
    }

    public MutableLiveData<CheckAvailabilityStatusModel> getCheckAvailabilityStatusLiveData() {
        return checkAvailabilityStatusLiveData;
    }
}
