/*
 * Hosts one live room screen and switches it between host mode and audience mode, as chosen by the
 * arguments bundle. It puts child fragments into the container, bottom and info slots and relays
 * callbacks between them: player and line events go to the bottom and info fragments, and host
 * start and PK layout calls go to the prepare fragment. A full-screen no-face mask is shared by
 * several paths. Room-info, PK and line events resize it, face-mask events show it with a
 * countdown, and the stream-ready, room-switch and room-end paths hide it. EventBus handlers react
 * to room-end, anchor-return, incoming-call and heartbeat events, and can end the room, show the
 * end page or hand the screen over to a video call.
 */
package com.jalmezo.chat.singleLive

import com.rxjava.rxlife.life

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.caltaro.renderer.handler.ByteDanceHandler
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveWrapperBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.entity.LiveStartEntity
import com.jalmezo.chat.entity.UpdateBizCodeEvent
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveComeBackEntity
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveOutEntity
import com.jalmezo.commonmodule.entity.IMLiveLineStartEntity
import com.jalmezo.commonmodule.entity.IMLiveLineSuccessEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.ZegoSEIEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveAnchorCameBack
import com.jalmezo.commonmodule.eventbus.EventLiveAnchorPkCameBack
import com.jalmezo.commonmodule.eventbus.EventLiveBGMusic
import com.jalmezo.commonmodule.eventbus.EventLiveHeartException
import com.jalmezo.commonmodule.eventbus.EventLivePkEnded
import com.jalmezo.commonmodule.eventbus.EventLivePkLineStart
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.eventbus.EventLiveSingleNoFaceMask
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkStart
import com.jalmezo.commonmodule.eventbus.EventMutiCallFloatView
import com.jalmezo.commonmodule.manager.CMMValueManager
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.MyBlurTransformation
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.ClearScreenLayout
import com.jalmezo.commonmodule.widget.OnSlideClearListenerImpl
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.bumptech.glide.request.RequestOptions
import io.reactivex.schedulers.Schedulers
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import callback.ChatListener
import callback.LiveCallBack
import callback.LivePlayerCallBack
import listener.LineStatusListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.DiscoverGiftSource
import tracking.GuestTrackIdentity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
/**
 * Implements the callback interfaces of its child fragments, so each child reports back here and
 * the wrapper forwards the call to the sibling that needs it.
 */
