/*
 * Sends the OTP screen's server calls: resending an OTP, verifying an entered OTP, creating the
 * user account and reporting a crash. Each call is a POST built in a RequestModel and sent through
 * a new ServerRequest, with this ViewModel as the listener. Results come back through getResponse,
 * which picks a target by the request type: resend results go to one LiveData, and OTP-verify and
 * create-user results go to the other. A failed response is shown as a toast instead. Observers
 * get the two LiveData through the package-private getters.
 */
package com.lanvaria.pgo54955240.otpverify;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvaria.pgo54955240.common.CrashLog;
import com.lanvaria.pgo54955240.intro.GetOtpModel;
import com.lanvaria.pgo54955240.intro.VerifyMobileModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.network.ServerResponseListener;

/**
 * A ViewModel class for OTP Module.
 */
public class OtpViewModel extends AndroidViewModel implements ServerResponseListener {
    private final MutableLiveData otpModelMutableLiveData=new MutableLiveData<OtpModel>();
    private final MutableLiveData getOtpLiveData = new MutableLiveData<GetOtpModel>();
    private final Context context;


    /**
     * These tags are set on each outgoing RequestModel, and getResponse compares the response's
     * request type against them to choose which LiveData receives the parsed payload.
     */
    public final int VERIFY_MOBILE = 2;
    public final int VERIFY_OTP = 3;
    public final int CREATE_USER = 4;

    public OtpViewModel(@NonNull Application application) {
        super(application);
        // The application context is kept rather than an activity's, because the ViewModel can
        // outlive any single screen.
        context = application.getApplicationContext();
    }

    /**
     * A method to get new OTP to the user if resend is tapped.
     *
     * @param mobileNumberWithCC
     */
    void resendOtp(String mobileNumberWithCC) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getVerifyMobileUrl());
        requestModel.setRequestMethod(requestModel.POST);
        VerifyMobileModel verifyMobileModel = new VerifyMobileModel(mobileNumberWithCC, true);
        Gson gson = new Gson();
        String payload = gson.toJson(verifyMobileModel);
        requestModel.setPayload(payload);
        // This tag makes getResponse parse the reply as GetOtpModel and post it to getOtpLiveData.
        requestModel.setRequestType(VERIFY_MOBILE);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * A method to verify OTP with server.
     *
     * @param otp
     * @param userId User Identifier
     */
    void verifyOtp(@NonNull String otp, int userId) {
        RequestModel requestModel = new RequestModel();
        // The OTP and user id travel only in the URL, so no payload is set. For example, with otp
        // "4821" and userId 7, each ":otp" becomes "4821" and each ":url_id" becomes "7".
        String verifyOtpUrl = Constants.getInstance().getVerifyOtpUrl().replace(":otp", otp).replace(":url_id", "" + userId);
        requestModel.setURL(verifyOtpUrl);
        requestModel.setRequestMethod(requestModel.POST);
        requestModel.setRequestType(VERIFY_OTP);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);

    }

    /**
     * A method to create user account
     *
     * @param fullName
     * @param maskedName
     * @param cityName
     * @param mobileNumberWithCC
     * @param referenceCode
     * @param zoneId
     * @param cityId
     * @param FCMToken
     */
    void createUser(@NonNull String fullName, @NonNull String maskedName, @NonNull String cityName, @NonNull String mobileNumberWithCC, @NonNull String referenceCode, String zoneId, int cityId, @NonNull String FCMToken) {
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getCreateUserUrl());
        CreateUserModel createUserModel = new CreateUserModel(fullName, maskedName, cityName, mobileNumberWithCC, referenceCode, zoneId, cityId, FCMToken);
        Gson gson = new Gson();
        String payload = gson.toJson(createUserModel);
        requestModel.setPayload(payload);
        requestModel.setRequestMethod(requestModel.POST);
        // CREATE_USER shares the OtpModel branch in getResponse with VERIFY_OTP.
        requestModel.setRequestType(CREATE_USER);

        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * A method to report App error
     *
     * @param crashLog
     */
    void sendErrorDetails(@NonNull CrashLog crashLog) {
        // No request type is set here, so a successful reply matches neither branch in getResponse
        // and is dropped. A failure still shows a toast.
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(Constants.getInstance().getCrashLogUrl());
        requestModel.setRequestMethod(requestModel.POST);
        Gson gson = new Gson();
        String payload = gson.toJson(crashLog);
        requestModel.setPayload(payload);
        ServerRequest serverRequest = new ServerRequest(context);
        serverRequest.sendRequest(requestModel, this);
    }

    /**
     * A method to get server response.
     *
     * @param responseModel
     */
    @Override
    public void getResponse(ResponseModel responseModel) {
        // A failed response of any type shows its raw payload to the user and posts nothing to
        // either LiveData.
        if (responseModel.isSuccess()) {
            if(responseModel.getRequestType() == VERIFY_MOBILE) {
                GetOtpModel getOtpModel = new Gson().fromJson(responseModel.getPayload(), GetOtpModel.class);
                // postValue is used because it may be called from a non-main thread, and observers
                // receive the value on the main thread.
                getOtpLiveData.postValue(getOtpModel);
            } else if(responseModel.getRequestType() == VERIFY_OTP || responseModel.getRequestType() == CREATE_USER) {
                OtpModel otpModel = new Gson().fromJson(responseModel.getPayload(), OtpModel.class);
                otpModelMutableLiveData.postValue(otpModel);
            }
        } else {
            Toast.makeText(context, responseModel.getPayload(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This returns the MutableLiveData itself, so callers can also push values into it.
     */
    MutableLiveData getResendOtpLiveData() {
        return getOtpLiveData;
    }

    MutableLiveData getVerifyOtpData() {
        return otpModelMutableLiveData;
    }
}
