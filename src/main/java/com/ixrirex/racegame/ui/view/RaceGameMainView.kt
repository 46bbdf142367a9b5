/*
 * Hosts a live race betting game. It inflates one layout holding a resource loader, a betting
 * view, a racing view, an end view and a bet summary panel, and switches between them by game
 * status. Loading starts on window attach. When the loader calls onResourceLoadEnd, the view
 * builds RaceResUtils, skins the top buttons, binds the sub view for the current status and only
 * then marks itself initialized. Later status pushes come through onRaceGameInfo, which either
 * reloads resources on a version mismatch or animates visibility and rebinds. Event bus
 * subscriptions and a timed play log are tied to attach and detach.
 */
package com.ixrirex.racegame.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.PlayGameLog
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserRewardsBean
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.RacegameMainBinding
import com.ixrirex.racegame.databinding.RacegameStartCarItemBinding
import com.ixrirex.racegame.entity.BetConfigEntity
import com.ixrirex.racegame.entity.EventRaceGameBet
import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.entity.RaceGameResInfo
import com.ixrirex.racegame.utils.CarStoreUtils
import com.ixrirex.racegame.utils.ResourceLoadUtils
import com.ixrirex.racegame.utils.RaceResUtils
import com.ixrirex.racegame.viewmodel.RaceGameListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.retry
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

import url.WebNavigator

class RaceGameMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr), OnResourceLoadEndListener, View.OnClickListener, RaceGameListener {

    /**
     * Shared by every instance of this view, so the last attach of any instance overwrites the
     * time.
     */
    companion object {
        /**
         * Set in onAttachedToWindow and read in onDetachedFromWindow to measure how long the game
         * stayed on screen.
         */
        private var attachTime: Long = 0

        fun lastAttachTime(): Long = attachTime
    }

    /**
     * Passed into every sub view bind and into the play log; it is set by setupRace, which is
     * expected to run before loading finishes.
     */
    var mSource = 0
    /**
     * Only forwarded to the end view's bind.
     */
    var mRole = 0
    // 当前游戏背景图路径（从SP读取）
    private var backgroundPath : String ?= null
    //竞猜配置表
    private var betConfig : BetConfigEntity ?= null
    /**
     * Assigned only in onResourceLoadEnd; reading it earlier throws, which is why onRaceGameInfo
     * and setBetInfoView rely on isInitialized or on status flow having passed that point.
     */
    private lateinit var raceResUtils: RaceResUtils
    /**
     * Latest game snapshot; setBetInfoView reads its gameNo, betTotalEnergy and betUsers, and the
     * summary panel click reads its gameNo.
     */
    private var gameInfo : RaceGameInfo ?= null
    /**
     * Stays false until the first full bind in onResourceLoadEnd completes; onRaceGameInfo drops
     * status switches while it is false.
     */
    private var isInitialized : Boolean = false
    /**
     * Handle on the bet config request so detaching can cancel it.
     */
    private var betInfoJob : Job ?= null
    /**
     * Kept true for 500 ms after the summary panel starts to show, so repeated status 2 and 3
     * calls in that window do not start another fetch.
     */
    var showAnimator = false//竞猜动画加载中
    var mBizCode: String = ""

    /**
     * Current status: 1 betting, 2 and 3 racing, 4 finished, and -1 before the first load result.
     */
    private var gameStatus : Int = -1
    /**
     * Background scope on Dispatchers.Default; UI work launched here switches to Dispatchers.Main
     * first. SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Attached to this layout at inflation, so all child views are reached through it.
     */
    var mBinding: RacegameMainBinding? = null

    init {
        // The inflated layout is added to this ConstraintLayout right away, so listeners can be
        // wired in the next line during construction.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.racegame_main, this, true)
        initListeners()
    }

