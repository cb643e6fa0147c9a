package com.lanvaria.pgo54955240.results;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.results.model.RentalAdsModel;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What the search tests share: the signed-in guest with the masters list (as the splash screen
 * leaves them), GETs to the backend stand-in, screens started, taps and drags, the rows shown.
 */
public final class SearchTestSupport {

    public static final int PAGE_SIZE = 5;

    private SearchTestSupport() {
    }

    public static String signInWithMasters(TestBackend backend) throws IOException {
        String token = backend.signIn();
        MastersList.storeMastersList(RuntimeEnvironment.getApplication(), get(Constants.getInstance().getMastersUrl(), token).get("masters_list").toString());
        return token;
    }

    public static JsonObject get(String url, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + token);
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen and waits until its loading screen is gone (or it finished). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = start(type, intent);
        TestBackend.awaitMain(() -> activity.isFinishing() || activity.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
        return activity;
    }

    public static ResultActivity results(QueryModel query) {
        return open(ResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("query", query));
    }

    /** A package-private field, as a test of the owner's package would read it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A package-private method of a screen's part, called as a test of its package would. */
    @SuppressWarnings("unchecked")
    public static <T> T invoke(Object owner, String name, Object... arguments) {
        for (Method method : owner.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
                try {
                    method.setAccessible(true);
                    return (T) method.invoke(owner, arguments);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no method " + name);
    }

    /** Lays the list out in a phone-sized (or, to drag it, a short) window. */
    public static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    public static void layOut(RecyclerView list) {
        layOut(list, 1920);
    }

    /** Drags the list to its last row; the screen's scroll listener may then ask for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        layOut(list, 200);
        list.scrollBy(0, 100000);
    }

    /** A finger's tap on the row: down and up in its middle. */
    public static void tapRow(RecyclerView list, int position) {
        layOut(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        touch(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, true);
    }

    public static void touch(View view, float x, float y, boolean down) {
        long now = SystemClock.uptimeMillis();
        if (down) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The property rows of the results, leaving out the ads between them. */
    public static List<PropertiesModel> rows(RecyclerView list) {
        List<PropertiesModel> properties = new ArrayList<>();
        for (Object row : SearchTestSupport.<List<?>>field(list.getAdapter(), "searchResultsList")) {
            if (row instanceof PropertiesModel) {
                properties.add((PropertiesModel) row);
            }
        }
        return properties;
    }

    public static List<String> rowIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        rows(list).forEach(row -> ids.add(row.getId()));
        return ids;
    }

    public static List<RentalAdsModel> rentals(RecyclerView list) {
        return field(list.getAdapter(), "searchResultsRentalsList");
    }

    public static List<String> rentalIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        rentals(list).forEach(ad -> ids.add(ad.getId()));
        return ids;
    }
}
