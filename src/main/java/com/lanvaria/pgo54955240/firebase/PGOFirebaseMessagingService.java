package com.lanvaria.pgo54955240.firebase;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the push messages. Each data message becomes a PushMessageModel: it is shown as a
 * notification that opens MainActivity with "push_notification_redirect" and
 * "push_notification_data", and posted on EventBus for the open screens that reload on it. A new
 * token is stored to be sent to the server by MainActivity.
 */
public class PGOFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        if (remoteMessage.getData().isEmpty()) {
            return;
        }
        // The data keys are the model's JSON keys, so Gson maps them across.
        PushMessageModel pushMessageModel = new Gson().fromJson(new Gson().toJson(remoteMessage.getData()), PushMessageModel.class);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("push_notification_redirect", true);
        intent.putExtra("push_notification_data", pushMessageModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        new Notifications(this).showNotificationMessage(intent, pushMessageModel);

        EventBus.getDefault().post(pushMessageModel);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        SessionManager sessionManager = new SessionManager(this);
        sessionManager.storeFcmToken(token);
        sessionManager.setIfFcmTokenBeRegister(true);
    }
}
