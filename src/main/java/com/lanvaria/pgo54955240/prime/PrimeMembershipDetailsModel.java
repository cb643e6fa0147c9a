package com.lanvaria.pgo54955240.prime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of the prime details request: a response code, a message and the plan.
 */
public class PrimeMembershipDetailsModel {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("membership_plan")
    private PrimeMembershipPlanModel membershipPlanModel;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public PrimeMembershipPlanModel getMembershipPlanModel() {
        return membershipPlanModel;
    }
}
