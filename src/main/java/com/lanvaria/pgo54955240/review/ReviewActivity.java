/*
 * Shows a property's reviews and reloads them after each change. loadReviews shows the loading
 * layer and asks ReviewViewModel for the list, and the reviews observer hides the layer and
 * rebuilds the adapter. Deleting goes through a confirmation dialog and then the status observer,
 * which reloads on success. Writing opens GuestReviewAndRatingActivity through a result launcher,
 * which reloads only when that screen returns RESULT_OK. The adapter shows the list held in the
 * LiveData value, so click positions index straight into it.
 */
package com.lanvaria.pgo54955240.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityReviewBinding;

import java.util.Objects;

/**
 * The reviews of a property ("property_id", "review_type", "booking_id" extras). The guest can
 * delete a review of their own and write a new one.
 */
public class ReviewActivity extends PGOActivity implements ClickInterface {

    private ActivityReviewBinding reviewBinding;
    private ReviewViewModel reviewViewModel;
    /**
     * Read once from the intent, then reused for every reload and passed on to the write screen.
     */
    private String propertyId;
    private String reviewType;
    private ActivityResultLauncher<Intent> writeReviewLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_review);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.reviews);
        reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        propertyId = getIntent().getStringExtra("property_id");
        reviewType = getIntent().getStringExtra("review_type");

        reviewViewModel.getReviewsLiveData().observe(this, reviewsListModel -> {
            reviewBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // Any code other than 1 shows the message and closes the screen, and this includes a
            // reload after a delete.
            if (reviewsListModel.getResponseCode() != 1) {
                Toast.makeText(this, reviewsListModel.getMessage(), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            reviewBinding.tvNoContent.setVisibility(reviewsListModel.getReviews().isEmpty() ? View.VISIBLE : View.GONE);
            // A new adapter for each reply replaces the whole list instead of updating rows.
            reviewBinding.rvReviews.setAdapter(new ReviewsAdapter(reviewsListModel.getReviews(), this));
            reviewBinding.rvReviews.setLayoutManager(new LinearLayoutManager(this));
        });
        // Only deletes report here, because the write screen has its own view model instance; a
        // successful delete triggers a full reload.
        reviewViewModel.getReviewStatusLiveData().observe(this, status -> {
            reviewBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            Toast.makeText(this, status.getMessage(), Toast.LENGTH_SHORT).show();
            if (status.getResponseCode() == 1) {
                loadReviews();
            }
        });

        // Registered in onCreate, because a result launcher must be registered before the activity
        // is started.
        writeReviewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                loadReviews();
            }
        });
        reviewBinding.btnWriteReview.setOnClickListener(v -> {
            Intent intent = new Intent(this, GuestReviewAndRatingActivity.class);
            intent.putExtra("property_id", propertyId);
            intent.putExtra("review_type", reviewType);
            // The booking id is forwarded as received, or null when this screen got none.
            intent.putExtra("booking_id", getIntent().getStringExtra("booking_id"));
            writeReviewLauncher.launch(intent);
        });
        loadReviews();
    }

    private void loadReviews() {
        reviewBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        reviewViewModel.getReviews(propertyId);
    }

    @Override
    public void onViewClicked(String type, int position) {
        // Negative positions are ignored, and other click types do nothing.
        if (type.equalsIgnoreCase("delete") && position >= 0) {
            // Looks up the row in the last loaded reply; requireNonNull throws if no reply has
            // arrived yet.
            ReviewsModel review = Objects.requireNonNull(reviewViewModel.getReviewsLiveData().getValue()).getReviews().get(position);
            new AlertDialog.Builder(this)
                    .setMessage(R.string.delete_review_confirmation)
                    .setPositiveButton("Yes", (dialog, which) -> {
                        reviewBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                        // The loading layer stays up until the status reply arrives.
                        reviewViewModel.deleteReview(review.getId());
                    })
                    .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // Closes the screen on any network error.
        finish();
    }
}
