/*
 * Opens a booking's details screen and presses its extend or rebook button. It then follows the
 * started screen through payment, handing each result back to the screen that started it. Expected
 * dates and prices are read from the backend or derived from today with DATE. The booking the
 * details screen returns is then fetched again to check what the server saved.
 */
package com.lanvaria.pgo54955240.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.main.bookings.BookingSupport;
import com.lanvaria.pgo54955240.main.bookings.ShowBookingDetailsActivity;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.payment.BookingPaymentActivity;
import com.lanvaria.pgo54955240.rebook.RebookActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Extending a stay and booking it again from the booking details, against the backend stand-in:
 * the dates, the room type, the price, payment, and the new booking answered to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionAndRebookTest {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        BookingSupport.signIn(backend);
    }

    /** The screen the details screen starts from one of its buttons, once its details are loaded. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = BookingSupport.start(screen, intent);
        View content = activity.findViewById(R.id.layoutScroll);
        // Waits for the scroll layout to become visible, which happens once the details have
        // loaded. Reading fields before that would find empty text.
        TestBackend.awaitMain(() -> content.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pays on the payment screen and hands the results back to the details screen. */
    private static Intent payAndReturn(ShowBookingDetailsActivity details, Intent started, Activity screen) {
        Intent paymentIntent = BookingSupport.next(screen);
        BookingPaymentActivity payment = BookingSupport.pay(paymentIntent, "pay_T300");
        // The payment result goes first to the screen that started payment, then that screen's
        // result goes to the details screen. The details screen then finishes with the intent
        // returned here.
        BookingSupport.answer(screen, paymentIntent, payment);
        BookingSupport.answer(details, started, screen);
        assertTrue(details.isFinishing());
        return Shadows.shadowOf(details).getResultIntent();
    }

    /** A month more from the check-out of booking 1, at the month's price without a new deposit. */
    @Test
    public void extendsAStayFromItsCheckOut() {
        ShowBookingDetailsActivity details = BookingSupport.details("1");
        // Reads the booking from the backend, so the expected check-in is the check-out the server
        // holds.
        JsonObject booking = BookingSupport.send(Constants.getInstance().getBookingDetailsUrl() + "/1", RequestModel.GET, null);
        String checkOut = booking.get("check_out_time").getAsString();
        details.findViewById(R.id.fabExtend).performClick();
        Intent started = BookingSupport.next(details);

        BookingExtensionActivity extension = open(BookingExtensionActivity.class, started);
        assertEquals(checkOut, text(extension, R.id.tvCheckIn));
        // For example, a check-out on the 10th gives an extension ending on the 10th of the next
        // month.
        assertEquals(LocalDate.parse(checkOut, DATE).plusMonths(1).format(DATE), text(extension, R.id.tvCheckOut));
        assertEquals("15000", text(extension, R.id.tvFinalPrice));
        extension.findViewById(R.id.btnContinue).performClick();

        Intent answer = payAndReturn(details, started, extension);
        assertEquals("BOOKING_DETAILS_CALLBACK", answer.getStringExtra("request_type"));
        JsonObject extended = BookingSupport.send(Constants.getInstance().getBookingDetailsUrl() + "/" + answer.getStringExtra("booking_id"),
                RequestModel.GET, null);
        assertEquals("Confirmed", extended.get("status").getAsString());
        assertEquals(checkOut, extended.get("check_in_time").getAsString());
        // The original booking's additional info now names the new booking's number.
        assertTrue(BookingSupport.send(Constants.getInstance().getBookingDetailsUrl() + "/1", RequestModel.GET, null)
                .get("additional_info").getAsString().contains("booking #" + answer.getStringExtra("booking_id")));
    }

    /** Booking 3's guest house again from today, in the other room type, at that type's day price. */
    @Test
    public void booksACancelledStayAgainInAnotherRoomType() {
        ShowBookingDetailsActivity details = BookingSupport.details("3");
        details.findViewById(R.id.fabRebook).performClick();
        Intent started = BookingSupport.next(details);

        RebookActivity rebook = open(RebookActivity.class, started);
        // A rebook starts today and lasts one day by default.
        assertEquals(LocalDate.now().format(DATE), text(rebook, R.id.tvCheckIn));
        assertEquals(LocalDate.now().plusDays(1).format(DATE), text(rebook, R.id.tvCheckOut));
        assertEquals("₹ 1200", text(rebook, R.id.tvFinalPrice));
        rebook.findViewById(R.id.btnChange).performClick();
        ((ChipGroup) rebook.findViewById(R.id.chipRoomType)).findViewWithTag(702).performClick();
        assertEquals("₹ 1800", text(rebook, R.id.tvFinalPrice));
        rebook.findViewById(R.id.btnContinue).performClick();

        Intent answer = payAndReturn(details, started, rebook);
        JsonObject rebooked = BookingSupport.send(Constants.getInstance().getBookingDetailsUrl() + "/" + answer.getStringExtra("booking_id"),
                RequestModel.GET, null);
        assertEquals("Deluxe room", rebooked.get("master_room_category").getAsString());
        assertEquals("Paid", rebooked.get("payment_status").getAsString());
        // The new booking keeps the property of booking 3, whose id is 7.
        assertEquals("7", answer.getStringExtra("property_id"));
    }
}
