package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.FragmentLiveBottomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.singleLive.dialog.LiveLineConnectingDialog
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.constant.LiveUserMode
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveOutEntity
import com.jalmezo.commonmodule.entity.IMLiveLineStartEntity
import com.jalmezo.commonmodule.entity.IMLiveLineSuccessEntity
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserLine
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserPk
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAtHer
import com.jalmezo.commonmodule.eventbus.EventLiveSingleCallableStatus
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkStart
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.util.ActivityUtilsExt
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity
import com.jalmezo.commonmodule.widget.atEditText.AtTextSpan
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult
import com.jalmezo.commonmodule.xdialog.common.entity.OneClickSendGiftInfoEntity
import com.jalmezo.videochat.zegobase.ZegoEngine
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import callback.EventRegister
import listener.DialogActionListener
import listener.DismissListener
import constant.LiveLineDefaults
import ext.gone
import ext.visible
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播底部工具栏 Fragment
 */
class LiveBottomFragment : BaseMvvmFragment(), EventRegister, DialogActionListener, DismissListener {
    private var bizCode: String? = null
    private var roomInfo: LiveRoomBasicInfo? = null
    private var isActive = true
    private var autoPlay = false
    private var sendMsgFlag = false
    private var visibleToUser = false
    private var lineStatus = LiveLineStatus.DEFAULT.status
    private var roomStatus = 0
    private var pkStatus = 0
    private var pkMode = LiveLineDefaults.LINE_MODE_NONE
    private var pkId = 0L
    private var bgImageUrl = ""
    private var extraInfo = ""
    private var atHerUserId = 0L
    private var atHerName = ""
    private var atHerSex = -1
    private var lineId = ""
    private var callState = 0
    private var lineUnreadCount = 0
    private var role =
        LiveRole.AUDIENCE.code
    private var userMode = LiveUserMode.LIVE_AUDIENCE.code
    private var lineUserId = 0L
    private var clickable = true
    private var acceptCall = 0
    private var lastClickTime2 = 0L
    private var oneClickGift: LiveOneClickSendGiftEntity? = null
    private var busy = AtomicBoolean(false)
    private var gameShowing = false
    private var gameH5Dialog: BaseDataBindingDialog? = null
    private var gameH5Runnable: Runnable? = null
    private var chatDialog: BaseDataBindingDialog? = null

    private lateinit var mBinding: FragmentLiveBottomBinding
    private lateinit var mLiveVM: LiveVM
    private lateinit var mLivePkVm: LivePkVM

    companion object {
        fun newInstance(bundle: Bundle?): LiveBottomFragment {
            return LiveBottomFragment().apply { arguments = bundle }
        }
    }

    /**
     * Used to reuse this fragment for new arguments. Dialogs are dismissed with state loss
     * allowed, so this works even after onSaveInstanceState.
     */
    fun clearState(bundle: Bundle?) {
        parseArguments(bundle)
        chatDialog?.dismissAllowingStateLoss()
        chatDialog = null
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
        mHandler.removeCallbacks(gameH5Runnable)
        // clearState can run before the view exists, so the binding is touched only once it is
        // initialized.
        if (this::mBinding.isInitialized) {
            mBinding.clOneClickGift.visibility = View.GONE
        }
        oneClickGift = null
        resetGiftState()
    }

    fun setVisibleToUser(flag: Boolean) {
        visibleToUser = flag
    }

    fun setLineUnreadCount(count: Int) {
        lineUnreadCount = count
        // Zero or negative counts clear and hide the badge.
        if (count <= 0) {
            mBinding.tvLineUnread.text = ""
            mBinding.tvLineUnread.gone()
        } else {
            mBinding.tvLineUnread.text = count.toString()
            mBinding.tvLineUnread.visible()
        }
    }

    fun updateCallButton() {
        if (acceptCall == 1) {
            // Only the audience side sees the call button
            if (role == LiveRole.AUDIENCE.code) {
                mBinding.call.visibility = View.VISIBLE
            } else {
                mBinding.call.visibility = View.GONE
            }
            // The click listener is attached whenever calls are accepted, including when the
            // button is hidden for hosts.
            mBinding.call.setOnClickListener { view -> onPkButtonClick(this, view) }
        } else {
            mBinding.call.visibility = View.GONE
        }
    }

