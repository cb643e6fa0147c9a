package com.lanvaria.pgo54955240.viewproperty;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;
import com.lanvaria.pgo54955240.results.model.RentalAdsModel;
import com.lanvaria.pgo54955240.viewproperty.model.BookNowModel;
import com.lanvaria.pgo54955240.viewproperty.model.CallNowModel;
import com.lanvaria.pgo54955240.viewproperty.model.FavouriteStatusModel;
import com.lanvaria.pgo54955240.viewproperty.model.ScheduleVisitModel;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;

public class ViewPropertyViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Each reply kind has its own LiveData, which the screens observe through the getters at the
     * end. The call-now, I-am-interested and request-for-visit replies all share
     * callNowModelLiveData.
     */
    private final MutableLiveData<SinglePropertyModel> singlePropertyMutableLiveData;
    private final MutableLiveData<FavouriteStatusModel> favouriteLiveData;
    private final MutableLiveData<RentalAdsModel> rentalAdsModelLiveData;
    private final MutableLiveData<CallNowModel> callNowModelLiveData;
    private final MutableLiveData<BookNowModel> bookNowModelLiveData;

    /**
     * This is the application context, not an activity, so keeping it in a ViewModel that outlives
     * configuration changes does not hold on to a destroyed screen.
     */
    private final Context context;
    /**
     * These are the request-type codes. Each send method stamps one on its RequestModel, and
     * getResponse compares responseModel.getRequestType() against them. The nine values are all
     * distinct, so at most one branch can match.
     */
    public final int ADD_FAVOURITE = 7;
    public final int REMOVE_FAVOURITE = 8;
    public final int SINGLE_PROPERTY_DETAILS = 14;
    public final int CALL_NOW = 21;
    public final int BOOK_NOW = 22;
    public final int RENTAL_AD_CALL_NOW = 64;
    public final int VIEW_RENTAL_AD = 41;
    public final int I_AM_INTERESTED = 81;
    public final int REQUEST_FOR_VISIT = 82;

    public ViewPropertyViewModel(Application application) {
        super(application);

        singlePropertyMutableLiveData = new MutableLiveData();
        favouriteLiveData = new MutableLiveData();
        rentalAdsModelLiveData = new MutableLiveData();
        callNowModelLiveData = new MutableLiveData();
        bookNowModelLiveData = new MutableLiveData();


        this.context = application.getApplicationContext();
    }

    /**
     * Both placeholders are plain text replacements. For example, propertyId "42" and isQrScanner
     * 1 turn ":id" into "42" and ":qr_scanner" into "1", because isQrScanner + "" gives the
     * decimal string.
     */
    void requestSinglePropertyDetails(String propertyId, int isQrScanner) {

        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getSinglePropertyUrl().replace(":id", propertyId)
                .replace(":qr_scanner", isQrScanner + ""));
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(SINGLE_PROPERTY_DETAILS);

        // The listener is this ViewModel, so the reply comes back through getResponse and not to
        // the caller. That is why the method returns nothing.
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    void requestSingleRentalDetails(String propertyId) {

        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getViewRentalAdUrl().replace(":id", propertyId));
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(VIEW_RENTAL_AD);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    void sendCallNowRequest(String propertyId) {

        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getCallNowUrl().replace(":id", propertyId));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(CALL_NOW);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * The reply is handled in the I_AM_INTERESTED branch, which posts to the shared call-now
     * LiveData with the interested flag set.
     */
    public void sendIamInterestedRequest(String propertyId) {

        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getIamInterestedUrl().replace(":id", propertyId));
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(I_AM_INTERESTED);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    void sendScheduleVisitRequest(String propertyId, String date, String time, String message) {

        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getRequestVisitUrl().replace(":id", propertyId));
        // Gson turns the ScheduleVisitModel into the JSON request body. Only this send method
        // carries a payload, and date, time and message are passed through unchanged.
        requestModel.setPayload(new Gson().toJson(new ScheduleVisitModel(0, date, time, message)));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(REQUEST_FOR_VISIT);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * getResponse has no branch for RENTAL_AD_CALL_NOW, so a successful reply posts nothing. Only
     * a failed one surfaces, as the toast.
     */
    public void sendRentalAdCallNowRequest(String propertyId) {

        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getRentalAdCallNowUrl().replace(":id", propertyId));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(RENTAL_AD_CALL_NOW);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    void sendBookNowRequest(String propertyId) {

        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getBookNowUrl().replace(":id", propertyId));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(BOOK_NOW);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }


    /**
     * isFavourite is the current state, so true sends the remove request and false sends the add.
     * Both replies land in favouriteLiveData, where FavouriteStatusModel carries the resulting
     * status.
     */
    void updateFavourites(boolean isFavourite, String propertyId) {

        RequestModel requestModel = new RequestModel();
        requestModel.setRequestMethod(requestModel.POST);

        ServerRequest serverRequest = new ServerRequest(context);

        if (isFavourite) {
            requestModel.setURL(Constants.getInstance().getRemoveFavouriteUrl().replace(":id", propertyId));
            requestModel.setRequestType(REMOVE_FAVOURITE);
            serverRequest.sendRequest(requestModel, this);
        } else {

            requestModel.setURL(Constants.getInstance().getAddFavouriteUrl().replace(":id", propertyId));
            requestModel.setRequestType(ADD_FAVOURITE);
            serverRequest.sendRequest(requestModel, this);
        }
    }

    @Override
    public void getResponse(ResponseModel responseModel) {

        // Success replies are parsed and posted. Any other reply is treated as an error whose
        // payload is the message to show.
        if (responseModel.isSuccess()) {

            /*
             *
             *   SINGLE PROPERTY REQUEST RESPONSE
             *
             */

            if (responseModel.getRequestType() == SINGLE_PROPERTY_DETAILS) {

                SinglePropertyModel singlePropertyModel = new Gson().fromJson(responseModel.getPayload(), SinglePropertyModel.class);
                // postValue may be called from any thread and delivers on the main thread. If two
                // replies are posted before delivery, observers see only the later one.
                singlePropertyMutableLiveData.postValue(singlePropertyModel);
            }

            /*
             *
             *   ADD/REMOVE FAVOURITE REQUEST RESPONSE
             *
             */

            else if (responseModel.getRequestType() == ADD_FAVOURITE || responseModel.getRequestType() == REMOVE_FAVOURITE) {

                FavouriteStatusModel favouriteStatusModel = new Gson().fromJson(responseModel.getPayload(), FavouriteStatusModel.class);
                favouriteLiveData.postValue(favouriteStatusModel);
            }

            /*
             *
             *   VIEW RENTAL AD REQUEST RESPONSE
             *
             */

            else if (responseModel.getRequestType() == VIEW_RENTAL_AD) {

                RentalAdsModel rentalAdsModel = new Gson().fromJson(responseModel.getPayload(), RentalAdsModel.class);
                rentalAdsModelLiveData.postValue(rentalAdsModel);
            }

            /*
             *
             *   CALL NOW REQUEST RESPONSE
             *
             */

            else if (responseModel.getRequestType() == CALL_NOW) {

                CallNowModel callNowModel = new Gson().fromJson(responseModel.getPayload(), CallNowModel.class);
                callNowModel.setIAmInterested(false);
                callNowModel.setRequestAVisit(false);
                callNowModelLiveData.postValue(callNowModel);
            }

            /*
             *
             *   I AM INTERESTED REQUEST RESPONSE
             *
             */

            else if (responseModel.getRequestType() == I_AM_INTERESTED) {

                CallNowModel callNowModel = new Gson().fromJson(responseModel.getPayload(), CallNowModel.class);
                callNowModel.setIAmInterested(true);
                callNowModel.setRequestAVisit(false);
                callNowModelLiveData.postValue(callNowModel);
            }

            /*
             *
             *   REQUEST FOR VISIT REQUEST RESPONSE
             *
             */

            else if (responseModel.getRequestType() == REQUEST_FOR_VISIT) {

                CallNowModel callNowModel = new Gson().fromJson(responseModel.getPayload(), CallNowModel.class);
                callNowModel.setIAmInterested(false);
                callNowModel.setRequestAVisit(true);
                callNowModelLiveData.postValue(callNowModel);
            }

            /*
             *
             *   BOOK NOW REQUEST RESPONSE
             *
             */

            else if (responseModel.getRequestType() == BOOK_NOW) {

                // The reply is parsed as BookNowModel and posted unchanged, with no flags set as
                // the call-now branches do.
                BookNowModel bookNowModel = new Gson().fromJson(responseModel.getPayload(), BookNowModel.class);
                bookNowModelLiveData.postValue(bookNowModel);
            }

        } else {

            // The payload is used directly as the toast text. The toast uses the application
            // context because the ViewModel holds no activity.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * These getters always return the same instances created in the constructor, so an observer
     * registered once receives every later post from getResponse.
     */
    MutableLiveData<SinglePropertyModel> getPropertyDetails() {
        return singlePropertyMutableLiveData;
    }

    MutableLiveData<FavouriteStatusModel> getFavouriteLiveData() {
        return favouriteLiveData;
    }

    public MutableLiveData<RentalAdsModel> getRentalAdsModelLiveData() {
        return rentalAdsModelLiveData;
    }

    public MutableLiveData<CallNowModel> getCallNowModelLiveData() {
        return callNowModelLiveData;
    }

    public MutableLiveData<BookNowModel> getBookNowModelLiveData() {
        return bookNowModelLiveData;
    }
}
