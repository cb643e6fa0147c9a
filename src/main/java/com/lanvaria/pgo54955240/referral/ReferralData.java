/*
 * Gson maps the referral reply onto this class, and each element of the referred_list array
 * becomes a ReferredList.
 */
package com.lanvaria.pgo54955240.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The guest's referral earnings and the people they referred.
 */
public class ReferralData {

    @Expose
    @SerializedName("response_code")
    private int responseCode;

    /**
     * Earnings are kept as the reply's text and are never parsed into a number here.
     */
    @Expose
    @SerializedName("total_earnings")
    private String totalEarnings;

    @Expose
    @SerializedName("earnings_info")
    private String earningsInfo;

    /**
     * The list is empty by default, so a reply without referred_list yields an empty list rather
     * than null.
     */
    @Expose
    @SerializedName("referred_list")
    private ArrayList<ReferredList> referredList = new ArrayList<>();

    public int getResponseCode() {
        return responseCode;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public String getEarningsInfo() {
        return earningsInfo;
    }

    public ArrayList<ReferredList> getReferredList() {
        return referredList;
    }
}
