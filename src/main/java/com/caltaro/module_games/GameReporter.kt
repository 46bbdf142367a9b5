package com.caltaro.module_games

import androidx.annotation.DrawableRes
import com.caltaro.games.R
import com.jalmezo.commonmodule.util.log.AnalyticsLog

/**
 * Play-time reports of the room games, and the big/small badge of a lucky 28 result.
 */
object GameReporter {

    /** Time spent in a game, from [start] to [end] in ms. */
    fun reportStayDuration(start: Long, end: Long, sourceType: Int, gameType: Int) {
        AnalyticsLog.reportGameLog(sourceType, gameType, end - start)
    }

    /** Time an H5 game stayed open, from [start] to [end] in ms. */
    fun reportOpenGameBehavior(start: Long, end: Long, sourceType: Int, gameType: Int) {
        AnalyticsLog.reportH5GameOpenDuration(gameType, sourceType, end - start)
    }

    object ResultImageResolver {
        /** Sums 14 to 27 are big, 0 to 13 small, as in the result history. */
        @DrawableRes
        fun getResultImage(sum: Int): Int =
            if (sum >= 14) R.drawable.game_ln_history_b else R.drawable.game_ln_history_s
    }
}
