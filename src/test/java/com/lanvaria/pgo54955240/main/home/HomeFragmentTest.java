/*
 * Opens the main screen, waits for its first fragment, the home tab, to load from the backend's
 * home preferences, then checks what each section shows and where a tap leads. The home view is
 * kept in a field set before each test, so the rows and tap helpers read their lists from it and
 * need openHome to have run. Each tap is followed by a check of the screen it starts and one extra
 * it carries; the offer of the day, the latest activity bar and the alert dialog are checked the
 * same way.
 */
package com.lanvaria.pgo54955240.main.home;

import static com.lanvaria.pgo54955240.main.ShellScreens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.main.MainActivity;
import com.lanvaria.pgo54955240.main.ShellScreens;
import com.lanvaria.pgo54955240.main.bookings.ShowBookingDetailsActivity;
import com.lanvaria.pgo54955240.offers.GuestOffersModel;
import com.lanvaria.pgo54955240.offers.OffersDetailsActivity;
import com.lanvaria.pgo54955240.prime.PgoPrimeActivity;
import com.lanvaria.pgo54955240.quicksearch.QuickSearchActivity;
import com.lanvaria.pgo54955240.results.ResultActivity;
import com.lanvaria.pgo54955240.results.model.QueryModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab against the backend's home preferences: each section it builds and where a tap
 * on it goes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public ShellScreens shell = new ShellScreens();

    private MainActivity activity;
    private View home;

    @Before
    public void openHome() {
        // Started through the rule, which supplies the backend the home tab reads.
        activity = shell.start(MainActivity.class);
        // The fragment is not in place as soon as the activity starts, so the wait ends only once
        // the container holds one.
        ShellScreens.awaitMain(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        home = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // Waits for the home sections to finish loading before any row is counted.
        ShellScreens.awaitLoaded(home);
    }

    private int rows(int listId) {
        return ShellScreens.rows(home.findViewById(listId));
    }

    /**
     * Taps a row of the given list and hands the started screen's intent back, with the expected
     * screen class passed to opened.
     */
    private Intent tap(int listId, int position, Class<? extends Activity> screen) {
        ShellScreens.tapRow(home.findViewById(listId), position);
        return opened(activity, screen);
    }

    @Test
    public void sectionsShowWhatTheBackendSendsAndTapsGoWhereTheySend() {
        // Each count is the number of items the backend sends for that section.
        assertEquals(5, rows(R.id.rvMajorCities));
        assertEquals(1, rows(R.id.rvRecentSearch));
        // Three home banners and the two guest offers.
        assertEquals(5, rows(R.id.rvCardOffers));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardOfferOfDay).getVisibility());
        String screen = ShellScreens.text(home);
        assertTrue(screen, screen.contains("Koramangala, Bengaluru") && screen.contains("Verified stays"));
        // The latest activity bar: the guest's unread booking message.
        assertTrue(screen, screen.contains("Booking confirmed"));
        // The notification tab's badge shows the backend's unread count of 8.
        assertEquals(8, ((BottomNavigationView) activity.findViewById(R.id.ivIntro)).getBadge(R.id.menu_notification).getNumber());

        // The second city row carries its city id inside the query parcelable the results screen
        // receives.
        assertEquals("1", tap(R.id.rvMajorCities, 1, ResultActivity.class).<QueryModel>getParcelableExtra("query").getRecentTopCityId());
        assertEquals("verified", tap(R.id.rvQuickSearches, 0, QuickSearchActivity.class).getStringExtra("type"));
        // Rows 0 to 2 are the banners, so row 2 is the last banner, which opens a web page; row 3
        // is the first guest offer and opens the offer details.
        assertEquals("https://example.com/pgo/offers/students", tap(R.id.rvCardOffers, 2, WebViewActivity.class).getStringExtra("url"));
        assertEquals("referral", tap(R.id.rvCardOffers, 3, OffersDetailsActivity.class).<GuestOffersModel>getParcelableExtra("offer").getActionType());
        assertEquals("Careers at PGO", tap(R.id.rvClassifieds, 4, WebViewActivity.class).getStringExtra("title"));
        assertEquals("https://example.com/pgo/news", tap(R.id.rvPgoSocial, 0, WebViewActivity.class).getStringExtra("url"));

        home.findViewById(R.id.ivOfferOfDay).performClick();
        opened(activity, PgoPrimeActivity.class);
        home.findViewById(R.id.iv_close_btn).performClick();
        // The latest activity bar's close control opens booking 1's details.
        assertEquals("1", opened(activity, ShowBookingDetailsActivity.class).getStringExtra("booking_id"));

        // The home tab shows an alert dialog; tapping its image opens the offer page and closes
        // the dialog.
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.ivMainImage).performClick();
        assertEquals("https://example.com/pgo/offers/monsoon", opened(activity, WebViewActivity.class).getStringExtra("url"));
        assertFalse(alert.isShowing());
    }
}
