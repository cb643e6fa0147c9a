/*
 * Loads one booking by the id in the "booking_id" extra through MyBookingsViewModel, binds it in
 * showBooking and shows only the actions its server flags allow. Some actions ask the view model
 * for a change; that change's LiveData observer shows the message, sets the result and usually
 * reloads. Others open another screen, and those that report back use one shared launcher whose
 * callback dispatches on the returned "request_type". bookingDetails holds the last booking bound
 * and is read by the actions and observers, so they rely on a successful load having happened
 * first. Results are set through answerCaller, and the caller receives the last one set before the
 * screen finishes.
 */
package com.lanvaria.pgo54955240.main.bookings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityShowBookingDetailsBinding;
import com.lanvaria.pgo54955240.extension.BookingExtensionActivity;
import com.lanvaria.pgo54955240.main.bookings.model.CancelBookingModel;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.payment.BookingPaymentActivity;
import com.lanvaria.pgo54955240.rebook.RebookActivity;
import com.lanvaria.pgo54955240.tickets.ViewTicketsActivity;
import com.lanvaria.pgo54955240.tickets.model.CreateTicketStatus;
import com.lanvaria.pgo54955240.viewonmap.NearByPropertiesActivity;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows the booking of the "booking_id" extra and what can be done with it: its payments, paying
 * what is due, extending it, booking again, cancelling, the refund, its tickets, the map, the
 * receipt and the leave and licence agreement. A change to the booking is answered to the caller
 * as BOOKING_DETAILS_CALLBACK with the booking and property ids.
 */
public class ShowBookingDetailsActivity extends PGOActivity {

