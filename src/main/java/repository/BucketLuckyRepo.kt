package repository

import com.caltaro.module_games.bucket.data.BucketLuckyBetConfig
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.data.BucketLuckyLiveBetInfo
import org.json.JSONArray
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * Backend calls of the bucket lucky games (lucky 28 number, box and wheel) under /lucky28: the round,
 * the player's bet config, the live bet totals and the bet itself.
 */
class BucketLuckyRepo private constructor() {

    companion object {
        private val instance by lazy { BucketLuckyRepo() }

        fun get(): BucketLuckyRepo = instance
    }

    suspend fun fetchGameInfo(bizCode: String, stage: Int, isFirst: Boolean = false): BucketLuckyGameInfo =
        RxHttp.postEncryptJson("/lucky28/getLuckyGameInfo")
            .add("bizCode", bizCode)
            .add("source", stage)
            .add("isFirst", isFirst)
            .toAwait(BaseRxHttp.wrapResponseParser<BucketLuckyGameInfo>(javaTypeOf<BucketLuckyGameInfo>()))
            .await()

    suspend fun fetchBetConfig(): BucketLuckyBetConfig =
        RxHttp.postEncryptJson("/lucky28/getLiveUserBetConfigInfo")
            .toAwait(BaseRxHttp.wrapResponseParser<BucketLuckyBetConfig>(javaTypeOf<BucketLuckyBetConfig>()))
            .await()

    suspend fun fetchDynamicBetInfo(): BucketLuckyGameDynamicBetInfo =
        RxHttp.postEncryptJson("/lucky28/getDynamicBetInfo")
            .toAwait(BaseRxHttp.wrapResponseParser<BucketLuckyGameDynamicBetInfo>(javaTypeOf<BucketLuckyGameDynamicBetInfo>()))
            .await()

    suspend fun placeLiveBet(
        bizCode: String,
        betEnergies: JSONArray,
        betGear: String,
        totalEnergy: Long,
        stage: Int,
        gameType: Int
    ): BucketLuckyLiveBetInfo =
        RxHttp.postEncryptJson("/lucky28/doLiveBet")
            .add("bizCode", bizCode)
            .add("betEnergies", betEnergies.toString())
            .add("betGear", betGear)
            .add("totalBetEnergy", totalEnergy)
            .add("source", stage)
            .add("gameType", gameType)
            .toAwait(BaseRxHttp.wrapResponseParser<BucketLuckyLiveBetInfo>(javaTypeOf<BucketLuckyLiveBetInfo>()))
            .await()
}
