/*
 * Hosts the app's bottom-navigation shell. onCreate loads the home fragment, sends or fetches the
 * push token, and sends push-notification or deep-link launches to the right screen. Tabs change
 * by two paths: the navigation listener swaps fragments through loadFragment, and sticky
 * ChangeTabPosition events received on the EventBus select a menu item, which fires that same
 * listener. The scanner and Amigo screens share one result launcher whose callback branches on the
 * "request_type" extra. EventBus registration starts in onResume and ends in onDestroy, so sticky
 * events posted earlier, even from onCreate, reach changeTabPosition once the activity first
 * resumes.
 */
package com.lanvaria.pgo54955240.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.amigo.AmigoActivity;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityMainBinding;
import com.lanvaria.pgo54955240.firebase.PushMessageModel;
import com.lanvaria.pgo54955240.main.bookings.MyBookingsFragment;
import com.lanvaria.pgo54955240.main.bookings.ShowBookingDetailsActivity;
import com.lanvaria.pgo54955240.main.home.HomeFragment;
import com.lanvaria.pgo54955240.main.home.models.HomePreferencesModel;
import com.lanvaria.pgo54955240.main.notification.NotificationFragment;
import com.lanvaria.pgo54955240.main.wallet.MyWalletFragment;
import com.lanvaria.pgo54955240.offers.GuestOffersModel;
import com.lanvaria.pgo54955240.offers.OffersDetailsActivity;
import com.lanvaria.pgo54955240.prime.PgoPrimeActivity;
import com.lanvaria.pgo54955240.profile.GuestProfileActivity;
import com.lanvaria.pgo54955240.promocoupons.BuyPromoCouponsActivity;
import com.lanvaria.pgo54955240.results.ResultActivity;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.review.GuestReviewAndRatingActivity;
import com.lanvaria.pgo54955240.scanner.QrScannerActivity;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;
import com.lanvaria.pgo54955240.visits.PropertyVisitsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Objects;

/**
 * This is main activity of the app it contains home page and other fragments
 */
