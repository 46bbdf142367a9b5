/*
 * A bottom popup for the big-win activity that polls the server every 10 seconds for base info and
 * switches between a waiting panel (status 0) and a gift-sending panel (status 1). The first
 * successful response goes through bindBaseInfo once. That call fills the guide-gift list and
 * starts the background video, the packet observer and the barrage poll; later responses only
 * refresh progress, top history and banners. Seat heads come from GiftViewModel position data
 * merged with positionInfo. The selected seats, selected guide gift and giftCount become a
 * SendGiftItemEntity posted on EventBus. EventBus subscriptions registered in onCreate react to
 * status, packet, diamond, gift and room-end events, and disposeAll cancels timers and requests on
 * dismiss or destroy.
 */
package com.jalmezo.commonmodule.bigwin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.databinding.DialogBigWinBinding
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.WealthEnergy
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinGlobalEntity
import com.jalmezo.commonmodule.eventbus.BigWinBaseInfoEntity
import com.jalmezo.commonmodule.eventbus.BigWinGuidGift
import com.jalmezo.commonmodule.eventbus.BigWinLastPacket
import com.jalmezo.commonmodule.eventbus.BigWinPacketEntity
import com.jalmezo.commonmodule.eventbus.BigWinRewardBannerEntity
import com.jalmezo.commonmodule.eventbus.BigWinStatusEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventDiamondChange
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.eventbus.TopHistoryDetail
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.ActivityUtilsExt
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.view.ViewUtil
import com.jalmezo.commonmodule.widget.UrlImageSpan
import com.jalmezo.commonmodule.widget.dialog.gift.GiftViewModel
import com.jalmezo.commonmodule.widget.giftlayout.Gift
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import navigation.UserProfileNavigator
import prefs.PreferenceUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * @desc : 大赢家活动弹框
 */
