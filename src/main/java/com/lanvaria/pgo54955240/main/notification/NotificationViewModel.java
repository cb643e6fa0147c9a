/*
 * Fetches the notification list from the server, reports clicked messages, and publishes parsed
 * results through live data that the fragment observes. Both requests share getResponse, which
 * tells them apart by request type. A successful list response is parsed with Gson and posted, a
 * successful click report is ignored, and any failure posts null and shows the payload in a toast.
 */
package com.lanvaria.pgo54955240.main.notification;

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

public class NotificationViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Tags stored in each request and read back from its response, so that getResponse can route
     * the result.
     */
    public final int NOTIFICATIONS = 47;
    public final int PGO_MESSAGES_CLICKED = 76;
    /**
     * The application context is held because it outlives the screens that use this view model.
     */
    private Context context;
    private MutableLiveData notificationLiveData;

    public NotificationViewModel(@NonNull Application application) {
        super(application);
        notificationLiveData = new MutableLiveData();
        context = application.getApplicationContext();
        // The first fetch starts when the view model is created, so the fragment never has to
        // request the initial load.
        getNotifications();
    }

    public void getNotifications() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getNotificationsUrl());
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(NOTIFICATIONS);

        new ServerRequest(context).sendRequest(requestModel, this);
    }

    public void pgoMessagesClicked(String pgoMessageId) {
        RequestModel requestModel = new RequestModel();
        // The ":pgo_message_id" placeholder in the configured URL is replaced by the message id,
        // for example "42".
        requestModel.setURL(Constants.getInstance().getPgoMessagesClickedUrl().replace(":pgo_message_id", pgoMessageId));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(PGO_MESSAGES_CLICKED);

        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == NOTIFICATIONS) {
                NotificationModel notificationModel = new Gson().fromJson(responseModel.getPayload(), NotificationModel.class);

                // postValue lets the value be set from a thread other than the main one.
                notificationLiveData.postValue(notificationModel);
            }
        } else {
            // A failed click report also posts null, and the fragment responds only by hiding its
            // loading overlay and refresh spinner.
            notificationLiveData.postValue(null);
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    MutableLiveData getNotificationLiveData() {
        return notificationLiveData;
    }

}
