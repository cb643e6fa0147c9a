/*
 * Handles the mobile-number entry screen that starts sign-in. A valid number is sent through
 * IntroViewModel, with a loading overlay shown and the button disabled until the observed
 * GetOtpModel arrives. Depending on its success code, the screen then opens OtpVerifyActivity for
 * an existing or new user, or shows the server message. On creation it also reads the Play install
 * referrer once and saves it in SessionManager as either a referral or a campaign code. Error and
 * prompt texts come from Firebase Remote Config, and leaving the screen takes two back presses
 * within two seconds.
 */
package com.lanvaria.pgo54955240.intro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.common.dialog.OnDialogDismissListener;
import com.lanvaria.pgo54955240.databinding.ActivityIntroBinding;
import com.lanvaria.pgo54955240.otpverify.OtpVerifyActivity;

import java.util.Objects;

public class IntroActivity extends PGOActivity implements OnDialogDismissListener {

    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the exit toast.
     */
    private long backPressedTime;
    private ActivityIntroBinding activityIntroBinding;
    private IntroViewModel introViewModel;
    private FirebaseRemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        activityIntroBinding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        introViewModel = new ViewModelProvider(this).get(IntroViewModel.class);
        activityIntroBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        // Every delivered result first hides the loading overlay and re-enables the button. A
        // response code of 1 is then split by success code: 100 continues as an existing user, 101
        // as a new registration, 102 as an existing user, and any other code does nothing further.
        introViewModel.getOtpLiveData().observe(this, (Observer<GetOtpModel>) getOtpModel -> {
            activityIntroBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            activityIntroBinding.btnVerifyMobile.setEnabled(true);
            if (getOtpModel.getResponseCode() == 1) {
                if (getOtpModel.getSuccessCode() == 100) {
                    continueForOtpVerification(false, getOtpModel.getUrlId(), getOtpModel.getMessage());
                } else if (getOtpModel.getSuccessCode() == 101) {
                    continueForOtpVerification(true, getOtpModel.getUrlId(), getOtpModel.getMessage());
                } else if (getOtpModel.getSuccessCode() == 102) {
                    // getValue() here returns the model this observer just received, so this
                    // passes the same url id and message as the 100 branch.
                    continueForOtpVerification(false, introViewModel.getOtpLiveData().getValue().getUrlId(), introViewModel.getOtpLiveData().getValue().getMessage());
                }
            } else {
                PGOUtils.showSnackBar(activityIntroBinding.introHolder, getOtpModel.getMessage());
            }
        });
        // The keyboard's Done action runs the same validation as tapping the verify button; other
        // actions are left to default handling.
        activityIntroBinding.etLoginMobile.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyMobile(activityIntroBinding.btnVerifyMobile);
                return true;
            } else {
                return false;
            }
        });

        // Returning false hides the keyboard without consuming the touch, so child views still get
        // it.
        activityIntroBinding.introHolder.setOnTouchListener((view, motionEvent) -> {
            new PGOUtils().closeKeyboard(IntroActivity.this, view);
            return false;
        });

        checkForReferral();

    }

    /**
     * Passes the url id, the number exactly as typed, the new-user flag and the server message to
     * the OTP screen as Intent extras.
     */
    private void continueForOtpVerification(boolean forRegistration, int urlID, String message) {
        Intent otpIntent = new Intent(this, OtpVerifyActivity.class);
        otpIntent.putExtra("url_id", urlID);
        otpIntent.putExtra("mobile", Objects.requireNonNull(activityIntroBinding.etLoginMobile.getText()).toString());
        otpIntent.putExtra("new_user", forRegistration);
        otpIntent.putExtra("message", message);
        startActivity(otpIntent);
    }

    /**
     * Takes a View so it can act as a click handler; the argument is never read.
     */
    public void verifyMobile(View view) {
        // The number must be non-empty and at least 10 characters after trimming the ends, so "
        // 12345" fails here with the format error; only a passing number is checked by
        // isInvalidMobile.
        if (!TextUtils.isEmpty(Objects.requireNonNull(activityIntroBinding.etLoginMobile.getText()).toString()) && activityIntroBinding.etLoginMobile.getText().toString().trim().length() >= 10) {
            if (new PGOUtils().isInvalidMobile(activityIntroBinding.etLoginMobile.getText().toString())) {
                activityIntroBinding.etLoginMobile.setError(remoteConfig.getString("mobile_number_error"));
                activityIntroBinding.etLoginMobile.requestFocus();
            } else {
                continueToRequestOtp();
            }
        } else {
            activityIntroBinding.etLoginMobile.setError(remoteConfig.getString("mobile_number_format"));
            activityIntroBinding.etLoginMobile.requestFocus();
        }

    }

    /**
     * The button stays disabled and the overlay visible until the observer handles the response,
     * which blocks duplicate OTP requests.
     */
    private void continueToRequestOtp() {
        new PGOUtils().closeKeyboard(IntroActivity.this, activityIntroBinding.btnVerifyMobile);
        activityIntroBinding.btnVerifyMobile.setEnabled(false);
        activityIntroBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        introViewModel.verifyMobile(Objects.requireNonNull(activityIntroBinding.etLoginMobile.getText()).toString());
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }

    @Override
    public void onDialogDismissed(int type, int action) {
        // Only action 111 is handled. For dialog type 1, the host app is launched if it is
        // installed, otherwise the app link is opened in a viewer; any other type continues OTP
        // verification with the last received model.
        if (action == 111) {
            if (type == 1) {
                if (new PGOUtils().isHostAppInstalled(this)) {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getResources().getString(R.string.host_app_package_name));
                    if (intent != null)
                        startActivity(intent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_link))));
                }
            } else {
                continueForOtpVerification(false, introViewModel.getOtpLiveData().getValue().getUrlId(), introViewModel.getOtpLiveData().getValue().getMessage());
            }
        }
    }

    /**
     * Connects asynchronously to the install referrer service. On an OK response, a referrer
     * string containing "utm_" is stored as a campaign code and any other non-null string as a
     * referral code; a null string stores nothing.
     */
    private void checkForReferral() {
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails response = referrerClient.getInstallReferrer();
                        String referralCode = response.getInstallReferrer();
                        if (referralCode != null && !referralCode.contains("utm_")) {
                            SessionManager sessionManager = new SessionManager(IntroActivity.this);
                            sessionManager.setReferralCode(referralCode);
                        } if (referralCode != null && referralCode.contains("utm_")) {
                            SessionManager sessionManager = new SessionManager(IntroActivity.this);
                            sessionManager.setCampaignCode(referralCode);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                // The connection is ended whatever the response code, so it is used exactly once
                // per creation of the screen.
                try {
                    referrerClient.endConnection();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                try {
                    referrerClient.endConnection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    //To handle the back press
    @Override
    public void onBackPressed() {
        // For example, a press at 10000 ms records the time; a second press at 11500 ms is within
        // 2000 ms and finishes, while one at 12500 ms shows the toast again and restarts the
        // window.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finish();
        } else {
            Toast.makeText(getBaseContext(), remoteConfig.getString("press_back_to_exit"), Toast.LENGTH_LONG).show();
            backPressedTime = System.currentTimeMillis();
        }
    }

}
