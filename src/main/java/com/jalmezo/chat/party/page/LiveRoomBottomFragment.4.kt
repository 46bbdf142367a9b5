package com.jalmezo.chat.party.page

import io.reactivex.disposables.CompositeDisposable

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBinding
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.commonpage.LiveRoomInvitationFragment
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.dialog.PartyBackGroundDialog
import com.jalmezo.chat.party.dialog.PartySVipMicFrameDialog
import com.jalmezo.chat.party.pagelist.SongListFragment
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.chat.redpacket.VipRedPacketConfig
import com.jalmezo.chat.redpacket.VipRedPacketSendDialog
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.dialog.NormalDialog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.nim.R
import com.jalmezo.videochat.zegobase.ZegoEngine
import discover.DiscoverGiftSource
import livebottom.LiveBottomCallback
import org.greenrobot.eventbus.EventBus
import miclayout.MicLayoutHelper
import na.e
import roommenu.RoomMenuListener
import tracker.LiveTaskTracker
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 直播间底部栏子Fragment
 */
class LiveRoomBottomFragment : BaseMvvmFragment(), LiveBottomCallback {
    private lateinit var mBinding: FragmentLiveRoomBottomBinding
    private lateinit var mLiveRoomVM: LiveRoomVM
    private lateinit var mLiveRoomInviteVM: LiveInviteVM

    //房间号
    private var bizCode: String? = null

    // 记录自己的角色
    private var role: Int = LiveRole.AUDIENCE.code
    private var discoverSource: Boolean = false

    /**
     * 是否第一次显示
     */
    private var isFirstShow: Boolean = false