    private ActivityShowBookingDetailsBinding showBookingDetailsBinding;
    private MyBookingsViewModel myBookingsViewModel;
    /**
     * Set only by showBooking when the response code is 1; the action methods and the observers
     * that answer the caller read it.
     */
    private SingleBookingModel bookingDetails;
    /**
     * Taken once from the intent and used for every load and change request. It never follows a
     * new booking, because an extension or rebooking closes the screen instead.
     */
    private String bookingId;
    /**
     * One launcher serves extension, rebooking, tickets, payment and the map; the child's
     * "request_type" extra tells the callback which case it is.
     */
    private ActivityResultLauncher<Intent> bookingDetailsActivityLauncher;
    /**
     * Only the two refund dialogs read it, for their title under the "refund_title" key.
     */
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBookingDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_booking_details);
        // Throws NullPointerException if the theme gives no action bar, so this screen needs one
        // for its up button.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        myBookingsViewModel = new ViewModelProvider(this).get(MyBookingsViewModel.class);
        bookingId = getIntent().getStringExtra("booking_id");
        setTitle(getString(R.string.booking_number, bookingId));

        // Every single-booking reply, the first one and each reload, goes through showBooking,
        // which also hides the loading overlay.
        myBookingsViewModel.getMySingleBookingsLiveData().observe(this, this::showBooking);

        myBookingsViewModel.getCancelBookingLiveData().observe(this, cancelBookingModel -> {
            Toast.makeText(this, cancelBookingModel.getMessage(), Toast.LENGTH_LONG).show();
            // Only code 1 sets the result for the caller. The message is shown and the booking
            // reloaded either way, so after a failed cancel the screen still shows the server's
            // state.
            if (cancelBookingModel.getResponseCode() == 1) {
                answerCaller(bookingId, bookingDetails.getPropertyId());
            }
            loadBooking();
        });

        myBookingsViewModel.getRefundStatusLiveData().observe(this, refundStatusModel -> {
            new AlertDialog.Builder(this)
                    .setTitle(remoteConfig.getString("refund_title"))
                    .setMessage(refundStatusModel.getMessage())
                    .setPositiveButton(R.string.ok, null)
                    .show();
            // As with cancelling, code 1 sets the result, and the reload runs either way so the
            // refund card and amounts are refreshed.
            if (refundStatusModel.getResponseCode() == 1) {
                answerCaller(bookingId, bookingDetails.getPropertyId());
            }
            loadBooking();
        });

        // A booking marked irrelevant leaves the bookings list, so the screen closes.
        myBookingsViewModel.getMarkAsRelevantLiveData().observe(this, markAsRelevantModel -> {
            // Hidden here because no reload follows to hide it.
            showBookingDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            Toast.makeText(this, markAsRelevantModel.getMessage(), Toast.LENGTH_LONG).show();
            if (markAsRelevantModel.getResponseCode() == 1) {
                // On success the result is set before finish so the caller receives it; on failure
                // the screen stays open.
                answerCaller(bookingId, bookingDetails.getPropertyId());
                finish();
            }
        });

        // Extension and rebooking make a new booking, which the caller is told about at once.
        // Payments, tickets and the map reload this booking.
        bookingDetailsActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A cancelled child, a missing result intent or a missing request_type is ignored.
            // This null check also keeps the switch below from throwing, since switching on a null
            // String throws NullPointerException.
            if (result.getResultCode() != RESULT_OK || data == null || data.getStringExtra("request_type") == null) {
                return;
            }
            switch (data.getStringExtra("request_type")) {
                case "CREATE_EXTENSION_CALLBACK":
                case "CREATE_REBOOK_CALLBACK":
                    // The ids come from the child's result, so the caller is pointed at the new
                    // booking rather than this one, and this screen closes.
                    answerCaller(data.getStringExtra("booking_id"), data.getStringExtra("property_id"));
                    finish();
                    break;
                case "BOOK_NOW_PAYMENT_DETAILS":
                    // A payment changes this booking's amounts and flags, so the caller is told
                    // and the booking is reloaded.
                    answerCaller(bookingId, bookingDetails.getPropertyId());
                    loadBooking();
                    break;
                case "TICKET_ACTIVITY_CALLBACK":
                    CreateTicketStatus createTicketStatus = data.getParcelableExtra("create_ticket_status");
                    // The ticket screen may return no status; the reload runs regardless.
                    if (createTicketStatus != null) {
                        Toast.makeText(this, createTicketStatus.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    loadBooking();
                    break;
                case "MARKER_CLICK_CALLBACK":
                    // A tapped map marker opens that property's details without touching this
                    // booking or the result.
                    Intent propertyIntent = new Intent(this, ViewPropertyDetailsActivity.class);
                    propertyIntent.putExtra("property_id", data.getStringExtra("property_id"));
                    startActivity(propertyIntent);
                    break;
            }
        });

        showBookingDetailsBinding.layoutGuestPayments.setOnClickListener(v -> showPayments());
        findViewById(R.id.layoutPayNow).setOnClickListener(v -> payNow());
        showBookingDetailsBinding.fabExtend.setOnClickListener(v -> openForBooking(BookingExtensionActivity.class));
        showBookingDetailsBinding.fabRebook.setOnClickListener(v -> openForBooking(RebookActivity.class));
        showBookingDetailsBinding.layoutCancelBooking.setOnClickListener(v -> confirmCancellation());
        showBookingDetailsBinding.tvRefundNow.setOnClickListener(v -> confirmRefund());
        showBookingDetailsBinding.layoutHelp.setOnClickListener(v -> openForBooking(ViewTicketsActivity.class));
        showBookingDetailsBinding.layoutIrrelevant.setOnClickListener(v -> confirmIrrelevant());
        showBookingDetailsBinding.tvOpenMap.setOnClickListener(v -> openMap());
        // The URLs are read from bookingDetails at click time, so they follow the latest reload.
        showBookingDetailsBinding.rlReceipt.setOnClickListener(v ->
                openWebPage(bookingDetails.getPaymentReceiptUrl(), getString(R.string.payment_receipt)));
        showBookingDetailsBinding.tvLeaveLicence.setOnClickListener(v ->
                openWebPage(bookingDetails.getLeaveLicenseAgreementUrl(), getString(R.string.leave_licence_agreement)));

        // The first load starts only after the observers and the launcher are in place.
        loadBooking();
    }

    private void loadBooking() {
        // The overlay stays up until showBooking hides it when the reply arrives.
        showBookingDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        myBookingsViewModel.getSingleBookingDetails(bookingId);
    }

    /**
     * Binds the booking and shows only the actions it allows. A booking the server does not give
     * closes the screen with its message.
     */
    private void showBooking(SingleBookingModel singleBookingModel) {
        showBookingDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        // Any code other than 1 closes the screen with the server's message. bookingDetails then
        // keeps its previous value, or stays null if this was the first load.
        if (singleBookingModel.getResponseCode() != 1) {
            Toast.makeText(this, singleBookingModel.getMessage(), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        bookingDetails = singleBookingModel;
        showBookingDetailsBinding.setMyBookings(singleBookingModel);

        // Each action is visible only while its server flag is true. Every reload sets every flag
        // again, so an action the booking no longer allows disappears.
        showBookingDetailsBinding.fabExtend.setVisibility(singleBookingModel.isCanExtend() ? View.VISIBLE : View.GONE);
        showBookingDetailsBinding.fabRebook.setVisibility(singleBookingModel.isCanRebook() ? View.VISIBLE : View.GONE);
        showBookingDetailsBinding.layoutCancelBooking.setVisibility(singleBookingModel.isCanCancel() ? View.VISIBLE : View.GONE);
        showBookingDetailsBinding.cvRefund.setVisibility(singleBookingModel.isCanInitiateRefund() ? View.VISIBLE : View.GONE);
        // The button texts are filled even when their sections are hidden. For example, a
        // settlable amount of "500" goes into the initiate-refund text whether or not the refund
        // card shows.
        showBookingDetailsBinding.tvRefundNow.setText(getString(R.string.initiate_refund_of, singleBookingModel.getSettlableAmount()));
        findViewById(R.id.layoutPayNow).setVisibility(singleBookingModel.isCanPayNow() ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tvPayNow)).setText(getString(R.string.pay_due_now, singleBookingModel.getPayAtPropertyAmount()));
        // Help shows when a ticket can be raised or when tickets already exist, so old tickets
        // stay reachable; a null list counts as empty.
        boolean hasTickets = singleBookingModel.getBookingTickets() != null && !singleBookingModel.getBookingTickets().isEmpty();
        showBookingDetailsBinding.layoutHelp.setVisibility(singleBookingModel.isCanRaiseTicket() || hasTickets ? View.VISIBLE : View.GONE);
        showBookingDetailsBinding.layoutIrrelevant.setVisibility(singleBookingModel.isCanMarkIrrelevant() ? View.VISIBLE : View.GONE);
        // The receipt row needs a URL longer than one character, so a null or one-character value
        // hides it.
        showBookingDetailsBinding.rlReceipt.setVisibility(singleBookingModel.getPaymentReceiptUrl() != null
                && singleBookingModel.getPaymentReceiptUrl().length() > 1 ? View.VISIBLE : View.GONE);
    }

    /** The caller reloads its bookings and goes to the booking and property of the result. */
    private void answerCaller(String resultBookingId, String propertyId) {
        // Only sets the result and does not finish. A later call replaces it, and the caller gets
        // the last result set when the screen closes.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("request_type", "BOOKING_DETAILS_CALLBACK");
        resultIntent.putExtra("booking_id", resultBookingId);
        resultIntent.putExtra("property_id", propertyId);
        setResult(RESULT_OK, resultIntent);
    }

    private void showPayments() {
        Intent paymentsIntent = new Intent(this, ViewPaymentActivity.class);
        // A null payments list is sent as an empty one, so the payments screen always receives a
        // list.
        paymentsIntent.putParcelableArrayListExtra("guest_payments", bookingDetails.getGuestPayments() == null
                ? new ArrayList<>() : bookingDetails.getGuestPayments());
        startActivity(paymentsIntent);
    }

    /** Extension, rebooking and tickets all start from this booking. */
    private void openForBooking(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // SingleBookingModel is Parcelable, so the whole booking travels in the "booking_details"
        // extra.
        intent.putExtra("booking_details", bookingDetails);
        bookingDetailsActivityLauncher.launch(intent);
    }

    /** Pays what is due through the payment screen's pay-after-booking mode. */
    private void payNow() {
        BookingDetailsModel bookingDetailsModel = new BookingDetailsModel();
        // propertyId and numberOfGuests must be integer text and payAtPropertyAmount decimal text,
        // or parsing throws NumberFormatException. For example, "2" guests becomes 2 and an amount
        // of "1499.5" becomes 1499.5f.
        bookingDetailsModel.setPropertyId(Integer.parseInt(bookingDetails.getPropertyId()));
        // The category and the air conditioning are joined by a space, so "Double" and "AC" give
        // "Double AC".
        bookingDetailsModel.setMasterRoomCategory(bookingDetails.getMasterRoomCategory() + " " + bookingDetails.getAirConditioning());
        bookingDetailsModel.setBookingType(bookingDetails.getBookingType());
        bookingDetailsModel.setNumberOfGuests(Integer.parseInt(bookingDetails.getNumberOfGuests()));
        bookingDetailsModel.setCheckInTime(bookingDetails.getCheckInTime());
        bookingDetailsModel.setCheckOutTime(bookingDetails.getCheckOutTime());
        // The final price handed to payment is the amount still due at the property, not the
        // booking's final price.
        bookingDetailsModel.setFinalPrice(Float.parseFloat(bookingDetails.getPayAtPropertyAmount()));
        bookingDetailsModel.setGuestName(bookingDetails.getGuestName());
        bookingDetailsModel.setGuestMobile(bookingDetails.getGuestMobile());
        bookingDetailsModel.setGuestEmail(bookingDetails.getGuestEmail());

        Intent paymentIntent = new Intent(this, BookingPaymentActivity.class);
        // The payment screen gets this booking's id together with the pay_after_booking mode, and
        // its result comes back through the shared launcher.
        paymentIntent.putExtra("payment_type", "pay_after_booking");
        paymentIntent.putExtra("booking_details", bookingDetailsModel);
        paymentIntent.putExtra("booking_id", bookingId);
        paymentIntent.putExtra("guest_booking_policy", bookingDetails.getGuestBookingPolicyLink());
        paymentIntent.putParcelableArrayListExtra("payment_options_data", bookingDetails.getPayNowPaymentOptions());
        bookingDetailsActivityLauncher.launch(paymentIntent);
    }

    private void confirmCancellation() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_booking)
                .setMessage(bookingDetails.getCancelConfirmMessage())
                .setPositiveButton(R.string.cancel_booking, (dialog, which) -> {
                    // showBooking hides this overlay after the cancel observer reloads the
                    // booking.
                    showBookingDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    myBookingsViewModel.cancelBooking(new CancelBookingModel(bookingId));
                })
                .setNegativeButton(R.string.keep_booking, null)
                .show();
    }

    private void confirmRefund() {
        new AlertDialog.Builder(this)
                .setTitle(remoteConfig.getString("refund_title"))
                .setMessage(getString(R.string.refund_confirmation, bookingDetails.getSettlableAmount()))
                .setPositiveButton(R.string.initiate_refund, (dialog, which) -> {
                    showBookingDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    // The amount sent is the same settlable amount shown in the dialog and on the
                    // button.
                    myBookingsViewModel.refundInitiate(bookingId, bookingDetails.getSettlableAmount());
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void confirmIrrelevant() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.remove_booking_confirmation)
                .setPositiveButton(R.string.remove, (dialog, which) -> {
                    showBookingDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    // false marks the booking as not relevant; the observer hides the overlay
                    // itself because no reload follows.
                    myBookingsViewModel.markBookingAsRelevant(false, bookingId);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void openMap() {
        Intent mapIntent = new Intent(this, NearByPropertiesActivity.class);
        // The map gets the whole booking and, separately, its property id.
        mapIntent.putExtra("from_activity", "booking_details");
        mapIntent.putExtra("booking_details", bookingDetails);
        mapIntent.putExtra("property_id", bookingDetails.getPropertyId());
        bookingDetailsActivityLauncher.launch(mapIntent);
    }

    private void openWebPage(String url, String title) {
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("url", url);
        webIntent.putExtra("title", title);
        startActivity(webIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen, and any result already set goes back to the caller.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // Any network error reported to this screen closes it, so a booking that failed to load is
        // not left open.
        finish();
    }
}
