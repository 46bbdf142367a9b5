package repository

import com.caltaro.game.race.entity.Race3DBetConfigInfo
import com.caltaro.module_games.toprace.entity.Race3DCarAndRoadInfo
import com.caltaro.module_games.toprace.entity.Race3DCarBean
import com.caltaro.module_games.toprace.entity.Race3DCarBetInfo
import com.caltaro.module_games.toprace.entity.Race3DCarSpeedBean
import com.caltaro.module_games.toprace.entity.Race3DGameInfo
import com.caltaro.module_games.toprace.entity.Race3DRoadCarSpeedBean
import com.jalmezo.commonmodule.entity.Me
import org.json.JSONArray
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * Backend calls of the 3D race under /race3d: the round, the cars and tracks, the player's bet
 * config, the bet itself, the cars' odds and speeds, and the player's balance.
 */
class RaceRepository private constructor() {

    companion object {
        private val instance = RaceRepository()

        fun getInstance(): RaceRepository = instance
    }

    suspend fun fetchGameInfo(bizCode: String, scene: Int, isFirst: Boolean = false): Race3DGameInfo =
        RxHttp.postEncryptJson("/race3d/getRaceGameInfo")
            .add("bizCode", bizCode)
            .add("source", scene)
            .add("isFirst", isFirst)
            .toAwait(BaseRxHttp.wrapResponseParser<Race3DGameInfo>(javaTypeOf<Race3DGameInfo>()))
            .await()

    suspend fun fetchCarAndRoadInfo(): Race3DCarAndRoadInfo =
        RxHttp.postEncryptJson("/race3d/getRaceCarAndRoadInfo")
            .toAwait(BaseRxHttp.wrapResponseParser<Race3DCarAndRoadInfo>(javaTypeOf<Race3DCarAndRoadInfo>()))
            .await()

    suspend fun getCarList(): List<Race3DCarBean> = fetchCarAndRoadInfo().carListInfo ?: listOf()

    suspend fun fetchBetConfig(): Race3DBetConfigInfo =
        RxHttp.postEncryptJson("/race3d/getLiveUserBetConfigInfo")
            .toAwait(BaseRxHttp.wrapResponseParser<Race3DBetConfigInfo>(javaTypeOf<Race3DBetConfigInfo>()))
            .await()

    /** Sends the energy on each car (carId to energy) and their total. */
    suspend fun liveBet(bizCode: String, betGear: String, energyPair: List<Pair<Int, Long>>, scene: Int): Race3DCarBetInfo {
        val betEnergies = JSONArray()
        energyPair.forEach { betEnergies.put(JSONObject().put("carId", it.first).put("energy", it.second)) }
        return RxHttp.postEncryptJson("/race3d/doLiveBet")
            .add("bizCode", bizCode)
            .add("betGear", betGear)
            .add("betEnergies", betEnergies.toString())
            .add("energy", energyPair.sumOf { it.second })
            .add("source", scene)
            .toAwait(BaseRxHttp.wrapResponseParser<Race3DCarBetInfo>(javaTypeOf<Race3DCarBetInfo>()))
            .await()
    }

    suspend fun fetchUserInfo(): Me =
        RxHttp.postEncryptJson("/userTabel/getUserBasicInfo")
            .toAwait(BaseRxHttp.wrapResponseParser<Me>(javaTypeOf<Me>()))
            .await()

    suspend fun getRankList(): List<Race3DCarBean> =
        RxHttp.postEncryptJson("/race3d/getRaceCarRankList")
            .toAwait(BaseRxHttp.wrapResponseParser<List<Race3DCarBean>>(javaTypeOf<List<Race3DCarBean>>()))
            .await()

    suspend fun getCarSpeedRateList(): List<Race3DCarSpeedBean> =
        RxHttp.postEncryptJson("/race3d/getRaceCarSpeedRate")
            .toAwait(BaseRxHttp.wrapResponseParser<List<Race3DCarSpeedBean>>(javaTypeOf<List<Race3DCarSpeedBean>>()))
            .await()

    suspend fun getSpeedRankList(roadId: Int): List<Race3DRoadCarSpeedBean> =
        RxHttp.postEncryptJson("/race3d/getRaceCarSpeedRankByTrack")
            .add("trackType", roadId)
            .toAwait(BaseRxHttp.wrapResponseParser<List<Race3DRoadCarSpeedBean>>(javaTypeOf<List<Race3DRoadCarSpeedBean>>()))
            .await()
}