    companion object {
        /**
         * The bundle is attached as the fragment's arguments; showInvitationDialog later writes
         * into this same bundle.
         */
        fun newInstance(bundle: Bundle): LiveRoomBottomFragment {
            val fragment = LiveRoomBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var roomName = ""
    private var atUserSex = -1

    //最后发言时间
    private var lastActionTime = 0L

    private var progressMax = 100

    private var gameSwitching: Boolean = false
    private var currentGameType: Int = 0
    private var disposable: Disposable? = null
    private var lastGameType: Int = 0
    private var gameRoomBinding: ItemPartyInfoGameRoomBinding? = null
    private var showSendPacket: Int = 0
    private var lastContent = ""
    private var lastExtra = ""
    private val disposables = CompositeDisposable()
    private val expressionVMHolder: e

    fun _applicantsCount() {
        mLiveRoomInviteVM.applicantsCount.observe(viewLifecycleOwner) {
            mBinding.applicantsCount.text = it.toString()
            // The badge is hidden whenever the count is 0.
            mBinding.applicantsCount.visibility = if (it != 0) View.VISIBLE else View.GONE
        }
    }

    override fun refreshInviteState() {
        val count = mLiveRoomInviteVM.applicantsCount.value
        // A null value is not equal to 0, so a missing count also shows the invite as 1.
        showPartyInvite(if (count != 0) 1 else 0)
    }

    fun scheduleJoinCheck() {
        val isVipRoom = isBlockMeRoom()
        if (isVipRoom) {
            // Only block-me rooms update the pendant, after a 600 ms delay.
            mHandler.postDelayed({
                updateBlockMePendant()
            }, 600)
        }
    }

    /**
     * Live event handling
     */
    fun handleLiveEvent(center: EventCenter<*>) {
        // center.data must be an Int; any other payload throws ClassCastException here. Type 100
        // is ignored.
        val gameType = center.data as Int
        if (gameType == 100) {
            return
        }
        if (isBlockMeRoom()) {
            return
        }
        // While switching, an event for the current type is dropped. A different type first closes
        // what the current type opened, then handleGameType runs.
        if (gameSwitching) {
            if (gameType == currentGameType) {
                return
            }

            // Game rooms close the current game by clicking the big-video switch instead of
            // dismissing a dialog.
            if (roomInfo?.isGameRoom == true) {
                gameRoomBinding?.ivSwitchBigVideo?.performClick()
            } else {
                // 如果上次是打开游戏，关闭游戏
                when (currentGameType) {
                    2 -> {
                        // For type 2 the dialog to dismiss depends on the user's raceGameType: 2
                        // means the H5 dialog, anything else the race dialog.
                        if (User.get().raceGameType == 2) {
                            gameH5Dialog?.dismiss()
                        } else {
                            raceGameDialog?.dismiss()
                        }
                    }
                    16 -> {
                        bucketLuckyProDialog?.dismiss()
                    }
                    6 -> {
                        bucketLuckyDialog?.dismiss()
                    }
                    7 -> {
                        gameDialog?.dismiss()
                    }
                    8 -> {
                        dialog?.dismiss()
                    }
                }
            }
            handleGameType(gameType)
        } else {
            handleGameType(gameType)
        }
    }

    private var autoHideTask: Runnable? = null
    private var lastRequestId: Long? = 0L
    private var roomInfo: LiveRoomBasicInfo? = null
    private var hostJoined: AtomicBoolean = AtomicBoolean(false)

    fun showLeaveRoomDialog() {
        val resources = Utils.getApp().resources
        val message = resources.getString(R.string.label_live_guest_leave_room)
        val negativeMsg = resources.getString(R.string.label_Cancel)
        val positiveMsg = resources.getString(R.string.confirm)
        val builder = NormalDialog.Builder()
        builder.setTitle("").setMessage(message).setNegviateMsg(negativeMsg).setPositiveMsg(positiveMsg)
        val dialog = NormalDialog.newInstance(builder).setDialogActionListener(object : NormalDialog.OnDialogActionListener {
                override fun doOkAction() {
                    // A null bizCode is sent as an empty string.
                    mLiveRoomVM.downAnchorPosition(bizCode ?: "")
                }

                override fun doCancelAction() {
                }
            })
        // The dialog is only shown while the fragment is attached; otherwise it is built and
        // dropped.
        if (isAdded) {
            dialog.show(childFragmentManager)
        }
    }

    fun reportUserTask() {
        HttpCommonWrapper.userTaskConsciousness(2, null)
    }

    override fun showInvitationDialog(position: Int) {
        if (!isAdded) {
            return
        }
        // These keys are written into this fragment's own arguments bundle, so they stay there and
        // are handed on to the invitation fragment. If arguments is null, nothing is written and
        // null is passed.
        arguments?.putInt("KEY_APPLY_INVITES_TYPE", 1)
        arguments?.putInt("live_room_position", position)
        arguments?.putInt("live_room_type", roomInfo?.avType ?: 0)
        LiveRoomInvitationFragment.newInstance(arguments).show(childFragmentManager)
    }

    private var micCount = 0

    private var layoutMode: Int = 0
    fun updateMicLayout() {
        when {
            // The order matters. The >8 branch must come first, or counts above 8 would get the
            // 9-seat tip. For example, micCount 10 shows the 12 tip, 7 shows the 9 tip, and only
            // counts up to 6 reach updateLayout.
            micCount > 8 -> {
                ToastUtils.showCenterTost(resources.getString(R.string.label_party_room_layout_max_tip, 12))
                return
            }
            micCount > 6 -> {
                ToastUtils.showCenterTost(resources.getString(R.string.label_party_room_layout_max_tip, 9))
                return
            }
        }
        MicLayoutHelper.updateLayout(bizCode ?: "", micCount, layoutMode)
    }

    override fun showMoreMenu() {
        // Rapid repeat clicks are ignored. The setting dots are cleared before the block-me check,
        // so they hide even when the menu is not opened.
        if (CustomDialog.isFastClick()) return
        gameRoomBinding?.readPointSetting?.visibility = View.GONE
        mBinding.readPointSetting.visibility = View.GONE
        // Block-me rooms show their own dialog in place of the room menu.
        if (isBlockMeRoom()) {
            showBlockMeDialog()
            return
        }
        BigWinDialogHelper.show(
            mActivity, isFirstShow, roomInfo?.avType ?: 0,
            micCount, role, "LiveRoomBottomFragment", lastGameType, roomInfo?.isPrivatePartyRoom ?: 0, roomInfo?.showShareFlag ?: 1,
            object : RoomMenuListener {
                override fun onRaceGame() {
                    showRaceGame(-1)
                }

                override fun onTaskTrack(type: Int) {
                    // Type 0 tracks with no arguments; every other type tracks with (1, true).
                    if (type == 0) {
                        LiveTaskTracker.track()
                    } else {
                        LiveTaskTracker.track(1, true)
                    }
                }

                override fun onRoomToolClick() {
                    showRoomTools()
                }

                override fun onLuckySlots() {
                    showLuckySlots()
                }

                override fun onBucketLuckyPro() {
                    showBucketLuckyPro()
                }

                override fun onBackground() {
                    // 0 is stored under the unread-background key each time this entry is opened.
                    SPUtils.put(BaseApplication.getInstance(), "key_unread_live_room_bg", 0)
                    PartyBackGroundDialog.newInstance(roomInfo?.avType ?: 0).show(childFragmentManager)
                }

                override fun onRedPacket() {
                    // With no bizCode, no red-packet dialog opens.
                    bizCode?.let {
                        val config = VipRedPacketConfig().apply {
                            bizCode = it
                            showSendPacket = this@LiveRoomBottomFragment.showSendPacket
                            // When roomInfo is null these fixed defaults apply: 10 packets,
                            // countdown options "180,300,600", minimum 100_000, at most 100
                            // packets, expiry "5".
                            sendPacketCountDefault = roomInfo?.sendPacketCountDefault ?: 10
                            sendPacketCountdownConf = roomInfo?.sendPacketCountdownConf ?: "180,300,600"
                            sendPacketMin = roomInfo?.sendPacketMin ?: 100_000L
                            sendPacketMaximumCount = roomInfo?.sendPacketMaximumCount ?: 100
                            sendPacketExpireTimeDefault = roomInfo?.sendPacketExpireTimeDefault ?: "5"
                        }
                        VipRedPacketSendDialog.newInstance(config).show(this@LiveRoomBottomFragment.childFragmentManager, "VipSendRedPacketDialog")
                    }
                }

                override fun onSvipFrame() {
                    val roomId = bizCode ?: ""
                    PartySVipMicFrameDialog.newInstance(roomId).show(this@LiveRoomBottomFragment.childFragmentManager)
                    // 0 is stored under the frame key after the dialog is shown.
                    SPUtils.put(BaseApplication.getInstance(), "key_svip_mic_frame", 0)
                }

                override fun onBucketLucky() {
                    showBucketLucky()
                }

                override fun onRecharge() {
                    showRechargeDialog(14)
                }

                override fun onTopWheel() {
                    showTopWheel()
                }

                override fun onCenter() {
                    ARouter.getInstance().build("/oversea/CENTER_SMALL").navigation(mActivity)
                }

                override fun onSongList() {
                    SongListFragment.newInstance(2).show(this@LiveRoomBottomFragment.childFragmentManager)
                }

                override fun onInvitation() {
                    showInvitationDialog(-1)
                }

                override fun onSetting() {
                    showSettingDialog()
                }

                override fun onRoomManageClick() {
                    showRoomManage()
                }

                override fun onShareFriend() {
                    bizCode?.let {
                        val activity = mActivity
                        // Share type is 1 for block-me rooms and 3 otherwise.
                        CustomDialog.shareToFriend(activity, it, 2, if (isBlockMeRoom()) 1 else 3)
                    }
                }

                override fun onShareRoom() {
                    bizCode?.let {
                        CustomDialog.shareToRoom(mActivity, it, 2, if (isBlockMeRoom()) 1 else 3)
                    }
                }
            })
    }

    //游戏弹窗
    private var bucketLuckyProDialog: BaseDataBindingDialog? = null
    private var raceGameDialog: BaseDataBindingDialog? = null
    private var bucketLuckyDialog: BaseDataBindingDialog? = null

    private var gameH5Dialog: BaseDataBindingDialog? = null
    private var dialog: BaseDataBindingDialog? = null
    private var gameDialog: BaseDataBindingDialog? = null

    override fun showSendMessageDialog() {
        // The progress value is progressMax (100 by default) only in block-me rooms; -1 everywhere
        // else.
        val progress = if (isBlockMeRoom()) progressMax else -1
        val sendMsgDialog = SendMsgDialog.newInstance(6, roomName, atUserSex, lastActionTime, progress = progress)
        sendMsgDialog.bindListener(object : SendMsgDialog.SendMessageCallBack {
            override fun onClickSendBtn(content: String, goldFrame: String?, mAtJson: String, playSeconds: Int) {
                // A local copy of the message is posted to emotionMsgData only when isSVipMystery
                // is 0. The group chat send on the next step always runs.
                if (User.get().me.isSVipMystery == 0) {
                    val msg = LiveMsgEntity.createMsg(content, "", mAtJson)

                    msg.bizCode = bizCode ?: ""

                    msg.danmu = playSeconds
                    mLiveRoomVM.emotionMsgData.value = msg
                }
                mLiveRoomVM.sendGroupChat(bizCode, content, mAtJson, isInRoom, playSeconds)
            }

            override fun onExpressionEntityClick(item: ExpressionEntity) {
                mLiveRoomVM.sendEmotionPicture(bizCode, item.expressionStaticPicUrl, item.expressionId)

                // Audience members send only the static picture; other roles also send the live
                // expression.
                if (role != LiveRole.AUDIENCE.code) {
                    bizCode?.let { roomId ->
                        expressionVM?.let { expressionVM ->
                            expressionVM.sendLiveExpression(roomId, item.expressionPicUrl, item.expressionId) { }
                        }
                    }
                }
            }
        })
        sendMsgDialog.show(childFragmentManager, "SendMsgDialogFragment2")
        // roomName is cleared after the dialog is shown, so the next dialog opens without it.
        roomName = ""
    }

    fun joinRoom(power: Boolean, requestId: Long) {
        // Runs only when lastRequestId is null or differs from requestId, so a repeated call with
        // the same id does nothing.
        if (lastRequestId == null || requestId != lastRequestId) {
            val preferences = com.blankj.utilcode.util.SPUtils.getInstance("key_live_setting")
            val cameraOff = preferences.getBoolean("key_live_camera_off", false)
            // With the camera-off setting stored, event 2267 is posted with false and the camera
            // is then enabled directly on the engine.
            if (cameraOff) {
                EventBus.getDefault().post(EventCenter<Any>(2267, false))
                // 直接开启摄像头
                ZegoEngine.getInstance().enableCamera(true)
            }
            EventBus.getDefault().post(EventCenter<Any>(2268))
            // The network check comes after events 2267/2268 are posted and the camera is
            // re-enabled. Without a connection the activity is finished and neither the close nor
            // the leave request is sent.
            if (!NetworkUtils.isConnected()) {
                mActivity.finish()
                return
            }
            if (role == LiveRole.HOST.code) {
                // hostJoined is set before closeLiveRoom so it is already true when the close call
                // starts.
                hostJoined.set(true)
                mLiveRoomVM.closeLiveRoom(bizCode ?: "", 1, power)
            } else {
                var sourceId = ""
                var sourceName = ""
                // Source id and name are sent only when discoverSource is set; otherwise both stay
                // empty strings.
                if (discoverSource) {
                    sourceId = DiscoverGiftSource.getSourceId()
                    sourceName = DiscoverGiftSource.getSourceName()
                }
                mLiveRoomVM.leaveLiveRoom(bizCode ?: "", 5, power, sourceName, sourceId)
            }
        }
    }
}
