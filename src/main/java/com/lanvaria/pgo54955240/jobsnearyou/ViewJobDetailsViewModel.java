/*
 * Fetches one job's details with a GET request through ServerRequest, answering as the
 * ServerResponseListener. On success it parses the reply into a JobSearchResultsModel, whose jobs
 * list holds the job, and posts it to jobDetailsLiveData for ViewJobDetailsActivity. On failure it
 * only shows the error text as a toast.
 */
package com.lanvaria.pgo54955240.jobsnearyou;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.jobsnearyou.results.JobSearchResultsModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

/**
 * Loads one job; the reply carries it as the only element of the jobs list.
 */
public class ViewJobDetailsViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * Tags the request so getResponse can match its reply.
     */
    public final int JOB_DETAILS = 53;
    /**
     * The application context outlives the activity, so the view model does not hold a screen.
     */
    private final Context context;
    private final MutableLiveData<JobSearchResultsModel> jobDetailsLiveData = new MutableLiveData<>();

    public ViewJobDetailsViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    void getJobDetails(String jobId) {
        RequestModel requestModel = new RequestModel();
        // Every ":id" in the URL template is replaced by the job id, so a template ending
        // "/jobs/:id" with id "42" ends "/jobs/42".
        requestModel.setURL(Constants.getInstance().getJobDetailsUrl().replace(":id", jobId));
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(JOB_DETAILS);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            // A successful reply of another request type is dropped.
            if (responseModel.getRequestType() == JOB_DETAILS) {
                jobDetailsLiveData.postValue(new Gson().fromJson(responseModel.getPayload(), JobSearchResultsModel.class));
            }
        } else {
            // Nothing is posted on failure, so the activity's observer does not run and only the
            // toast appears.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    MutableLiveData<JobSearchResultsModel> getJobDetailsLiveData() {
        return jobDetailsLiveData;
    }
}
