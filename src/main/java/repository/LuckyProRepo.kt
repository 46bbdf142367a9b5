package repository

import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProGameInfo
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProRewardInfo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * Backend calls of the single-player lucky game (lucky pro, basic and senior boards) under /lucky28:
 * the player's game info with its bet gears and odds, and a bet that the server draws at once.
 */
class LuckyProRepo private constructor() {

    companion object {
        private val shared by lazy { LuckyProRepo() }

        fun getInstance(): LuckyProRepo = shared
    }

    suspend fun fetchGameInfo(bizCode: String, stage: Int, isFirst: Boolean = false): LuckyProGameInfo =
        RxHttp.postEncryptJson("/lucky28/getLuckyProGameInfo")
            .add("bizCode", bizCode)
            .add("source", stage)
            .add("isFirst", isFirst)
            .toAwait(BaseRxHttp.wrapResponseParser<LuckyProGameInfo>(javaTypeOf<LuckyProGameInfo>()))
            .await()

    suspend fun placeBet(
        bizCode: String,
        betEnergies: String,
        totalBetEnergy: Long,
        stage: Int,
        betGear: Double,
        gameType: Int,
        betNumberType: String
    ): LuckyProRewardInfo =
        RxHttp.postEncryptJson("/lucky28/doLuckyProBet")
            .add("bizCode", bizCode)
            .add("betEnergies", betEnergies)
            .add("totalBetEnergy", totalBetEnergy)
            .add("source", stage)
            .add("betGear", betGear)
            .add("gameType", gameType)
            .add("betNumberType", betNumberType)
            .toAwait(BaseRxHttp.wrapResponseParser<LuckyProRewardInfo>(javaTypeOf<LuckyProRewardInfo>()))
            .await()
}
