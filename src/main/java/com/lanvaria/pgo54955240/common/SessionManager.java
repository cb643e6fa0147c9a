package com.lanvaria.pgo54955240.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The guest's session and the device's settings, kept in SharedPreferences: the access token, the
 * guest details (as JSON), the referral and campaign codes of the install, the FCM token and
 * whether it still has to be sent to the server, the subscribed topic, and the in-app review flag.
 */
public class SessionManager {

    private static final String PREFS_NAME = "pgo_session";

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_GUEST_DETAILS = "guest_details";
    private static final String KEY_REFERRAL_CODE = "referral_code";
    private static final String KEY_CAMPAIGN_CODE = "campaign_code";
    private static final String KEY_SUBSCRIBED_TOPICS = "subscribed_topics";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_REGISTER_FCM_TOKEN = "register_fcm_token";
    private static final String KEY_ASK_IN_APP_REVIEW = "ask_in_app_review";

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void createSession(String accessToken) {
        preferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * The signed-in guest's token, or null when nobody is signed in.
     */
    public String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    /**
     * Signs the guest out. The device's FCM token stays, marked to be sent again after the next
     * sign-in, since signing out unlinks it on the server.
     */
    public void clearSession() {
        preferences.edit()
                .remove(KEY_ACCESS_TOKEN)
                .remove(KEY_GUEST_DETAILS)
                .remove(KEY_SUBSCRIBED_TOPICS)
                .putBoolean(KEY_REGISTER_FCM_TOKEN, true)
                .apply();
    }

    public void storeGuestDetails(String guestDetailsJson) {
        preferences.edit().putString(KEY_GUEST_DETAILS, guestDetailsJson).apply();
    }

    /**
     * The guest details as JSON, or null when none are stored.
     */
    public String getGuestDetails() {
        return preferences.getString(KEY_GUEST_DETAILS, null);
    }

    public void setReferralCode(String referralCode) {
        preferences.edit().putString(KEY_REFERRAL_CODE, referralCode).apply();
    }

    public String getReferralCode() {
        return preferences.getString(KEY_REFERRAL_CODE, "");
    }

    public void setCampaignCode(String campaignCode) {
        preferences.edit().putString(KEY_CAMPAIGN_CODE, campaignCode).apply();
    }

    public String getCampaignCode() {
        return preferences.getString(KEY_CAMPAIGN_CODE, "");
    }

    public void setSubscribedTopics(String topics) {
        preferences.edit().putString(KEY_SUBSCRIBED_TOPICS, topics).apply();
    }

    public void storeFcmToken(String fcmToken) {
        preferences.edit().putString(KEY_FCM_TOKEN, fcmToken).apply();
    }

    public String getFcmToken() {
        return preferences.getString(KEY_FCM_TOKEN, "");
    }

    public void setIfFcmTokenBeRegister(boolean register) {
        preferences.edit().putBoolean(KEY_REGISTER_FCM_TOKEN, register).apply();
    }

    /**
     * Whether the stored FCM token still has to be sent to the server.
     */
    public boolean getIfFcmTokenBeRegister() {
        return preferences.getBoolean(KEY_REGISTER_FCM_TOKEN, false);
    }

    public void setAskInAppReview(boolean askInAppReview) {
        preferences.edit().putBoolean(KEY_ASK_IN_APP_REVIEW, askInAppReview).apply();
    }

    public boolean getAskInAppReview() {
        return preferences.getBoolean(KEY_ASK_IN_APP_REVIEW, false);
    }
}
