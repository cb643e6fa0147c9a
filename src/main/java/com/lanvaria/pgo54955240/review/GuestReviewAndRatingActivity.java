/*
 * Collects a rating and optional text, sends them through ReviewViewModel and waits for the status
 * reply. The submit handler shows the loading layer and posts the review. The status observer
 * hides the layer and shows the server message. It closes the screen with RESULT_OK only on
 * response code 1; on any other code the form stays open, so the guest can try again.
 */
package com.lanvaria.pgo54955240.review;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityReviewAndRatingBinding;

import java.util.Objects;

/**
 * Asks the guest to rate a property and review it, after a booking or from the reviews screen
 * ("property_id", "review_type", "booking_id" extras). Returns RESULT_OK once the review is saved.
 */
public class GuestReviewAndRatingActivity extends PGOActivity {

    private ActivityReviewAndRatingBinding reviewAndRatingBinding;
    private ReviewViewModel reviewViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reviewAndRatingBinding = DataBindingUtil.setContentView(this, R.layout.activity_review_and_rating);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.write_a_review);
        reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        reviewAndRatingBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        reviewViewModel.getReviewStatusLiveData().observe(this, status -> {
            reviewAndRatingBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            Toast.makeText(this, status.getMessage(), Toast.LENGTH_LONG).show();
            if (status.getResponseCode() == 1) {
                setResult(RESULT_OK);
                finish();
            }
        });

        reviewAndRatingBinding.btnSubmit.setOnClickListener(v -> {
            // The bar's float is rounded half up: 3.5 becomes 4 and 0.4 becomes 0, so a bar left
            // untouched or nearly empty is rejected below.
            int rating = Math.round(reviewAndRatingBinding.ratingBar.getRating());
            if (rating < 1) {
                Toast.makeText(this, R.string.give_a_rating, Toast.LENGTH_SHORT).show();
                return;
            }
            reviewAndRatingBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            // Any of these extras missing from the intent goes out as null, and the review text is
            // trimmed.
            reviewViewModel.postReview(new ReviewAndRatingModel(getIntent().getStringExtra("property_id"),
                    getIntent().getStringExtra("booking_id"), getIntent().getStringExtra("review_type"), rating,
                    String.valueOf(reviewAndRatingBinding.etReview.getText()).trim()));
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any network error reported to this screen closes it.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
