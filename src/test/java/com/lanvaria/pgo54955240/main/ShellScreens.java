package com.lanvaria.pgo54955240.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The backend with the seed guest signed in; the screens a test starts are destroyed after it, so
 * that none stays on the EventBus. Also: a screen's texts, list rows, calls as the guest.
 */
public class ShellScreens extends TestBackend {

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The guest has allowed notifications and is signed in. */
    @Override
    protected void before() throws Throwable {
        super.before();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        signIn();
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // Already destroyed.
            }
        }
        EventBus.getDefault().removeAllStickyEvents();
        super.after();
    }

    /** Keeps the masters list as the splash screen does. */
    public static void loadMasters() throws IOException {
        MastersList.storeMastersList(RuntimeEnvironment.getApplication(),
                call("GET", Constants.getInstance().getMastersUrl(), null).get("masters_list").toString());
    }

    public <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        started.add(controller);
        return controller.setup().get();
    }

    public <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen the activity started last (consumed). */
    public static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Checks the screen the activity started last; its intent. */
    public static Intent opened(Activity activity, Class<? extends Activity> screen) {
        Intent next = next(activity);
        Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until the loading overlay under the root is gone. */
    public static void awaitLoaded(View root) {
        View loading = root.findViewById(R.id.layoutLoading);
        awaitMain(() -> loading.getVisibility() == View.GONE);
    }

    public static void awaitLoaded(Activity activity) {
        awaitLoaded(activity.getWindow().getDecorView());
    }

    /** The texts shown, once the bindings waiting for a frame have run. */
    public static String text(View root) {
        bind(root);
        return screenText(root);
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static void bind(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bind(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Lays the list out and returns the view of its row. */
    public static View row(RecyclerView list, int position) {
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            list.scrollToPosition(position);
        }
        View row = list.getLayoutManager().findViewByPosition(position);
        bind(row);
        return row;
    }

    /** Taps a row of the list as a finger would: down and up in its middle. */
    public static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        awaitMain(() -> true);
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A request as the signed-in guest, straight from the test; the reply's JSON. */
    public static JsonObject call(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + new SessionManager(RuntimeEnvironment.getApplication()).getAccessToken());
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The guest's unread notifications, as home counts them. */
    public static int unreadCount() {
        try {
            return call("GET", Constants.getInstance().getHomePrefsUrl(), null).get("unread_pgo_messages_count").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
