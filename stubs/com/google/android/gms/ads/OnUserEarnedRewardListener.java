/* Stand-in for Google Mobile Ads (ad service; the served play-services-ads 19.0.1 lacks these calls, newer ones are not served).
 * Told when the user has earned the reward of a shown ad. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
