/*
 * Walks a booking through the property details, room details, guest details and payment screens.
 * It then hands each screen's result back up the chain in reverse order, so the details screen
 * ends holding the created booking. The other tests load a property from the backend as JSON, edit
 * it, and open only the room details screen with it parceled as a SinglePropertyModel. They check
 * the room type chosen, the dates and the price. Dates on screen use the day-month-year pattern in
 * DATE, so expected values are formatted the same way before they are compared.
 */
package com.lanvaria.pgo54955240.booknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel;
import com.lanvaria.pgo54955240.main.bookings.BookingSupport;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.payment.BookingPaymentActivity;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

/**
 * Booking a room from the property details against the backend stand-in, with the result handed
 * back screen by screen; and the rules it rests on: the room type after skipped zero-priced types,
 * the dates, the alternates of a full room type, the price with discount and deposit.
 */
@RunWith(RobolectricTestRunner.class)
public class BookNowTest {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        BookingSupport.signIn(backend);
    }

    /** The property as the details screen gets it from the backend, optionally changed. */
    private static JsonObject property(String id) {
        // Fills the :id placeholder with the property id and :qr_scanner with 0, then sends a GET
        // through BookingSupport. The returned object can be edited before it reaches a screen.
        return BookingSupport.send(Constants.getInstance().getSinglePropertyUrl().replace(":id", id).replace(":qr_scanner", "0"),
                RequestModel.GET, null);
    }

    private static BookNowRoomDetailsActivity roomDetails(JsonObject property) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookNowRoomDetailsActivity.class);
        // Turns the JSON into the model the screen reads from its property extra, so edits made to
        // the JSON reach the screen.
        intent.putExtra("property", new Gson().fromJson(property, SinglePropertyModel.class));
        BookNowRoomDetailsActivity activity = BookingSupport.start(BookNowRoomDetailsActivity.class, intent);
        // Runs the tasks the screen queued while starting, so its fields and price are filled
        // before they are read.
        TestBackend.runDueTasks();
        return activity;
    }

    @Test
    public void booksARoomAndPaysForIt() {
        Intent detailsIntent = new Intent(RuntimeEnvironment.getApplication(), ViewPropertyDetailsActivity.class)
                .putExtra("property_id", "1");
        ViewPropertyDetailsActivity details = BookingSupport.start(ViewPropertyDetailsActivity.class, detailsIntent);
        // The book-now control here is the view with id rvFacilities. It is clicked only after it
        // becomes visible, which follows the property load.
        View bookNow = details.findViewById(R.id.rvFacilities);
        TestBackend.awaitMain(() -> bookNow.getVisibility() == View.VISIBLE);
        bookNow.performClick();
        // This intent is used twice: to start the room screen and, at the end, to answer the
        // details screen with that screen's result.
        Intent roomIntent = BookingSupport.next(details);

        BookNowRoomDetailsActivity room = BookingSupport.start(BookNowRoomDetailsActivity.class, roomIntent);
        TestBackend.runDueTasks();
        // The default stay is monthly, so check-out is one month from today in DATE's format.
        assertEquals(LocalDate.now().plusMonths(1).format(DATE), room.bookRoomDetailsBinding.etCheckOut.getText().toString());
        assertTrue(room.bookRoomDetailsBinding.btnPrice.getText().toString().contains("30000"));
        room.bookRoomDetailsBinding.btnContinue.performClick();
        Intent guestIntent = BookingSupport.next(room);

        BookNowGuestDetailsActivity guest = BookingSupport.start(BookNowGuestDetailsActivity.class, guestIntent);
        assertEquals("Asha Verma", guest.bookNowGDetailsBinding.etGOneName.getText().toString());
        // Booking for herself: her completed years since the profile's birth date, 14-3-1996.
        assertEquals(String.valueOf(Period.between(LocalDate.of(1996, 3, 14), LocalDate.now()).getYears()),
                guest.bookNowGDetailsBinding.etGOneAge.getText().toString());
        // Picks the second proof type and the third purpose by index. Queued tasks are then run so
        // the selection callbacks finish before the proof number is typed.
        guest.bookNowGDetailsBinding.spProofType.setSelection(1);
        guest.bookNowGDetailsBinding.spPurposeVisit.setSelection(2);
        TestBackend.runDueTasks();
        guest.bookNowGDetailsBinding.etProofNumber.setText("ABCDE1234F");
        guest.bookNowGDetailsBinding.btnContinueToPayment.performClick();
        Intent paymentIntent = BookingSupport.next(guest);

        // pay completes the payment screen with the given payment id. The answers then run from
        // the innermost screen outward, each screen getting the result of the one it started, so
        // the details screen gets its result last.
        BookingPaymentActivity payment = BookingSupport.pay(paymentIntent, "pay_T100");
        BookingSupport.answer(guest, paymentIntent, payment);
        BookingSupport.answer(room, guestIntent, guest);
        BookingSupport.answer(details, roomIntent, room);
        Intent created = Shadows.shadowOf(details).getResultIntent();
        // Joins two extras so one assertion checks both the request type and that the booking is
        // for property 1.
        assertEquals("BOOKING_CREATED 1", created.getStringExtra("request_type") + " " + created.getStringExtra("property_id"));

        // The first booking in the guest's list is taken to be the one just made.
        JsonObject booking = BookingSupport.send(Constants.getInstance().getMyBookingsUrl(), RequestModel.GET, null)
                .getAsJsonArray("bookings").get(0).getAsJsonObject();
        assertEquals(created.getStringExtra("booking_id") + " Confirmed Paid ABCDE1234F", booking.get("id").getAsString() + " "
                + booking.get("status").getAsString() + " " + booking.get("payment_status").getAsString() + " "
                + booking.get("id_proof_number").getAsString());
    }

    /** A room type with neither price is left out; the spinner's first entry books the next one. */
    @Test
    public void booksTheRoomTypeShownAfterSkippedZeroPricedTypes() {
        JsonObject property = property("1");
        // A room type priced 0 by the day and N/A by the month, with id 100, is placed ahead of
        // the property's own types. It would be the first spinner entry if it were not skipped.
        JsonObject unpriced = JsonParser.parseString("{\"id\":100,\"name\":\"Store room\",\"category\":\"Non AC\",\"daily_price\":\"0\","
                + "\"monthly_price\":\"N/A\",\"max_guest_count\":1,\"prt_security_deposit\":0}").getAsJsonObject();
        JsonArray roomTypes = new JsonArray();
        roomTypes.add(unpriced);
        roomTypes.addAll(property.getAsJsonArray("available_room_types"));
        property.add("available_room_types", roomTypes);

        BookNowRoomDetailsActivity room = roomDetails(property);
        // The first shown entry is the property's first real type, so spinner position 0 maps to
        // the second element of the edited JSON list.
        assertEquals("Single sharing AC", room.bookRoomDetailsBinding.spRoomType.getSelectedItem());
        room.bookRoomDetailsBinding.btnContinue.performClick();
        BookingDetailsModel booked = BookingSupport.next(room).getParcelableExtra("booking_details");
        assertEquals(30000f, booked.getFinalPrice(), 0.01f);
        // Serializes the booked model back to JSON to read its room type id: 101, not the skipped
        // type's 100.
        assertEquals(101, new Gson().toJsonTree(booked).getAsJsonObject().get("property_room_type_id").getAsInt());
    }

    /** Daily stays end duration days later; a full room type offers alternates, and one is taken. */
    @Test
    public void offersAlternateDatesWhenTheRoomTypeIsFull() {
        BookNowRoomDetailsActivity room = roomDetails(property("4"));
        // Daily mode with a duration of 2 makes check-out two days after check-in.
        room.bookRoomDetailsBinding.cbDaily.setChecked(true);
        room.bookRoomDetailsBinding.etDuration.setText("2");
        room.bookRoomDetailsBinding.etCheckIn.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate checkIn = LocalDate.now().plusDays(4);
        // DatePicker months count from zero, hence the minus one. The date picked is four days
        // from today, so check-out is expected six days from today.
        picker.updateDate(checkIn.getYear(), checkIn.getMonthValue() - 1, checkIn.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.runDueTasks();
        assertEquals(checkIn.plusDays(2).format(DATE), room.bookRoomDetailsBinding.etCheckOut.getText().toString());
        assertTrue(room.bookRoomDetailsBinding.btnPrice.getText().toString().contains("5000"));

        room.bookRoomDetailsBinding.btnContinue.performClick();
        // Continuing on a full room type opens the availability view later on the main thread. The
        // test waits for its binding so it is not read before it exists.
        TestBackend.awaitMain(() -> room.availabilityBinding != null);
        // The test expects the offered alternate to start thirteen days from today.
        LocalDate free = LocalDate.now().plusDays(13);
        String offered = TestBackend.screenText(room.availabilityBinding.getRoot());
        assertTrue(offered, offered.contains(free.format(DATE)));
        // Ticking the offer and confirming the dialog moves check-in to the offered date.
        room.availabilityBinding.cbAvail.setChecked(true);
        BookingSupport.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(free.format(DATE), room.bookRoomDetailsBinding.etCheckIn.getText().toString());

        room.bookRoomDetailsBinding.btnContinue.performClick();
        assertEquals(BookNowGuestDetailsActivity.class.getName(), BookingSupport.next(room).getComponent().getClassName());

        // A longer stay still starts on the date taken, not on the full one.
        room.bookRoomDetailsBinding.etDuration.setText("3");
        assertEquals(free.format(DATE), room.bookRoomDetailsBinding.etCheckIn.getText().toString());
        // Check-out follows the new duration from the taken date: 13 + 3 gives 16 days from today.
        assertEquals(free.plusDays(3).format(DATE), room.bookRoomDetailsBinding.etCheckOut.getText().toString());
    }

    /** Monthly: the price for the guests, less a 10% discount, plus the deposit. */
    @Test
    public void pricesAMonthWithDiscountAndDeposit() {
        JsonObject property = property("2");
        JsonObject roomType = property.getAsJsonArray("available_room_types").get(0).getAsJsonObject();
        roomType.addProperty("monthly_discount", 10);
        roomType.addProperty("monthly_discount_in_percentage", true);
        BookNowRoomDetailsActivity room = roomDetails(property);
        // Child 1 of the guest-count buttons selects two guests, which the worked price below
        // assumes.
        room.bookRoomDetailsBinding.multiBtnNoGuests.getChildAt(1).performClick();
        TestBackend.runDueTasks();
        // 2 guests x 8000 = 16000, less 10% = 14400, plus the 8000 deposit = 22400.
        assertTrue(room.bookRoomDetailsBinding.btnPrice.getText().toString(), room.bookRoomDetailsBinding.btnPrice.getText().toString().contains("22400"));
        // The stored final price must equal the figure on the button, within a hundredth.
        assertEquals(22400f, room.selectedRoomFinalPrice, 0.01f);
    }
}
