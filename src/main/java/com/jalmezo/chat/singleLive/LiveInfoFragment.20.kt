package com.jalmezo.chat.singleLive

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.IMLivePKLineInvite
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail
import com.jalmezo.commonmodule.eventbus.BigWinTipEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventLivePkLineInviteReply
import com.jalmezo.commonmodule.eventbus.LineV3AcceptApplyLine
import com.jalmezo.commonmodule.eventbus.PendantClickEvent
import com.jalmezo.commonmodule.eventbus.RoomAdminEntity
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.CMCustomDialog
import com.jalmezo.nim.R
import com.ixrirex.racegame.viewmodel.RaceGameListener
import callback.LiveRoomCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subscribes to EventBus events because regEvent returns true; most handlers drop events whose
 * bizCode differs from this room's.
 */
class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback, RaceGameListener {
    @JvmField
    var bizCode: String? = null
    private var role = LiveRole.AUDIENCE.code
    private lateinit var mLiveVM: LiveVM
    private lateinit var mLiveRoomInviteVM: LiveInviteVM
    private var applyLineVM: LiveApplyLineVM? = null
    private var liveListEntity: LiveListEntity? = null
    private var isAutoScroll = true
    private var adminRole: Int = LiveAdminRole.NONE.code
    private var hasPrivateMsgTip = false

    private var livePkBinding: LayoutViewstubLivepkingviewBinding? = null

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BigWinTipEntity) {
        // TextUtils.equals treats two nulls as equal, so an event with no bizCode still matches
        // while bizCode is unset.
        if (!TextUtils.equals(entity.bizCode, bizCode)) return
        val msgEntity = LiveMsgEntity.createBigWinTipMsg(entity)
        // Skip tips for which no chat message could be built.
        if (msgEntity == null) return
        mLiveVM.chatMsgLiveData.postValue(msgEntity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BigWinLastWinDetail) {
        BigWinManager.showBigWinDialog(3, entity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: PendantClickEvent) {
        if (!TextUtils.equals(entity.bizCode, bizCode)) return
        if (entity.type == BigWinTypeEnum.BIG_WIN.code) {
            showBigWinDialog()
        } else if (entity.type == BigWinTypeEnum.TOP_WHEEL.code) {
            delayedRefreshBottom()
        } else if (entity.type == BigWinTypeEnum.APPLE_MASTER.code) {
            refreshBottomFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(liveEnterEntity: IMLivePKLineInvite) {
        if (role == LiveRole.HOST.code) {
            AppDialogManage.showPkInvitedSelectCampDialog(mActivity, liveEnterEntity, bizCode)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(liveEnterEntity: EventLivePkLineInviteReply) {
        // Any reply type other than 1 disables the one-more button, if the PK view has been
        // inflated.
        if (liveEnterEntity.type != 1) {
            if (null != livePkBinding?.livePkLiningView) {
                livePkBinding!!.livePkLiningView.setOneMoreBtnEnable(false)
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: RoomAdminEntity) {
        if (!TextUtils.equals(entity.bizCode, bizCode)) return
        // In the single-host case this handler does nothing.
        if (LiveUtils.isSingleHost(role, entity.isSingle)) return
        if (entity.code == 6120) {//上任管理
            if (User.get().isCurrentUser(entity.userid)) {
                // The dialog's confirm action does nothing; the master admin role is granted
                // whether or not the user taps it.
                CMCustomDialog.showCustomConfirmDialog(ActivityUtils.getTopActivity(), "", Utils.getApp().resources.getString(R.string.OK), entity.adminTitle, entity.adminContent) { }
                adminRole = LiveAdminRole.MASTER.code
            } else if (role == LiveRole.HOST.code || adminRole == LiveAdminRole.MASTER.code) {
                val msgValue = Utils.getApp().resources.getString(R.string.label_set_admin, entity.name)
                mLiveVM.chatMsgLiveData.postValue(LiveMsgEntity.createSetAdminMsg(msgValue, entity.userid, entity.name, bizCode))
            }
        } else if (entity.code == 6121) {//下任管理
            if (User.get().isCurrentUser(entity.userid)) {
                adminRole = LiveAdminRole.NONE.code
                val msgValue = Utils.getApp().resources.getString(R.string.label_remove_admin_m)
                mLiveVM.chatMsgLiveData.postValue(LiveMsgEntity.createRemoveAdminMsg(msgValue, entity.userid, entity.name, bizCode))
                // Keeps the invite view model's admin role in step with the reset role.
                mLiveRoomInviteVM.adminRoleLiveData.value = 0
                EventBus.getDefault().post(EventCenter(2399))
            } else if (role == LiveRole.HOST.code || adminRole == LiveAdminRole.MASTER.code) {
                val msgValue = Utils.getApp().resources.getString(R.string.label_remove_admin, entity.name)
                mLiveVM.chatMsgLiveData.postValue(LiveMsgEntity.createRemoveAdminMsg(msgValue, entity.userid, entity.name, bizCode))
            }
        } else if (entity.code == 6122) {
            // When the current user is the target, a toast names who acted and the room's activity
            // closes.
            if (User.get().isCurrentUser(entity.userid)) {
                ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_have_been_out, entity.optUserName))
                mActivity.finish()
            } else if (role == LiveRole.HOST.code || adminRole == LiveAdminRole.MASTER.code) {
                val msgValue = Utils.getApp().resources.getString(R.string.label_have_remove_audience, entity.name, entity.optUserName)
                mLiveVM.chatMsgLiveData.postValue(LiveMsgEntity.createRemoveAudienceMsg(msgValue, entity.userid, entity.name, entity.optUserName, entity.optUserId, bizCode))
            }
        }
    }

    /*刷新页面:已上麦*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(data: LineV3AcceptApplyLine) {
        // Only the applier, and only in this room, handles the acceptance.
        if (data.applierId != User.get().userId || data.bizCode != bizCode) return
        isAutoScroll = false

        // If applyLineVM is null, no result is published.
        applyLineVM?.getApplyLineResult()?.value = liveListEntity
        // Clears any pending gift value after joining the line.
        mLiveVM.sendGiftLiveData.value = null
    }

    companion object Factory {
        /**
         * A null bundle leaves the fragment with null arguments.
         */
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            return LiveInfoFragment().also { it.arguments = bundle }
        }
    }
}
