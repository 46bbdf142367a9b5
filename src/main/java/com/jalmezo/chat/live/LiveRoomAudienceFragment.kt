/*
 * Shows a live room to an audience member and reacts to room events by switching to other pages.
 * onCreate reads the arguments and may post a join request. It also schedules a room-info refresh
 * through the activity-scoped LiveRoomVM. onViewCreated starts pulling the stream, attaches a
 * SeatManager, adds the info and bottom child fragments with one shared argument bundle, and
 * observes four VM fields. EventBus handlers, most filtered by the room's bizCode, update seats,
 * play gift and expression animations, post chat messages, and swap the activity's content to the
 * guest, end or incoming-call pages. Pending timers live in delayDisposable, adjustDisposable and
 * disposables, and onDestroy releases them.
 */
package com.jalmezo.chat.live

import analytics.AnalyticsParams
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import audience.AudienceObserver
import audience.EventFilter
import audience.LoadingEndCallback
import audience.PermissionUtil
import binder.LifecycleBinder
import call.CallStateManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.solvotix.fxloglib.core.FxLog
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveRoomAudienceBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.entity.LiveRoomPkDataWrapper
import com.jalmezo.chat.live.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveExpression
import com.jalmezo.commonmodule.eventbus.EventLiveHonorChange
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAudioOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCoverSwitch
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMute
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.eventbus.EventNetWorkState
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose
import com.jalmezo.commonmodule.rn.page.HalfScreenRnActivity
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.videochat.FloatVideoService
import com.jalmezo.videochat.VideoChatAskedFragment
import com.jalmezo.videochat.ZegoLiveRoom
import com.rxjava.rxlife.RxLife
import com.jalmezo.commonmodule.manager.ConfigManager
import consumers.JoinRoomConsumer
import io.reactivex.Flowable
import db.Observable2
import io.reactivex.android.schedulers.AndroidSchedulers
import fb.CompositeDisposable
import io.reactivex.disposables.Disposable
import permissions.dispatcher.PermissionUtils
import jb.Actions
import layoutadjust.AdjustWindowConsumer
import livecallback.CallAcceptListener
import livecallback.LiveRoomCallback
import me.jessyan.autosize.utils.ScreenUtils
import navigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import pc.IoScheduler
import rxhttp.wrapper.param.RxHttp
import seat.SeatManager
import sitwait.SitWaitManager
import state.GlobalState
import stream.WindowStateListener
import vmcallback.LiveRoomVmConsumer
import java.util.concurrent.TimeUnit

/**
 * The fragment passes itself to SeatManager.attach as that manager's callback, and it also serves
 * as the binding's click listener.
 */
class LiveRoomAudienceFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback {

    /**
     * Scoped to the hosting activity in onCreate, so every fragment of that activity that asks for
     * LiveRoomVM gets this same instance.
     */
    lateinit var liveRoomVM: LiveRoomVM
    /**
     * Assigned in onCreateView. Any handler that touches it before then, or after the view is
     * gone, would find no valid view.
     */
    lateinit var binding: FragmentLiveRoomAudienceBinding
    /**
     * Either found in the child fragment manager by tag or created in onViewCreated.
     * switchToHostPage reads its PK state and adjustWindow hides its loading cover.
     */
    var infoFragment: LiveRoomInfoFragment? = null
    var liveListEntity: LiveListEntity? = null
    var seatWindowManager: SeatManager? = null
    /**
     * Holds the latest delayed room-info refresh, from onCreate or from a mic event for another
     * user. It is disposed before being replaced, so at most one such refresh is pending.
     */
    var delayDisposable: Disposable? = null
    /**
     * The 300 ms layout timer from adjustWindow. Each new call disposes the previous one, so only
     * the last window count in a burst is applied.
     */
    var adjustDisposable: Disposable? = null
    /**
     * Value 1 resets three camera and audio settings. Values 0 and 2 may send the join request.
     * Any other value does neither.
     */
    var fromSource: Int = 0
    var discoverSource = false
    var pkDataWrapper: LiveRoomPkDataWrapper? = null
    /**
     * Read from the arguments and passed on unchanged to both child fragments.
     */
    var clearScreenMode = 0
    //是否进入过直播间
    var hasJoined = false

