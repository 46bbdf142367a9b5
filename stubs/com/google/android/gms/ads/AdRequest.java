/* Stand-in for Google Mobile Ads (ad service; the served play-services-ads 19.0.1 lacks these calls, newer ones are not served).
 * An ad request; it carries nothing here. */
package com.google.android.gms.ads;

public class AdRequest {
    /** No ad was available for the request. */
    public static final int ERROR_CODE_NO_FILL = 3;
}