    /**
     * Sets which sub view is visible for a status. The checkHistory argument is accepted but not
     * read. Unknown status values change nothing.
     */
    fun updateForStatus(status: Int, checkHistory: Boolean) {
        LogUtils.d("状态 : $status")
        when (status) {
            1 -> {//下注阶段
                // Entering betting fades out the bet summary panel if it is still showing from the
                // previous round.
                if (mBinding?.clGameBetInfo?.visibility == View.VISIBLE) {
                    AnimatorUtil.alphaAnimator(mBinding?.clGameBetInfo, 500, false)
                }
                mBinding?.gameStartView?.visibility = View.INVISIBLE
                mBinding?.gameBetView?.let { slideView(it, true) }
                mBinding?.gameEndView?.let { scaleView(it, false) }
                mBinding?.imgBetPeople?.setBackgroundResource(R.drawable.race_icon_user)
                mBinding?.ivDiamondBg?.setImageResource(R.drawable.race_box_line_star)
                // The diamond frame is 223 dp wide in betting and finished states and 191 dp while
                // racing, with a different frame image for each.
                val ivDiamondParam = mBinding?.ivDiamondBg?.layoutParams
                ivDiamondParam?.width = ScreenUtils.dp2px(223f)
                // Clears the race track left over from the last round before the next race starts.
                mBinding?.gameStartView?.clearTrack()


            }
            3, 2 -> {//比赛阶段
                //start界面已显示时不再处理
                val screenResume = mBinding?.gameStartView?.visibility == View.VISIBLE
                // A race already on screen is left alone, so a repeated racing push or a 2 to 3
                // switch does not replay the transitions.
                if (screenResume) return
                if (!showAnimator) {
                    if (mBinding?.clGameBetInfo?.visibility != View.VISIBLE) {
                        showAnimator = true
                        // Fetches and shows the per-car bet summary at most once per entry into
                        // racing, guarded by showAnimator and the panel's visibility.
                        setBetInfoView()
                        mBinding?.clGameBetInfo?.postDelayed({ showAnimator = false }, 500)
                    }
                }
                mBinding?.ivDiamondBg?.setImageResource(R.drawable.race_box_line_star_1)
                val ivDiamondParam = mBinding?.ivDiamondBg?.layoutParams
                ivDiamondParam?.width = ScreenUtils.dp2px(191f)
                mBinding?.gameEndView?.visibility = View.INVISIBLE
                mBinding?.gameBetView?.let { slideView(it, false) }
                mBinding?.gameStartView?.let { slideView(it, true) }

                mBinding?.imgBetPeople?.setBackgroundResource(R.drawable.race_icon_user)
            }
            4 -> {//结束阶段
                // Reaching the end state without the summary panel (for example when status 4 is
                // the first status seen) fetches and shows it here.
                if (mBinding?.clGameBetInfo?.visibility != View.VISIBLE) {
                    setBetInfoView()
                }

                mBinding?.gameBetView?.visibility = View.INVISIBLE
                mBinding?.gameStartView?.let { slideView(it, false) }
                mBinding?.gameEndView?.let { scaleView(it, true) }
                // The people icon becomes a trophy only in the finished state; the other states
                // restore the user icon.
                mBinding?.imgBetPeople?.setBackgroundResource(R.drawable.race_winner_trophy)
                mBinding?.ivDiamondBg?.setImageResource(R.drawable.race_box_line_star)
                val ivDiamondParam = mBinding?.ivDiamondBg?.layoutParams
                ivDiamondParam?.width = ScreenUtils.dp2px(223f)
            }
        }
    }