class LiveWrapperFragment : BaseMvvmFragment(), View.OnClickListener, LiveCallBack,
    LivePlayerCallBack, ChatListener, LineStatusListener {

    /**
     * Inflated in onCreateView. onDestroy checks isInitialized because it can run when no view was
     * ever created.
     */
    private lateinit var binding: FragmentLiveWrapperBinding

    /**
     * For audiences this comes from liveEntity in parseArguments. For hosts it stays null until
     * onLiveStart stores the started room's code. Countdown, SEI and room-end handlers compare
     * incoming bizCodes against it.
     */
    private var bizCode: String? = null
    /**
     * Compared with LiveRole codes throughout. It stays 0 if the bundle has no key_role.
     */
    private var role: Int = 0
    private var fromSource: Int = 0

    private var discoverSource: Boolean = false

    private var liveSource: Boolean = false

    /**
     * Read back by children through getLivePageSource; it is only ever set from the bundle.
     */
    private var livePageSource: Int = 0

    /**
     * Audience room data. onLoadingFinished swaps in an empty LiveListEntity when it is null, so
     * onStreamPulled always receives an object.
     */
    private var liveEntity: LiveListEntity? = null
    private var infoFragment: LiveInfoFragment? = null
    private var mBottomFragment: LiveBottomFragment? = null
    private var mLivePlayerFragment: LivePlayerFragment? = null
    private var prepareFragment: LivePrepareFragment? = null
    /**
     * Set to true once a host accepts an incoming call. After that, a later room-end event for a
     * single room returns early instead of exiting the live and showing the host end page.
     */
    private var mIsTransform1v1: Boolean = false
    private lateinit var liveVM: LiveVM

    /**
     * Despite its name, this only guards resetLiveStatus so that the live flags are cleared once.
     */
    private var endFragmentAdded = false

    private var isOpen = false
    private var clearState: Int = 0 //1 代表已开屏

    /**
     * -1 means the bundle gave no room type. onSlidingUpView forwards drawer drags only when this
     * is not -1.
     */
    private var mRoomType = -1

    /**
     * Captured once at construction. onViewInit reads fresh values instead.
     */
    private val screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
    private val screenHeight = ScreenUtils.getScreenHeight(Utils.getApp())
    /**
     * Height in px of the single-PK video area, computed in onCreate from the cached screen width.
     */
    private var pkVideoHeight = 0f
    /**
     * Set to false when the room ends or the host leaves. Set back to true on room switch, on
     * anchor return and on line come-back.
     */
    private var requestUserInfo = true

    /**
     * Last offset given to setLineTop. getTopOffset uses it only when it is positive.
     */
    private var mTopOffset = 0

    private var ownerId: Long = 0
    /**
     * Whether the no-face mask should currently show. Written by updateHostCover and the face-mask
     * handler, and read by the 1-second check in onLoadingFinished.
     */
    private var mIsVisibile = false
    /**
     * Active countdown subscription. It is disposed before a new one starts and on room switch, so
     * two countdowns never drive the mask at once.
     */
    private var noFaceDisposable: Disposable? = null
    /**
     * Set when a countdown starts; the elapsed time is reported when the countdown completes.
     */
    private var noFaceStartTime: Long = 0
    private val mTag = "LiveWrapperFragment"
    private var mIsNomal = true

    private var bottomViewCannotSee = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view is built, because onViewCreated branches on the role parsed
        // here.
        parseArguments(arguments)
        liveVM = ViewModelProvider(this).get(LiveVM::class.java)
        // Example: with a 1080 px wide screen this is 1080 * 1.4893616 / 2, about 804.3, which
        // becomes 804 when later cast to Int.
        pkVideoHeight = screenWidth * 1.4893616f / 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_wrapper, container, false)
        binding.click = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A host starts with only the prepare fragment. The bottom and info fragments are added
        // later by showHostFragments once onLiveStart fires.
        if (role == LiveRole.HOST.code) {//主播
            if (prepareFragment == null) {
                prepareFragment = LivePrepareFragment.newInstance(arguments)
                    .setLiveCallBack(this)
                addFragment(R.id.container, prepareFragment!!)
            }
        } else {
            // Each null check keeps a second onViewCreated on this same instance from adding
            // duplicate children.
            if (mLivePlayerFragment == null) {//播放画面
                mLivePlayerFragment = LivePlayerFragment.create(arguments)
                    .setPlayerCallBack(this)
                addFragment(
                    R.id.container,
                    mLivePlayerFragment!!
                )
            }

            if (mBottomFragment == null) {//底部按钮部分
                mBottomFragment = LiveBottomFragment.newInstance(arguments)
                    .setLiveBottomCallBack(this)
                addFragment(R.id.bottomLayout, mBottomFragment!!)
            }

            if (infoFragment == null) {
                infoFragment = LiveInfoFragment.newInstance(arguments)
                    .setLiveInfoCallBack(this)
                addFragment(R.id.infoLayout, infoFragment!!)
            }

            // Hidden until onLoadingFinished reports that the stream is playing.
            binding.bottomLayout.visibility = View.INVISIBLE
            binding.infoLayout.visibility = View.INVISIBLE

            // Cleared again by resetLiveStatus when this fragment is destroyed.
            LiveConfig.getInstance().watching = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized)
            binding.liveLeave.visibility = View.GONE
        // Clears the watching and liveing flags in LiveConfig, once per instance.
        resetLiveStatus()
        LogUtils.v("zkkkk"," 观众上麦 LiveWrapperFragment onDestroy()")
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
    }

    /**
     * Called from onLiveStart. On a repeat start it only re-shows the existing children.
     * bottomViewCannotSee forces the bottom slot to GONE rather than VISIBLE.
     */
    private fun showHostFragments() {
        if (mBottomFragment == null) {
            mBottomFragment = LiveBottomFragment.newInstance(arguments)
                .setLiveBottomCallBack(this)
            addFragment(R.id.bottomLayout, mBottomFragment!!)
        } else {
            binding.bottomLayout.visibility = if (bottomViewCannotSee) View.GONE else View.VISIBLE
        }
        if (infoFragment == null) {
            infoFragment = LiveInfoFragment.newInstance(arguments).setLiveInfoCallBack(this)
            addFragment(R.id.infoLayout, infoFragment!!)
        } else {
            binding.infoLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Runs from onCreate and again from onScrollToNext with the next room's bundle, so every field
     * read here is overwritten per room.
     */
    private fun parseArguments(arguments: Bundle?) {
        // setArguments throws IllegalStateException once the fragment is added and its state is
        // saved. That case is swallowed, and the fields below are still read from the passed
        // bundle.
        try {
            setArguments(arguments)
        } catch (e: IllegalStateException) {
        }
        arguments?.let {
            role = it.getInt("key_role")
            isOpen = it.getBoolean("isOpen")
            liveEntity = it.getSerializable("key_obj") as? LiveListEntity
            fromSource = it.getInt("from_source")
            discoverSource = it.getBoolean("key_dicover_source")
            liveSource = it.getBoolean("key_live_source")
            livePageSource = it.getInt("key_live_page_source")
            mRoomType = it.getInt("key_room_type", -1)

            // Only audiences derive bizCode and ownerId here. The code is written back into the
            // same bundle under key_bizCode, so children created from arguments can read it, and
            // it is broadcast with UpdateBizCodeEvent.
            if (role == LiveRole.AUDIENCE.code) {
                bizCode = liveEntity?.bizCode
                ownerId = liveEntity?.ownerId ?: 0
                it.putString("key_bizCode", bizCode)
                EventBus.getDefault().post(UpdateBizCodeEvent(bizCode, ownerId))
            }
        }
    }

    override fun onLineViewsUpdated(viewList: MutableList<View>) {
        setSideIcons(viewList)
    }

    /**
     * Hides the player, marks the bottom bar as in line PK with the given uId, and tells the info
     * fragment the line view has started.
     */
    fun onVideoStreamReady(uId: Long) {
        stopPlayer()
        mBottomFragment?.setLinePkState(true, uId)
        infoFragment?.notifyLineViewStart()
    }

    /**
     * Reveals the bottom and info slots that onViewCreated and onScrollToNext left hidden. Also
     * called from onPkStreamCompleted.
     */
    override fun onLoadingFinished() {
        binding.bottomLayout.visibility = if (bottomViewCannotSee) View.GONE else View.VISIBLE
        binding.infoLayout.visibility = View.VISIBLE
        if(infoFragment!=null ) {
            if (role == LiveRole.AUDIENCE.code) {
                infoFragment?.getLiveInfoBinding()?.connectingView?.visibility = View.GONE
                infoFragment?.getLiveInfoBinding()?.connectingView?.fadeOut()
            }
        }
        //直播拉流成功1s后，查询图片是否显示
        Observable.timer(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe {
                // Runs 1 s later on the main thread and is bound to this fragment's lifecycle by
                // life(this). The mask appears only if the PK-ing view is not visible and
                // mIsVisibile is still true at that moment.
                infoFragment?.let {
                    if (it.getPkingViewBinding()?.livePkingView?.visibility != View.VISIBLE) {
                        if(mIsVisibile) {
                            binding.noFace.visibility = View.VISIBLE
                            binding.noFace.alpha = 1f
                        }
                    }
                }
            }

        if (liveEntity == null) {
            liveEntity = LiveListEntity()
        }
        infoFragment?.onStreamPulled(liveEntity!!)
    }

    override fun updateLineStatus(status: Int) {
        infoFragment?.onLineStatusChanged(status)
    }

    override fun onLineClosed() {
        mBottomFragment?.setLinePkState(false, 0)
    }

    /**
     * startTime is not used. bizCode goes to the prepare fragment and type goes to the bottom bar.
     */
    override fun startLine(startTime: Long, bizCode: String, type: Int) {
        prepareFragment?.startPkLineByBizCode(bizCode)
        mBottomFragment?.setPkLineType(type)
    }

    override fun onPkRoomEnded(mute: Boolean) {
        mLivePlayerFragment?.updatePkVideoLayouts(mute, true)
    }

    /**
     * One offset serves three places: the prepare fragment's single-PK height, the player's line
     * margin, and the stored value that getTopOffset returns for mask placement.
     */
    override fun setLineTop(offset: Int) {
        prepareFragment?.setSinglePkHeight(offset)
        mLivePlayerFragment?.setPkLineMarginTop(offset)
        mTopOffset = offset
    }

    /**
     * Puts the player's video layout back before hiding it, then dismisses every app dialog.
     */
    fun stopPlayer() {
        mLivePlayerFragment?.let {
            it.restoreVideoLayout()
            hideFragment(it)
        }
        AppDialogManage.dismissAllDialogs()
    }

    fun getBottomFragment(): LiveBottomFragment? {
        return mBottomFragment
    }

    fun getTopOffset(): Int {
        // Falls back to 110dp plus the status bar height until setLineTop has stored a
        // positive offset. At density 3 that is 330 px plus the status bar.
        return if (mTopOffset > 0) mTopOffset else SizeUtils.dp2px(110F) + ScreenUtils.getStatusBarHeight(
            Utils.getApp()
        )
    }

    override fun onJoinChannelTimeout() {
        mBottomFragment?.onPkStatusChange(LivePkStatus.DEFAULT.status)
    }

    override fun onPkInfo(entity: LivePkInfoEntity) {
        mLivePlayerFragment?.setPkInfo(entity)
    }

    /**
     * Forwards PK stream URLs and protocol to the player so it can rearrange its windows.
     */
    override fun setPkStream(
        pkId: Int,
        currentPkStreamUrl: String,
        otherPkStreamUrl: String,
        protocol: Int
    ) {
        mLivePlayerFragment?.adjustWindow(pkId, currentPkStreamUrl, otherPkStreamUrl, protocol)
    }

    fun getFromSource(): Int {
        return fromSource
    }

    /**
     * Each view is registered with the root layout as an alpha view. Used here directly and
     * through onLineViewsUpdated.
     */
    override fun setSideIcons(viewArray: MutableList<View>) {
        viewArray.forEach {
            binding.rootView.addAlphaViews(it)
        }
    }

    fun getLivePageSource(): Int {
        return livePageSource
    }

    fun getRoomType(): Int {
        return mRoomType
    }

    /**
     * Treats a finished PK stream like a finished load: the layouts are revealed, then the info
     * fragment plays its PK animation.
     */
    fun onPkStreamCompleted() {
        LogUtils.d(mTag, "zkkk 速配 videoPkStreamCompleted")
        onLoadingFinished()
        infoFragment?.playPkAnimation()
    }

    /**
     * Works on the given fragment's child manager. Dialog children are dismissed, and every other
     * child is hidden in one transaction committed with state loss allowed. Any exception is
     * swallowed, so a failure leaves the children as they were.
     */
    fun hideChildFragments(parentFragment: Fragment) {
        try {
            val parentFm = parentFragment.childFragmentManager
            val ft: FragmentTransaction = parentFm.beginTransaction()
            val fragments: List<Fragment> = parentFm.fragments
            for (fragment in fragments) {
                if (fragment is DialogFragment) {
                    fragment.dismissAllowingStateLoss()
                } else {
                    ft.hide(fragment)
                }
            }
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun onLineSuccess(lineSuccessEntity: IMLiveLineSuccessEntity) {
        prepareFragment?.removeLineSuccess(lineSuccessEntity)
    }

    /**
     * Both the player and the prepare fragment get the stream id; whichever exists for the current
     * role acts on it.
     */
    override fun joinLineRoom(streamId: String) {
        mLivePlayerFragment?.refreshPkMicInfo(streamId)
        prepareFragment?.refreshPkMicInfo(streamId)
    }

    fun isDiscoverSource(): Boolean {
        return discoverSource
    }

    fun isLiveSource(): Boolean {
        return liveSource
    }

    /**
     * Runs at most once per instance because of the endFragmentAdded guard.
     */
    fun resetLiveStatus() {
        if (!endFragmentAdded) {
            LiveConfig.getInstance().watching = false
            LiveConfig.getInstance().liveing = false
            endFragmentAdded = true
        }
    }

    /**
     * Reuses this fragment for the next room in a swipe feed. It does nothing unless the fragment
     * is attached, and it only resets children when the role parsed from the new bundle is
     * audience.
     */
    fun onScrollToNext(arguments: Bundle?) {
        if (isAdded) {
            this.parseArguments(arguments)

            // Any earlier room-end or leave state that set this false is dropped for the new room.
            requestUserInfo = true

            if (role == LiveRole.AUDIENCE.code) {

                mLivePlayerFragment?.let {
                    LogUtils.d("scrollToNext mLivePlayerFragment it.isHidden = " + it.isHidden + ",  visibile = " + it.isVisible + " ")
                    if (it.isHidden) showFragment(it)
                    // Children hidden by showEndFragmentForAudience for the previous room are
                    // shown again before they reset to the new bundle.
                    it.resetLiveState(arguments)
                }

                infoFragment?.let {
                    if (it.isHidden) showFragment(it)

                    binding.liveLeave.visibility = View.GONE
                    // Carries the current clear-screen state into the info fragment's bundle, so
                    // the next room opens in the same state.
                    arguments?.putInt("key_is_clear_scree", clearState)
                    it.switchToNextRoom(arguments)
                    it.hideAnchorLeave()
                }

                mBottomFragment?.let {
                    if (it.isHidden) {
                        showFragment(it)
                    }

                    it.clearState(arguments)
                }

                // An end page left over from the previous room would cover the new stream, so it
                // is hidden, not removed.
                val endFragment = findFragmentByTag2("LiveRoomEndFragment") as LiveRoomEndFragment?
                if (endFragment != null) {
                    LogUtils.d("scrollToNext endFragment hideFragment")
                    hideFragment(endFragment)
                }

                // Info, bottom and mask stay hidden until onLoadingFinished reveals them for
                // the new stream.
                noFaceDisposable?.dispose()
                binding.infoLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.noFace.visibility = View.GONE
                binding.noFace.alpha = 0f

            }
        }
    }

    /**
     * 1 after a slide clears the screen and 0 after it is restored, as set by the slide listener
     * in onViewInit.
     */
    fun setClearState(state: Int) {
        clearState = state
    }

    /**
     * The view is registered only once the info fragment exists.
     */
    override fun bindPkingView(clearedView: View) {
        if(infoFragment!=null){
            binding.rootView.addAlphaViews(clearedView)
        }

    }

    /**
     * A height of 0 is ignored and the current layout is kept. Only height and top margin change.
     * The cast assumes noFace sits in a FrameLayout.
     */
    fun updateNoFaceLayout(height: Int, topMargin: Int) {
        if (height == 0) {
            return
        }
        val layoutParams =
            binding.noFace.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = height
        layoutParams.setMargins(0, topMargin, 0, 0)
        binding.noFace.layoutParams = layoutParams
    }

    /**
     * The SEI payload is read as UTF-8 JSON. Only code 10008 is handled: its data field is parsed
     * again as an EventLiveBGMusic, and the play state reaches the info fragment only when that
     * bizCode matches this room's.
     */
    override fun onPlayerRecvSEI(uid: String, list: ByteArray) {
        val data = String(list, StandardCharsets.UTF_8)

        if (!TextUtils.isEmpty(data)) {
            var zegoSEIEntity = GsonUtils.fromJson(data, ZegoSEIEntity::class.java)
            if (zegoSEIEntity.code == 10008) {
                var musicState =
                    GsonUtils.fromJson(zegoSEIEntity.data, EventLiveBGMusic::class.java)
                if (musicState != null && musicState.bizCode == bizCode) {
                    infoFragment?.musicPlayingState(musicState.playState.toString())
                }
            }
        }
    }


    /**
     * Flips once per instance, so showEndFragmentForAudience adds a new end page at most once.
     * Later calls reuse the page found by tag.
     */
    private val companionFlag = AtomicBoolean(false)

    /**
     * Locks on this instance. Either a new end page is added or the existing one is shown and
     * given the new bizCode. If the flag is already set but no page is found, neither branch runs
     * and only the teardown below happens.
     */
    @Synchronized
    fun showEndFragmentForAudience(bizCode: String?) {
        val endFragment = findFragmentByTag2("LiveRoomEndFragment") as LiveRoomEndFragment?
        if (endFragment == null && companionFlag.compareAndSet(false, true)) {
            addFragmentWithTag(
                R.id.container,
                LiveRoomEndFragment.newInstance(
                    bizCode,
                    LiveRole.AUDIENCE.code,
                    0
                ),
                "LiveRoomEndFragment"
            )
            LogUtils.d("scrollToNext showEndFragmentForAudience addFragment ")
        } else if (endFragment != null) {
            showFragment(endFragment)
            // A null bizCode becomes an empty string here.
            endFragment.updateBizCode(bizCode.orEmpty())
            LogUtils.d("scrollToNext showEndFragmentForAudience showFragment ")
        }

        // Releases the player's streams before hiding it. Unlike stopPlayer, this does not dismiss
        // dialogs.
        if (mLivePlayerFragment != null) {
            mLivePlayerFragment?.let {
                it.releasePlayers()
                it.restoreVideoLayout()
                hideFragment(it)
            }
        }

        // The info fragment's children are hidden and its member list, messages and resources are
        // cleared, so nothing carries into the next room. onScrollToNext shows it again.
        infoFragment?.let {
            hideChildFragments(it)
            hideFragment(it)
            it.clearMemberList()
            it.resetMessages()
            it.releaseResources()
        }

        mBottomFragment?.let {
            hideChildFragments(it)
            hideFragment(it)
        }

        binding.noFace.visibility = View.GONE
        binding.noFace.alpha = 0f

        EventBus.getDefault().post(EventMutiCallFloatView())
    }

    override fun setLineStatus(status: Int) {
        infoFragment?.onLineStatusChanged(status)
    }

    override fun refreshLineInfo(bizCode: String?) {
        bizCode?.let { mLivePlayerFragment?.dispatchBizCode(it) }
    }

    /**
     * Reuses setLinePkState with a start time as the second value, where onVideoStreamReady passes
     * a uId.
     */
    fun onLinePkStart(mLinePkStartTime: Long) {
        mBottomFragment?.setLinePkState(true, mLinePkStartTime)
    }

    /**
     * Turns this screen into host mode for the started room. The bundle is rewritten with role
     * HOST, bizCode and the earn flag before showHostFragments creates children from it. If
     * arguments is null, bizCode stays unset.
     */
    override fun onLiveStart(mLiveStartEntity: LiveStartEntity) {
        arguments?.let {
            it.putInt("key_role", LiveRole.HOST.code)
            it.putString("key_bizCode", mLiveStartEntity.bizCode)
            it.putInt("key_isNotEarnWoman", mLiveStartEntity.getIsNotEarnWoman())
            bizCode = mLiveStartEntity.bizCode
        }
        LiveConfig.getInstance().liveing = true
        showHostFragments()
    }

    /**
     * The cover is always loaded blurred with radius 25 and a 10% thumbnail. The mask itself
     * changes right away only for audiences whose bottom bar is already visible; otherwise
     * mIsVisibile is left for the delayed check in onLoadingFinished.
     */
    override fun updateHostCover(uImage: String, faceVisibility: Int) {
        mIsVisibile = faceVisibility == 0
        val bb: MyBlurTransformation = MyBlurTransformation(25)
        val options = RequestOptions.bitmapTransform(bb)
        Glide.with(this).asBitmap().load(uImage).apply(options).thumbnail(0.1f)
            .into(binding.imageNoFace)
        if (binding.bottomLayout.visibility == View.VISIBLE && role == LiveRole.AUDIENCE.code) {
            binding.noFace.visibility = if (faceVisibility == 0) View.VISIBLE else View.GONE
            binding.noFace.alpha = if (faceVisibility == 0) 1f else 0f
            binding.noFaceText.text = getString(R.string.the_hostess_left_temporarily)
        }
    }

    /**
     * Besides updating the bottom bar's PK data, this picks one of three mask layouts. In a line
     * PK: height screenWidth*280/375 in integer math (1080 px gives 806) at getTopOffset. In a
     * single PK (pkId > 0): pkVideoHeight at the prepare fragment's PK height, or at 63dp plus the
     * status bar when that is 0. With no PK: the full screen plus status and navigation bars, at
     * top 0.
     */
    override fun onRoomBasicInfo(infoEntity: LiveRoomBasicInfo) {
        getBottomFragment()?.updatePkType(
            infoEntity.isLinePk,
            infoEntity.showLinePk,
            infoEntity.pkButtonStatus
        )
        mBottomFragment?.setTimestamp(infoEntity.pkId)
        mBottomFragment?.setLineId(infoEntity.lineId)
        mBottomFragment?.setPkLineType(infoEntity.isLinePk)
        if (infoEntity.isLinePk > 0) {
            updateNoFaceLayout((screenWidth * 280) / 375, getTopOffset())
        } else {
            if (infoEntity.pkId > 0) {
                if ((prepareFragment?.getSinglePkHeight() ?: 0) > 0) {
                    updateNoFaceLayout(pkVideoHeight.toInt(), prepareFragment?.getSinglePkHeight() ?: 0)
                } else {
                    updateNoFaceLayout(
                        pkVideoHeight.toInt(),
                        SizeUtils.dp2px(63f) + ScreenUtils.getStatusBarHeight(Utils.getApp())
                    )
                }
            } else {
                updateNoFaceLayout(
                    screenHeight + ScreenUtils.getStatusBarHeight(Utils.getApp()) + ScreenUtils.getNavigationBarHeight(
                        Utils.getApp()
                    ), 0
                )
            }
        }
    }

    /**
     * Dispatches generic EventCenter messages by code. Each cast assumes the sender attached the
     * matching data type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uonUserEvent(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            EventConstant.MSG_FACE_RECOGNITION_COUNT_DOWN -> {
                // The face countdown arrives without a user, so the current user's id and picture
                // are filled in and it is routed to the typed face-mask handler. That handler
                // accepts it only if it passes its own role filter.
                val singleNoFaceMask = eventCenter.data as EventLiveSingleNoFaceMask
                singleNoFaceMask.userid = User.get().me.userId
                singleNoFaceMask.userPic = User.get().me.userPic
                onUserEvent(singleNoFaceMask)
            }
            EventConstant.SWITCH_ROOM_CLEAR_SCREEN_MODE -> {
                val state = eventCenter.data as ClearScreenLayout.OnState?
                binding.rootView.setIfOpenClear(state == ClearScreenLayout.OnState.OPEN)
                infoFragment?.let {
                    it.getLiveInfoBinding()?.adBannerView?.setIsClick(state == ClearScreenLayout.OnState.OPEN)
                }
            }
            EventConstant.LIVE_LINE_ADD_NEW -> {
                // A null payload returns without changing the layout.
                val entity = eventCenter.data as IMLiveLineStartEntity? ?: return
                if (LiveUtils.isSingleHost(LiveRole.HOST.code, entity.isSingle)) {
                    return
                }
                updateNoFaceLayout((screenWidth * 280) / 375, getTopOffset())
            }
            // Acts only when the line is closed. A host of a single room then gets the full-screen
            // mask layout, and roomStatus 2 shows the leave view, which itself acts only for
            // audiences.
            EventConstant.LIVE_LINE_LEAVE_OUT -> {
                val entity = eventCenter.data as IMLiveLineLeaveOutEntity? ?: return
                if (entity.isCloseLine == 1) {
                    if (role == LiveRole.HOST.code && entity.isSingle) {
                        updateNoFaceLayout(
                            screenHeight + ScreenUtils.getStatusBarHeight(
                                Utils.getApp()
                            ) + ScreenUtils.getNavigationBarHeight(Utils.getApp()), 0
                        )
                    }

                    if (entity.roomStatus == 2) {
                        showLeaveView()
                    }
                }
            }
            EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG -> {
                activity?.finish()
            }
        }
    }

    /**
     * Stops the player's video first, so the leave view shows over a still stream.
     */
    override fun startRetainCountDown(mPkId: Long) {
        mLivePlayerFragment?.stopVideo()
        showLeaveView()
    }

    /**
     * Only audiences see the leave view. Its callback keeps the info fragment's anchor-leave state
     * in sync: true shows it, false hides it.
     */
    fun showLeaveView() {
        if (role == LiveRole.AUDIENCE.code) {
            binding.liveLeave.showLeaveView(
                liveEntity?.ownerPic,
                liveEntity?.ownerId ?: 0,
                mIsNomal
            ) {
                if (it) {
                    infoFragment?.showAnchorLeaveView()
                } else {
                    infoFragment?.hideAnchorLeave()
                }
            }
        }
    }

    /**
     * The bottom fragment's views slide away together with the info views when the screen is
     * cleared to the right.
     */
    override fun onBottomViewCreated() {
        mBottomFragment?.let { fragment ->
            binding.rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT)
            binding.rootView.addClearViews(*fragment.bindingViews)
        }
    }

    override fun onViewInit() {
        val mScreenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
        val mScreenHeight = ScreenUtils.getScreenHeight(Utils.getApp())
        infoFragment?.let { fragment ->
            binding.rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT)
            binding.rootView.addClearViews(*fragment.getRoomViews())
            if (activity is LiveAudienceActivity) {
                binding.rootView.setClickSide(
                    mScreenWidth - ScreenUtils.dp2px(Utils.getApp(), 84f),
                    mScreenWidth - ScreenUtils.dp2px(Utils.getApp(), 12f),
                    mScreenHeight - ScreenUtils.dp2px(Utils.getApp(), 114f),
                    mScreenHeight - ScreenUtils.dp2px(Utils.getApp(), 54f)
                )
            } else if (activity is LiveHostActivity) {
                val bottomH = mScreenHeight - LiveUtils.getBottomOffset()
                val bottomMargin = bottomH - ScreenUtils.dp2px(Utils.getApp(), 54f)
                binding.rootView.setClickSide(
                    mScreenWidth - ScreenUtils.dp2px(Utils.getApp(), 84f),
                    mScreenWidth - ScreenUtils.dp2px(Utils.getApp(), 12f),
                    bottomMargin - ScreenUtils.dp2px(Utils.getApp(), 60f),
                    bottomMargin
                )
            }
        }
        binding.rootView.setOnSlideListener(object : OnSlideClearListenerImpl() {
            // onCleared and onRestored are mirror images. Effects and the global win layout are
            // hidden or shown, the logo alpha goes to 1 or 0, and the clear-screen flag and state
            // become 1 or 0. Errors from the info views are swallowed.
            override fun onCleared() {
                try {
                    setClearState(1)
                    infoFragment?.let {
                        it.getLiveInfoBinding()?.llSpecialEffectsContent?.root?.visibility = View.GONE
                        it.getLiveInfoBinding()?.liveIconLogo?.logoRoot?.alpha = 1f
                        it.getLiveInfoBinding()?.globalWinLayout?.visibility = View.GONE
                        // Only the clear path calls switchRoom on the enter effect manager.
                        it.enterEffectManager.switchRoom()
                        it.setClearScreenFlag(1)
                    }
                } catch (e: Exception) {
                }
            }

            override fun onRestored() {
                try {
                    setClearState(0)
                    infoFragment?.let {
                        it.getLiveInfoBinding()?.llSpecialEffectsContent?.root?.visibility = View.VISIBLE
                        it.getLiveInfoBinding()?.liveIconLogo?.logoRoot?.alpha = 0f
                        it.getLiveInfoBinding()?.globalWinLayout?.visibility = View.VISIBLE
                        it.setClearScreenFlag(0)
                    }
                } catch (e: Exception) {
                }
            }

            override fun onSliding(ratio: Float) {
                infoFragment?.let {
                    // ratio is divided by the screen width to get a 0..1 fade. A 540 px slide on a
                    // 1080 px screen gives alpha 0.5.
                    it.getLiveInfoBinding()?.liveIconLogo?.logoRoot?.alpha =
                        Math.abs(ratio) / ScreenUtils.getScreenWidth(Utils.getApp())
                }
            }

            override fun onSlidingUpView(ratio: Float, isSliding: Boolean) {
                if (activity is LiveAudienceActivity && getRoomType() != -1) {
                    (activity as LiveAudienceActivity).dragDrawer(ratio, isSliding)
                }
            }
        })
    }

    /**
     * Filters before acting. Single-host events are dropped, a host only reacts to its own user
     * id, and any other role only to the current room owner's id. The bizCode must also match this
     * room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: EventLiveSingleNoFaceMask) {
        if (LiveUtils.isSingleHost(role, message.isSingle)) {
            return
        }
        if (role == LiveRole.HOST.code && message.userid != User.get().userId) {
            return
        }
        if (role != LiveRole.HOST.code) {
            if (liveEntity == null || message.userid != liveEntity!!.ownerId) {
                return
            }
        }
        // isAcceptCall == 1 selects the wait countdown; any other value selects the normal live
        // countdown. Both are counts of seconds.
        val noFaceCountdown: Long = if (message.isAcceptCall == 1) {
            CMMValueManager.getFaceMaskCountDownEntity().liveWaitCountDown
        } else {
            CMMValueManager.getFaceMaskCountDownEntity().liveCountDown
        }
        if (TextUtils.equals(message.bizCode, bizCode)) {
            // Any running countdown is cancelled first, so a new event restarts the timer.
            noFaceDisposable?.dispose()
            mIsVisibile = message.type == 1
            if (!mIsVisibile) {
                binding.noFace.visibility = View.GONE
                binding.noFace.alpha = 0f
                binding.noFacePag.stopAnimation()
                binding.noFacePag.gone()
            } else {
                Glide.with(this).asBitmap().load(message.userPic)
                    .apply(RequestOptions.bitmapTransform(MyBlurTransformation(25))).thumbnail(0.1f)
                    .into(binding.imageNoFace)
                noFaceStartTime = System.currentTimeMillis()
                // tick once a second until the countdown ends, then hide the mask and report how long it was shown
                noFaceDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(noFaceCountdown)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        binding.noFace.visibility = View.GONE
                        binding.noFace.alpha = 0f
                        AnalyticsLog.reportNoFaceMaskTime(
                            bizCode,
                            System.currentTimeMillis() - noFaceStartTime
                        )
                    }
                    .life(this)
                    .subscribe {
                        if (binding.noFace.visibility != View.VISIBLE) {
                            binding.noFace.visibility = View.VISIBLE
                            binding.noFace.alpha = 1f
                        }
                        // Only the host runs the PAG animation and the numbered tip. faceCount 0
                        // selects the no-face text over the face-check text.
                        if (role == LiveRole.HOST.code) {
                            val tipRes = if (message.faceCount == 0) R.string.label_no_face_shown_timer
                            else R.string.label_face_check_tip_timer
                            binding.noFacePag.visible()
                            if (!binding.noFacePag.isPlaying) {
                                binding.noFacePag.setSourceAndPlay("live_host_no_face.pag", true)
                            }
                            binding.noFaceText.text =
                                resources.getString(tipRes, noFaceCountdown - it - 1)
                            LogUtils.d("没有人脸倒数计时 " + (noFaceCountdown - it - 1))
                            // On the last tick the host's room is closed with reason 7 and the
                            // message window is asked to close.
                            if (noFaceCountdown - it - 1 == 0L) {
                                EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW))
                                liveVM.closeLiveRoom(bizCode, 7, false)
                                binding.noFacePag.stopAnimation()
                            }
                        } else {
                            binding.noFaceText.text = getString(R.string.the_hostess_left_temporarily)
                        }
                    }
            }
        }
    }

    /**
     * Places the mask over the single-PK video, using the same fallback to 63dp plus the status
     * bar as onRoomBasicInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: EventLiveSinglePkStart) {
        if ((prepareFragment?.getSinglePkHeight() ?: 0) > 0) {
            updateNoFaceLayout(pkVideoHeight.toInt(), prepareFragment?.getSinglePkHeight() ?: 0)
        } else {
            updateNoFaceLayout(
                pkVideoHeight.toInt(),
                SizeUtils.dp2px(63f) + ScreenUtils.getStatusBarHeight(Utils.getApp())
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: EventLivePkLineStart) {
        if (LiveUtils.isSingleHost(LiveRole.HOST.code, message.isSingle)) {
            return
        }
        updateNoFaceLayout((screenWidth * 280) / 375, getTopOffset())
    }

    /**
     * Restores the full-screen mask layout only when there is no follow-up PK id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLivePkEnded: EventLivePkEnded) {
        if (eventLivePkEnded.newPkId <= 0) {
            updateNoFaceLayout(
                screenHeight + ScreenUtils.getStatusBarHeight(Utils.getApp()) + ScreenUtils.getNavigationBarHeight(
                    Utils.getApp()
                ), 0
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: IMLiveLineLeaveComeBackEntity) {
        mLivePlayerFragment?.setPkLineStarted(entity.userid)
        requestUserInfo = true
    }

    /**
     * Handles room-end and cover messages. It ignores non-single messages with oldUserCloseFlag 1
     * and single-host cases, and acts only on type 2 for this room's bizCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: EventLiveRoomStartEnd) {
        LogUtils.v("结束页： 收到im的消息recv EventLiveRoomStartEnd ")

        if (!message.isSingle && message.oldUserCloseFlag == 1) return

        if (LiveUtils.isSingleHost(role, message.isSingle)) {
            return
        }

        if (message.type == 2 && TextUtils.equals(message.bizCode, bizCode)) {
            // Status 1 ends the room. A host of a single room who has not switched to a call exits
            // the live and shows the host end page. Everyone else gets the audience end page. An
            // early return for a call-transformed host also skips the close-window broadcast.
            if (message.type == 2 && message.status == 1) {
                binding.noFace.visibility = View.GONE
                binding.noFace.alpha = 0f
                LogUtils.d(
                    mTag,
                    "跳转到结束页面 recv EventLiveRoomStartEnd role= " + role + " ，mIsTransform1v1= " + mIsTransform1v1
                )
                requestUserInfo = false
                if (role == LiveRole.HOST.code && message.isSingle) {
                    if (mIsTransform1v1) {
                        return
                    }
                    prepareFragment?.exitLive()
                    if (mActivity is LiveHostActivity) {
                        (mActivity as LiveHostActivity).showRoomEndFragment(
                            bizCode,
                            LiveRole.HOST.code
                        )
                    }
                } else {
                    LogUtils.d("观众上麦 showEndFragmentForAudience showFragment start wrapperFragment ")
                    AppDialogManage.dismissAllDialogs()
                    binding.liveLeave.visibility = View.GONE
                    infoFragment?.hideAnchorLeave()

                    showEndFragmentForAudience(bizCode)
                }
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW))
            } else if (message.type == 2 && (message.status == 2 || message.status == 3)) {
                if ((role == LiveRole.AUDIENCE.code || role == LiveRole.GUEST.code) && !message.isSingle) {
                    // Dialogs are dismissed for coverType 1 or 2, and for 3 only when the message
                    // concerns the owner of the room being watched.
                    if ((liveEntity != null && liveEntity!!.ownerId == message.userId && message.coverType == 3) || message.coverType == 1 || message.coverType == 2) {
                        AppDialogManage.dismissAllDialogs()
                        requestUserInfo = false
                    }

                    when (message.coverType) {
                        1 -> {
                            showLeaveView()
                        }
                        2 -> {
                            // The first argument says whether the message's room is the one being
                            // watched; roomId defaults to 0 when liveEntity is null.
                            mLivePlayerFragment?.updatePkVideo((liveEntity?.roomId ?: 0) == message.roomId, true)
                        }
                        3 -> {
                            mLivePlayerFragment?.setPkLineLining(message.userId)
                        }
                    }
                } else {
                    if (message.isSingle) {
                        if (message.coverType == 2) {
                            prepareFragment?.let {
                                it.updateRemoteTexture(message.ownerPic, true)
                                it.setCallingCover(false)
                            }
                        } else {
                            prepareFragment?.let { it.updateLayoutByUserId(message.userId, message.ownerPic, true) }
                        }
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: EventLiveAnchorCameBack) {
        LogUtils.d("recv EventLiveAnchorLeaveOrEnter")
        // Only this room's audience or guest clear the anchor-leave state. The leave view is
        // hidden whatever the bizCode.
        if (TextUtils.equals(bizCode, message.bizCode)) {
            if (role == LiveRole.AUDIENCE.code || role == LiveRole.GUEST.code) {
                infoFragment?.hideAnchorLeave()
                requestUserInfo = true
            }
        }
        binding.liveLeave.visibility = View.GONE

        if (role == LiveRole.AUDIENCE.code) {
            mLivePlayerFragment?.onAnchorCameBack(message, false)
        }
    }

    /**
     * For audiences in a multi room, the PK is resumed for this room. For other roles in a single
     * room, the remote cover is reset unless the event concerns the current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: EventLiveAnchorPkCameBack) {
        LogUtils.d("recv EventLiveAnchorLeaveOrEnter")
        if (TextUtils.equals(bizCode, message.bizCode)) {
            if (role == LiveRole.AUDIENCE.code) {
                if (!message.isSingle) {
                    AppDialogManage.dismissAllDialogs()
                    requestUserInfo = true

                    mLivePlayerFragment?.let {
                        it.resumePk()
                        it.updatePkVideo((liveEntity?.roomId ?: 0) == message.roomId, false)
                    }
                }
            } else {
                if (message.isSingle) {
                    if (message.userid == User.get().userId) return
                    prepareFragment?.let {
                        it.updateRemoteTexture("", false)
                        it.setCallingCover(false)
                    }
                }
            }
        }
    }

    /**
     * Ignored while a VideoChatAcceptedFragment is already in the activity, so a second call
     * cannot stack a second call page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: EventLiveReceCall) {
        if (mActivity.supportFragmentManager.findFragmentByTag("VideoChatAcceptedFragment") is VideoChatAcceptedFragment) {
            return
        }
        CommonDialogManage.showCallReceiveDialog(
            mActivity,
            message.eventAvInfo,
            message.isSimultaneousCall
        ) { avInfo, isSimultaneouslyDial ->
            AppDialogManage.dismissAllDialogs()
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW))
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.VIDEO_CHAT_CLOSE_LIVE_DIALOG))
            // finish every activity listed before the first live room activity
            val tops = ActivityUtils.getActivityList()
            // indexOfFirst gives -1 when no live activity is listed, and then no index is below
            // it, so nothing is finished.
            val i = tops.indexOfFirst { it is LiveHostActivity || it is LiveAudienceActivity }
            tops.forEachIndexed { index, activityClass ->
                if (index < i) {
                    activityClass.finish()
                }
            }
            // Stored on the activity intent so it is there for whoever reads the intent later.
            activity?.intent?.putExtra("isSimultaneouslyDial", isSimultaneouslyDial)
            if (role == LiveRole.HOST.code) {
                // Marks the host as having switched to a call, which makes a later room-end event
                // skip exitLive and the host end page.
                mIsTransform1v1 = true
                avInfo.source = 2
                // While a PK is running, the host's own picture is shown as the remote cover with
                // the calling cover on.
                if (prepareFragment != null && prepareFragment!!.getPkId() > 0) {
                    val uImage = User.get().me.userPic
                    prepareFragment!!.updateRemoteTexture(uImage, true)
                    prepareFragment!!.setCallingCover(true)
                }
                // The close reason depends on the activity type: 2 for the host activity, 8 for
                // the audience activity.
                if (mActivity is LiveHostActivity) {
                    liveVM.closeLiveRoom(bizCode, 2, false)
                } else if (mActivity is LiveAudienceActivity) {
                    liveVM.closeLiveRoom(bizCode, 8, false)
                }
                prepareFragment?.releaseStreams()
                // Detaches the prepare fragment's listener from the ByteDance handler, since the
                // live stream is being released.
                ByteDanceHandler.getInstance().updateListener(prepareFragment?.getLogTag(), null)

                val videoAcceptedFragment =
                    VideoChatAcceptedFragment.newInstance(avInfo, bizCode, role, 2)
                if (mActivity is LiveHostActivity) {
                    (mActivity as LiveHostActivity).addFragment(android.R.id.content, videoAcceptedFragment)
                } else if (mActivity is LiveAudienceActivity) {
                    (mActivity as LiveAudienceActivity).addFragment(R.id.content, videoAcceptedFragment)
                    (mActivity as? LiveAudienceActivity)?.setScrollEnabled(false)
                }
                // The media player is stopped and the camera disabled after the call page is
                // added.
                ZegoEngine.getInstance().getMediaPlayer().stop()
                ZegoEngine.getInstance().enableCamera(false)
            } else {
                // Audience branch: the tracking values are empty unless the room was opened from
                // discover. A live source uses its own request id as the guest type instead.
                avInfo.source = 3
                var liveRoomSource = ""
                var goldBuySource = ""
                if (isDiscoverSource()) {
                    liveRoomSource =
                        DiscoverGiftSource.getScene()
                    goldBuySource =
                        DiscoverGiftSource.getRequestID()
                }
                var guestType =
                    if (isLiveSource()) GuestTrackIdentity.getRequestID() else goldBuySource
                liveVM.leaveLiveRoom(
                    bizCode,
                    6,
                    false,
                    guestType,
                    liveRoomSource
                )
                // The audience leaves the room with reason 6, the info fragment is notified, and
                // the call page is added with scrolling turned off.
                infoFragment?.notifyLineViewStart()
                ByteDanceHandler.getInstance().updateListener(prepareFragment?.getLogTag(), null)

                val videoAcceptedFragment =
                    VideoChatAcceptedFragment.newInstance(avInfo)
                mActivity.addFragment(R.id.content, videoAcceptedFragment)
                (mActivity as? LiveAudienceActivity)?.setScrollEnabled(false)
            }
        }
    }

    /**
     * Heartbeat failure: a host exits the live, an audience restores the player layout, and the
     * activity is finished either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: EventLiveHeartException) {
        if (role == LiveRole.HOST.code)
            prepareFragment?.exitLive()
        else
            mLivePlayerFragment?.let {
                it.restoreVideoLayout()
            }
        activity?.finish()
    }

    companion object {
        /**
         * Only stores the bundle. onCreate parses it, and onScrollToNext can later replace it.
         */
        fun newInstance(arguments: Bundle?): LiveWrapperFragment {
            val fragment = LiveWrapperFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

}
