/*
 * Runs the last step of a booking payment. It lists the payment options passed in the launching
 * intent, then checks the chosen option, the guest email, the terms checkbox and an optional GSTIN
 * before sending one of four booking requests through BookingPaymentViewModel; the "payment_type"
 * extra picks which request. The view model's booking-status LiveData feeds onBookingInitiated,
 * which either opens the Razorpay Checkout or shows the server's message. The checkout callbacks
 * report the outcome back through the view model, and its payment-status LiveData then shows an
 * alert or launches PaymentUpdateStatusActivity, whose result decides what this screen returns.
 * The booking response fills bookingId and bookingOnlinePaymentId, and the payment callbacks read
 * them, so that response must arrive before checkout opens.
 */
package com.lanvaria.pgo54955240.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel;
import com.lanvaria.pgo54955240.booknow.model.BookingStatusModel;
import com.lanvaria.pgo54955240.booknow.model.PaymentOptionsData;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityPaymentBinding;
import com.lanvaria.pgo54955240.extension.model.ExtendedBookingModel;
import com.lanvaria.pgo54955240.rebook.model.ReBookingRequest;
import com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Receives payment results through PaymentResultWithDataListener: Checkout calls onPaymentSuccess
 * or onPaymentError after startRazorPayPayment calls checkout.open(this, ...).
 */
public class BookingPaymentActivity extends PGOActivity implements PaymentResultWithDataListener {

    BookingPaymentViewModel bookingPaymentViewModel;
    ActivityPaymentBinding paymentBinding;
    /**
     * Raw list of PaymentOptionsData read from the intent; each element is cast back when used,
     * and each radio button's tag holds its index into this list.
     */
    ArrayList paymentOptionsData;
    /**
     * Set only from a booking response with response code 1; it is then sent with the payment
     * update and put in the reload result, and it stays null before that.
     */
    String bookingId;
    /**
     * Payment record id sent back in the checkout callbacks; pay_after_booking takes the
     * intermediate id and the other three types take the booking online payment id.
     */
    String bookingOnlinePaymentId;
    /**
     * Supplies the server-configurable texts on this screen, read with getString by key.
     */
    FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    BookingDetailsModel bookingDetailsModel;
    /**
     * Starts PaymentUpdateStatusActivity; the callback registered in onCreate sets this screen's
     * result and finishes it.
     */
    ActivityResultLauncher paymentDetailsActivityLauncher;
    MastersList mastersList;
    GuestDetails guestDetails;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws NullPointerException if the theme gives no action bar; onOptionsItemSelected
        // handles the up arrow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        guestDetails = new GuestDetails().getGuestDetailsInstance(BookingPaymentActivity.this);

        paymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);

        bookingPaymentViewModel = new ViewModelProvider(this).get(BookingPaymentViewModel.class);

        mastersList = MastersList.getMastersList(this);

        // A null or empty list leaves the radio group empty and shows the no-options text, so no
        // option copies return values into the model.
        paymentOptionsData = getIntent().getParcelableArrayListExtra("payment_options_data");

        bookingDetailsModel = getIntent().getParcelableExtra("booking_details");

        paymentBinding.setBookingDetailsModel(bookingDetailsModel);
        
        if (paymentOptionsData != null && !paymentOptionsData.isEmpty()) {
            paymentBinding.tvPaymentOptions.setText(remoteConfig.getString("payment_options"));
            showPaymentOptionsData();
        } else {
            paymentBinding.tvPaymentOptions.setText(remoteConfig.getString("no_payment_options"));
        }

        // Fires when one of the four booking requests sent from askForGstin returns.
        bookingPaymentViewModel.getBookingStatusLiveData().observe(this, responseData -> {
            onBookingInitiated(responseData);
        });
        bookingPaymentViewModel.getPaymentUpdatedStatusLiveData().observe(this, responseData -> {
            // Reposts the last booking status, not the payment status, on the default EventBus so
            // other subscribers learn of the booking.
            EventBus.getDefault().post(bookingPaymentViewModel.getBookingStatusLiveData().getValue());
            paymentBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            showPaymentUpdatedStatus(responseData);
        });

        // Picks the screen title from the payment type; any other value keeps the layout's default
        // title. The same four-way check recurs in each step below, and an unknown type makes each
        // of those steps do nothing.
        if ("pay_after_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            paymentBinding.tvPaymentTypeTitle.setText(getString(R.string.pay_now));
        } else if ("new_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            paymentBinding.tvPaymentTypeTitle.setText(getString(R.string.book_now));
        } else if ("extend_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            paymentBinding.tvPaymentTypeTitle.setText(getString(R.string.extend_booking));
        } else if ("re_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            paymentBinding.tvPaymentTypeTitle.setText(getString(R.string.re_book));
        }

        // Html.fromHtml renders the configured terms text, markup included.
        paymentBinding.tvTerms.setText(Html.fromHtml(remoteConfig.getString("booking_terms_in_payment")));

        paymentDetailsActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    final int resultCode = result.getResultCode();

                    // Only a successful return tagged PAYMENT_UPDATE_STATUS ends this screen; a
                    // cancel or any other request type leaves it open.
                    if (resultCode == Activity.RESULT_OK && data != null && "PAYMENT_UPDATE_STATUS".equals(data.getStringExtra("request_type"))) {
                        final PaymentUpdatedStatus paymentUpdatedStatus = data.getParcelableExtra("payment_update_status");

                        // The page reloads only when the response code is 1 and the payment status
                        // code is "1", ignoring case. For example, response 1 with status "0"
                        // still returns RESULT_OK but with an empty intent, so the caller gets no
                        // booking ids.
                        boolean reloadPage = paymentUpdatedStatus.getResponseCode() == 1
                                && paymentUpdatedStatus.getPaymentStatusCode().equalsIgnoreCase("1");

                        Intent paymentResult = new Intent();
                        if (reloadPage) {
                            paymentResult.putExtra("property_id", String.valueOf(bookingDetailsModel.getPropertyId()));
                            paymentResult.putExtra("booking_id", bookingId);
                            paymentResult.putExtra("request_type", "BOOK_NOW_PAYMENT_DETAILS");
                        }
                        // RESULT_OK in both cases; the caller can tell them apart only by the
                        // request_type extra.
                        setResult(Activity.RESULT_OK, paymentResult);

                        finish();
                    }
                }
        );

        // Lets the checkout load its resources before the first open.
        Checkout.preload(getApplicationContext());
    }

    /**
     * Builds one radio button per option and preselects the first; selecting a button copies that
     * option's button text to the screen and its return values into the model.
     */
    private void showPaymentOptionsData() {
        // Placeholder text; checking the first button below replaces it.
        paymentBinding.btnContinueToPayment.setText(remoteConfig.getString("no_payment_options"));
        for (int paymentOptIndex = 0; paymentOptIndex < paymentOptionsData.size(); paymentOptIndex++) {

            // Full width with a 25 px bottom margin between options.
            ViewGroup.MarginLayoutParams rb1LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rb1LayoutParams.setMargins(0, 0, 0, 25);

            RadioButton rb = new RadioButton(this);
            rb.setText(Html.fromHtml(((PaymentOptionsData) paymentOptionsData.get(paymentOptIndex)).getAndroidInfo()));
            rb.setPadding(5, 10, 5, 10);
            rb.setLayoutParams(rb1LayoutParams);
            // The tag stores the list index, and the listener uses it to find the option, because
            // the button is created with no id of its own.
            rb.setTag(paymentOptIndex);
            rb.setBackgroundResource(R.drawable.rb_physician_selected);
            rb.setEnabled(true);

            // Set on each pass but always with the same body, so the group ends with one
            // equivalent listener.
            paymentBinding.rgPaymentOptions.setOnCheckedChangeListener((group, checkedId) -> {
                // Resets every other button to the unselected background before the chosen one is
                // highlighted.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() != checkedId) {
                        group.getChildAt(i).setBackgroundResource(R.drawable.rb_physician_selected);
                        group.getChildAt(i).setEnabled(true);
                    }
                }
                RadioButton selectedRB = findViewById(checkedId);
                selectedRB.setBackgroundResource(R.drawable.selected_rb_physician_background);
                paymentBinding.btnContinueToPayment.setText(((PaymentOptionsData) paymentOptionsData.get((int) selectedRB.getTag())).getBookNowBtnText());
                // Selecting an option is what fills getReturnValues, the first thing
                // startPaymentProcess checks.
                bookingDetailsModel.setReturnValues(((PaymentOptionsData) paymentOptionsData.get((int) selectedRB.getTag())).getReturnValues());
            });

            paymentBinding.rgPaymentOptions.addView(rb);
            // Checking index 0 after it joins the group notifies the listener, so the first
            // option's text and return values apply without a tap.
            if (paymentOptIndex == 0) rb.setChecked(true);
        }
    }

    /**
     * Response code 0 shows the message in a plain alert; any other code opens
     * PaymentUpdateStatusActivity, whose result finishes this screen.
     */
    private void showPaymentUpdatedStatus(PaymentUpdatedStatus paymentUpdatedStatus) {
        if (paymentUpdatedStatus.getResponseCode() == 0) {
            showPaymentAlert(paymentUpdatedStatus.getMessage());
        } else {
            Intent openPGOHealthAlertIntent = new Intent(BookingPaymentActivity.this, PaymentUpdateStatusActivity.class);
            openPGOHealthAlertIntent.putExtra("payment_update_status", paymentUpdatedStatus);
            paymentDetailsActivityLauncher.launch(openPGOHealthAlertIntent);
        }
    }

    /**
     * The alert can't be cancelled and only OK closes it; the screen stays open afterwards, so the
     * user can try again.
     */
    private void showPaymentAlert(String paymentUpdatedStatus) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(remoteConfig.getString("booking_payment_updated_status"));
        alertDialog.setMessage(paymentUpdatedStatus);
        alertDialog.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        alertDialog.create().show();
    }

    /**
     * Hides the loader that askForGstin showed. On response code 1 it stores the booking id and
     * checks the payment id for the current type: a non-zero id goes to verifyAndContinuePayment,
     * zero goes to showBookingStatusMessage. Any other response code shows the message and, on OK,
     * finishes with RESULT_CANCELED.
     */
    private void onBookingInitiated(BookingStatusModel responseData) {
        paymentBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        if (responseData.getResponseCode() == 1) {
            bookingId = String.valueOf(responseData.getBookingId());
            // pay_after_booking is the only type that reads the intermediate payment id; the other
            // three branches do the same thing.
            if ("pay_after_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
                if (responseData.getIntermediateBookingOnlinePaymentId() != 0)
                    verifyAndContinuePayment(responseData);
                else {
                    // responseData has code 1 on this path, so showBookingStatusMessage takes its
                    // else branch and always opens PaymentUpdateStatusActivity.
                    showBookingStatusMessage(responseData);
                }
            } else if ("new_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
                if (responseData.getBookingOnlinePaymentId() != 0)
                    verifyAndContinuePayment(responseData);
                else {
                    showBookingStatusMessage(responseData);
                }
            } else if ("extend_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
                if (responseData.getBookingOnlinePaymentId() != 0)
                    verifyAndContinuePayment(responseData);
                else {
                    showBookingStatusMessage(responseData);
                }
            } else if ("re_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
                if (responseData.getBookingOnlinePaymentId() != 0)
                    verifyAndContinuePayment(responseData);
                else {
                    showBookingStatusMessage(responseData);
                }
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(BookingPaymentActivity.this);
            builder.setCancelable(false);
            builder.setTitle(remoteConfig.getString("booking_status"));
            builder.setMessage(responseData.getMessage());
            builder.setPositiveButton("OK", (dialog, which) -> {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Parses the amount string as a float. "99.5" finishes with RESULT_OK and no checkout, while
     * "100" or more opens checkout. A null amount, or one that is not a number, throws from
     * parseFloat, and nothing here catches it.
     */
    private void verifyAndContinuePayment(BookingStatusModel responseData) {
        if (Float.parseFloat(responseData.getAmount()) >= 100) {
            startRazorPayPayment(responseData);
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Records bookingOnlinePaymentId for the callbacks, then opens the checkout with the order
     * fields from the booking response.
     */
    public void startRazorPayPayment(BookingStatusModel bookingStatusModel) {

        if ("pay_after_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingOnlinePaymentId = String.valueOf(bookingStatusModel.getIntermediateBookingOnlinePaymentId());
        } else if ("new_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingOnlinePaymentId = String.valueOf(bookingStatusModel.getBookingOnlinePaymentId());
        } else if ("extend_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingOnlinePaymentId = String.valueOf(bookingStatusModel.getBookingOnlinePaymentId());
        } else if ("re_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingOnlinePaymentId = String.valueOf(bookingStatusModel.getBookingOnlinePaymentId());
        }

        final Checkout checkout = new Checkout();
        // Reads the key from the masters list fetched again here, not from the mastersList field.
        checkout.setKeyID(MastersList.getMastersList(this).getMobileKey());
        try {
            JSONObject options = new JSONObject();
            options.put("name", bookingStatusModel.getName());
            options.put("description", bookingStatusModel.getDescription());
            options.put("image", bookingStatusModel.getImageUrl());
            options.put("theme.color", "#2186d3");
            options.put("currency", "INR");
            // Passes the server's amount string unchanged; it is the same value
            // verifyAndContinuePayment compared with 100.
            options.put("amount", bookingStatusModel.getAmount());
            // The order id ties checkout to the server's order; on success, PaymentData returns it
            // together with a signature.
            options.put("order_id", bookingStatusModel.getOrderId());
            JSONObject preFill = new JSONObject();
            preFill.put("email", bookingStatusModel.getEmail());
            preFill.put("contact", bookingStatusModel.getMobile());
            options.put("prefill", preFill);
            checkout.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the loader and reports status "1" with the checkout payment id, order id and
     * signature; the reply comes back through the payment-status observer set in onCreate.
     */
    @Override
    public void onPaymentSuccess(String razorPayPaymentId, PaymentData paymentData) {
        paymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        if ("pay_after_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingPaymentViewModel.updateIntermediateBookingPayment(bookingId, bookingOnlinePaymentId, razorPayPaymentId, "1", "", paymentData.getOrderId(), paymentData.getSignature());
        } else if ("new_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingPaymentViewModel.updateBookingPayment(bookingId, bookingOnlinePaymentId, razorPayPaymentId, "1", "", paymentData.getOrderId(), paymentData.getSignature());
        } else if ("extend_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingPaymentViewModel.updateBookingPayment(bookingId, bookingOnlinePaymentId, razorPayPaymentId, "1", "", paymentData.getOrderId(), paymentData.getSignature());
        } else if ("re_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingPaymentViewModel.updateBookingPayment(bookingId, bookingOnlinePaymentId, razorPayPaymentId, "1", "", paymentData.getOrderId(), paymentData.getSignature());
        }
    }

    /**
     * Reports status "0", the numeric error code i as a string, and an empty payment id, order id
     * and signature; razorErrorDetails and paymentData are not sent.
     */
    @Override
    public void onPaymentError(int i, String razorErrorDetails, PaymentData paymentData) {
        paymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        if ("pay_after_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingPaymentViewModel.updateIntermediateBookingPayment(bookingId, bookingOnlinePaymentId, "", "0", String.valueOf(i), "", "");
        } else if ("new_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingPaymentViewModel.updateBookingPayment(bookingId, bookingOnlinePaymentId, "", "0", String.valueOf(i), "", "");
        } else if ("extend_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingPaymentViewModel.updateBookingPayment(bookingId, bookingOnlinePaymentId, "", "0", String.valueOf(i), "", "");
        } else if ("re_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
            bookingPaymentViewModel.updateBookingPayment(bookingId, bookingOnlinePaymentId, "", "0", String.valueOf(i), "", "");
        }
    }

    /**
     * Used when the booking needs no online payment. Code 0 gives an alert; otherwise the booking
     * fields are wrapped in a PaymentUpdatedStatus and shown in PaymentUpdateStatusActivity, as
     * showPaymentUpdatedStatus does after a real payment.
     */
    private void showBookingStatusMessage(BookingStatusModel responseData) {
        if (responseData.getResponseCode() == 0) {
            showPaymentAlert(responseData.getMessage());
        } else {
            Intent paymentDetailsActivity = new Intent(BookingPaymentActivity.this, PaymentUpdateStatusActivity.class);
            paymentDetailsActivity.putExtra("payment_update_status", new PaymentUpdatedStatus(responseData.getMessage(),
                    responseData.getmPaymentStatusCode(), responseData.getResponseCode(),
                    responseData.getTitleMessage(), responseData.getSavedMessage(), responseData.getPromoMessage()));
            paymentDetailsActivityLauncher.launch(paymentDetailsActivity);
        }
    }

    /**
     * Click handler that takes a View so a layout can bind it; it opens the policy URL from the
     * launching intent in WebViewActivity.
     */
    public void openTnc(View view) {
        Intent webviewActivity = new Intent(BookingPaymentActivity.this, WebViewActivity.class);
        webviewActivity.putExtra("url", getIntent().getStringExtra("guest_booking_policy"));
        webviewActivity.putExtra("title","Guest Booking Policy");
        startActivity(webviewActivity);
    }

    public void startPaymentProcess(View view) {
        new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));

        if(bookingDetailsModel.getReturnValues() == null) {
            Toast.makeText(this, remoteConfig.getString("select_payment_option"), Toast.LENGTH_LONG).show();
            return;
        }

        if(bookingDetailsModel.getGuestEmail() == null || bookingDetailsModel.getGuestEmail().length() < 6) {
            askForGuestEmail();
            return;
        }

        if (!paymentBinding.cbTerms.isChecked()) {
            // The scroll is posted so it runs after layout, bringing the unchecked terms box into
            // view.
            paymentBinding.svPayment.post(() -> paymentBinding.svPayment.fullScroll(View.FOCUS_DOWN));
            Toast.makeText(this, remoteConfig.getString("agree_guest_policies"), Toast.LENGTH_SHORT).show();
            return;
        }

        askForGstin();
    }

    /**
     * Reuses the GSTIN form layout, with email text and an email hint.
     */
    private void askForGuestEmail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(remoteConfig.getString("email_required"));

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(BookingPaymentActivity.this);
        @SuppressLint("InflateParams")
        View inputView = layoutInflaterAndroid.inflate(R.layout.dialog_alert_gstin_form, null);
        ((TextView) inputView.findViewById(R.id.tv_gst_msg)).setText(remoteConfig.getString("email_required_desc"));
        ((TextInputLayout) inputView.findViewById(R.id.text_input_gstin)).setHint(getString(R.string.your_email));
        final TextInputEditText userInput = inputView.findViewById(R.id.et_gstin);

        builder.setView(inputView);
        builder.setPositiveButton("Continue", null);
        builder.setNegativeButton("Cancel", null);

        final AlertDialog dialog = builder.create();
        // Validate before dismissing, so the dialog stays open on invalid input
        dialog.setOnShowListener(dialogInterface -> {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                if(TextUtils.isEmpty(userInput.getText())){
                    userInput.setError(remoteConfig.getString("field_required"));
                    userInput.requestFocus();
                } else if(!Patterns.EMAIL_ADDRESS.matcher(userInput.getText()).matches()) {
                    userInput.setError(remoteConfig.getString("invalid_email"));
                    userInput.requestFocus();
                } else {
                    // Stores the email and clicks the continue button, so whatever that button
                    // triggers runs again now that the email check passes.
                    bookingDetailsModel.setGuestEmail(userInput.getText().toString());
                    paymentBinding.btnContinueToPayment.performClick();
                    dialogInterface.dismiss();
                }
            });
        });

        dialog.show();
    }

    /**
     * Shows the GSTIN form. On Continue with an empty or valid GSTIN, it shows the loader and
     * sends the request for the current payment type; the reply reaches onBookingInitiated.
     */
    private void askForGstin() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BookingPaymentActivity.this);
        builder.setCancelable(false);
        builder.setTitle(remoteConfig.getString("gstin_title"));

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(BookingPaymentActivity.this);
        @SuppressLint("InflateParams")
        View inputView = layoutInflaterAndroid.inflate(R.layout.dialog_alert_gstin_form, null);
        ((TextView) inputView.findViewById(R.id.tv_gst_msg)).setText(remoteConfig.getString("business_ad_payment_confirmation_message"));
        inputView.findViewById(R.id.text_input_gstin).requestFocus();
        final TextInputEditText userInput = inputView.findViewById(R.id.et_gstin);
        // The caps flag only affects the keyboard; isValidGSTNo still rejects lowercase letters.
        userInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        builder.setView(inputView);
        // These listeners are empty; the real positive handler is attached after show().
        builder.setPositiveButton("Continue", (dialog, which) -> { });
        builder.setNegativeButton("Cancel", (dialog, which) -> { });

        final AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the button only once the dialog is shown, so the listener is attached
        // after show(). Replacing it keeps the dialog open on invalid input.
        final Button positiveButton = ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(view -> {
            // GSTIN is optional, but must be valid when given
            if (TextUtils.isEmpty(userInput.getText()) || isValidGSTNo(userInput.getText().toString())) {

                // An empty field stores an empty string, not null.
                bookingDetailsModel.setGstin(userInput.getText().toString());

                paymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                dialog.dismiss();

                // New Booking Request
                if ("new_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
                    bookingPaymentViewModel.createNewBookingRequest(bookingDetailsModel);
                }
                // Pay After Booking - Booking Details
                else if ("pay_after_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
                    // Wraps the Gson JSON of the return values under one key: if they serialize to
                    // X, the string sent is {"pay_now_return_values":X}.
                    String payNowReturnValues = "{\"pay_now_return_values\":" + (new Gson()).toJson(bookingDetailsModel.getReturnValues()) + "}";
                    // Takes the booking id from the intent, because the bookingId field is still
                    // unset until the response arrives.
                    bookingPaymentViewModel.payNowAfterBooking(getIntent().getStringExtra("booking_id"), payNowReturnValues);
                }
                // Extend Booking Details
                else if ("extend_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
                    // Extend and re-book copy the chosen option's return values and the guest
                    // email into the request object from the intent before sending it.
                    ExtendedBookingModel extendedBooking = getIntent().getParcelableExtra("extended_booking_details");
                    extendedBooking.setPaymentValues(bookingDetailsModel.getReturnValues());
                    extendedBooking.setGuestEmail(bookingDetailsModel.getGuestEmail());
                    bookingPaymentViewModel.extendBooking(extendedBooking, getIntent().getStringExtra("booking_id"));
                }
                // Re-book the booking
                else if ("re_booking".equalsIgnoreCase(getIntent().getStringExtra("payment_type"))) {
                    ReBookingRequest reBookingRequest = getIntent().getParcelableExtra("re_booking_request");
                    reBookingRequest.setPaymentValues(bookingDetailsModel.getReturnValues());
                    reBookingRequest.setGuestEmail(bookingDetailsModel.getGuestEmail());
                    bookingPaymentViewModel.reBooking(reBookingRequest, getIntent().getStringExtra("booking_id"));
                }

            } else {
                userInput.setError(remoteConfig.getString("invalid_gstin"));
                userInput.requestFocus();
            }
        });
    }

    /**
     * Accepts only 15 characters: two digits, five uppercase letters, four digits, an uppercase
     * letter, a digit 1-9 or an uppercase letter, a literal Z, then one digit or uppercase letter.
     * For example, "22AAAAA0000A1Z5" matches; the same in lowercase, or with 0 in the thirteenth
     * place, does not. Null returns false.
     */
    public static boolean isValidGSTNo(String str) {
        String GST_NO_REGEX = "^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$";
        if (str == null) return false;
        Pattern GST_NO_PATTERN = Pattern.compile(GST_NO_REGEX); //Compile regular expression to get the pattern
        Matcher matcher = GST_NO_PATTERN.matcher(str);
        return matcher.matches();
    }

    /**
     * Back ends the screen with RESULT_CANCELED, the same as the up arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * The up arrow ends the screen with RESULT_CANCELED; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finishes without setting a result here, so the caller gets whatever result was last set,
     * RESULT_CANCELED by default.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
