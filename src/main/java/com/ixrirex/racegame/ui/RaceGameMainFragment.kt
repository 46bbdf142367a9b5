/*
 * Hosts a race betting game as a bottom-anchored dialog. onCreate reads bizCode, role and source
 * from the arguments, and initView starts resource loading. Nothing is bound until
 * onResourceLoadEnd, which builds raceResUtils, shows the views for the current status and only
 * then lets onRaceGameInfo apply pushed status changes. Status 1 shows gameBetView, 2 or 3 shows
 * gameStartView and 4 shows gameEndView, all through updateGameStatusView. Background work runs on
 * a Default-dispatcher scope that switches to Main before touching views, and onDestroyView
 * cancels its children and may post a play-time log.
 */
package com.ixrirex.racegame.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.PlayGameLog
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserRewardsBean
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.RacegameMainFragementBinding
import com.ixrirex.racegame.entity.BetConfigEntity
import com.ixrirex.racegame.entity.EventRaceGameBet
import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.entity.RaceGameResInfo
import com.ixrirex.racegame.ui.view.OnResourceLoadEndListener
import com.ixrirex.racegame.utils.CarStoreUtils
import com.ixrirex.racegame.utils.RaceResUtils
import com.ixrirex.racegame.utils.ResourceLoadUtils
import com.ixrirex.racegame.viewmodel.RaceGameListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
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

/**
 * The ARouter path lets other modules open this dialog by route; the arguments it reads are taken
 * in onCreate.
 */