    /**
     * Slides a view up from its own height to 0 to show it, or down from 0 to its height to hide
     * it, over 500 ms. It returns early when the view is already in the requested state. The view
     * is made visible at once in both cases, and a hidden view only becomes GONE when the
     * animation ends.
     */
    fun slideView(view: View, show: Boolean) {
        if (view.visibility == View.VISIBLE && show || view.visibility != View.VISIBLE && !show) return
        ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(
                        "translationY",
                        if (show) 1f * view.height else 0f,
                        if (show) 0f else 1f * view.height
                )
        ).setDuration(500).apply {
            // Runs at animation end and sets GONE only for a hide.
            addListener(SlideHideListener(show, view))
            start()
        }
        view.visibility = VISIBLE
    }

    /**
     * Shared end-of-slide handler: a show keeps the VISIBLE set by slideView, a hide ends with the
     * view GONE.
     */
    private class SlideHideListener(private val show: Boolean, private val view: View) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (!show) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Scales a view from 0.3 to 1 to show it, or from 1 to 0 to hide it, on both axes over 300 ms.
     * Already visible views ignore a show request and non-visible views ignore a hide request.
     */
    fun scaleView(view: View, show: Boolean) {
        if (view.visibility == View.VISIBLE && show || view.visibility != View.VISIBLE && !show) return
        ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(
                        "scaleX",
                        if (show) 0.3f else 1f,
                        if (show) 1f else 0f
                ),
                PropertyValuesHolder.ofFloat(
                        "scaleY",
                        if (show) 0.3f else 1f,
                        if (show) 1f else 0f
                )
        ).setDuration(300).apply {
            addListener(ScaleHideListener(show, view))
            start()
        }
        // Visibility is set before the animation runs so a hiding view stays drawn while it
        // shrinks; ScaleHideListener then sets GONE.
        view.visibility = VISIBLE
    }

    /**
     * Same end handling as SlideHideListener, used by scaleView.
     */
    private class ScaleHideListener(private val show: Boolean, private val view: View) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (!show) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Only forwards the flag to the end view's sound switch; it does not change visibility.
     */
    fun toggleEndView(show: Boolean) {
        val toShow = if (show) true else false
        mBinding?.gameEndView?.enableSound(toShow)

    }

    /**
     * Entry point for status pushes. A resource version that differs from the locally loaded one
     * hides all game views and restarts loading; onResourceLoadEnd will then bind the new state.
     * Otherwise, after the guards below, the snapshot and status are stored, visibility is updated
     * and the sub view for the status is bound.
     */
    override fun onRaceGameInfo(status: Int, entity: RaceGameInfo) {
        LogUtils.d("raceGameStatusSwitch: statue = $status")
        val resourceVersion = ResourceLoadUtils.getVersion()
        //资源版本不一致时重新加载资源
        if (resourceVersion != entity.resourceVersion) {
            mBinding?.gameBetView?.visibility = View.INVISIBLE
            mBinding?.gameStartView?.visibility = View.INVISIBLE
            mBinding?.gameEndView?.visibility = View.INVISIBLE
            mBinding?.gameResourceLoadView?.visibility = View.VISIBLE
            mBinding?.gameResourceLoadView?.load()
            return
        }
        // Until onResourceLoadEnd has finished, raceResUtils may be unset, so switches are
        // dropped. A repeat of the current status is also ignored.
        if (!isInitialized || gameStatus == status) return
        //比赛动画进行中时不切换到结束状态
        if (status == 4 && mBinding?.gameStartView?.isRunning == true) {
            // Keeps the racing animation on screen; the finished state is then skipped, and a
            // later push with status 4 is needed to show it, since gameStatus is not updated here.
            return
        }
        gameInfo = entity
        gameStatus = status
        updateForStatus(gameStatus, false)
        when (gameStatus) {
            // The last argument is fixed to true here, while the first bind after loading passes
            // the result of isBackgroundChanged.
            1 -> mBinding?.gameBetView?.bind(mBizCode, entity, raceResUtils, mSource, true)
            2, 3 -> mBinding?.gameStartView?.bind(mBizCode, entity, raceResUtils, mSource)
            4 -> mBinding?.gameEndView?.bind(mBizCode, entity, raceResUtils, mSource, mRole)
        }
    }

    /**
     * Called by the resource loader once assets for the current game are ready. It keeps the game
     * snapshot and status, builds RaceResUtils from the resources and shares it with CarStoreUtils
     * and the racing view, hides the loader and binds the sub view for the status.
     */
    override fun onResourceLoadEnd(resourceInfo: RaceGameResInfo, raceGameInfo: RaceGameInfo) {
        LogUtils.e("初始化完成 status = ${raceGameInfo.status}")
        LogUtils.json(raceGameInfo)
        this.gameInfo = raceGameInfo
        gameStatus = raceGameInfo.status
        raceResUtils = RaceResUtils(resourceInfo)
        CarStoreUtils.instance.setRaceResUtils(raceResUtils)
        loadTopButtonSkin(raceResUtils)
        mBinding?.gameStartView?.raceResUtils = raceResUtils
        mBinding?.gameResourceLoadView?.visibility = View.INVISIBLE
        if (LanguageUtil.isNeedRtl()) {
            // Mirrors the diamond frame horizontally for right-to-left languages.
            mBinding?.ivDiamondBg?.rotationY = 180f
        }

        updateForStatus(gameStatus, true)
        when (gameStatus) {
            1 -> {
                LogUtils.d("GameBetView onLoadEndListener start")
                mBinding?.gameBetView?.bind(
                    mBizCode,
                    raceGameInfo,
                    raceResUtils,
                    mSource,
                    isBackgroundChanged(resourceInfo)
                )
            }
            2, 3 ->
                mBinding?.gameStartView?.bind(mBizCode, raceGameInfo, raceResUtils, mSource)
            4 -> mBinding?.gameEndView?.bind(mBizCode, raceGameInfo, raceResUtils, mSource, mRole)
        }
        // Set last, so onRaceGameInfo cannot rebind views while this first binding is still
        // running.
        isInitialized = true
    }

    /**
     * Result callback from the sub views; this view only logs it.
     */
    override fun onRaceResult(
        winCarId: Int,
        winnerCount: Int,
        isReward: Int,
        winCarPicUrls: String
    ) {
        LogUtils.d("raceGameResult")
    }

    /**
     * Rewards callback; only logged here.
     */
    override fun onRaceRewards(
        userRewards: List<UserRewardsBean?>,
        gameNo: String,
        bizCode: String,
        winnerCount: Int
    ) {
        LogUtils.d("raceGameCreateMsg")
    }

    /**
     * Betting callback; only logged here.
     */
    override fun onRaceGameBetting(carIds: List<Int>, surplusSeconds: Int, carPicUrls: String) {
        LogUtils.d("raceGameBetting")

    }

    /**
     * Racing callback; only logged here.
     */
    override fun onRaceGameRacing(carIds: List<Int>, carPicUrls: String) {
        LogUtils.d("raceGameRacing")
    }

    /**
     * Stores the business code, source and role. The loader and bet view get the code right away,
     * while the other sub views receive it on their next bind.
     */
    fun setupRace(bizCode: String, source: Int, role: Int) {
        mBinding?.gameResourceLoadView?.mBizCode = bizCode
        mBinding?.gameResourceLoadView?.mSource = source
        mBinding?.gameBetView?.setBizCode(bizCode)
        mBizCode = bizCode
        this.mSource = source
        this.mRole = role
    }

    /**
     * Loads the per-car bet totals and shows the summary panel. A request is made only when there
     * is no cached config or it belongs to another game. After a successful response, the config's
     * gameNo is set to the current game's gameNo, so a second call for the same game does nothing
     * and the panel is not refilled. Any failure reports an error log and hides the panel.
     */
    fun setBetInfoView(){
        val config = betConfig
        if (config == null || !TextUtils.equals(gameInfo?.gameNo, config.gameNo)){
            betInfoJob  = scope.launch {
                try {
                    // Retried up to 3 times, 800 ms apart, before the exception reaches the catch
                    // below.
                    val betConfig = RxHttp.postEncryptJson("/race/getLiveUserBetConfigInfo")
                        .toAwait(BaseRxHttp.wrapResponseParser<BetConfigEntity>(javaTypeOf<BetConfigEntity>()))
                        .retry(3, 800)
                        .await()
                    // Written from the background thread; the UI work that reads it runs on the
                    // main thread below.
                    this@RaceGameMainView.betConfig = betConfig
                    withContext(Dispatchers.Main) {
                        this@RaceGameMainView.betConfig?.let { it ->
                            this@RaceGameMainView.betConfig?.gameNo = gameInfo?.gameNo
                            mBinding?.betTotalEnergyView?.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(10, 12, 14, 16), TypedValue.COMPLEX_UNIT_SP)
                            mBinding?.betUsersView?.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(10, 12, 14, 16), TypedValue.COMPLEX_UNIT_SP)
                            mBinding?.betTotalEnergyView?.text = StringUtils.formatString(gameInfo?.betTotalEnergy.toString())
                            mBinding?.betUsersView?.text = StringUtils.formatString(gameInfo?.betUsers.toString())
                            if (LanguageUtil.isNeedRtl()) {
                                mBinding?.ivDiamondBg?.rotationY = 180f
                            }
                            for (i in it.liveCarBetBeanList.indices) {
                                // Throws when the car id has no entry in the loaded resources; the
                                // catch below then hides the whole panel.
                                val carInfo = raceResUtils.getCarInfo(it.liveCarBetBeanList[i].carId)!!
                                // Binds the i-th child of carBetRoot as a car item, so that
                                // container needs at least one child per entry in
                                // liveCarBetBeanList.
                                val binding: RacegameStartCarItemBinding? = mBinding?.carBetRoot?.let { root ->
                                    DataBindingUtil.bind<RacegameStartCarItemBinding>(root[i])
                                }
                                binding?.carBgColorView?.setBackgroundColor(Color.parseColor(carInfo.carBgColor))
                                ImageUtil.instance.loadImage(Utils.getApp(), carInfo.carPicPath, binding?.car)
                                if (LanguageUtil.isNeedRtl()) {
                                    binding?.car?.rotationY = 180f
                                }
                                binding?.betDiamond?.setAutoSizeTextTypeUniformWithPresetSizes(
                                    intArrayOf(12, 11, 10, 9, 8),
                                    TypedValue.COMPLEX_UNIT_SP
                                )
                                // A total of 0 hides the diamond icon and shows "-"; for example
                                // totalEnergy 0 gives "-", and 1200 gives the formatted amount
                                // with the icon.
                                binding?.betDiamondIcon?.visibility =
                                    if (it.liveCarBetBeanList[i].totalEnergy != 0L) View.VISIBLE else View.GONE
                                binding?.betDiamond?.text =
                                    if (it.liveCarBetBeanList[i].totalEnergy != 0L) StringUtils.formatString(
                                        it.liveCarBetBeanList[i].totalEnergy
                                    ) else "-"
                                // Same rule for the user's own bet: 0 hides the icon and shows
                                // "-".
                                binding?.betUserIcon?.visibility =
                                    if (it.liveCarBetBeanList[i].myBetEnergy != 0L) View.VISIBLE else View.GONE
                                binding?.betUser?.setAutoSizeTextTypeUniformWithPresetSizes(
                                    intArrayOf(12, 11, 10, 9, 8),
                                    TypedValue.COMPLEX_UNIT_SP
                                )
                                binding?.betUser?.text =
                                    if (it.liveCarBetBeanList[i].myBetEnergy != 0L) StringUtils.formatString(
                                        it.liveCarBetBeanList[i].myBetEnergy
                                    ) else "-"
                            }

                            // Fades the panel in only after every car row is filled.
                            AnimatorUtil.alphaAnimator(mBinding?.clGameBetInfo, 500, true)
                        }
                    }
                }catch (e : Exception){
                    withContext(Dispatchers.Main) {
                        AnalyticsLog.reportRaceGameErrorInfo(
                            "view",
                            "gameNo==" + gameInfo?.gameNo + "-----time==" + System.currentTimeMillis() + "----userId==" + User.get().userId,
                            e.stackTraceToString()
                        )
                        // On failure the panel is hidden instead of showing partial data.
                        mBinding?.clGameBetInfo?.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * Registers for bus events, sets the bet view's suspend manager to game type 2, records the
     * attach time and starts resource loading, which leads to onResourceLoadEnd.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        mBinding?.gameBetView?.mGameSuspendManager?.setGameType(2)
        attachTime = System.currentTimeMillis()
        mBinding?.gameResourceLoadView?.load()
    }

    /**
     * 当前背景图路径与资源皮肤中的背景图路径一致时返回 true，否则返回 false
     */
    fun isBackgroundChanged(info: RaceGameResInfo): Boolean {
        // Without a saved background path, or without skin info, the result is false.
        backgroundPath ?: return false
        info.raceGameSkinInfo?: return false
        // Compares the saved path with the skin's backgroundPath. For example, "a.png" on both
        // sides gives true, and any difference gives false.
        val changed = TextUtils.equals(backgroundPath, info.raceGameSkinInfo?.backgroundPath)
        return changed
    }

    /**
     * Each top button is debounced at 500 ms and opens a web page from a config URL plus a
     * pageName parameter. History and rule do nothing while the shared custom dialog is showing.
     * An empty configured URL makes the tap do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_race_rank -> {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                val url = ConfigManager.getInstance().getString("m2235", "")
                if( !TextUtils.isEmpty( url ) ){
                    WebNavigator.openUrl(context,"${WebNavigator.prepareUrl(url)}pageName=raceGameRank")
                }
            }
            R.id.iv_race_history -> {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                if( CustomDialog.instance.isShowing() ){
                    return
                }
                val url = ConfigManager.getInstance().getString("m2236", "")
                if( !TextUtils.isEmpty( url ) ){
                    // Only the history page also gets the current bizCode.
                    WebNavigator.openUrl(context,"${WebNavigator.prepareUrl(url)}bizCode=${mBizCode}&pageName=raceGameHistory")
                }
            }
            R.id.iv_race_rule -> {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                if( CustomDialog.instance.isShowing() ){
                    return
                }
                val url = ConfigManager.getInstance().getString("m2234", "")
                if( !TextUtils.isEmpty(url) ){
                    WebNavigator.openUrl(context,"${WebNavigator.prepareUrl(url)}pageName=raceGameRule")
                }
            }
            R.id.iv_race_statistics -> {
                //平台信息统计
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                val url = ConfigManager.getInstance().getString("m2265", "")
                if( !TextUtils.isEmpty(url) ){
                    WebNavigator.openUrl(context,"${WebNavigator.prepareUrl(url)}pageName=raceGameStatistics")
                }
            }
        }
    }

    /**
     * Undoes what attach set up: unregisters from the bus, cancels any bet config request and
     * releases the suspend manager. It then logs the time on screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        betInfoJob?.cancel()
        betInfoJob = null
        mBinding?.gameBetView?.mGameSuspendManager?.release()
        var currentTimeMillis = System.currentTimeMillis()
        val stayTime = currentTimeMillis - attachTime
        // Only stays longer than minPlayMillis are reported; for example attach at 10 000 ms and
        // detach at 17 000 ms gives 7 000 ms, which is posted as a PlayGameLog with type 2.
        if (stayTime > minPlayMillis) {
            val data = PlayGameLog(mSource, 2, stayTime)
            EventBus.getDefault().post(EventCenter(EventConstant.PLAY_GAME_TIME_LOG, data))
        }
    }

    /**
     * Bet events from the bus are passed straight to the bet view on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRaceGameBet) {
        LogUtils.d("recv EventRaceGameBet $event")
        mBinding?.gameBetView?.onRaceGameBetEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<Any?>) {
        // All other EventCenter codes are ignored.
        if (event.eventCode == EventConstant.REFRESH_GAME_MY_BALANCE) {
            mBinding?.gameBetView?.refreshMyBalanceConfigInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        // Reloads resources only when the event targets the current user and carries code 543.
        if (event.userid == User.get().userId && event.code == 543) {
            mBinding?.gameResourceLoadView?.load()
        }
    }

    // 最小上报时长，单位毫秒
    private val minPlayMillis = 5_000

    /**
     * Reads the saved background path at construction time; an empty value leaves the default
     * background. The drawable is loaded on the main thread through the scope.
     */
    fun initBackground() {
        backgroundPath = SPUtils.getInstance().getString("2d_race_game_background_path", "")
        if(!TextUtils.isEmpty(backgroundPath)) {
            scope.launch {
                withContext(Dispatchers.Main) {
                    val bgDrawable = context?.let { ResourceLoadUtils.loadDrawable(it, backgroundPath) }
                    mBinding?.bgImage?.background = bgDrawable
                }
            }
        }
    }

    /**
     * Called once from init. It wires the top buttons through data binding, loads the saved
     * background, and makes this view the listener for the loader and all three game views. The
     * bet view is put in live mode.
     */
    fun initListeners() {
        mBinding?.setClick(this)
        initBackground()
        mBinding?.gameResourceLoadView?.onResourceLoadEndListener = this
        mBinding?.gameStartView?.onRaceGameListener = this
        mBinding?.gameEndView?.onRaceGameListener = this
        mBinding?.gameBetView?.onRaceGameListener = this
        mBinding?.gameBetView?.isLiveGameModel = true
        // The summary panel opens the race detail page only in the finished state; taps in other
        // states are ignored.
        mBinding?.clGameBetInfo?.setOnClickListener {
            if (gameStatus == 4){
                val url = ConfigManager.getInstance().getString("m2237", "")
                if( !TextUtils.isEmpty(url) ){
                    WebNavigator.openUrl(context,"${WebNavigator.prepareUrl(url)}pageName=raceGameDetail&gameNo=${gameInfo?.gameNo}&bizCode=$mBizCode")
                }
            }
        }
    }

    /**
     * Skins the four top buttons from the loaded resources and does nothing without skin info. For
     * each icon, a local file path that exists wins over the plain value. Empty results keep the
     * button's current image.
     */
    fun loadTopButtonSkin(info: RaceResUtils) {
        val skin = info.getSkinInfo() ?: return
        //本地文件存在时优先使用本地路径
        val listIcon = if(FileUtils.isFileExists(skin.listIconPath)) skin.listIconPath else skin.listIcon
        val historyIcon = if(FileUtils.isFileExists(skin.historyIconPath)) skin.historyIconPath else skin.historyIcon
        val staIcon = if(FileUtils.isFileExists(skin.staIconPath)) skin.staIconPath else skin.staIcon
        val ruleIcon = if(FileUtils.isFileExists(skin.ruleIconPath)) skin.ruleIconPath else skin.ruleIcon

        // The paths are chosen on the calling thread; the drawables are loaded and set on the main
        // thread.
        scope.launch {
            withContext(Dispatchers.Main) {
                val context = context
                if (!TextUtils.isEmpty(listIcon)) {
                    val drawable = context?.let { ResourceLoadUtils.loadDrawable(it, listIcon) }
                    mBinding?.ivRaceRank?.setImageDrawable(drawable)
                }
                if (!TextUtils.isEmpty(staIcon)) {
                    val drawable = context?.let { ResourceLoadUtils.loadDrawable(it, staIcon) }
                    mBinding?.ivRaceStatistics?.setImageDrawable(drawable)
                }
                if (!TextUtils.isEmpty(historyIcon)) {
                    val drawable = context?.let { ResourceLoadUtils.loadDrawable(it, historyIcon) }
                    mBinding?.ivRaceHistory?.setImageDrawable(drawable)
                }
                if (!TextUtils.isEmpty(ruleIcon)) {
                    val drawable = context?.let { ResourceLoadUtils.loadDrawable(it, ruleIcon) }
                    mBinding?.ivRaceRule?.setImageDrawable(drawable)
                }
            }
        }

    }


}
