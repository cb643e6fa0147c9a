/*
 * Robolectric tests of where the launch screen sends the user. Each test starts SplashActivity
 * with a given intent, waits until it has started its next activity, checks that it finished
 * itself, and then inspects that next intent. Without a session it opens IntroActivity and leaves
 * a masters list stored for the app. After backend.signIn() it opens MainActivity with the
 * deep-link extras passed on unchanged.
 */
package com.lanvaria.pgo54955240.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.intro.IntroActivity;
import com.lanvaria.pgo54955240.main.MainActivity;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private Intent launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent[] next = new Intent[1];
        // The next activity is started only after the splash screen's own loading, so the main
        // looper is polled until one appears; the one-element array lets the lambda keep the
        // intent it found.
        TestBackend.awaitMain(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void withoutSessionKeepsTheMastersAndOpensTheIntro() {
        Intent next = launch(new Intent());
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        MastersList mastersList = MastersList.getMastersList(RuntimeEnvironment.getApplication());
        assertEquals("rzp_test_local", mastersList.getMobileKey());
        assertFalse(mastersList.getStayTypes().isEmpty());
    }

    @Test
    public void withSessionOpensMainAndHandsOnTheDeepLink() throws Exception {
        backend.signIn();
        Intent next = launch(new Intent().putExtra("deep_link_redirect", true).putExtra("deep_link_data", "7"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("deep_link_redirect", false));
        assertEquals("7", next.getStringExtra("deep_link_data"));
    }
}
