package com.jalmezo.chat.party.page

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBinding
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.pagelist.SongListFragment
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventBlockMeRoomMic
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventLiveRoomApply
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAtHer
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.eventbus.EventUnReadCount
import com.jalmezo.commonmodule.eventbus.VipChangeEntity
import com.jalmezo.commonmodule.manager.AppLinkJumper
import com.jalmezo.commonmodule.util.ActivityUtilsExt
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.widget.atEditText.AtTextSpan
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult
import event.EventRegister
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
class LiveRoomBottomFragment : BaseMvvmFragment(), EventRegister {

    companion object {
        fun newInstance(bundle: Bundle) = LiveRoomBottomFragment().apply {
            arguments = bundle
        }
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    private var role: Int = LiveRole.AUDIENCE.code

    private var roomName: String = ""

    private var roomTitle: String = ""

    private var roomInfo: LiveRoomBasicInfo? = null

    private var extraInfo: String = ""

    private var lastActionTime: Long = 0

    private lateinit var mBinding: FragmentLiveRoomBottomBinding

    private lateinit var mLiveRoomVM: LiveRoomVM

    private lateinit var mLiveRoomInviteVM: LiveInviteVM

    private var bizCode: String? = null

    private var discoverSource: Boolean = false

    private var gameSwitching: Boolean = false

    private var state: Int = 0

    private var lastGameType: Int = 0

    private var gameRoomBinding: ItemPartyInfoGameRoomBinding? = null

    private var position: Int = 0

    private var dialog: BaseDataBindingDialog? = null

    private var isGameOpen: Boolean = false

    private var atUserSex: Int = -1

    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<Any>) {
        LogUtils.d("recv leaveLiveRoom code =" + event.eventCode)
        // Code 2192 closes the top activity first. Its data decides what follows: a Postcard is
        // navigated to, and a nested EventCenter is re-posted.
        if (event.eventCode == 2192) {
            ActivityUtilsExt.closeSelfTopActivity(mActivity)
            val data = event.data ?: return
            if (data is Postcard) {
                // If an audience member is sent to the audience room page, only the top activity
                // is closed and no navigation happens.
                if ("/oversea/liveroom_audience" == data.path) {
                    if (role == LiveRole.AUDIENCE.code) {
                        return
                    }
                }
                // Audience members leave without confirmation. Hosts and guests must confirm in
                // the close dialog below before leaving.
                if (role == LiveRole.AUDIENCE.code) {
                    joinRoom(true, 0)
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    ActivityUtils.finishActivity(mActivity)
                    // Navigation is deferred one second on the AndroidSchedulers.mainThread() scheduler, so it runs
                    // after the room activity has been asked to finish.
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .p(AndroidSchedulers.mainThread())
                        .y {
                            data.navigation()
                        }
                    return
                }
                showCloseLiveRoomDialog(true, {
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .p(AndroidSchedulers.mainThread())
                        .y {
                            data.navigation()
                        }
                }) {
                    forwardK2(this)
                }
            }
            if (data is EventCenter<*>) {
                if ((data.eventCode == 2184
                        || data.eventCode == 2346)
                    && role == LiveRole.AUDIENCE.code
                ) {
                    // For 2184 and 2346 the payload to re-post is extInfo, not data. It must
                    // itself be an EventCenter, otherwise nothing is posted.
                    if (data.extInfo == null || !(data.extInfo is EventCenter<*>)) {
                        return
                    }
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .p(AndroidSchedulers.mainThread())
                        .y {
                            EventBus.getDefault().post(data.extInfo)
                        }
                    return
                }
                if (role == LiveRole.AUDIENCE.code) {
                    joinRoom(true, 0)
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .p(AndroidSchedulers.mainThread())
                        .y {
                            EventBus.getDefault().post(data)
                        }
                    return
                }
                showCloseLiveRoomDialog(true, {
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .p(AndroidSchedulers.mainThread())
                        .y {
                            EventBus.getDefault().post(data)
                        }
                }) {
                    forwardK2(this)
                }
            }
        } else if (event.eventCode == 2031) {
            onCloseRequested(true)
        } else if (event.eventCode == 2032) {
            LogUtils.d("recv leaveLiveRoom")
            // Null data is treated as 0.
            joinRoom(true, event.data as Long? ?: 0)
        } else if (event.eventCode == 2033) {
            showGiftBoard(event.data as? LiveRoomPositionInfo)
        } else if (event.eventCode == 2040) {
            showTopWheel()
        } else if (event.eventCode == 2041) {
            showLuckySlots()
        } else if (event.eventCode == 2058) {
            handleLiveEvent(event)
        } else if (event.eventCode == 2269) {
            // Invitation dialogs are skipped while the audience room activity is visible.
            if (LiveRoomAudienceActivity.isVisible()) {
                return
            }
            if (event.data != null && role == LiveRole.AUDIENCE.code) {
                // A missing type becomes -1. Type 3 is shown even when another CustomDialog is
                // already showing; every other type waits.
                val type = event.data as Int? ?: -1
                if (CustomDialog.isShowing && type != 3) {
                    return
                }
                showInvitationDialog(type)
            }
        } else if (event.eventCode == 2296) {
            if (role == LiveRole.HOST.code) {
                // Only a host with a non-empty URL gets the dialog. Confirming opens the URL, and
                // the cancel action does nothing.
                val blockGiftUrl = event.data as String?
                if (blockGiftUrl?.isNotEmpty() == true) {
                    showCloseLiveRoomDialog(true, {
                        AppLinkJumper.jump(mActivity, blockGiftUrl)
                    }, {
                    })
                }
            }
        } else if (event.eventCode == 2310) {
            mBinding.readPointGift.visibility = View.GONE
        } else if (event.eventCode == 2313) {
            // Only a payload of exactly 1 marks a game switch in progress. Null or any other value
            // clears the flag.
            gameSwitching = event.data as Int? == 1
        } else if (event.eventCode == 2345) {
            SongListFragment.newInstance(2).show(childFragmentManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: VipChangeEntity) {
        // Only VIP changes for the signed-in user are applied.
        if (event.userid == User.get().userId) {
            lastGameType = event.showPacketEntry
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomAtHer) {
        // An entity with an empty name is ignored, so the send dialog never opens without an @
        // target.
        if (!TextUtils.isEmpty(event.entity.name)) {
            event.entity.let {
                atUserSex = it.sex
                lastActionTime = it.userid
                roomName = it.name
                roomTitle = it.userLanguageNo.orEmpty()
                extraInfo = it.userSecondLanguageNo.orEmpty()
                showSendMsgDialog()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomApply) {
        // Counts for other rooms are dropped.
        if (event.bizCode == bizCode) {
            mLiveRoomInviteVM.inviteCountData.value = event.count
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUnReadCount) {
        LogUtils.d("HomeTb EventUnReadCount  " + event.unReadText)
        // A positive count only turns the setting dots on. This handler never hides them.
        if (event.unRead > 0) {
            if (ActivityUtils.getTopActivity() is LiveRoomAudienceActivity
                || ActivityUtils.getTopActivity() is LiveRoomHostActivity
            ) {
                mBinding.readPointSetting.visibility = View.VISIBLE
                // The game-room binding's dot is set only for game rooms, and only if that binding
                // exists.
                if (roomInfo?.isGameRoom == true) {
                    gameRoomBinding?.readPointSetting?.visibility = View.VISIBLE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        LogUtils.d("结束页： 收到im的消息recv EventLiveRoomStartEnd ")
        // Start/end notices are ignored for a single host.
        if (LiveUtils.isSingleHost(role, event.isSingle)) {
            return
        }
        // Type 2 for this room makes a guest leave with joinRoom(false, 0). Audience and host
        // roles are unaffected.
        if (event.type == 2) {
            if (TextUtils.equals(event.bizCode, bizCode)) {
                if (role == LiveRole.GUEST.code) {
                    joinRoom(false, 0)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BigWinPacketOpenResult) {
        if (TextUtils.equals(event.bizCode, bizCode)) {
            val mAtJson = JsonUtil.getInstance().toJsonString(
                listOf(
                    AtTextSpan("@${event.winUserName}", event.winUserId, 0)
                )
            )

            // The local echo of the congratulation is added only when isSVipMystery is 0. The
            // message is sent to the server in every case.
            if (User.get().me.isSVipMystery == 0) {
                val msg = LiveMsgEntity.createMsg(event.congratulateMsg, "", mAtJson)
                msg.bizCode = bizCode.orEmpty()
                mLiveRoomVM.emotionMsgData.value = msg
            }

            mLiveRoomVM.sendCongratulateMsg(
                bizCode, event.congratulateMsg,
                mAtJson, discoverSource
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBlockMeRoomMic) {
        if (!TextUtils.isEmpty(event.bizCode)) {
            if (TextUtils.equals(event.bizCode, bizCode)) {
                if (User.get().isCurrentUser(event.userId)) {
                    // Type 1 opens the game, type 5 leaves the flag unchanged, and any other type
                    // closes it. Only events for this room and the current user count.
                    if (event.type == 1) {
                        isGameOpen = true
                    } else if (event.type != 5) {
                        isGameOpen = false
                    }
                }
            }
        }
    }
}
