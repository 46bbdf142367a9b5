/*
 * Runs a party live room for the host or for a guest who holds a seat, using the role, game type
 * and voice flag passed in the arguments. The start entity from the shared view model goes through
 * applyStartEntityOf into initData. initData records the room codes, adds the info and bottom
 * child pages, joins and publishes on ZegoEngine, starts the IM heartbeat and fetches the seat
 * list. Each seat list fills the voice seats, the llBlockMeContent layout (gameType 15) or the
 * video and info grids. EventBus handlers drop events for another bizCode and then update seats,
 * play gift and expression animations, or replace this page with the end page, the audience page
 * or an accepted call. Timers go into compositeDisposable, which onDestroy disposes; resumed and
 * needFetchRequest defer a seat refetch until onResume.
 */
package com.jalmezo.chat.party.page

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.solvotix.fxloglib.core.FxLog
import com.jalmezo.chat.databinding.FragmentLiveRoomHostBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.entity.LiveRoomPkDataWrapper
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.chat.entity.LiveStartEntity
import callback.LiveBtnCallback
import callback.LiveStartCallBack
import canvas.VideoCanvas
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveExpression
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAudioOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCoverSwitch
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMute
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.eventbus.EventPartyRoomSwitchLayout
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.chat.party.view.PartyVideoLayout
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.utils.ReportUploadUtils
import com.rxjava.rxlife.life
import com.jalmezo.commonmodule.manager.ConfigManager
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import im.zego.zegoexpress.constants.ZegoViewMode
import com.jalmezo.chat.R
import com.jalmezo.chat.live.LiveUtils
import events.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp
import seat.PartyLayoutHelper
import java.util.concurrent.TimeUnit

/**
 * Also acts as the seats' LiveBtnCallback, so taps on a seat's head, earnings or winnings come
 * back to this page's methods below.
 */
