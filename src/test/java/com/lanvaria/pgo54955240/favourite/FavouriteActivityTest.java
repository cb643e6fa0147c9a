/*
 * Drives FavouriteActivity in Robolectric against TestBackend, with the seed guest signed in
 * before each test. Every screen is opened through open, which waits for the loading overlay to
 * clear before rows are counted. Rows are read and tapped through ExtrasScreens, which lays the
 * RecyclerView out so that row views exist. A tap is checked through the next intent Robolectric
 * recorded. A favourite change is checked both on screen and by reading the guest's stored
 * favourites back from the backend.
 */
package com.lanvaria.pgo54955240.favourite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.viewonmap.NearByPropertiesActivity;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The property lists of FavouriteActivity against the backend stand-in. The seed guest's
 * favourites are properties 2 and 7; other guests favourited 1 (twice) and 4.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        // JUnit rules wrap @Before methods, so the backend is already running when signIn reaches
        // it.
        backend.signIn();
    }

    private static FavouriteActivity open(Intent intent) {
        // setup takes the activity through create, start, resume and visible. The list still loads
        // asynchronously, so awaitLoaded holds until the overlay is GONE.
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class, intent).setup().get();
        ExtrasScreens.awaitLoaded(activity);
        return activity;
    }

    /** As the profile's favourites menu starts it. */
    private static Intent favourites() {
        // This intent carries no url or title extras, while the trending test passes both.
        return new Intent(RuntimeEnvironment.getApplication(), FavouriteActivity.class).putExtra("type", "favourite");
    }

    private static String row(FavouriteActivity activity, int position) {
        // ExtrasScreens.row lays the list out twice at 1080 by 4000 and idles the looper, so the
        // row's binding has run before its text is read.
        return ExtrasScreens.text(ExtrasScreens.row(activity, R.id.rvFavourite, position));
    }

    private static void tap(FavouriteActivity activity, int position, int viewId) {
        // This clicks a child view of the row rather than the row, so each click target in the row
        // is tested on its own.
        ExtrasScreens.row(activity, R.id.rvFavourite, position).findViewById(viewId).performClick();
    }

    private static int storedFavourites() {
        // The count comes from the backend, not the screen, so an add or a removal is checked as
        // stored.
        return ExtrasScreens.get(Constants.getInstance().getUserFavouritesUrl()).getAsJsonArray("properties").size();
    }

    @Test
    public void favouritesOpenTheirPropertyAndAHeartRemovesTheRow() {
        FavouriteActivity activity = open(favourites());
        assertEquals(2, ExtrasScreens.rows(activity, R.id.rvFavourite));
        assertTrue(row(activity, 0).contains("Lakeview Boys Hostel"));

        // getNextStartedActivity consumes the intent it returns, so each tap's intent is checked
        // before the next tap.
        tap(activity, 0, R.id.layoutResults);
        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPropertyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("property_id"));
        tap(activity, 1, R.id.ivNearBy);
        Intent nearBy = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(NearByPropertiesActivity.class.getName(), nearBy.getComponent().getClassName());
        assertEquals("7", nearBy.getStringExtra("property_id"));
        assertEquals("favourites", nearBy.getStringExtra("from_activity"));

        // The heart on row 0, property 2, removes it. The row count changes asynchronously, so the
        // wait polls until one row is left. That leaves property 7 at row 0 and one stored
        // favourite.
        tap(activity, 0, R.id.ivFavourite);
        TestBackend.awaitMain(() -> ExtrasScreens.rows(activity, R.id.rvFavourite) == 1);
        assertTrue(row(activity, 0).contains("Marina Guest House"));
        assertEquals(1, storedFavourites());
    }

    @Test
    public void trendingListsTheMostFavouritedFirstAndAHeartAddsAFavourite() {
        // In trending mode the screen's list comes from the url extra, built here on the server's
        // base url, and its bar title comes from the title extra.
        FavouriteActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), FavouriteActivity.class)
                .putExtra("type", "trending").putExtra("title", "Trending")
                .putExtra("url", backend.server().baseUrl() + "trending-properties"));
        assertEquals("Trending", activity.getSupportActionBar().getTitle());
        assertEquals(4, ExtrasScreens.rows(activity, R.id.rvFavourite));
        assertTrue(row(activity, 0).contains("Sunrise Residency"));

        // The heart here adds a favourite, taking the stored count from 2 to 3, while the trending
        // list keeps all four rows.
        tap(activity, 0, R.id.ivFavourite);
        TestBackend.awaitMain(() -> storedFavourites() == 3);
        assertEquals(4, ExtrasScreens.rows(activity, R.id.rvFavourite));

        // A new favourites screen shows three rows, with the added property after the two seed
        // favourites.
        FavouriteActivity favourites = open(favourites());
        assertEquals(3, ExtrasScreens.rows(favourites, R.id.rvFavourite));
        assertTrue(row(favourites, 2).contains("Sunrise Residency"));
    }
}
