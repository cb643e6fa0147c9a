/*
 * onCreate shows the loading overlay, observes the view model's LiveData, asks it to load the
 * data, and then registers the result launcher. Each time data arrives, the observer stores the
 * model, hides the overlay, binds it, and builds a fresh adapter. The adapter reports taps to
 * onViewClicked with the gender name and the area's position. onViewClicked looks that area up in
 * the stored model and starts ResultActivity through the launcher. The launcher callback ends this
 * screen only when a booking was made, and passes that result on to the caller.
 */
package com.lanvaria.pgo54955240.cloudstays;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.cloudstays.model.AreasModel;
import com.lanvaria.pgo54955240.cloudstays.model.PgoCloudStaysModel;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityCloudStaysResultBinding;
import com.lanvaria.pgo54955240.results.ResultActivity;
import com.lanvaria.pgo54955240.results.model.QueryModel;

/**
 * The areas with cloud stays, each with a card per gender. A card opens the results for the cloud
 * stays of that area and gender; a booking made from there is handed back to the caller.
 */
public class CloudStaysResultsActivity extends PGOActivity implements ClickInterface {

    ActivityCloudStaysResultBinding cloudStaysResultBinding;
    CloudStaysViewModel cloudStaysViewModel;
    /**
     * Shared between the observer, which sets it, and onViewClicked, which reads it. A click can
     * only come after the observer has built the adapter, so it is set by then.
     */
    private PgoCloudStaysModel pgoCloudStaysModel;
    private ActivityResultLauncher<Intent> cloudStaysActivityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cloudStaysResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_cloud_stays_result);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The overlay stays up until the first data arrives in the observer.
        cloudStaysResultBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        cloudStaysViewModel = new ViewModelProvider(this).get(CloudStaysViewModel.class);
        cloudStaysViewModel.getPgoCloudStaysLiveData().observe(this, model -> {
            // The model and the adapter are replaced together, so a clicked position always
            // indexes the list that is on screen.
            pgoCloudStaysModel = model;
            cloudStaysResultBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            cloudStaysResultBinding.setCloudStays(model);
            cloudStaysResultBinding.rvCloudStays.setLayoutManager(new LinearLayoutManager(this));
            // getAreas never returns null, so a reply without areas shows an empty list.
            cloudStaysResultBinding.rvCloudStays.setAdapter(new CloudStaysResultsAdapter(this, model.getAreas()));
        });
        cloudStaysViewModel.getPgoCloudStays();

        // AndroidX requires registration before the screen is started, which registering in
        // onCreate satisfies.
        cloudStaysActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled result, a missing intent, or any other request_type is ignored, and the
            // guest stays on this screen.
            if (result.getResultCode() == RESULT_OK && result.getData() != null
                    && "BOOKING_CREATED".equals(result.getData().getStringExtra("request_type"))) {
                setResult(RESULT_OK, result.getData());
                finish();
            }
        });
    }

    @Override
    public void onViewClicked(String genderName, int position) {
        AreasModel area = pgoCloudStaysModel.getAreas().get(position);
        QueryModel query = new QueryModel();
        query.setSearchBy("area");
        query.setArea(area.getAreaName());
        // The area name serves as both the area and the location of the query.
        query.setLocation(area.getAreaName());
        query.setCloudStayGender(genderName);
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("query", query);
        cloudStaysActivityLauncher.launch(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns to the previous screen. The item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // As PGOActivity requires, this runs after the network error dialog is closed. This screen
        // simply closes.
        finish();
    }
}
