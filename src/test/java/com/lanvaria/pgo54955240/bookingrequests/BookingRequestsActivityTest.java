/*
 * Drives the booking-requests screen under Robolectric, then follows one request's suggestion link
 * into the favourites screen. Rows are read from the recycler through the ExtrasScreens helpers.
 * The intent the click starts is captured and used to build the next activity, so its extras
 * decide what that screen loads and shows.
 */
package com.lanvaria.pgo54955240.bookingrequests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.favourite.ExtrasScreens;
import com.lanvaria.pgo54955240.favourite.FavouriteActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The guest's booking requests against the backend stand-in: request 1 (girls, monthly,
 * Bengaluru) and request 2 (girls, daily, Mumbai, where no property is listed).
 */
@RunWith(RobolectricTestRunner.class)
public class BookingRequestsActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * JUnit runs the rule around this method, so the backend is ready before the sign-in request
     * is sent.
     */
    @Before
    public void signIn() throws Exception {
        backend.signIn();
    }

    @Test
    public void aRequestsSuggestionsOpenAsAListOfThePropertiesThatFitIt() {
        BookingRequestsActivity activity = Robolectric.buildActivity(BookingRequestsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookingRequestsActivity.class)).setup().get();
        // Rows are read only after the screen reports its load has finished.
        ExtrasScreens.awaitLoaded(activity);
        assertEquals(2, ExtrasScreens.rows(activity, R.id.rvBookingRequests));
        // Row 0 is the Mumbai request, where no property is listed, so its row must not show the
        // suggestion link. Row 1 shows the link with a count of three.
        String mumbai = ExtrasScreens.text(ExtrasScreens.row(activity, R.id.rvBookingRequests, 0));
        assertTrue(mumbai.contains("Andheri, Mumbai") && !mumbai.contains("PGO Suggested"));
        assertTrue(ExtrasScreens.text(ExtrasScreens.row(activity, R.id.rvBookingRequests, 1)).contains("PGO Suggested (3)"));

        ExtrasScreens.row(activity, R.id.rvBookingRequests, 1).findViewById(R.id.tvPgoSuggested).performClick();
        Intent suggested = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FavouriteActivity.class.getName(), suggested.getComponent().getClassName());
        assertEquals("suggested_properties", suggested.getStringExtra("type"));
        // The request id travels as br_id, and the default of 0 would show that the extra was
        // missing.
        assertEquals(1, suggested.getIntExtra("br_id", 0));

        // Builds the favourites screen from the captured intent, so its type and br_id extras pick
        // the title and the list it loads.
        FavouriteActivity properties = Robolectric.buildActivity(FavouriteActivity.class, suggested).setup().get();
        ExtrasScreens.awaitLoaded(properties);
        assertEquals("PGO suggested properties", properties.getSupportActionBar().getTitle());
        assertEquals(3, ExtrasScreens.rows(properties, R.id.rvFavourite));
        String names = ExtrasScreens.text(properties);
        assertTrue(names.contains("Sunrise Residency") && names.contains("Tech Park Girls Hostel") && names.contains("Orchid Service Apartments"));
    }
}
