/*
 * Shows the signed-in guest's profile screen and routes its taps to other screens, to tab changes
 * in the caller, or to logout. On create and on booking, wallet or prime push events it hides the
 * content, shows a loader and asks ProfileViewModel for the profile. Two LiveData observers then
 * act on the reply: a profile response reveals the content and stores the guest details in the
 * session, and a logout response clears the session and restarts at the splash screen. EventBus
 * registration happens in onResume and is dropped in onDestroy.
 */
package com.lanvaria.pgo54955240.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.bookingrequests.BookingRequestsActivity;
import com.lanvaria.pgo54955240.businessad.BusinessAdsListActivity;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.databinding.ActivityGuestProfileBinding;
import com.lanvaria.pgo54955240.favourite.FavouriteActivity;
import com.lanvaria.pgo54955240.firebase.PushMessageModel;
import com.lanvaria.pgo54955240.offers.OffersDetailsActivity;
import com.lanvaria.pgo54955240.prime.PgoPrimeActivity;
import com.lanvaria.pgo54955240.referral.ReferralDataActivity;
import com.lanvaria.pgo54955240.rentalad.RentalAdsListActivity;
import com.lanvaria.pgo54955240.splash.SplashActivity;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.VerifiedUserModel;
import com.lanvaria.pgo54955240.visits.PropertyVisitsActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GuestProfileActivity extends PGOActivity {
    private ProfileViewModel profileViewModel;
    ActivityGuestProfileBinding profileBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        // The binding must exist before any view is touched below, so the content view is set
        // first.
        profileBinding = DataBindingUtil.setContentView(this, R.layout.activity_guest_profile);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        profileBinding.llProfileHolder.setVisibility(View.GONE);
        profileBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        // The reply arrives later in the verified-user observer below; until then the content
        // stays hidden behind the loader.
        profileViewModel.getGuestDetails();

        profileViewModel.getLogoutStatusData().observe(this, status -> {
            LogoutStatus logoutStatus = (LogoutStatus) status;
            // Only code 1 ends the session; any other code leaves the screen as it is.
            if (logoutStatus.getResponseCode()==1){
                new SessionManager(GuestProfileActivity.this).clearSession();
                Intent intent=new Intent(this,SplashActivity.class);
                startActivity(intent);
                // finishAffinity closes every activity in this task, so Back cannot return to a
                // screen of the old session.
                finishAffinity();
            }
        });

        // Code 1 reveals the content. Code 0 clears the session and restarts at the splash screen.
        profileViewModel.getVerifiedUserLiveData().observe(this, model -> {
            VerifiedUserModel verifiedUserModel = (VerifiedUserModel) model;
            if (verifiedUserModel.getResponseCode() == 1) {
                profileBinding.llProfileHolder.setVisibility(View.VISIBLE);
                profileBinding.layoutLoading.getRoot().setVisibility(View.GONE);

                // The booking requests row and its companion view are toggled together on each
                // response, so a later response can hide a row an earlier one showed.
                if (verifiedUserModel.getGuestDetails().isCanShowBookingRequests()) {
                    profileBinding.tvBookingRequests.setVisibility(View.VISIBLE);
                    profileBinding.viBookingRequests.setVisibility(View.VISIBLE);
                } else {
                    profileBinding.tvBookingRequests.setVisibility(View.GONE);
                    profileBinding.viBookingRequests.setVisibility(View.GONE);
                }


                // The details are stored in the session first; the binding then takes the object
                // that getGuestDetailsInstance returns rather than the response object.
                new SessionManager(GuestProfileActivity.this).storeGuestDetails(new Gson().toJson(verifiedUserModel.getGuestDetails()));
                profileBinding.setGuestDetails(new GuestDetails().getGuestDetailsInstance(this));
            } else if (verifiedUserModel.getResponseCode() == 0) {
                new SessionManager(GuestProfileActivity.this).clearSession();
                Intent intent = new Intent(this, SplashActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume refreshes the screen after a return from another screen,
        // without a new network request.
        profileBinding.setGuestDetails(new GuestDetails().getGuestDetailsInstance(this));
        // EventBus throws if the same subscriber registers twice, and onResume runs on each return
        // to this screen, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void redirectToProfile(View view) {
        Intent intent = new Intent(this, UpdateProfileActivity.class);
        startActivity(intent);
    }

    public void redirectToBookings(View view) {
        // A sticky post is kept by EventBus, so a subscriber that registers after this screen
        // finishes still receives the tab change.
        EventBus.getDefault().postSticky(new ChangeTabPosition("BOOKINGS", false, null, null));
        finish();
    }

    public void redirectToWallet(View view) {
        EventBus.getDefault().postSticky(new ChangeTabPosition("WALLET", false, null, null));
        finish();
    }

    public void redirectToFavourites(View view) {
        Intent intent = new Intent(this, FavouriteActivity.class);
        intent.putExtra("type", "favourite");
        startActivity(intent);
    }

    public void redirectToRentalAds(View view) {
        Intent intent = new Intent(this, RentalAdsListActivity.class);
        startActivity(intent);
    }

    public void redirectToBusinessAds(View view) {
        Intent intent = new Intent(this, BusinessAdsListActivity.class);
        startActivity(intent);
    }

    public void goToReferralData(View view) {
        // This reads the last posted value, so it relies on a profile response having arrived; the
        // profile content stays hidden until one does.
        VerifiedUserModel verifiedUserModel = (VerifiedUserModel) profileViewModel.getVerifiedUserLiveData().getValue();
        int totalReferredMembers = Integer.parseInt(verifiedUserModel.getGuestDetails().getTotalReferredMembers());
        // The count comes as a string: "0" opens the offer details and shows the no-referrals
        // message, while "3" opens the referral list.
        if (totalReferredMembers <= 0) {
            Intent intent = new Intent(this, OffersDetailsActivity.class);
            intent.putExtra("offer", ((VerifiedUserModel) profileViewModel.getVerifiedUserLiveData().getValue()).getGuestOffersModel());
            startActivity(intent);
            Toast.makeText(GuestProfileActivity.this, ((VerifiedUserModel) profileViewModel.getVerifiedUserLiveData().getValue()).getGuestDetails().getNoReferralsMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, ReferralDataActivity.class);
            startActivity(intent);
        }
    }

    public void redirectToVisits(View view) {
        Intent intent = new Intent(this, PropertyVisitsActivity.class);
        startActivity(intent);
    }

    public void redirectToBookingRequests(View view) {
        Intent intent = new Intent(this, BookingRequestsActivity.class);
        startActivity(intent);
    }

    public void redirectToPrime(View view) {
        Intent intent = new Intent(this, PgoPrimeActivity.class);
        startActivity(intent);
    }

    public void redirectToPlayStore(View view) {
        // The store link comes from the remote config key playStore_redirect_url.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FirebaseRemoteConfig.getInstance().getString("playStore_redirect_url")));
        startActivity(intent);
    }

    public void redirectToLogout(View view) {
        logoutConfirmation();
    }

    private void logoutConfirmation() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // With cancelling turned off, the dialog can be closed only by Logout or Cancel.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(FirebaseRemoteConfig.getInstance().getString("logout_info"));
        alertDialogBuilder.setMessage(FirebaseRemoteConfig.getInstance().getString("logout_confirmation"));
        alertDialogBuilder.setPositiveButton("Logout", (dialog, which) -> {
            dialog.dismiss();
            // The session is not cleared here; that happens in the logout observer once the server
            // answers with code 1.
            profileViewModel.logoutGuest();
        });
        alertDialogBuilder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // AlertDialog creates its buttons only once it is shown, so the styling must come after
        // show().
        TextView positiveButton = (TextView) alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        positiveButton.setTextColor(Color.parseColor("#007567"));
        TextView negativeButton = (TextView) alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        negativeButton.setTextColor(Color.parseColor("#007567"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the screen, and the event is still passed to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onResume.
        EventBus.getDefault().unregister(this);
    }

    public void copyReferralCodeToClipboard(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The code comes from getGuestDetailsInstance, not from the LiveData.
        ClipData clip = ClipData.newPlainText("referral_code", new GuestDetails().getGuestDetailsInstance(GuestProfileActivity.this).getReferralCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, FirebaseRemoteConfig.getInstance().getString("copied_clipboard"), Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onPushNotificationReceived(PushMessageModel event) {
        // The match ignores case, so "Booking" and "BOOKING" also trigger a reload; other
        // notification types are ignored.
        if (event.getNotificationType().equalsIgnoreCase("booking") || event.getNotificationType().equalsIgnoreCase("wallet") || event.getNotificationType().equalsIgnoreCase("prime_membership")) {
            profileBinding.llProfileHolder.setVisibility(View.GONE);
            profileBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            // This reuses the startup path: the observer reveals the content again when the new
            // profile arrives.
            profileViewModel.getGuestDetails();
        }
    }

    @Override
    public void onNetworkResponseError() {
        // On a network failure the screen closes instead of staying on the loader.
        finish();
    }
}
