/*
 * Drives the bookings tab and a booking's details screen through Robolectric against the backend
 * rule, waiting on the main looper wherever an answer from the backend changes the screen. Before
 * each test the guest is signed in and the masters list is stored, which both screens rely on. The
 * first test fills the tab, adds a booking behind its back, refreshes it, opens a row and marks
 * that booking irrelevant, then hands the result back so the tab reloads. The other two tests open
 * booking 2's details: one pays what is due through the payment flow, the other cancels the
 * booking and initiates its refund.
 */
package com.lanvaria.pgo54955240.main.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.main.MainActivity;
import com.lanvaria.pgo54955240.main.bookings.model.GuestPaymentModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.payment.BookingPaymentActivity;
import com.lanvaria.pgo54955240.tickets.ViewTicketsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/**
 * The bookings tab and a booking's details against the backend stand-in. The seed guest has
 * booking 1 (a monthly stay under way, paid), 2 (three days from in ten days, a quarter paid) and
 * 3 (cancelled, its refund initiated).
 */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every screen opened below finds a signed-in guest and a stored
        // masters list.
        BookingSupport.signIn(backend);
    }

    @Test
    public void listsRefreshesAndLeavesOutABookingMarkedIrrelevant() throws Exception {
        MainActivity main = BookingSupport.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.ivIntro)).setSelectedItemId(R.id.menu_bookings);
        // Selecting the menu item does not put the fragment in place at once, so the test waits
        // until the container holds MyBookingsFragment before casting it.
        TestBackend.awaitMain(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MyBookingsFragment);
        MyBookingsFragment tab = (MyBookingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        androidx.recyclerview.widget.RecyclerView list = tab.getView().findViewById(R.id.rvMyBookings);
        // A count of 3 means the first load has come back: the seed guest has exactly three
        // bookings.
        TestBackend.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // A booking made meanwhile (paid at the property) shows after a pull to refresh.
        DateTimeFormatter date = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        // Makes a fourth booking straight through the backend as the signed-in guest, checking in
        // today and out tomorrow in dd-MM-yyyy form; paying at the property leaves no payment
        // step.
        JsonObject made = BookingSupport.send(Constants.getInstance().getCreateBookingUrl(), RequestModel.POST, "{'property_id':8,"
                + "'property_room_type_id':801,'booking_type':'daily','number_of_guests':1,'duration':1,'check_in_time':'"
                + LocalDate.now().format(date) + "','check_out_time':'" + LocalDate.now().plusDays(1).format(date) + "','final_price':600,"
                + "'booking_for_self':true,'guest_name':'Asha','guest_mobile':'9876543210','master_id_proof_type_id':1,"
                + "'id_proof_number':'X1','purpose_of_visit_id':1,'payment_option_values':{'payment_mode':'pay_at_property'}}");
        // A response_code of 1 is taken as success; the whole reply is the failure message.
        assertEquals(made.toString(), 1, made.get("response_code").getAsInt());
        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.refreshLayout);
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called as a pull would call it, so this step depends on that field keeping its
        // name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // A count of 4 shows the refresh fetched the booking made above.
        TestBackend.awaitMain(() -> list.getAdapter().getItemCount() == 4);

        // tapRow lays the list out at 1080 by 6000 first, so the row exists; the next assertion
        // pins that the second row of the refreshed list is the cancelled booking 3.
        BookingSupport.tapRow(list, 1);
        Intent opened = BookingSupport.next(main);
        assertEquals("3", opened.getStringExtra("booking_id"));
        // Started with the very intent the tab sent, so the result handed back later matches the
        // tab's request.
        ShowBookingDetailsActivity cancelled = BookingSupport.start(ShowBookingDetailsActivity.class, opened);
        View irrelevant = cancelled.findViewById(R.id.layoutIrrelevant);
        // The irrelevant option appears only once the cancelled booking's details have loaded.
        TestBackend.awaitMain(() -> irrelevant.getVisibility() == View.VISIBLE);
        irrelevant.performClick();
        BookingSupport.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The details screen finishes only after the backend accepts the change and the
        // confirmation is tapped.
        TestBackend.awaitMain(cancelled::isFinishing);
        // Handing the result back makes the tab reload; the count drops to 3 and the cancelled
        // booking's property name must be gone from the screen.
        BookingSupport.answer(main, opened, cancelled);
        TestBackend.awaitMain(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(BookingSupport.text(main).contains("Marina Guest House"));
    }

    /** Booking 2's details: its payments, paying what is due, its tickets; the caller is answered. */
    @Test
    public void showsABookingAndPaysWhatIsDue() {
        // details returns only after the loading layout is hidden, so the text read next is the
        // loaded booking.
        ShowBookingDetailsActivity activity = BookingSupport.details("2");
        String text = BookingSupport.text(activity);
        assertTrue(text, text.contains("Lakeview Boys Hostel") && text.contains("Confirmed") && text.contains("Partly paid")
                && text.contains("Pay ₹ 1012 now"));

        activity.findViewById(R.id.layoutGuestPayments).performClick();
        // The payments screen receives the payments as a parcelable list; the one earlier payment
        // of 338 is compared as a string.
        ArrayList<GuestPaymentModel> payments = BookingSupport.next(activity).getParcelableArrayListExtra("guest_payments");
        assertEquals(1, payments.size());
        assertEquals("338", payments.get(0).getAmount());

        activity.findViewById(R.id.layoutHelp).performClick();
        assertEquals(ViewTicketsActivity.class.getName(), BookingSupport.next(activity).getComponent().getClassName());

        activity.findViewById(R.id.layoutPayNow).performClick();
        Intent payNow = BookingSupport.next(activity);
        assertEquals("pay_after_booking", payNow.getStringExtra("payment_type"));
        // pay takes the online path when needed and uses pay_T200 as the payment id it reports to
        // the payment screen.
        BookingPaymentActivity payment = BookingSupport.pay(payNow, "pay_T200");
        // Passing the payment screen's result back makes the details screen reload the booking,
        // now fully paid.
        BookingSupport.answer(activity, payNow, payment);
        TestBackend.awaitMain(() -> BookingSupport.text(activity).contains("Paid"));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutPayNow).getVisibility());
        Intent answer = Shadows.shadowOf(activity).getResultIntent();
        // Whoever started the details screen is told which booking changed; booking 2's property
        // id is also 2.
        assertEquals("BOOKING_DETAILS_CALLBACK 2 2", answer.getStringExtra("request_type") + " " + answer.getStringExtra("booking_id")
                + " " + answer.getStringExtra("property_id"));
    }

    /** Cancelling ten days ahead makes all that was paid refundable; the refund is then initiated. */
    @Test
    public void cancelsABookingAndInitiatesItsRefund() {
        ShowBookingDetailsActivity activity = BookingSupport.details("2");
        activity.findViewById(R.id.layoutCancelBooking).performClick();
        BookingSupport.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // All 338 paid is offered back, since cancelling ten days ahead refunds everything.
        TestBackend.awaitMain(() -> BookingSupport.text(activity).contains("Initiate refund of ₹ 338"));
        assertTrue(BookingSupport.text(activity).contains("Cancelled"));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutCancelBooking).getVisibility());

        activity.findViewById(R.id.tvRefundNow).performClick();
        BookingSupport.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        TestBackend.awaitMain(() -> BookingSupport.text(activity).contains("Refund initiated"));
        assertEquals(View.GONE, activity.findViewById(R.id.cvRefund).getVisibility());
        // Reads the booking back from the backend: the refund is recorded as a second guest
        // payment, after the original one at index 0.
        JsonObject booking = BookingSupport.send(Constants.getInstance().getBookingDetailsUrl() + "/2", RequestModel.GET, null);
        assertEquals("Refund", booking.getAsJsonArray("guest_payments").get(1).getAsJsonObject().get("payment_type").getAsString());
        assertEquals("BOOKING_DETAILS_CALLBACK", Shadows.shadowOf(activity).getResultIntent().getStringExtra("request_type"));
    }
}
