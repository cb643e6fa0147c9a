/*
 * Robolectric tests of the property and rental detail screens, each started through BookingSupport
 * after a sign-in in @Before. open() waits until the details layout turns visible, which marks a
 * loaded property. The tests then use dialogs, menu items and activity results, and check the
 * screen, the toasts and what the backend reports back through BookingSupport.send. Network
 * effects are awaited by polling the main looper with TestBackend.awaitMain.
 */
package com.lanvaria.pgo54955240.viewproperty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.main.bookings.BookingSupport;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.viewonmap.NearByPropertiesActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * A property opened from a search result, against the backend stand-in: its details, tariffs,
 * a visit request, "I am interested", and a property picked on the near-by map.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyDetailsTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Runs before each test, so every screen below loads as the signed-in guest.
     */
    @Before
    public void signIn() throws Exception {
        BookingSupport.signIn(backend);
    }

    /** The details screen as a search result row opens it. */
    private static ViewPropertyDetailsActivity open(String propertyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPropertyDetailsActivity.class);
        intent.putExtra("property_id", propertyId);
        // The distance comes from the opening intent, not from the backend, and the first test
        // expects "1.4 km" on screen as passed.
        intent.putExtra("distance", "1.4 km");
        ViewPropertyDetailsActivity activity = BookingSupport.start(ViewPropertyDetailsActivity.class, intent);
        // The details layout stays hidden until the property has loaded, so once it is VISIBLE the
        // lists and buttons are filled.
        TestBackend.awaitMain(() -> activity.viewPropertyBinding.layoutViewProperty.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void showsThePropertyAndSendsAVisitRequest() {
        ViewPropertyDetailsActivity activity = open("2");
        String text = BookingSupport.text(activity);
        assertTrue(text, text.contains("Lakeview Boys Hostel") && text.contains("1.4 km") && text.contains("Book Now"));
        assertEquals(3, activity.viewPropertyBinding.rvAmenities.getAdapter().getItemCount());
        assertEquals(2, activity.viewPropertyBinding.rvSimilarProp.getAdapter().getItemCount());

        // The tariff handler is called directly with a null view.
        activity.showTariff(null);
        // getLatestDialog returns the dialog shown last, here the tariff list with two rows for
        // property 2.
        assertEquals(2, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewTariff)).getAdapter().getCount());
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.btnVisit).performClick();
        // The visit button first asks for confirmation, and its positive button opens the request
        // form, whose root view is reached from the date field.
        BookingSupport.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.tiSelectDate).getRootView();
        // d-M-yyyy has no zero padding, so day 5 of month 3 begins "5-3-"; the same string is
        // later looked for in the requested-visit line.
        String day = LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("d-M-yyyy"));
        ((EditText) form.findViewById(R.id.tiSelectDate)).setText(day);
        ((EditText) form.findViewById(R.id.tiSelectTimeSlots)).setText("12 PM - 2 PM");
        form.findViewById(R.id.btnSubmit).performClick();
        // Waits for the success toast, after which the screen shows the requested visit and the
        // backend lists it among the guest's visits.
        TestBackend.awaitMain(() -> "Your visit request is sent. The host will confirm the time.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertTrue(BookingSupport.text(activity).contains("Requested: visit on " + day + ", 12 PM - 2 PM"));
        JsonObject visits = BookingSupport.send(Constants.getInstance().getPropertyVisitsUrl(), RequestModel.GET, null);
        assertTrue(visits.toString(), visits.toString().contains("Lakeview Boys Hostel"));
    }

    /** After a near-by property is picked on the map, the actions concern that property. */
    @Test
    public void actsOnThePropertyPickedOnTheMap() {
        ViewPropertyDetailsActivity activity = open("2");
        // Opening the map starts NearByPropertiesActivity; the MARKER_CLICK_CALLBACK result with
        // property_id 7 then makes the screen load that property instead of 2.
        activity.viewOnMap(null);
        Intent map = BookingSupport.next(activity);
        assertEquals(NearByPropertiesActivity.class.getName(), map.getComponent().getClassName());

        Intent picked = new Intent().putExtra("property_id", "7").putExtra("request_type", "MARKER_CLICK_CALLBACK");
        Shadows.shadowOf(activity).receiveResult(map, Activity.RESULT_OK, picked);
        TestBackend.awaitMain(() -> BookingSupport.text(activity).contains("Marina Guest House"));

        // The interested toast names the picked property, so the screen's actions now use property
        // 7.
        activity.findViewById(R.id.btnInterested).performClick();
        TestBackend.awaitMain(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("that you are interested"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Marina Guest House"));
    }

    /** A verified property's host is dialled; the heart keeps the property among the favourites. */
    @Test
    public void callsTheHostAndKeepsTheProperty() {
        ViewPropertyDetailsActivity activity = open("1");
        // ACTION_DIAL only opens the dialler with the host's number filled in.
        activity.findViewById(R.id.btnCallNow).performClick();
        Intent dial = BookingSupport.next(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000001", dial.getDataString());

        // The wait ends once the view model's favourite LiveData holds an answer; the backend is
        // then asked twice, for the favourites list and for the property, to confirm the change
        // was kept.
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_favourite);
        TestBackend.awaitMain(() -> activity.viewPropertyViewModel.getFavouriteLiveData().getValue() != null);
        assertTrue(BookingSupport.send(Constants.getInstance().getUserFavouritesUrl(), RequestModel.GET, null).toString()
                .contains("Sunrise Residency"));
        // The single-property URL has ":id" and ":qr_scanner" placeholders, replaced here with 1
        // and 0.
        assertTrue(BookingSupport.send(Constants.getInstance().getSinglePropertyUrl().replace(":id", "1").replace(":qr_scanner", "0"),
                RequestModel.GET, null).get("is_favourite").getAsBoolean());
    }

    /** A rental ad from the rental results: its details, who it is for, and the call. */
    @Test
    public void showsARentalAdAndDialsTheAdvertiser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewRentalDetailsActivity.class).putExtra("property_id", "1");
        ViewRentalDetailsActivity activity = BookingSupport.start(ViewRentalDetailsActivity.class, intent);
        View content = activity.findViewById(R.id.layoutViewProperty);
        // As on the details screen, the content shows only after the ad has loaded.
        TestBackend.awaitMain(() -> content.getVisibility() == View.VISIBLE);
        String text = BookingSupport.text(activity);
        assertTrue(text, text.contains("Sunny 2 BHK near Forum Mall") && text.contains("Girls / Family"));
        // The action bar title is the ad's code rather than its heading.
        assertEquals("RA1001", activity.getSupportActionBar().getTitle());

        activity.callNowRental(null);
        assertEquals("tel:9876543210", BookingSupport.next(activity).getDataString());
    }
}
