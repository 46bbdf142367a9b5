/* Stand-in for Google Mobile Ads (ad service; the served play-services-ads 19.0.1 lacks these calls, newer ones are not served).
 * The paid value of an ad impression. */
package com.google.android.gms.ads;

public class AdValue {
}
