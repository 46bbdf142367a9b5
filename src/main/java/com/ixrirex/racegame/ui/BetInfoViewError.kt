/*
 * Reports a failed bet-info update to analytics with the game number, current time, user id and
 * stack trace, then hides the bet-info container when the binding provides it.
 */
package com.ixrirex.racegame.ui

import android.view.View
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import util.ExceptionUtils

/**
 * 下注信息更新，出现异常
 */
fun betInfoViewError(mFragment: RaceGameMainFragment, e: Exception) {
    AnalyticsLog.reportRaceGameErrorInfo(
        "fragment",
        "gameNo==${mFragment.raceGameInfo?.gameNo}" + "-----time==${System.currentTimeMillis()}----userId==${User.get().userId}",
        ExceptionUtils.getStackTraceString(e)
    )
    if (mFragment.mBinding?.llGameMain?.clGameBetInfo != null) {
        mFragment.mBinding?.llGameMain?.clGameBetInfo?.visibility = View.GONE
    }
}
