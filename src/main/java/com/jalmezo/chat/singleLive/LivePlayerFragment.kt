/*
 * Plays one live room and switches its screen between a single video layout, a two-stream PK
 * layout (llPk) and a multi-party line layout (llPkLine). liveState records which of the three is
 * active (1, 2 or 3). adjustWindow is the entry point, called by the host and by the view-model
 * observer; it uses switchPkMode to flip visibility and to release streams when the RTC room type
 * changes. Lifecycle callbacks restart or re-attach whichever mode is active. Main-thread EventBus
 * handlers react to network recovery, PK timers, line joins and leaves, and energy changes, and
 * most of them end in adjustWindow or in a direct update of the line layout.
 */
package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import callback.LivePlayerCallBack
import callback.PrePlayCallBack
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLivePlayerBinding
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.entity.EventLiveLinePkEnergyChange
import com.jalmezo.commonmodule.entity.EventLivePkLineEnded
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveOutEntity
import com.jalmezo.commonmodule.entity.IMLiveLineStartEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.LivePkTimerEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveAnchorCameBack
import com.jalmezo.commonmodule.eventbus.EventLivePkLineStart
import com.jalmezo.commonmodule.eventbus.EventNetWorkState
import com.jalmezo.commonmodule.eventbus.LineV3AcceptApplyLine
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements PrePlayCallBack and passes itself to llPk and llPkLine in onViewCreated, so those
 * layouts can call switchPkMode back on this fragment.
 */
class LivePlayerFragment : BaseMvvmFragment(), PrePlayCallBack {
    private lateinit var binding: FragmentLivePlayerBinding
    /**
     * Starts as true so the first onStart does not replay a stream. Only after an onStop has set
     * it to false does onStart restart the active mode.
     */
    private var started = true
    var role = 0
    var ownerPic: String? = null
    var liveEntity: LiveListEntity? = null
    var fromSource: Int = 0
    var ownerId: Long = 0
    var pkLineViewModel: LivePKLineVM? = null
    /**
     * Zero means switchPkMode uses its default top margin of status bar height plus 72dp. Any
     * other value is used as the PK layout's top margin in pixels.
     */
    var customTopMargin = 0

