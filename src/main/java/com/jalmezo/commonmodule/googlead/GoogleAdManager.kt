package com.jalmezo.commonmodule.googlead

import android.app.Activity

/**
 * Stand-in for the game panels' rewarded-ad manager (an ad service, not rebuilt here): no ad is ever
 * loaded or shown and no reward is given. A load answers "not loaded", the recharge-or-ad choice goes
 * straight to recharge (there is no ad to offer), and the free-ad countdown stays at 0.
 */
object GoogleAdManager {
    /** Seconds until the next free ad; 0 = none. */
    @JvmStatic
    var leftTime: Long = 0

    /** Told when the free-ad countdown changes; the stand-in never changes it. */
    @JvmStatic
    var leftTimeListener: ((Long) -> Unit)? = null

    /** Answers (isRequestSuccess, adType, remainingTime): never loaded. */
    @JvmStatic
    fun loadAd(activity: Activity?, adType: Int, callback: (Boolean, Int, Long) -> Unit) {
        callback(false, adType, leftTime)
    }

    @JvmStatic
    fun showRechargeOrAdDialog(scene: String, callback: GoogleAdCallback) {
        callback.recharge()
    }

    /** Shows no ad and so gives no reward. */
    @JvmStatic
    fun showRewardedAd(type: Int, scene: Int) {
    }

    @JvmStatic
    fun release() {
        leftTimeListener = null
    }
}
