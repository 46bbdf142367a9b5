package com.jalmezo.chat.party.page

import io.reactivex.disposables.CompositeDisposable

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torvenix.common.utils.CMLogger
import com.torvenix.common.utils.CMSharedPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.caltaro.module_games.bucket.view.BucketLuckyGameRoomView
import com.caltaro.module_games.common.view.LocalResGameFragment
import com.caltaro.module_games.h5.GameH5MainFragment
import com.caltaro.module_games.race.view.BucketRaceMainView
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBinding
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.constant.LiveUserMode
import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.expression.viewmodel.ExpressionVM
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class LiveRoomBottomFragment : BaseMvvmFragment(), d4.a_2 {
    companion object {
        fun newInstance(bundle: Bundle): LiveRoomBottomFragment {
            return LiveRoomBottomFragment().apply { arguments = bundle }
        }

    }

    var dialog: BaseDataBindingDialog? = null
    var gameH5Dialog: BaseDataBindingDialog? = null//游戏h5dialog
    var gameDialog: BaseDataBindingDialog? = null//游戏dialog

    var currentTime: Long = 0L
    private var discoverSource: Boolean = false//discover source
    private var roomInfo: LiveRoomBasicInfo? = null
    private var gameOpened: Boolean = false
    private var currentGameType: Int = 0
    private lateinit var mExpressionVM: ExpressionVM
    private var gameRoomBinding: ItemPartyInfoGameRoomBinding? = null
    private var raceMainView: BucketRaceMainView? = null
    private var luckyGameRoomView: BucketLuckyGameRoomView? = null
    private var gamePositionX: Int = 0
    private var gamePositionY: Int = 0
    private lateinit var mBinding: FragmentLiveRoomBottomBinding
    private lateinit var mLiveRoomVM: LiveRoomVM
    private lateinit var mLiveRoomInviteVM: LiveInviteVM
    private lateinit var mRaceGameViewModel: RaceGameViewModel
    private var mBizCode: String? = null
    private var extraTime: Long = 0L
    private var extraCount: Int = 0
    private var optionEnabled: Boolean = false
    private var mRole: Int = LiveRole.AUDIENCE.code
    private var mAdminRole: Int = LiveAdminRole.NONE.code
    private var mRoomId: Long? = 0L
    private var extraText: String = ""
    private var selectedIndex: Int = -1
    private var extraTag: String = ""
    private val compositeDisposable = CompositeDisposable()
    private var userMode: Int = LiveUserMode.LIVE_ROOM_AUDIENCE.code
    private var h5CloseRunnable: Runnable? = null
    private var closeRunnable: Runnable? = null
    /**
     * Held in a field because removing a forever observer needs the exact instance that was
     * registered.
     */
    private val bottomIconObserver = Observer<Any?> { updateBottomIcons() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventOpenGame) {
        ActivityUtils.finishActivity(HalfScreenChametWebActivity :: class.java)
        handleGameType(event.type)
    }

    override fun onPause() {
        super.onPause()

        gameH5Dialog?.let {
            // The H5 dialog is dropped only once the game page reports itself closed, and its
            // pending close task is removed with it.
            if (it is GameH5MainFragment && it.getClosed()) {
                // dismissAllowingStateLoss avoids an IllegalStateException if the state has
                // already been saved.
                gameH5Dialog?.dismissAllowingStateLoss()
                gameH5Dialog = null
                getMHandler().removeCallbacks(h5CloseRunnable)
            }
        }
        gameDialog?.let {
            // Same rule for the local game dialog: only a dismissed game is released here.
            if (it is LocalResGameFragment && it.isDismissed()) {
                gameDialog?.dismissAllowingStateLoss()
                gameDialog = null
                getMHandler().removeCallbacks(closeRunnable)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        // Reacts only to the current user's own free-card events whose from is 1, and only in game
        // rooms.
        if (event.userid == User.get().userId && event.from == 1) {
            if (roomInfo?.isGameRoom() == true) {
                initAdView(roomInfo?.gameType ?: 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // Bundle.getInt returns 0 for a missing key, so the AUDIENCE fallback applies only when
        // there are no arguments at all.
        mRole = arguments?.getInt("key_role") ?: LiveRole.AUDIENCE.code
        mAdminRole = arguments?.getInt("key_admin_role", LiveAdminRole.NONE.code) ?: LiveAdminRole.NONE.code
        // A missing key also reads as 0 here; mRoomId is null only when arguments is null.
        mRoomId = arguments?.getLong("KEY_ROOMID")
        mBizCode = arguments?.getString("key_bizCode")
        // Comparing with true turns null arguments into false.
        discoverSource = arguments?.getBoolean("key_dicover_source") == true
        CMLogger.log("LiveRoomBottomFragment") {
            "mRole=$mRole ,mAdminRole:$mAdminRole , mRoomid= $mRoomId , mBizCode= $mBizCode"
        }
        CMLogger.log("LiveRoomBottomFragment") {
            "mActivity=${mActivity.javaClass.simpleName}"
        }
        mLiveRoomVM = ViewModelProvider(mActivity).get(LiveRoomVM::class.java)
        mLiveRoomInviteVM = ViewModelProvider(mActivity).get(LiveInviteVM::class.java)
        mRaceGameViewModel = ViewModelProvider(mActivity).get(RaceGameViewModel::class.java)
        mExpressionVM = ViewModelProvider(mActivity).get(ExpressionVM::class.java)
        mRaceGameViewModel.setBizCode(mBizCode)
        mRaceGameViewModel.setSceneType(2)
        currentTime = System.currentTimeMillis()
        // observeForever is not tied to any lifecycle, so this observer stays registered even
        // after the view is destroyed, until removeObserver is called with the same instance.
        mLiveRoomVM.roomStateEvent.observeForever(bottomIconObserver)
        // Hosts and room admins get the invite entrance, everyone else only the settings entrance
        if ((mRole != LiveRole.AUDIENCE.code && mRole != LiveRole.GUEST.code) || mAdminRole != LiveAdminRole.NONE.code) {
            mBinding.flInvite.visibility = View.VISIBLE
            mBinding.vcSetting.visibility = View.VISIBLE
            userMode = LiveUserMode.LIVE_ROOM_ANCHOR.code
        } else {
            // The settings entrance is visible for both user modes; only the invite entrance
            // differs.
            mBinding.vcSetting.visibility = View.VISIBLE
            mBinding.flInvite.visibility = View.GONE
            userMode = LiveUserMode.LIVE_ROOM_AUDIENCE.code
        }
        mLiveRoomVM.refreshRoomConfig()
        // Only audiences observe and request invite state; guests and hosts skip it.
        if (mRole == LiveRole.AUDIENCE.code) {
            mLiveRoomInviteVM.guestState.observe(viewLifecycleOwner) { setGuest(it) }
            compositeDisposable.a(mLiveRoomInviteVM.requestInviteState(mBizCode))
        }
        observeApplicantsCount()
        mLiveRoomVM.roomBasicInfo.observe(viewLifecycleOwner) { onRoomInfoChanged(it) }
        openOrCloseMic(false)
        bindSceneNewGifts()
        setClickListeners()
    }

    fun resetGameViews(gameType: Int) {
        // The race view is kept only for type 2, while the lucky view is cleared only for type 8.
        if (gameType != 2) {
            raceMainView = null
        }
        if (gameType == 8) {
            luckyGameRoomView = null
        }
    }

    fun updateBottomIcons() {
        if (isBlockMeRoom()) {
            mBinding.vcEdt.setImageResource(com.jalmezo.nim.R.drawable.block_me_icon_message)
            mBinding.vcGift.setImageResource(com.jalmezo.nim.R.drawable.block_me_icon_gift)
            mBinding.ivInvite.setImageResource(com.jalmezo.nim.R.drawable.block_me_host_invete)
            mBinding.vcSetting.setImageResource(com.jalmezo.nim.R.drawable.block_me_bottom_more)
            mBinding.vcClose.setImageResource(com.jalmezo.nim.R.drawable.block_me_close)
        } else {
            mBinding.vcEdt.setImageResource(com.jalmezo.nim.R.drawable.playhouse_icon_message)
            mBinding.vcGift.setImageResource(com.jalmezo.nim.R.drawable.chat_icon_gift)
            mBinding.ivInvite.setImageResource(com.jalmezo.nim.R.drawable.list_host_but_invete)
            mBinding.vcSetting.setImageResource(com.jalmezo.nim.R.drawable.party_bottom_icon_more)
            mBinding.vcClose.setImageResource(com.jalmezo.nim.R.drawable.chat_icon_close)
        }
    }

    /**
     * 绑定游戏直播间的显示界面
     */
    fun setGameRoomView(gameType: Int) {
        // ViewStubProxy clears its stub once inflated, so on later calls this is null and nothing
        // is inflated again.
        val viewStub = mBinding.vsPartyRoomGame.viewStub
        currentGameType = gameType
        // The listener has to be set before inflate(), or bindGameRoomView never runs for this
        // inflation.
        mBinding.vsPartyRoomGame.setOnInflateListener { stub, inflated -> bindGameRoomView(stub, inflated) }
        viewStub?.inflate()

        gameRoomBinding?.vcGift?.setOnClickListener(::onGameGiftClick)
        // Requires the stub to have been inflated and bound; a null gameRoomBinding throws here.
        getRewardBoxManager().bindRoomBinding(gameRoomBinding?.gameViewLiveRewardBox!!)
        gameRoomBinding?.rlSetting?.setOnClickListener(::onSettingClick)

        gameRoomBinding?.ivSwitchBigVideo?.setOnClickListener(OnMultiClickListener {
            EventBus.getDefault().post(EventCenter(2313, 0))
            when (roomInfo?.gameType) {
                8 -> {
                    mLiveRoomVM.luckyBucketBigVideoEvent.value = true
                }

                2 -> {
                    // Type 2 hosts two games; the race view's current game picks which big-video
                    // event is sent.
                    if (getRaceMainView()?.getCurrentGameType() == 2) {
                        mLiveRoomVM.bucketRaceBigVideoEvent.value = true
                    } else {
                        mLiveRoomVM.raceGameBigVideoEvent.value = true
                    }
                    mRaceGameViewModel.refreshRaceGameInfo()
                }

                7 -> {
                    mLiveRoomVM.gameType7BigVideoEvent.value = true
                }
            }

            contentAnimator = AnimatorUtil.alphaAnimator(gameRoomBinding?.root, 400L, false)

            // Disposing the previous timer keeps repeated taps from stacking several hide tasks.
            timerDisposable?.dispose()
            // 执行延迟任务并取消订阅在页面销毁
            val timer = Flowable.timer(400L, TimeUnit.MILLISECONDS)
            timerDisposable = c8.c.g(timer, this@LiveRoomBottomFragment).b {
                gameRoomBinding?.root?.visibility = View.GONE
            }
        })

        gameRoomBinding?.vcClose?.setOnClickListener(::onGameCloseClick)

        if (gameType == 2) {
            // For type 2, the last race game saved in preferences is reopened, falling back to 2
            // when none is stored.
            switchGame(CMSharedPreferences.getInstance().getInt("BUCKET_LAST_RACE_GAME", 2))
        } else {
            switchGame(gameType)
        }
        initAdView(gameType)
    }

    fun setGamePosition(x: Int, y: Int) {
        gamePositionX = x
        gamePositionY = y
    }

    fun setOptionEnabled(enabled: Boolean) {
        optionEnabled = enabled
    }

    fun setRaceMainView(view: BucketRaceMainView?) {
        raceMainView = view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: HaseTaskRewardEntity) {
        // Only the current user's events with hasReward == 1 refresh the red-dot state.
        if (event.userid == User.get().userId && event.hasReward == 1) {
            updateReadPointStatus()
        }
    }
}
