/*
 * Tests buying PGO Prime under Robolectric through the ShellScreens rule. Before each test the
 * masters list is stored, then PgoPrimeActivity is started and the test waits until it has loaded.
 * buy() taps the offer, checks and accepts the confirmation, and waits until the view model's
 * LiveData holds the purchase the backend opened. The tests then call onPaymentSuccess or
 * onPaymentError themselves and wait for the status dialog shown after the one that was latest
 * before. Finally they check the stored GuestDetails, the screen text and the activity's result.
 */
package com.lanvaria.pgo54955240.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.main.ShellScreens;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.razorpay.OpinionatedSoln;
import com.razorpay.PaymentData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * PGO Prime: the plan, buying it, the Razorpay outcome reported to the backend. Checkout can't
 * reach its service here, so the test itself calls the screen's payment callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class PgoPrimeActivityTest {

    @Rule
    public ShellScreens shell = new ShellScreens();

    private PgoPrimeActivity activity;

    @Before
    public void openPrime() throws Exception {
        // Stored before start(), so the screen already has the masters when it first loads.
        ShellScreens.loadMasters();
        activity = shell.start(PgoPrimeActivity.class);
        ShellScreens.awaitLoaded(activity);
    }

    /** Confirms the purchase; returns the one the backend opened. */
    private BuyPrimeMembershipModel buy() {
        activity.findViewById(R.id.btnOffers).performClick();
        // The confirmation is the most recent dialog Robolectric has recorded.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pay Rs. 999 for a year of PGO Prime?", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the backend's purchase reply to reach the LiveData on the main thread; the
        // value stays null until then.
        ShellScreens.awaitMain(() -> activity.pgoPrimeViewModel.getBuyPrimeMembershipModelLiveData().getValue() != null);
        return (BuyPrimeMembershipModel) activity.pgoPrimeViewModel.getBuyPrimeMembershipModelLiveData().getValue();
    }

    private static String message(Dialog dialog) {
        // android.R.id.message is the TextView an AlertDialog shows its message in.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static AlertDialog awaitNewDialog(Dialog before) {
        // Comparing with the dialog that was latest before the callback tells the new status
        // dialog apart from the confirmation still on record. isShowing then waits until it is on
        // screen.
        ShellScreens.awaitMain(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean storedPrime() {
        // Reads the guest details the app stored, not the screen, so the check covers what was
        // saved.
        return new GuestDetails().getGuestDetailsInstance(RuntimeEnvironment.getApplication()).isPrimeMember();
    }

    @Test
    public void paidCheckoutMakesTheGuestAMember() {
        assertTrue(ShellScreens.text(activity).contains("Rs. 999"));
        // Checkout's SDK version check can't reach its service here: the test marks it done.
        OpinionatedSoln.INSTANCE.setAlertShownForStatus(true);
        BuyPrimeMembershipModel purchase = buy();
        // Runs the main-looper tasks queued after the purchase reply, so the checkout launch has
        // happened before the started intent is read below.
        TestBackend.runDueTasks();
        // The amount is in paise, a hundredth of a rupee: Rs. 999 × 100 = 99900.
        assertEquals("99900", purchase.getAmount());
        // Checkout.open started the checkout screen that the manifest declares.
        Intent checkout = Shadows.shadowOf(activity).getNextStartedActivity();
        // Resolving the intent through the package manager shows the manifest declares its target
        // activity.
        ResolveInfo declared = activity.getPackageManager().resolveActivity(checkout, 0);
        assertEquals("com.razorpay.CheckoutActivity", declared.activityInfo.name);
        // OpinionatedSoln.INSTANCE is a single shared object, so the flag is put back before the
        // rest of the test and any later test.
        OpinionatedSoln.INSTANCE.setAlertShownForStatus(false);
        Dialog before = ShadowDialog.getLatestDialog();
        // The anonymous PaymentData returns the backend's own order id and a signature, which is
        // what a successful checkout hands back.
        activity.onPaymentSuccess("pay_P100", new PaymentData() {
            @Override
            public String getOrderId() {
                return purchase.getOrderId();
            }

            @Override
            public String getSignature() {
                return "sig_test";
            }
        });
        AlertDialog status = awaitNewDialog(before);
        assertEquals("Payment received. Welcome to PGO Prime!", message(status));
        // OK on the status dialog hands control back to the screen, which then refreshes and
        // records the membership.
        status.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the click to its listener through the main looper.
        TestBackend.runDueTasks();
        // Waits for the screen to reload after the payment, so the text check sees the membership
        // message.
        ShellScreens.awaitLoaded(activity);
        assertTrue(storedPrime());
        assertTrue(ShellScreens.text(activity).contains(activity.getString(R.string.prime_member_now)));
        assertEquals("PRIME_MEMBERSHIP_CALLBACK", Shadows.shadowOf(activity).getResultIntent().getStringExtra("request_type"));
    }

    @Test
    public void failedCheckoutLeavesTheGuestWithoutPrime() {
        buy();
        Dialog before = ShadowDialog.getLatestDialog();
        // An empty PaymentData has neither an order id nor a signature; code 2 comes with a cancel
        // message.
        activity.onPaymentError(2, "Payment cancelled", new PaymentData());
        AlertDialog status = awaitNewDialog(before);
        assertEquals("The payment did not go through. You are not a Prime member yet.", message(status));
        status.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(storedPrime());
        assertFalse(ShellScreens.text(activity).contains(activity.getString(R.string.prime_member_now)));
        // A failed payment leaves the result cancelled, so the caller sees no purchase.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }
}
