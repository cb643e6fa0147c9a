/*
 * Loads the guest's offers into the shared HomePreferencesModel instance through HomeViewModel,
 * opens the offers screen that lists them, taps the referral offer and checks its details screen.
 * Share, copy and terms are reached by calling the details screen's click handlers directly with
 * its decor view. The model instance is reset before each test and filled only by
 * loadHomePreferences, so the load must come before the offers screen is opened.
 */
package com.lanvaria.pgo54955240.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.favourite.ExtrasScreens;
import com.lanvaria.pgo54955240.main.home.HomeViewModel;
import com.lanvaria.pgo54955240.main.home.models.HomePreferencesModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ServerRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The guest's offers (from the home preferences the home screen loads) and an offer's details
 * with refer-a-friend, against the backend stand-in. The seed guest's referral code is PGO1001.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        backend.signIn();
        ExtrasScreens.loadMasters();
        // Starts each test with an empty preferences instance, so the wait in loadHomePreferences
        // ends only after this test's load.
        HomePreferencesModel.setHomePrefInstance(new HomePreferencesModel());
    }

    /** Loads the home preferences through the home screen's view model, as the home tab does. */
    private static void loadHomePreferences() {
        HomeViewModel homeViewModel = new HomeViewModel(RuntimeEnvironment.getApplication());
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getHomePrefsUrl());
        requestModel.setRequestMethod(RequestModel.GET);
        // HOME_PREFS tells the view model, as listener, which answer it receives.
        requestModel.setRequestType(homeViewModel.HOME_PREFS);
        new ServerRequest(RuntimeEnvironment.getApplication()).sendRequest(requestModel, homeViewModel);
        // The load is done once the guest offers list is no longer empty.
        TestBackend.awaitMain(() -> !HomePreferencesModel.getHomePrefInstance().getGuestOffersList().isEmpty());
    }

    private static OffersActivity open() {
        return Robolectric.buildActivity(OffersActivity.class, new Intent(RuntimeEnvironment.getApplication(), OffersActivity.class)).setup().get();
    }

    /** Taps a row as a finger would: down and up in its middle. */
    private static void tapRow(OffersActivity activity, int position) {
        // ExtrasScreens.row gives a laid-out row, so its middle is a point inside the list.
        View row = ExtrasScreens.row(activity, R.id.rvMyOffers, position);
        RecyclerView list = activity.findViewById(R.id.rvMyOffers);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void anOfferOpensItsDetailsWhereTheGuestRefersAFriend() {
        loadHomePreferences();
        OffersActivity offers = open();
        int referral = 0;
        // Finds the referral offer's position; if no offer has that action type, the index runs
        // past the end and get throws.
        while (!"referral".equals(((GuestOffersModel) HomePreferencesModel.getHomePrefInstance().getGuestOffersList().get(referral)).getActionType())) {
            referral++;
        }
        // The list shows one row per loaded offer.
        assertEquals(HomePreferencesModel.getHomePrefInstance().getGuestOffersList().size(), ExtrasScreens.rows(offers, R.id.rvMyOffers));
        assertTrue(ExtrasScreens.text(ExtrasScreens.row(offers, R.id.rvMyOffers, referral)).contains("Refer a friend, earn 500 points"));

        tapRow(offers, referral);
        Intent details = Shadows.shadowOf(offers).getNextStartedActivity();
        assertEquals(OffersDetailsActivity.class.getName(), details.getComponent().getClassName());
        OffersDetailsActivity activity = Robolectric.buildActivity(OffersDetailsActivity.class, details).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertTrue(ExtrasScreens.text(activity).contains("PGO1001"));

        // The shared text must end with the link carrying the seed code, with the REFERRAL_CODE
        // placeholder replaced.
        activity.referFriend(screen);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send to", chooser.getStringExtra(Intent.EXTRA_TITLE));
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.endsWith("https://example.com/app?code=PGO1001&referrer=PGO1001") && !shared.contains("REFERRAL_CODE"));

        // The referral code is the first item of the clipboard's primary clip.
        activity.copyReferralCodeToClipboard(screen);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PGO1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.openTermsNCond(screen);
        Intent terms = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://example.com/pgo/offers/referral-terms", terms.getStringExtra("url"));
        assertEquals("Terms & Conditions", terms.getStringExtra("title"));
    }
}
