package com.lanvaria.pgo54955240.main.bookings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.payment.BookingPaymentActivity;
import com.lanvaria.pgo54955240.payment.PaymentUpdateStatusActivity;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.razorpay.PaymentData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Steps the booking tests share: signing in, starting the screen an activity asked for, dialogs,
 * handing a result back, paying, and reading the backend stand-in as the signed-in guest.
 */
public final class BookingSupport {

    private BookingSupport() {
    }

    /** Signs the seed guest in and keeps the masters list as the splash screen does. */
    public static void signIn(TestBackend backend) throws Exception {
        backend.signIn();
        loadMasters();
    }

    /** Loads the masters list from the backend and keeps it, as the splash screen does. */
    public static void loadMasters() {
        JsonObject reply = send(Constants.getInstance().getMastersUrl(), RequestModel.GET, null);
        MastersList.storeMastersList(RuntimeEnvironment.getApplication(), reply.get("masters_list").toString());
    }

    /** A backend answer for the signed-in guest, sent the way the app sends its requests. */
    public static JsonObject send(String url, String method, String payload) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(url);
        requestModel.setRequestMethod(method);
        requestModel.setPayload(payload);
        AtomicReference<ResponseModel> answer = new AtomicReference<>();
        new ServerRequest(RuntimeEnvironment.getApplication()).sendRequest(requestModel, answer::set);
        TestBackend.awaitMain(() -> answer.get() != null);
        return JsonParser.parseString(answer.get().getPayload()).getAsJsonObject();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The booking details screen as the bookings tab opens it, once the booking is shown. */
    public static ShowBookingDetailsActivity details(String bookingId) {
        ShowBookingDetailsActivity activity = start(ShowBookingDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowBookingDetailsActivity.class).putExtra("booking_id", bookingId));
        View loading = activity.findViewById(R.id.layoutLoading);
        TestBackend.awaitMain(() -> loading.getVisibility() == View.GONE);
        return activity;
    }

    /** The next screen the activity starts, waiting for the backend's answer that leads to it. */
    public static Intent next(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        try {
            TestBackend.awaitMain(() -> {
                if (next.get() == null) {
                    next.set(Shadows.shadowOf(activity).getNextStartedActivity());
                }
                return next.get() != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no next screen; toast " + ShadowToast.getTextOfLatestToast() + "; screen:\n" + text(activity), e);
        }
        return next.get();
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    public static void answer(Activity caller, Intent started, Activity finished) {
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        TestBackend.runDueTasks();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE ...) of the dialog shown last. */
    public static void tapDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(which).performClick();
        TestBackend.runDueTasks();
    }

    /**
     * Goes through the payment screen: the first option, the terms, no GSTIN, then for an online
     * payment Razorpay's success (checkout can't reach its service here), and the status screen's
     * My Bookings button. Returns the payment screen, finished with its result.
     */
    public static BookingPaymentActivity pay(Intent paymentIntent, String razorpayPaymentId) {
        BookingPaymentActivity payment = start(BookingPaymentActivity.class, paymentIntent);
        ((CheckBox) payment.findViewById(R.id.cbTerms)).setChecked(true);
        payment.findViewById(R.id.btnContinueToPayment).performClick();
        TestBackend.runDueTasks();
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        View loading = payment.findViewById(R.id.layoutLoading);
        TestBackend.awaitMain(() -> loading.getVisibility() == View.GONE);
        Intent status = Shadows.shadowOf(payment).getNextStartedActivity();
        if (status == null || !status.getComponent().getClassName().equals(PaymentUpdateStatusActivity.class.getName())) {
            // Checkout shows its loader dialog until its own screen returns, which can't happen
            // here; it is closed as checkout closes it (its spinner would otherwise run on).
            Dialog loader = ShadowDialog.getLatestDialog();
            if (loader != null && !(loader instanceof AlertDialog) && loader.isShowing()) {
                loader.dismiss();
            }
            payment.onPaymentSuccess(razorpayPaymentId, new PaymentData());
            status = next(payment);
        }
        PaymentUpdateStatusActivity statusScreen = start(PaymentUpdateStatusActivity.class, status);
        statusScreen.findViewById(R.id.btnMyBookings).performClick();
        answer(payment, status, statusScreen);
        return payment;
    }

    /** Taps a row of the list as a finger would: down and up in its middle, once it is laid out. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestBackend.runDueTasks();
    }

    public static String text(Activity activity) {
        return TestBackend.screenText(activity.getWindow().getDecorView());
    }
}
