// Stand-in written for this project: the ads API 20+ is not served here (play-services-ads 19.0.1
// lacks this type). Only the members the app calls.
package com.google.android.gms.ads;

/**
 * The error an ad load ends with.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
