/*
 * Covers the rental ad screens against the TestBackend rule: the map turning a searched place into
 * an address, the form's steps and checks, the payment screen's plans, the guest's list, one ad's
 * delist and payments, and photo uploads through WorkManager. The await and settle helpers run the
 * main looper task by task, so replies from background threads are handled while a spinner that
 * never stops cannot hold them up. Screens are driven by clicks, touches and direct calls to the
 * payment callbacks. ad() then fetches the backend's copy of an ad with the signed-in token to
 * check what was stored.
 */
package com.lanvaria.pgo54955240.rentalad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.rentalad.model.PaymentModel;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdModel;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdPlan;
import com.lanvaria.pgo54955240.rentalad.upload.UploadRentalAdPicsActivity;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.razorpay.PaymentData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Rental ads against the backend stand-in: picking the place, the form and its checks, paying for
 * a plan, the list, one ad (delist, payments) and its photo upload. The seed guest has ad 1
 * (RA1001, live, one approved photo, one payment) and ad 2 (RA1002, its plan run out).
 */
@RunWith(RobolectricTestRunner.class)
public class RentalAdsTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * The bearer token from signIn, used by ad(); it stays null until a test signs in.
     */
    private String token;

    private void signIn() throws IOException {
        token = backend.signIn();
    }

    /** The guest's ad as the backend now has it. */
    private JsonObject ad(int id) throws IOException {
        // The :id placeholder in the URL is replaced with the ad's id.
        HttpURLConnection connection = (HttpURLConnection) new URL(Constants.getInstance().getMyRentalAdUrl()
                .replace(":id", String.valueOf(id))).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // getInputStream throws an IOException for an error status, so asking for an ad that isn't
        // there fails the test.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Loads the masters list from the backend and keeps it, as the splash screen does. */
    private static void loadMasters() {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getMastersUrl());
        requestModel.setRequestMethod(RequestModel.GET);
        AtomicReference<ResponseModel> answer = new AtomicReference<>();
        // answer::set receives the response on another thread; the AtomicReference makes it
        // visible to the main thread, which polls it in await.
        new ServerRequest(RuntimeEnvironment.getApplication()).sendRequest(requestModel, answer::set);
        await(() -> answer.get() != null);
        // Only the masters_list member is stored, as JSON text, the same way the splash screen
        // stores it.
        MastersList.storeMastersList(RuntimeEnvironment.getApplication(),
                JsonParser.parseString(answer.get().getPayload()).getAsJsonObject().get("masters_list").toString());
    }

    private static String text(Activity activity) {
        return TestBackend.screenText(activity.getWindow().getDecorView());
    }

    /**
     * Runs the main looper a task at a time until the condition holds (answers arrive from a
     * background thread). Unlike idling, a spinner that never stops (Razorpay's checkout, which
     * can't reach its service here, may leave one) can't hold it up.
     */
    private static void await(BooleanSupplier condition) {
        // A ten-second limit measured on the wall clock, not on Robolectric's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the main thread");
            }
            // With nothing due, the loop sleeps 5 ms so the background thread can post its answer.
            // Otherwise it runs exactly one task and tests the condition again.
            if (ShadowLooper.shadowMainLooper().isIdle()) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            } else {
                ShadowLooper.shadowMainLooper().runOneTask();
            }
        }
        // Once the condition holds, the work that followed it still runs, such as dialogs shown
        // after a reply.
        settle();
    }

    /** Runs what the main looper has due now, for at most a few hundred tasks. */
    private static void settle() {
        // Capped at 500 tasks, so a looper that keeps posting, like a spinner's animation, cannot
        // keep this loop going forever.
        for (int i = 0; i < 500 && !ShadowLooper.shadowMainLooper().isIdle(); i++) {
            ShadowLooper.shadowMainLooper().runOneTask();
        }
    }

    /** Waits for a dialog shown after the given one and returns it. */
    private static AlertDialog nextDialog(Dialog previous) {
        // A dialog other than the previous one that is showing counts as the next one; older
        // dialogs stay on record in ShadowDialog.
        await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the main-looper tasks the click queued, so the button's effects are in place before
        // the next step.
        settle();
    }

    /** Lifts a finger off the view, which is what opens the form's pickers. */
    private static void touch(Activity activity, int id) {
        long now = SystemClock.uptimeMillis();
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Touches a picker field and picks the item at the position from its dialog. */
    private static void pick(Activity activity, int id, int position) {
        // The latest dialog before the touch lets nextDialog tell the picker's dialog apart.
        Dialog before = ShadowDialog.getLatestDialog();
        touch(activity, id);
        AlertDialog dialog = nextDialog(before);
        // Passes the position as both the item position and its id.
        dialog.getListView().performItemClick(null, position, position);
        settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a row of a RecyclerView as a finger would: down and up in its middle. */
    private static void tapRow(RecyclerView recyclerView, int position) {
        View row = recyclerView.getLayoutManager().findViewByPosition(position);
        // The row's middle, measured in the RecyclerView's coordinates, which is where the touch
        // events are sent.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // ACTION_UP 50 ms after ACTION_DOWN at the same point, well under the long-press timeout,
        // so it counts as a tap.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The ad as the map screen hands it to the form. */
    private static RentalAdModel placeOfNewAd() {
        RentalAdModel model = new RentalAdModel();
        model.setLatitude(12.9352);
        model.setLongitude(77.6245);
        model.setMapAddress("80 Feet Road, Koramangala, Bengaluru, Karnataka 560034, India");
        model.setAddress1("80");
        model.setAddress2("80 Feet Road");
        model.setAddress3("Koramangala");
        model.setMasterCityName("Bengaluru Urban");
        model.setMasterStateName("Karnataka");
        model.setMasterCountryName("India");
        model.setPincode(560034);
        return model;
    }

    private RentalAdFormActivity openForm() throws IOException {
        // Signing in also sets the token that ad() sends later.
        signIn();
        loadMasters();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentalAdFormActivity.class)
                .putExtra("rental_ad_details", placeOfNewAd());
        RentalAdFormActivity form = Robolectric.buildActivity(RentalAdFormActivity.class, intent).setup().get();
        // Lets the form finish the work it queued at startup before the test reads its fields.
        settle();
        return form;
    }

    private static ViewRentalAdActivity openAd(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewRentalAdActivity.class)
                .putExtra("rental_ad_id", String.valueOf(id)).putExtra("prepend_text", "RA" + (1000 + id));
        ViewRentalAdActivity activity = Robolectric.buildActivity(ViewRentalAdActivity.class, intent).setup().get();
        // The action buttons turning visible marks the ad's details as loaded.
        await(() -> activity.findViewById(R.id.layoutRentalButtons).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The payment screen as the ad's Pay / Renew button opens it. */
    private static RentalAdPaymentActivity openPayment(int adId) {
        ViewRentalAdActivity ad = openAd(adId);
        ad.findViewById(R.id.btnPayment).performClick();
        // The Pay or Renew button starts the payment screen; it is built from that same intent.
        Intent intent = Shadows.shadowOf(ad).getNextStartedActivity();
        RentalAdPaymentActivity payment = Robolectric.buildActivity(RentalAdPaymentActivity.class, intent).setup().get();
        settle();
        return payment;
    }

    /** Taps the plan row at the position and confirms its dialog. */
    private static void choosePlan(RentalAdPaymentActivity payment, int position) {
        RecyclerView plans = payment.findViewById(R.id.rvRentalPlans);
        Dialog before = ShadowDialog.getLatestDialog();
        // The click goes to the plan layout inside the row, not to the row itself.
        plans.getLayoutManager().findViewByPosition(position).findViewById(R.id.layoutRentalPlan).performClick();
        press(nextDialog(before), AlertDialog.BUTTON_POSITIVE);
    }

    /** The device's geocoder: answers one address and keeps the place it was asked about. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static Address address;
        static double[] askedFor;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            askedFor = new double[]{latitude, longitude};
            // Always answers with the one configured address, whatever maxResults is.
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void placeFoundBySearchIsTurnedIntoAnAddressForTheForm() {
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, "80 Feet Road, Koramangala, Bengaluru, Karnataka 560034, India");
        address.setFeatureName("80");
        address.setThoroughfare("80 Feet Road");
        address.setLocality("Bengaluru");
        address.setSubAdminArea("Bengaluru Urban");
        address.setAdminArea("Karnataka");
        address.setCountryName("India");
        address.setPostalCode("560034");
        // Set before the map screen starts, so its first lookup gets this address.
        DeviceGeocoder.address = address;
        RentalAdMapActivity map = Robolectric.buildActivity(RentalAdMapActivity.class).setup().get();

        map.findViewById(R.id.etMainSearch).performClick();
        ShadowActivity shadow = Shadows.shadowOf(map);
        Intent search = shadow.getNextStartedActivity();
        // Builds the autocomplete screen from the map's search intent; typing a query and picking
        // its first result produces the result intent handed back to the map.
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        ListView list = findFirst(places.getWindow().getDecorView(), ListView.class);
        EditText query = findFirst(places.getWindow().getDecorView(), EditText.class);
        query.setText("Koramangala");
        list.performItemClick(null, 0, 0);
        // Delivers the autocomplete result to the map, which looks up the picked place's address.
        shadow.receiveResult(search, Activity.RESULT_OK, Shadows.shadowOf(places).getResultIntent());
        settle();

        // The geocoder was asked about the picked place's coordinates, to within 1e-6 degrees.
        assertEquals(12.9352, DeviceGeocoder.askedFor[0], 1e-6);
        assertEquals(77.6245, DeviceGeocoder.askedFor[1], 1e-6);
        assertEquals(View.VISIBLE, map.findViewById(R.id.layoutRentalConfirmation).getVisibility());
        assertEquals("80 Feet Road, Koramangala, Bengaluru, Karnataka 560034, India",
                ((TextView) map.findViewById(R.id.tvRentalAddress)).getText().toString());
        map.findViewById(R.id.btnContinueToRentalForm).performClick();
        Intent form = shadow.getNextStartedActivity();
        assertEquals(RentalAdFormActivity.class.getName(), form.getComponent().getClassName());
        // The model handed to the form carries the geocoded parts: the thoroughfare as address
        // line two and the sub-admin area as the city.
        RentalAdModel model = form.getParcelableExtra("rental_ad_details");
        assertEquals("80 Feet Road", model.getAddress2());
        assertEquals("Bengaluru Urban", model.getMasterCityName());

        // When the form reports back OK, the map finishes and passes RENTAL_ADS_CALLBACK up to its
        // own caller.
        shadow.receiveResult(form, Activity.RESULT_OK, new Intent().putExtra("request_type", "RENTAL_AD_FORM_CALLBACK"));
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("RENTAL_ADS_CALLBACK", shadow.getResultIntent().getStringExtra("request_type"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fills the property type step with a valid 2 BHK apartment for women. */
    private static void fillPropertyType(Activity form) {
        type(form, R.id.etAdTitle, "Airy 2 BHK near Sony signal");
        // Picker positions index the lists from the stored masters; position 2 for the room type
        // gives 2 BHK, as the stored ad's layout check later shows.
        pick(form, R.id.etPropCategory, 0);
        ((CheckBox) form.findViewById(R.id.cbFemale)).setChecked(true);
        pick(form, R.id.etPropType, 0);
        pick(form, R.id.etRoomType, 2);
        pick(form, R.id.etFurnishedLevel, 1);
        pick(form, R.id.etHowOld, 0);
        type(form, R.id.etExpectedRent, "26000");
        type(form, R.id.etDescription, "Two balconies, covered parking and lift.");
    }

    @Test
    public void submittedAdIsStoredAndGoesOnToItsPlans() throws IOException {
        RentalAdFormActivity form = openForm();
        assertEquals("80 Feet Road", ((EditText) form.findViewById(R.id.etAddressTwo)).getText().toString());
        form.findViewById(R.id.btnContinueToPropType).performClick();
        // The submit button exists only once the property type step is shown; until then
        // findViewById returns null.
        await(() -> form.findViewById(R.id.btnSubmitAd) != null);
        assertEquals(TestBackend.SEED_GUEST_MOBILE, ((EditText) form.findViewById(R.id.etContactNumber)).getText().toString());
        fillPropertyType(form);

        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.btnSubmitAd).performClick();
        // Confirms submission; the form then opens the payment screen for the new ad.
        press(nextDialog(before), AlertDialog.BUTTON_POSITIVE);
        Intent payment = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(RentalAdPaymentActivity.class.getName(), payment.getComponent().getClassName());
        // Falls back to 0 if the extra is missing, and ad(0) would then fail.
        int id = payment.getIntExtra("rental_ad_id", 0);
        ArrayList<RentalAdPlan> plans = payment.getParcelableArrayListExtra("rental_ad_plans");
        // Three plans are handed to the payment screen with the new ad.
        assertEquals(3, plans.size());

        JsonObject ad = ad(id);
        assertEquals("Airy 2 BHK near Sony signal", ad.get("ad_title").getAsString());
        assertEquals("2 BHK", ad.get("master_property_layout").getAsString());
        assertEquals("Bengaluru Urban", ad.get("master_city").getAsString());
        assertTrue(ad.get("for_girls").getAsBoolean());
        // The deposit type the form sent without the test choosing one.
        assertEquals("number_of_months", ad.get("security_deposit_type").getAsString());
        // A new ad stays pending until a plan is paid.
        assertEquals("pending", ad.get("payment_status_code").getAsString());

        // Acts as the payment screen reporting back; the form then finishes with its own callback
        // type.
        Shadows.shadowOf(form).receiveResult(payment, Activity.RESULT_OK, new Intent().putExtra("request_type", "RENTAL_AD_PAYMENT_CALLBACK"));
        assertTrue(form.isFinishing());
        assertEquals("RENTAL_AD_FORM_CALLBACK", Shadows.shadowOf(form).getResultIntent().getStringExtra("request_type"));
    }

    @Test
    public void formStopsAtTheFirstFieldThatFailsItsCheck() throws IOException {
        RentalAdFormActivity form = openForm();
        // Clears address line one, so the first step's check fails.
        type(form, R.id.etAddressOne, "");
        form.findViewById(R.id.btnContinueToPropType).performClick();
        settle();
        assertNotNull(((EditText) form.findViewById(R.id.etAddressOne)).getError());
        // A null submit button shows the form stayed on the address step.
        assertNull("the address step stays", form.findViewById(R.id.btnSubmitAd));

        type(form, R.id.etAddressOne, "Flat 12");
        form.findViewById(R.id.btnContinueToPropType).performClick();
        await(() -> form.findViewById(R.id.btnSubmitAd) != null);
        fillPropertyType(form);
        View submit = form.findViewById(R.id.btnSubmitAd);

        // A four-letter title fails the title check.
        type(form, R.id.etAdTitle, "Flat");
        submit.performClick();
        assertNotNull(((EditText) form.findViewById(R.id.etAdTitle)).getError());
        type(form, R.id.etAdTitle, "Airy 2 BHK near Sony signal");

        ((CheckBox) form.findViewById(R.id.cbFemale)).setChecked(false);
        submit.performClick();
        assertEquals("Please select at least one tenant type", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cbFemale)).setChecked(true);

        // Picking property type 0 again leaves the room type empty, and that type needs one.
        pick(form, R.id.etPropType, 0);
        submit.performClick();
        assertNotNull("a type with layouts needs one", ((EditText) form.findViewById(R.id.etRoomType)).getError());
        // Position 2 is a type without layouts, so the room type field is hidden and no longer
        // checked.
        pick(form, R.id.etPropType, 2);
        assertEquals("a room has no layouts", View.GONE, form.findViewById(R.id.tilRoomType).getVisibility());

        // A five-digit alternate number fails; it is cleared afterwards because an empty one
        // passes.
        type(form, R.id.etAlternateNumber, "98450");
        submit.performClick();
        assertNotNull(((EditText) form.findViewById(R.id.etAlternateNumber)).getError());
        type(form, R.id.etAlternateNumber, "");

        type(form, R.id.etDescription, "Nice flat");
        submit.performClick();
        assertNotNull(((EditText) form.findViewById(R.id.etDescription)).getError());
        // The hidden loading overlay and the lack of any started screen show that each failed
        // check stopped before a request was sent.
        settle();
        assertEquals(View.GONE, form.findViewById(R.id.rlLoading).getVisibility());
        assertNull("nothing was sent", Shadows.shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void paidPlanRenewsTheAdOnceCheckoutSucceeds() throws Exception {
        signIn();
        loadMasters();
        // Ad 2's plan has run out, so its button opens the plans for renewal.
        RentalAdPaymentActivity payment = openPayment(2);
        assertTrue(text(payment), text(payment).contains("Standard"));
        // Row 1 is the Standard plan.
        choosePlan(payment, 1);
        // rentalAdPaymentId is set once the backend has opened a payment for the chosen plan.
        await(() -> payment.rentalAdPaymentId != null);
        JsonArray payments = ad(2).getAsJsonArray("payments");
        // The last payment in the ad's list is the one just started.
        JsonObject started = payments.get(payments.size() - 1).getAsJsonObject();
        assertEquals("Standard", started.get("plan_name").getAsString());
        assertEquals("Pending", started.get("status").getAsString());

        // Razorpay's checkout can't reach its service here: it hands back what it would on success.
        PaymentData paymentData = new PaymentData();
        // Fills the package-private setters through reflection, using the backend's order id for
        // this payment.
        for (String[] field : new String[][]{{"setOrderId", started.get("order_id").getAsString()}, {"setSignature", "sig_test"}}) {
            Method setter = PaymentData.class.getDeclaredMethod(field[0], String.class);
            setter.setAccessible(true);
            setter.invoke(paymentData, field[1]);
        }
        Dialog before = ShadowDialog.getLatestDialog();
        payment.onPaymentSuccess("pay_test0001", paymentData);
        // OK on the success dialog closes the payment screen with its callback type.
        press(nextDialog(before), AlertDialog.BUTTON_POSITIVE);

        assertTrue(payment.isFinishing());
        assertEquals("RENTAL_AD_PAYMENT_CALLBACK", Shadows.shadowOf(payment).getResultIntent().getStringExtra("request_type"));
        JsonObject ad = ad(2);
        assertEquals("success", ad.get("payment_status_code").getAsString());
        // The Standard plan runs 30 days from today.
        assertEquals(LocalDate.now().plusDays(30).toString(), ad.get("expries_at").getAsString());
        // Index 1: ad 2's second payment, the one just made, now carries the checkout's payment
        // id.
        assertEquals("pay_test0001", ad.getAsJsonArray("payments").get(1).getAsJsonObject().get("transaction_id").getAsString());
    }

    @Test
    public void failedCheckoutLeavesTheAdDueAndAFreePlanMakesItLiveAtOnce() throws IOException {
        signIn();
        loadMasters();
        RentalAdPaymentActivity payment = openPayment(2);
        // Row 2 is a paid plan that ends in a failed checkout.
        choosePlan(payment, 2);
        await(() -> payment.rentalAdPaymentId != null);
        Dialog before = ShadowDialog.getLatestDialog();
        payment.onPaymentError(0, "Payment cancelled", new PaymentData());
        AlertDialog failed = nextDialog(before);
        press(failed, AlertDialog.BUTTON_POSITIVE);
        // After a failed payment the plans stay open, so another can be chosen.
        assertFalse("the plans stay open", payment.isFinishing());
        // The ad is still due for renewal.
        assertEquals("renew", ad(2).get("payment_status_code").getAsString());

        choosePlan(payment, 0);
        // The free plan needs no checkout: after its confirmation comes the result dialog, the
        // next one after the failure dialog.
        press(nextDialog(failed), AlertDialog.BUTTON_POSITIVE);
        assertTrue(payment.isFinishing());
        JsonObject ad = ad(2);
        assertEquals("success", ad.get("payment_status_code").getAsString());
        // The free plan makes the ad live at once for 7 days from today.
        assertEquals(LocalDate.now().plusDays(7).toString(), ad.get("expries_at").getAsString());
    }

    @Test
    public void listShowsOnlyTheGuestsAdsAndOpensOne() throws IOException {
        signIn();
        RentalAdsListActivity list = Robolectric.buildActivity(RentalAdsListActivity.class).setup().get();
        // The loading overlay going back to GONE marks the list reply as handled.
        await(() -> list.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
        String screen = text(list);
        assertTrue(screen, screen.contains("Sunny 2 BHK near Forum Mall") && screen.contains("Shop front on 27th Main"));
        // An ad that belongs to another guest is not listed.
        assertFalse("another guest's ad", screen.contains("Furnished room for working women"));

        // A real down and up on the row, which the list's touch handling turns into opening the
        // ad.
        tapRow(list.findViewById(R.id.rvAllRentalAds), 0);
        Intent view = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ViewRentalAdActivity.class.getName(), view.getComponent().getClassName());
        // Row 0 is ad 2; the id and the RA prefix text both go to the ad screen as strings.
        assertEquals("2", view.getStringExtra("rental_ad_id"));
        assertEquals("RA1002", view.getStringExtra("prepend_text"));
    }

    @Test
    public void delistedAdShowsItsNewStatus() throws IOException {
        signIn();
        ViewRentalAdActivity activity = openAd(1);
        // A live ad's payment button shows its expiry instead of offering payment.
        assertEquals("Expires on 2099-12-31", ((Button) activity.findViewById(R.id.btnPayment)).getText().toString());
        assertEquals(" Girls / Family ", ((TextView) activity.findViewById(R.id.tvAvailableFor)).getText().toString());

        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.btnDelist).performClick();
        AlertDialog reason = nextDialog(before);
        // OK with an empty reason leaves the dialog open; the assertion below relies on this.
        press(reason, AlertDialog.BUTTON_POSITIVE);
        assertTrue("a reason is required", reason.isShowing());
        ((EditText) reason.findViewById(R.id.edt_text_reason)).setText("Rented out");
        press(reason, AlertDialog.BUTTON_POSITIVE);
        // Confirms the dialog that reports the delisting; the ad screen then finishes with
        // RESULT_OK.
        press(nextDialog(reason), AlertDialog.BUTTON_POSITIVE);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("VIEW_RENTAL_AD", Shadows.shadowOf(activity).getResultIntent().getStringExtra("request_type"));
        JsonObject ad = ad(1);
        assertEquals("Delisted", ad.get("status").getAsString());
        assertEquals("Rented out", ad.get("delist_reason").getAsString());
        ViewRentalAdActivity again = openAd(1);
        // A delisted ad has no payment button.
        assertEquals(View.GONE, again.findViewById(R.id.btnPayment).getVisibility());
    }

    @Test
    public void paymentsOfAnAdAreListed() throws IOException {
        signIn();
        ViewRentalAdActivity ad = openAd(1);
        ad.findViewById(R.id.tvShowPaymentInfo).performClick();
        Intent intent = Shadows.shadowOf(ad).getNextStartedActivity();
        // Ad 1 has one payment, passed to the payments screen in the intent.
        ArrayList<PaymentModel> payments = intent.getParcelableArrayListExtra("rental_ad_payments");
        assertEquals(1, payments.size());
        RentalAdShowPaymentsActivity activity = Robolectric.buildActivity(RentalAdShowPaymentsActivity.class, intent).setup().get();
        settle();
        String screen = text(activity);
        assertTrue(screen, screen.contains("Premium") && screen.contains("pay_rseed0001"));
    }

    @Test
    public void photosPickedForAnAdAreUploadedAndListedWithIt() throws IOException {
        signIn();
        // WorkManager's own start-up (its provider) is not in this app's manifest; the worker runs at
        // once. Robolectric leaves the app's process name unset, so it is named the default one.
        Configuration configuration = new Configuration.Builder().setDefaultProcessName(Application.getProcessName())
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // Runnable::run as both executors runs work on the calling thread. setDelegate makes
        // WorkManager.getInstance return this instance, so the upload worker runs within the menu
        // click.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // Two files of 3 and 2 bytes; their sizes tell them apart on the backend.
        File photo1 = File.createTempFile("balcony", ".jpg");
        File photo2 = File.createTempFile("kitchen", ".jpg");
        Files.write(photo1.toPath(), new byte[]{1, 2, 3});
        Files.write(photo2.toPath(), new byte[]{4, 5});

        ViewRentalAdActivity ad = openAd(1);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The menu item is visible because the ad is paid and has fewer than 10 photos.
        assertTrue("paid, one approved photo of 10", ad.addPhotos.isVisible());
        Shadows.shadowOf(ad).clickMenuItem(R.id.add_photos);
        Intent gallery = Shadows.shadowOf(ad).getNextStartedActivity();
        Intent picked = new Intent();
        // Picking two photos at once returns them as ClipData items, one item per photo.
        ClipData clipData = ClipData.newRawUri("photos", Uri.fromFile(photo1));
        clipData.addItem(new ClipData.Item(Uri.fromFile(photo2)));
        picked.setClipData(clipData);
        Shadows.shadowOf(ad).receiveResult(gallery, Activity.RESULT_OK, picked);
        Intent upload = Shadows.shadowOf(ad).getNextStartedActivity();
        assertEquals(UploadRentalAdPicsActivity.class.getName(), upload.getComponent().getClassName());

        UploadRentalAdPicsActivity activity = Robolectric.buildActivity(UploadRentalAdPicsActivity.class, upload).setup().get();
        // The upload screen starts on the first of the two photos.
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.tvImagesCount)).getText().toString());
        // Done starts the upload and sends the guest back to the list.
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_done);
        settle();
        Intent list = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RentalAdsListActivity.class.getName(), list.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that this flag is set, whatever other flags
        // the intent has.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        JsonArray images = ad(1).getAsJsonArray("rental_ad_images");
        // Three images: the approved one ad 1 already had, plus the two uploaded.
        assertEquals(3, images.size());
        // The last image added; its download length of 2 bytes below matches the kitchen file.
        JsonObject added = images.get(2).getAsJsonObject();
        assertFalse("waits for approval", added.get("is_approved").getAsBoolean());
        String url = added.get("image_url").getAsString();
        assertTrue(url, url.startsWith(backend.server().baseUrl() + "files/RA1001_"));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(2, in.readAllBytes().length);
        }
    }
}
