/*
 * Lists the user's rental ads. On creation it asks the view model for all ads and observes the
 * reply. The reply first hides the loading layout, then shows an empty-state message from Remote
 * Config, a list whose rows open ViewRentalAdActivity, or a toast with the server message. The
 * detail screen is opened through an activity result launcher. When it returns OK with
 * request_type "VIEW_RENTAL_AD", the ads are fetched again, and the same observer rebuilds the
 * adapter and the touch listener.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.databinding.ActivityRentalAdsListBinding;
import com.lanvaria.pgo54955240.rentalad.model.AllRentalAdsModel;
import com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd;

import java.util.Objects;

public class RentalAdsListActivity extends PGOActivity {

    ActivityRentalAdsListBinding rentalAdsListBinding;
    RentalAdViewModel rentalAdViewModel;
    private ActivityResultLauncher rentalAdListActivityLauncher;
    private RecyclerItemClickListener rentalAdsClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rentalAdsListBinding = DataBindingUtil.setContentView(this, R.layout.activity_rental_ads_list);
        // ViewModelProvider scoped to this activity returns the same instance across a
        // configuration change, so the last reply is kept and delivered again to the new observer.
        this.rentalAdViewModel = new ViewModelProvider(this).get(RentalAdViewModel.class);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The request goes out before the observer is attached, but no reply is lost, because
        // LiveData stores the posted value and delivers it once an active observer is registered.
        rentalAdViewModel.getAllRentalAds();

        rentalAdViewModel.getAllRentalAdsLiveData().observe(this, response -> {
            AllRentalAdsModel allRentalAdsModel = (AllRentalAdsModel) response;
            rentalAdsListBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // Only response code 1 counts as success; any other code shows the server message.
            if (allRentalAdsModel.getResponseCode() == 1) {
                if (allRentalAdsModel.getRentalAds().size() == 0) {
                    rentalAdsListBinding.tvNoRentalAds.setText(FirebaseRemoteConfig.getInstance().getString("no_rental_ads_submitted"));
                    rentalAdsListBinding.tvNoRentalAds.setVisibility(View.VISIBLE);
                    // Clearing the adapter removes old rows when a refresh returns an empty list.
                    rentalAdsListBinding.rvAllRentalAds.setAdapter(null);
                } else {
                    rentalAdsListBinding.tvNoRentalAds.setVisibility(View.GONE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    AllRentalAdsAdapter allRentalAdsAdapter = new AllRentalAdsAdapter(allRentalAdsModel.getRentalAds());
                    rentalAdsListBinding.rvAllRentalAds.setAdapter(allRentalAdsAdapter);
                    rentalAdsListBinding.rvAllRentalAds.setLayoutManager(linearLayoutManager);

                    // The previous touch listener is removed before a new one is added; otherwise
                    // each refresh would add another listener, and one tap would open the detail
                    // screen several times.
                    if (rentalAdsClickListener != null) {
                        rentalAdsListBinding.rvAllRentalAds.removeOnItemTouchListener(rentalAdsClickListener);
                    }
                    rentalAdsClickListener = new RecyclerItemClickListener(this,
                            rentalAdsListBinding.rvAllRentalAds, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent viewIntent = new Intent(RentalAdsListActivity.this, ViewRentalAdActivity.class);
                            // The click reads from the model captured for this reply, so the
                            // position indexes the same list the adapter shows. The numeric id is
                            // sent as a string, and the ad code is sent as "prepend_text".
                            viewIntent.putExtra("rental_ad_id", String.valueOf(((SingleRentalAd) allRentalAdsModel.getRentalAds().get(position)).getId()));
                            viewIntent.putExtra("prepend_text", ((SingleRentalAd) allRentalAdsModel.getRentalAds().get(position)).getAdCode());
                            rentalAdListActivityLauncher.launch(viewIntent);
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    });
                    rentalAdsListBinding.rvAllRentalAds.addOnItemTouchListener(rentalAdsClickListener);
                }
            } else {
                Toast.makeText(this, allRentalAdsModel.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // The launcher is registered in onCreate, before the activity starts, as the result API
        // requires. The row clicks above use it only after onCreate has returned, so it is set by
        // then.
        rentalAdListActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent intent = result.getData();
                    // A cancelled result or a result without data leaves the list as it is.
                    if ((result.getResultCode() == Activity.RESULT_OK) && intent != null) {
                        if ("VIEW_RENTAL_AD".equalsIgnoreCase(result.getData()
                                .getStringExtra("request_type"))) {
                            // Make another request to refresh the list
                            rentalAdViewModel.getAllRentalAds();
                        }
                    }
                });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // Any network error closes this screen.
        finish();
    }
}