public class MainActivity extends PGOActivity {
    private ActivityMainBinding activityMainBinding;
    /**
     * Created lazily by showUnreadNotificationBadge only when the count is positive; until then it
     * stays null, which is why the navigation listener checks it before hiding it.
     */
    private BadgeDrawable unreadNotificationBadge;
    /**
     * Time of the last back press on the home tab, used for the two-second double-press exit; it
     * starts at 0, so the first press can never finish the activity.
     */
    private long backPressedTime;
    /**
     * Shared by the scanner and Amigo launches; both results go through the single callback
     * registered in onCreate.
     */
    private ActivityResultLauncher mainActivityLauncher;
    private MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Must be obtained before registerDevice below, which calls into mainViewModel.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // adding listener to bottom navigation menu
        activityMainBinding.appBar.bottomNavigation.setOnItemSelectedListener(mOnNavigationItemSelectedListener);
        // brings amigo button to the front
        activityMainBinding.appBar.ivAmigo.bringToFront();
        // loads home fragment
        loadFragment(new HomeFragment());
        // register device for push notification purposes
        registerDevice();
        if (getIntent() != null) {
            // A push redirect takes priority; the deep-link flag is only checked when no push flag
            // is set.
            if (getIntent().getBooleanExtra("push_notification_redirect", false)) {
                pushNotificationRedirection((PushMessageModel) getIntent().getParcelableExtra("push_notification_data"));
            } else if (getIntent().getBooleanExtra("deep_link_redirect", false)) {
                Intent intent = new Intent(this, ViewPropertyDetailsActivity.class);
                intent.putExtra("property_id", getIntent().getStringExtra("deep_link_data"));
                // The value 2 marks a deep-link opening, while the scanner callback below passes 1
                // for the same extra.
                intent.putExtra("from_qr_scanner", 2);
                startActivity(intent);
            }
        }
        activityMainBinding.appBar.ivProfile.setOnClickListener(v -> goToGuestProfile());
        // intent listener for handling result from activity
        mainActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // A result with no "request_type" extra throws NullPointerException here; an
                // unrecognised value matches no case and is ignored.
                switch (Objects.requireNonNull(result.getData().getStringExtra("request_type"))) {
                    case "AMIGO_CALLBACK":
                        // Switches to the bookings tab through a sticky event; askReview is false,
                        // so changeTabPosition will not open the review screen.
                        EventBus.getDefault().postSticky(new ChangeTabPosition("BOOKINGS", false, result.getData().getStringExtra("booking_id"), result.getData().getStringExtra("property_id")));
                        break;
                    case "QR_SCANNER_CALLBACK":
                        Intent intent = new Intent(MainActivity.this, ViewPropertyDetailsActivity.class);
                        intent.putExtra("property_id", result.getData().getStringExtra("property_id"));
                        intent.putExtra("from_qr_scanner", 1);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * this function will redirect guest to guest profile activity
     */
    public void goToGuestProfile() {
        startActivity(new Intent(this, GuestProfileActivity.class));
    }

    /** This function is used to redirect user to QR scanner screen with help of callback*/
    public void redirectToScanner(View view) {
        Intent intent = new Intent(this, QrScannerActivity.class);
        mainActivityLauncher.launch(intent);
    }

    /** This function is used to redirect user to Amigo screen with help of callback*/
    public void redirectToAmigo(View view) {
        Intent intent = new Intent(this, AmigoActivity.class);
        mainActivityLauncher.launch(intent);
    }

    /**
     * Zero or negative counts leave any existing badge untouched; after a positive count is shown,
     * the stored unread count is reset to 0.
     */
    public void showUnreadNotificationBadge(int unreadCount) {
        if (unreadCount > 0) {
            unreadNotificationBadge = activityMainBinding.appBar.bottomNavigation.getOrCreateBadge(R.id.menu_notification);
            unreadNotificationBadge.setVisible(true);
            unreadNotificationBadge.setNumber(unreadCount);
            HomePreferencesModel.getHomePrefInstance().setUnreadPgoMessagesCount(0);
        }
    }

    /**
     * we are taking the device token for push notifications
     */
    private void registerDevice() {
        // Sends the stored token only when the "must register" flag is set and the token is longer
        // than five characters; a token shorter than five triggers a fresh fetch, and one of
        // exactly five characters matches neither branch.
        if (new SessionManager(this).getIfFcmTokenBeRegister() && (new SessionManager(this).getFcmToken().length() > 5)) {
            AddDevice addDevice = new AddDevice();
            addDevice.setDeviceToken(new SessionManager(this).getFcmToken());
            addDevice.setDeviceData("android::" + PGOUtils.getDeviceDetails());
            mainViewModel.addDevice(addDevice);
            // Once the server confirms with true, the flag is cleared so later launches do not
            // register the same token again; false or null leaves it set for a retry.
            mainViewModel.getGetAddDeviceResponse().observe(this, response -> {
                if (response != null && (Boolean) response)
                    new SessionManager(this).setIfFcmTokenBeRegister(false);

            });

        } else if (new SessionManager(this).getFcmToken().length() < 5) {
            // saving the fcm token to session manager for future use
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    new SessionManager(this).storeFcmToken(task.getResult());
                    new SessionManager(this).setIfFcmTokenBeRegister(true);
                }
            });
        }
    }

    /** this function loads the given fragment into the fragment container */
    private void loadFragment(Fragment fragment) {
        // Exceptions from the transaction are printed rather than thrown, so a failed swap leaves
        // the current fragment in place.
        try {
            // if a fragment is already in stack we will not load same again
            if (fragment.isAdded())
                return;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // load and tag fragment
            Fragment fg = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
            if (fg != null) transaction.replace(R.id.fragment_container, fg, fragment.getClass().getSimpleName());
            else {
                transaction.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            // Allows the commit after state has been saved, since tab changes can come from sticky
            // events or back presses at any point in the lifecycle.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this function is for handling push notification responses
     * we are redirecting user to the screen mentioned in notification data
     */
    private void pushNotificationRedirection(PushMessageModel messageModel) {
        // Unknown notification types match no case, so the activity simply stays on the home tab.
        switch (messageModel.getNotificationType()) {
            case "joining_offer":
            case "referral":
                Intent intent = new Intent(MainActivity.this, OffersDetailsActivity.class);
                // The offer arrives as a JSON string and is parsed with Gson into GuestOffersModel
                // before being passed as a Parcelable extra.
                intent.putExtra("offer", (Parcelable) new Gson().fromJson(messageModel.getGuestOffersModel(), GuestOffersModel.class));
                startActivity(intent);
                break;
            case "properties_list":
                // Without a query model, nothing is opened.
                if (messageModel.getQueryModel() != null) {
                    Intent resultIntent = new Intent(this, ResultActivity.class);
                    resultIntent.putExtra("query", (Parcelable) new Gson().fromJson(messageModel.getQueryModel(), QueryModel.class));
                    startActivity(resultIntent);
                }
                break;

            case "property":
                Intent propertyIntent = new Intent(MainActivity.this, ViewPropertyDetailsActivity.class);
                propertyIntent.putExtra("property_id", messageModel.getPropertyId());
                startActivity(propertyIntent);
                break;

            case "wallet":
                // Posted while still in onCreate, before registration, so the sticky event is
                // delivered when onResume registers this activity.
                EventBus.getDefault().postSticky(new ChangeTabPosition("WALLET", false, null, null));
                break;

            case "prime_membership":
                startActivity(new Intent(MainActivity.this, PgoPrimeActivity.class));
                break;

            case "booking":
                Intent bookingIntent = new Intent(MainActivity.this, ShowBookingDetailsActivity.class);
                bookingIntent.putExtra("booking_id", messageModel.getBookingId());
                startActivity(bookingIntent);
                break;

            case "schedule_visit":
                startActivity(new Intent(MainActivity.this, PropertyVisitsActivity.class));
                break;

            case "web_url":
                Intent webIntent = new Intent(MainActivity.this, WebViewActivity.class);
                // For this type, the notification's description carries the URL to load.
                webIntent.putExtra("url", messageModel.getDescription());
                webIntent.putExtra("title", messageModel.getTitle());
                startActivity(webIntent);
                break;

            case "promo_coupons":
                startActivity(new Intent(MainActivity.this, BuyPromoCouponsActivity.class));
                break;

            case "pgo_message":
                EventBus.getDefault().postSticky(new ChangeTabPosition("NOTIFICATIONS", false, null, null));
                break;

        }
    }

    /** this will change the tab position for showing desired screen*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changeTabPosition(ChangeTabPosition position) {
        // Selecting an item through setSelectedItemId fires mOnNavigationItemSelectedListener,
        // which loads the matching fragment; unknown positions are ignored.
        switch (position.getTabPosition()) {
            case "BOOKINGS":
                activityMainBinding.appBar.bottomNavigation.setSelectedItemId(R.id.menu_bookings);
                activityMainBinding.appBar.bottomNavigation.setSelected(true);
                if (position.askReview() && position.getPropertyId() != null && position.getBookingId() != null) {
                    // The flag is cleared on the event object itself because the event stays
                    // sticky; a redelivery after a new registration would otherwise open the
                    // review screen again.
                    position.setAskReview(false);
                    Intent intent = new Intent(this, GuestReviewAndRatingActivity.class);
                    intent.putExtra("property_id", position.getPropertyId());
                    // The review type comes from Firebase Remote Config rather than from the
                    // event.
                    intent.putExtra("review_type", FirebaseRemoteConfig.getInstance().getString("rating_type_after_booking"));
                    intent.putExtra("booking_id", position.getBookingId());
                    startActivity(intent);
                }
                break;
            case "HOME":
            // The Amigo tab has no fragment of its own, so it falls back to the home tab.
            case "AMIGO":
                activityMainBinding.appBar.bottomNavigation.setSelectedItemId(R.id.menu_home);
                activityMainBinding.appBar.bottomNavigation.setSelected(true);
                break;
            case "NOTIFICATIONS":
                activityMainBinding.appBar.bottomNavigation.setSelectedItemId(R.id.menu_notification);
                activityMainBinding.appBar.bottomNavigation.setSelected(true);
                break;
            case "WALLET":
                activityMainBinding.appBar.bottomNavigation.setSelectedItemId(R.id.menu_wallet);
                activityMainBinding.appBar.bottomNavigation.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * bottom navigation listener
     */
    private final NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        // An item that is already checked falls through to return false, so tapping the current
        // tab reloads nothing.
        if (!item.isChecked()) {
            switch (item.getItemId()) {
                // Returning true selects the Amigo item without changing the shown fragment.
                case R.id.menu_amigo:
                    // selecting this item loads no fragment
                    return true;
                case R.id.menu_home:
                    loadFragment(new HomeFragment());
                    return true;
                case R.id.menu_bookings:
                    loadFragment(new MyBookingsFragment());
                    return true;
                case R.id.menu_wallet:
                    loadFragment(new MyWalletFragment());
                    return true;
                case R.id.menu_notification:
                    loadFragment(new NotificationFragment());
                    // Opening the notifications tab hides the unread badge; the badge object is
                    // kept so it can be shown again.
                    if (unreadNotificationBadge != null) unreadNotificationBadge.setVisible(false);
                    return true;
            }
        }
        return false;
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Guest details are rebound on every resume so the app bar shows changes made on other
        // screens, such as the profile screen.
        activityMainBinding.appBar.setGuestDetails(new GuestDetails().getGuestDetailsInstance(this));
        // onResume runs many times, and EventBus rejects a second registration of the same
        // subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events posted while the activity is paused are still
        // delivered on the main thread.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        try {
            // On any tab other than home, back returns to home instead of leaving; the HOME event
            // also moves the navigation selection to match.
            if (activityMainBinding.appBar.bottomNavigation.getSelectedItemId() != R.id.menu_home) {
                loadFragment(new HomeFragment());
                EventBus.getDefault().postSticky(new ChangeTabPosition("HOME", false, null, null));
            } else {
                // On the home tab, a pending review request takes this press instead of exiting.
                // Otherwise two presses within 2000 ms finish the activity: a press at 10,000 ms
                // stores that time, a press at 11,500 finishes, and a press at 12,500 only shows
                // the toast again.
                if (new SessionManager(this).getAskInAppReview()) askInAppReview();
                else if (backPressedTime + 2000 > System.currentTimeMillis()) finish();
                else {
                    Toast.makeText(getBaseContext(), FirebaseRemoteConfig.getInstance().getString("press_back_to_exit"), Toast.LENGTH_LONG).show();
                    backPressedTime = System.currentTimeMillis();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** if the user is about to exit the app, we are asking the app review from the user*/
    private void askInAppReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The review flag is cleared on success and on failure alike, so the review is asked at
        // most once and the next back press goes to the exit logic.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // app can not get any response from there
                    new SessionManager(this).setAskInAppReview(false);
                });
            } else {
                new SessionManager(this).setAskInAppReview(false);
            }
        });
    }

    @Override
    public void onNetworkResponseError() {
        // Any network error reported to this activity closes it.
        finish();
    }
}