class LiveRoomHostFragment : BaseMvvmFragment(), View.OnClickListener, LiveBtnCallback {
    companion object {
        /**
         * Shared by every instance; the shown code only ever sets it to true, when an incoming
         * call is accepted, and after that the end-event and own-mic-removal handlers return
         * early.
         */
        var isTransform1v1 = false

        /** True from the room's start until the page is destroyed. */
        private var hostLive = false

        @JvmStatic
        fun isHostLive() = hostLive

        /**
         * The bundle supplies the keys onCreate reads: key_role, key_pullurl, key_owner_pic,
         * key_game_type, is_voice_room and key_pk_wrapp_data, plus key_bizCode for a guest.
         */
        fun newInstance(bundle: Bundle): LiveRoomHostFragment {
            val fragment = LiveRoomHostFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * These companion functions reach private members of a given instance, so code outside the
         * class can read and set this state without it being public.
         */
        fun bindVideoCanvasOf(fragment: LiveRoomHostFragment, canvas: VideoCanvas, micType: Int) =
            fragment.bindVideoCanvas(canvas, micType)

        fun isFragmentResumed(fragment: LiveRoomHostFragment) = fragment.resumed

        fun setNeedFetchRequest(fragment: LiveRoomHostFragment, need: Boolean) {
            fragment.needFetchRequest = need
        }

        /**
         * Maps a start response onto initData; coverTime is narrowed with toInt() and reaches the
         * child pages as key_coverflag.
         */
        fun applyStartEntityOf(fragment: LiveRoomHostFragment, entity: LiveStartEntity) =
            fragment.initData(entity.roomId, entity.bizCode, entity.pushUrl, entity.authPushUrl, entity.yxRoomId, entity.coverTime.toInt())

        fun getBizCode(fragment: LiveRoomHostFragment) = fragment.bizCode

        fun getRole(fragment: LiveRoomHostFragment) = fragment.role

        /**
         * True for gameType 15, the same value that sends seat lists to llBlockMeContent and picks
         * BlockMeMicConfigCallback.
         */
        fun isBlockMeRoomOf(fragment: LiveRoomHostFragment) = fragment.gameType == 15

        fun getRoomId(fragment: LiveRoomHostFragment) = fragment.roomId

        fun setPendingSeatCount(fragment: LiveRoomHostFragment, count: Int) {
            fragment.pendingSeatCount = count
        }

        fun getInfoFragment(fragment: LiveRoomHostFragment) = fragment.infoFragment
    }

    /**
     * Assigned in onCreateView, so it may only be touched between view creation and onDestroyView.
     */
    lateinit var binding: FragmentLiveRoomHostBinding
    /**
     * Scoped to the activity, so any other fragment that asks the same provider for LiveRoomVM
     * shares this instance and its LiveData.
     */
    private lateinit var viewModel: LiveRoomVM

    /**
     * These child pages are looked up by tag before any is created, so a restored fragment manager
     * does not get a second copy.
     */
    private var infoFragment: LiveRoomInfoFragment? = null
    private var prepareFragment: LiveRoomPrepareFragment? = null
    private var bottomFragment: LiveRoomBottomFragment? = null

    /**
     * Read from key_game_type; it decides which seat layout gets the position list and which mic
     * callback runs.
     */
    private var gameType = 0
    private var voiceRoom = false //是否是语音房
    /** 1 while the screen is cleared by a slide, 0 when it is restored. */
    private var pendingSeatCount = 0
    private var startLiveCallBack: LiveStartCallBack? = null

    /**
     * pullUrl and ownerPic are only carried over into the LiveListEntity when a guest is moved to
     * the audience page.
     */
    private var pullUrl: String? = null
    private var roomId = 0L
    private var role = 0
    /**
     * Set in initData and passed on to the audience page.
     */
    private var yxRoomId: Long = 0L
    private var ownerPic: String? = null

    /**
     * Holds only the expression-guide timer; it is disposed before a new one starts and again in
     * onDestroyView.
     */
    private var disposable: Disposable?=null


    /**
     * Passed through unchanged to the info and bottom child pages under key_pk_wrapp_data.
     */
    private var pkDataWrapper: LiveRoomPkDataWrapper? = null
    /**
     * Set when a mic change arrives while the page is not resumed; onResume clears it and runs the
     * fetch it skipped.
     */
    private var needFetchRequest = false
    /**
     * True from onResume until onStop, so a paused but still started page still refetches at once.
     */
    private var resumed = false

    /**
     * Keeps seat views by view id once a guide bubble has been shown on them; cleared in
     * onDestroyView.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Separate helpers for the video grid and the info grid, each released in onDestroyView.
     */
    private val videoLayoutAnimator = PartyLayoutHelper()
    private val infoLayoutAnimator = PartyLayoutHelper()
    /**
     * Stays empty until initData runs, so the bizCode checks in the handlers fail for any event
     * that carries a real room code.
     */
    private var bizCode = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mActivity gives the activity scope, so the prepare page and this page see the same start
        // result.
        viewModel = ViewModelProvider(mActivity).get(LiveRoomVM::class.java)
        val value = arguments
        if (value != null) {
            role = value.getInt("key_role")
            pullUrl = value.getString("key_pullurl")
            ownerPic = value.getString("key_owner_pic")
            gameType = value.getInt("key_game_type")
            voiceRoom = value.getBoolean("is_voice_room")
            // The cast is nullable, so a missing key leaves pkDataWrapper null.
            pkDataWrapper = value.getSerializable("key_pk_wrapp_data") as LiveRoomPkDataWrapper?
            LogUtils.d("testpullUrl = $pullUrl, mRole = $role ")

            // A guest asks for its own seat info with the code from the arguments; this local
            // bizCode shadows the field, which stays empty until initData.
            if(role == LiveRole.GUEST.code){
                val bizCode = value.getString("key_bizCode")
                viewModel.getSingleUserPositionInfo(bizCode)

            }


        }

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's click variable points at this fragment, whose onClick currently matches no
        // id.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_host, container, false)
        binding.click = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy")

        // Cancels pending mic, seat-info and call timers, so none of their callbacks reach a
        // destroyed page.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose() //同时取消所有订阅
        }
        // Clears the static live flag and stops the heartbeat that initData started.
        hostLive = false
        NiMHeartLiveRoomManager.stopSendHeart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the views registered with the slide-clear root before the binding's views go
        // away.
        binding.rootView.removeAllClearViews()
        binding.rootView.removeAllAlphaViews()
        viewCache.clear()
        // Stops a pending guide bubble, which would otherwise touch a destroyed view.
        disposable?.dispose()
        infoLayoutAnimator.release()
        videoLayoutAnimator.release()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("onPause")
        // The room is left only when the whole activity is finishing; an ordinary pause keeps
        // publishing.
        if (mActivity.isFinishing) {
            LogUtils.d("onPause mLiveRoomVM.destroy()")
            ZegoEngine.getInstance().leaveRoom()
        }
        // Drops the animation layout's pooled views on every pause.
        binding.seatAnimMaskLayout.clearPools()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume recv EventLiveRoomMic  fetchPositionInfo isNeedFetchRequest = $needFetchRequest")
        // Any seat refetch that mic events deferred while the page was stopped runs here, once.
        resumed = true
        if(needFetchRequest){
            needFetchRequest = false
            viewModel.fetchPositionInfo(bizCode,0L)
        }
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("onStop recv EventLiveRoomMic ")
        // Cleared in onStop rather than onPause, so events that arrive while the page is only
        // paused still refetch at once.
        resumed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The slide listener receives this fragment, so it can clear and restore the screen
        // through it.
        binding.rootView.setOnSlideListener(LiveRoomSlideClearListener(this))
        // The seats' taps come back here: a user's head opens the profile card, the seat's
        // earnings the fans rank.
        binding.container.viewPartyInfoLayout.bindRoleCallback(role, this)
        //设置推流视图本地居中铺满裁剪
        val localPreView = VideoCanvas(
            binding.container.viewPartyVideoLayout,
            ZegoViewMode.ASPECT_FILL,
            User.get().userId
        )
        // Only the host shows its camera before the room starts, and only the host gets the
        // prepare page; the canvas above is built for every role but used only here.
        if (role == LiveRole.HOST.code) {
            ZegoEngine.getInstance().setupLocalVideo(localPreView)
            ZegoEngine.getInstance().enableCamera(true)
            // The prepare page is reused if the fragment manager already holds it under this tag.
            prepareFragment = childFragmentManager.findFragmentByTag("LiveRoomPrepareFragment") as LiveRoomPrepareFragment?
            if (prepareFragment == null) {
                prepareFragment = LiveRoomPrepareFragment.newInstance(arguments)
                addFragment(R.id.infoLayout, prepareFragment!!)
            }
        }
        // The start result of the prepare page's request opens the room.
        viewModel.imageSavedData.observe(viewLifecycleOwner) {
            // Any other value posted to imageSavedData is ignored here.
            if (it is LiveStartEntity) applyStartEntityOf(this, it)
        }
        viewModel.screenShotData.observe(viewLifecycleOwner) {
            // Each screenshot signal uploads one capture for this roomId with type 2, the same
            // type the host passes to getScreenShotConfig; failures go to ScreenShotErrorReporter.
            ReportUploadUtils.uploadLiveScreenshot(2, roomId, ScreenShotErrorReporter(this))
        }

