package com.jalmezo.chat.singleLive

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.renderer.widget.BeautyBottomDialog
import com.caltaro.renderer.widget.StickerBottomDialog
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveAdminManagerDialog
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinStartEntity
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.eventbus.EventLiveTaskNotify
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.manager.GlobalWinNotifyManager
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.videochat.SessionManager
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import c8.c
import liveroom.ChatListener
import liveroom.LiveRoomCallback
import org.greenrobot.eventbus.Subscribe
import defaults.LiveLineDefaults
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.ThreadMode

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback, RaceGameListener {

    var binding: FragmentLiveInfoBinding? = null
    lateinit var liveVM: LiveVM
    lateinit var livePkVM: LivePkVM
    var raceGameViewModel: RaceGameViewModel? = null
    var msgAdapter: LiveMsgAdapter? = null
    var msgAdapter2: LiveMsgAdapter? = null
    var blinkAnimation: AlphaAnimation? = null
    val liveMsgList = LinkedList<LiveMsgEntity>()
    val bulletinList = LinkedList<LiveMsgEntity>()
    var role = LiveRole.AUDIENCE.code
    var bizCode: String? = null
    var carDisposable: Disposable? = null
    var rankDisposable: Disposable? = null
    var roomBasicInfo: LiveRoomBasicInfo? = null
    var channelListener: ChatListener? = null
    var enterDisposable: Disposable? = null
    var videoChatHelper = SessionManager()
    var isAutoScroll = true

    var defaultCode = LiveLineDefaults.DEFAULT_CODE

    var hasPrivateMsgTip = false

    /**
     * 直播间在线人数
     */
    @Volatile
    var countdown = 0

    val globalWinNotifyManager = GlobalWinNotifyManager()

    var applyDisposable: Disposable? = null

    var downMic = false
    var lastPosition = -1

    companion object Factory {
        fun newInstance(data: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentLiveInfoBinding>(inflater, R.layout.fragment_live_info, container, false)
        // Cleared on every view creation, so the small window flag never carries over from a
        // previous room.
        SPUtils.getInstance().put("LUCKY_NUMBER_SMALL_WINDOW", false)
        binding?.statusBar?.layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp()) //根据手机分辨率设置状态栏的 height
        // Safe to assert non-null here because binding was just assigned above.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        applyDisposable?.dispose()
        releaseResources()
        LogUtils.v("zkkkk", " 观众上麦 LiveInfoFragment onDestroy() isNeedLevelChatRoom=" + isAutoScroll)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        blinkAnimation?.cancel()
        globalWinNotifyManager.release()
        /*停止翻页动画*/
        binding?.llRankView?.stopSwitchViewAnimator()
        // -1 means no position is selected when the view is recreated.
        lastPosition = -1

        CustomDialog.releaseDialogs()
        binding?.giftHonorWallDragView?.reset()
        binding?.rechargeDragView?.cancelCountdown()
        //隐藏贴纸控件、美颜控件
        StickerBottomDialog.dismissDialog()
        BeautyBottomDialog.dismissDialog()
        //隐藏管理弹框
        LiveAdminManagerDialog.dismissDialog()
        CustomDialog.dismissSendGiftConfirmPopup()
        videoChatHelper.reset()

        // Drops every pending message and callback so none runs against the destroyed view.
        mHandler.removeCallbacksAndMessages(null)
        enterDisposable?.dispose()
        enterDisposable = null
        hasPrivateMsgTip = false
    }

    override fun onStart() {
        super.onStart()
        val roomInfo = roomBasicInfo
        // A pkId of 0 means no PK, so nothing is queried. Runs on every start so PK state is
        // refreshed after returning to the foreground.
        if (roomInfo != null && roomInfo.pkId != 0L) {
            livePkVM.queryPkInfo(bizCode, roomInfo.pkId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUser(entity: GlobalWinBigWinStartEntity) {
        // Single-host rooms ignore big-win events.
        if (LiveUtils.isSingleHost(role, entity.isSingle)) {
            return
        }
        // TextUtils.equals is null-safe, so two null bizCodes count as the same room.
        if (!TextUtils.equals(entity.bizCode, bizCode)) {
            return
        }

        val liveMsg = LiveMsgEntity.createBigWinStartMsg(entity)
        if (liveMsg != null) {
            liveVM.getChatMsgLiveData().postValue(liveMsg)
        }
        // A positive chatMaintainTime wins; otherwise msgMaintainTime is used. Example:
        // chatMaintainTime 0 and msgMaintainTime 5 give 5 seconds.
        val time = if (entity.chatMaintainTime > 0) entity.chatMaintainTime else entity.msgMaintainTime
        val observable = Flowable.timer(time.toLong(), TimeUnit.SECONDS)
        // Kept in applyDisposable so onDestroy can dispose it; each big-win event replaces the
        // stored handle.
        applyDisposable = c.g(observable, this).b { removeMessages(this, 27) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveTaskNotify) {
        // Only 1 clears the task drag; any other value is passed on as an update.
        if (event.isCompleted == 1) {
            binding?.gameDragContainer?.resetLiveTaskDrag()
        } else {
            binding?.gameDragContainer?.onLiveTaskNotify(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreLiveState()
    }

    fun hideMoment() {
        // Slides left by 72dp; the view is set to GONE only when the slide ends, so it stays
        // visible while moving.
        val anima = ObjectAnimator.ofFloat(binding?.rlMoment, "translationX", 0f, -1 * ScreenUtils.dp2px(activity, 72f).toFloat())
        anima.duration = 240
        anima.interpolator = LinearInterpolator()
        anima.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(ai: Animator) {
                super.onAnimationEnd(ai)
                binding?.rlMoment?.visibility = View.GONE
            }
        })
        anima.start()
    }

    fun endPk() {
        // 39dp when defaultCode is positive or a PK is running, 72dp otherwise.
        val globalWinMargin = ScreenUtils.dp2px(if (defaultCode > 0 || isPkRunning()) 39f else 72f)
        // Posted to the view's queue so the margin is applied from the main thread after pending
        // layout work.
        binding?.globalWinLayoutRoot?.post { applyGlobalWinTopMargin(this, globalWinMargin) }
    }

    fun hideMusicCover() {
        binding?.ivMusicCover?.stop()
        binding?.clMusic?.visibility = View.GONE //隐藏专辑封面控件
    }

    override fun onCarsUpdated(carIds: List<*>, carUserPicList: String) {
        binding?.gameDragContainer?.updateRaceData(carIds, carUserPicList)
    }

    override fun onPkScoreChanged(ownScore: Long?, rivalScore: Long?) {
        livePkVM.invitePk(bizCode, rivalScore, ownScore)
    }

    fun sendEnterRoomEvent() {
        val isInvisible = User.get().isOpenInvisibilityPrivilege
        if (isInvisible) return //隐身不发广播

        // No enter broadcast after stepping down from the mic.
        if (downMic) return
        if (role == LiveRole.AUDIENCE.code) {
            val event = EventLiveRoomEnter()
            // A null bizCode is sent as an empty string.
            event.bizCode = bizCode ?: ""
            event.userid = User.get().userId
            event.name = User.get().me?.name ?: "You"
            event.sex = User.get().me?.sex ?: 0
            event.dynamicResource = User.get().me.dynamicResource
            // redLev is used when sex is 0, vlevel otherwise; each falls back to 0 when absent.
            event.vLevel = if (User.get().me != null && User.get().me.sex == 0) User.get().me?.redLev ?: 0 else User.get().me?.vlevel ?: 0
            event.userpic = User.get().me?.userPic ?: ""
            event.official = User.get().me?.isOfficial ?: 0
            event.countryMonthlyRankLabel = User.get().me.countryMonthlyRankLabel
            event.countryMonthlyRankLink = User.get().me.countryMonthlyRankLink
            event.constructBySelf = true // 房间进入事件的来源 设置本地广播标识, 忽略掉本地
            event.sameCity = roomBasicInfo?.sameCity
            event.currentVipLevel = User.get().me.currentVipLevel
            event.sVipMystery = User.get().me.isSVipMystery
            // Must stay after the plain name and userid assignments, because mystery mode
            // overwrites both.
            if (User.get().me.isSVipMystery == 1) {
                //开启了神秘人 使用神秘人昵称和id
                event.name = User.get().me.mysteryNickName ?: ""
                event.userid = User.get().me.mysteryId
            }
            onUserEvent(event)
        }
    }

    fun initGlobalWinLayout() {
        binding?.globalWinLayoutClick?.setOnClickListener { v -> onGlobalWinClick(this, v) }

        binding?.globalWinLayout?.let {
            // 设置实例化
            globalWinNotifyManager.setNotifyLayout(it)
        }
    }

    /**
     * 更新直播间在线人数
     */
    fun updateLiveNumber(liveNum: Int) {
        countdown = liveNum
        // A count of 0 hides the label instead of showing zero.
        if (liveNum == 0) {
            binding?.liveHead?.liveNumTv?.visibility = View.GONE
        } else {
            val liveNumberFormat = StringUtils.formatPeopleCount(liveNum)
            binding?.liveHead?.liveNumTv?.text = liveNumberFormat
            binding?.liveHead?.liveNumTv?.visibility = View.VISIBLE
        }
    }

    /*用于更新数据*/
    fun resetMessages() {
        // resetMessages can run before liveVM is assigned, and touching an unset lateinit would
        // throw.
        if (this::liveVM.isInitialized) {
            liveVM.getChatMsgLiveData().setValue(null)
        }
        liveMsgList.clear()
        bulletinList.clear()
        // Config value m2090, falling back to the bundled warning text; if it resolves empty, both
        // lists stay empty.
        val msg = ConfigManager.getInstance().getConfig("m2090",
                Utils.getApp().resources.getString(com.jalmezo.nim.R.string.language_chamet_live_warn))
        if (!TextUtils.isEmpty(msg)) {
            // Each list gets its own bulletin entity at the top.
            liveMsgList.add(0, LiveMsgEntity.createMsgBulletin(msg))
            bulletinList.add(0, LiveMsgEntity.createMsgBulletin(msg))
        }
        // Adapters are null until set up, so the refresh is skipped then.
        msgAdapter?.notifyDataSetChanged()
        msgAdapter2?.notifyDataSetChanged()
    }

    fun refreshPk2() {
        val roomInfo = roomBasicInfo
        if (roomInfo != null && roomInfo.pkId != 0L) {
            livePkVM.queryPkInfo(bizCode, roomInfo.pkId)
        }
    }

}