    /**
     * Cleared in onDestroyView because the cached views belong to the destroyed hierarchy.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Read once when the fragment is constructed. adjustWindow uses it to size the video for
     * multiple seats.
     */
    val screenWidth: Int = ScreenUtils.getScreenSize(Utils.getApp())[0]
    /**
     * Collects the mic-switch timers and the cover-switch refreshes, and is disposed together with
     * them in onDestroy.
     */
    val disposables = CompositeDisposable()

    /**
     * Only hideOverlay does anything, and it touches binding, so it must not fire before
     * onCreateView.
     */
    val windowListener: WindowStateListener = object : WindowStateListener {
        override fun onPause() {
        }

        override fun onStateReset() {
        }

        override fun hideOverlay() {
            binding.overlay.visibility = View.GONE
        }

        override fun onSoundLevel(uid: Int, level: Double) {
        }

    }

    /**
     * Order matters here: liveRoomVM must exist before the join request is bound to it and before
     * refreshRoomInfo is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate ")
        // Set while this page exists and cleared again in onDestroy.
        GlobalState.instance.isAudiencePage = true
        liveListEntity = arguments?.getSerializable("key_obj") as LiveListEntity
        fromSource = arguments!!.getInt("from_source")
        pkDataWrapper = arguments?.getSerializable("key_pk_wrapp_data") as LiveRoomPkDataWrapper?
        hasJoined = arguments!!.getBoolean("key_has_joined")
        clearScreenMode = arguments!!.getInt("key_is_clear_scree")
        discoverSource = arguments!!.getBoolean("key_dicover_source")

        LogUtils.d(liveListEntity?.toString())

        liveRoomVM = ViewModelProvider(mActivity)[LiveRoomVM::class.java]
        when (fromSource) {
            1 -> {
                // Entering with from_source 1 sets three flags in the "key_live_setting" store
                // back to false.
                SPUtils.getInstance("key_live_setting").put("Key_live_camera_front", false)
                SPUtils.getInstance("key_live_setting").put("key_live_audio_off", false)
                SPUtils.getInstance("key_live_setting").put("key_live_camera_off", false)
            }

            0, 2 -> {
                // The join request is skipped when key_has_joined is true, so a room already
                // joined is not joined again.
                if (!hasJoined) {
                    val bizCode = liveListEntity!!.bizCode
                    // The response body is read as a String. LifecycleBinder ties the subscription
                    // to liveRoomVM, and the four handlers come from the consumers and Actions
                    // helpers.
                    val joinResponse = RxHttp
                        .postEncryptJson("/live/joinLiveRoom")
                        .add("bizCode", bizCode)
                        .asResponse(String::class.java)
                    LifecycleBinder.bindTo(joinResponse, liveRoomVM)
                        .subscribe(
                            JoinRoomConsumer.INSTANCE,
                            LiveRoomVmConsumer(liveRoomVM, 1),
                            Actions.emptyAction,
                            Actions.emptyConsumer
                        )
                }
            }
        }

        // Refreshes with a delay argument of 0, against 2000 and 3000 in the event handlers. The
        // disposable is kept so a later mic event for another user can cancel it.
        liveListEntity?.run {
            delayDisposable = liveRoomVM.refreshRoomInfo(bizCode, 0)
            FxLog.logE(
                "LiveRoomAudienceFragment",
                "进入观众界面bizCode=$bizCode",
                "进入观众界面"
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.d("onCreateView")
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_live_room_audience,
            container,
            false
        )
        binding.rootLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_live_bg
            )
        )
        binding.setClickListener(this)
        return binding.root
    }


    /**
     * Runs only when the fragment itself is destroyed. Seats, timers, the global page flag and the
     * heartbeat all outlive onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy")

        seatWindowManager?.run {
            seatViews.clear()
            // Ends running transitions on the seat layout so none continue on the seat views just
            // cleared.
            TransitionManager.endTransitions(getLayoutBinding().seatLayout)
        }
        seatWindowManager = null

        disposables.dispose()

        if (delayDisposable != null && !delayDisposable!!.isDisposed) {
            delayDisposable?.dispose()
        }
        // adjustDisposable is disposed without an isDisposed check, while delayDisposable gets
        // one; both lead to the same result.
        if (adjustDisposable != null) {
            adjustDisposable?.dispose()
        }

        GlobalState.instance.isAudiencePage = false
        // Stops the heartbeat loop started in onViewCreated.
        NiMHeartLiveRoomManager.stopSendHeart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 7 is handled here. It completes the request stored in
        // PermissionUtil.pendingRequest.
        if (requestCode == 7) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PermissionUtil.pendingRequest?.grant()
            } else {
                // When the user refused and Android will not show a rationale again, a
                // no-permission toast is shown instead of silently failing.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PermissionUtil.permissions)) {

                    CommonNavigator.showToast(
                        mActivity,
                        resources.getString(R.string.label_no_permission)
                    )

                }
            }
            // Cleared on both grant and refusal, so a pending request is answered at most once.
            PermissionUtil.pendingRequest = null
        }
    }


    override fun onStop() {
        super.onStop()
        // Clears the seat animation mask, dropping gift and expression animations still on screen
        // when the page stops.
        binding.seatAnimMask.clear()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        //已经在视频通话界面，不重复弹框;
        val fragment =
            mActivity.supportFragmentManager.findFragmentByTag("VideoChatAskedFragment")
        if (fragment is VideoChatAskedFragment) {
            return
        }
        //处于坐席预约状态 不处理
        if (SitWaitManager.getInstance().isWaiting()) return
        // The dialog carries the call info and whether this is a simultaneous call. Accepting it
        // tears down the live page.
        val dialog = LiveRoomCallReceiveDialogFragment.newInstance(
            event.eventAvInfo,
            event.isSimultaneousCall
        )
        dialog.callAcceptListener = object : CallAcceptListener {
            override fun onAccept(videoInfoBean: EventAvInfo, isSimultaneousCall: Boolean) {
                // Finds the first live-room activity in the list and finishes every entry before
                // it. Example: for [A, B, LiveRoomAudienceActivity, C], index is 2, so A and B are
                // finished. If no live-room activity is found, index stays -1 and nothing is
                // finished.
                val list = ActivityUtils.getActivityList()
                var index = -1
                var position = 0
                for (activity in list) {
                    if (activity is LiveRoomHostActivity
                        || activity is LiveRoomAudienceActivity
                    ) {
                        index = position
                        break
                    }
                    position++
                }

                //找到直播间Activity的下标，关闭它上面的所有Activity
                var current = 0
                for (activity in list) {
                    if (current < index) {
                        activity.finish()
                    }
                    current++
                }

                videoInfoBean.setSource(3)
                var bundle1: String? = ""
                var bundle2: String? = ""
                val model = liveRoomVM
                // The two analytics values are sent only for discover entries; otherwise both stay
                // empty. Note that bundle2 (source) is passed before bundle1 (subSource).
                if (discoverSource) {
                    bundle1 = AnalyticsParams.subSource
                    bundle2 = AnalyticsParams.source
                }
                // The room is exited before the content is replaced with the call page.
                model.exitLiveRoom(
                    liveListEntity?.bizCode,
                    6,
                    false,
                    bundle2,
                    bundle1
                )
                // Stores the simultaneous-call flag on the hosting activity's intent, where later
                // code can read it back.
                activity?.intent?.putExtra("isSimultaneouslyDial", isSimultaneousCall)
                val fragment = VideoChatAskedFragment.newInstance(videoInfoBean)
                mActivity.replaceFragment(R.id.content, fragment)
                dialog.dismiss()
            }
        }
        // When this audience activity is on top, the dialog goes into this fragment's child
        // manager. Otherwise it goes into the top activity, which the cast requires to be a
        // FragmentActivity.
        if (ActivityUtils.getTopActivity() is LiveRoomAudienceActivity) {
            dialog.show(childFragmentManager, "LiveRoomCallReceiveDialogFragment")
        } else {
            (ActivityUtils.getTopActivity() as FragmentActivity)
                .supportFragmentManager
                .let {
                    dialog.show(it, "LiveRoomCallReceiveDialogFragment")
                }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d("testpullUrl = ${liveListEntity?.pullUrl}")
        // Ties the loading layout to the video view, using the owner's picture.
        binding.videoLayout.bindLoading(binding.loadingLayout, liveListEntity?.ownerPic, true)
        binding.noFaceView.setUserPic(liveListEntity?.ownerPic ?: "")
        //看播  拉流
        binding.videoLayout.startPull(liveListEntity?.pullUrl, 258L, false, true)


        // Created per view but released only in onDestroy, which also nulls it out.
        seatWindowManager = SeatManager()
        seatWindowManager?.attach(binding.container, LiveRole.AUDIENCE.code, this)
        // The same bundle object becomes the arguments of both child fragments, so they see
        // identical role, room and PK values.
        val bundle = Bundle()
        bundle.putInt("key_role", LiveRole.AUDIENCE.code)
        bundle.putLong("KEY_ROOMID", liveListEntity?.roomId ?: 0)
        bundle.putString("key_bizCode", liveListEntity?.bizCode ?: "")
        bundle.putSerializable("key_pk_wrapp_data", pkDataWrapper)
        bundle.putInt("key_is_clear_scree", clearScreenMode)
        bundle.putBoolean("key_dicover_source", discoverSource)
        // Game type is added only when the room entity is present.
        liveListEntity?.run {
            bundle.putInt(
                "key_game_type",
                gameType
            )
        }
        // An info fragment already registered under this tag is reused. A new one is built and
        // wired only when none exists.
        infoFragment =
            childFragmentManager.findFragmentByTag("LiveRoomInfoFragment") as LiveRoomInfoFragment?
        if (infoFragment == null) {
            val fragment = LiveRoomInfoFragment()
            fragment.arguments = bundle
            fragment.coverCallback = object : LiveRoomInfoFragment.AdapterCallback {
                override fun onBindingReady() {
                    // Reads the field assigned just below, so the loading callback is installed
                    // only once infoFragment has been set.
                    if (infoFragment != null) {
                        binding.loadingLayout.loadingView.setCallback(
                            LoadingEndCallback(this@LiveRoomAudienceFragment)
                        )
                    }
                }

            }
            infoFragment = fragment
            replaceFragment(R.id.infoLayout, fragment)
        }

        var fragment2 =
            childFragmentManager.findFragmentByTag("LiveRoomBottomFragment") as LiveRoomBottomFragment?
        if (fragment2 == null) {
            fragment2 = LiveRoomBottomFragment()
            fragment2.arguments = bundle
            replaceFragment(R.id.bottomLayout, fragment2)
        }

        // Each LiveData gets its own AudienceObserver tagged 0 to 3, all tied to the view
        // lifecycle so they stop with the view.
        liveRoomVM.liveStatus.observe(viewLifecycleOwner, AudienceObserver(this, 0))

        liveRoomVM.matchState.observe(viewLifecycleOwner, AudienceObserver(this, 1))

        liveRoomVM.searchState.observe(viewLifecycleOwner, AudienceObserver(this, 2))

        liveRoomVM.roomDetail.observe(viewLifecycleOwner, AudienceObserver(this, 3))

        //当处于坐席预约状态中 destory 浮窗
        if (SitWaitManager.getInstance().isWaiting()) FloatVideoService.instance?.destroyFloatWindow()

        // The heartbeat uses an empty bizCode when the room has none.
        NiMHeartLiveRoomManager.sendHeartLoop(
            404,
            if (liveListEntity?.bizCode.isNullOrEmpty()) "" else liveListEntity!!.bizCode,
            User.get().userId
        )

        // Set last, after the child fragments are added and all observers are registered.
        liveRoomVM.pageReady.value = true


    }

    override fun showUserProfile(entity: LiveRoomPositionInfo) {
        // Taps arriving within 500 ms of the previous one are ignored, so the profile dialog opens
        // only once.
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }
        val profileFragment: BaseDataBindingDialog = LiveRoomProfileFragment.newInstanceWithFlags(
            entity.userId,
            LiveRole.AUDIENCE.code,
            liveListEntity?.bizCode,
            entity.roleType,
            false,
            discoverSource
        )
        profileFragment.setDismissListener(DialogInterface.OnDismissListener { })
        profileFragment.show(childFragmentManager)

        // The same EventCenter code is posted after opening the fans rank page.
        EventBus.getDefault().post(EventCenter(2049))

    }

    fun adjustWindow(windowCount: Int, list: List<LiveRoomPositionInfo>) {
        LogUtils.d("adjustWindow windowCount = $windowCount ")

        ZegoLiveRoom.run {
            // With one seat the video fills the parent. With more, it uses screen width and a 16:9
            // height; for example, a width of 1080 gives 1920.
            if (windowCount == 1) { //一麦，全屏
                binding.videoLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.videoLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {  //多麦 ,加载铺满
                binding.videoLayout.layoutParams.width = screenWidth
                binding.videoLayout.layoutParams.height = (screenWidth * 16f / 9).toInt()
            }

        }

        if (adjustDisposable != null) {
            adjustDisposable?.dispose()
        }

        // The seat layout work runs 300 ms later on the main thread, through AdjustWindowConsumer
        // with the same count and list.
        adjustDisposable = Flowable.timer(300, TimeUnit.MILLISECONDS)
            .subscribeOn(IoScheduler.io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AdjustWindowConsumer(this, windowCount, list))


        // The info fragment's loading cover is hidden right away, without waiting for the timer.
        infoFragment?.run {
            getViewBinding().loadingCover.visibility = View.GONE
        }

    }


    /**
     * Builds guest-role arguments and swaps the activity content to LiveRoomHostFragment, unless
     * one is already present.
     */
    fun switchToHostPage(event: EventLiveRoomMic) {
        val fragmentByTag =
            mActivity.findFragmentByClass(LiveRoomHostFragment::class.java)
        if (fragmentByTag == null) {
            CallStateManager.getInstance().reset()
            val bundle = Bundle()
            bundle.putInt("key_role", LiveRole.GUEST.code)
            bundle.putLong("KEY_ROOMID", liveListEntity?.roomId ?: 0)
            bundle.putString("key_bizCode", liveListEntity?.bizCode ?: "")
            bundle.putLong("key_yxRoomId", liveListEntity?.yxRoomId ?: 0)
            bundle.putString("key_pullurl", liveListEntity?.pullUrl ?: "")
            bundle.putSerializable("key_obj", event)
            bundle.putString("key_owner_pic", liveListEntity?.ownerPic ?: "")

            // isPk is 1 only when the info fragment reports a running PK. remainTime falls back to
            // 1 when no result fragment or pending time is available.
            val isPk = if (infoFragment != null && infoFragment!!.isPkRunning) 1 else 0
            val winTime = infoFragment?.pkStartEnd
            val remainTime = infoFragment?.pkResultFragment?.pendingTime ?: 1L
            bundle.putSerializable(
                "key_pk_wrapp_data",
                LiveRoomPkDataWrapper(isPk, winTime, remainTime)
            )
            FxLog.logE(
                "LiveRoomAudienceFragment",
                "准备切换到嘉宾页bizCode=${liveListEntity?.bizCode}",
                "准备切换到嘉宾页"
            )
            val fragment = LiveRoomHostFragment()
            fragment.arguments = bundle
            // The swap happens only inside LiveRoomAudienceActivity. Elsewhere the call state is
            // reset and the bundle is built, but the page stays.
            if (mActivity is LiveRoomAudienceActivity) {
                (mActivity as LiveRoomAudienceActivity).clearAnimationViews()
                mActivity.replaceFragment(R.id.content, fragment)
                (mActivity as LiveRoomAudienceActivity).setCoverScrollEnabled(false)
            }
        }
    }

