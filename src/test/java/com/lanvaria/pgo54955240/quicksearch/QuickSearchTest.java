package com.lanvaria.pgo54955240.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.results.RentalResultsActivity;
import com.lanvaria.pgo54955240.results.ResultActivity;
import com.lanvaria.pgo54955240.results.SearchTestSupport;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.results.model.RentalQueryModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

/**
 * Quick search: a place picked from the predictions of the Places stand-in opens the verified
 * results or the rentals near it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws IOException {
        SearchTestSupport.signInWithMasters(backend);
    }

    private static QuickSearchActivity pickPlace(String type, String typed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickSearchActivity.class)
                .putExtra("type", type).putExtra("image_url", "").putExtra("description", "<b>Homes</b> near you");
        QuickSearchActivity activity = Robolectric.buildActivity(QuickSearchActivity.class, intent).setup().get();
        activity.quickSearchBinding.etMainSearch.setText(typed);
        TestBackend.awaitMain(() -> activity.quickSearchBinding.rlOnlineData.getVisibility() == View.VISIBLE);
        SearchTestSupport.tapRow(activity.quickSearchBinding.rvAddressPredictions, 0);
        TestBackend.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    @Test
    public void verifiedSearchOpensTheVerifiedPropertiesNearThePlace() {
        QuickSearchActivity activity = pickPlace("verified", "Koramangala");
        assertEquals("Verified Properties", activity.quickSearchBinding.tvToolbarTitle.getText().toString());
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), results.getComponent().getClassName());
        QueryModel query = results.getParcelableExtra("query");
        assertEquals(1, query.getVerified());
        assertEquals("latlng", new Gson().toJsonTree(query).getAsJsonObject().get("search_by").getAsString());
        assertEquals("Bengaluru", query.getCity());

        ResultActivity resultActivity = Robolectric.buildActivity(ResultActivity.class, results).setup().get();
        TestBackend.awaitMain(() -> "3 properties in Koramangala".equals(String.valueOf(resultActivity.getSupportActionBar().getTitle())));
        assertEquals("the company's row, then the nearest", List.of("1", "2", "2"), SearchTestSupport.rowIds(resultActivity.findViewById(R.id.rvSearchResults)));
    }

    @Test
    public void rentalSearchPassesOnlyThePointToTheRentals() {
        QuickSearchActivity activity = pickPlace("rental", "HSR");
        Intent rentals = shadowOf(activity).getNextStartedActivity();
        assertEquals(RentalResultsActivity.class.getName(), rentals.getComponent().getClassName());
        RentalQueryModel query = rentals.getParcelableExtra("query");
        assertEquals("12.9116", query.getLatitude());
        assertEquals(null, query.getCity());
    }
}