@SuppressLint("ViewConstructor", "CheckResult")
class BigWinDialog(
    context: Context,
    val bizCode: String,
    private val senderName: String?,
    val source: Int,
    val mRole: Int,
    val positionInfo: List<LiveRoomPositionInfo>?,
    val onResult: (Int) -> Unit
) : BottomPopupView(context) {

    /**
     * Stays null until onCreate binds popupImplView; every view access goes through ?., so calls
     * made before that do nothing to the UI.
     */
    private var binding: DialogBigWinBinding? = null
    /**
     * Latest queryBaseInfo result. isBigWinActive reads its status, so until the first response
     * arrives sendGiftIntervalStart and playStartPag return without doing anything.
     */
    private var baseInfo: BigWinBaseInfoEntity? = null
    private var winTimerDisposable: Disposable? = null
    private var scaleAnim: ScaleAnimation? = null
    private var winDataDisposable: Disposable? = null
    private var giftViewModel: GiftViewModel? = null
    private var headAdapter: BigWinGiftHeadAdapter? = null

    private var popupHeight = 0
    private var videoDisposable:Disposable?=null
    private var giftDataDisposable:Disposable? = null;
    private var sendGiftTimerDisposable:Disposable?=null;

    /**
     * User id of the last entry in the merged seat list with isHost or isGroup equal to 1; it is
     * passed as the first argument of SendGiftItemEntity and stays 0 when no such entry exists.
     */
    private var winnerId = 0L
    /**
     * Makes bindBaseInfo run its setup once, so later polls do not replace the guide gifts, reset
     * the selection or restart the video and timers.
     */
    private var guidLoaded = false

    private var rewardBanner:BigWinRewardBannerEntity?=null;
    private var lastPacketDisposable:Disposable?=null;
    /**
     * Number of gifts per selected seat, set by the count buttons or by a guide group with
     * defaultFlag 1; the confirm dialog shows giftCount times the selected seat count.
     */
    private var giftCount = 1
    var mHandler: Handler = Handler(Looper.getMainLooper())
    override fun getPopupHeight(): Int {
        // Height is 1000/750 of the screen width, e.g. 1080 px wide gives 1080 * 1000 / 750 = 1440
        // px; the value is cached for sizing the video surface.
        popupHeight = (ScreenUtils.getScreenWidth(context) * 1000f / 750).toInt()
        return popupHeight
    }

    /**
     * Guide count for button index 0..3, taken from the selected gift's guideGroupInfo; missing
     * indexes fall back to 1, 18, 58 and 88.
     */
    private var giftCountMap: MutableMap<Int, Int> = mutableMapOf()
    private var giftAdapter = BigWinGiftAdapter(mutableListOf())
    /**
     * Status value seen by the last showRewardBanners call; starting at -1 lets a first status of
     * 0 or 1 pass its equality check.
     */
    private var lastStatus = -1
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_big_win
    }

    /**
     * Fetches base info once, delayed by delay ms. Any pending request is disposed first, so only
     * the newest result reaches the UI. It is called on every tick of startWinDataTimer.
     */
    fun requestWinData(delay: Int) {
        // Source 1 sends type 0 and every other source sends type 1; the raw source also goes out
        // as souceType.
        val type = if (source == 1) 0 else 1

        LogUtils.v(" getWinData delayMs=$delay")
        winDataDisposable?.dispose()
        winDataDisposable = RxHttp.postEncryptJson("/live/bigwin/queryBaseInfo")
            .add("type", type)
            .add("souceType", source)
            .toObservableResponse(BigWinBaseInfoEntity::class.java)
            .delay(delay.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtils.v(" getWinData success")
                this.baseInfo = it
                bindBaseInfo(it)
                // Status 0 shows the waiting panel and 1 the sending panel; any other status
                // leaves the panels as they were.
                if (it.status == 0) {
                    showWinnerPanel(it)
                } else if (it.status == 1) {
                    showSendGiftPanel()
                }
                setPoolProgressInfo(it)
                // Each successful poll also refetches the reward list.
                getHistoryWinList()
                it.topHistoryDetail?.let {
                    bindTopHistory(it)
                }
                // Re-posts the same entity so other EventBus subscribers see it; errors are
                // swallowed and the next timer tick tries again.
                EventBus.getDefault().post(it)
            }, {

            })
    }

    /**
     * Runs once per dialog on the first base info. It loads guide gifts, may show the last winner,
     * downloads the open video and starts the video, the packet observer and the barrage poll. The
     * guidLoaded flag is set only at the end.
     */
    fun bindBaseInfo(it: BigWinBaseInfoEntity) {
        if (guidLoaded) return

        // A null guidGifts becomes an empty list; after resolveDefaultChoice, the list scrolls to
        // the chosen index when it is 0 or more.
        giftAdapter.replaceData(it.guidGifts ?: mutableListOf())
        giftAdapter.resolveDefaultChoice()
        if (giftAdapter.selectedPosition >= 0) {
            binding?.giftRecyclerView?.scrollToPosition(giftAdapter.selectedPosition)
        }
        giftAdapter.selectedGift?.let {
            setupGuideGroups(it)
        }
        // When the server flags a last win by someone other than the current user, and source is
        // not 1, that win is shown in its own dialog with type forced to 0.
        if (it.showLastWinFlag == 1 && it.lastWinDetail?.winUserId != User.get().userId) {
            if (source != 1) {
                it.lastWinDetail?.type = 0
                BigWinManager.showBigWinDialog(source, it.lastWinDetail)
            }
        }
        BigWinManager.downLoadMp4(it.openBigWinVideoUrl)
        playVideoBg()
        observeLastPacket()
        // Falls back to a 2-second barrage interval when the server sends none.
        val delaySec = it.sendGiftIntervalTime ?: 2L
        sendGiftIntervalStart(delaySec);
        guidLoaded = true
    }

    /**
     * Polls the barrage every delaySec seconds, starting at once. It only starts when status is 1
     * at call time and is bound to popupImplView through life as well as disposeAll.
     */
    fun sendGiftIntervalStart(delaySec: Long) {
        if (!isBigWinActive()) return
        sendGiftTimerDisposable?.dispose()
        val value = Flowable.interval(0, delaySec, TimeUnit.SECONDS)
        sendGiftTimerDisposable = value.life(popupImplView).subscribe {
            getGiftData()
        }
    }

    /**
     * Each tick cancels the previous query. An entry with a non-zero userId is appended, and once
     * the list exceeds three rows the oldest is dropped, keeping three. Any other result removes
     * the oldest row, so the barrage drains while nothing new arrives.
     */
    private fun getGiftData() {
        giftDataDisposable?.dispose()
        giftDataDisposable =  BigWinManager.queryBarrageList(bizCode).subscribe { entity ->
            if (entity != null && entity.userId != 0L) {
                barrageAdapter?.addData(entity)
                val size = barrageAdapter?.data?.size ?: 0
                if (size > 3) {
                    barrageAdapter?.removeAt(0);
                }
            } else {
                barrageAdapter?.removeAt(0);
            }
        }
    }

    /**
     * Resubscribes to the latest packet and shows it only when showPacketFlag is 1; it is also
     * called again on a BigWinPacketEntity of type 1.
     */
    fun observeLastPacket() {
        lastPacketDisposable?.dispose()
        lastPacketDisposable = BigWinManager.queryLastPacket(bizCode).subscribe { bean ->
            if (bean != null && bean.showPacketFlag == 1) {
                showWinPacket(bean)
            }
        }
    }

    /**
     * Shows the packet card with the winner's picture and energy. The click does nothing for
     * source 1, while LiveConfig reports a live in progress, or when the packet came from this
     * same room. Otherwise the packet status is checked and handed to ShowPacketStatusListener,
     * with errors shown through OnError.
     */
    fun showWinPacket(bean: BigWinLastPacket) {
        binding?.clWinPacket?.visibility = View.VISIBLE
        binding?.let {
            CMGlideUtils.loadImg(bean.winUserPic, it.ivPacketHead)
            it.tvPacketEnergy.text = StringUtils.formatString(bean.packetEnergy)
        }
        binding?.clWinPacket?.setOnClickListener {
            if (source == 1 || LiveConfig.instance.isLiveing
                || bizCode == bean.winRoomInfo?.sourceBizCode
            ) {
                return@setOnClickListener
            }
            BigWinManager.checkPacketStatus(bean.packetId, bean.winRoomInfo?.sourceBizCode).life(popupImplView)
                .subscribe(
                    ShowPacketStatusListener(this, bean), OnError {
                        it.show()
                    }
                )
        }
    }

    private fun setPoolProgressInfo(it: BigWinBaseInfoEntity?) {
        if (it == null) return
        binding?.progressBar?.progress = it.poolSchedulePercent
    }

    /**
     * Waiting layout; clSendGift becomes INVISIBLE rather than GONE, so it keeps its space. The
     * close tip uses the server text or falls back to the come-soon string.
     */
    fun showWinnerPanel(it: BigWinBaseInfoEntity) {
        binding?.ivToGiftBoard?.visibility = View.VISIBLE
        binding?.clytBigWinner?.visibility = View.VISIBLE
        binding?.clSendGift?.visibility = View.INVISIBLE
        binding?.headLayout?.visibility = View.GONE
        binding?.pagPoolBg?.visibility = View.GONE
        binding?.tvBigWinTip?.visibility = View.GONE
        binding?.tvBigWinValue?.visibility = View.GONE
        binding?.tvBigWinCloseTip?.text =
            it.unOpenShowDesc ?: context.getString(R.string.big_win_come_soon)
        binding?.tvBigWinCloseTip?.visibility = View.VISIBLE
        binding?.ivBonus?.visibility = View.GONE
    }

    /**
     * Reverse of showWinnerPanel, then refreshes the guide tip for the selected gift.
     */
    fun showSendGiftPanel() {
        binding?.ivToGiftBoard?.visibility = View.GONE
        binding?.clytBigWinner?.visibility = View.GONE
        binding?.tvBigWinCloseTip?.visibility = View.GONE
        binding?.clSendGift?.visibility = View.VISIBLE
        binding?.headLayout?.visibility = View.VISIBLE
        binding?.tvBigWinTip?.visibility = View.VISIBLE
        binding?.tvBigWinValue?.visibility = View.VISIBLE
        binding?.pagPoolBg?.visibility = View.VISIBLE
        updateGuideTip()
    }

   
    /**
     * Placeholder inside the big_win_send_gift_to_win string that is replaced by the selected
     * gift's picture.
     */
    private val giftTag = "[gift]"
    /**
     * Returns before touching any view when no gift is selected, so the tip keeps its old text.
     * When the token or the picture is missing, the raw string is shown unchanged.
     */
    fun updateGuideTip() {
        val text = resources.getString(R.string.big_win_send_gift_to_win)
        val spanStr = SpannableString(text)
        val index = text.indexOf(giftTag)
        val gift = giftAdapter.selectedGift ?: return
        if (!TextUtils.isEmpty(gift.guideGiftPic) && index >= 0) {

            // The span covers exactly the token: if "[gift]" starts at index 5, the image replaces
            // characters 5 to 11, since the token is 6 characters long.
            spanStr.setSpan(
                UrlImageSpan.newInstance(
                    context,
                    StringUtils.getScaleImageUrl(
                        gift.guideGiftPic,
                        "x-oss-process=image/resize,m_lfit,w_50,h_50/quality,q_100"
                    ),
                    binding?.tvBigWinTip,
                    24f
                ), index, index + giftTag.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding?.tvBigWinTip?.text = spanStr
        binding?.tvBigWinTip?.gravity = Gravity.CENTER_VERTICAL
        // The value line shows the selected gift's currentEatraExergy through formatKString.
        val currentExergy = gift.currentEatraExergy
        binding?.tvBigWinValue?.text = StringUtils.formatKString(currentExergy)
        binding?.ivBonus?.visibility = View.VISIBLE
    }

    fun bindTopHistory(it: TopHistoryDetail) {
        binding?.tvTopName?.text = it.userName ?: ""
        binding?.tvTopEnergy?.text = StringUtils.formatDotString(it.winExtraEnergy)
        binding?.ivTopHead?.let { iv ->
            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(
                    it.userPic,
                    "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"
                ),
                iv,
                ResourceUtils.getDefaultHead(it.sex),
                0,
                null,
                1
            )
        }

        binding?.clytBigWinner?.setOnClickListener(OnMultiClickListener {
        })

    }

    /**
     * Members are fetched only for source 2 or 3; other sources rely on the positionInfo passed
     * in.
     */
    fun initHeadAdapter() {
        if (source == 2 || source == 3) {
            giftViewModel?.fetchMembers(bizCode)
        }
        val adapter = BigWinGiftHeadAdapter(mutableListOf(), false)
        headAdapter = adapter
        binding?.headRecyclerView?.adapter = adapter
        headAdapter?.setOnItemClickListener { _, _, o, position ->
            onPositionClick(o as LiveRoomPositionInfo, position)
        }
        binding?.giftRecyclerView?.adapter = giftAdapter
        giftAdapter.setOnItemClickListener { _, _, item, position ->
            onGuideGiftClick(item as BigWinGuidGift, position)
        }

        // Each emission rebuilds the list with view-model seats first and positionInfo appended.
        // The current user is removed and the first remaining seat is preselected. winnerId is
        // taken during the scan, before that removal.
        giftViewModel?.mLivePositionData?.observe(this, Observer {
            val list = ArrayList(it)
            if (CollectionUtils.isNotEmpty(positionInfo)) {
                val arrayList = ArrayList(positionInfo!!)
                list.addAll(arrayList)
            }
            val myId = User.get().userId
            var myIndex = -1
            for (i in 0 until list.size) {
                val item = list[i]
                if (item.userId == myId) {
                    myIndex = i
                }
                if (item.isHost == 1 || item.isGroup == 1) {
                    winnerId = item.userId
                }
            }
            if (myIndex != -1) {
                list.removeAt(myIndex)
            }
            // Preselecting the first seat gives a send at least one target whenever the list is
            // not empty.
            if (list.size > 0) {
                list[0].isSelected = true
            }
            headAdapter?.replaceData(list)
        })
    }

    /**
     * Scrolling, guide groups and the tip refresh only when selectGift returns true.
     */
    private fun onGuideGiftClick(data: BigWinGuidGift, position: Int) {
        if (giftAdapter.selectGift(position)) {
            if (giftAdapter.selectedPosition >= 0) {
                binding?.giftRecyclerView?.scrollToPosition(giftAdapter.selectedPosition)
            }
            setupGuideGroups(data)
            updateGuideTip()
        }
    }

    /**
     * Copies guide counts by index into giftCountMap. A group with defaultFlag 1 becomes the
     * current giftCount and highlights its button. Indexes past 3 are stored but have no button,
     * and a null guideGroupInfo leaves the previous gift's values in place.
     */
    fun setupGuideGroups(gift: BigWinGuidGift) {
        gift.guideGroupInfo?.forEachIndexed { index, bigWinGuideGroupEntity ->
            giftCountMap[index] = bigWinGuideGroupEntity.guideCount
            if (bigWinGuideGroupEntity.defaultFlag == 1) {
                giftCount = bigWinGuideGroupEntity.guideCount
                setGiftCountBg(index)
            }
            setGiftCountText(index)
        }
    }

    /**
     * Toggles one seat; if that leaves no seat selected across the adapter data, the seat is
     * selected again, so at least one always stays chosen.
     */
    private fun onPositionClick(
        info: LiveRoomPositionInfo,
        position: Int
    ) {

        info.isSelected = !info.isSelected
        var selectCount = 0
        headAdapter!!.data.forEach {
            if (it.isSelected) {
                selectCount++
            }
        }
        if (selectCount == 0) {
            info.isSelected = true;
        }

        headAdapter?.notifyItemChanged(position)
    }

    /**
     * Plays the intro animation at most once per dialog, and only while the activity is active.
     */
    fun playStartPag() {
        if (isBigWinActive() && !startPlayed) {
            binding?.pagStart?.visibility = View.VISIBLE
            binding?.pagStart?.setRepeatCount(1)
            binding?.pagStart?.setSource("big_win_start_gift_in.pag", true)
            startPlayed = true
        }
    }

    private var startPlayed = false

    /**
     * Ignored when called within 1000 ms of the previous call or while the video is already
     * playing.
     */
    fun playVideoBg() {
        if (DoubleClickUtil.isDoubleClick("playVideoBg",1000)) {
            return
        }
        if(binding?.videoBg?.isPlaying == true) {
            return
        }

        val dir = BigWinManager.getVideoDir()
        val isFileExists = FileUtils.isFileExists(BigWinManager.getVideoFilePath())
        var videoFileName = "big_win_new_80.mp4"
        if (isFileExists) {
            if (isBigWinActive()) {
                videoFileName = "big_win_new_80.mp4"
            } else {
                 baseInfo?.let {   if (it.poolSchedulePercent >= 80) {
                     videoFileName = "big_win_new_80.mp4"
                 }}
            }
        }
        // The existence check runs on the io thread; the rest runs on the main thread. There the
        // surface is sized to the screen width by popupHeight, the path is set, and playback
        // starts once prepared, without looping.
        videoDisposable  =  Observable.just(dir)
                .map { _ ->
                    File("$dir/$videoFileName").exists()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    binding?.videoBg?.setFixedSize(ScreenUtils.getScreenWidth(Utils.getApp()),popupHeight)
                    binding?.videoBg?.setVideoPath("$dir/$videoFileName")
                    binding?.videoBg?.setOnPreparedListener { mp -> // 媒体源准备完毕
                        mp.start() // 媒体开始播放
                        mp.isLooping = false
                    }
                    binding?.videoBg?.setOnCompletionListener {
                        // After each completion, playback restarts after a random 10 to 20
                        // seconds, both ends included; e.g. 15 gives 15000 ms. The restart is
                        // posted on the video view itself.
                        val delaySec =  (10..20).random(Random)
                        Log.v("", " playVideoBg Completion delay=$delaySec")
                       binding?.videoBg?.postDelayed(Runnable {
                           binding?.videoBg?.setVideoPath("$dir/$videoFileName")
                           binding?.videoBg?.start()
                       }, delaySec*1000L)
                    }
                    playStartPag()
                }

    }

    fun hideWinPacket() {
            binding?.clWinPacket?.visibility = View.GONE
    }

    /**
     * Plays the self-send coin animation once, skipping the call while it is already running.
     */
    fun playCoinPag() {
        val isPlaying = binding?.pagCoin?.isPlaying
        if (isPlaying != null && isPlaying) return
        binding?.pagCoin?.visibility = View.VISIBLE
        binding?.pagCoin?.setRepeatCount(1)
        binding?.pagCoin?.setSource("big_win_self_send_gift.pag", true)
    }

    /**
     * Status events of type 1 or 2 restart polling with a 1000 ms delay per request; events within
     * 500 ms of the previous one are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BigWinStatusEntity) {
        if (DoubleClickUtil.isDoubleClick("BigWinStatusEntity",500)) {
            return
        }
        if (event.type == 1) {
            startWinDataTimer(1000)
        } else if (event.type == 2) {
            startWinDataTimer(1000)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)  // 注册
        }
        binding = DataBindingUtil.bind(popupImplView)
        // Created straight from the factory rather than from a ViewModelStore, so each dialog gets
        // its own instance.
        giftViewModel = ViewModelProvider.AndroidViewModelFactory(Utils.getApp()).create(GiftViewModel::class.java)
        startWinDataTimer()
        initListeners()
        initHeadAdapter()
        getMoney()
        initBarrageList()
    }

    /**
     * Shared by onDismiss and onDestroy, so it can run twice. An exception in one step skips the
     * steps after it and is only printed.
     */
    private fun disposeAll() {
        try {
            EventBus.getDefault().unregister(this)  //解注册
            winTimerDisposable?.dispose()
            winDataDisposable?.dispose()
            videoDisposable?.dispose()
            binding?.pagCoin?.stopAnimation()
            mHandler.removeCallbacksAndMessages(null);
            binding?.videoBg?.stopPlayback()
            giftDataDisposable?.dispose()
            sendGiftTimerDisposable?.dispose()
            lastPacketDisposable?.dispose()
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeAll()
    }

    override fun onDismiss() {
        super.onDismiss()
        disposeAll()
    }

    private var barrageAdapter: BigWinGiftBarrageAdapter?=null
    /**
     * Barrage rows fade upward through FadeUpItemAnimator; tapping a row opens that user's
     * profile.
     */
    fun initBarrageList() {
        barrageAdapter = BigWinGiftBarrageAdapter(mutableListOf())
        barrageAdapter?.setOnItemClickListener { _, _, _, position ->
            onBarrageClick(position)
        }
        binding?.rvBarrage?.adapter = barrageAdapter
        binding?.rvBarrage?.itemAnimator = FadeUpItemAnimator()
    }

    /**
     * Ignored for source 1 and for positions no longer in the list.
     */
    private fun onBarrageClick(position: Int) {
        if (source == 1) return

        val data = barrageAdapter?.data?.getOrNull(position) ?: return
        UserProfileNavigator.openUserProfile(data.userId, data.sex)
    }

    /**
     * A null or empty reward list is replaced by a single placeholder banner carrying the
     * empty-reward text and winEnergy 0.
     */
    private fun getHistoryWinList() {
        RxHttp.postEncryptJson("/live/bigwin/rewardList")
            .toObservableResponseList(BigWinRewardBannerEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                if (it != null && !CMVerifyUtils.isEmpty(it)) {
                    showRewardBanners(it)
                } else {
                    rewardBanner = BigWinRewardBannerEntity(0, resources.getString(R.string.label_invite_reward_empty),0)
                    showRewardBanners(listOf(rewardBanner!!))
                }
            }

    }

    /**
     * Rebuilds banner text only when baseInfo's status differs from the last call, so repeated
     * polls at the same status skip the work. Entries with winEnergy 0 are appended as plain text.
     * For the others, [diamonds] becomes the diamond icon, followed by a dot and spaces wrapped in
     * U+202D/U+202C, the left-to-right override and pop directional formatting marks.
     */
    fun showRewardBanners(banners: List<BigWinRewardBannerEntity>?) {
        if (banners != null && !CMVerifyUtils.isEmpty(banners)) {
            if (lastStatus == baseInfo?.status) {
                return
            }
            val builder = SpannableStringBuilder()
            for (i in banners.indices) {
                val banner = banners[i]
                banner.winInfo = banner.winInfo
                if (banner.winEnergy == 0L) {
                    builder.append(banner.winInfo)
                }else {
                    Log.v("","startBanner: " + banner.winInfo)
                    val spannableString = SpannableString(banner.winInfo)
                    SpanStringUtils.replaceRes(spannableString, banner.winInfo, "[diamonds]", R.drawable.all_icon_general_diamond)
                    builder.append(spannableString)
                    builder.append(".")
                    builder.append("\u202D")
                    builder.append("         ")
                    builder.append("\u202C")
                }
            }
            // 缓存最新状态
            lastStatus = baseInfo?.status ?: 0
        }
    }

    /**
     * Loads the balance once; later changes arrive through EventDiamondChange.
     */
    private fun getMoney() {
        RxHttp.postEncryptJson("/wealth/getMyWealth")
            .toObservableResponse(WealthEnergy::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { wealthEnergy ->
                setMoney(wealthEnergy.energycounts)
            }
    }

    private fun setMoney(coin: Long) {
        binding?.tvMoney?.text = StringUtils.formatString(coin);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(bigWinBigWinGlobalEntity: GlobalWinBigWinGlobalEntity) {
        playOpenPag(bigWinBigWinGlobalEntity)
    }

    /**
     * Does nothing while the win animation is playing or when the URL is empty; otherwise it plays
     * the remote animation once and stops the intro animation.
     */
    fun playOpenPag(bigWinBigWinGlobalEntity: GlobalWinBigWinGlobalEntity) {
        if (binding?.pagWin?.isPlaying == true) return
        val pagUrl = bigWinBigWinGlobalEntity.openBigWinPag
        if (!TextUtils.isEmpty(pagUrl)) {
            binding?.pagWin?.visibility = View.VISIBLE
            binding?.pagWin?.playRemoteSource(pagUrl!!, 1)
            binding?.pagStart?.visibility = View.GONE
            binding?.pagStart?.stopAnimation()
        }
    }

    /**
     * True only when base info has arrived and its status is 1.
     */
    fun isBigWinActive(): Boolean {
        return baseInfo != null && baseInfo?.status == 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: EventLiveRoomStartEnd) {
        // Closes the dialog when a room event of type 2 with status 1 arrives for this bizCode.
        if (entity.type == 2 && entity.status == 1 && TextUtils.equals(entity.bizCode, bizCode)) {
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventDiamondChange: EventDiamondChange) {
        setMoney(eventDiamondChange.current)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        if (event.eventCode == EventConstant.JUMP_BIG_WIN_HISTORY) {
            BigWinManager.openHistoryH5(bizCode)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatMsgGiftEntity.Body) {
        // A host ignores gifts whose isSingle is false. Only gifts sent by the current user are
        // shown, labelled "to " plus the recipient name.
        if (mRole == LiveRole.HOST.code && !event.isSingle) {
            return
        }
        if (event.from == User.get().userId) {
            val gift = Gift().create(event)
            gift.name = "to " + gift.toName
            binding?.giftControlLayout?.visibility = View.VISIBLE
            binding?.giftControlLayout?.addGift(gift)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BigWinPacketEntity) {
        // Only BIG_WIN events count: type 2 hides the packet card, and type 1 queries the latest
        // packet again.
        if (event.bigWinType == BigWinTypeEnum.BIG_WIN) {
            if (event.type == 2) {
                hideWinPacket()
            } else if (event.type == 1) {
                observeLastPacket()
            }
        }
    }

    /**
     * Restarts the 10-second poll with its first tick at once; each tick calls
     * requestWinData(delay). The delay holds until the next restart, e.g. 2000 after a send makes
     * every fetch land 2 s after its tick.
     */
    fun startWinDataTimer(delay: Int = 0) {
        winTimerDisposable?.dispose()
        winTimerDisposable = Flowable.interval(0, 10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { requestWinData(delay) }
    }

    fun initListeners() {
        binding?.ivHistory?.setOnClickListener(OnMultiClickListener {
            BigWinManager.openHistoryH5(bizCode)
        })

        binding?.ivRule?.setOnClickListener(OnMultiClickListener {
            BigWinManager.openRuleH5()
        })

        // Turning the switch off keeps host seats selected and clears the rest; turning it on
        // selects every seat.
        binding?.switchBtn?.setOnClickListener(OnMultiClickListener {
            if (headAdapter == null) return@OnMultiClickListener
            val selected = binding?.switchBtn?.isSelected == true
            val newSelected = !selected
            binding?.switchBtn?.isSelected = newSelected
            headAdapter!!.data.forEach {
                if (selected && it.isHost == 1) {
                    it.isSelected = true
                } else {
                    it.isSelected = newSelected
                }
            }
            headAdapter?.notifyDataSetChanged()
        })

        ViewUtil.expandTouchArea(binding?.tvSendGift, ScreenUtils.dp2px(10f))
        binding?.tvSendGift?.setOnClickListener {
            onSendGiftClick(it)
        }

        ViewUtil.expandTouchArea(binding?.ivRule, ScreenUtils.dp2px(10f))
        ViewUtil.expandTouchArea(binding?.ivHistory, ScreenUtils.dp2px(10f))
        binding?.tvCount1?.setOnClickListener {
            onCount1Click(it)
        }
        binding?.tvCount18?.setOnClickListener {
            onCount18Click(it)
        }
        binding?.tvCount58?.setOnClickListener {
            onCount58Click(it)
        }
        binding?.tvCount88?.setOnClickListener {
            onCount88Click(it)
        }
        binding?.llMoney?.setOnClickListener { onMoneyClick(it) }
        // The all-seats switch is shown only for source 2 or 3.
        if (source == 2 || source == 3) {
            binding?.switchBtn?.visibility = View.VISIBLE
        }
    }

    /**
     * Indexes 0 to 3 map to button backgrounds; any other index leaves the current background.
     */
    private fun setGiftCountBg(index: Int) {
        val bg = when (index) {
            0 -> R.drawable.big_win_send_gift
            1 -> R.drawable.big_win_send_gift2
            2 -> R.drawable.big_win_send_gift3
            3 -> R.drawable.big_win_send_gift4
            else -> null
        }
       bg?.let { binding?.ivSendGiftBg?.setBackgroundResource(it) }
    }
    /**
     * The label shows the server count for the index, or the default 1, 18, 58 or 88; indexes past
     * 3 return without change.
     */
    private fun setGiftCountText(index: Int) {
        val view = when(index) {
            0 -> binding?.tvCount1
            1 -> binding?.tvCount18
            2 -> binding?.tvCount58
            3 -> binding?.tvCount88
            else -> return
        }

        val count = when(index) {
            0 -> 1
            1 -> 18
            2 -> 58
            3 -> 88
            else -> return
        }


        view?.text = "${giftCountMap[index] ?: count}"
    }
     private fun onCount1Click(view: View) {
        giftCount = giftCountMap[0] ?: 1
        setGiftCountText(0)
        setGiftCountBg(0)
    }

    private fun onCount18Click(view: View) {
        giftCount = giftCountMap[1] ?: 18
        setGiftCountText(1)
        setGiftCountBg(1)
    }

    private fun onCount58Click(view: View) {
        giftCount = giftCountMap[2] ?: 58
        setGiftCountText(2)
        setGiftCountBg(2)
    }

    private fun onCount88Click(view: View) {
        giftCount = giftCountMap[3] ?: 88
        setGiftCountText(3)
        setGiftCountBg(3)
    }

    private fun onMoneyClick(view: View) {
        RechargeDialogHelper.showRechargeDialog(context, 305)
    }

    /**
     * Taps within 300 ms are ignored. The press animation restarts on each accepted tap. While the
     * big_win_not_tip preference is true (its default), a confirm dialog gets the first selected
     * seat and a total of giftCount times the selected seats, e.g. 18 * 3 = 54. It returns early
     * if no gift is selected.
     */
    private fun onSendGiftClick(view: View) {
        if (DoubleClickUtil.isDoubleClick(binding?.tvSendGift?.toString(), 300)) {
            return
        }
        val anim = ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anim.duration = 400
        if (scaleAnim != null) {
            scaleAnim!!.cancel()
        }
        scaleAnim = anim
        binding?.tvSendGift?.startAnimation(anim)
        if (PreferenceUtil.getBoolean("big_win_not_tip", true)) {
            var position: LiveRoomPositionInfo? = null
            var totalNum = 0
            headAdapter?.data?.forEach {
                if (it.isSelected) {
                    totalNum++
                    if (position == null) {
                        position = it
                    }
                }
            }
            val gift = giftAdapter.selectedGift ?: return
            BigWinManager.showFirstSendGiftConfirm(
                position, gift.guideGiftPic,
                giftCount * totalNum, gift.guideGiftEnergy, NotTipToggleListener(this)
            )
        } else {
            onSendGift()
        }
    }

    /**
     * Source 1 only shows a tip. Sources 2 and 3, or a live activity in the stack, send the gift,
     * restart polling with a 2000 ms delay, and play the coin animation when the current user's
     * name differs from senderName. All other cases show the chat tip.
     */
    fun onSendGift() {

        if (source == 1) {
            val msg = context.getString(R.string.big_win_send_gift_vc)
            BigWinManager.showLiveSendTip(msg, source)
        } else if (source == 3 || source == 2 || ActivityUtilsExt.isLiveRoomActivityExistsInStack() || ActivityUtilsExt.isLiveActivityExistsInStack()) {
            giftAdapter.selectedGift?.let {
                sendGiftEvent(it)
            }
            startWinDataTimer(2000)
            if (!TextUtils.equals(User.get().me.name, senderName)) {
                playCoinPag()
            }

        } else {
            val msg = context.getString(R.string.big_win_send_gift_chat)
            BigWinManager.showLiveSendTip(msg, source)
        }
    }


    /**
     * Joins the selected seats' user ids with a trailing comma, e.g. "12,34,".
     */
    fun sendGiftEvent(gift: BigWinGuidGift) {
        //  发送大赢家礼物消息
        val sb = StringBuilder()
        headAdapter?.data?.forEachIndexed { _, it ->
            if (it.isSelected) {
                sb.append(it.userId).append(",")
            }
        }
        val sendGiftItemEntity = SendGiftItemEntity(
            winnerId,
            gift.guideGiftId,
            gift.guideGiftEnergy,
            giftCount,
            gift.guideGiftName ?: "",
            gift.guideGiftPic ?: "",
            sb.toString(),
            0,
            "",
            0,
            null,
            true,
            true
        )

        // Maps source 2 to 2, 3 to 1 and 4 to 3, and anything else to -1, before posting
        // SEND_GIFT_FOR_BOX.
        val giftSource = when(source) {
            2 -> 2
            3 -> 1
            4 -> 3
            else -> -1
        }
        sendGiftItemEntity.source = giftSource
        EventBus.getDefault().post(EventCenter(EventConstant.SEND_GIFT_FOR_BOX, sendGiftItemEntity))
    }

}