    override fun showFansRank(entity: LiveRoomPositionInfo) {
        try {
            // Sends the room bizCode and the tapped seat user's id as a JSON string to the
            // half-screen "fansRank" page.
            val info = JSONObject()
            info.put("bizCode", liveListEntity?.bizCode)
            info.put("toUserId", entity.userId)
            HalfScreenRnActivity.start(context, "fansRank", info.toString())
            EventBus.getDefault().post(EventCenter(2049))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        LogUtils.d("recv EventLiveRoomStartEnd bizcode = ${event.bizCode}")
        // Only type 2 with status 1 for this room ends the live view. All other start/end events
        // are ignored.
        if (event.type == 2 && event.status == 1 && TextUtils.equals(
                event.bizCode,
                liveListEntity?.bizCode
            )
        ) {
            //结束直播
            EventBus.getDefault().post(EventCenter(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW))
            // Guarding on an existing LiveRoomEndFragment keeps repeated end events from stacking
            // end pages.
            if (mActivity.findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
                if (mActivity is LiveRoomAudienceActivity) {
                    (mActivity as LiveRoomAudienceActivity).clearAnimationViews()
                }
                val fragment: Fragment = LiveRoomEndFragment()
                val bundle = Bundle()
                bundle.putString("key_bizCode", liveListEntity?.bizCode)
                bundle.putInt("key_role", LiveRole.AUDIENCE.code)
                bundle.putInt("from_source", 1)
                fragment.arguments = bundle
                mActivity.replaceFragment(R.id.content, fragment)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomMic) {
        LogUtils.d("recv EventLiveRoomMic CoverSwitch $event.toString()")
        if (!TextUtils.equals(
                event.bizCode,
                liveListEntity?.bizCode
            )
        ) {
            return
        }
        // Only a type 1 event for the current user switches pages. A self event of any other type
        // changes nothing except the optional message below.
        if (event.userid == User.get().userId) {
            if (event.type == 1) {
                var delay = 0L
                // While a seat reservation is waiting, the switch is delayed 1500 ms and a close
                // event is posted first.
                if (SitWaitManager.getInstance().isWaiting()) {
                    delay = 1500L
                    EventBus.getDefault().post(EventSitWaitingClose())
                }

                disposables.add(
                    Flowable.timer(delay, TimeUnit.MILLISECONDS)
                        .subscribeOn(IoScheduler.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { switchToHostPage(event) }
                )

            }

        } else {
            // For another user's mic change, any pending refresh is cancelled and a new one is
            // scheduled 3000 ms later.
            LogUtils.d("recv EventLiveRoomMic CoverSwitch 延迟3s")
            if (delayDisposable != null && !delayDisposable!!.isDisposed) {
                delayDisposable?.dispose()
            }
            delayDisposable = liveRoomVM.refreshRoomInfo(liveListEntity?.bizCode, 3000)
        }
        // Runs after either branch, so the chat message is posted whether or not this user changed
        // seat.
        if (event.isNeedConstrustMsg) {
            liveRoomVM.liveMsg.postValue(
                LiveMsgEntity.createMsg(
                    event,
                    4
                )
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomMute) {
        if (!TextUtils.equals(
                event.bizCode,
                liveListEntity?.bizCode
            )
        ) {
            return
        }
        // Mute events for this room become chat messages through the VM.
        liveRoomVM.liveMsg.postValue(LiveMsgEntity.createMsg(event))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomAudioOnOff) {
        if (!TextUtils.equals(
                event.bizCode,
                liveListEntity?.bizCode
            )
        ) {
            return
        }
        seatWindowManager?.onAudioOnOff(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomCoverSwitch) {
        LogUtils.d("EventLiveRoomCoverSwitch recv $event")
        if (!TextUtils.equals(
                event.bizCode,
                liveListEntity?.bizCode
            )
        ) {
            return
        }

        // Counts 0 when no seat manager exists.
        val windowCount = seatWindowManager?.getWindowCount() ?: 0
        LogUtils.d("EventLiveRoomCoverSwitch windowCount = $windowCount")
        if (windowCount <= 1) {
            ZegoLiveRoom.run {
            }
        }

        seatWindowManager?.onCoverSwitch(event)
        binding.noFaceView.visibility = View.GONE
        // This refresh goes into disposables, not delayDisposable, so mic events do not cancel it.
        disposables.add(
            liveRoomVM.refreshRoomInfo(liveListEntity?.bizCode, 2000)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomCameraOnOff) {
        if (!TextUtils.equals(
                event.bizCode,
                liveListEntity?.bizCode
            )
        ) {
            return
        }

        seatWindowManager?.onCameraOnOff(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomSpeaking) {
        if (!TextUtils.equals(
                event.bizCode,
                liveListEntity?.bizCode
            )
        ) {
            return
        }

        seatWindowManager?.onSpeaking(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatMsgGiftEntity.Body) {
        LogUtils.d("recv EventLiveRoom code = ${event.giftName}, type = ${event.type}")

        // Gifts are filtered for the audience role and the single flag before any seat lookup.
        if (EventFilter.shouldIgnore(LiveRole.AUDIENCE.code, event.isSingle)) {
            return
        }

        if (!event.isGiftSvgSwitch()) {
            return
        }

        seatWindowManager?.let {
            val fromIndex = it.indexOf(event.from)
            val toIndex = it.indexOf(event.to)
            // An animation needs the recipient to be seated. An unseated sender leaves fromAvatar
            // null.
            if (toIndex >= 0) {
                val toAvatar = it.getSeatView(toIndex)
                var fromAvatar: View? = null
                if (fromIndex >= 0) {
                    fromAvatar = it.getSeatView(fromIndex)
                }

                if (event.getGiftCount() > 1) {
                    val giftCount = event.getGiftCount()
                    // Repeats are capped by config "m2174", defaulting to "5". Example: 12 gifts
                    // with the cap at 5 give loopTimes 5.
                    val maxLoopTimes = ConfigManager.getInstance().getString("m2174", "5").toInt()
                    val loopTimes: Long = (if (giftCount > maxLoopTimes) maxLoopTimes else giftCount).toLong()

                    // Emits loopTimes ticks, the first immediately and then every 150 ms, each
                    // playing one gift. RxLife ties the chain to this fragment's lifecycle.
                    Observable2.intervalRange(1, loopTimes, 0, 150, TimeUnit.MILLISECONDS)
                        .subscribeOn(IoScheduler.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            binding.seatAnimMask.playGift(
                                fromAvatar,
                                toAvatar,
                                event.giftUrl,
                                event.giftSvg
                            )
                        }
                        .`as`(RxLife.`as`(this))
                        .subscribe()

                } else {
                    binding.seatAnimMask.playGift(
                        fromAvatar,
                        toAvatar,
                        event.giftUrl,
                        event.giftSvg
                    )
                }
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveExpression) {
        // An index of -1 means the sender has no seat; then no expression is played.
        val index = seatWindowManager?.indexOf(event.userid) ?: -1
        if (index >= 0) {
            if (TextUtils.equals(
                    event.bizCode,
                    liveListEntity?.bizCode
                )
            ) {
                val toAvatar = seatWindowManager?.getSeatView(index)

                binding.seatAnimMask.playExpression(
                    toAvatar,
                    event.expressionPicUrl
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveHonorChange) {
        if (!TextUtils.equals(
                event.bizCode,
                liveListEntity?.bizCode
            )
        ) {
            return
        }
        // Honor changes with an empty description are dropped.
        if (TextUtils.isEmpty(event.activityHonorDesc)) {
            return
        }
        seatWindowManager?.onHonorChange(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventNetWorkState) {
        // The pull is retried only when the network comes back on. Going offline does nothing
        // here.
        if (event.isNetWorkOn) {
            binding.videoLayout.retryPull()
        }

    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onClick(v: View?) {

    }


}
