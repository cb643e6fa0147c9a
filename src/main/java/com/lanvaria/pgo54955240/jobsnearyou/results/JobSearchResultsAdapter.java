/*
 * Binds each job in a list it receives to a data-bound row layout for the search results
 * RecyclerView.
 */
package com.lanvaria.pgo54955240.jobsnearyou.results;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemJobSearchResultsBinding;

import java.util.ArrayList;

public class JobSearchResultsAdapter extends RecyclerView.Adapter<JobSearchResultsAdapter.JobSearchResultsHolder> {

    /**
     * Raw list held by reference, so items the caller appends to this list appear after
     * notifyDataSetChanged. Each element is cast to CorporateJobsModel when it is bound.
     */
    private ArrayList corporateJobsModels;

    static class JobSearchResultsHolder extends RecyclerView.ViewHolder {
        ItemJobSearchResultsBinding itemJobSearchResultsBinding;
        JobSearchResultsHolder(ItemJobSearchResultsBinding itemJobSearchResultsBinding) {
            super(itemJobSearchResultsBinding.getRoot());
            this.itemJobSearchResultsBinding=itemJobSearchResultsBinding;
        }
    }

    JobSearchResultsAdapter(ArrayList corporateJobsModels) {
        this.corporateJobsModels = corporateJobsModels;
    }

    @Override
    public JobSearchResultsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot set to false because RecyclerView attaches the row itself.
        ItemJobSearchResultsBinding itemJobSearchResultsBinding= DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),R.layout.item_job_search_results,viewGroup,false);
        return new JobSearchResultsHolder(itemJobSearchResultsBinding);
    }

    @Override
    public void onBindViewHolder(JobSearchResultsHolder jobSearchResultsHolder, int position) {
        // The cast throws if the list holds an element of any other type.
        CorporateJobsModel corporateJobsModel= (CorporateJobsModel) corporateJobsModels.get(position);
        jobSearchResultsHolder.itemJobSearchResultsBinding.setCorporateJobs(corporateJobsModel);
    }

    @Override
    public int getItemCount() {
        return corporateJobsModels.size();
    }

}
