/* Stand-in for Google Mobile Ads (ad service; the served play-services-ads 19.0.1 lacks these calls, newer ones are not served).
 * Told whether a rewarded ad loaded. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