    companion object {
        /**
         * The bundle only becomes the fragment's arguments here. onCreate parses it through
         * readArguments.
         */
        fun create(extras: Bundle?): LivePlayerFragment {
            val fragment = LivePlayerFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    // 1: single live, 2: pk, 3: pk line
    private var liveState = 1
    private var playerCallBack: LivePlayerCallBack? = null
    private var lastTopMargin = -1
    /**
     * Supplies the cover pictures in updatePkVideo. It stays an empty entity until setPkInfo is
     * called, so those pictures fall back to the owner's picture.
     */
    private var pkInfo = LivePkInfoEntity()
    /**
     * Holds the latest line list from the view model. More than one entry means line mode, and
     * adjustWindow and switchPkMode push this list to llPkLine.
     */
    private var pkLineList = ArrayList<LivePKLineListEntity>()
    /**
     * pkRoomType and pkLineRoomType store the rtcRoomType used when PK or line mode was entered.
     * Leaving a mode compares them with the new type to decide whether the owner's stream can be
     * kept.
     */
    var pkRoomType = 0
    var pkLineRoomType = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_player, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the line-info polling that refreshPkMicInfo starts.
        pkLineViewModel?.stopTimerGetLineInfo()
    }

    override fun initData() {
        super.initData()
        // A list with two or more entries switches to line mode, using the first entry's isRtcRoom
        // as the room type. With zero or one entry the line is cleared and the screen returns to
        // single mode. For example, host plus one guest gives 2 entries and line mode; the host
        // alone gives 1 entry and single mode.
        pkLineViewModel?.lineListData?.observe(this) {
            val ret: ArrayList<LivePKLineListEntity> = it
            if (ret.size > 1) {
                playerCallBack?.setLineStatus(LiveLineStatus.Lining.status)
                pkLineList = ret
                adjustWindow(
                    3,
                    "",
                    "",
                    pkLineList.getOrNull(0)?.isRtcRoom ?: 0
                )
            } else {
                playerCallBack?.setLineStatus(LiveLineStatus.DEFAULT.status)
                pkLineList.clear()
                adjustWindow(1, "", "", getRtcRoomType())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are parsed before the view model is created, so role, liveEntity and ownerId
        // are set before initData and onViewCreated run.
        readArguments(arguments)
        pkLineViewModel =
            ViewModelProvider(this).get(LivePKLineVM::class.java)
    }

    private fun readArguments(arguments: Bundle?) {
        // Fragment.setArguments throws IllegalStateException once the fragment's state is saved.
        // resetLiveState calls this on a live fragment, so that case is swallowed and the fields
        // below are still read from the passed bundle.
        try {
            this.arguments = arguments
        } catch (e: IllegalStateException) {
            // do nothing
        }
        if (arguments != null) {
            role = arguments.getInt("key_role")
            ownerPic = arguments.getString("key_owner_pic")
            // The cast runs only when the entry exists, so liveEntity keeps its old value if the
            // bundle has no object.
            if (arguments.getSerializable("key_obj") != null) {
                liveEntity =
                    arguments.getSerializable("key_obj") as LiveListEntity
            }
            fromSource = arguments.getInt("from_source")
            ownerId = arguments.getLong("key_dicover_videoLayout_ownerId")
            LogUtils.d("test mRole = $role mOwnerPic = $ownerPic");
        }
    }

    /**
     * Returns 0 when no live entity has been read yet.
     */
    private fun getRtcRoomType(): Int = liveEntity?.isRtcRoom ?: 0

    /**
     * The PK view fills the screen width, and its height is half that width times 1.4893616,
     * truncated, minus 2. A width of 1080 gives 540 × 1.4893616 = 804.25, which becomes 804 and
     * then 802.
     */
    private fun adjustPkLayoutSize() {
        val layOutParams: ViewGroup.LayoutParams = binding.llPk.layoutParams
        layOutParams.width = ScreenUtils.getScreenWidth(Utils.getApp())
        layOutParams.height =
            (ScreenUtils.getScreenWidth(Utils.getApp()) / 2f * 1.4893616f).toInt() - 2
        binding.llPk.layoutParams = layOutParams
    }


    /**
     * pk 1v1
     * single multi pk
     */
    fun adjustWindow(
        liveType: Int,
        currentPkStreamUrl: String,
        otherPkStreamUrl: String,
        rtcRoomType: Int,
    ) {
        LogUtils.d("zkkkk", "音频优化2 adjustWindow liveType = $liveType")
        // liveType 2 shows PK, 1 returns to the single stream, and 3 shows the line layout. In
        // every branch the current liveState decides between adjusting the visible layout in place
        // and switching mode first.
        when (liveType) {
            2 -> {
                // The new stream URLs are stored in every PK case. The branches below only choose
                // whether to adjust, switch or reload.
                binding.llPk.setPkUrl1WithFlag(currentPkStreamUrl, true)
                binding.llPk.setmPkUrl2(otherPkStreamUrl)
                if (binding.llPk.isVisible) {
                    binding.llPk.adjustPkWindow(
                        rtcRoomType,
                        currentPkStreamUrl,
                        otherPkStreamUrl
                    )
                } else {
                    // Only the single-stream state goes through switchPkMode. From other states
                    // the PK streams are reloaded in place and liveState is left unchanged.
                    if (liveState == 1) {
                        switchPkMode(true, false, rtcRoomType)
                    } else {
                        binding.llPk.reloadStreams(rtcRoomType, true)
                    }
                }
            }
            1 -> {
                when (liveState) {
                    2 -> {
                        binding.llPk.visibility = View.GONE
                        binding.llPk.stopPkVideo2()
                        // The first PK stream is stopped only when the room type differs from the
                        // one PK was entered with. With pkRoomType 1 and rtcRoomType 1,
                        // stopPkVideo1 is skipped and that stream is kept.
                        if (rtcRoomType != pkRoomType) {
                            binding.llPk.stopPkVideo1()
                        }
                        binding.llPk.zegoStream?.stop()
                        binding.videoLayout.setRemoteVideo(liveEntity?.ownerId ?: 0L)
                        // The video layout was hidden when PK began, so switchPkMode's single
                        // branch makes it visible again, restarts the stream and sets liveState to
                        // 1.
                        switchPkMode(false, false, rtcRoomType)
                    }
                    3 -> {
                        binding.llPkLine.visibility = View.GONE
                        // The same rule applies to the line layout. A different room type stops
                        // every stream; the same type stops all streams except the owner's.
                        if (rtcRoomType != pkLineRoomType) {
                            binding.llPkLine.stopAllStreams()
                        } else {
                            binding.llPkLine.stopOtherStreams(liveEntity?.ownerId ?: 0L)
                        }
                        binding.llPkLine.builder?.stop()
                        binding.videoLayout.setRemoteVideo(liveEntity?.ownerId ?: 0L)
                        switchPkMode(false, false, rtcRoomType)
                    }
                    else -> binding.videoLayout.restartStream(liveEntity)
                }
            }
            3 -> {
                // If the line view is already showing, only the list is pushed. From single mode,
                // switchPkMode enters line mode and pushes the list itself. From PK mode, only the
                // list is pushed and liveState stays 2.
                if (binding.llPkLine.isVisible) {
                    if (pkLineList.isNotEmpty()) {
                        binding.llPkLine.updateLineList(pkLineList, false)
                    }
                } else {
                    if (liveState == 1) {
                        switchPkMode(false, true, rtcRoomType)
                    } else {
                        if (pkLineList.isNotEmpty()) {
                            binding.llPkLine.updateLineList(pkLineList, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * In line mode only the returning user's streams restart and the single video is left alone.
     * Otherwise the video layout is shown, a loading cover appears only when playback had stopped,
     * and the stream restarts.
     */
    fun onAnchorCameBack(event: EventLiveAnchorCameBack, stopped : Boolean) {
        if (binding.llPkLine.isVisible) {
            binding.llPkLine.restartStreams(event.userid)
            return
        }
        binding.videoLayout.visibility = View.VISIBLE
        if (stopped) {
            binding.videoLayout.showLoading(binding.loadingView, liveEntity?.ownerPic, false)
        }
        binding.videoLayout.restartStream(liveEntity)
    }

    fun setPkLineMarginTop(marginTop: Int) {
        binding.llPkLine.setLinePkMarginTop(marginTop)
    }

    /**
     * Marks the matching line member with status 1. If no member matches, the list is unchanged
     * but is still redrawn.
     */
    fun setPkLineStarted(pkId: Long) {
        pkLineList.firstOrNull {
            it.ownerId == pkId
        }?.let {
            it.status = 1
        }
        binding.llPkLine.updateLineList(pkLineList, true)
    }

    fun stopVideo() {
        binding.videoLayout.onLoadingDone()
    }

    fun updatePkVideoLayouts(isCallVideo: Boolean, isActive: Boolean) {
        updatePkVideo(isCallVideo, isActive)
    }

    fun setPkInfo(pkInfo: LivePkInfoEntity) {
        this.pkInfo = pkInfo
        binding.llPk.setmLivePkinfoEntity(pkInfo)
    }

    /**
     * In PK and line mode, the single video stream is released only when the new room type differs
     * from the live entity's. The same type keeps it for reuse. The PK top margin, for example, is
     * a 72px status bar plus 72dp at density 3: 72 + 216 = 288px.
     */
    override fun switchPkMode(isPkMode: Boolean, isLineMode: Boolean, rtcRoomType: Int) {
        if (isPkMode) {
            val params = binding.llPk.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = if (customTopMargin == 0) {
                ScreenUtils.getStatusBarHeight(Utils.getApp()) + ScreenUtils.dp2px(
                    Utils.getApp(),
                    72f
                )
            } else customTopMargin
            binding.llPk.layoutParams = params
            lastTopMargin = params.topMargin
            binding.llPk.visibility = View.VISIBLE
            binding.videoLayout.visibility = View.GONE
            if (rtcRoomType != getRtcRoomType()) {
                binding.videoLayout.releaseStream()
            }
            binding.llPk.resetStreams(rtcRoomType)
            liveState = 2
            pkRoomType = rtcRoomType
        } else if (isLineMode) {
            binding.llPk.visibility = View.GONE
            binding.videoLayout.visibility = View.GONE
            if (rtcRoomType != getRtcRoomType()) {
                binding.videoLayout.releaseStream()
            }
            binding.llPkLine.visibility = View.VISIBLE
            binding.llPkLine.updateLineList(pkLineList, true)
            liveState = 3
            pkLineRoomType = rtcRoomType
        } else {
            // Calls made while the video layout is already visible change nothing, so repeated
            // returns to single mode do not restart the stream.
            if (!binding.videoLayout.isVisible) {
                binding.videoLayout.visibility = View.VISIBLE
                binding.videoLayout.restartStream(liveEntity)
                binding.llPk.setmPkUrl1("")
                binding.llPk.setmPkUrl2("")
                binding.llPk.visibility = View.GONE
                liveState = 1
            }
        }
    }

    /**
     * Polls line info through the view model. Each result feeds both the rank list and the mic
     * state. Polling stops in onDestroy and when a line is closed.
     */
    fun refreshPkMicInfo(bizCode: String?) {
        pkLineViewModel?.timerGetLineInfo(bizCode) {
            binding.llPkLine.setPkRankBeanList(it)
            binding.llPkLine.setLineMicroState(it)
        }
    }

    fun restoreVideoLayout() {
        // The binding guard lets the host call this before the view exists without failing.
        if (::binding.isInitialized) {
            binding.videoLayout.pausePlayback()
        }
    }

    fun resumePk() {
        binding.llPk.reloadStreams(pkRoomType, true)
    }

    /**
     * Synchronized on the fragment instance. liveState is reset to 1 in every case, but the new
     * arguments are read and the layouts reset only once the view exists.
     */
    @Synchronized
    fun resetLiveState(params: Bundle?) {
        liveState = 1
        if (::binding.isInitialized) {
            binding.llPk.setmPkUrl1("")
            binding.llPk.setmPkUrl2("")
            readArguments(params)
            if (binding.llPk.isVisible) {
                binding.llPk.releasePkVideos()
                binding.llPk.zegoStream.stop()
                binding.llPk.visibility = View.GONE
            }
            if (binding.llPkLine.isVisible) {
                binding.llPkLine.resetLines()
                binding.llPkLine.builder?.stop()
                binding.llPkLine.visibility = View.GONE
            }
            binding.videoLayout.visibility = View.VISIBLE
            binding.videoLayout.showLoading(
                binding.loadingView,
                liveEntity?.ownerPic,
                !CustomDialog.instance.isCoverHidden
            )
        }
    }

    fun dispatchBizCode(bizCode: String) {
        pkLineViewModel?.getPKLineInfo(bizCode)
    }

    /**
     * Returns this for chaining. onViewCreated hands playerCallBack to the three layouts, so it
     * must be set before the view is created for them to receive it.
     */
    fun setPlayerCallBack(callBack: LivePlayerCallBack): LivePlayerFragment {
        playerCallBack = callBack
        return this
    }

    /**
     * Marks the matching member with status 2. The cover update also receives the list size.
     */
    fun setPkLineLining(pkId: Long) {
        pkLineList.firstOrNull {
            it.ownerId == pkId
        }?.let {
            it.status = 2
        }
        binding.llPkLine.updateCoverState(pkId, true, pkLineList.size)
    }

    /**
     * Because onStart sets started back to true only when the fragment is not hidden, a hidden
     * fragment skips re-attaching remote video here.
     */
    override fun onResume() {
        super.onResume()
        if (started) {
            when (liveState) {
                1 -> binding.videoLayout.setRemoteVideo(liveEntity?.ownerId ?: 0L)
                2 -> binding.llPk.setRemoteVideos()
                3 -> binding.llPkLine.refreshRemoteVideos()
            }
        }
    }

    /**
     * An active call side shows a cover on layout 1, using callPic or the owner's picture, and
     * hides layout 2's cover. An active receive side does the reverse with receivePic. An inactive
     * event hides only that side's cover.
     */
    fun updatePkVideo(isCallVideo: Boolean, isActive: Boolean) {
        if (isActive) {
            if (isCallVideo) {
                val sourcePic = if (!TextUtils.isEmpty(pkInfo.callPic)) pkInfo.callPic
                else liveEntity?.ownerPic
                binding.llPk.pkVideoLayout1.showCover(sourcePic, 600L)
                binding.llPk.pkVideoLayout2.hideCover()
            } else {
                binding.llPk.pkVideoLayout1.hideCover()
                val targetPic = if (!TextUtils.isEmpty(pkInfo.receivePic)) pkInfo.receivePic
                else liveEntity?.ownerPic
                binding.llPk.pkVideoLayout2.showCover(targetPic, 600L)
            }
        } else {
            if (isCallVideo) {
                binding.llPk.pkVideoLayout1.hideCover()
            } else {
                binding.llPk.pkVideoLayout2.hideCover()
            }
        }
    }

    /**
     * The destroy flag passes straight to the video layout. The PK and line layouts are torn down
     * only if they are visible.
     */
    fun releasePlayers(destroy: Boolean = false) {
        if (::binding.isInitialized) {
            binding.videoLayout.destroy(destroy)
            if (binding.llPkLine.isVisible) {
                binding.llPkLine.resetLines()
                binding.llPkLine.builder?.stop()
                binding.llPkLine.visibility = View.GONE
            }
            if (binding.llPk.isVisible) {
                binding.llPk.setmPkUrl1("")
                binding.llPk.setmPkUrl2("")
                binding.llPk.releasePkVideos()
                binding.llPk.zegoStream.stop()
                binding.llPk.visibility = View.GONE
            }
        }
    }

    /**
     * Every layout gets the same loading view and owner picture. The cover is drawn only when
     * CustomDialog's cover is not hidden. The size change is posted because llPk's layout params
     * are adjusted after the view has been laid out.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveState = 1
        binding.videoLayout.showLoading(
            binding.loadingView,
            liveEntity?.ownerPic,
            !CustomDialog.instance.isCoverHidden
        )
        binding.videoLayout.setLivePlayerCallBack(playerCallBack)
        binding.llPk.showLoading(
            binding.loadingView,
            liveEntity?.ownerPic,
            !CustomDialog.instance.isCoverHidden
        )
        binding.llPk.setPrePlayCallBack(this)
        binding.llPk.setLivePlayerCallBack(playerCallBack)
        binding.llPk.setDummyRoomId(getRtcRoomType())
        binding.llPk.bindPlayerCallbacks()
        binding.llPk.post {
            adjustPkLayoutSize()
        }
        binding.llPkLine.showLoadingView(
            binding.loadingView,
            liveEntity?.ownerPic,
            !CustomDialog.instance.isCoverHidden
        )
        binding.llPkLine.setPrePlayCallBack(this)
        binding.llPkLine.setLivePlayerCallBack(playerCallBack)
        binding.llPkLine.setDummyRoomId(getRtcRoomType())
    }

    override fun onStart() {
        super.onStart()
        // Replays the active mode only after a stop and only when the fragment is not hidden.
        // State 3 needs no explicit player restart, because pushing the list reloads the lines.
        if (!started && !isHidden) {
            when (liveState) {
                1 -> binding.videoLayout.startPlay(
                    liveEntity,
                    "live_play",
                    true,
                    false
                )
                2 -> binding.llPk.restartPkPlayers(pkRoomType, true, false)
                3 -> binding.llPkLine.updateLineList(pkLineList, false)
            }
            started = true
        }
    }

    override fun onStop() {
        super.onStop()
        started = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventNetWorkState) {
        // Only the first visible layout is reloaded, checked in the order single video, PK, then
        // line.
        if (event.isNetWorkOn) {
            if (binding.videoLayout.isVisible) {
                binding.videoLayout.reloadOnNetworkRecovery(liveEntity)
            } else if (binding.llPk.isVisible) {
                binding.llPk.restartPullStreams(pkRoomType)
            } else if (binding.llPkLine.isVisible) {
                binding.llPkLine.refreshLineList()
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUserHonorLabelEntity) {
        if (binding.llPkLine.isVisible) {
            binding.llPkLine.updateHonorLabel(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            // The call side is checked first, so when both statuses are 2 only the call side gets
            // a cover.
            EventConstant.LIVE_PK_TAKE_AWAY -> {
                val pkTimerEntity = event.data as LivePkTimerEntity
                if (pkTimerEntity.callRoomStatus == 2) {
                    updatePkVideo(true, true)
                } else if (pkTimerEntity.receiveRoomStatus == 2) {
                    updatePkVideo(false, true)
                }
            }
            // Missing data ends handling. Fetching line info feeds the initData observer, which
            // picks the mode; mic polling starts alongside.
            EventConstant.LIVE_LINE_ADD_NEW -> {
                val lineStart =
                    event.data as IMLiveLineStartEntity? ?: return
                pkLineViewModel?.getPKLineInfo(lineStart.bizCode)
                refreshPkMicInfo(lineStart.bizCode)
            }
            EventConstant.LIVE_LINE_LEAVE_OUT -> {
                val lineOut =
                    event.data as IMLiveLineLeaveOutEntity? ?: return
                // The local user's own leave is ignored here.
                if (lineOut.callVideoUserId == User.get().userId) {
                    return  //本地主动下麦
                }
                // A closed line returns at once to single mode and stops polling. Any other leave
                // refetches the list and lets the observer decide the mode.
                if (lineOut.isCloseLine == 1) {
                    playerCallBack?.setLineStatus(LiveLineStatus.DEFAULT.status)
                    pkLineList.clear()
                    adjustWindow(1, "", "", getRtcRoomType())
                    pkLineViewModel?.stopTimerGetLineInfo()
                } else {
                    pkLineViewModel?.getPKLineInfo(lineOut.bizCode)
                }
            }
            EventConstant.LIVE_PK_LINE_UPDATE_MIC_INFO -> {
                val pkRankList =
                    event.data as EventLiveLinePkEnergyChange? ?: return
                binding.llPkLine.setPkRankBeanList(pkRankList.earningInfoList)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(pkChange: EventLiveLinePkEnergyChange) {
        // The handlers below skip events for which LiveUtils.isSingleHost returns true for this
        // role and the event's isSingle flag.
        if (LiveUtils.instance.isSingleHost(role, pkChange.isSingle)) return
        binding.llPkLine.setPkRankBeanList(pkChange.earningInfoList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(pkStart: EventLivePkLineStart) {
        if (LiveUtils.instance.isSingleHost(role, pkStart.isSingle)) return
        // Exactly two line entries hide the rank beans; any other count shows them. For example, 3
        // entries show them.
        val isPkPair = pkLineList.size == 2
        binding.llPkLine.showPkRankBeans(!(isPkPair))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(pkEnd: EventLivePkLineEnded) {
        if (LiveUtils.instance.isSingleHost(role, pkEnd.isSingle)) return
        // Ranks are hidden only when no follow-up PK id is positive. A positive newPkId leaves
        // them shown.
        if (pkEnd.newPkId <= 0) {
            binding.llPkLine.showPkRankBeans(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(agreeMsg: LineV3AcceptApplyLine) {
        // Acts only when the local user's application was accepted for this same room. The single
        // video layout is then destroyed with destroy set to false.
        if (agreeMsg.applierId == User.get().userId && agreeMsg.bizCode == liveEntity?.bizCode) {
            binding.videoLayout.destroy(false)
        }
    }
}
