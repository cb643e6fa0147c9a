/*
 * Sends the profile, profile update, picture upload and logout requests to the server and hands
 * the parsed replies to observers through LiveData. Each request carries one of four int tags, and
 * the server layer returns it with the response. getResponse uses that tag to pick the model class
 * and the LiveData to post to. Profile reads and profile updates share one LiveData, so an
 * observer handles both kinds of reply the same way. A failed response is shown as a toast, and no
 * LiveData is posted.
 */
package com.lanvaria.pgo54955240.profile;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.VerifiedUserModel;

public class ProfileViewModel extends AndroidViewModel implements ServerResponseListener {

    /**
     * The four values are distinct, which lets getResponse tell the replies apart.
     */
    public final int LOGOUT = 15;
    public final int PROFILE = 5;
    public  final int UPDATE_PROFILE= 10;
    public  final int UPDATE_PROFILE_PIC = 11;

    /**
     * The application context outlives any activity, so holding it here does not keep a destroyed
     * screen alive.
     */
    private Context context;
    private MutableLiveData<VerifiedUserModel> verifiedUserModelMutableLiveData;
    private MutableLiveData<UpdateProfilePic> updateProfilePicLiveData;
    /**
     * This LiveData is raw, so observers must cast its values to LogoutStatus.
     */
    private MutableLiveData logoutStatusMutableLiveData;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        verifiedUserModelMutableLiveData = new MutableLiveData();
        updateProfilePicLiveData=new MutableLiveData();
        logoutStatusMutableLiveData=new MutableLiveData();
        context = application.getApplicationContext();
    }

    void getGuestDetails() {
        RequestModel verifyUserRequestModel = new RequestModel();
        verifyUserRequestModel.setURL(Constants.getInstance().getUserProfileUrl());
        verifyUserRequestModel.setRequestMethod(verifyUserRequestModel.GET);
        verifyUserRequestModel.setRequestType(PROFILE);
        new ServerRequest(context).sendRequest(verifyUserRequestModel, this);
    }


    void updateGuestProfile(GuestDetails guestDetails){
        RequestModel updateProfileRequestModel = new RequestModel();
        updateProfileRequestModel.setURL(Constants.getInstance().getUpdateUserProfileUrl());
        // Only mobile, name, email, gender and date of birth are sent.
        updateProfileRequestModel.setPayload(new Gson().toJson(new UpdateProfileModel(guestDetails.getMobile(),guestDetails.getName(),guestDetails.getEmail(),guestDetails.getGender(),guestDetails.getDob())));
        updateProfileRequestModel.setRequestMethod(updateProfileRequestModel.POST);
        updateProfileRequestModel.setRequestType(UPDATE_PROFILE);
        new ServerRequest(context).sendRequest(updateProfileRequestModel, this);
    }

    void updateProfilePic(String imagePath){
        // This uses the multipart path, so no RequestModel is built; the tag is passed in
        // directly.
        new ServerRequest(context).sendMultipartRequest(this,imagePath,UPDATE_PROFILE_PIC);
    }

    void logoutGuest(){
        RequestModel logoutReq = new RequestModel();
        logoutReq.setURL(Constants.getInstance().getLogoutUrl());
        logoutReq.setRequestMethod(logoutReq.POST);
        // The payload JSON is built by joining strings around the FCM token stored in the session.
        logoutReq.setPayload("{\"device_token\":\""+new SessionManager(context).getFcmToken()+"\"}");
        logoutReq.setRequestType(LOGOUT);
        new ServerRequest(context).sendRequest(logoutReq,this);
    }

    @Override
    public void getResponse(ResponseModel responseModel) {
        if (responseModel.isSuccess()) {
            if(responseModel.getRequestType() == PROFILE){
                VerifiedUserModel verifiedUserModel = new Gson().fromJson(responseModel.getPayload(), VerifiedUserModel.class);
                verifiedUserModelMutableLiveData.postValue(verifiedUserModel);
            }
            else if(responseModel.getRequestType() == UPDATE_PROFILE){
                VerifiedUserModel verifiedUserModel = new Gson().fromJson(responseModel.getPayload(), VerifiedUserModel.class);
                // Update replies go to the same LiveData as profile reads, so the profile screen's
                // observer also refreshes from them.
                verifiedUserModelMutableLiveData.postValue(verifiedUserModel);
            }
            else if(responseModel.getRequestType() == UPDATE_PROFILE_PIC){
                UpdateProfilePic updateProfilePic = new Gson().fromJson(responseModel.getPayload(), UpdateProfilePic.class);
                updateProfilePicLiveData.postValue(updateProfilePic);
            }
            else if(responseModel.getRequestType() == LOGOUT){
                LogoutStatus logoutStatus = new Gson().fromJson(responseModel.getPayload(), LogoutStatus.class);
                logoutStatusMutableLiveData.postValue(logoutStatus);
            }
        } else {
            // On failure the payload is shown as the error text, and nothing is posted, so an
            // observer waiting on a reply gets no value.
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    MutableLiveData<VerifiedUserModel> getVerifiedUserLiveData() {
        return verifiedUserModelMutableLiveData;
    }

    MutableLiveData<UpdateProfilePic> getUpdateProfilePicLiveData(){
        return updateProfilePicLiveData;
    }

    MutableLiveData getLogoutStatusData(){
        return logoutStatusMutableLiveData;
    }

}
