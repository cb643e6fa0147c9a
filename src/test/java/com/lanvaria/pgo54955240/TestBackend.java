package com.lanvaria.pgo54955240;

import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.network.Constants;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import pgo.backend.BackendServer;

/**
 * Starts the backend stand-in on a free port for a test class and points the app's base URL at it.
 */
public class TestBackend extends ExternalResource {

    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        resetViewModelFactory();
        initFirebase();
        // Animations off, as a device's developer options can set: an endless one (a spinner)
        // would keep the main looper busy for ever.
        android.animation.ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        server = BackendServer.start(0);
        System.setProperty(Constants.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        awaitRequests();
        server.stop();
        System.clearProperty(Constants.BASE_URL_PROPERTY);
    }

    /**
     * Initialises Firebase as its content provider does on a device (Robolectric doesn't start the
     * manifest's providers).
     */
    public static void initFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Lifecycle keeps the first Application in a static factory; each Robolectric test has a new
     * one, so the factory is dropped and made again for this test's Application.
     */
    private static void resetViewModelFactory() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Lets the app's requests still on their way (a next page that a scroll asked for) answer in
     * this test: an answer posted after it ends would run in the next test, with this one's context.
     */
    private static void awaitRequests() {
        try {
            java.lang.reflect.Field executor = com.lanvaria.pgo54955240.network.ServerRequest.class.getDeclaredField("executor");
            executor.setAccessible(true);
            java.util.concurrent.ThreadPoolExecutor requests = (java.util.concurrent.ThreadPoolExecutor) executor.get(null);
            awaitMain(() -> requests.getActiveCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public BackendServer server() {
        return server;
    }

    /** The OTP of the last SMS the backend sent. */
    public String lastOtp() {
        String sms = server.sentSms().get(server.sentSms().size() - 1);
        return sms.replaceAll("\\D+", " ").trim().replaceAll(".* ", "");
    }

    /** The seed's known guest. */
    public static final String SEED_GUEST_MOBILE = "9876543210";

    public String signIn() throws IOException {
        return signIn(SEED_GUEST_MOBILE);
    }

    /**
     * Signs the guest in on the backend (verify mobile, then the OTP of its SMS) and keeps the
     * session and guest details in SessionManager as the OTP screen does. Returns the access token.
     */
    public String signIn(String mobile) throws IOException {
        JsonObject otp = post(Constants.getInstance().getVerifyMobileUrl(), "{\"mobile\":\"" + mobile + "\",\"is_resend\":false}");
        JsonObject verified = post(Constants.getInstance().getVerifyOtpUrl()
                .replace(":url_id", otp.get("url_id").getAsString()).replace(":otp", lastOtp()), "");
        JsonObject guestDetails = verified.getAsJsonObject("guest_details");
        String token = guestDetails.get("access_token").getAsString();
        SessionManager sessionManager = new SessionManager(RuntimeEnvironment.getApplication());
        sessionManager.storeGuestDetails(guestDetails.toString());
        sessionManager.createSession(token);
        return token;
    }

    /** Registers a new guest on the backend, with a friend's referral code or "". */
    public void register(String mobile, String name, String referralCode) throws IOException {
        JsonObject otp = post(Constants.getInstance().getVerifyMobileUrl(), "{\"mobile\":\"" + mobile + "\",\"is_resend\":false}");
        post(Constants.getInstance().getCreateUserUrl(), "{\"url_id\":" + otp.get("url_id") + ",\"name\":\"" + name
                + "\",\"referral_code\":\"" + referralCode + "\"}");
    }

    private static JsonObject post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from a background thread). */
    public static void awaitMain(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is asked once a round, so it may consume what it finds.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the main thread");
            }
            runDueTasks();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        runDueTasks();
    }

    /**
     * Runs the main looper until the supplier gives a value or the activity finishes, for at most
     * the given time.
     */
    public static void awaitScreen(android.app.Activity activity, java.util.function.Supplier<?> next, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (next.get() == null && !activity.isFinishing() && System.currentTimeMillis() < end) {
            runDueTasks();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        runDueTasks();
    }

    /** The texts of the visible views under the root, one per line (fields as "[field] text (hint)"). */
    public static String screenText(android.view.View root) {
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        return text.toString();
    }

    private static void collectText(android.view.View view, StringBuilder text) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.EditText) {
            android.widget.EditText editText = (android.widget.EditText) view;
            text.append("[field] ").append(editText.getText())
                    .append(editText.getHint() != null ? " (hint: " + editText.getHint() + ")" : "").append('\n');
        } else if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            text.append(view.isClickable() ? "[button] " : "").append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }

    /**
     * Runs the main looper's tasks that are due, at most a bounded number a call, so that a view
     * that reposts itself without end (a checkout spinner) can't hold the test.
     */
    public static void runDueTasks() {
        ShadowLooper looper = ShadowLooper.shadowMainLooper();
        for (int i = 0; i < 500 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    public static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
