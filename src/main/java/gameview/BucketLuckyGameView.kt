package gameview

import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo

/**
 * One mode of the bucket lucky game (number, wheel, box) as BucketLuckyMainView drives it.
 */
interface BucketLuckyGameView {
    /** A new round or status; isStart when the view is shown for the first time or again. */
    fun updateGameInfo(info: BucketLuckyGameInfo, isStart: Boolean)

    fun onBetInfoChanged(info: BucketLuckyGameDynamicBetInfo)

    /** One tick of the phase countdown. */
    fun updateCountdown(seconds: Int, info: BucketLuckyGameInfo)

    /** The three drawn numbers, with the seconds left to show them. */
    fun showRewardNumbers(numbers: List<Int>, seconds: Int)

    /** The player's balance changed. */
    fun refreshEnergy()
}
