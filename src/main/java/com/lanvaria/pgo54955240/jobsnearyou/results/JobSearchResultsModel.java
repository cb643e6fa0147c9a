/*
 * Holds one job-search reply read from JSON: the response code, the counts, the search title and
 * query, the preferences the server applied and the jobs found. Callers read it only through the
 * getters, and the job-list getter never returns null.
 */
package com.lanvaria.pgo54955240.jobsnearyou.results;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.splash.model.AppliedJobPreferences;

import java.util.ArrayList;

/**
 * One page of a job search: counts, the title and description of the search, the preferences the
 * server applied and the jobs found.
 */
public class JobSearchResultsModel {

    /**
     * Keeps its default of 0 when the reply has no response_code key.
     */
    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("total_count")
    private int totalCount;

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("search_title")
    private String searchTitle;

    @Expose
    @SerializedName("search_query")
    private String searchQuery;

    @Expose
    @SerializedName("applied_job_preferences")
    private AppliedJobPreferences appliedJobPreferences;

    @Expose
    @SerializedName("corporate_jobs")
    private ArrayList<CorporateJobsModel> corporateJobsModels;

    public int getResponseCode() {
        return responseCode;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCount() {
        return count;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public AppliedJobPreferences getAppliedJobPreferences() {
        return appliedJobPreferences;
    }

    /**
     * A missing or null corporate_jobs list is replaced once by an empty list kept in the field.
     * Later calls return that same list, so callers can loop over it without a null check.
     */
    public ArrayList<CorporateJobsModel> getCorporateJobsModels() {
        if (corporateJobsModels == null) {
            corporateJobsModels = new ArrayList<>();
        }
        return corporateJobsModels;
    }
}
