/*
 * Robolectric tests drive the property and rental result screens against the TestBackend rule,
 * signing in before each test and keeping the token. Helpers open a result screen with a query
 * extra, pick a sort option from the latest dialog, or run a filters screen end to end and feed
 * its result intent back to the results screen. Tests then wait on the main looper with awaitMain
 * until loading ends or the expected rows appear. They check row ids, titles, started intents or
 * the favourites endpoint against the backend's fixed data.
 */
package com.lanvaria.pgo54955240.results;

import static com.lanvaria.pgo54955240.TestBackend.awaitMain;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.get;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.layOut;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.open;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.rentalIds;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.results;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.rowIds;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.rows;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.scrollToEnd;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.start;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.filters.ShowFiltersActivity;
import com.lanvaria.pgo54955240.filters.ShowRentalFiltersActivity;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.results.model.RentalAdsModel;
import com.lanvaria.pgo54955240.results.model.RentalQueryModel;
import com.lanvaria.pgo54955240.searchbyarea.SearchByAreaActivity;
import com.lanvaria.pgo54955240.viewonmap.NearByPropertiesActivity;
import com.lanvaria.pgo54955240.viewonmap.NearByPropertiesList;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;
import com.lanvaria.pgo54955240.viewproperty.ViewRentalDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Property and rental results against the backend stand-in: pages, sorting, favourites, opening
 * a row or its near-by map, the stay and rental filters, and the search by area they offer.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /**
     * JUnit builds a new test instance, and so a new TestBackend, for every test method.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Set by signIn and used only to read the favourites list straight from the backend.
     */
    private String token;

    @Before
    public void signIn() throws IOException {
        // Runs before every test, so each test starts signed in.
        token = SearchTestSupport.signInWithMasters(backend);
    }

    /**
     * The tests expect this India query to return eight properties, served five per page.
     */
    static QueryModel countryQuery() {
        QueryModel query = new QueryModel();
        query.setSearchBy("country");
        query.setCountry("India");
        return query;
    }

    /**
     * Searches rentals around these coordinates; the tests expect ad 105, in Whitefield, to be
     * left out as too far away.
     */
    private static RentalResultsActivity rentalsNearKoramangala() {
        RentalQueryModel query = new RentalQueryModel();
        query.setLatitude("12.9352");
        query.setLongitude("77.6245");
        return open(RentalResultsActivity.class, new Intent(RuntimeEnvironment.getApplication(), RentalResultsActivity.class).putExtra("query", query));
    }

    /**
     * The choice is a row index in the sort dialog's list, passed as both position and id; index 1
     * is the one that shows "Price: low to high".
     */
    private static void sortBy(Activity activity, int choice) {
        activity.findViewById(R.id.tvSort).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
        // Sorting reloads the list, so reading rows before the loading layout hides would still
        // see the old order.
        awaitMain(() -> activity.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
    }

    /** Opens the filters from the results, picks, applies and hands the answer back. */
    private static <T extends Activity> Intent filter(Activity results, Class<T> filters, Consumer<T> choose) {
        results.findViewById(R.id.tvFilters).performClick();
        // Robolectric records the started intent instead of launching it, so the filters screen is
        // built here from that intent, and setup takes it through create, start and resume.
        Intent filtersIntent = shadowOf(results).getNextStartedActivity();
        T filtersActivity = Robolectric.buildActivity(filters, filtersIntent).setup().get();
        choose.accept(filtersActivity);
        // Applying sets the filters screen's result intent, which is read back below.
        filtersActivity.findViewById(R.id.btnApplyFilters).performClick();
        Intent answer = shadowOf(filtersActivity).getResultIntent();
        // Delivers the answer to the results screen as if the filters screen had finished, which
        // starts the filtered search.
        shadowOf(results).receiveResult(filtersIntent, Activity.RESULT_OK, answer);
        awaitMain(() -> results.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
        return answer;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Scrolling to the end must load the second page and append it after the first five rows,
     * keeping the backend's order.
     */
    @Test
    public void laterPageGoesOnWhereTheFirstEnded() {
        ResultActivity activity = results(countryQuery());
        RecyclerView list = activity.resultBinding.rvSearchResults;
        assertEquals("8 properties in India", activity.getSupportActionBar().getTitle().toString());
        assertEquals(5, rowIds(list).size());

        scrollToEnd(list);
        // The next page arrives asynchronously, so the test polls until rows beyond the first page
        // appear.
        awaitMain(() -> rowIds(list).size() > 5);
        assertEquals("the associate company's row is the fourth", List.of("1", "2", "3", "50", "5", "6", "7", "8"), rowIds(list));
    }

    /**
     * After the price sort the first page is 2, 3, 8, 1, 6, so the card at position 1 must open
     * property 3.
     */
    @Test
    public void sortByPriceReordersAndCardOpensItsProperty() {
        ResultActivity activity = results(countryQuery());
        sortBy(activity, 1);
        assertEquals("Price: low to high", text(activity, R.id.tvSort));
        RecyclerView list = activity.resultBinding.rvSearchResults;
        assertEquals(List.of("2", "3", "8", "1", "6"), rowIds(list));

        layOut(list);
        // layOut has run first so the layout manager has a view for position 1 to click.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPropertyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("property_id"));
    }

    /**
     * The third row, at position 2, is the Tech Park Girls Hostel; its heart must reach the
     * backend and survive a fresh search.
     */
    @Test
    public void heartOnARowMakesThePropertyAFavourite() {
        ResultActivity activity = results(countryQuery());
        RecyclerView list = activity.resultBinding.rvSearchResults;
        layOut(list);
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.ivFavourite).performClick();
        // Favouriting runs in the background, so the test polls the user's favourites with the
        // sign-in token until the hostel's name appears.
        awaitMain(() -> get(Constants.getInstance().getUserFavouritesUrl(), token)
                .toString().contains("\"name\":\"Tech Park Girls Hostel\""));
        // A new search must report the row's favourite flag as 1, showing the state comes from the
        // backend and not from the old screen.
        assertEquals("the heart stays filled in a new search", 1, rows(results(countryQuery()).resultBinding.rvSearchResults).get(2).getFavouriteProperty());
    }

    @Test
    public void rentalsSortedByRentPageOnAndOpenTheirAd() {
        RentalResultsActivity activity = rentalsNearKoramangala();
        sortBy(activity, 1);
        RecyclerView list = activity.rentalResultsBinding.rvSearchResults;
        // Only one page is loaded before scrolling, so the count equals the page size.
        assertEquals(SearchTestSupport.PAGE_SIZE, list.getAdapter().getItemCount());
        scrollToEnd(list);
        awaitMain(() -> list.getAdapter().getItemCount() > SearchTestSupport.PAGE_SIZE);
        List<Integer> rents = new ArrayList<>();
        for (RentalAdsModel ad : SearchTestSupport.rentals(list)) {
            rents.add(ad.getExpectedRent());
        }
        List<Integer> sorted = new ArrayList<>(rents);
        // Sorting a copy in natural order and comparing proves the rents are non-decreasing across
        // the page boundary too.
        sorted.sort(null);
        assertEquals("rent low to high across both pages", sorted, rents);
        assertFalse("Whitefield is too far", rentalIds(list).contains("105"));

        // The ad at the top of the list must open the rental details for that same id.
        tapRow(list, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewRentalDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(rentalIds(list).get(0), details.getStringExtra("property_id"));
    }

    @Test
    public void dailyStaysWithAGymLeaveOutTheRest() {
        ResultActivity results = results(countryQuery());
        Intent answer = filter(results, ShowFiltersActivity.class, filters -> {
            ((Chip) filters.findViewById(R.id.cbDaily)).setChecked(true);
            // Every touchable chip in the amenity group is set, so only Gym stays checked and any
            // preset amenity is cleared.
            for (View chip : filters.findViewById(R.id.chipAmenities).getTouchables()) {
                ((Chip) chip).setChecked(((Chip) chip).getText().toString().equals("Gym"));
            }
        });
        // Gson turns the returned query into JSON so its serialized field names can be checked as
        // the backend would receive them.
        JsonObject sent = new Gson().toJsonTree(answer.getParcelableExtra("query")).getAsJsonObject();
        assertEquals("daily", sent.get("booking_type").getAsString());
        assertEquals("8", sent.get("property_free_amenities").getAsString());
        assertEquals(5000, sent.get("max_price").getAsInt());
        // Only the two properties that match both the daily booking type and the chosen amenity
        // remain.
        assertEquals("the company's flat and the Madhapur PG", List.of("50", "5"), rowIds(results.resultBinding.rvSearchResults));
        // The label counts the applied filters: booking type, amenity and price.
        assertEquals("Filters (3)", text(results, R.id.tvFilters));
    }

    @Test
    public void rentalFilterOnRoomsLeavesOutFlatsAndOffices() {
        RentalResultsActivity results = rentalsNearKoramangala();
        filter(results, ShowRentalFiltersActivity.class, filters -> {
            // The group must be expanded before its child gets a position in the flat list.
            ExpandableListView types = filters.findViewById(R.id.elvFilterTypes);
            types.expandGroup(1);
            // performItemClick needs the flat list position, so the packed group 1, child 2
            // position is converted first.
            int room = types.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 2));
            types.performItemClick(types.getExpandableListAdapter().getChildView(1, 2, false, null, types), room, 2);
        });
        List<String> ids = rentalIds(results.rentalResultsBinding.rvSearchResults);
        // The room ad stays while the flat and office ads, 101 and 104, drop out.
        assertTrue(ids.toString(), ids.contains("102"));
        assertFalse(ids.toString(), ids.contains("101") || ids.contains("104"));
        assertEquals("the property type and the rent range", "Filters (2)", text(results, R.id.tvFilters));
    }

    @Test
    public void cityResultsLeadToTheAreasAndAnAreaSearchesNearIt() {
        // A city query with a recent top city id is what makes the search-by-area link visible.
        QueryModel query = new QueryModel();
        query.setCity("Bengaluru");
        query.setRecentTopCityId("1");
        ResultActivity cityResults = results(query);
        assertEquals(View.VISIBLE, cityResults.resultBinding.tvSearchByArea.getVisibility());
        cityResults.resultBinding.tvSearchByArea.performClick();

        SearchByAreaActivity areas = start(SearchByAreaActivity.class, shadowOf(cityResults).getNextStartedActivity());
        ViewGroup popular = areas.findViewById(R.id.flexPopularAreas);
        // The popular areas are nested groups; HSR Layout is the first button in the second group.
        Button hsrLayout = (Button) ((ViewGroup) popular.getChildAt(1)).getChildAt(0);
        assertEquals("HSR Layout", hsrLayout.getText().toString());
        hsrLayout.performClick();

        ResultActivity areaResults = open(ResultActivity.class, shadowOf(areas).getNextStartedActivity());
        // The area search puts promoted properties first, then the nearest, and leaves out
        // Whitefield.
        assertEquals("promoted first, then the nearest; Whitefield is too far", List.of("1", "2", "50"), rowIds(areaResults.resultBinding.rvSearchResults));
    }

    /**
     * The maps library draws no map here, so the near-by screen's map never gets ready; the test
     * asks the screen's view model for the backend's list as the ready map would.
     */
    @Test
    public void nearByIconOpensTheMapOfTheNearestProperties() {
        QueryModel query = new QueryModel();
        query.setCity("Bengaluru");
        // A city-only query; the row at position 1 is property 2.
        RecyclerView list = results(query).resultBinding.rvSearchResults;
        layOut(list);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivNearBy).performClick();
        // The list's context is the results activity, which recorded the started near-by intent.
        Intent nearBy = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals("2", nearBy.getStringExtra("property_id"));
        NearByPropertiesActivity activity = start(NearByPropertiesActivity.class, nearBy);
        List<String> names = new ArrayList<>();
        // Observing before the load is started ensures the posted list is caught; each name gets a
        // marker when it is the property the screen was opened for.
        SearchTestSupport.<LiveData<NearByPropertiesList>>invoke(activity.nearByPropViewModel, "getNearByPropertiesData").observe(activity,
                data -> data.getNearByPropertiesList().forEach(p -> names.add(p.getName() + (p.isCurrentProperty() ? " (this one)" : ""))));
        // The view model method is called by name through reflection with property 2, as the ready
        // map would call it.
        SearchTestSupport.invoke(activity.nearByPropViewModel, "getNearByPropList", "2");
        // The list arrives asynchronously, so the test waits until at least one name is collected.
        awaitMain(() -> !names.isEmpty());
        assertEquals(List.of("Lakeview Boys Hostel (this one)", "Orchid Service Apartments", "Sunrise Residency"), names);
    }
}
