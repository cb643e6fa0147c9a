/*
 * onCreate sets the remote-config defaults, binds the view model to the layout and starts loading
 * the masters. When the masters LiveData emits, openNextScreen picks the next activity from the
 * stored access token. When the error LiveData emits, the message is shown and the screen closes.
 * Either way the splash finishes itself, so back does not return to it.
 */
package com.lanvaria.pgo54955240.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.databinding.ActivitySplashBinding;
import com.lanvaria.pgo54955240.intro.IntroActivity;
import com.lanvaria.pgo54955240.main.MainActivity;

/**
 * The launcher. It sets the remote-config defaults, loads the masters, and opens MainActivity when
 * a session is kept (handing on the push and deep-link extras it was started with), else IntroActivity.
 */
public class SplashActivity extends PGOActivity {

    private SplashViewModel splashViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults are set before anything reads remote config, so keys without a fetched
        // value fall back to the XML.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        ActivitySplashBinding activitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        activitySplashBinding.setSplashViewModel(splashViewModel);
        activitySplashBinding.setLifecycleOwner(this);
        // Any emitted value opens the next screen; the value itself is not checked.
        splashViewModel.getMastersLoadedLiveData().observe(this, loaded -> openNextScreen());
        splashViewModel.getErrorLiveData().observe(this, message -> {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            onNetworkResponseError();
        });
        splashViewModel.getMasters();
    }

    private void openNextScreen() {
        Intent intent;
        // A null or empty token counts as logged out.
        if (TextUtils.isEmpty(new SessionManager(this).getAccessToken())) {
            intent = new Intent(this, IntroActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
            if (getIntent().getExtras() != null) {
                // Copies every extra, so the main screen sees the same keys the launcher received.
                intent.putExtras(getIntent().getExtras());
            }
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
