/*
 * Sends the cloud-stays screens' server requests and turns the replies into LiveData that the UI
 * observes. Each send method builds a RequestModel with a URL, an HTTP method and an integer
 * request type, then passes this object as the listener to a new ServerRequest. getResponse routes
 * each reply by that request type to a Gson target class and a LiveData, using postValue so the
 * value is delivered on the main thread whichever thread calls back. On a failed reply the payload
 * is shown as a toast and no LiveData is updated.
 */
package com.lanvaria.pgo54955240.cloudstays;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.cloudstays.model.PgoCloudStaysModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;
import com.lanvaria.pgo54955240.viewproperty.model.BookNowModel;
import com.lanvaria.pgo54955240.viewproperty.model.CallNowModel;
import com.lanvaria.pgo54955240.viewproperty.model.FavouriteStatusModel;
import com.lanvaria.pgo54955240.viewproperty.model.ScheduleVisitModel;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;

public class CloudStaysViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Request type codes, set on each outgoing request and compared with == in getResponse to
     * route the reply, so the values must stay distinct.
     */
    public final int ADD_FAVOURITE = 7;
    public final int REMOVE_FAVOURITE = 8;
    public final int REQUEST_FOR_VISIT = 82;
    public final int PGO_CLOUD_STAYS = 87;
    public final int CSTAY_PROPERTY_DETAILS = 88;
    public final int CALL_NOW = 21;
    public final int BOOK_NOW = 22;
    public final int I_AM_INTERESTED = 81;
    /**
     * The application context is kept rather than an Activity, so this ViewModel holds no
     * reference to a screen; it is used both to send requests and to show toasts.
     */
    private final Context context;

    private final MutableLiveData<PgoCloudStaysModel> pgoCloudStaysLiveData;
    /**
     * Raw-typed; getResponse posts a SinglePropertyModel here for CSTAY_PROPERTY_DETAILS replies.
     */
    private final MutableLiveData singlePropertyLiveData;
    private final MutableLiveData<FavouriteStatusModel> favouriteLiveData;
    private final MutableLiveData<CallNowModel> callNowModelLiveData;
    private final MutableLiveData<BookNowModel> bookNowModelLiveData;

    public CloudStaysViewModel(@NonNull Application application) {
        super(application);
        this.context = application.getApplicationContext();
        pgoCloudStaysLiveData = new MutableLiveData();
        singlePropertyLiveData = new MutableLiveData();
        favouriteLiveData = new MutableLiveData();
        callNowModelLiveData = new MutableLiveData();
        bookNowModelLiveData = new MutableLiveData();
    }

    void getPgoCloudStays() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getPgoCloudStays());
        // A GET with no payload; the reply becomes a PgoCloudStaysModel on pgoCloudStaysLiveData.
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(PGO_CLOUD_STAYS);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    void sendBookNowRequest(String propertyId) {
        RequestModel requestModel = new RequestModel();
        // String.replace swaps every ":id" in the URL template for propertyId, so an id of "42"
        // leaves "42" wherever ":id" was.
        requestModel.setURL(Constants.getInstance().getBookNowUrl().replace(":id", propertyId));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(BOOK_NOW);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    /**
     * isFavourite is the property's current state: true sends a remove request, false sends an add
     * request, and both replies reach favouriteLiveData.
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

    void sendCallNowRequest(String propertyId) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getCallNowUrl().replace(":id", propertyId));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(CALL_NOW);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    void sendScheduleVisitRequest(String ownerId, String visitDate, String remark, String numOfPeople) {
        RequestModel requestModel = new RequestModel();
        // Here ":id" is filled with ownerId rather than a property id, and the body is the JSON
        // form of a ScheduleVisitModel built from the date, remark and number of people.
        requestModel.setURL(Constants.getInstance().getRequestVisitUrl().replace(":id", ownerId));
        requestModel.setPayload(new Gson().toJson(new ScheduleVisitModel(0, visitDate, remark, numOfPeople)));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(REQUEST_FOR_VISIT);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        // A failed reply posts nothing, so observers keep their last value and the user only sees
        // the toast.
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == PGO_CLOUD_STAYS) {
                PgoCloudStaysModel pgoCloudStaysModel = new Gson().fromJson(responseModel.getPayload(), PgoCloudStaysModel.class);
                pgoCloudStaysLiveData.postValue(pgoCloudStaysModel);
            } else if (responseModel.getRequestType() == CSTAY_PROPERTY_DETAILS) {
                SinglePropertyModel singlePropertyModel = new Gson().fromJson(responseModel.getPayload(), SinglePropertyModel.class);
                singlePropertyLiveData.postValue(singlePropertyModel);
            } else if (responseModel.getRequestType() == ADD_FAVOURITE || responseModel.getRequestType() == REMOVE_FAVOURITE) {
                FavouriteStatusModel favouriteStatusModel = new Gson().fromJson(responseModel.getPayload(), FavouriteStatusModel.class);
                favouriteLiveData.postValue(favouriteStatusModel);
            } else if (responseModel.getRequestType() == CALL_NOW) {
                CallNowModel callNowModel = new Gson().fromJson(responseModel.getPayload(), CallNowModel.class);
                callNowModel.setIAmInterested(false);
                callNowModel.setRequestAVisit(false);
                callNowModelLiveData.postValue(callNowModel);
            } else if (responseModel.getRequestType() == I_AM_INTERESTED) {
                CallNowModel callNowModel = new Gson().fromJson(responseModel.getPayload(), CallNowModel.class);
                callNowModel.setIAmInterested(true);
                callNowModel.setRequestAVisit(false);
                callNowModelLiveData.postValue(callNowModel);
            } else if (responseModel.getRequestType() == REQUEST_FOR_VISIT) {
                CallNowModel callNowModel = new Gson().fromJson(responseModel.getPayload(), CallNowModel.class);
                callNowModel.setIAmInterested(false);
                callNowModel.setRequestAVisit(true);
                callNowModelLiveData.postValue(callNowModel);
            } else if (responseModel.getRequestType() == BOOK_NOW) {
                BookNowModel bookNowModel = new Gson().fromJson(responseModel.getPayload(), BookNowModel.class);
                bookNowModelLiveData.postValue(bookNowModel);
            }
        } else {
            // The failure payload is shown as the toast text.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers observe the same instance that getResponse
     * posts to.
     */
    public MutableLiveData<PgoCloudStaysModel> getPgoCloudStaysLiveData() {
        return pgoCloudStaysLiveData;
    }

    /**
     * Package-private, unlike the other getters, so only classes in this package can observe
     * favourite changes.
     */
    MutableLiveData<FavouriteStatusModel> getFavouriteLiveData() {
        return favouriteLiveData;
    }

    public MutableLiveData<CallNowModel> getCallNowModelLiveData() {
        return callNowModelLiveData;
    }

    public MutableLiveData<BookNowModel> getBookNowModelLiveData() {
        return bookNowModelLiveData;
    }
}
