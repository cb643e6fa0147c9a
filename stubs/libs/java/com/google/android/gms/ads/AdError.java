// Stand-in written for this project: the ads API 20+ is not served here (play-services-ads 19.0.1
// lacks this type). Only the members the app calls.
package com.google.android.gms.ads;

/**
 * An error of the ads SDK: a code, a message and the domain it comes from.
 */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
