package com.jalmezo.chat.party.page

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import callback.LiveStartCallBack
import canvas.VideoCanvas
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveRoomHostBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.entity.LiveStartEntity
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.videochat.utils.ReportUploadUtils
import com.jalmezo.videochat.zegobase.ZegoEngine
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * The party room page of its host and of a guest on a seat. The host first sees the prepare page;
 * once the room is open (the view model's start result) or a guest's seat is known, the info and
 * bottom pages are added and the user publishes in the room.
 */
class LiveRoomHostFragment : BaseMvvmFragment() {

    companion object {
        /** True from the room's start until the page is destroyed. */
        private var hostLive = false

        @JvmStatic
        fun isHostLive() = hostLive

        fun newInstance(bundle: Bundle): LiveRoomHostFragment {
            val fragment = LiveRoomHostFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun bindVideoCanvasOf(fragment: LiveRoomHostFragment, canvas: VideoCanvas, micType: Int) =
            fragment.bindVideoCanvas(canvas, micType)

        fun isFragmentResumed(fragment: LiveRoomHostFragment) = fragment.resumed

        fun setNeedFetchRequest(fragment: LiveRoomHostFragment, need: Boolean) {
            fragment.needFetchRequest = need
        }

        fun applyStartEntityOf(fragment: LiveRoomHostFragment, entity: LiveStartEntity) =
            fragment.applyStartEntity(entity)

        fun getBizCode(fragment: LiveRoomHostFragment) = fragment.bizCode

        fun getRole(fragment: LiveRoomHostFragment) = fragment.role

        fun isBlockMeRoomOf(fragment: LiveRoomHostFragment) = fragment.gameType == 15

        fun getRoomId(fragment: LiveRoomHostFragment) = fragment.roomId

        fun setPendingSeatCount(fragment: LiveRoomHostFragment, count: Int) {
            fragment.pendingSeatCount = count
        }

        fun getInfoFragment(fragment: LiveRoomHostFragment) = fragment.infoFragment
    }

    lateinit var binding: FragmentLiveRoomHostBinding
    private lateinit var viewModel: LiveRoomVM

    private var role = LiveRole.HOST.code
    private var bizCode = ""
    private var roomId = 0L
    private var yxRoomId = 0L
    private var gameType = 0
    private var pullUrl: String? = null
    private var ownerPic: String? = null
    private var resumed = false
    private var needFetchRequest = false
    /** 1 while the screen is cleared by a slide, 0 when it is restored. */
    private var pendingSeatCount = 0
    /** Set once the user takes a 1v1 call, so the end and mic-off events that follow change no page. */
    private var transformed1v1 = false

    private var infoFragment: LiveRoomInfoFragment? = null
    private var bottomFragment: LiveRoomBottomFragment? = null
    private var prepareFragment: LiveRoomPrepareFragment? = null
    private var startLiveCallBack: LiveStartCallBack? = null
    private val disposables = CompositeDisposable()

    fun setStartLiveCallBack(callBack: LiveStartCallBack) {
        startLiveCallBack = callBack
    }

    override fun regEvent(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(mActivity)[LiveRoomVM::class.java]
        arguments?.let {
            role = it.getInt("key_role", LiveRole.HOST.code)
            bizCode = it.getString("key_bizCode") ?: ""
            roomId = it.getLong("KEY_ROOMID")
            yxRoomId = it.getLong("key_yxRoomId")
            gameType = it.getInt("key_game_type")
            pullUrl = it.getString("key_pullurl")
            ownerPic = it.getString("key_owner_pic")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_host, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootView.setOnSlideListener(LiveRoomSlideClearListener(this))
        // The start result of the prepare page's request.
        viewModel.imageSavedData.observe(viewLifecycleOwner) {
            if (it is LiveStartEntity) applyStartEntity(it)
        }
        viewModel.mLivePositionData.observe(viewLifecycleOwner) { refreshSeats(it) }
        viewModel.screenShotData.observe(viewLifecycleOwner) {
            ReportUploadUtils.uploadLiveScreenshot(2, roomId, ScreenShotErrorReporter(this))
        }
        if (role == LiveRole.HOST.code) {
            prepareFragment = findFragmentByClass(LiveRoomPrepareFragment::class.java)
            if (prepareFragment == null) {
                prepareFragment = LiveRoomPrepareFragment.newInstance(arguments)
                addFragment(R.id.infoLayout, prepareFragment!!)
            }
        } else {
            // A guest enters with the mic event: its seat info decides the camera, then the room starts.
            viewModel.singleUserInfoData.observe(viewLifecycleOwner) { info ->
                disposables.add(Flowable.timer(0L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { LoadDataMicCallback(this, info).invoke(it) })
            }
            viewModel.getSingleUserPositionInfo(bizCode)
        }
    }

    /**
     * The room is open: the prepare page is hidden, the info and bottom pages get the room's
     * arguments and the user publishes in the room.
     */
    private fun applyStartEntity(entity: LiveStartEntity) {
        bizCode = entity.bizCode
        roomId = entity.roomId
        yxRoomId = entity.yxRoomId
        if (role == LiveRole.HOST.code) gameType = entity.gameType
        val args = arguments ?: Bundle()
        args.putLong("KEY_ROOMID", roomId)
        args.putLong("key_yxRoomId", yxRoomId)
        args.putString("key_bizCode", bizCode)
        args.putString("key_pushUrl", entity.pushUrl)
        args.putString("KEY_AuditURL", entity.authPushUrl)
        args.putInt("key_game_type", gameType)
        args.putInt("key_video_layout_type", entity.layoutType)
        prepareFragment?.let { hideFragment(it) }
        infoFragment = findFragmentByClass(LiveRoomInfoFragment::class.java)
        if (infoFragment == null) {
            infoFragment = LiveRoomInfoFragment.newInstance(args)
            addFragment(R.id.infoLayout, infoFragment!!)
        }
        bottomFragment = findFragmentByClass(LiveRoomBottomFragment::class.java)
        if (bottomFragment == null) {
            bottomFragment = LiveRoomBottomFragment.newInstance(args)
            addFragment(R.id.bottomLayout, bottomFragment!!)
        }
        ZegoEngine.getInstance().joinRoom(bizCode)
        ZegoEngine.getInstance().startPublishing()
        NiMHeartLiveRoomManager.sendHeartLoop(if (role == LiveRole.HOST.code) 403 else 404, bizCode, User.get().userId)
        hostLive = true
        startLiveCallBack?.onRoleChanged(role)
        viewModel.fetchPositionInfo(bizCode, 0L)
        if (role == LiveRole.HOST.code) viewModel.getScreenShotConfig(2)
    }

    /** The user's own camera shows in its own seat; another user's stream is played there when it has a video mic. */
    private fun bindVideoCanvas(canvas: VideoCanvas, micType: Int) {
        if (canvas.uid == User.get().userId) {
            ZegoEngine.getInstance().setupLocalVideo(canvas)
        } else if (micType == 1) {
            ZegoEngine.getInstance().setRemoteVideoCanvas(canvas)
        }
    }

    private fun refreshSeats(list: List<LiveRoomPositionInfo>?) {
        if (list.isNullOrEmpty()) return
        if (gameType == 15) {
            binding.llBlockMeContent.onPositionsLoaded(list)
        } else {
            binding.container.viewPartyVideoLayout.setPartyTextureForItem(list.toMutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // A seat change that came while paused is fetched once now.
        if (needFetchRequest) {
            needFetchRequest = false
            viewModel.fetchPositionInfo(bizCode, 0L)
        }
    }

    override fun onStop() {
        super.onStop()
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        hostLive = false
        disposables.dispose()
        NiMHeartLiveRoomManager.stopSendHeart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomMic) {
        if (!TextUtils.equals(event.bizCode, bizCode)) return
        if (event.userid == User.get().userId && event.type == 2) {
            // Taken off the mic: endCode 5 keeps the page, 6 closes the room, any other goes back to the audience page.
            if (transformed1v1 || event.endCode == 5) return
            if (event.endCode == 6) {
                mActivity.finish()
                return
            }
            if (mActivity.findFragmentByClass(LiveRoomAudienceFragment::class.java) == null) {
                val entity = LiveListEntity()
                entity.bizCode = bizCode
                entity.roomId = roomId
                entity.pullUrl = pullUrl
                entity.yxRoomId = yxRoomId
                entity.ownerPic = ownerPic
                entity.bizGameType = gameType
                val audienceFragment = LiveRoomAudienceFragment.newInstance(entity, 1, 0)
                if (mActivity is LiveRoomHostActivity) {
                    mActivity.replaceFragment(android.R.id.content, audienceFragment)
                } else {
                    mActivity.replaceFragment(R.id.content, audienceFragment)
                    (mActivity as LiveRoomAudienceActivity).setScrollEnabled(true)
                }
            }
            return
        }
        // Another seat changed: the seats' canvases are bound after the change settles, and the
        // seats are fetched now or, while paused, on resume.
        val delay = if (role == LiveRole.GUEST.code) 1000L else 0L
        val callback: (Long) -> Unit =
            if (gameType == 15) BlockMeMicConfigCallback(event, this) else SixLiveMixCallback(event, this)
        disposables.add(Flowable.timer(delay, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback(it) })
        if (resumed) viewModel.fetchPositionInfo(bizCode, delay)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomCameraOnOff) {
        if (gameType == 15) {
            binding.llBlockMeContent.onCameraOnOff(event)
        } else {
            binding.container.viewPartyVideoLayout.onCameraOnOff(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        // Type 2 ends this room: the end page replaces the room once.
        if (event.type != 2 || !TextUtils.equals(event.bizCode, bizCode) || transformed1v1) return
        if (mActivity.findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
            val container = if (mActivity is LiveRoomHostActivity) android.R.id.content else R.id.content
            mActivity.replaceFragment(container, LiveRoomEndFragment.newInstance(bizCode, role, 1))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        CommonDialogManage.showCallReceiveDialog(mActivity, event.eventAvInfo, event.isSimultaneousCall) { eventAvInfo, isSimultaneousCall ->
            transformed1v1 = true
            eventAvInfo.source = 2
            // A guest leaves the room, the host closes it; the call page follows at once.
            if (role == LiveRole.GUEST.code) {
                viewModel.leaveLiveRoom(bizCode, 6, false, "", "")
            } else {
                viewModel.closeLiveRoom(bizCode, 2, false)
            }
            mActivity.intent?.putExtra("isSimultaneouslyDial", isSimultaneousCall)
            disposables.add(Flowable.timer(1L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { UserEventDisposableCallback(eventAvInfo, this).invoke(it) })
        }
    }
}
