package com.lanvaria.pgo54955240.common;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.dialog.PGODialogModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. When the device is offline as a screen comes to the front, or a
 * {@link NetworkError} is posted while it is in front, it shows an error dialog and then calls
 * {@link #onNetworkResponseError()}, in which each screen decides what to do (most close).
 */
public abstract class PGOActivity extends AppCompatActivity {

    private static final int NETWORK_ERROR_DIALOG = 9001;

    private boolean networkErrorShowing;

    /**
     * Called after the user closed the dialog of a network error.
     */
    public abstract void onNetworkResponseError();

    @Override
    protected void onResume() {
        super.onResume();
        // Registered from onResume and released in onDestroy, as the screens themselves do, so a
        // screen's own guarded register call finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!isNetworkAvailable()) {
            showNetworkError(getString(R.string.no_internet_connection));
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkError(NetworkError networkError) {
        // Only the screen in front reports it.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            showNetworkError(networkError.getMessage());
        }
    }

    /**
     * Starts the app again from its launcher screen, in a new task, for when the stored session or
     * master data this screen needs is missing; the launcher screen loads them again.
     */
    public void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finishAffinity();
    }

    private void showNetworkError(String message) {
        if (networkErrorShowing) {
            return;
        }
        networkErrorShowing = true;
        new PGOUtils().showErrorDialog(this, (buttonClicked, requestCode) -> {
            networkErrorShowing = false;
            onNetworkResponseError();
        }, new PGODialogModel(getString(R.string.network_error_title), message, getString(R.string.dialog_close), "", NETWORK_ERROR_DIALOG));
    }

    @SuppressWarnings("deprecation")
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return true;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Posted on the EventBus when a request could not reach the server.
     */
    public static class NetworkError {

        private final String message;

        public NetworkError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Posted (sticky) on the EventBus to ask the main screen to show one of its tabs: HOME,
     * BOOKINGS, WALLET, NOTIFICATIONS or AMIGO. For BOOKINGS with askReview set, the main screen
     * then asks the guest to review the booked property.
     */
    public static class ChangeTabPosition {

        private final String tabPosition;
        private boolean askReview;
        private final String bookingId;
        private final String propertyId;

        public ChangeTabPosition(String tabPosition, boolean askReview, String bookingId, String propertyId) {
            this.tabPosition = tabPosition;
            this.askReview = askReview;
            this.bookingId = bookingId;
            this.propertyId = propertyId;
        }

        public String getTabPosition() {
            return tabPosition;
        }

        public boolean askReview() {
            return askReview;
        }

        public void setAskReview(boolean askReview) {
            this.askReview = askReview;
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getPropertyId() {
            return propertyId;
        }
    }
}
