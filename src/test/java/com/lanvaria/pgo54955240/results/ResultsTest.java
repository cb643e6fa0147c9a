package com.lanvaria.pgo54955240.results;

import static com.lanvaria.pgo54955240.results.SearchTestSupport.rowIds;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/**
 * Property results against the backend stand-in: pages, sorting and opening a property.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws IOException {
        SearchTestSupport.signInWithMasters(backend);
    }

    static ResultActivity openResults(QueryModel query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("query", query);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        TestBackend.awaitMain(() -> activity.resultBinding.layoutLoading.getRoot().getVisibility() == View.GONE || activity.isFinishing());
        return activity;
    }

    static QueryModel countryQuery() {
        QueryModel query = new QueryModel();
        query.setSearchBy("country");
        query.setCountry("India");
        query.setLocation("India");
        return query;
    }

    @Test
    public void laterPageGoesOnWhereTheFirstEnded() {
        ResultActivity activity = openResults(countryQuery());
        RecyclerView list = activity.resultBinding.rvSearchResults;
        assertEquals("8 properties in India", activity.getSupportActionBar().getTitle().toString());
        assertEquals(5, rowIds(list).size());

        scrollToEnd(list);
        TestBackend.awaitMain(() -> rowIds(list).size() > 5);
        assertEquals("the associate company's row is the fourth", List.of("1", "2", "3", "2", "5", "6", "7", "8"), rowIds(list));

        int rows = list.getAdapter().getItemCount();
        scrollToEnd(list);
        TestBackend.awaitMain(() -> true);
        assertEquals("no page after the last", rows, list.getAdapter().getItemCount());
    }

    @Test
    public void sortByPriceReordersAndCardOpensItsProperty() {
        ResultActivity activity = openResults(countryQuery());
        activity.resultBinding.tvSort.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        TestBackend.awaitMain(() -> activity.resultBinding.layoutLoading.getRoot().getVisibility() == View.GONE);
        assertEquals("Price: low to high", activity.resultBinding.tvSort.getText().toString());
        assertEquals(List.of("2", "3", "8", "1", "6"), rowIds(activity.resultBinding.rvSearchResults));

        RecyclerView list = activity.resultBinding.rvSearchResults;
        SearchTestSupport.layOut(list);
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPropertyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("property_id"));
        assertTrue(details.getStringExtra("distance") != null);
    }
}
