/*
 * Exercises MainActivity under the ShellScreens rule, which signs the seed guest in, grants
 * notifications and destroys every screen started through shell.start after each test. The tests
 * cover the bottom tabs and push-token registration, push and deep-link intents that redirect on
 * start, and the QR scan round trip through QrScannerActivity's result. They also cover the
 * notifications and wallet tabs against seeded data. Navigation is checked with
 * ShellScreens.opened, which consumes the next started intent. Effects on the server are read back
 * with direct calls such as unreadCount.
 */
package com.lanvaria.pgo54955240.main;

import static com.lanvaria.pgo54955240.main.ShellScreens.next;
import static com.lanvaria.pgo54955240.main.ShellScreens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.amigo.AmigoActivity;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.firebase.PGOFirebaseMessagingService;
import com.lanvaria.pgo54955240.firebase.PushMessageModel;
import com.lanvaria.pgo54955240.main.bookings.MyBookingsFragment;
import com.lanvaria.pgo54955240.main.bookings.ShowBookingDetailsActivity;
import com.lanvaria.pgo54955240.main.home.HomeFragment;
import com.lanvaria.pgo54955240.main.notification.NotificationFragment;
import com.lanvaria.pgo54955240.main.wallet.MyWalletFragment;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.profile.GuestProfileActivity;
import com.lanvaria.pgo54955240.scanner.QrScannerActivity;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen: its tabs and the device registration, the push and deep-link intents it is
 * started with, the app bar and the QR scanner, and the notifications and wallet tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ShellScreens shell = new ShellScreens();

    private static Fragment tab(MainActivity activity) {
        // Running the main looper lets a pending fragment transaction commit before the container
        // is read.
        ShellScreens.awaitMain(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Selects the tab and waits for its fragment's first answer. */
    private static View openTab(MainActivity activity, int menuId) {
        ((BottomNavigationView) activity.findViewById(R.id.ivIntro)).setSelectedItemId(menuId);
        // The loading overlay waited on is looked up under the tab's own view, not under the
        // activity.
        View view = tab(activity).getView();
        ShellScreens.awaitLoaded(view);
        return view;
    }

    private static Intent push(String json) {
        // Builds the intent a push tap carries, with the redirect flag and a PushMessageModel
        // parsed from the JSON, so each case sets only the fields it needs.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("push_notification_redirect", true)
                .putExtra("push_notification_data", new Gson().fromJson(json, PushMessageModel.class));
    }

    @Test
    public void tabsLoadTheirFragmentsAndANewPushTokenIsAdded() {
        // After onNewToken the register flag in SessionManager is set. It clears only after
        // MainActivity has started.
        Robolectric.setupService(PGOFirebaseMessagingService.class).onNewToken("fcm-token-0001");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertTrue(session.getIfFcmTokenBeRegister());
        MainActivity activity = shell.start(MainActivity.class);
        // The flag is cleared only once the server has added the device.
        ShellScreens.awaitMain(() -> !session.getIfFcmTokenBeRegister());
        // Home is the tab shown at start, and the other three follow the selected menu item.
        assertTrue(tab(activity) instanceof HomeFragment);

        BottomNavigationView tabs = activity.findViewById(R.id.ivIntro);
        tabs.setSelectedItemId(R.id.menu_wallet);
        assertTrue(tab(activity) instanceof MyWalletFragment);
        tabs.setSelectedItemId(R.id.menu_notification);
        assertTrue(tab(activity) instanceof NotificationFragment);
        tabs.setSelectedItemId(R.id.menu_bookings);
        assertTrue(tab(activity) instanceof MyBookingsFragment);

        // ivProfile opens the guest profile and main_tabs opens AmigoActivity. Each opened call
        // consumes its intent before the next click.
        activity.findViewById(R.id.ivProfile).performClick();
        opened(activity, GuestProfileActivity.class);
        activity.findViewById(R.id.main_tabs).performClick();
        opened(activity, AmigoActivity.class);
    }

    @Test
    public void pushAndDeepLinkIntentsOpenTheScreenTheyName() {
        // A booking push carrying booking_id 2 redirects straight to ShowBookingDetailsActivity
        // with that id.
        MainActivity activity = shell.start(MainActivity.class, push("{\"pgo_message_id\":\"31\",\"notification_type\":\"booking\",\"booking_id\":\"2\"}"));
        Intent next = opened(activity, ShowBookingDetailsActivity.class);
        assertEquals("2", next.getStringExtra("booking_id"));

        // A deep link passes property id 4 as deep_link_data. The property screen gets
        // from_qr_scanner 2, which sets it apart from a scan, and a scan passes 1 below.
        activity = shell.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("deep_link_redirect", true).putExtra("deep_link_data", "4"));
        next = opened(activity, ViewPropertyDetailsActivity.class);
        assertEquals("4", next.getStringExtra("property_id"));
        assertEquals(2, next.getIntExtra("from_qr_scanner", 0));
    }

    /** The camera can't run here: the test plays the library's part and hands the screen a decoded code. */
    private static void scan(QrScannerActivity scanner, String contents) {
        scanner.barcodeResult(new BarcodeResult(new Result(contents, null, null, BarcodeFormat.QR_CODE), null));
    }

    @Test
    public void scannedPropertyCodeOpensThatProperty() {
        MainActivity activity = shell.start(MainActivity.class);
        // The app title starts the scanner for a result, so its intent is taken from
        // getNextStartedActivityForResult and reused when the result is delivered.
        activity.findViewById(R.id.ivAppTitle).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrScannerActivity.class.getName(), intent.getComponent().getClassName());

        QrScannerActivity scanner = shell.start(QrScannerActivity.class, intent);
        // A link without a property path gives the invalid-code toast and leaves the scanner open
        // with no result.
        scan(scanner, "https://pgo.example");
        assertEquals(activity.getString(R.string.invalid_qr_code), ShadowToast.getTextOfLatestToast());
        assertTrue(!scanner.isFinishing() && shadowOf(scanner).getResultIntent() == null);

        // A properties/view/5 link finishes the scanner with RESULT_OK and a QR_SCANNER_CALLBACK
        // result.
        scan(scanner, "https://pgo.example/properties/view/5");
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("QR_SCANNER_CALLBACK", result.getStringExtra("request_type"));

        // receiveResult delivers the result for the same request intent, and MainActivity then
        // opens property 5 with from_qr_scanner 1.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, result);
        Intent next = opened(activity, ViewPropertyDetailsActivity.class);
        assertEquals("5", next.getStringExtra("property_id"));
        assertEquals(1, next.getIntExtra("from_qr_scanner", 0));
    }

    /** The seed guest's 8 messages, newest first: id 4 (row 4) is a web page, id 1 (row 7) a plain message. */
    @Test
    public void notificationTapOpensItsPageAndIsReportedExceptForGuestMessages() {
        MainActivity activity = shell.start(MainActivity.class);
        // Rows run from id 8 at row 0 down, so row = 8 - id: id 4 is row 4, id 1 is row 7 and row
        // 5 is id 3.
        RecyclerView list = openTab(activity, R.id.menu_notification).findViewById(R.id.rvNotifications);
        assertEquals(8, ShellScreens.rows(list));

        // tapRow dispatches a real down and up pair, so the list's touch handling, not a direct
        // click, opens the page.
        ShellScreens.tapRow(list, 4);
        Intent next = opened(activity, WebViewActivity.class);
        assertEquals("https://example.com/pgo/blog/monsoon-tips", next.getStringExtra("url"));
        assertEquals("Monsoon tips", next.getStringExtra("title"));
        // The tap is reported to the server, which brings the unread count to 7.
        ShellScreens.awaitMain(() -> ShellScreens.unreadCount() == 7);

        // Row 7, id 1, starts no screen. Row 5, id 3, is tapped next, and the count reaches 6.
        ShellScreens.tapRow(list, 7);
        assertNull(next(activity));
        ShellScreens.tapRow(list, 5);
        ShellScreens.awaitMain(() -> ShellScreens.unreadCount() == 6);
    }

    /** The seed guest has 500 points and has used 150; the test buys a Rs. 299 coupon first. */
    @Test
    public void walletShowsItsTotalsAndRefundsACouponFromItsRow() throws Exception {
        // Buys coupon 1 through the API. The order's pcpo_payment_id and order_id fill the
        // payment-update URL's placeholders, with status 1, an empty error code and a fixed
        // transaction id and signature.
        JsonObject order = ShellScreens.call("POST", Constants.getInstance().getBuyPromoCouponsUrl(), "{\"promo_coupon_id\":1}");
        ShellScreens.call("POST", Constants.getInstance().getUpdatePromoCouponPaymentUrl()
                .replace(":id", order.get("pcpo_payment_id").getAsString()).replace(":transaction_id", "pay_w1")
                .replace(":status", "1").replace(":error_code", "").replace(":razorpay_order_id", order.get("order_id").getAsString())
                .replace(":razorpay_signature", "sig"), "");
        // Total 500 minus 150 used gives the 350 usable points, and the bought coupon makes Rs.
        // 299 refundable.
        MainActivity activity = shell.start(MainActivity.class);
        View tab = openTab(activity, R.id.menu_wallet);
        String screen = ShellScreens.text(tab);
        assertTrue(screen, screen.contains("Total wallet points: 500") && screen.contains("Usable wallet points: 350")
                && screen.contains("Refundable amount: Rs. 299"));
        RecyclerView log = tab.findViewById(R.id.rvMyWallet);
        // The log has three rows before the refund, and row 0 carries the bought coupon's refund
        // button.
        assertEquals(3, ShellScreens.rows(log));

        ShellScreens.row(log, 0).findViewById(R.id.btnRefund).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().startsWith("Rs. 299 will go back"));
        // Confirming sends the refund. The wait then polls until the log gains a fourth row, and
        // the refundable amount drops to Rs. 0. The coupon's row, now at position 1, hides its
        // refund button.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ShellScreens.awaitMain(() -> ShellScreens.rows(log) == 4);
        assertEquals("Refund of Rs. 299 for Stay Saver 500 initiated.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShellScreens.text(tab).contains("Refundable amount: Rs. 0"));
        assertEquals(View.GONE, ShellScreens.row(log, 1).findViewById(R.id.btnRefund).getVisibility());
    }
}
