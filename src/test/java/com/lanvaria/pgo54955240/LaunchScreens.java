/*
 * Walks the app from its launcher screen under Robolectric. Each started activity is built and set
 * up, and the main looper runs until the activity starts another or finishes. Its visible text is
 * then printed, and the next intent is followed. The walk stops after MAX_SCREENS screens or when
 * no further activity was started.
 */
package com.lanvaria.pgo54955240;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/**
 * Run by StartApp: finds the MAIN/LAUNCHER activity in the manifest, launches it, and follows the
 * screens it opens, printing each one.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreens {

    private static final int MAX_SCREENS = 3;

    @Test
    public void launch() throws Exception {
        TestBackend.initFirebase();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first matching launcher activity. An empty result would throw here, so the
        // manifest must declare a MAIN/LAUNCHER activity.
        Intent intent = main.setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name);
        for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // A one-element array lets the lambda store the intent, since a local it captures must
            // be effectively final.
            Intent[] next = new Intent[1];
            TestBackend.awaitScreen(activity, () -> next[0] = Shadows.shadowOf(activity).getNextStartedActivity(), 3000);
            print(activity);
            intent = next[0];
        }
    }

    static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName()
                + (activity.getTitle() != null ? " (" + activity.getTitle() + ")" : ""));
        for (String line : TestBackend.screenText(activity.getWindow().getDecorView()).split("\n")) {
            System.out.println("  " + line);
        }
    }
}
