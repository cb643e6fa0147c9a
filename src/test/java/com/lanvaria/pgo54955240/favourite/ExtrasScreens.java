package com.lanvaria.pgo54955240.favourite;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the tests of the favourites, visits, offers, coupons, reviews and booking requests screens
 * share: the signed-in seed guest, waiting for a screen's list, its rows and texts.
 */
public final class ExtrasScreens {

    private ExtrasScreens() {
    }

    /** Loads the masters list from the backend and keeps it, as the splash screen does. */
    public static void loadMasters() {
        MastersList.storeMastersList(RuntimeEnvironment.getApplication(),
                get(Constants.getInstance().getMastersUrl()).get("masters_list").toString());
    }

    /** Waits until the screen's loading overlay is gone. */
    public static void awaitLoaded(Activity activity) {
        View loading = activity.findViewById(R.id.layoutLoading);
        TestBackend.awaitMain(() -> loading.getVisibility() == View.GONE);
    }

    public static String text(View view) {
        return TestBackend.screenText(view);
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The number of rows a screen's list shows (0 without an adapter). */
    public static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null || list.getVisibility() != View.VISIBLE ? 0 : list.getAdapter().getItemCount();
    }

    /** The laid-out view of a list's row, with its binding executed (on the next frame). */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A GET through the app's own request class, as the signed-in guest; the reply's JSON. */
    public static JsonObject get(String url) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(url);
        requestModel.setRequestMethod(RequestModel.GET);
        AtomicReference<ResponseModel> answer = new AtomicReference<>();
        new ServerRequest(RuntimeEnvironment.getApplication()).sendRequest(requestModel, answer::set);
        TestBackend.awaitMain(() -> answer.get() != null);
        return JsonParser.parseString(answer.get().getPayload()).getAsJsonObject();
    }
}
