package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.eventbus.EventAnchorBeFollowMsg
import com.jalmezo.commonmodule.eventbus.EventAuditShotSuccess
import com.jalmezo.commonmodule.eventbus.EventLiveAuditScreenShot
import com.jalmezo.commonmodule.eventbus.EventLiveHostFollow
import com.jalmezo.commonmodule.eventbus.EventLiveRoomLucky28
import com.jalmezo.commonmodule.eventbus.EventLucky28WinMessage
import com.jalmezo.commonmodule.eventbus.EventLuckySlotsWinFrom01
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity
import com.jalmezo.videochat.utils.ReportUploadUtils
import com.ixrirex.racegame.viewmodel.RaceGameListener
import listener.ChatListener
import listener.LiveRoomCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener,
    LiveRoomCallback, RaceGameListener {

    companion object{

        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            return LiveInfoFragment().apply { arguments = bundle }
        }
    }

    private var channelListener: ChatListener? = null
    private var binding: FragmentLiveInfoBinding? = null
    private lateinit var mLiveVM: LiveVM
    private var msgAdapter: LiveMsgAdapter? = null
    private var bizCode: String? = null
    private var hostUserId: Long = 0
    private var role: Int = LiveRole.AUDIENCE.code

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLucky28WinMessage) {
        // Lucky28 wins are skipped when LiveUtils.isSingleHost says this role is the host of a
        // single live. A null showUserIds list means every viewer gets the countdown; otherwise
        // only the listed users do.
        if (!LiveUtils.isSingleHost(role,event.isSingle)){
            //直播间
            if (event.showUserIds == null || (event.showUserIds != null && event.showUserIds.contains(User.get().userId))) {
                startCountdown(event)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLuckySlotsWinFrom01) {
        if (LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        // Only events for this room are shown. TextUtils.equals also treats two null codes as
        // equal.
        if (TextUtils.equals(event.bizCode, bizCode)) {
            val msg: LiveMsgEntity? = LiveMsgEntity.createMsg(
                event.userId.toLong(),
                event.energy.toLong(),
                event.username,
                event.bizCode
            )
            // createMsg may return null, and then nothing is posted to the chat list.
            msg?.let {
                mLiveVM.chatMsgLiveData.postValue(msg)
            }
        }

    }

    /**
     * 被开播的主播被关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAnchorBeFollowMsg) {
        if (LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            val msg: LiveMsgEntity? = LiveMsgEntity.createMsg(event)
            mLiveVM.chatMsgLiveData.postValue(msg)
        }
    }

    /**
     * 接收Lucky28消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomLucky28) {
        if (LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        // When live games are switched off, Lucky28 messages are dropped even for this room.
        if (!SwitchGlobalManage.isShowLiveGame()) return
        if (TextUtils.equals(event.bizCode, bizCode)) {
            val msg: LiveMsgEntity? = LiveMsgEntity.createMsg(event)
            mLiveVM.chatMsgLiveData.postValue(msg)
        }
    }

    /**
     * 关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveHostFollow) {
        // Only a follow event for this room's host hides the follow button. An unfollow never
        // shows it again here.
        if (event.isFouus && event.userid == hostUserId) binding?.liveHead?.ivFollow?.visibility = View.GONE
    }

    /**
     * 关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: UserHomePageEntity) {
        LogUtils.d(" recv UserHomePageEntity $event")
        if (event.userid == hostUserId) {
            // Viewers never see a follow button for themselves. For anyone else it is shown unless
            // isfocus is 1.
            if (event.userid == User.get().userId) {
                binding?.liveHead?.ivFollow?.visibility = View.GONE
            } else {
                binding?.liveHead?.ivFollow?.visibility =
                    if (event.isfocus != 1) View.VISIBLE else View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LiveReportEntity) {
        CMLogger.debugLazy("LiveInfoFragment") { "收到了LiveReportEntity:$event" }
        // Branch order matters. A report on the host that needs a screenshot uploads one. A host
        // report without a screenshot closes the room. Otherwise a positive position deletes that
        // chat message.
        if (hostUserId == event.toUserId && event.needScreen) {
            CMLogger.debugLazy("LiveInfoFragment") { "开始截屏上报:" }
            ReportUploadUtils.uploadReportPic(event, 1, bizCode, 0) {
                // The upload callback is moved to the UI thread. If the fragment has no activity,
                // no success event or banner follows.
                activity?.runOnUiThread {
                    EventBus.getDefault()
                        .post(EventAuditShotSuccess(isSingleLive(), event.typeId, event.typeText, event.reportName, event.toUserId))
                    CustomDialog.showReportBanner(
                        requireActivity(),
                        getString(R.string.live_report_succ),
                        event.dialogContext
                    )
                    LogUtils.d(event.dialogContext)
                }
            }
        } else if (hostUserId == event.toUserId) {
            CMLogger.debugLazy("LiveInfoFragment") { "关闭直播间:" }
            channelListener?.onUserAction(0)
        } else if (event.position > 0) {
            CMLogger.debugLazy("LiveInfoFragment") { "删除一条消息:" }
            msgAdapter?.removeAt(event.position)
        } else if (event.needScreen){
            CustomDialog.showTipDialog(ActivityUtils.getTopActivity(),event.dialogTitle,event.dialogContext){
                CMLogger.debugLazy("LiveInfoFragment") { "EventAuditShotSuccess:" }
            }
        } else {
            CMLogger.debugLazy("LiveInfoFragment") { "未知type:" }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BaseReportEntity) {
        CMLogger.debugLazy("LiveInfoFragment") { "收到了BaseReportEntity" }
        // Only a sourceType 0 report against the current host closes the room.
        if (entity.sourceType == 0 && entity.toUserId == hostUserId) {
            channelListener?.onUserAction(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveAuditScreenShot) {
        // The screenshot is uploaded only for this room and a positive record id.
        if (event.bizCode.equals(bizCode) && event.reportRecordId > 0) {
            ReportUploadUtils.uploadReportPicByNews(event.reportRecordId, event.bizCode)
        }
    }
}