@Route(path = "/raceGame/main")
class RaceGameMainFragment : BaseDataBindingDialog<RacegameMainFragementBinding>(), OnResourceLoadEndListener, View.OnClickListener,
    RaceGameListener {

    /**
     * Assigned only in onResourceLoadEnd, and reading it earlier throws. Its readers are gated by
     * eventRegistered, or by gameStatus == 4, which can only be reached after that assignment.
     */
    private lateinit var raceResUtils: RaceResUtils
    /**
     * False until the first onResourceLoadEnd and never reset. It blocks onRaceGameInfo pushes
     * during loading and is what regEvent returns.
     */
    private var eventRegistered = false
    /**
     * Read once from SPUtils in initBackground; isSameBackground compares it with the skin
     * background.
     */
    private var backgroundPath: String? = null
    /**
     * From the "key_role" argument (default 0), passed only to gameEndView.bind.
     */
    private var role: Int = 0
    private var raceGameInfo: RaceGameInfo? = null // 本地缓存的游戏信息
    private var betConfigInfo: BetConfigEntity? = null // 本地缓存的下注配置信息
    /**
     * Holds the latest bet-config request; onDestroyView cancels it along with every other child
     * of scope.
     */
    private var betInfoJob: Job? = null
    private var playStartTime: Long = 0 // 页面初始化时的时间戳
    /**
     * Debounce flag for status 2/3: set when a config fetch is started and cleared 500 ms later,
     * so several 2/3 updates inside that window trigger only one setBetInfoView call.
     */
    private var betInfoPending = false
    /**
     * From "key_bizCode" (empty if absent), passed to every child view bind and appended to the
     * history and detail URLs.
     */
    private var bizCode: String = ""
    /**
     * Stays -1 until onResourceLoadEnd. -1 matches no branch in updateGameStatusView or in the
     * status-4 click handler.
     */
    private var gameStatus: Int = -1
    /**
     * The -1 here is replaced in onCreate by the "from_source" argument (default 1) before
     * initView hands it to the load view.
     */
    private var source: Int = -1

    private val scope = CoroutineScope(Job() + Dispatchers.Default) // 协程作用域

    private var minPlayDurationMs = 5000 // 可记录日志的最小时间

    override fun getLayoutRes(): Int {
        return R.layout.racegame_main_fragement
    }

    /**
     * Together with the BOTTOM gravity below, this style places the dialog along the bottom edge
     * of the screen.
     */
    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    // ==== 顶部按钮相关 ====
    private fun initBackground() {
        // An empty or missing saved path skips the image load, leaving whatever the layout sets.
        backgroundPath = SPUtils.getInstance().getString("2d_race_game_background_path", "")
        if (!TextUtils.isEmpty(backgroundPath)) {
            // Launched on the Default scope but switched to Main, because Glide-style view loading
            // must run on the UI thread.
            scope.launch {
                withContext(Dispatchers.Main) {
                    ImageUtil.getInstance().loadFitCenterImage(
                        requireContext(),
                        backgroundPath,
                        mBinding.imgRaceBackground
                    )
                }
            }
        }
    }

    /**
     * For each of the four top icons, uses the local file path when that file exists and otherwise
     * the matching non-path field. If getSkinInfo returns null, no icon is loaded.
     */
    private fun loadTopButtonSkin(raceResUtils: RaceResUtils) {
        raceResUtils.getSkinInfo()?.let { raceGameSkinInfo ->
            val listIconPath = raceGameSkinInfo.listIconPath.takeIf { FileUtils.isFileExists(raceGameSkinInfo.listIconPath) }
                ?: raceGameSkinInfo.listIcon

            val historyIconPath = raceGameSkinInfo.historyIconPath.takeIf { FileUtils.isFileExists(raceGameSkinInfo.historyIconPath) }
                ?: raceGameSkinInfo.historyIcon
            // The statistics icon goes to ivRaceStatistics.
            val listSTTPath = raceGameSkinInfo.staIconPath.takeIf { FileUtils.isFileExists(raceGameSkinInfo.staIconPath) }
                ?: raceGameSkinInfo.staIcon
            val ruleIconPath = raceGameSkinInfo.ruleIconPath.takeIf { FileUtils.isFileExists(raceGameSkinInfo.ruleIconPath) }
                ?: raceGameSkinInfo.ruleIcon

            // Only the rule icon uses loadImage; the other three use fit-center loading.
            scope.launch(Dispatchers.Main) {
                ImageUtil.getInstance().loadFitCenterImage(requireContext(), listIconPath, mBinding.ivRaceRank)
                ImageUtil.getInstance().loadImage(requireContext(), ruleIconPath, mBinding.ivRaceRule)
                ImageUtil.getInstance().loadFitCenterImage(requireContext(), listSTTPath, mBinding.ivRaceStatistics)
                ImageUtil.getInstance().loadFitCenterImage(requireContext(), historyIconPath, mBinding.ivRaceHistory)
            }
        }
    }

    // 获取下注配置信息，同一局只请求一次
    private fun setBetInfoView() {
        // The config is fetched only once per gameNo. betConfigInfo is assigned only on success,
        // so after a failed request the next call tries again. onResourceLoadEnd clears it to force a
        // fresh fetch.
        if (betConfigInfo != null && TextUtils.equals(
                raceGameInfo?.gameNo,
                betConfigInfo!!.gameNo
            )
        ) {
            return
        }
        // Runs on the Default dispatcher, so the network wait does not block the UI.
        betInfoJob = scope.launch {
            try {
                // Posts an encrypted JSON request and parses the wrapped response as
                // BetConfigEntity. retry(3, 800) allows up to three more attempts, 800 ms apart,
                // before failing.
                val step = RxHttp.postEncryptJson("/race/getLiveUserBetConfigInfo")
                    .toAwait(BaseRxHttp.wrapResponseParser<BetConfigEntity>(javaTypeOf<BetConfigEntity>()))
                    .retry(3, 800)
                betConfigInfo = step.await()
                // Only after a successful fetch does the bet view re-read balance and config, on
                // Main.
                withContext(Dispatchers.Main) {
                    mBinding.llGameMain.gameBetView.refreshMyBalanceConfigInfo()
                }
            } catch (e: Exception) {
                // On failure the bet view's state is reset and betConfigInfo keeps its old value,
                // so the gameNo check lets the next call retry.
                withContext(Dispatchers.Main) {
                    mBinding.llGameMain.gameBetView.resetBetState()
                }
            }
        }
    }

    // 判断当前背景是否与资源皮肤背景一致
    private fun isSameBackground(resourceEntity: RaceGameResInfo): Boolean {
        // Returns false when no background was saved or the skin info is missing, so the bet view
        // is then told the backgrounds differ.
        backgroundPath ?: return false
        resourceEntity.raceGameSkinInfo ?: return false
        return TextUtils.equals(backgroundPath, resourceEntity.raceGameSkinInfo.backgroundPath)
    }

    // 纵向位移动画：向上滑入显示，或向下滑出隐藏
    private fun animateSlideVertical(view: View, isShow: Boolean) {
        // Returns early when the view is already in the target state, visible for show or not
        // visible for hide, so repeated status updates do not restart the slide.
        if (view.visibility == View.VISIBLE && isShow || view.visibility != View.VISIBLE && !isShow) {
            return
        }
        // With a height of 300 px, showing animates translationY from 300 to 0 (rising from below)
        // and hiding from 0 to 300. A view not yet laid out has height 0 and does not move.
        val viewHeight = view.height
        val startHeight = if (isShow) viewHeight * 1.0f else 0f
        val endHeight = if (!isShow) viewHeight * 1.0f else 0f
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("translationY", startHeight, endHeight)
        ).setDuration(500)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!isShow) {
                            // Hiding clears visibility only once the slide ends, so the view stays
                            // drawn while it moves out.
                            view.visibility = View.INVISIBLE
                        }
                    }
                })
                start()
                // Set right after start for both directions, so a hidden view becomes visible as
                // it slides in.
                view.visibility = View.VISIBLE
            }
    }

    // 缩放动画：放大显示，或缩小隐藏 View
    private fun animateScaleView(view: View, isOut: Boolean) {
        // Same early return as the slide helper: an already visible view is not grown again and a
        // hidden one is not shrunk again.
        if (view.visibility == View.VISIBLE && isOut || view.visibility != View.VISIBLE && !isOut) {
            return
        }
        // Showing scales X and Y from 0.3 to 1.0 and hiding from 1.0 to 0.0; the Y values mirror
        // the X ones.
        val startSize = if (isOut) 0.3f else 1.0f
        val endSize = if (isOut) 1.0f else 0.0f
        val startSizeY = if (!isOut) 1.0f else 0.3f
        val endSizeY = if (!isOut) 0.0f else 1.0f
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", startSize, endSize),
            PropertyValuesHolder.ofFloat("scaleY", startSizeY, endSizeY)
        ).setDuration(300)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!isOut) {
                            // Visibility drops only after the shrink finishes, and start is
                            // followed at once by VISIBLE so a grow is visible from its first
                            // frame.
                            view.visibility = View.INVISIBLE
                        }
                    }
                })
                start()
                view.visibility = View.VISIBLE
            }
    }

    // 根据游戏状态切换各个 View 的显示
    fun updateGameStatusView(currentStatus: Int) {
        LogUtils.d("状态 : $currentStatus")
        // Status 1 runs AnimatorUtil's alpha animation on the bet info panel, but only if that
        // panel is visible. It hides the start view instantly, slides the bet view in, shrinks the
        // end view and sets the star frame to 223 dp.
        if (currentStatus == 1) {
            if (mBinding.llGameMain.clGameBetInfo.visibility == View.VISIBLE) {
                AnimatorUtil.alphaAnimator(mBinding.llGameMain.clGameBetInfo, 500, false)
            }
            mBinding.llGameMain.gameStartView.visibility = View.INVISIBLE
            val betView = mBinding.llGameMain.gameBetView
            animateSlideVertical(betView, true)
            val gameEndView = mBinding.llGameMain.gameEndView
            animateScaleView(gameEndView, false)
            mBinding.llGameMain.imgBetPeople.setBackgroundResource(R.drawable.race_icon_user)
            mBinding.llGameMain.ivDiamondBg.setImageResource(R.drawable.race_box_line_star)
            mBinding.llGameMain.ivDiamondBg.layoutParams?.width =
                ScreenUtils.dp2px(223f)
        } else if (currentStatus == 2 || currentStatus == 3) {
            // Once the start view is visible, a status change between 2 and 3 does nothing here,
            // neither re-animating nor fetching config again.
            if (mBinding.llGameMain.gameStartView.visibility == View.VISIBLE) {
                return
            }
            // Fetches bet config only while the info panel is hidden and no fetch began in the
            // last 500 ms.
            if (!betInfoPending && mBinding.llGameMain.clGameBetInfo.visibility != View.VISIBLE) {
                betInfoPending = true
                setBetInfoView()
                mBinding.llGameMain.clGameBetInfo.postDelayed({
                    betInfoPending = false
                }, 500)
            }
            mBinding.llGameMain.gameEndView.visibility = View.INVISIBLE
            val gameBetView = mBinding.llGameMain.gameBetView
            animateSlideVertical(gameBetView, false)
            val gameStartView = mBinding.llGameMain.gameStartView
            animateSlideVertical(gameStartView, true)
            mBinding.llGameMain.imgBetPeople.setBackgroundResource(R.drawable.race_icon_user)
            // The racing layout uses the second star frame at 191 dp instead of 223 dp.
            mBinding.llGameMain.ivDiamondBg.setImageResource(R.drawable.race_box_line_star_1)
            mBinding.llGameMain.ivDiamondBg.layoutParams?.width =
                ScreenUtils.dp2px(191f)
        } else if (currentStatus == 4) {
            // Status 4 fetches config if the panel is hidden, hides the bet view instantly, slides
            // the start view out, grows the end view and shows the trophy icon. Other status
            // values change nothing.
            if (mBinding.llGameMain.clGameBetInfo.visibility != View.VISIBLE) {
                setBetInfoView()
            }
            val betView = mBinding.llGameMain.gameBetView
            betView.visibility = View.INVISIBLE
            val gameStartView = mBinding.llGameMain.gameStartView
            animateSlideVertical(gameStartView, false)
            val gameEndView = mBinding.llGameMain.gameEndView
            animateScaleView(gameEndView, true)
            mBinding.llGameMain.imgBetPeople.setBackgroundResource(R.drawable.race_winner_trophy)
            mBinding.llGameMain.ivDiamondBg?.setImageResource(R.drawable.race_box_line_star)
            mBinding.llGameMain.ivDiamondBg?.layoutParams?.width =
                ScreenUtils.dp2px(223f)
        }
    }

    // ==== 游戏状态回调 ====
    override fun onRaceGameInfo(status: Int, entity: RaceGameInfo) {
        LogUtils.d("raceGameStatusSwitch: statue = $status")
        // A resource version mismatch hides all three game views and shows the load view before
        // any state is stored, so gameStatus and raceGameInfo keep their old values.
        if (ResourceLoadUtils.getVersion() != entity.resourceVersion) {
            mBinding.llGameMain.gameBetView.visibility = View.INVISIBLE
            mBinding.llGameMain.gameStartView.visibility = View.INVISIBLE
            mBinding.llGameMain.gameEndView.visibility = View.INVISIBLE
            mBinding.llGameMain.gameResourceLoadView.visibility = View.VISIBLE
            return
        }
        // Pushes are ignored until onResourceLoadEnd sets eventRegistered. A repeat of the current
        // status is also dropped, so views are not re-bound or re-animated.
        if (eventRegistered && gameStatus != status) {
            // A result push that arrives while the race animation is running is dropped before
            // gameStatus changes. A later push of 4 then still passes the duplicate check and is
            // applied.
            if (status == 4 && mBinding.llGameMain.gameStartView.isRunning) {
                return
            }
            // Info and status are stored before updateGameStatusView, because setBetInfoView
            // inside it compares raceGameInfo.gameNo with the cached config.
            raceGameInfo = entity
            gameStatus = status
            updateGameStatusView(status)
            when (gameStatus) {
                1 -> {
                    // On a pushed betting status the bet view always gets true as its last
                    // argument, while onResourceLoadEnd passes isSameBackground. The start view's
                    // track is cleared for the new round.
                    mBinding.llGameMain.gameBetView.bind(bizCode, entity, raceResUtils, source, true)
                    mBinding.llGameMain.gameStartView.clearTrack()
                }

                2, 3 -> {
                    mBinding.llGameMain.gameStartView.bind(bizCode, entity, raceResUtils, source)
                }

                4 -> {
                    mBinding.llGameMain.gameEndView.bind(bizCode, entity, raceResUtils, source, role)
                }
            }
        }
    }

    /**
     * These RaceGameListener callbacks, wired to the three game views in initView, only log; this
     * class handles state in onRaceGameInfo.
     */
    override fun onRaceGameBetting(carIds: List<Int>, surplusSeconds: Int, carPicUrls: String) {
        LogUtils.d("raceGameBetting")
    }

    override fun onRaceGameRacing(carIds: List<Int>, carPicUrls: String) {
        LogUtils.d("raceGameRacing")
    }

    override fun onRaceResult(
        winCarId: Int,
        winnerCount: Int,
        isReward: Int,
        winCarPicUrls: String
    ) {
        LogUtils.d("raceGameResult")
    }

    override fun onRaceRewards(userRewards: List<UserRewardsBean?>, gameNo: String, bizCode: String, winnerCount: Int) {
        LogUtils.d("raceGameCreateMsg")
    }

    // ==== OnResourceLoadEndListener 回调 ====
    override fun onResourceLoadEnd(resEntity: RaceGameResInfo, raceGameInfo: RaceGameInfo) {
        LogUtils.e("初始化完成 status = ${raceGameInfo.status}")
        betConfigInfo = null
        LogUtils.json(raceGameInfo)
        this.raceGameInfo = raceGameInfo
        // The status is taken directly here, bypassing the duplicate check in onRaceGameInfo, so a
        // reload always rebinds the current status.
        gameStatus = raceGameInfo.status
        // A fresh RaceResUtils is shared with the CarStoreUtils singleton and the start view, so
        // all of them read the same loaded resources.
        raceResUtils = RaceResUtils(resEntity)
        CarStoreUtils.instance.setRaceResUtils(raceResUtils)
        // 加载按钮等皮肤图片
        loadTopButtonSkin(raceResUtils)

        mBinding.llGameMain.gameStartView.raceResUtils = raceResUtils
        // The load view is hidden before updateGameStatusView runs, so the status views it
        // animates are not covered by it.
        mBinding.llGameMain.gameResourceLoadView.visibility = View.INVISIBLE
        updateGameStatusView(gameStatus)
        // 根据不同的状态利用对应的 View 展示数据
        when (gameStatus) {
            1 -> {
                LogUtils.d("GameBetView onLoadEndListener start")
                mBinding.llGameMain.gameBetView.bind(bizCode, raceGameInfo, raceResUtils, source, isSameBackground(resEntity))
            }

            2, 3 -> {
                mBinding.llGameMain.gameStartView.bind(bizCode, raceGameInfo, raceResUtils, source)
            }

            4 -> {
                mBinding.llGameMain.gameEndView.bind(bizCode, raceGameInfo, raceResUtils, source, role)
            }

            else -> {
                // A status outside 1 to 4 closes the dialog; the lines after still run.
                dismiss()
            }
        }
        // Set only after binding, so pushes that arrive while loading are ignored. The
        // isRegistered check matters because EventBus throws on a second register and this
        // callback runs again after a reload.
        eventRegistered = true
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        // Safe calls allow for a binding or bet view that is not ready. Game type 2 is passed to
        // the suspend manager as given.
        val manager = mBinding?.llGameMain?.gameBetView?.mGameSuspendManager
        manager?.setGameType(2)
        // Both bindings use this dialog as click handler, so onClick receives the four top icons.
        mBinding.setClick(this)
        mBinding.llGameMain.setClick(this)

        initBackground()

        // 设置赛车资源加载监听并启动加载
        mBinding.llGameMain.gameResourceLoadView.onResourceLoadEndListener = this
        // bizCode and source are copied before load(), which relies on onCreate having already
        // read the arguments; completion arrives in onResourceLoadEnd.
        mBinding.llGameMain.gameResourceLoadView.mBizCode = bizCode
        mBinding.llGameMain.gameResourceLoadView.mSource = source
        mBinding.llGameMain.gameResourceLoadView.load()

        mBinding.llGameMain.gameStartView.onRaceGameListener = this
        mBinding.llGameMain.gameEndView.onRaceGameListener = this
        mBinding.llGameMain.gameBetView.onRaceGameListener = this

        // The bet info panel only reacts in status 4. It stores the winning car id (0 when
        // unknown) and opens the detail page. With gameNo G1 and bizCode B the suffix is
        // "pageName=raceGameDetail&gameNo=G1&bizCode=B".
        mBinding.llGameMain.clGameBetInfo.setOnClickListener {
            if (gameStatus == 4) {
                raceResUtils.setWinCarId(raceGameInfo?.winCarId ?: 0)
                val detailHref = ConfigManager.getInstance().getString("m2237", "")
                if (!TextUtils.isEmpty(detailHref)) {
                    val url = WebNavigator.prepareUrl(detailHref) +
                            "pageName=raceGameDetail&gameNo=${raceGameInfo?.gameNo}&bizCode=$bizCode"
                    WebNavigator.openUrl(requireContext(), url)
                }
            }
        }

        initAdView()
        // Play time is measured from the end of initView to onDestroyView.
        playStartTime = System.currentTimeMillis()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Each top icon is debounced with a 500 ms window and opens the configured page only when
        // its config value is non-empty; only the history page also receives bizCode.
        when (v?.id) {
            R.id.iv_race_rule -> {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                val ruleHref = ConfigManager.getInstance().getString("m2234", "")
                if (!TextUtils.isEmpty(ruleHref)) {
                    val url = WebNavigator.prepareUrl(ruleHref) + "pageName=raceGameRule"
                    WebNavigator.openUrl(requireContext(), url)
                }
            }

            R.id.iv_race_rank -> {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                val rankHref = ConfigManager.getInstance().getString("m2235", "")
                if (!TextUtils.isEmpty(rankHref)) {
                    val url = WebNavigator.prepareUrl(rankHref) + "pageName=raceGameRank"
                    WebNavigator.openUrl(requireContext(), url)
                }
            }

            R.id.iv_race_history -> {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                val historyHref = ConfigManager.getInstance().getString("m2236", "")
                if (!TextUtils.isEmpty(historyHref)) {
                    val url = WebNavigator.prepareUrl(historyHref) + "bizCode=$bizCode&pageName=raceGameHistory"
                    WebNavigator.openUrl(requireContext(), url)
                }
            }


            R.id.iv_race_statistics -> {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                val staHref = ConfigManager.getInstance().getString("m2265", "")
                if (!TextUtils.isEmpty(staHref)) {
                    val url = WebNavigator.prepareUrl(staHref) + "pageName=raceGameStatistics"
                    WebNavigator.openUrl(requireContext(), url)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Only children are cancelled, so pending coroutines stop before the binding goes away
        // while scope itself stays usable.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
        mBinding?.llGameMain?.gameBetView?.mGameSuspendManager?.release()
        ChametADManage.reset()
        // Zero means the play time was already logged for this view.
        if (playStartTime == 0L) {
            return
        }
        val current = System.currentTimeMillis()
        // With minPlayDurationMs 5000, a session of 8000 ms posts PlayGameLog(source, 2, 8000) and
        // resets the start time. A session of 3000 ms posts nothing.
        if (current - playStartTime > minPlayDurationMs) {
            val playGameLog = PlayGameLog(source, 2, current - playStartTime)
            val eventCenter = EventCenter(EventConstant.PLAY_GAME_TIME_LOG, playGameLog)
            EventBus.getDefault().post(eventCenter)
            playStartTime = 0L
        }
    }

    /**
     * Tells the base class whether event registration is active; it is false until resources have
     * loaded.
     */
    override fun regEvent(): Boolean {
        return eventRegistered
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRaceGameBet) {
        LogUtils.d("recv EventRaceGameBet $event")
        mBinding.llGameMain.gameBetView.onRaceGameBetEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty bizCode, role 0 and source 1.
        bizCode = arguments?.getString("key_bizCode", "") ?: ""
        role = arguments?.getInt("key_role", 0) ?: 0
        source = arguments?.getInt("from_source", 1) ?: 1
        LogUtils.d("GameBetView mBizCode =$bizCode" + " mSource =$source")
    }

    // 初始化免广告入口及倒计时显示
    fun initAdView() {
        // The ad manager is initialised with the current top activity rather than this dialog's
        // context.
        val ad = ChametADManage
        val topActivity = ActivityUtils.getTopActivity()
        // When the entry is visible, the countdown text is updated on each tick. A positive
        // leftTime shows the animated countdown (leftTime 60 first shows formatSeconds(59)) and
        // hides the static icon; otherwise only the static icon shows. When the entry is not
        // visible, both are hidden.
        ad.init(topActivity, 1) { isVisible, callbackTips, adLogo ->
            if (isVisible) {
                AnalyticsLog.reportADShown(3)
                ad.updateCountDownCallback { time ->
                    mBinding?.pagFreeAdv?.setText(TimeUtil.formatSeconds(time))
                }
                if (ad.leftTime > 0) {
                    mBinding?.pagFreeAdv?.visibility = View.VISIBLE
                    mBinding?.pagFreeAdv?.setSource("ad_pag_video_2.pag", true)
                    mBinding?.pagFreeAdv?.setText(TimeUtil.formatSeconds(ad.leftTime - 1))
                    mBinding?.ivFreeAdvertising?.visibility = View.GONE
                } else {
                    mBinding?.pagFreeAdv?.stopAnimation()
                    mBinding?.pagFreeAdv?.visibility = View.GONE
                    mBinding?.ivFreeAdvertising?.visibility = View.VISIBLE
                }
            } else {
                mBinding?.pagFreeAdv?.stopAnimation()
                mBinding?.pagFreeAdv?.visibility = View.GONE
                mBinding?.ivFreeAdvertising?.visibility = View.GONE
            }
        }

        mBinding?.ivFreeAdvertising?.setOnClickListener {
            // Clicks are ignored while the bet view is in live-game mode and a CustomDialog is
            // showing. Exceptions from showing the tips are printed and swallowed.
            if (mBinding?.llGameMain?.gameBetView?.isLiveGameModel == true && CustomDialog.isShowing()) {
                return@setOnClickListener
            }

            try {
                AnalyticsLog.reportADClick(3)
                context?.apply {
                    ChametADManage.showWatchVideoTips(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        // Only a free-card message for the logged-in user with code 543 restarts resource loading,
        // which in turn leads to onResourceLoadEnd again.
        if (event.userid == User.get().userId && event.code == 543) {
            mBinding.llGameMain.gameResourceLoadView.load()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // Only REFRESH_GAME_MY_BALANCE is handled; it makes the bet view re-read balance and
        // config. Other event codes are ignored.
        when (event.eventCode) {
            EventConstant.REFRESH_GAME_MY_BALANCE -> {
                mBinding?.llGameMain?.gameBetView?.refreshMyBalanceConfigInfo()
            }
        }
    }
}
