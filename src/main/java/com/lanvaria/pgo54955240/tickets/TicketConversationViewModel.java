/*
 * Fetches and posts ticket conversation messages, and delivers the server's answer to either
 * request on one LiveData that TicketConversationActivity observes. getTicketConversations sends a
 * GET with both ids in the URL. submitConversation sends a POST with a JSON body. getResponse, the
 * listener callback, tells the two apart by request type and parses both into
 * TicketConversationsModel.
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
import com.lanvaria.pgo54955240.tickets.model.SubmitConversationModel;
import com.lanvaria.pgo54955240.tickets.model.TicketConversationsModel;

public class TicketConversationViewModel extends AndroidViewModel implements ServerResponseListener {

    private Context context;
    /**
     * The untyped LiveData holds either a TicketConversationsModel or null, and the observer casts
     * it.
     */
    private MutableLiveData ticketConversationsModelMutableLiveData = new MutableLiveData();

    /**
     * These codes are set on each request and come back through getRequestType, which is how
     * getResponse tells a fetch from a post.
     */
    public final int SHOW_TICKET_CONVERSATION = 69;
    public final int ADD_TICKET_CONVERSATION = 70;


    public TicketConversationViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }


    void getTicketConversations(String bookingId, String bookingTicketId)
    {
        RequestModel requestModel = new RequestModel();
        // ":id" is replaced first. That does not alter ":booking_ticket_id", whose colon is
        // followed by "booking", so each id lands in its own placeholder. A null id would make
        // String.replace throw NullPointerException.
        requestModel.setURL(Constants.getInstance().getShowTicketConversationUrl().replace(":id",bookingId).replace(":booking_ticket_id",bookingTicketId));
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(SHOW_TICKET_CONVERSATION);
        new ServerRequest(context).sendRequest(requestModel,TicketConversationViewModel.this);
    }


    public void submitConversation(SubmitConversationModel submitConversationModel)
    {
        RequestModel requestModel = new RequestModel();
        // Only the booking id goes into the URL. The ticket id and the feedback travel in the JSON
        // body.
        requestModel.setURL(Constants.getInstance().getAddTicketConversationUrl().replace(":id",submitConversationModel.getBookingId()));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setPayload(new Gson().toJson(submitConversationModel));
        requestModel.setRequestType(ADD_TICKET_CONVERSATION);
        new ServerRequest(context).sendRequest(requestModel,TicketConversationViewModel.this);
    }


    @Override
    public void getResponse(ResponseModel responseModel) {
        if(responseModel.isSuccess())
        {
            // Both request types are parsed the same way, so a posted reply returns the full
            // thread. A successful response with any other request type posts nothing.
            if(responseModel.getRequestType() == ADD_TICKET_CONVERSATION)
            {
                TicketConversationsModel ticketConversationsModel = new Gson().fromJson(responseModel.getPayload(),TicketConversationsModel.class);
                ticketConversationsModelMutableLiveData.postValue(ticketConversationsModel);
            }
            else if(responseModel.getRequestType() == SHOW_TICKET_CONVERSATION)
            {
                TicketConversationsModel ticketConversationsModel = new Gson().fromJson(responseModel.getPayload(),TicketConversationsModel.class);
                ticketConversationsModelMutableLiveData.postValue(ticketConversationsModel);
            }

        }
        else
        {
            // On failure the raw payload is shown as a toast and null is posted, so the
            // activity hides its loading layer.
            Toast.makeText(context,responseModel.getPayload(),Toast.LENGTH_LONG).show();
            // A null value lets the activity hide its loading layer without redrawing the thread.
            ticketConversationsModelMutableLiveData.postValue(null);
        }
    }


    MutableLiveData getTicketConversationsLiveData()
    {
        return ticketConversationsModelMutableLiveData;
    }
}
