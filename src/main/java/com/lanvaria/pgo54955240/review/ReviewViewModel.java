/*
 * Each request method builds a RequestModel with a URL from Constants, a method and a request-type
 * tag, and hands it to a new ServerRequest with this object as the listener. getResponse uses the
 * tag to pick the model that Gson parses and the LiveData that receives it. Posts and deletes
 * publish to the same status LiveData, so an observer cannot tell which call a status answers.
 * Failed replies raise a toast and publish nothing.
 */
package com.lanvaria.pgo54955240.review;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

/**
 * Loads a property's reviews, posts a review and deletes one, and publishes the parsed replies.
 */
public class ReviewViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * These tags are copied into each request and compared in getResponse, so they must stay
     * distinct from one another.
     */
    private final int REVIEWS = 90;
    private final int POST_REVIEW = 91;
    private final int DELETE_REVIEW = 92;
    /**
     * Holds the application context, so requests and toasts do not keep an activity alive.
     */
    private final Context context;
    private final MutableLiveData<ReviewsListModel> reviewsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ReviewStatusModel> reviewStatusLiveData = new MutableLiveData<>();

    public ReviewViewModel(@NonNull Application application) {
        super(application);
        this.context = application.getApplicationContext();
    }

    void getReviews(String propertyId) {
        RequestModel requestModel = new RequestModel();
        // The ":id" placeholder in the URL template is replaced with the property id; for example,
        // id "42" puts 42 where ":id" was.
        requestModel.setURL(Constants.getInstance().getPropertyReviewsUrl().replace(":id", propertyId));
        requestModel.setRequestMethod(requestModel.GET);
        requestModel.setRequestType(REVIEWS);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    void postReview(ReviewAndRatingModel reviewAndRating) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getCreateReviewUrl());
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setPayload(new Gson().toJson(reviewAndRating));
        requestModel.setRequestType(POST_REVIEW);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    void deleteReview(int reviewId) {
        RequestModel requestModel = new RequestModel();
        // The int review id is turned into text to fill the ":id" placeholder.
        requestModel.setURL(Constants.getInstance().getDeleteReviewUrl().replace(":id", String.valueOf(reviewId)));
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(DELETE_REVIEW);
        new ServerRequest(context).sendRequest(requestModel, this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if (responseModel.getRequestType() == REVIEWS) {
                reviewsLiveData.setValue(new Gson().fromJson(responseModel.getPayload(), ReviewsListModel.class));
            } else if (responseModel.getRequestType() == POST_REVIEW || responseModel.getRequestType() == DELETE_REVIEW) {
                reviewStatusLiveData.setValue(new Gson().fromJson(responseModel.getPayload(), ReviewStatusModel.class));
            }
        } else {
            // On failure, the payload text is shown as the toast and no LiveData changes, so no
            // observer is called.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    MutableLiveData<ReviewsListModel> getReviewsLiveData() {
        return reviewsLiveData;
    }

    MutableLiveData<ReviewStatusModel> getReviewStatusLiveData() {
        return reviewStatusLiveData;
    }
}
