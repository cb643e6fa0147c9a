/*
 * Shows job search results for the cities and skills passed in the launching intent, loading
 * further pages as the user scrolls. onCreate asks the view model for the first page, then
 * observes two LiveData streams. The first-page stream builds the list, the empty-state view, the
 * scroll listener and the click listener. The more-results stream appends each later page to the
 * same model list. The loadMoreData flag and totalResults are shared by the scroll listener and
 * that observer: they allow one page request at a time and stop requests once the loaded count
 * reaches the server's total.
 */
package com.lanvaria.pgo54955240.jobsnearyou.results;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.databinding.ActivityJobsResultsBinding;
import com.lanvaria.pgo54955240.jobsnearyou.ViewJobDetailsActivity;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;

public class JobSearchResultsActivity extends PGOActivity{

    ActivityJobsResultsBinding jobsResultsBinding;
    
    JobsSearchResultsViewModel jobsSearchResultsViewModel;
    JobSearchResultsAdapter jobSearchResultsAdapter;
    JobSearchResultsModel jobSearchResultsModel;
    LinearLayoutManager linearLayoutManager;

    /**
     * True while another page may be requested. It is cleared when a request is sent and set again
     * only when a non-empty page arrives, so repeated scroll events cannot send duplicate
     * requests.
     */
    private boolean loadMoreData=true;
    /**
     * Total number of matching jobs reported by the server, compared with the number of loaded
     * items to decide whether another page exists.
     */
    int totalResults;
    /**
     * Kept so the previous listener can be removed when a new first page arrives; otherwise one
     * tap would open two detail screens.
     */
    private RecyclerItemClickListener itemClickListener;

    FirebaseRemoteConfig firebaseRemoteConfig=FirebaseRemoteConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jobsResultsBinding= DataBindingUtil.setContentView(this,R.layout.activity_jobs_results);
        
        jobsSearchResultsViewModel= new ViewModelProvider(this).get(JobsSearchResultsViewModel.class);
        // Passing false resets paging to page zero. The same three intent extras are read again
        // for every later page.
        jobsSearchResultsViewModel.searchJobs(getIntent().getStringExtra("cities"),getIntent().getStringExtra("skills"),getIntent().getStringExtra("other_skills"),false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        jobsSearchResultsViewModel.getSearchResultsLiveData().observe(this, new Observer<JobSearchResultsModel>() {
            @Override
            public void onChanged(JobSearchResultsModel jobSearchResultsModel) {
                JobSearchResultsActivity.this.jobSearchResultsModel = jobSearchResultsModel;
                JobSearchResultsActivity.this.totalResults=jobSearchResultsModel.getTotalCount();
                // Applied job preferences are saved from every result, before the response code is
                // checked.
                GuestDetails guestDetails= new GuestDetails().getGuestDetailsInstance(JobSearchResultsActivity.this);
                guestDetails.setAppliedJobPreferences(jobSearchResultsModel.getAppliedJobPreferences());
                // Any other response code leaves the loading layout visible and the list
                // unchanged.
                if (jobSearchResultsModel.getResponseCode()==1) {
                    getSupportActionBar().setTitle(JobSearchResultsActivity.this.jobSearchResultsModel.getSearchTitle());
                    jobsResultsBinding.tvSearchJobsTitle.setText(JobSearchResultsActivity.this.jobSearchResultsModel.getSearchQuery());
                    jobsResultsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                    if (JobSearchResultsActivity.this.jobSearchResultsModel.getCount()==0)
                    {
                        jobsResultsBinding.tvNoContent.setVisibility(View.VISIBLE);
                        jobsResultsBinding.rvSearchResults.setVisibility(View.GONE);
                    }
                    else {
                        // A new adapter and layout manager are built for each first-page result,
                        // replacing whatever list was shown before.
                        linearLayoutManager = new LinearLayoutManager(JobSearchResultsActivity.this);
                        jobSearchResultsAdapter = new JobSearchResultsAdapter((JobSearchResultsActivity.this.jobSearchResultsModel.getCorporateJobsModels()));
                        jobsResultsBinding.rvSearchResults.setAdapter(jobSearchResultsAdapter);
                        jobsResultsBinding.rvSearchResults.setLayoutManager(linearLayoutManager);

                        //LOAD MORE HANDLING
                        jobsResultsBinding.rvSearchResults.clearOnScrollListeners();
                        jobsResultsBinding.rvSearchResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                            }
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                //dx --> left & right scroll  dy--> up&down scroll
                                int visibleItemCount= linearLayoutManager.getChildCount();
                                int totalItemCount= linearLayoutManager.getItemCount();
                                int firstVisibleItem= linearLayoutManager.findFirstVisibleItemPosition();
                                // Fires once the last item is on screen. For example, with 5
                                // visible rows starting at position 15 and 20 items loaded, 5 + 15
                                // >= 20 is true; a server total of 45 then allows a request
                                // because 20 < 45.
                                if (loadMoreData) {if (visibleItemCount+firstVisibleItem>=totalItemCount) {
                                    if (totalItemCount<totalResults)
                                    {
                                        loadMoreData=false;
                                        PGOUtils.showSnackBar(jobsResultsBinding.tvNoContent,firebaseRemoteConfig.getString("loading_more_data"));
                                        jobsSearchResultsViewModel.searchJobs(getIntent().getStringExtra("cities"),getIntent().getStringExtra("skills"),getIntent().getStringExtra("other_skills"),true);
                                    }
                                }
                                }
                            }
                        });

                        //ITEM CLICK HANDLING
                        if (itemClickListener != null) jobsResultsBinding.rvSearchResults.removeOnItemTouchListener(itemClickListener);
                        itemClickListener = new RecyclerItemClickListener(JobSearchResultsActivity.this,jobsResultsBinding.rvSearchResults,new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent viewDetails=new Intent(JobSearchResultsActivity.this, ViewJobDetailsActivity.class);
                                // The position indexes the model's job list, which the
                                // more-results observer extends before the adapter is notified.
                                viewDetails.putExtra("job_id",((CorporateJobsModel) JobSearchResultsActivity.this.jobSearchResultsModel.getCorporateJobsModels().get(position)).getId());
                                startActivity(viewDetails);
                            }
                            @Override
                            public void onLongItemClick(View view, int position) {
                            }
                        });
                        jobsResultsBinding.rvSearchResults.addOnItemTouchListener(itemClickListener);
                    }
                }
            }
        });

        // A retained view model replays its latest value to a new observer. The value present
        // before observing is remembered and skipped, so an old page is not appended again after
        // the activity is recreated.
        final Object staleMoreResults = jobsSearchResultsViewModel.getMoreSearchResultsLiveData().getValue();
        jobsSearchResultsViewModel.getMoreSearchResultsLiveData().observe(this,result->{
            if (result == staleMoreResults) return;
            JobSearchResultsModel newSearchResultsModel = (JobSearchResultsModel) result;
            JobSearchResultsActivity.this.jobSearchResultsModel.getCorporateJobsModels().addAll(((JobSearchResultsModel) newSearchResultsModel).getCorporateJobsModels());
            // An empty page ends paging; otherwise a later scroll may request the next page.
            loadMoreData = !newSearchResultsModel.getCorporateJobsModels().isEmpty();
            jobSearchResultsAdapter.notifyDataSetChanged();
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen the way back does, and the item is still
        // passed on to super.
        if (item.getItemId()==android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // Closes the results screen when a network error is reported, rather than leaving the
        // loading view on screen.
        finish();
    }
}
