/*
 * Sends a new ticket to the server and publishes the parsed reply on a LiveData that
 * CreateTicketActivity observes. submitTicket builds a POST request with a JSON body and registers
 * this object as the listener. getResponse is the callback: it posts a CreateTicketStatus on
 * success, and on failure it shows a toast and posts null.
 */
package com.lanvaria.pgo54955240.tickets;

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
import com.lanvaria.pgo54955240.tickets.model.CreateTicketStatus;
import com.lanvaria.pgo54955240.tickets.model.SubmitTicketModel;

public class CreateTicketViewModel extends AndroidViewModel implements ServerResponseListener {

    private Context context;
    /**
     * The untyped LiveData holds either a CreateTicketStatus or null, and observers cast it.
     */
    private MutableLiveData createTicketStatusLiveData = new MutableLiveData();

    public CreateTicketViewModel(@NonNull Application application) {
        super(application);
        // The application context is kept rather than an activity, so the view model can outlive
        // configuration changes without holding a finished activity.
        context = application.getApplicationContext();
    }

    //Request Type
    public final int CREATE_TICKET = 68;



    void submitTicket(SubmitTicketModel submitTicketModel)
    {
        RequestModel requestModel = new RequestModel();
        // The booking id replaces the ":id" placeholder in the URL template. String.replace throws
        // NullPointerException when the replacement is null, so the booking id must be present.
        requestModel.setURL(Constants.getInstance().getCreateTicketUrl().replace(":id",submitTicketModel.getBookingId()));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setPayload(new Gson().toJson(submitTicketModel));
        requestModel.setRequestType(CREATE_TICKET);
        new ServerRequest(context).sendRequest(requestModel,CreateTicketViewModel.this);
    }


    @Override
    public void getResponse(ResponseModel responseModel) {
        if(responseModel.isSuccess())
        {
            CreateTicketStatus createTicketStatus = new Gson().fromJson(responseModel.getPayload(),CreateTicketStatus.class);
            // postValue may be called from any thread and hands the value to observers on the main
            // thread.
            createTicketStatusLiveData.postValue(createTicketStatus);
        }
        else
        {
                // On failure the raw payload is shown as a toast and null is posted, so the
                // activity can take the ticket again.
                Toast.makeText(context,responseModel.getPayload(),Toast.LENGTH_LONG).show();
                createTicketStatusLiveData.postValue(null);
        }
    }

    MutableLiveData getCreateTicketStatusLiveData() {
        return createTicketStatusLiveData;
    }
}
