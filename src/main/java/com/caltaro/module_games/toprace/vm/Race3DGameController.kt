/*
 * Keeps one process-wide controller that fetches race game state through RaceRepository on an IO
 * coroutine scope, caches it in volatile fields and hands results back to callers on the main
 * thread. The initial load polls while the round is preparing or has no time left. It then
 * refetches the car and road pair when the resource version differs and rebuilds the per-car bet
 * caches from a fresh bet config. The total energy, personal energy and odds caches are each
 * tagged with a gameNo, so readers get them only for the matching round. setBizParams should run
 * first, since the requests and most web URLs read bizCode or scene.
 */
package com.caltaro.module_games.toprace.vm

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.game.race.entity.Race3DBetConfigInfo
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.caltaro.module_games.toprace.dialog.RaceGameDialogManager
import com.caltaro.module_games.toprace.entity.Race3DCarAndRoadInfo
import com.caltaro.module_games.toprace.entity.Race3DCarBean
import com.caltaro.module_games.toprace.entity.Race3DCarBetBean
import com.caltaro.module_games.toprace.entity.Race3DCarBetInfo
import com.caltaro.module_games.toprace.entity.Race3DGameInfo
import com.caltaro.module_games.toprace.entity.Race3DRoadBean
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.xdialog.CustomDialog
import repository.RaceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import url.WebNavigator

class Race3DGameController private constructor() {
    /**
     * bizCode, scene and sourceId are set together by setBizParams, and bizCode stays empty until
     * that call.
     */
    var bizCode: String = ""

    //游戏场次
    var scene: Int = 1

    //来源
    var sourceId: Int = 0

    //资源版本号 车和赛道信息
    @Volatile
    private var carAndRoadPair: Pair<Long, Race3DCarAndRoadInfo?>? = null

    //各车总下注能量 gameNo 车 总能量
    @Volatile
    private var totalEnergyPair: Pair<String, ArrayList<Pair<Int, Long>>>? = null

    //用户个人下注能量 gameNo 车 个人能量
    @Volatile
    private var myBetEnergyPair: Pair<String, ArrayList<Pair<Int, Long>>>? = null

    //下注配置信息
    @Volatile
    private var betConfigInfo: Race3DBetConfigInfo? = null

    //赔率 gameNo 车 赔率
    @Volatile
    private var oddsPair: Pair<String, ArrayList<Pair<Int, String>>>? = null

