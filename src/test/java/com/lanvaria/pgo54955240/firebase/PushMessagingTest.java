/*
 * Hands a data-only RemoteMessage straight to PGOFirebaseMessagingService and checks three results
 * in turn. These are the notification posted under the message id, the PushMessageModel delivered
 * on the default EventBus, and the screen that tapping the notification opens. The ShellScreens
 * rule grants POST_NOTIFICATIONS and signs the guest in beforehand. Afterwards it destroys the
 * MainActivity started from the notification's intent.
 */
package com.lanvaria.pgo54955240.firebase;

import static com.lanvaria.pgo54955240.main.ShellScreens.opened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lanvaria.pgo54955240.main.MainActivity;
import com.lanvaria.pgo54955240.main.ShellScreens;
import com.lanvaria.pgo54955240.prime.PgoPrimeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A push message handed to the messaging service: the notification it shows, the event it posts
 * and the screen its tap opens through the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {

    @Rule
    public ShellScreens shell = new ShellScreens();

    /** Stands for the open screens that reload on a push. */
    public static class OpenScreen {
        final List<PushMessageModel> received = new ArrayList<>();

        @Subscribe
        public void onPushNotificationReceived(PushMessageModel pushMessageModel) {
            received.add(pushMessageModel);
        }
    }

    @Test
    public void messageIsShownPostedAndOpensItsScreen() {
        OpenScreen openScreen = new OpenScreen();
        // The subscriber is registered only around the service call, so no event posted later by a
        // started screen reaches it.
        EventBus.getDefault().register(openScreen);
        Robolectric.setupService(PGOFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("pgo@fcm.googleapis.com")
                .addData("pgo_message_id", "41").addData("notification_type", "prime_membership")
                .addData("title", "Prime week").addData("description", "Prime at half price this week.").build());
        EventBus.getDefault().unregister(openScreen);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 41, the pgo_message_id sent in the data.
        Notification notification = shadowOf(manager).getNotification(41);
        assertEquals("Prime week", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("prime_membership", openScreen.received.get(0).getNotificationType());

        // getSavedIntent unwraps the PendingIntent. Starting MainActivity with that intent runs
        // the same redirect a real tap would.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity activity = shell.start(MainActivity.class, tap);
        // A prime_membership message leads, through MainActivity, to PgoPrimeActivity.
        opened(activity, PgoPrimeActivity.class);
    }
}
