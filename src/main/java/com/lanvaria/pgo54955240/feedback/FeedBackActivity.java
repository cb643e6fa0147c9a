/*
 * Lets the guest type feedback about one property, or about the app when no "property_id" extra is
 * given, and send it. submitFeedback checks the text, shows the loading view and hands a
 * FeedBackModel to FeedBackViewModel. The observer set up in onCreate hides the loading view when
 * a reply arrives, shows its message, and closes the screen on response code 1. The view model
 * must be obtained in onCreate before submitFeedback can run.
 */
package com.lanvaria.pgo54955240.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.ActivityFeedBackBinding;

import java.util.Objects;

/**
 * Feedback form. Started with an optional "property_id" (String) for feedback about a property,
 * or without extras for feedback about the app. A reply with code 1 closes the screen.
 */
public class FeedBackActivity extends PGOActivity {

    private ActivityFeedBackBinding feedBackBinding;
    private FeedBackViewModel feedBackViewModel;
    private String propertyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedBackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The loading overlay is hidden at first and shown only while a request is in flight.
        feedBackBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        // Stays null when the screen was opened without the extra. submitFeedback then sends an
        // empty id, which marks the feedback as being about the app.
        propertyId = getIntent().getStringExtra("property_id");
        feedBackViewModel = new ViewModelProvider(this).get(FeedBackViewModel.class);

        // Runs for every reply: the loading view is hidden first so that a failed reply does not
        // leave the screen blocked.
        feedBackViewModel.getFeedBackStatusLiveData().observe(this, feedBackStatusModel -> {
            feedBackBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // The view model posts null when the request fails; its toast already reported the
            // error, so the screen only stays open for another try.
            if (feedBackStatusModel != null) {
                Toast.makeText(this, feedBackStatusModel.getMessage(), Toast.LENGTH_LONG).show();
                // Any other code leaves the form open with the guest's text intact, so they can
                // edit it and send it again.
                if (feedBackStatusModel.getResponseCode() == 1) {
                    finish();
                }
            }
        });
    }

    /**
     * Hides the keyboard first, so the error or the loading view is not covered.
     */
    public void submitFeedback(View view) {
        new PGOUtils().closeKeyboard(this, view);
        // isEmpty catches null and "", and the trimmed check catches text made only of spaces or
        // new lines, such as "   ".
        if (TextUtils.isEmpty(feedBackBinding.etFeedback.getText()) || feedBackBinding.etFeedback.getText().toString().trim().isEmpty()) {
            feedBackBinding.etFeedback.setError(FirebaseRemoteConfig.getInstance().getString("invalid_field"));
            feedBackBinding.etFeedback.requestFocus();
            return;
        }
        feedBackBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        // Sends the trimmed text, so "  Great stay \n" is sent as "Great stay".
        feedBackViewModel.submitFeedback(new FeedBackModel(propertyId == null ? "" : propertyId, feedBackBinding.etFeedback.getText().toString().trim()));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A network error closes the feedback screen.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