    /**
     * This holds the last game info accepted by either load method, and loadGameInfo returns it
     * without a request when its status matches the expected one.
     */
    @Volatile
    private var gameInfo: Race3DGameInfo? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later loads and bets
     * still run, and nothing in this class cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {

        @Volatile
        private var instance: Race3DGameController? = null

        // The unsynchronized null check skips locking after the first call, and the second check
        // inside the lock stops two threads from each creating an instance.
        fun getInstance(): Race3DGameController {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = Race3DGameController()
                    }
                }
            }
            return instance!!
        }
    }

    private val dialogManager by lazy { RaceGameDialogManager.getInstance() }
    private val repo by lazy { RaceRepository.getInstance() }

    // 倒计时，每秒在主线程回调剩余秒数，结束后回调 onCompletion
    fun startTimer(mSurplusSeconds: Int, onCollect: (Int) -> Unit, onCompletion: () -> Unit): Job {
        // This emits mSurplusSeconds + 1 ticks, each followed by a one-second delay: for 3 it
        // gives 3, 2, 1, 0, and onCompletion fires about 4 seconds after the start. Cancelling the
        // returned Job stops the ticks and skips onCompletion. A negative count gives an empty
        // range, so onCompletion fires at once.
        return scope.launch {
            for (second in mSurplusSeconds downTo 0) {
                withContext(Dispatchers.Main) {
                    onCollect(second)
                }
                delay(1000)
            }
            withContext(Dispatchers.Main) {
                onCompletion()
            }
        }
    }
    /**
     * 设置当前游戏业务代码。
     */
    fun setBizParams(bizCode: String, scene: Int, sourceId: Int) {
        this.bizCode = bizCode
        this.scene = scene
        this.sourceId = sourceId
    }

    /**
     * 异步加载当前游戏信息。
     * 1. 获取游戏基础信息，如果状态为“准备中”或没有剩余时间，则轮询最多 3 次；
     * 2. 如果当前资源信息不存在或资源版本号不一致，重新请求车和路信息；
     * 3. 获取下注配置信息，并刷新下注缓存；
     * 4. 将游戏信息在主线程通过回调通知。
     */
    fun initRaceGameInfoAndBetConfig(
        success: (Race3DGameInfo) -> Unit,
        error: (() -> Unit)? = null,
    ) {
        scope.launch {
            try {
                // isFirst = true is sent only on this first request, and the retries below omit
                // it.
                var gameInfo = repo.fetchGameInfo(bizCode, scene, isFirst = true)
                var count = 0
                // The request is retried at most 3 times, one second apart, so there are up to
                // four requests in all. After that the last result is used whatever its status.
                while (
                    (gameInfo.getGameStatus() === GameStatusEnum.PREPARE || gameInfo.getSurplusSeconds() == 0)
                    && count < 3
                ) {
                    count++
                    delay(1000)
                    gameInfo = repo.fetchGameInfo(bizCode, scene)
                }
                this@Race3DGameController.gameInfo = gameInfo
                // Because a null cached version never equals this round's version, an empty cache
                // also triggers the fetch.
                if (getRoadAndCarPair()?.first != gameInfo.getResourceVersion()) {
                    var carAndRoadInfo = repo.fetchCarAndRoadInfo()
                    setRoadAndCarPair(Pair(gameInfo.getResourceVersion(), carAndRoadInfo))
                }
                var betConfigInfo = repo.fetchBetConfig()
                this@Race3DGameController.betConfigInfo = betConfigInfo
                // This replaces all three gameNo-tagged caches with data from the fresh config.
                this@Race3DGameController.updateBetPairs(gameInfo.gameNo,this@Race3DGameController.betConfigInfo)
                withContext(Dispatchers.Main) {
                    success(gameInfo)
                }
            } catch (e: Exception) {
                error?.let{
                    withContext(Dispatchers.Main) {
                        it()
                    }
                }
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * 配置开关 m2288
     * return true 开启
     */
    fun isConfigFlagOn(): Boolean = ConfigManager.getInstance().getConfig("m2288", "0").toInt() == 1

    /**
     * 加载游戏信息。
     * @param exceptStatus 期望的游戏状态，本地缓存的游戏信息处于该状态时直接回调。
     * @param success 加载成功后的回调，在主线程调用。
     */
    fun loadGameInfo(
        exceptStatus: GameStatusEnum = GameStatusEnum.DEFAULT,
        success: (Race3DGameInfo) -> Unit
    ) {
        // Unlike the initial load, this path neither sends isFirst nor refreshes the car and road
        // pair. It rebuilds the bet caches only in BET or COMPETITION status.
        scope.launch {
            try {
                // 本地已有满足条件的游戏信息，直接回调
                gameInfo?.let {
                    // With the default DEFAULT argument, this returns early only when the cached
                    // status is also DEFAULT.
                    if (exceptStatus === it.gameStatus) {
                        withContext(Dispatchers.Main) {
                            success(it)
                        }
                        return@launch
                    }
                }
                // 请求最新游戏信息
                var gameInfo = repo.fetchGameInfo(bizCode, scene)
                var count = 0
                //如果请求到的游戏信息状态是准备中或没有剩余时间,最多轮询3次游戏信息
                while (
                    (gameInfo.getGameStatus() === GameStatusEnum.PREPARE || gameInfo.getSurplusSeconds() == 0) &&
                    count < 3
                ) {
                    count++
                    delay(1000)
                    //说明此次请求游戏状态有变化，拿本地缓存的，然后不再轮询去请求
                    this@Race3DGameController.gameInfo?.let {
                        if (exceptStatus === it.gameStatus) {
                            withContext(Dispatchers.Main) {
                                success(it)
                            }
                            return@launch
                        }
                    }
                    gameInfo = repo.fetchGameInfo(bizCode, scene)
                }
                //下注或比赛阶段，通过游戏信息的gameNo重新拿下注信息
                if (gameInfo.getGameStatus() === GameStatusEnum.BET || gameInfo.getGameStatus() === GameStatusEnum.COMPETITION) {
                    val betConfigInfo = repo.fetchBetConfig()
                    this@Race3DGameController.betConfigInfo = betConfigInfo
                    this@Race3DGameController.updateBetPairs(gameInfo.gameNo, this@Race3DGameController.betConfigInfo)
                }
                // In BET or COMPETITION status the caches are written before this field, so a
                // reader that sees the new gameInfo also finds caches for its gameNo.
                this@Race3DGameController.gameInfo = gameInfo
                withContext(Dispatchers.Main) {
                    success(gameInfo)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    // ================= 对话框和页面跳转 =================

    fun showCarListDialog(selectedCarId: Int, race3DCarBeanList: List<Race3DCarBean?>) {
        val top = ActivityUtils.getTopActivity()
        dialogManager.showCarDialog(top, selectedCarId, race3DCarBeanList)
    }

    fun openRaceGameDetail(
        gameNo: String,
        received: Boolean = false,
        isClearTask: Boolean = false,
    ) {
        // Seven of the navigation and dialog methods share this guard, so nothing opens while a
        // CustomDialog is showing.
        if(CustomDialog.isShowing()){
            return
        }
        // An empty config value means no page opens, and the query parameters are appended
        // directly after what prepareUrl returns.
        val detailUrl = ConfigManager.getInstance().getConfig("m2238", "")
        if (!TextUtils.isEmpty(detailUrl)) {
            // For gameNo G1 and bizCode race this ends in
            // pageName=raceGameDetail&gameNo=G1&bizCode=race, and received = true appends
            // &sourceType=systemMessage.
            var url = "${WebNavigator.prepareUrl(detailUrl)}pageName=raceGameDetail&gameNo=$gameNo&bizCode=$bizCode"
            if(received){
                url += "&sourceType=systemMessage"
            }
            WebNavigator.openUrl(Utils.getApp(),url,isClearTask)
        }
    }

    fun openBetHistory() {
        if(CustomDialog.isShowing()){
            return
        }
        val detailUrl = ConfigManager.getInstance().getConfig("m2232", "")
        if (!TextUtils.isEmpty(detailUrl)) {
            WebNavigator.openUrl(
                Utils.getApp(),
                "${
                    WebNavigator.prepareUrl(detailUrl)
                }${"bizCode=$bizCode&pageName=raceGameHistory"}"
            )
        }
    }

    /**
     * This uses its own mBizCode rather than the bizCode field. It adds toUserId and pic to the
     * same history page query that openBetHistory builds.
     */
    fun openUserBetHistory(mBizCode:String,userId:Long,pic:String) {
        if(CustomDialog.isShowing()){
            return
        }
        val detailUrl = ConfigManager.getInstance().getConfig("m2232", "")
        if (!TextUtils.isEmpty(detailUrl)) {
            WebNavigator.openUrl(
                Utils.getApp(),
                "${
                    WebNavigator.prepareUrl(detailUrl)
                }${"bizCode=$mBizCode&pageName=raceGameHistory&toUserId=$userId&pic=$pic"}"
            )
        }
    }

    fun openRaceRank() {
        if(CustomDialog.isShowing()){
            return
        }
        val rankUrl = ConfigManager.getInstance().getConfig("m2233", "")
        if (!TextUtils.isEmpty(rankUrl)) {
            WebNavigator.openUrl(
                Utils.getApp(),
                "${WebNavigator.prepareUrl(rankUrl)}${"pageName=raceGameRank"}"
            )
        }
    }

    fun openRaceRule() {
        if(CustomDialog.isShowing()){
            return
        }
        // Unlike the other pages, this one does not depend on the config being set, because the
        // lookup has a fallback URL. It opens from the top activity instead of the application
        // context.
        val detailUrl = ConfigManager.getInstance().getConfig("m2304", "https://h5.example/H5/raceGame3d/rule?loadingBgColor=11223F")
        WebNavigator.openUrl(
            ActivityUtils.getTopActivity(),
            "${
                WebNavigator.prepareUrl(detailUrl)
            }${"scene=$scene"}"
        )
    }

    fun showRoadDialog(bean: Race3DRoadBean) {
        val top = ActivityUtils.getTopActivity()
        dialogManager.showRoadDialog(top, bean)
    }

    fun showRaceGameDialog() {
        if(CustomDialog.isShowing()){
            return
        }
        val top = ActivityUtils.getTopActivity()
        dialogManager.showGameDialog(top)
    }

    fun showRechargeDialog(context: Context) {
        if(CustomDialog.isShowing()){
            return
        }
        // Scene 2 maps to 210, scene 3 to 305, and any other scene, including the default 1, maps
        // to 110.
        val reportValue = when(scene){
            2-> 210
            3-> 305
            else-> 110
        }
        RechargeDialogHelper.showRechargeDialog(context,reportValue)
    }

    fun dismissDialog() {
        dialogManager.dismissDialog()
    }

    /**
     * Passing null makes the next initial load refetch cars and roads, because null never matches
     * a resource version.
     */
    fun setRoadAndCarPair(pair: Pair<Long, Race3DCarAndRoadInfo?>?) {
        carAndRoadPair = pair
    }

    /**
     * Only personal energy is refreshed from a bet result, and only when the cache already belongs
     * to gameNo; totals and odds stay as they were. A null bean list leaves everything untouched.
     */
    private fun updateCarBetPairs(gameNo: String, carBetInfo: Race3DCarBetInfo) {
        val carBetBeans = carBetInfo.liveRaceCarBetBeanList ?:return
        if (myBetEnergyPair?.first == gameNo) {
            val myBetEnergyList = ArrayList<Pair<Int, Long>>()
            carBetBeans.forEach { myBetEnergyList.add(Pair(it.carId, it.myBetEnergy)) }
            myBetEnergyPair = Pair(gameNo, myBetEnergyList)
        }
    }

    /**
     * This does nothing when the cached totals belong to another round, so an update for an older
     * gameNo cannot overwrite the current one.
     */
    fun updateTotalEnergyPairs(gameNo: String, beans:List<Race3DCarBetBean>) {
        if (totalEnergyPair?.first == gameNo) {
            val totalEnergyList = ArrayList<Pair<Int, Long>>()
            beans.forEach { totalEnergyList.add(Pair(it.carId, it.totalEnergy)) }
            totalEnergyPair = Pair(gameNo, totalEnergyList)
        }
    }

    /**
     * The fetched energy count is stored in the cached bet config when one exists, and it is
     * passed to success on the main thread either way.
     */
    fun updateUserEnergyCounts(success: (Long) -> Unit){
        scope.launch {
            try {
                val userInfo = repo.fetchUserInfo()
                betConfigInfo?.setRechargeEnergyCounts(userInfo.energycounts)
                withContext(Dispatchers.Main) {
                    success(userInfo.energycounts)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    /**
     * Unlike the update methods, this always replaces all three caches under gameNo. A null config
     * or car list leaves empty lists, so readers get an empty list rather than null for that
     * round. For example, actual odd 18 and normal odd 20 give "18/20".
     */
    private fun updateBetPairs(gameNo: String,betConfigInfo: Race3DBetConfigInfo?){
        val myBetEnergyPairs = ArrayList<Pair<Int,Long>>()
        val totalEnergyPairs = ArrayList<Pair<Int,Long>>()
        val oddsPairs = ArrayList<Pair<Int,String>>()
        betConfigInfo?.liveCarBetBeanList?.let {
            it.forEach { bean ->
                totalEnergyPairs.add(Pair(bean.getCarId(),bean.getTotalEnergy()))
                myBetEnergyPairs.add(Pair(bean.getCarId(),bean.getMyBetEnergy()))
                oddsPairs.add(Pair(bean.getCarId(),"${bean.getActualOdd()}/${bean.getNormalOdd()}"))
            }
        }
        totalEnergyPair = Pair(gameNo,totalEnergyPairs)
        myBetEnergyPair = Pair(gameNo,myBetEnergyPairs)
        oddsPair = Pair(gameNo,oddsPairs)
    }

    /**
     * The request sends bizCode and scene, while gameNo is used only to update the local cache.
     * The cached config takes the response's gears and default index, and a null gear list becomes
     * empty.
     */
    fun doLiveBet(gameNo: String,betGear:String, energyPair: List<Pair<Int,Long>>,success: (Race3DCarBetInfo) -> Unit){
        scope.launch {
            try {
                val carBetInfo = repo.liveBet(bizCode, betGear, energyPair,scene)
                betConfigInfo?.let{
                    it.betGears = carBetInfo.betGears?: arrayListOf()
                    it.defaultGearIndex = carBetInfo.defaultGearIndex
                }
                this@Race3DGameController.updateCarBetPairs(gameNo,carBetInfo)
                withContext(Dispatchers.Main) {
                    success(carBetInfo)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    // ================= 缓存数据读取方法 =================

    fun getMyBetEnergyList(gameNo: String): ArrayList<Pair<Int, Long>>? {
        // This returns null when nothing is cached or the cache belongs to another gameNo, and
        // otherwise returns the cached list itself, not a copy.
        return myBetEnergyPair?.takeIf { it.first == gameNo }?.second
    }

    fun getOddsList(gameNo: String): ArrayList<Pair<Int, String>>? {
        return oddsPair?.takeIf { it.first == gameNo }?.second
    }

    fun getTotalEnergyList(gameNo: String): ArrayList<Pair<Int, Long>>? {
        return totalEnergyPair?.takeIf { it.first == gameNo }?.second
    }

    fun getGameInfo(): Race3DGameInfo? = gameInfo

    fun getBetConfig(): Race3DBetConfigInfo? = betConfigInfo

    fun getRoadAndCarPair(): Pair<Long, Race3DCarAndRoadInfo?>? = carAndRoadPair

    /**
     * This returns null when car and road info is not loaded or no car has the id, and the first
     * match wins when ids repeat.
     */
    fun findCarById(carId: Int):Race3DCarBean?{
        return carAndRoadPair?.second?.carListInfo?.find{it.carId == carId}
    }

    /**
     * Like findCarById, this returns null before car and road info loads or when no road matches,
     * and the first match wins when ids repeat.
     */
    fun findRoadById(roadId: Int):Race3DRoadBean?{
        return carAndRoadPair?.second?.roadListInfo?.find{it.roadId == roadId}
    }
}
