/*
 * Exercises business ads: the creation form, the plan payment screen and the list of the guest's
 * ads. Each screen is built with Robolectric and checked against what the backend stores
 * afterwards. Setup signs in, keeps the token for direct HTTP calls, and stores the masters list
 * before any screen is built. Dialog steps go through press, pick and awaitNewDialog. These click
 * a dialog's positive button, run the main looper, and wait for a new dialog to replace the one
 * seen before. Server state is read back through call, so assertions check what was stored, not
 * only what a screen shows.
 */
package com.lanvaria.pgo54955240.businessad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.businessad.model.BusinessAdPlansModel;
import com.lanvaria.pgo54955240.databinding.ActivityBusinessAdBinding;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.rentalad.RentalAdShowPaymentsActivity;
import com.lanvaria.pgo54955240.rentalad.model.PaymentStartedStatus;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.razorpay.PaymentData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Business ads against the backend stand-in: create one, pay for a plan, list and manage them.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessAdTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Bearer token from sign-in, sent with every request call makes outside the app's own network
     * code.
     */
    private String token;

    @Before
    public void signInWithMasters() throws Exception {
        token = backend.signIn();
        JsonObject masters = call("GET", Constants.getInstance().getMastersUrl(), null);
        // Stored before any screen is built, so screens that read the masters find them there.
        MastersList.storeMastersList(RuntimeEnvironment.getApplication(), masters.get("masters_list").toString());
    }

    @Test
    public void createdAdOpensItsPlansAndIsListed() throws IOException {
        BusinessAdActivity activity = Robolectric.buildActivity(BusinessAdActivity.class, new Intent()).setup().get();
        // Drains the main looper so work posted during setup has run before the form is read.
        shadowMainLooper().idle();
        ActivityBusinessAdBinding form = activity.businessAdBinding;
        // The mobile field starts filled with the signed-in guest's number.
        assertEquals(TestBackend.SEED_GUEST_MOBILE, form.etAdMobile.getText().toString());
        form.etAdTitle.setText("Ravi's laundry");
        form.etAdDescription.setText("Same-day wash and iron.");
        // A line of business is chosen and the looper idled before the type picker opens, so the
        // picker lists the types for that line.
        form.spBusinessLineId.setSelection(1);
        shadowMainLooper().idle();
        // Ticks items 0 and 2. The field then shows both names joined by a comma.
        pick(form.etBusinessType, 0, 2);
        pick(form.etBusinessCity, 1);
        assertEquals("Laundry, Housekeeping", form.etBusinessType.getText().toString());

        // Remembers the last dialog shown, the city picker, so the wait below can tell when
        // submitting has raised a different one.
        Dialog cityDialog = ShadowDialog.getLatestDialog();
        shadowOf(activity).clickMenuItem(R.id.menu_submit);
        TestBackend.awaitMain(() -> ShadowDialog.getLatestDialog() != cityDialog);
        // Confirms the dialog raised by submitting. The ad is then created and the payment screen
        // is started.
        press(ShadowDialog.getLatestDialog());

        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessAdPaymentActivity.class.getName(), payment.getComponent().getClassName());
        String adId = payment.getStringExtra("business_ad_id");
        assertEquals(2, payment.<BusinessAdPlansModel>getParcelableArrayListExtra("business_ad_plans").size());
        // Feeds back a successful payment result. The form then opens the ads list and finishes
        // itself.
        shadowOf(activity).receiveResult(payment, Activity.RESULT_OK, new Intent().putExtra("request_type", "BUSINESS_AD_PAYMENT"));
        assertEquals(BusinessAdsListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The guest already has one ad, so finding the new ad at index 0 shows that the backend
        // lists the newest first.
        JsonObject ad = myAds().get(0).getAsJsonObject();
        assertEquals(adId, ad.get("id").getAsString());
        assertEquals("Home services", ad.get("master_line_of_business_name").getAsString());
        assertEquals("Laundry, Housekeeping", ad.get("business_types").getAsString());
        assertEquals("Hyderabad", ad.get("business_cities").getAsString());
        // Still pending, because the result was fed back without any payment reaching the backend.
        assertEquals("pending", ad.get("payment_status_code").getAsString());
    }

    @Test
    public void formStopsAtTheFirstInvalidField() throws IOException {
        BusinessAdActivity activity = Robolectric.buildActivity(BusinessAdActivity.class, new Intent()).setup().get();
        shadowMainLooper().idle();
        ActivityBusinessAdBinding form = activity.businessAdBinding;
        // On an empty form, the title is the field that gets the error.
        shadowOf(activity).clickMenuItem(R.id.menu_submit);
        assertNotNull(form.etAdTitle.getError());

        form.etAdTitle.setText("Tuition at home");
        form.etAdDescription.setText("Maths and science, classes 8 to 10.");
        form.spBusinessLineId.setSelection(2);
        shadowMainLooper().idle();
        pick(form.etBusinessType, 0);
        // Every field except the city is filled, but a five-digit alternate number is rejected
        // first.
        form.etAdAlternateMobile.setText("98765");
        shadowOf(activity).clickMenuItem(R.id.menu_submit);
        assertNotNull(form.etAdAlternateMobile.getError());

        form.etAdAlternateMobile.setText("");
        shadowOf(activity).clickMenuItem(R.id.menu_submit);
        // With the number cleared, validation moves on to the still-empty city.
        assertNotNull(form.etBusinessCity.getError());
        shadowMainLooper().idle();
        // No request was sent: the loader stays hidden and the guest still has only the seeded ad.
        assertEquals(View.GONE, form.layoutLoading.getRoot().getVisibility());
        assertEquals(1, myAds().size());
    }

    @Test
    public void paidPlanGoesLiveAfterCheckoutSuccess() throws IOException {
        BusinessAdPaymentActivity activity = paymentScreen();
        // Plan 1 with an empty GSTIN goes on to checkout. The start status carries the order id
        // and the amount as a string.
        choosePlan(activity, 1, "");
        PaymentStartedStatus started = (PaymentStartedStatus) activity.businessAdViewModel.getPaymentStartedStatusLiveData().getValue();
        assertEquals("49900", started.getAmount());

        Dialog confirm = ShadowDialog.getLatestDialog();
        // Calls the checkout success callback directly, with the order id the server returned.
        activity.onPaymentSuccess("pay_T100", checkout(started.getOrderId()));
        press(awaitNewDialog(confirm));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("BUSINESS_AD_PAYMENT", shadowOf(activity).getResultIntent().getStringExtra("request_type"));
        JsonObject ad = myAds().get(0).getAsJsonObject();
        assertEquals("success", ad.get("payment_status_code").getAsString());
        // The paid plan sets expiry 90 days from today, compared in the ISO form that
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().plusDays(90).toString(), ad.get("expries_at").getAsString());
        assertEquals("pay_T100", ad.getAsJsonArray("payments").get(0).getAsJsonObject().get("transaction_id").getAsString());
    }

    @Test
    public void freePlanPublishesWithoutCheckout() throws IOException {
        BusinessAdPaymentActivity activity = paymentScreen();
        String search = "{\"lob_id\":\"1\",\"master_city_ids\":\"2\",\"business_type_ids\":\"\",\"page\":0}";
        assertFalse(call("POST", Constants.getInstance().getVendorAdsUrl(), search).toString().contains("Morning tiffins"));
        // Plan 0 is chosen with a null GSTIN, so the dialog's GSTIN field is not touched.
        choosePlan(activity, 0, null);
        press(ShadowDialog.getLatestDialog());

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // No activity was started, so no checkout took place.
        assertNull(shadowOf(activity).getNextStartedActivity());
        JsonObject ad = myAds().get(0).getAsJsonObject();
        assertEquals("success", ad.get("payment_status_code").getAsString());
        // The free plan sets expiry 30 days from today, and the ad now shows up in the same
        // search.
        assertEquals(LocalDate.now().plusDays(30).toString(), ad.get("expries_at").getAsString());
        assertTrue(call("POST", Constants.getInstance().getVendorAdsUrl(), search).toString().contains("Morning tiffins"));
    }

    @Test
    public void rejectedGstinAndFailedCheckoutLeaveTheAdUnpaid() throws IOException {
        BusinessAdPaymentActivity activity = paymentScreen();
        // With a malformed GSTIN, the start request is refused and the screen shows a message
        // naming GSTIN while staying open.
        choosePlan(activity, 1, "NOT-A-GSTIN");
        AlertDialog rejected = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) rejected.findViewById(android.R.id.message)).getText().toString().contains("GSTIN"));
        press(rejected);
        assertFalse(activity.isFinishing());

        choosePlan(activity, 1, "");
        Dialog before = ShadowDialog.getLatestDialog();
        // Calls the failure callback directly. The server records a Failed payment, and the ad
        // stays pending.
        activity.onPaymentError(2, "Payment cancelled", null);
        press(awaitNewDialog(before));

        assertFalse(activity.isFinishing());
        JsonObject ad = myAds().get(0).getAsJsonObject();
        assertEquals("pending", ad.get("payment_status_code").getAsString());
        JsonArray payments = ad.getAsJsonArray("payments");
        // The latest attempt is the last element of payments.
        assertEquals("Failed", payments.get(payments.size() - 1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void listOffersRenewalPaymentsAndDelisting() throws IOException {
        BusinessAdsListActivity activity = Robolectric.buildActivity(BusinessAdsListActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.businessAdsListBinding.rvAllBusinessAds;
        // The adapter is set once the list has loaded, so its presence marks the load as done.
        TestBackend.awaitMain(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        // The seeded ad's payment button reads Renew Payment.
        assertEquals("Renew Payment", ((TextView) row.findViewById(R.id.btnPayment)).getText().toString());

        row.findViewById(R.id.tvPaymentDetails).performClick();
        Intent payments = shadowOf(activity).getNextStartedActivity();
        assertEquals(RentalAdShowPaymentsActivity.class.getName(), payments.getComponent().getClassName());
        assertEquals(1, payments.getParcelableArrayListExtra("rental_ad_payments").size());
        row.findViewById(R.id.btnPayment).performClick();
        Intent renew = shadowOf(activity).getNextStartedActivity();
        // Renewal starts payment for the seeded ad, whose id is 1.
        assertEquals("1", renew.getStringExtra("business_ad_id"));

        row.findViewById(R.id.btnDelist).performClick();
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText etReason = reason.findViewById(R.id.et_delist_reason);
        // Confirming with an empty reason sets an error on the field and keeps the dialog open.
        press(reason);
        assertNotNull(etReason.getError());
        assertTrue(reason.isShowing());
        etReason.setText("Closed for the season");
        press(reason);
        // The second press submits the reason, and the dialog that follows is then confirmed.
        press(awaitNewDialog(reason));
        // The loader hiding again marks the delist call as finished.
        TestBackend.awaitMain(() -> activity.businessAdsListBinding.layoutLoading.getRoot().getVisibility() == View.GONE);

        assertTrue(TestBackend.screenText(row(list, 0)).contains("Delisted"));
        // After delisting, the backend no longer offers delisting for the ad.
        assertFalse(myAds().get(0).getAsJsonObject().get("can_delist").getAsBoolean());
    }

    /** The payment screen as the form opens it, for an ad created on the backend. */
    private BusinessAdPaymentActivity paymentScreen() throws IOException {
        JsonObject created = call("POST", Constants.getInstance().getBusinessAdCreateUrl(),
                "{\"ad_title\":\"Morning tiffins\",\"master_line_of_business_id\":1,\"business_type_ids\":\"1\","
                        + "\"city_ids\":\"1,2\",\"description\":\"Breakfast boxes.\",\"contact_number\":\"9876543210\","
                        + "\"alternate_contact_number\":\"\"}");
        // TypeToken keeps the generic element type so Gson builds BusinessAdPlansModel items,
        // which then travel as a parcelable list extra.
        ArrayList<BusinessAdPlansModel> plans = new Gson().fromJson(created.get("business_ad_plans"),
                new TypeToken<ArrayList<BusinessAdPlansModel>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessAdPaymentActivity.class)
                .putExtra("business_ad_plans", plans)
                .putExtra("business_ad_id", created.get("business_ad_id").getAsString());
        return Robolectric.buildActivity(BusinessAdPaymentActivity.class, intent).setup().get();
    }

    /** Taps the plan card, fills the GSTIN when the plan asks for it, confirms and waits for the start reply. */
    private static void choosePlan(BusinessAdPaymentActivity activity, int position, String gstin) {
        BusinessAdViewModel viewModel = activity.businessAdViewModel;
        // Captures the current status so the wait ends only when a new start status arrives, not
        // on one left from an earlier choice.
        Object previous = viewModel.getPaymentStartedStatusLiveData().getValue();
        row(activity.businessAdPaymentBinding.rvBusinessPlans, position).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null gstin leaves the field alone, which is how the free plan is chosen.
        if (gstin != null) {
            ((EditText) confirm.findViewById(R.id.text_input_edit_gstin)).setText(gstin);
        }
        press(confirm);
        // Both conditions are needed: a new status value, and the loader hidden again so the
        // request has returned.
        TestBackend.awaitMain(() -> viewModel.getPaymentStartedStatusLiveData().getValue() != previous
                && activity.businessAdPaymentBinding.layoutLoading.getRoot().getVisibility() == View.GONE);
    }

    /** What checkout hands back on success: the server's order and a signature. */
    private static PaymentData checkout(String orderId) {
        // Only the order id and signature are overridden; the other getters keep PaymentData's
        // behaviour.
        return new PaymentData() {
            @Override
            public String getOrderId() {
                return orderId;
            }

            @Override
            public String getSignature() {
                return "sig_test";
            }
        };
    }

    private static Dialog awaitNewDialog(Dialog before) {
        // Also requires the new dialog to be showing, not just a different reference.
        TestBackend.awaitMain(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Presses the dialog's positive button; the dialog hands the click on through the main looper. */
    private static void press(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
    }

    /** Opens a multi-choice dialog by tapping its field, ticks the items and continues. */
    private static void pick(EditText field, int... positions) {
        // Sends a single ACTION_UP at the origin, the touch on which the field opens its dialog.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        for (int position : positions) {
            // Each item view is taken from the adapter and clicked at its position, ticking the
            // items in the order given.
            items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        }
        press(dialog);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 4000 pixels makes the recycler create its view
        // holders. Without this layout pass, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The guest's ads as the backend lists them. */
    private JsonArray myAds() throws IOException {
        return call("GET", Constants.getInstance().getAllMyBusinessAdsUrl(), null).getAsJsonArray("business_ads");
    }

    private JsonObject call(String method, String url, String body) throws IOException {
        // Opens a plain HttpURLConnection to the URL, outside the app's client, with the token as
        // a bearer header.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            // The body is written only when one is given. GET calls pass null and send nothing.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A status of 400 or more makes getInputStream throw an IOException, which fails the test.
        // Otherwise the body is parsed as a JSON object.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
