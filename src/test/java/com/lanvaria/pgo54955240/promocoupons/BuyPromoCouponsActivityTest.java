/*
 * Drives BuyPromoCouponsActivity against the TestBackend rule after signing in and storing the
 * masters list. Each test opens the screen, waits for the coupon list, taps Buy on a row, accepts
 * the confirmation, and waits until the view model's buy LiveData holds the reply. A paid coupon
 * is settled by calling onPaymentSuccess or onPaymentError directly and then closing the payment
 * status dialog. The free coupon is added without checkout. Outcomes are read from toasts, the
 * activity's result, a row's Buy button and the backend's coupon list.
 */
package com.lanvaria.pgo54955240.promocoupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.favourite.ExtrasScreens;
import com.lanvaria.pgo54955240.network.Constants;
import com.razorpay.PaymentData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * Buying promo coupons against the backend stand-in. On sale: Stay Saver 500 (Rs. 299), Weekend
 * Pass (Rs. 149, once a guest) and the free Welcome Coupon. Razorpay's checkout can't reach its
 * service here, so the tests hand the activity the checkout's outcome themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyPromoCouponsActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        // Signs in first, then loads the masters list.
        backend.signIn();
        ExtrasScreens.loadMasters();
    }

    private static BuyPromoCouponsActivity open() {
        // setup() takes the activity through create, start and resume; awaitLoaded then waits for
        // the coupon list reply.
        BuyPromoCouponsActivity activity = Robolectric.buildActivity(BuyPromoCouponsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyPromoCouponsActivity.class)).setup().get();
        ExtrasScreens.awaitLoaded(activity);
        return activity;
    }

    private static View row(Activity activity, int position) {
        // The row view at this adapter position in the coupon RecyclerView.
        return ExtrasScreens.row(activity, R.id.rvPromoCoupons, position);
    }

    /** Taps Buy on a row and Yes in its confirmation; returns the confirmation's message. */
    private static String buy(BuyPromoCouponsActivity activity, int position) {
        row(activity, position).findViewById(R.id.btnBuy).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is read before Yes is pressed, while the confirmation is still the latest
        // dialog.
        String message = ExtrasScreens.text(confirm.getWindow().getDecorView());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    /** Waits until the screen has handled the buy reply (opened checkout or shown a message). */
    private static void awaitBuyReply(BuyPromoCouponsActivity activity) {
        // A ViewModelProvider on the same activity returns the view model instance the screen
        // uses, so its LiveData shows the screen's own reply.
        BuyPromoCouponsViewModel viewModel = new ViewModelProvider(activity).get(BuyPromoCouponsViewModel.class);
        TestBackend.awaitMain(() -> viewModel.getBuyPromoCouponLiveData().getValue() != null);
    }

    /** Closes the payment status dialog with OK; returns its message. */
    private static String closeStatus() {
        // Matching the Promo Coupon Payment title tells the status dialog apart from the
        // confirmation that was latest before it.
        TestBackend.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ExtrasScreens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Promo Coupon Payment"));
        AlertDialog status = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ExtrasScreens.text(status.getWindow().getDecorView());
        status.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.awaitMain(() -> true);
        return message;
    }

    /** What Razorpay hands back for a paid order (its setters are package-private). */
    private static PaymentData paymentData(String orderId) throws Exception {
        PaymentData paymentData = new PaymentData();
        // Each pair is a setter name and its value; getDeclaredMethod with setAccessible reaches
        // the package-private setters.
        for (String[] field : new String[][]{{"setOrderId", orderId}, {"setSignature", "signature"}}) {
            Method setter = PaymentData.class.getDeclaredMethod(field[0], String.class);
            setter.setAccessible(true);
            setter.invoke(paymentData, field[1]);
        }
        return paymentData;
    }

    @Test
    public void aBoughtCouponIsPaidThroughCheckoutAndReportedToTheCaller() throws Exception {
        BuyPromoCouponsActivity activity = open();
        // Three coupons are on sale, with Stay Saver 500 in the first row.
        assertEquals(3, ExtrasScreens.rows(activity, R.id.rvPromoCoupons));
        assertTrue(ExtrasScreens.text(row(activity, 0)).contains("Stay Saver 500"));

        assertTrue(buy(activity, 0).contains("Buy Stay Saver 500 for Rs. 299?"));
        awaitBuyReply(activity);
        // The order id and payment id are passed straight to the success callback, since checkout
        // never runs.
        activity.onPaymentSuccess("pay_test_1", paymentData("order_pcpo_1"));

        assertTrue(closeStatus().contains("Payment received. Stay Saver 500 is added to your wallet."));
        // After the status dialog closes, the screen finishes with RESULT_OK and a request_type
        // the caller can read.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("PROMO_COUPONS_CALLBACK", Shadows.shadowOf(activity).getResultIntent().getStringExtra("request_type"));
    }

    @Test
    public void aFreeCouponNeedsNoCheckoutAndCanBeHadOnlyOnce() {
        BuyPromoCouponsActivity activity = open();
        // Row 2 is the free Welcome Coupon.
        assertTrue(buy(activity, 2).contains("Add Welcome Coupon to your wallet for free?"));
        awaitBuyReply(activity);
        // A free coupon skips checkout and is confirmed with a toast.
        assertEquals("Welcome Coupon is added to your wallet.", ShadowToast.getTextOfLatestToast());
        // A freshly opened screen loads the list again; once the free coupon is taken its Buy
        // button is gone.
        assertEquals(View.GONE, row(open(), 2).findViewById(R.id.btnBuy).getVisibility());
    }

    @Test
    public void aFailedPaymentBuysNothing() {
        BuyPromoCouponsActivity activity = open();
        buy(activity, 1);
        awaitBuyReply(activity);
        // An error code, a cancel message and null payment data.
        activity.onPaymentError(2, "Payment cancelled by user", null);
        assertTrue(closeStatus().contains("The payment did not go through"));
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        // Reads the backend's list directly: Weekend Pass, the second coupon, can still be bought,
        // so the failed payment bought nothing.
        JsonObject weekendPass = ExtrasScreens.get(Constants.getInstance().getPromoCouponsUrl()).getAsJsonArray("promo_coupons").get(1).getAsJsonObject();
        assertTrue(weekendPass.get("can_buy").getAsBoolean());
    }
}