        // A guest's own position response starts the room with its mic event.
        viewModel.singleUserInfoData.observe(viewLifecycleOwner) {
            LogUtils.d("recv LiveRoomSinglePostionInfo $needFetchRequest")
            // A zero-delay timer moves LoadDataMicCallback onto the main thread after the current
            // pass; keeping it in compositeDisposable cancels it if the page is destroyed first.
            compositeDisposable.add(Flowable.timer(0L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadDataMicCallback(this, it)))
        }

        // A voice room (the listener's page hands a guest is_voice_room; basic info's avType 2 tells the host) has
        // the voice seats in place of the video grid.
        if (voiceRoom) showVoiceSeats()
        viewModel.roomBasicInfoData.observe(viewLifecycleOwner) {
            // Basic info may arrive before or after the seats; a non-audio room lays out the
            // current list, or an empty one if none has come yet.
            if (it.isAudioPartyRoom()) showVoiceSeats() else refreshPartyViews(viewModel.mLivePositionData.value.orEmpty())
        }

        // The order of checks matters: a voice room wins over gameType 15, and only the remaining
        // rooms fill the video and info grids and relayout them.
        viewModel.mLivePositionData.observe(viewLifecycleOwner) {
            if (voiceRoom) {
                binding.partyAuditRoomContainer.refreshSeatPositionView(it, false)
            } else if (gameType == 15) {
                binding.llBlockMeContent.onPositionsLoaded(it)
            } else {
                binding.container.viewPartyInfoLayout.setPartyInfoForItemList(it)
                binding.container.viewPartyVideoLayout.setPartyTextureForItem(it.toMutableList())
                refreshPartyViews(it)
            }
            // The host is offered the guide after every seat list; the SP flag inside
            // showExpressionGuide limits it to one showing per user.
            if (role == LiveRole.HOST.code) {
                showExpressionGuide()
            }
        }

    }

    /** The seats in the room's layout type from basic info, as the listener's page lays them out (missing basic info gives 0). */
    private fun refreshPartyViews(timerPositionList: List<LiveRoomPositionInfo>) {
        // Both grids are laid out with the same game type, layout type and list, so their seats
        // line up.
        val basicInfo = viewModel.roomBasicInfoData.value
        binding.container.viewPartyVideoLayout.cl?.let {
            videoLayoutAnimator.updateLayout(it, basicInfo?.gameType ?: 0, timerPositionList, basicInfo?.layoutType ?: 0)
        }
        binding.container.viewPartyInfoLayout.cl?.let {
            infoLayoutAnimator.updateLayout(it, basicInfo?.gameType ?: 0, timerPositionList, basicInfo?.layoutType ?: 0)
        }
    }

    /** The listener page's voice seats, with this page's role and seat taps; the camera stays off. */
    private fun showVoiceSeats() {
        // Setting the flag here also routes indexOfUser, getSeatView, the audio, speaking and
        // honor handlers and the camera calls to voice mode.
        voiceRoom = true
        binding.container.root.visibility = View.GONE
        binding.partyAuditRoomContainer.visibility = View.VISIBLE
        binding.partyAuditRoomContainer.setRole(role)
        binding.partyAuditRoomContainer.setGameType(gameType)
        binding.partyAuditRoomContainer.bindObserver()
        binding.partyAuditRoomContainer.setCallBack(this)
        // a seat list that came before basic info fills the voice seats
        viewModel.mLivePositionData.value?.let { binding.partyAuditRoomContainer.refreshSeatPositionView(it, false) }
        // Voice rooms publish without video, so the preview stops and the camera is turned off.
        ZegoEngine.getInstance().stopPreview()
        ZegoEngine.getInstance().enableCamera(false)
    }

    /**
     * Must run once the room exists: it sets the ids the event filters and the fetches use, then
     * builds the room page in this order.
     */
    fun initData(roomId: Long, bizCode: String, pushUrl: String?, AuditURL: String?, yxRoomId: Long, coverFlag: Int) {
        this.roomId = roomId
        this.bizCode = bizCode
        this.yxRoomId = yxRoomId
        infoFragment = childFragmentManager.findFragmentByTag("LiveRoomInfoFragment") as LiveRoomInfoFragment?
        var arguments = getArguments()
        if (arguments == null) arguments = Bundle()
        arguments.putLong("KEY_ROOMID", roomId)
        arguments.putLong("key_yxRoomId", yxRoomId)
        arguments.putString("key_bizCode", bizCode)
        arguments.putString("key_pushUrl", pushUrl)
        arguments.putString("KEY_AuditURL", AuditURL)
        arguments.putInt("key_coverflag", coverFlag)
        arguments.putSerializable("key_pk_wrapp_data", pkDataWrapper)
        // Only newly created child pages receive these arguments; pages found by tag keep the
        // arguments they already had.
        if (infoFragment == null) {
            infoFragment = LiveRoomInfoFragment()
            infoFragment!!.arguments = arguments
            addFragment(R.id.infoLayout, infoFragment!!)
        }
        bottomFragment = childFragmentManager.findFragmentByTag("LiveRoomBottomFragment") as LiveRoomBottomFragment?
        if (bottomFragment == null) {
            bottomFragment = LiveRoomBottomFragment()
            bottomFragment!!.arguments = arguments
            addFragment(R.id.bottomLayout, bottomFragment!!)
        }
        // The prepare page is only needed before the room is entered, so it is hidden once the
        // room data arrives.
        if (prepareFragment != null) {
            // Hidden rather than removed, so the prepare page instance stays in the fragment
            // manager.
            hideFragment(prepareFragment!!)
        }
        // The room is joined before publishing starts; the seats are then fetched and, for the
        // host, the screenshot config is requested.
        ZegoEngine.getInstance().joinRoom(bizCode)
        ZegoEngine.getInstance().startPublishing()
        hostLive = true
        // Tells the start listener, if one is set, which role entered the room.
        startLiveCallBack?.onRoleChanged(role)
        viewModel.fetchPositionInfo(bizCode, 0L)
        if (role == LiveRole.HOST.code) viewModel.getScreenShotConfig(2)

        //开始云信IM心跳
        if (role == LiveRole.HOST.code){
            NiMHeartLiveRoomManager.sendHeartLoop(403, this.bizCode, User.get().userId)
        }else {
            NiMHeartLiveRoomManager.sendHeartLoop(404, this.bizCode, User.get().userId)
        }

        FxLog.logE("LiveRoomHostFragment", "bizCode= ${this.bizCode}, mRole= ${LiveRole.HOST.code}", "进入主播或者嘉宾界面")
    }

    /**
     * Optional; initData notifies it only if it was set before the room started.
     */
    fun setStartLiveCallBack(callBack: LiveStartCallBack) {
        startLiveCallBack = callBack
    }

    /** The user's own camera shows in its own seat; another user's stream is played there when it has a video mic. */
    private fun bindVideoCanvas(canvas: VideoCanvas, micType: Int) {
        // The local user's seat always shows its own camera; another user's seat is played only
        // when micType is 1, otherwise nothing is bound.
        if (canvas.uid == User.get().userId) {
            ZegoEngine.getInstance().setupLocalVideo(canvas)
        } else if (micType == 1) {
            ZegoEngine.getInstance().setRemoteVideoCanvas(canvas)
        }
    }

    /** The seat index of userId in the party's seat layout, -1 when the user holds no seat. */
    private fun indexOfUser(userId: Long): Int {
        // In a voice room the seat container answers; otherwise the video grid's children are
        // scanned, with -1 when the grid is missing.
        if (voiceRoom) return binding.partyAuditRoomContainer.findPositionByUserId(userId)
        val seats = binding.container.viewPartyVideoLayout.cl ?: return -1
        for (i in 0 until seats.childCount) {
            // Children that are not PartyVideoLayout are skipped but still counted, so the index
            // matches getChildViewAt; a user in the third child gives 2.
            if ((seats.getChildAt(i) as? PartyVideoLayout)?.ownerId == userId) return i
        }
        return -1
    }

    /**
     * Takes an index from indexOfUser and returns that seat's view in the current mode, which may
     * be null.
     */
    private fun getSeatView(index: Int): View? =
        if (voiceRoom) binding.partyAuditRoomContainer.findSeatContentView(index) else binding.container.viewPartyVideoLayout.getChildViewAt(index)

    fun showExpressionGuide() {
        // The key ends with a space and the user id, so userId 42 uses "key_live_expression_guide
        // 42" and each account is tracked separately.
        if (!SPUtils.getInstance().getBoolean("key_live_expression_guide " + User.get().userId, false)) {
            val myIndex = indexOfUser(User.get().userId)
            if (myIndex >= 0) {
                val view = getSeatView(myIndex)
                // Each new seat list restarts the 500 ms wait, so the bubble points at the seat as
                // it stands after the latest update.
                disposable?.dispose()
                disposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        view?.let { seatView -> viewCache[seatView.id] = seatView }
                        binding.partySeatChatMaskLayout.showBubble(view, getString(R.string.live_expression_guide), true)
                        // The flag is saved only when the bubble is shown, so a timer cancelled by
                        // a newer list or by onDestroyView lets the guide come up again later.
                        SPUtils.getInstance().put("key_live_expression_guide " + User.get().userId, true)
                    }
            }
        }
    }

    /**
     * Bound as the layout's click handler; no view id is handled yet.
     */
    override fun onClick(v: View) {
        when (v.id) {
            else -> {}
        }
    }

    /**
     * A tap on a seat's head opens the profile card; a tap on its earnings opens the fans rank.
     */
    override fun onRootInfoClick(positionInfo: LiveRoomPositionInfo) = onPositionClick(positionInfo)

    override fun onSeatInfoClick(positionInfo: LiveRoomPositionInfo) = onFansRankClick(positionInfo)

    /** The host page opens no game from a seat's winnings. */
    override fun onWinInfoClick(positionInfo: LiveRoomPositionInfo) {}

    fun onPositionClick(entity: LiveRoomPositionInfo) {
        // Taps within 500 ms of the previous one are dropped, so the card is not opened twice.
        if (DoubleClickUtil.isDoubleClick(500L)) return
        val userId = entity.userId
        // The target's role status goes into the card with this page's own role and bizCode.
        val targetRole = entity.getRoleStatus()
        // The room's profile card (the one the party audience and solo pages open).
        AppDialogManage.showLiveRoomProfileDialog(requireActivity(), userId, role, bizCode, targetRole)
        // Posts event code 2049 after the card is opened.
        EventBus.getDefault().post(EventCenter<Any?>(2049))
    }

    fun onFansRankClick(entity: LiveRoomPositionInfo) {
        try {
            val jsonObject = JSONObject()
            // The dialog receives a JSON string; a JSONException only prints its stack trace and
            // no dialog opens.
            jsonObject.put("bizCode", bizCode)
            jsonObject.put("toUserId", entity.userId)
            // the fans rank reads the page it is opened from, as the listener's page sends it
            jsonObject.put("sourceType", "partyRoom")
            AppDialogManage.showLiveFansRankDialog(requireContext(), jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        LogUtils.d("结束页： 收到im的消息recv EventLiveRoomStartEnd ")
        // Events that LiveUtils.isSingleHost matches for this role are not for a party room and
        // are skipped.
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        // Only type 2 for this room's bizCode leads to the end page.
        if (event.type == 2 && TextUtils.equals(event.bizCode, bizCode)) {
            Analytics.post(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW, EventBus.getDefault())
            if (role == LiveRole.HOST.code) {
                FxLog.logE("LiveRoomHostFragment", "跳转到结束页面", "recv EventLiveRoomStartEnd role= $role ，mIsTransform1v1= $isTransform1v1")
                // After an accepted call the host stays on the call page and no end page is shown.
                if (isTransform1v1) return
                // The check keeps repeated end events from stacking several end pages.
                if (mActivity.findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
                    val mRole = LiveRole.HOST.code
                    val endFragment = LiveRoomEndFragment()
                    val bundle = Bundle()
                    bundle.putString("key_bizCode", bizCode)
                    bundle.putInt("key_role", mRole)
                    bundle.putInt("from_source", 1)
                    endFragment.arguments = bundle
                    // The host's end page goes into android.R.id.content; the guest branch below
                    // uses R.id.content.
                    mActivity.replaceFragment(android.R.id.content,  endFragment)
                }
            } else {
                FxLog.logE("LiveRoomHostFragment", "跳转到结束页面", "recv EventLiveRoomStartEnd role= $role")
                if (mActivity.findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
                    // Same end page as the host's, but opened with the guest role.
                    val mRole = LiveRole.GUEST.code
                    val endFragment = LiveRoomEndFragment()
                    val bundle = Bundle()
                    bundle.putString("key_bizCode", bizCode)
                    bundle.putInt("key_role", mRole)
                    bundle.putInt("from_source", 1)
                    endFragment.arguments = bundle
                    mActivity.replaceFragment(R.id.content,  endFragment)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomMic) {
        LogUtils.d("recv EventLiveRoomMic $event")
        // The bizCode check runs before the single-host check, so events from other rooms never
        // reach any branch.
        if (!TextUtils.equals(event.bizCode, bizCode)) {
            return
        }
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        // Type 2 for the user's own id takes this guest off the mic: endCode 5 is ignored, endCode
        // 6 closes the activity, and any other code moves it to the audience page.
        if (event.userid == User.get().userId && event.type == 2) {
            if (isTransform1v1) return
            if (event.endCode == 5) return
            if (event.endCode == 6) {
                mActivity.finish()
                return
            }

            //如果已经处于观众页则不需要多次切换
            if (mActivity.findFragmentByClass(LiveRoomAudienceFragment::class.java) == null) {
                val entity = LiveListEntity()
                entity.bizCode = bizCode
                entity.roomId = roomId
                entity.pullUrl = pullUrl
                entity.yxRoomId = yxRoomId
                entity.ownerPic = ownerPic

                FxLog.logE("LiveRoomHostFragment", "嘉宾准备切换到观众页bizCode= $bizCode", "嘉宾准备切换到观众页")
                // The audience page gets the room ids, stream url, owner picture and game type
                // this page holds.
                entity.bizGameType = gameType
                // The guest stops publishing: the room initData joined is left before the audience page replaces this one.
                ZegoEngine.getInstance().leaveRoom()
                val audienceFragment = LiveRoomAudienceFragment.newInstance(entity, 1, LiveAdminRole.NONE.code)
                // The host activity uses android.R.id.content; any other activity is treated as
                // the audience activity, which gets R.id.content and regains list scrolling.
                if (mActivity is LiveRoomHostActivity) {
                    mActivity.replaceFragment(android.R.id.content, audienceFragment)
                } else {
                    mActivity.replaceFragment(R.id.content,  audienceFragment)
                    (mActivity as LiveRoomAudienceActivity).setRecyclerScrollEnabled(true)
                }
            }
        } else {
            // For someone else's mic change, or any non-removal type, the seats' canvases are bound
            // and the seats refetched: a guest waits 1000 ms and the host refetches at once. While
            // not resumed, the fetch is deferred to onResume through needFetchRequest.
            val delay: Long = if (role == LiveRole.GUEST.code) 1000L else 0L
            // gameType 15 binds the mic change through BlockMeMicConfigCallback; every other type
            // uses SixLiveMixCallback.
            val callback: (Long) -> Unit =
                if (gameType == 15) BlockMeMicConfigCallback(event, this) else SixLiveMixCallback(event, this)
            val subscribe = Flowable.timer(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    callback(it)
                    if (resumed) {
                        viewModel.fetchPositionInfo(bizCode, 0L)
                    } else {
                        needFetchRequest = true
                    }
                }
            // Added to compositeDisposable, so a pending refetch is cancelled if the page is
            // destroyed.
            compositeDisposable.add(subscribe) //可以管理观察者disposable
        }
        // This applies to both branches above whenever the event asks for it. The camera call
        // below runs for every event that passes the filters; a voice room keeps it off.
        if (event.isNeedConstrustMsg) {
            // Posting a message of type 4 lets the room's message list show this mic change.
            viewModel.emotionMsgData.postValue(LiveMsgEntity.createMsg(event, 4))
        }
        // Runs after both branches: the camera is on only when the room is not a voice room and
        // the event's isCloseVideoStream is 0.
        ZegoEngine.getInstance().enableCamera(!voiceRoom && event.isCloseVideoStream == 0)
    }

    /**
     * Declared after the methods, but like any property it is created with the instance, before
     * any lifecycle method runs.
     */
    private val compositeDisposable = CompositeDisposable()

    /** The host's pick (PartyLayoutSwitchDialog) or the room's IM 695: the seats take the new layout type. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventPartyRoomSwitchLayout) {
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // The layoutType is written into the current basic info object in place; the LiveData
            // is not set again, so the seats are redrawn directly below.
            viewModel.roomBasicInfoData.value?.layoutType = event.layoutType
            refreshPartyViews(viewModel.mLivePositionData.value.orEmpty())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomMute) {
        // Mute events become room messages through emotionMsgData; events for other rooms or
        // single-host matches post nothing.
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        if (TextUtils.equals(event.bizCode, bizCode)) {
            viewModel.emotionMsgData.postValue(LiveMsgEntity.createMsg(event))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        // No second call dialog is shown while an accepted call page is already in this activity.
        if (mActivity.supportFragmentManager.findFragmentByTag("VideoChatAcceptedFragment") is VideoChatAcceptedFragment) return
        LogUtils.json(event)
        // The program's incoming-call dialog (the one the party audience and solo pages open); it
        // shows over the top activity.
        CommonDialogManage.showCallReceiveDialog(ActivityUtils.getTopActivity(), event.eventAvInfo, event.isSimultaneousCall) { eventInfo, isSimultaneousCall ->
            Analytics.post(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW, EventBus.getDefault())
            LogUtils.d("点击accept")
            // 关闭直播间页面之下的所有页面
            val activityStack = ActivityUtils.getActivityList()
            var removeStartIndex = -1
            var i = 0
            val size = activityStack.size
            while (i < size) {
                val activity = activityStack[i]
                if (activity is LiveRoomHostActivity || activity is LiveRoomAudienceActivity) {
                    removeStartIndex = i
                    break
                }
                i++
            }
            var index = 0
            val stackSize = activityStack.size
            while (index < stackSize) {
                val activity = activityStack[index]
                // Only activities listed before that index are finished: in [A, B,
                // LiveRoomHostActivity, C], A and B finish and C stays.
                if (index < removeStartIndex) {
                    activity.finish()
                }
                index++
            }
            // Setting this first makes the end and mic events that closing the room may trigger
            // return early.
            isTransform1v1 = true
            eventInfo.source = 2
            // A guest leaves the room with code 6; the host closes it with type 2.
            if (role == LiveRole.GUEST.code) {
                viewModel.leaveLiveRoom(bizCode, 6, false, "", "")
            } else {
                viewModel.closeLiveRoom(
                    bizCode,
                     2,  false
                )
            }
            LogUtils.d("点击accept mLiveRoomVM.destroy()")
            // This is the fragment's activity, which may be null; when present, its intent records
            // whether the call was simultaneous.
            val mActivity = activity
            if (mActivity != null) {
                val intent = mActivity.intent
                intent?.putExtra("isSimultaneouslyDial", isSimultaneousCall)
            }
            // The media room is left before the call page takes over.
            ZegoEngine.getInstance().leaveRoom()
            // The called page replaces the room after 1 ms on the main thread instead of at once.
            // Because the subscription is held in compositeDisposable, destroying this fragment
            // first cancels it.
            val subscribe = Flowable.timer(1L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserEventDisposableCallback(eventInfo, this@LiveRoomHostFragment))
            compositeDisposable.add(subscribe) //可以管理观察者disposable
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomAudioOnOff) {
        // Voice rooms update the mic icon through the seat container; otherwise the info grid
        // handles the event.
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        if (TextUtils.equals(event.bizCode, bizCode)) {
            if (voiceRoom) binding.partyAuditRoomContainer.updateOpenMic(event.userid, event.type)
            else binding.container.viewPartyInfoLayout.onAudioOnOff(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomCameraOnOff) {
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // Both the video grid and llBlockMeContent are told, whichever one is showing, and the
            // local camera follows the same rule as in the mic handler.
            binding.container.viewPartyVideoLayout.onCameraOnOff(event)
            binding.llBlockMeContent.onCameraOnOff(event)
            ZegoEngine.getInstance().enableCamera(!voiceRoom && event.isCloseVideoStream == 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomSpeaking) {
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // Speaking levels go to the voice seats, or otherwise to llBlockMeContent; the video
            // grid is not updated here.
            if (voiceRoom) binding.partyAuditRoomContainer.showSpeakingLevel(event)
            else binding.llBlockMeContent.onSpeaking(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomCoverSwitch) {
        LogUtils.d("EventLiveRoomCoverSwitch recv $event")
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // Only llBlockMeContent reacts to a cover switch.
            binding.llBlockMeContent.onCoverSwitch(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatMsgGiftEntity.Body) {
        LogUtils.d("recv EventLiveRoom code = ${event.giftName}, type = ${event.type}")
        if (LiveUtils.isSingleHost(role, event.isSingle)) return

        // Gifts without the SVG switch play no animation.
        if (!event.isGiftSvgSwitch) return
        val toUser = event.to
        val fromUser = event.from
        // The receiver must hold a seat; a sender without one gives a null fromView, which is
        // passed to the animation as is.
        val fromIndex = indexOfUser(fromUser)
        val toIndex = indexOfUser(toUser)
        if (toIndex >= 0) {
            val toView = getSeatView(toIndex)
            val fromView = if (fromIndex >= 0) getSeatView(fromIndex) else null
            if (event.giftCount > 1) {
                val giftCount = event.giftCount
                val giftConversionUpdateNum =
                    Integer.parseInt(ConfigManager.getInstance().getString("m2174", "5"))
                // For giftCount 10 and a cap of 5, five flights play, 150 ms apart, at 0, 150,
                // 300, 450 and 600 ms.
                val result = if (giftCount > giftConversionUpdateNum) giftConversionUpdateNum else giftCount
                // life(this) ties the sequence to this fragment's lifecycle, so it is not added to
                // compositeDisposable.
                Observable.intervalRange(1L, result.toLong(), 0L, 150L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        binding.seatAnimMaskLayout.playFlyAnimation(fromView, toView, event.giftUrl, event.giftSvg)
                    }
                    .life(this)
                    .subscribe()
            } else {
                binding.seatAnimMaskLayout.playFlyAnimation(fromView, toView, event.giftUrl, event.giftSvg)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveExpression) {
        // No single-host check here; the seat index is looked up first and used only if the
        // event's bizCode matches.
        val position = indexOfUser(event.userid)
        if (position >= 0 && TextUtils.equals(event.bizCode, bizCode)) {
            val seatView = getSeatView(position)
            binding.seatAnimMaskLayout.showGifAt(seatView, event.expressionPicUrl)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUserHonorLabelEntity) {
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // Honor labels update the voice seats or the info grid, depending on the room mode.
            if (voiceRoom) binding.partyAuditRoomContainer.onUserHonorLabel(event)
            else binding.container.viewPartyInfoLayout.updateHonorLabel(event)
        }
    }

    override fun regEvent(): Boolean = true

}
