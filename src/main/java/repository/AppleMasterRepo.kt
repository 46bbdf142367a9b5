package repository

import com.caltaro.module_games.apple.data.AppleMasterBarrageInfo
import com.caltaro.module_games.apple.data.AppleMasterBetConfig
import com.caltaro.module_games.apple.data.AppleMasterBetEntity
import com.jalmezo.commonmodule.eventbus.BigWinBaseInfoEntity
import com.jalmezo.commonmodule.eventbus.BigWinLastPacket
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * Backend calls of the apple master game under /appleMaster: the bet setup, a spin, the big-win
 * banner and pool, and the last lucky packet.
 */
class AppleMasterRepo {

    suspend fun fetchBetConfig(bizCode: String): AppleMasterBetConfig =
        RxHttp.postEncryptJson("/appleMaster/getBetConfigInfo")
            .add("bizCode", bizCode)
            .toAwait(BaseRxHttp.wrapResponseParser<AppleMasterBetConfig>(javaTypeOf<AppleMasterBetConfig>()))
            .await()

    suspend fun placeBet(betAmount: Long, energyBalance: Long, bizCode: String, bigWinType: Int, multiple: Double): AppleMasterBetEntity =
        RxHttp.postEncryptJson("/appleMaster/doBet")
            .add("betEnergy", betAmount)
            .add("rechargeEnergy", energyBalance)
            .add("bizCode", bizCode)
            .add("bigWinType", bigWinType)
            .add("multiple", multiple)
            .toAwait(BaseRxHttp.wrapResponseParser<AppleMasterBetEntity>(javaTypeOf<AppleMasterBetEntity>()))
            .await()

    suspend fun fetchBigWinBarrageInfo(bizCode: String): AppleMasterBarrageInfo =
        RxHttp.postEncryptJson("/appleMaster/getBigWinBarrage")
            .add("bizCode", bizCode)
            .toAwait(BaseRxHttp.wrapResponseParser<AppleMasterBarrageInfo>(javaTypeOf<AppleMasterBarrageInfo>()))
            .await()

    suspend fun fetchBigWinInfo(bizCode: String, bigWinType: Int): BigWinBaseInfoEntity =
        RxHttp.postEncryptJson("/appleMaster/getBigWinInfo")
            .add("bizCode", bizCode)
            .add("bigWinType", bigWinType)
            .toAwait(BaseRxHttp.wrapResponseParser<BigWinBaseInfoEntity>(javaTypeOf<BigWinBaseInfoEntity>()))
            .await()

    suspend fun fetchLastPacket(bizCode: String): BigWinLastPacket =
        RxHttp.postEncryptJson("/appleMaster/getLastPacket")
            .add("bizCode", bizCode)
            .toAwait(BaseRxHttp.wrapResponseParser<BigWinLastPacket>(javaTypeOf<BigWinLastPacket>()))
            .await()
}
