/*
 * Shows the images whose paths arrive in the "images" extra in a swipeable pager with an "n/N"
 * counter, and queues their upload when the user taps Upload. The one list read in onCreate is
 * shared by the pager adapter, the counter text and the upload call, so all three see the same
 * images. The Upload action passes the list to the view model with the "rental_ad_id" and
 * "prepend_text" extras unchanged, then jumps back to the rental ads list without waiting for the
 * upload to finish.
 */
package com.lanvaria.pgo54955240.rentalad.upload;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityUploadRentalAdPicsBinding;
import com.lanvaria.pgo54955240.rentalad.RentalAdsListActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class UploadRentalAdPicsActivity extends PGOActivity {

    ActivityUploadRentalAdPicsBinding uploadRentalAdPicsBinding;
    UploadRentalAdPicsViewModel uploadRentalAdPicsViewModel;
    /**
     * Untyped list of image path strings taken from the intent; the adapter holds this same
     * instance and the upload call reads it.
     */
    ArrayList selectedImagesList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadRentalAdPicsBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_rental_ad_pics);
        uploadRentalAdPicsViewModel = new ViewModelProvider(this).get(UploadRentalAdPicsViewModel.class);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        /* Get the selected images.*/
        selectedImagesList = getIntent().getStringArrayListExtra("images");

        /*
         * Set up the pager adapter which will hold all the selected images.
         */
        uploadRentalAdPicsBinding.autoLoopImage.setAdapter(new UploadRentalAdPicsAdapter(selectedImagesList));
        uploadRentalAdPicsBinding.autoLoopImage.setIndicatorAnimed(true);
        // Autoplay is off, so pages change only when the user swipes, and the counter changes with
        // them.
        uploadRentalAdPicsBinding.autoLoopImage.setAutoPlay(false);
        uploadRentalAdPicsBinding.autoLoopImage.indicatorVisibility(View.VISIBLE);
        uploadRentalAdPicsBinding.autoLoopImage.setOnPageChangedListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The pager reports a zero-based index, so one is added: the third of five images
                // shows "3/5".
                uploadRentalAdPicsBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, (i + 1) + "/%d", selectedImagesList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The counter for the first page is set here because the page-change listener only fires
        // on later page changes.
        uploadRentalAdPicsBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, "1/%d", selectedImagesList.size()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_add_property_checkbox, menu);
        // A shared menu resource is reused and its done item is retitled "Upload".
        menu.findItem(R.id.action_done).setTitle("Upload");
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_done) {
            // The status message comes from the remote config key "upload_status" and is shown
            // before the upload is queued.
            Toast.makeText(UploadRentalAdPicsActivity.this, FirebaseRemoteConfig.getInstance().getString("upload_status"), Toast.LENGTH_LONG).show();
            // The view model queues background work and returns at once, so the upload does not
            // depend on this screen staying open.
            uploadRentalAdPicsViewModel.uploadRentalAdPics(selectedImagesList, getIntent().getStringExtra("rental_ad_id"), getIntent().getStringExtra("prepend_text"));
            Intent intent = new Intent(this, RentalAdsListActivity.class);
            // With CLEAR_TOP, if the list activity is already on the back stack, every activity
            // above it, this one included, is removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // A reported network error closes this screen.
        finish();
    }
}
