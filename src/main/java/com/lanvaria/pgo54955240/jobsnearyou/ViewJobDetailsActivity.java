/*
 * Shows one job's details, loaded by the "job_id" extra. The content is hidden behind a loading
 * view until ViewJobDetailsViewModel posts the reply. The observer binds the first job and sets
 * the title to its job title, or closes the screen when the reply has no usable job. The observer
 * is registered before the request is sent, so the reply cannot be missed.
 */
package com.lanvaria.pgo54955240.jobsnearyou;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityViewJobDetailsBinding;
import com.lanvaria.pgo54955240.jobsnearyou.results.CorporateJobsModel;

/**
 * Shows one job of the job search, loaded by its "job_id" extra.
 */
public class ViewJobDetailsActivity extends PGOActivity {

    ActivityViewJobDetailsBinding viewJobDetailsBinding;
    ViewJobDetailsViewModel viewJobDetailsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewJobDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_job_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the title while loading; the job title replaces it when the reply arrives.
        getSupportActionBar().setTitle("");
        viewJobDetailsBinding.svJobDetails.setVisibility(View.GONE);
        viewJobDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        viewJobDetailsViewModel = new ViewModelProvider(this).get(ViewJobDetailsViewModel.class);
        viewJobDetailsViewModel.getJobDetailsLiveData().observe(this, jobDetails -> {
            // Needs both code 1 and at least one job, since get(0) below would throw on an empty
            // list. Any other reply closes the screen.
            if (jobDetails.getResponseCode() == 1 && !jobDetails.getCorporateJobsModels().isEmpty()) {
                CorporateJobsModel corporateJob = jobDetails.getCorporateJobsModels().get(0);
                // Data binding fills the layout's fields from this job.
                viewJobDetailsBinding.setCorporateJob(corporateJob);
                getSupportActionBar().setTitle(corporateJob.getJobTitle());
                viewJobDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                viewJobDetailsBinding.svJobDetails.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        });
        // The request goes out only after the observer is in place; the reply then arrives through
        // it.
        viewJobDetailsViewModel.getJobDetails(getIntent().getStringExtra("job_id"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A network error also closes the screen.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
