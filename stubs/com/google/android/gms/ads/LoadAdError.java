/* Stand-in for Google Mobile Ads (ad service; the served play-services-ads 19.0.1 lacks these calls, newer ones are not served).
 * The error a failed ad load reports. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
