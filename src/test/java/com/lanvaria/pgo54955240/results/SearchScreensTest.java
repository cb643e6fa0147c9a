/*
 * Robolectric tests that drive each search screen the way its caller would: a screen is started
 * with the extras its caller sends, its views are set or tapped, and the test checks the intents
 * it starts or returns, its dialogs and toasts, and the rows the next screen lists. Before every
 * test a guest signs in against the TestBackend rule and the masters list is stored; the token is
 * kept for direct GETs that build screen inputs or read back server state. Asynchronous work is
 * awaited through awaitMain with a condition, and result rows are read from the adapters by
 * reflection in SearchTestSupport.
 */
package com.lanvaria.pgo54955240.results;

import static com.lanvaria.pgo54955240.TestBackend.awaitMain;
import static com.lanvaria.pgo54955240.TestBackend.screenText;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.get;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.layOut;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.open;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.rentalIds;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.results;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.rowIds;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.scrollToEnd;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.start;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.tapRow;
import static com.lanvaria.pgo54955240.results.SearchTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.autocompleteaddress.AutoCompleteAddressActivity;
import com.lanvaria.pgo54955240.booknow.BookNowRoomDetailsActivity;
import com.lanvaria.pgo54955240.cloudstays.CloudStaysDetailsActivity;
import com.lanvaria.pgo54955240.cloudstays.CloudStaysResultsActivity;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.MultiStateToggleButton;
import com.lanvaria.pgo54955240.databinding.ItemPgoCloudStaysBinding;
import com.lanvaria.pgo54955240.databinding.ItemVendorAdsResultBinding;
import com.lanvaria.pgo54955240.jobsnearyou.ViewJobDetailsActivity;
import com.lanvaria.pgo54955240.jobsnearyou.results.JobSearchResultsActivity;
import com.lanvaria.pgo54955240.main.home.models.HomePreferencesModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.quickform.QuickFormActivity;
import com.lanvaria.pgo54955240.quicksearch.QuickSearchActivity;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.searchbyname.SearchByNameActivity;
import com.lanvaria.pgo54955240.searchpreferences.SearchPreferencesActivity;
import com.lanvaria.pgo54955240.vendorads.VendorAdsResultActivity;
import com.lanvaria.pgo54955240.vendorads.VendorAdsSearchActivity;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/**
 * The search screens around the results, against the backend stand-in and the Places stand-in:
 * quick search, the partner form, search by name, search preferences, the home location picker,
 * cloud stays, jobs near you and vendor ads.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    /**
     * JUnit makes a new instance of this class for each test, so every test gets its own
     * TestBackend rule object; the ids, titles and counts asserted below are the ones that backend
     * answers with.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Bearer token of the signed-in guest, set before each test and used only by picker and
     * favourites, which GET from the backend directly instead of going through a screen.
     */
    private String token;

    @Before
    public void signIn() throws IOException {
        // Runs before any screen starts: besides signing in, it fetches the masters list and
        // stores it in the application.
        token = SearchTestSupport.signInWithMasters(backend);
    }

    private static Intent intent(Class<?> screen) {
        // Built on the application context with an explicit component, so the started screen
        // receives exactly the extras each test adds.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static QuickSearchActivity quickSearch() {
        // With type "verified" the results query carries verified = 1, as the first test checks;
        // the description holds HTML markup as the caller sends it.
        return start(QuickSearchActivity.class, intent(QuickSearchActivity.class).putExtra("type", "verified").putExtra("description", "<b>Homes</b>"));
    }

    /** Types into the address field and taps the first prediction of the Places stand-in. */
    private static void pickPrediction(Activity activity, int field, String typed) {
        ((TextView) activity.findViewById(field)).setText(typed);
        // Predictions arrive after the text changes; rlOnlineData becomes visible once they are
        // in, and tapping earlier would find no row at position 0.
        awaitMain(() -> activity.findViewById(R.id.rlOnlineData).getVisibility() == View.VISIBLE);
        // tapRow lays the list out first, then sends a down and an up in the middle of the row, so
        // the list's own touch handling runs the click.
        tapRow(activity.findViewById(R.id.rvAddressPredictions), 0);
    }

    private static JsonObject json(Object model) {
        // Fields are read by the names Gson writes for them, which is how the tests check keys
        // such as "verified" and "search_by" without getters.
        return new Gson().toJsonTree(model).getAsJsonObject();
    }

    @Test
    public void quickSearchOpensTheVerifiedResultsNearThePlace() {
        QuickSearchActivity verified = quickSearch();
        pickPrediction(verified, R.id.etMainSearch, "Koramangala");
        // The test waits for the results intent instead of reading it at once; peek leaves it in
        // place for getNextStartedActivity to take.
        awaitMain(() -> shadowOf(verified).peekNextStartedActivity() != null);
        Intent resultsIntent = shadowOf(verified).getNextStartedActivity();
        JsonObject query = json(resultsIntent.getParcelableExtra("query"));
        assertEquals(1, query.get("verified").getAsInt());
        assertEquals("latlng", query.get("search_by").getAsString());
        // open waits until the loading layout is gone, so the title and rows checked below are
        // those of the finished search.
        ResultActivity results = open(ResultActivity.class, resultsIntent);
        assertEquals("3 properties in Koramangala", results.getSupportActionBar().getTitle().toString());
        // Expected order is row 1, then row 50, then row 2; rowIds skips the ad rows between
        // properties.
        assertEquals("promoted first, the company's row, then the nearest", List.of("1", "50", "2"), rowIds(results.resultBinding.rvSearchResults));
    }

    /**
     * Play services can't check the location settings here, so the test gives the screen the
     * answer a device would (location on); the guest then dismisses the permission request.
     */
    @Test
    public void deniedLocationOffersTheAppSettings() {
        QuickSearchActivity activity = quickSearch();
        // Passing true gives the screen a location-on answer directly; the screen then starts its
        // permission request, which is taken and answered with RESULT_CANCELED, as a dismissed
        // request would be.
        activity.isGPSAvailable(true, null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // alertTitle is the appcompat id of the title view, looked up because AlertDialog offers
        // no getter for its title.
        assertEquals("Location Access", ((TextView) warning.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the main looper; idling runs it so the settings intent has
        // been started before it is read.
        shadowMainLooper().idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The app-details settings page is opened for this app's own package.
        assertEquals("package:com.lanvaria.pgo54955240", settings.getDataString());
    }

    /** Submits the partner form and answers the status dialog, left open. */
    private static AlertDialog submit(QuickFormActivity activity) {
        // Kept so the wait can tell a new dialog from one shown earlier in the same test; the
        // identity check makes a second submit wait for its own dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(activity).clickMenuItem(R.id.search);
        // The status dialog only appears once the backend's answer comes back.
        awaitMain(() -> ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String okAndMessage(AlertDialog dialog) {
        // The message is read after OK is clicked and the looper idled, looking the text view up
        // on the same dialog object.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void partnerRequestIsSentOnceAndOnlyAnAcceptedOneClosesTheForm() {
        // An empty intent is enough, since the form is started with no extras.
        QuickFormActivity activity = start(QuickFormActivity.class, new Intent());
        AutoCompleteTextView city = activity.findViewById(R.id.actvCity);
        city.setText("Hyd");
        // With no category chosen the submit is rejected with a toast and the form stays as it is.
        shadowOf(activity).clickMenuItem(R.id.search);
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());
        ((Spinner) activity.findViewById(R.id.spPartnershipType)).setSelection(1);
        // Suggestions for "Hyd" load asynchronously; exactly one is expected before it can be
        // picked.
        awaitMain(() -> city.getAdapter().getCount() == 1);
        // A tap on the suggestion: the text is replaced, then the item click is reported.
        ListAdapter suggestions = city.getAdapter();
        city.setText((String) suggestions.getItem(0));
        // Null parent and view are passed because the listener is called directly instead of from
        // the dropdown; position 0 and its item id match the suggestion just set as text.
        city.getOnItemClickListener().onItemClick(null, null, 0, suggestions.getItemId(0));
        // An accepted request: the message names the category and the picked city, and OK closes
        // the form.
        assertEquals("Thank you! Our team will call you about List my property in Hyderabad, Telangana.", okAndMessage(submit(activity)));
        assertTrue(activity.isFinishing());

        // A second form with the same category and the same city, typed in lower case instead of
        // picked from the suggestions.
        QuickFormActivity again = start(QuickFormActivity.class, new Intent());
        ((Spinner) again.findViewById(R.id.spPartnershipType)).setSelection(1);
        ((TextView) again.findViewById(R.id.actvCity)).setText("hyderabad, telangana");
        // Idling lets the work posted by the text change run before the submit.
        shadowMainLooper().idle();
        // The backend matches it to the request already sent, so the duplicate message comes back
        // and the form stays open.
        assertTrue(okAndMessage(submit(again)).startsWith("We already have your request for List my property"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void typedPlaceNarrowsThePropertyNamesAndAPickOpensTheProperty() {
        SearchByNameActivity activity = Robolectric.buildActivity(SearchByNameActivity.class,
                intent(SearchByNameActivity.class).putExtra("description", "Find a property by its <b>name</b>")).setup().get();
        AutoCompleteTextView names = activity.findViewById(R.id.autocomplete_search_name);
        // Typing only starts once the field reports enabled; awaitMain polls isEnabled through the
        // method reference.
        awaitMain(names::isEnabled);
        names.setText("hinjewadi");
        // The typed place name narrows the list to a single property.
        awaitMain(() -> names.getAdapter().getCount() == 1);
        // The adapter builds the row directly, with a FrameLayout as parent so its layout params
        // can be inflated, without laying out any list.
        View row = names.getAdapter().getView(0, null, new FrameLayout(activity));
        assertEquals("Hinjewadi Comfort PG", ((TextView) row.findViewById(R.id.tv_property_name)).getText().toString());
        // The click goes to the row's inner layout_search_property view, which is what starts the
        // property details.
        row.findViewById(R.id.layout_search_property).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPropertyDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id travels as a String extra, "8" for the matched property.
        assertEquals("8", details.getStringExtra("property_id"));
    }

    /** The preferences screen as home opens it for a city picked in the address search. */
    private static SearchPreferencesActivity preferences() {
        QueryModel query = new QueryModel();
        query.setCity("Bengaluru");
        // City and location are set as the address search hands them to home, and from_activity is
        // set to "home" as home would set it.
        query.setLocation("Bengaluru, Karnataka, India");
        return Robolectric.buildActivity(SearchPreferencesActivity.class,
                intent(SearchPreferencesActivity.class).putExtra("query", query).putExtra("from_activity", "home")).setup().get();
    }

    /** Applies the preferences; the screen stays open behind the results it starts. */
    private static Intent apply(SearchPreferencesActivity activity) {
        // The results screen is started while this one stays open, so the same screen can be
        // changed and applied again; each call takes the newest started intent.
        activity.findViewById(R.id.btnApplyFilters).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void check(Activity activity, int id, boolean checked) {
        ((CompoundButton) activity.findViewById(id)).setChecked(checked);
    }

    @Test
    public void preferencesFindTheirStaysOrRentalsAndASecondApplySendsOnlyWhatIsTicked() {
        SearchPreferencesActivity activity = preferences();
        // getTouchables returns the chips of the group; only the Hostel chip is left checked and
        // every other stay type is unchecked.
        for (View chip : activity.findViewById(R.id.chipStayType).getTouchables()) {
            ((Chip) chip).setChecked(((Chip) chip).getText().toString().equals("Hostel"));
        }
        check(activity, R.id.chip_male, true);
        Intent resultsIntent = apply(activity);
        JsonObject sent = json(resultsIntent.getParcelableExtra("query"));
        // Hostel with the male chip sends the values joined here as "2 BH"; both are strings in
        // the JSON.
        assertEquals("2 BH", sent.get("master_property_type_ids").getAsString() + " " + sent.get("property_prefixes").getAsString());
        assertEquals(List.of("2"), rowIds(open(ResultActivity.class, resultsIntent).resultBinding.rvSearchResults));
        check(activity, R.id.chip_male, false);
        // After unticking male only "H" is sent, so the second Apply rebuilds the query from the
        // current ticks instead of reusing the first one.
        assertEquals("any hostel on a second Apply", "H", json(apply(activity).getParcelableExtra("query")).get("property_prefixes").getAsString());

        ((MultiStateToggleButton) activity.findViewById(R.id.multiBtnStayType)).setValue(1);
        check(activity, R.id.cbFemale, true);
        Intent rentals = apply(activity);
        sent = json(rentals.getParcelableExtra("query"));
        assertEquals("for_girls 1", sent.get("tenant_types").getAsString() + " " + sent.get("master_rental_category_ids").getAsString());
        // Rentals come back on their own results screen, whose ids are read from its rental list.
        List<String> ids = rentalIds(open(RentalResultsActivity.class, rentals).rentalResultsBinding.rvSearchResults);
        assertTrue(ids.toString(), ids.contains("103"));
        assertFalse("a family flat and an office are left out", ids.contains("101") || ids.contains("104"));
        check(activity, R.id.cbFemale, false);
        // Switching the ticked tenant replaces for_girls with for_boys instead of adding to it.
        check(activity, R.id.cbMale, true);
        assertEquals("for_boys", json(apply(activity).getParcelableExtra("query")).get("tenant_types").getAsString());
    }

    /** The location picker as home opens it, with the home preferences the backend gave home. */
    private AutoCompleteAddressActivity picker() {
        // Fetched at each call, after any search the test has already run, and turned into the
        // model home passes to the picker.
        JsonObject homePrefs = get(Constants.getInstance().getHomePrefsUrl(), token);
        return start(AutoCompleteAddressActivity.class, intent(AutoCompleteAddressActivity.class)
                .putExtra("home_prefs", new Gson().fromJson(homePrefs, HomePreferencesModel.class)));
    }

    @Test
    public void pickerAnswersARecentSearchAMajorCityOrAPredictedAddress() {
        QueryModel earlier = new QueryModel();
        earlier.setCity("Chennai");
        earlier.setLocation("Velachery, Chennai");
        // Running this search first makes it the newest recent search the picker then shows.
        assertEquals(List.of("7"), rowIds(results(earlier).resultBinding.rvSearchResults));
        AutoCompleteAddressActivity recent = picker();
        tapRow(recent.findViewById(R.id.rvRecentSearch), 0);
        // The picker answers its caller through a result intent instead of starting a screen.
        Intent answer = shadowOf(recent).getResultIntent();
        assertEquals("search_query", answer.getStringExtra("search_type"));
        assertEquals("the newest recent search is the one just made", List.of("7"), rowIds(results(answer.getParcelableExtra("data")).resultBinding.rvSearchResults));

        AutoCompleteAddressActivity city = picker();
        // Checking the chip is enough: the picker sets its result on the check change, with no
        // tap.
        for (View chip : city.findViewById(R.id.chipMajorCities).getTouchables()) {
            ((Chip) chip).setChecked(((Chip) chip).getText().toString().equals("Hyderabad"));
        }
        // Hyderabad lists rows 5 and 6.
        assertEquals(List.of("5", "6"), rowIds(results(shadowOf(city).getResultIntent().getParcelableExtra("data")).resultBinding.rvSearchResults));

        AutoCompleteAddressActivity address = picker();
        pickPrediction(address, R.id.etSearch, "Gachi");
        // The picker finishes only after the prediction has been turned into a place, so the
        // result is read once it is finishing.
        awaitMain(address::isFinishing);
        answer = shadowOf(address).getResultIntent();
        assertEquals("auto_complete", answer.getStringExtra("search_type"));
        QueryModel query = answer.getParcelableExtra("data");
        // City, latitude and full location are joined into one string so one assertion covers all
        // three.
        assertEquals("Hyderabad 17.4401 Gachibowli, Hyderabad, Telangana, India", query.getCity() + " " + query.getLatitude() + " " + query.getLocation());
    }

    @Test
    public void genderCardOfAnAreaListsItsCloudStays() {
        CloudStaysResultsActivity areas = open(CloudStaysResultsActivity.class, new Intent());
        RecyclerView list = areas.findViewById(R.id.rvCloudStays);
        // Without a layout the layout manager has no child views, and findViewByPosition would
        // return null.
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        View gachibowli = list.getLayoutManager().findViewByPosition(1);
        assertTrue(screenText(gachibowli).startsWith("Gachibowli\n"));
        // The row view's binding gives the second gender card, which the title checked below shows
        // to be the girls card.
        DataBindingUtil.<ItemPgoCloudStaysBinding>getBinding(gachibowli).cvPgoStaysTwo.performClick();

        // The card click starts the results screen; its intent is taken and opened here.
        ResultActivity results = open(ResultActivity.class, shadowOf(areas).getNextStartedActivity());
        assertEquals("Cloud stays for girls in Gachibowli", results.getSupportActionBar().getTitle().toString());
        assertEquals(List.of("6"), rowIds(results.resultBinding.rvSearchResults));
    }

    private String favourites() {
        // The favourites list as raw JSON text, so the test can poll it for a property's name.
        return get(Constants.getInstance().getUserFavouritesUrl(), token).toString();
    }

    @Test
    public void cloudStayIsFavouritedCalledAndBooked() {
        // The URL template's :id and :qr_scanner placeholders are filled to fetch property 5,
        // which is then parsed into the model the details screen receives.
        String json = get(Constants.getInstance().getSinglePropertyUrl()
                .replace(":id", "5").replace(":qr_scanner", "0"), token).toString();
        Intent intent = intent(CloudStaysDetailsActivity.class)
                .putExtra("property_details", new Gson().fromJson(json, SinglePropertyModel.class))
                .putExtra("query", new QueryModel());
        CloudStaysDetailsActivity activity = start(CloudStaysDetailsActivity.class, intent);

        shadowOf(activity).clickMenuItem(R.id.action_fav);
        // The favourite is sent to the backend asynchronously, so the test polls the guest's
        // favourites until the property's name appears.
        awaitMain(() -> favourites().contains("Cloud Nest Madhapur"));

        // The second room's pictures open at that room's first picture.
        activity.onViewClicked("room_types", 1);
        // The default 0 would also be the first room's value, so only 1 shows the second room was
        // passed.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("clicked_position", 0));

        // The handler is called directly with a null view, and the test waits for the dial intent
        // instead of reading it at once.
        activity.callNow(null);
        awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // Action and number are joined so one assertion checks both.
        assertEquals(Intent.ACTION_DIAL + " tel:9000000005", dial.getAction() + " " + dial.getDataString());

        activity.bookNow(null);
        awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent book = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookNowRoomDetailsActivity.class.getName(), book.getComponent().getClassName());
        SinglePropertyModel property = book.getParcelableExtra("property");
        assertEquals(5, property.getId());
        // Booking receives the property as updated by the favourite answer, not as it was parsed
        // when the screen started.
        assertTrue("the heart was flipped by the answer", property.isFavourite());
    }

    @Test
    public void jobsPageOnAndAJobOpensItsDetails() {
        Intent intent = intent(JobSearchResultsActivity.class)
                .putExtra("cities", "[Bengaluru, Hyderabad, Chennai, Pune]").putExtra("skills", "[]").putExtra("other_skills", "");
        JobSearchResultsActivity activity = open(JobSearchResultsActivity.class, intent);
        // The title counts all 8 jobs while only the first page of 5 rows is loaded.
        assertEquals("8 jobs near you", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.rvSearchResults);
        assertEquals(5, list.getAdapter().getItemCount());
        // scrollToEnd shrinks the list to a 200 pixel window and scrolls past the end, so the
        // screen's scroll listener can ask for page two.
        scrollToEnd(list);
        awaitMain(() -> list.getAdapter().getItemCount() > 5);
        // 8 rows after the second page: the 3 remaining jobs are added and none of the first 5
        // repeats.
        assertEquals("the second page, no job twice", 8, list.getAdapter().getItemCount());

        // Row 3, the fourth job, carries job id "4".
        tapRow(list, 3);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("4", details.getStringExtra("job_id"));
        ViewJobDetailsActivity job = open(ViewJobDetailsActivity.class, details);
        assertEquals("Data analyst", job.getSupportActionBar().getTitle().toString());
        // All text on the details screen is gathered so company, skills and salary are checked in
        // one assertion.
        String shown = screenText(job.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Numera Analytics") && shown.contains("SQL, Excel") && shown.contains("4-6 LPA"));
    }

    @Test
    public void foodVendorsOfBengaluruAreListedNewestFirstAndCalled() {
        VendorAdsSearchActivity search = start(VendorAdsSearchActivity.class, new Intent());
        ((MultiStateToggleButton) search.findViewById(R.id.multiBtnBusinessLine)).setValue(0);
        // Only an up event at the field's corner is sent, and that alone opens the city chooser
        // dialog.
        touch(search.findViewById(R.id.etBusinessCity), 0, 0, false);
        AlertDialog cityDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A click on item 0 with a null view ticks the first city before OK confirms it.
        cityDialog.getListView().performItemClick(null, 0, 0);
        cityDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // searchVendors is the search button's handler, called directly with a null view.
        search.searchVendors(null);
        VendorAdsResultActivity results = open(VendorAdsResultActivity.class, shadowOf(search).getNextStartedActivity());
        RecyclerView list = results.findViewById(R.id.rvAllVendorsAds);
        // Laid out at phone size so the rows are bound and their text can be gathered.
        layOut(list);
        String ads = screenText(list);
        // The two ads' names must appear in newest-first order in the gathered text.
        assertTrue(ads, ads.indexOf("Spice route caterers") < ads.indexOf("Annapurna tiffins"));

        ItemVendorAdsResultBinding first = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(0));
        // The call button, like the city field, reacts to an up event alone.
        touch(first.btnCallNowVendorAd, 0, 0, false);
        Intent dial = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:9880011002", dial.getAction() + " " + dial.getDataString());

        scrollToEnd(list);
        awaitMain(() -> list.getAdapter().getItemCount() > 5);
        // Six ads in all: five on the first page and the sixth after scrolling.
        assertEquals("the second page holds the sixth ad", 6, list.getAdapter().getItemCount());
    }
}