    fun setRoomStatus(status: Int) {
        roomStatus = status
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLiveSingleCallableStatus) {
        // Hosts ignore callable-status changes; only the audience view tracks reachability.
        if (role == LiveRole.HOST.code) return
        roomInfo?.setReachable(event.type)
        updateCallStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BigWinPacketOpenResult) {
        // TextUtils.equals treats two nulls as equal, so an event with no bizCode matches when
        // this room has none either.
        if (TextUtils.equals(event.bizCode, bizCode)) {
            mLiveVM.sendBigWinMessage(
                bizCode,
                event.congratulateMsg,
                "",
                JsonUtil.getInstance().toJsonString(listOf(AtTextSpan("@" + event.winUserName, event.winUserId, 0))),
                sendMsgFlag
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventOpenGame) {
        ActivityUtils.finishActivity(HalfScreenChametWebActivity::class.java)
        dispatchGameType(event.type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        LogUtils.d("recv leaveLiveRoom code =" + event.eventCode)
        if (event.eventCode == 2192) {
            // closeSelfTopActivity runs before the payload check, so the top activity is closed
            // even when the payload is null and the handler returns.
            ActivityUtilsExt.closeSelfTopActivity(mActivity)
            val data = event.getData<Any>() ?: return
            if (data is Postcard) {
                // An audience member asked to open the audience room route stays put. The top
                // activity has already been closed above.
                if ("/oversea/liveroom_audience" == data.path && role == LiveRole.AUDIENCE.code) {
                    return
                }
                if (role == LiveRole.AUDIENCE.code) {
                    exitLiveRoom(true, 0)
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    // The navigation is not run inline. It is handed to this callback, with a
                    // one-second argument, after finish() has been called on the room.
                    Flowable.timer(1, TimeUnit.SECONDS).p(AndroidSchedulers.mainThread()).y {
                        data.navigation()
                    }
                } else {
                    // Hosts are asked first. Finishing and navigating happen only if the dialog's
                    // confirm callback runs; cancelling goes to onCloseRoomCancel.
                    showCloseLiveRoomDialog(true, {
                        HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                        mActivity.finish()
                        Flowable.timer(1, TimeUnit.SECONDS).p(AndroidSchedulers.mainThread()).y {
                            data.navigation()
                        }
                    }, { onCloseRoomCancel(this@LiveBottomFragment) })
                }
            }
            if (data is EventCenter<*>) {
                // For the audience, wrapped events with code 2183 or 2346 are dropped without
                // leaving the room.
                if ((data.eventCode == 2183 || data.eventCode == 2346) && role == LiveRole.AUDIENCE.code) {
                    return
                }
                if (role == LiveRole.AUDIENCE.code) {
                    exitLiveRoom(true, 0)
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    Flowable.timer(1, TimeUnit.SECONDS).p(AndroidSchedulers.mainThread()).y {
                        // The wrapped event is re-posted only after this room has been finished,
                        // so it is not handled by this fragment again.
                        EventBus.getDefault().post(data)
                    }
                } else {
                    showCloseLiveRoomDialog(true, {
                        HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                        mActivity.finish()
                        Flowable.timer(1, TimeUnit.SECONDS).p(AndroidSchedulers.mainThread()).y {
                            EventBus.getDefault().post(data)
                        }
                    }, { onCloseRoomCancel(this@LiveBottomFragment) })
                }
            }
        } else if (event.eventCode == 2031) {
            handleExitRoom(true)
        } else if (event.eventCode == 2032) {
            LogUtils.d("recv leaveLiveRoom")
            // A null payload means leave the Zego room and finish at once, without exitLiveRoom.
            // Otherwise the payload is the delay, defaulting to 0.
            if (event.getData<Any>() == null) {
                ZegoEngine.getInstance().leaveRoom()
                activity?.finish()
                return
            }
            val delayTime = event.getData<Long?>() ?: 0L
            exitLiveRoom(true, delayTime)
        } else if (event.eventCode == 2033) {
            // 直播间更换位置
            val infoEntity = event.getData<Any>() as? LiveRoomPositionInfo
            autoPlay = true
            updatePosition(infoEntity)
        } else if (event.eventCode == 2040) {
            // 打开游戏
            if (!SwitchGlobalManage.isShowLiveGame()) return
            showLocalResGame()
        } else if (event.eventCode == 2041) {
            if (!SwitchGlobalManage.isShowLiveGame()) return
            hidePkBanner()
        } else if (event.eventCode == 2044) {
            updateLineState(false)
        } else if (event.eventCode == 2058) {
            onGameEvent(event)
        } else if (event.eventCode == 2215) {
            val data = event.getData<IMLiveLineSuccessEntity?>()
                ?: return
            scheduleJoinLineTimeout(data)
        } else if (event.eventCode == 2216) {
            // 开始连线
            pkMode = LiveLineDefaults.LINE_MODE_LINING
            val imLiveLineStartEntity =
                event.getData<IMLiveLineStartEntity?>() ?: return
            if (LiveUtils.isSingleHost(LiveRole.HOST.code, imLiveLineStartEntity.isSingle)) {
                return
            }
            removeJoinLineListener()
            // The also block stores the value in lineStatus before setLineStatus receives it,
            // keeping the field and the UI in step.
            setLineStatus(LiveLineStatus.Lining.status.also { lineStatus = it })
            lineId = imLiveLineStartEntity.lineId
            setLineChatEnabled(false)
            showV3PKBtn(imLiveLineStartEntity.canLinePk == 1)
            mBinding.ivPKV3.isEnabled = true
            pkId = 0
            setPkStatus(LivePkStatus.DEFAULT.status)
        } else if (event.eventCode == 2217) {
            // 收到视频连线结束事件
            val vo = event.getData<IMLiveLineLeaveOutEntity?>()
                ?: return
            // The line ends for this side when the leaving user is the current user or isCloseLine
            // is 1. Otherwise only the PK button is refreshed, and it shows only if canLinePk is 1
            // and pkMode is above 0.
            if (vo.userid == User.get().me.userId || vo.isCloseLine == 1) {
                pkMode = LiveLineDefaults.LINE_MODE_NONE
                setLineStatus(LiveLineStatus.DEFAULT.status.also { lineStatus = it })
                lineId = ""
                lineUserId = 0L
                setLineChatEnabled(true)
                pkId = 0
                setPkStatus(LivePkStatus.DEFAULT.status)
                showV3PKBtn(false)
            } else {
                showV3PKBtn(vo.canLinePk == 1 && pkMode > 0)
            }
        } else if (event.eventCode == 2214) {
            // This refreshes the UI from pkMode but leaves lineStatus unchanged.
            if (pkMode == LiveLineDefaults.LINE_MODE_LINING) {
                setLineStatus(LiveLineStatus.Lining.status)
            } else {
                setLineStatus(LiveLineStatus.DEFAULT.status)
            }
        } else if (event.eventCode == 2258) {
            onPkClick()
        } else if (event.eventCode == 2259) {
            showPkBanner()
        } else if (event.eventCode == 2310) {
            mBinding.vcGift.isSelected = false
        } else if (event.eventCode == 2313) {
            // Any value other than 1, including null, counts as the game not showing.
            val showed = event.getData<Int?>()
            gameShowing = showed == 1
        } else if (event.eventCode == 2380) {
            updatePosition(null)
        } else if (event.eventCode == 2381) {
            // Without a bizCode no one-click gift is sent.
            bizCode?.let {
                sendOneClickGift(
                    OneClickSendGiftInfoEntity(
                        it,
                        0,
                        -1,
                        0,
                        0,
                        getOneClickRemark(),
                        0,
                        3,
                        0
                    )
                )
            }
        } else if (event.eventCode == 2386) {
            showLinePkButton(event.getData())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomAtHer) {
        // Events with an empty name are ignored. Null language fields are stored as empty strings.
        if (!TextUtils.isEmpty(event.entity.name)) {
            atHerSex = event.entity.sex
            atHerUserId = event.entity.userid
            atHerName = event.entity.name
            bgImageUrl = event.entity.userLanguageNo ?: ""
            extraInfo = event.entity.userSecondLanguageNo ?: ""
            showSendMsgDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveInviteUserPk) {
        mLivePkVm.invitePk(bizCode, null, event.toUserId)
        arguments?.putString("key_userPic", event.toUserPic)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveInviteUserLine) {
        arguments?.putString("key_line_userPic", event.toUserPic)
        val bundle = Bundle().apply {
            putString("key_bizCode", bizCode)
            putString("key_line_userPic", event.toUserPic)
            putInt("key_line_current_status", lineStatus)
        }
        // The dialog receives a snapshot of lineStatus at open time and reports back through this
        // fragment as its callback.
        LiveLineConnectingDialog.newInstance(bundle).setCallBack(this).show(childFragmentManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkStart) {
        LogUtils.d("recv EventLiveSinglePkStartEnd event.isSingle = " + event.isSingle)
        // Resets the click guard and call state before the PK status switches to PKing, so the
        // next click is not throttled.
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        clickable = true
        callState = 0
        lastClickTime2 = 0L
        pkId = event.pkId
        setPkStatus(LivePkStatus.PKing.status)
    }


}
