/*
 * Turns an upload request into a one-time WorkManager job: the ad id, prepend text and image paths
 * go into the job's input Data, and UploadToS3 is queued to run in the background. As a server
 * response listener it shows a toast with the payload of failed responses only.
 */
package com.lanvaria.pgo54955240.rentalad.upload;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

import java.util.ArrayList;

public class UploadRentalAdPicsViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * The application context is kept instead of an activity context, so this view model does not
     * hold on to a destroyed screen.
     */
    private final Context context;

    public UploadRentalAdPicsViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }


    void uploadRentalAdPics(ArrayList selectedImages, String rentalAdId, String prependText) {
        // The worker receives these values only through these keys; the image list is turned into
        // a String array because Data stores arrays, not lists.
        Data rentalAdIdPrependTextData = new Data.Builder()
                .putString("rental_ad_id", rentalAdId)
                .putString("prepend_text", prependText)
                .putStringArray("selected_images", (String[]) selectedImages.toArray(new String[0]))
                .build();
        OneTimeWorkRequest oneTimeWorkRequest =
                new OneTimeWorkRequest.Builder(UploadToS3.class)
                        .setInputData(rentalAdIdPrependTextData)
                        .build();
        // The request has no constraints, so WorkManager may start it as soon as it is scheduled.
        WorkManager.getInstance(context).enqueue(oneTimeWorkRequest);
    }


    @Override
    public void getResponse(ResponseModel responseModel) {
        // Successful responses produce no message.
        if (!responseModel.isSuccess()) {
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }
}
