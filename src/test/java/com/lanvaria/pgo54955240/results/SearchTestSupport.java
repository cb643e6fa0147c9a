package com.lanvaria.pgo54955240.results;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What the search tests share: a signed-in guest with the masters list as the splash screen
 * leaves them, direct calls to the backend stand-in, and taps and scrolls on lists.
 */
public final class SearchTestSupport {

    private SearchTestSupport() {
    }

    /** Signs the seed guest in and stores the masters list; returns the access token. */
    public static String signInWithMasters(TestBackend backend) throws IOException {
        String token = backend.signIn();
        JsonObject masters = call("GET", Constants.getInstance().getMastersUrl(), null, token);
        MastersList.storeMastersList(RuntimeEnvironment.getApplication(), masters.get("masters_list").toString());
        return token;
    }

    public static JsonObject call(String method, String url, String body, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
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

    /** Lays the list out on a phone-sized area so that its rows exist. */
    public static void layOut(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }

    /** Taps a row as a finger would: down and up in its middle. */
    public static void tapRow(RecyclerView recyclerView, int position) {
        layOut(recyclerView);
        View row = recyclerView.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Scrolls to the last row, which lets the screen's scroll listener ask for the next page. */
    public static void scrollToEnd(RecyclerView recyclerView) {
        layOut(recyclerView);
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        layOut(recyclerView);
    }

    /** The property ids of the rows, leaving out the ads between them. */
    public static List<String> rowIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        try {
            Field rows = SearchResultsAdapter.class.getDeclaredField("searchResultsList");
            rows.setAccessible(true);
            for (Object row : (List<?>) rows.get(list.getAdapter())) {
                if (row instanceof PropertiesModel) {
                    ids.add(((PropertiesModel) row).getId());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return ids;
    }
}
