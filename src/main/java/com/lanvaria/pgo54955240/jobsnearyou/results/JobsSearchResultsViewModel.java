/*
 * Sends job search requests to the server and routes the parsed replies to one of two LiveData
 * streams. searchJobs tags each request as either a first search or a load-more, and it tracks the
 * page number. getResponse is the ServerRequest callback: it parses successful payloads with Gson
 * and posts each one to the stream that matches its tag. Failed responses post nothing.
 */
package com.lanvaria.pgo54955240.jobsnearyou.results;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

public class JobsSearchResultsViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Zero for a first search and increased by one for each load-more, so pages run 0, 1, 2 and so
     * on.
     */
    private int pageNumber;
    private Context context;
    private MutableLiveData searchResultsLiveData = new MutableLiveData();
    private MutableLiveData moreSearchResultsLiveData = new MutableLiveData();

    /**
     * Request-type tags that come back in the response and decide which LiveData receives the
     * result.
     */
    public final int SEARCH_JOBS=51;
    public final int MORE_SEARCH_JOBS=52;

    public JobsSearchResultsViewModel(@NonNull Application application) {
        super(application);
        context=application.getApplicationContext();
    }

    public void searchJobs(String locations, String skills, String other_skills, boolean loadMoreJobs)
    {
        RequestModel requestModel=new RequestModel();

        if (loadMoreJobs) {
            pageNumber=pageNumber+1;
            requestModel.setRequestType(MORE_SEARCH_JOBS);
        } else {pageNumber=0;requestModel.setRequestType(SEARCH_JOBS);}

        requestModel.setURL(Constants.getInstance().getSearchJobsUrl());
        requestModel.setRequestMethod(requestModel.POST);
        // The first and last characters of skills and locations are dropped and their spaces
        // removed, so "[java, sql]" becomes "java,sql". other_skills is sent unchanged.
        JobSearchModel jobSearchModel = new JobSearchModel(skills.substring(1,skills.length()-1).replace(" ", ""),locations.substring(1,locations.length()-1).replace(" ",""),other_skills);
        jobSearchModel.setPage(pageNumber);
        requestModel.setPayload(new Gson().toJson(jobSearchModel));
        new ServerRequest(context).sendRequest(requestModel,this);
    }

    @Override
    public void getResponse(ResponseModel model) {
        if (model.isSuccess()) {
            if (model.getRequestType() == SEARCH_JOBS) {
                // postValue allows this callback to run off the main thread, and observers receive
                // the value on the main thread.
                searchResultsLiveData.postValue((new Gson().fromJson(model.getPayload(), JobSearchResultsModel.class)));
            } else if (model.getRequestType()==MORE_SEARCH_JOBS){
                moreSearchResultsLiveData.postValue(new Gson().fromJson(model.getPayload(), JobSearchResultsModel.class));
            }
        }
    }

    public MutableLiveData getSearchResultsLiveData() {
        return searchResultsLiveData;
    }

    public MutableLiveData getMoreSearchResultsLiveData() {
        return moreSearchResultsLiveData;
    }
}
