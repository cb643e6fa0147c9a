/*
 * Fetches booking extension details and checks extension availability over the network, publishing
 * each parsed result in its own LiveData for a screen to observe. Each request is a RequestModel
 * built from a URL template with the id put in, an HTTP method and a request type tag, and is sent
 * with this view model as the listener. getResponse uses the tag to choose which class Gson parses
 * the payload into and which LiveData receives it. A failed response of either kind shows its
 * payload in a long toast and leaves both LiveData values unchanged.
 */
package com.lanvaria.pgo54955240.extension;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel;
import com.lanvaria.pgo54955240.extension.model.BookingExtensionModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

public class BookingExtensionViewModel extends AndroidViewModel implements ServerResponseListener {
    /**
     * Holds the application context rather than a screen's context, so keeping it in a view model
     * does not tie up any single screen.
     */
    private Context context;

    private MutableLiveData<BookingExtensionModel> bookingExtensionModelLiveData = new MutableLiveData<>();
    /**
     * These tags must stay distinct, because getResponse tells the two replies apart only by
     * comparing the returned request type against them.
     */
    public final int BOOKING_EXTENSION = 61;
    public final int EXTENSION_AVAILABILITY = 62;
    private MutableLiveData<CheckAvailabilityStatusModel> availabilityResponseModelLiveData = new MutableLiveData<>();


    public BookingExtensionViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    public void getExtensionDetails(String extId){
        RequestModel requestModel = new RequestModel();
        // replace swaps every ":id" in the template. A null extId makes replace throw a
        // NullPointerException before any request is sent.
        requestModel.setURL(Constants.getInstance().getBookingExtensionUrl().replace(":id", extId));
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(BOOKING_EXTENSION);
        new ServerRequest(context).sendRequest(requestModel, this);
    }


    public void checkAvailability(String serviceID, String payload) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getExtensionAvailabilityUrl().replace(":id", serviceID));
        requestModel.setRequestMethod(requestModel.POST);
        // The payload is sent as given, without checks, in the POST body. The serviceID goes into
        // the URL the same way extId does above.
        requestModel.setPayload(payload);
        requestModel.setRequestType(EXTENSION_AVAILABILITY);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        // LiveData.setValue is only allowed on the main thread, so this callback has to be
        // delivered there.
        if (responseModel.isSuccess()) {
            if(responseModel.getRequestType() == EXTENSION_AVAILABILITY){
                CheckAvailabilityStatusModel checkAvailabilityStatusModel = new Gson().fromJson(responseModel.getPayload(), CheckAvailabilityStatusModel.class);
                availabilityResponseModelLiveData.setValue(checkAvailabilityStatusModel);
            }else if(responseModel.getRequestType() == BOOKING_EXTENSION){
                BookingExtensionModel bookingExtensionModel = new Gson().fromJson(responseModel.getPayload(), BookingExtensionModel.class);
                bookingExtensionModelLiveData.setValue(bookingExtensionModel);
            }
        } else {
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    public MutableLiveData<BookingExtensionModel> getBookingExtensionModelLiveData() {
        return bookingExtensionModelLiveData;
    }

    public MutableLiveData<CheckAvailabilityStatusModel> getAvailabilityResponseModelLiveData() {
        return availabilityResponseModelLiveData;
    }


}
