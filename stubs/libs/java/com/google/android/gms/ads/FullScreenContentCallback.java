// Stand-in written for this project: the ads API 20+ is not served here (play-services-ads 19.0.1
// lacks this type). Only the members the app calls.
package com.google.android.gms.ads;

/**
 * Callbacks of a full-screen ad while it is shown.
 */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
