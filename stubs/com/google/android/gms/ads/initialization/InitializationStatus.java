/* Stand-in for Google Mobile Ads (ad service; the served play-services-ads 19.0.1 lacks these calls, newer ones are not served).
 * The state of the ad network adapters after initialisation: none here. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
