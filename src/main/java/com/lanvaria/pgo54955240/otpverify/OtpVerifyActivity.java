/*
 * Runs the step after a phone number is entered, switching a single layout between a registration
 * form and an OTP entry form by toggling visibility. isNewUser records which form is showing.
 * Input goes to OtpViewModel through createUser, verifyOtp and resendOtp. Its LiveData results
 * come back to the observers registered in onCreate: a resend result shows a snackbar, and a
 * verify result with code 1 either moves from registration to OTP entry or stores the session and
 * opens MainActivity. A 90-second countdown keeps the resend button disabled, and an EventBus
 * subscriber fills in an OTP delivered by SmsReceiver.
 */
package com.lanvaria.pgo54955240.otpverify;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.CrashLog;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityOtpVerifyBinding;
import com.lanvaria.pgo54955240.intro.GetOtpModel;
import com.lanvaria.pgo54955240.main.MainActivity;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OtpVerifyActivity extends PGOActivity {
    OtpViewModel otpViewModel;
    String mobileNumber;
    /**
     * Set only by redirectToRegistration and redirectToVerifyOtp; the verify observer reads it to
     * decide what a successful response means.
     */
    boolean isNewUser;
    /**
     * Taken from the "url_id" extra (0 when the extra is absent) and passed unchanged to both
     * verifyOtp and createUser.
     */
    int urlId;
    ActivityOtpVerifyBinding activityOtpVerifyBinding;
    /**
     * Cancelled in onDestroy so that the timer's callbacks stop touching the views after the
     * activity is gone.
     */
    CountDownTimer cTimer = null;
    /**
     * Backs the age spinner; index 0 holds a blank entry, so position 0 means that no age was
     * picked.
     */
    List age = new ArrayList();
    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        activityOtpVerifyBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verify);
        otpViewModel = new ViewModelProvider(this).get(OtpViewModel.class);
        activityOtpVerifyBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        mobileNumber = getIntent().getStringExtra("mobile");
        urlId = getIntent().getIntExtra("url_id", 0);

        // An absent "new_user" extra counts as false, so the OTP entry form is shown.
        if (getIntent().getBooleanExtra("new_user", false)) {
            redirectToRegistration();
        } else {
            redirectToVerifyOtp();
        }
        otpViewModel.getResendOtpLiveData().observe(this, response -> {
            GetOtpModel resendOtpModel = (GetOtpModel) response;
            activityOtpVerifyBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            PGOUtils.showSnackBar(activityOtpVerifyBinding.otpHolder,
                    resendOtpModel.getMessage());
        });

        otpViewModel.getVerifyOtpData().observe(this, response -> {
            OtpModel otpModel = (OtpModel) response;
            activityOtpVerifyBinding.layoutLoading.getRoot().setVisibility(View.GONE);

            // Only response code 1 counts as success; any other code shows the server's message
            // and leaves the form as it is.
            if (otpModel.getResponseCode() == 1) {
                if (isNewUser) {
                    // In registration mode a success switches the screen to OTP entry and starts
                    // the resend countdown, instead of logging in.
                    redirectToVerifyOtp();
                } else continueToMainActivity(otpModel);
            } else {
                PGOUtils.showSnackBar(activityOtpVerifyBinding.otpHolder, otpModel.getMessage());
            }
        });

        initListeners();
    }

    private void initListeners() {
        // Pressing Done on the keyboard submits exactly as the button does; returning true
        // consumes the action.
        activityOtpVerifyBinding.etLoginOtp.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitOtp(activityOtpVerifyBinding.btnSubmitOtp);
                return true;
            }
            return false;
        });
        activityOtpVerifyBinding.etLoginReferral.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitRegistration(activityOtpVerifyBinding.btnRegister);
                return true;
            }
            return false;
        });
        // Touching the outer holder closes the keyboard; returning true consumes the touch event.
        activityOtpVerifyBinding.otpHolder.setOnTouchListener((v, event) -> {
            new PGOUtils().closeKeyboard(this, v);
            return true;
        });
    }

    private void redirectToRegistration() {
        isNewUser = true;
        activityOtpVerifyBinding.layoutRegister.setVisibility(View.VISIBLE);
        activityOtpVerifyBinding.layoutEnterOtp.setVisibility(View.GONE);
        activityOtpVerifyBinding.tvRegistrationTitle.setText(getIntent().getStringExtra("message"));
        activityOtpVerifyBinding.tvChangeMobileRegister.setText(mobileNumber);
        setAgeInSpinner();

        // The stored code is prefilled only when it is longer than 3 characters, so "AB1" is
        // skipped and "AB12" is filled in.
        String referralCode = new SessionManager(this).getReferralCode();

        if (referralCode.length() > 3) {
            activityOtpVerifyBinding.etLoginReferral.setText(referralCode);
        }

        activityOtpVerifyBinding.tvTnc.setText(firebaseRemoteConfig.getString("registration_tnc"));
        activityOtpVerifyBinding.tvTnc.setOnClickListener(v -> {
            Intent intent = new Intent();

            intent.setClass(this, WebViewActivity.class);
            intent.putExtra("url",
                    MastersList.getMastersList(this).getRegistrationTncLink());
            // The page address comes from MastersList, and the title comes from the same numeric
            // string resource id used in OffersDetailsActivity.
            intent.putExtra("title", getString(2131952200));
            startActivity(intent);
        });
    }

    private void redirectToVerifyOtp() {
        isNewUser = false;
        activityOtpVerifyBinding.layoutRegister.setVisibility(View.GONE);
        activityOtpVerifyBinding.layoutEnterOtp.setVisibility(View.VISIBLE);
        activityOtpVerifyBinding.tvTnc.setVisibility(View.GONE);
        activityOtpVerifyBinding.tvOtpSentTitle.setText(firebaseRemoteConfig.getString("verify_otp_title"));
        activityOtpVerifyBinding.tvChangeMobileOtp.setText(mobileNumber);

        startTimerForResendOtp();
    }

    /**
     * Fills the spinner with ages from min_age up to but not including max_age, each with four
     * leading spaces. For example, min 18 and max 21 give "", "    18", "    19" and "    20".
     * toIntExact throws an ArithmeticException if a config value is outside the int range. Each
     * call appends to age again, and onCreate calls this once.
     */
    private void setAgeInSpinner() {
        age.add(0, "");
        int min_age = Math.toIntExact(firebaseRemoteConfig.getLong("min_age"));
        int max_age = Math.toIntExact(firebaseRemoteConfig.getLong("max_age"));

        for (int i = min_age; i < max_age; i++) {
            age.add("    " + i);
        }

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item,
                        age);

        adapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);

        activityOtpVerifyBinding.spRegisterAge.setAdapter(adapter);
    }

    private void startTimerForResendOtp() {
        // Counts down 90 seconds with a tick each second, and the resend button stays grey and
        // disabled while it runs. For example, 65000 ms gives 65 s, which is 1 min and 5 s, and
        // the under-10 branch shows "1:05"; 75000 ms shows "1:15".
        cTimer = new CountDownTimer(90000, 1000) {
            public void onTick(long millisUntilFinished) {
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int minutes = (totalSeconds / 60);
                int seconds = totalSeconds % 60;

                if (seconds < 10) {
                    activityOtpVerifyBinding.btnResendOtp.setText(String.format(Locale.ENGLISH,
                            "Resend Otp in %d:0%d",
                            minutes, seconds));
                } else {
                    activityOtpVerifyBinding.btnResendOtp.setText(String.format(Locale.ENGLISH,
                            "Resend Otp in %d:%d",
                            minutes, seconds));
                }

                activityOtpVerifyBinding.btnResendOtp.setTextColor(Color.GRAY);
                activityOtpVerifyBinding.btnResendOtp.setEnabled(false);
            }

            public void onFinish() {
                // When the countdown finishes, the button is enabled again, with a colour and a
                // label taken from numeric resource ids.
                activityOtpVerifyBinding.btnResendOtp.setTextColor(getResources().getColor(2131099707));
                activityOtpVerifyBinding.btnResendOtp.setEnabled(true);
                activityOtpVerifyBinding.btnResendOtp.setText(getString(2131952131));
            }
        }.start();
    }


    /**
     * Saves the guest details as JSON and then creates a session from their access token. Any
     * exception while creating the session is sent as a CrashLog through the view model, and login
     * still goes on. finishAffinity then closes this activity and the ones below it in the task,
     * so Back from MainActivity does not return to the login screens.
     */
    private void continueToMainActivity(OtpModel otpModel) {
        SessionManager sessionManager = new SessionManager(this);

        sessionManager.storeGuestDetails(new Gson().toJson(otpModel.getGuestDetails()));
        try {
            new SessionManager(this).createSession(otpModel.getGuestDetails().getAccessToken());

        } catch (Exception e) {
            CrashLog crashLog = new CrashLog("20389",
                    PGOUtils.getDeviceDetails(),
                    "OTP SCREEN" + e.getMessage(),
                    otpModel.toString());
            otpViewModel.sendErrorDetails(crashLog);
        }
        subscribeToGlobalTopic();

        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }

    private void subscribeToGlobalTopic() {
        // The subscription completes asynchronously, possibly after this activity has finished;
        // the topic is recorded in the session only when it succeeds.
        FirebaseMessaging.getInstance().subscribeToTopic(firebaseRemoteConfig.getString("fcm_topic"))
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        new SessionManager(this).setSubscribedTopics(
                                firebaseRemoteConfig.getString("fcm_topic")
                        );
                    }
                });
    }

    /**
     * Closing this screen returns to the previous one, where the number can be changed.
     */
    public void editMobileNumber(View view){
        finish();
    }

    /**
     * Checks run in order and stop at the first failure, focusing or toasting the problem: the
     * name is required and is rejected when validateUserName returns true. The email is required
     * only when the config flag says so, and any email entered must match Patterns.EMAIL_ADDRESS.
     * After that come gender and age. The OTP field's text is passed to createUser as well,
     * together with the campaign code from SessionManager.
     */
    public void submitRegistration(View view) {
        new PGOUtils().closeKeyboard(this, view);
        if (TextUtils.isEmpty(activityOtpVerifyBinding.etLoginName.getText())) {
            activityOtpVerifyBinding.etLoginName.setError(firebaseRemoteConfig.getString("invalid_field"));
            activityOtpVerifyBinding.etLoginName.requestFocus();
            return;
        }

        if (new PGOUtils().validateUserName(activityOtpVerifyBinding.etLoginName.getText().toString())) {
            activityOtpVerifyBinding.etLoginName.setError(firebaseRemoteConfig.getString("invalid_user_name"));
            activityOtpVerifyBinding.etLoginName.requestFocus();
            return;
        }

        if (firebaseRemoteConfig.getBoolean("is_email_mandatory_in_registration")) {
            if (TextUtils.isEmpty(activityOtpVerifyBinding.etLoginEmail.getText())) {
                activityOtpVerifyBinding.etLoginEmail.setError(firebaseRemoteConfig.getString("invalid_field"));
                activityOtpVerifyBinding.etLoginEmail.requestFocus();
                return;
            }
        }

        if (!TextUtils.isEmpty(activityOtpVerifyBinding.etLoginEmail.getText())) {
            if (!Patterns.EMAIL_ADDRESS.matcher(activityOtpVerifyBinding.etLoginEmail.getText()).matches()) {
                activityOtpVerifyBinding.etLoginEmail.setError(firebaseRemoteConfig.getString("invalid_email"));
                activityOtpVerifyBinding.etLoginEmail.requestFocus();
                return;
            }
        }

        String gender = "";

        // -1 means that no radio button is checked; any checked button other than rbMale is sent
        // as "female".
        if (activityOtpVerifyBinding.rgRegisterGender.getCheckedRadioButtonId() != -1) {
            gender = (activityOtpVerifyBinding.rgRegisterGender.getCheckedRadioButtonId() == activityOtpVerifyBinding.rbMale.getId())
                    ? "male" : "female";
        } else {
            if (firebaseRemoteConfig.getBoolean("is_gender_mandatory_in_registration")) {
                Toast.makeText(this, firebaseRemoteConfig.getString("gender_required_registration"), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (firebaseRemoteConfig.getBoolean("is_age_mandatory_in_registration")) {
            // A position of 0 is the blank first entry. When age is optional, that blank is sent
            // as the age, and any other choice is sent with its four leading spaces.
            if (activityOtpVerifyBinding.spRegisterAge.getSelectedItemPosition() <= 0) {
                Toast.makeText(this, firebaseRemoteConfig.getString("age_required_registration"), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        activityOtpVerifyBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        otpViewModel.createUser(activityOtpVerifyBinding.etLoginName.getText().toString().trim(),
                activityOtpVerifyBinding.etLoginEmail.getText().toString().trim(),
                gender,
                activityOtpVerifyBinding.spRegisterAge.getSelectedItem().toString(),
                activityOtpVerifyBinding.etLoginReferral.getText().toString().trim(),
                activityOtpVerifyBinding.etLoginOtp.getText().toString().trim(),
                urlId,
                new SessionManager(this).getCampaignCode());
    }


    /**
     * Sends the OTP text as typed, untrimmed, along with urlId. The loading layout stays visible
     * until the verify observer hides it.
     */
    public void submitOtp(View view) {
        new PGOUtils().closeKeyboard(this, view);
        if (TextUtils.isEmpty(activityOtpVerifyBinding.etLoginOtp.getText())) {
            activityOtpVerifyBinding.etLoginOtp.setError(firebaseRemoteConfig.getString("otp_error"));
            activityOtpVerifyBinding.etLoginOtp.requestFocus();
            return;
        }

        activityOtpVerifyBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        otpViewModel.verifyOtp(activityOtpVerifyBinding.etLoginOtp.getText().toString(), urlId);
    }

    /**
     * Clears any earlier OTP error, asks for a new code for the same number, and restarts the
     * 90-second countdown. The loading layout is hidden by the resend observer.
     */
    public void resendOtp(View view) {
        new PGOUtils().closeKeyboard(this, view);
        activityOtpVerifyBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        activityOtpVerifyBinding.etLoginOtp.setError(null);
        activityOtpVerifyBinding.etLoginOtp.requestFocus();

        otpViewModel.resendOtp(mobileNumber);
        startTimerForResendOtp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }

    /**
     * Delivered on the main thread, so it can set the field directly; it fills in the code but
     * does not submit it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtpReceived(SmsReceiver.OtpReceived otpReceived) {
        activityOtpVerifyBinding.etLoginOtp.setText(otpReceived.getOtp());
    }
}
