package com.jalmezo.chat.singleLive

import android.animation.AnimatorSet
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.GiftPackageListItem
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardLiveSingleDialogFragment
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import liveevent.EventRegister
import livelistener.DialogActionListener
import livelistener.DismissListener
import livelistener.LineStatusListener
import org.greenrobot.eventbus.EventBus
import liveline.LiveLineDefaults
import livetrack.DiscoverGiftSource
import livetrack.GuestTrackIdentity
import java.util.concurrent.atomic.AtomicBoolean

class LiveBottomFragment : BaseMvvmFragment(),
    EventRegister,
    DialogActionListener,
    DismissListener {

    private var pkMode = LiveLineDefaults.MODE_DEFAULT
    private var livePageSource = 0 //页面来源
    private var campType = 0 //当前用户阵营

    private var lineStatus = LiveLineStatus.DEFAULT.status  //主播联线状态
    private var pkCount = 0

    private var liveSource = false
    private var discoverSource = false
    private var gameShowing = false
    private lateinit var mLiveVM: LiveVM
    private lateinit var mLivePKLineVm: LivePKLineVM
    private var raceGameViewModel: RaceGameViewModel? = null
    private var bizCode: String? = null
    private var animatorSet: AnimatorSet? = null
    private var roomInfo: LiveRoomBasicInfo? = null
    private var lineListener: LineStatusListener? = null

    private var atHerUserId: Long = 0
    private var pkStatus = 0
    private var pkId: Long = 0
    private var callState = 0

    private var mRole = LiveRole.AUDIENCE.code //观众身份
    private val busy = AtomicBoolean(false) //是否在关闭房间

    private var extraInfo: String = ""

    private var autoPlay = false

    private var lastDialogType = 0
    private var runnable: Runnable? = null

    /**
     * 主播状态监听
     */
    override fun onLineStatusChanged(newStatus: Int) {
        // Audience members ignore line status changes, so lineStatus and the line view stay
        // unchanged for them.
        if (mRole == LiveRole.AUDIENCE.code) {
            return
        }
        // Going from Lining back to MATCHING, the listener keeps getting the old Lining status,
        // but the stored status still becomes MATCHING.
        if (lineStatus == LiveLineStatus.Lining.status && newStatus == LiveLineStatus.MATCHING.status) {
            lineListener?.updateLineStatus(lineStatus)
        } else {
            lineListener?.updateLineStatus(newStatus)
        }
        lineStatus = newStatus
        updateLineView()
    }


    fun showCloseLiveRoomDialog(finishActivity: Boolean, onSuccessful: () -> Unit, onCancel: () -> Unit) {
        val customDialog = CustomDialog
        // If a dialog is already up, nothing happens, so close dialogs never stack.
        if (customDialog.isDialogShowing()) {
            return
        }
        when (mRole) {
            LiveRole.AUDIENCE.code -> {
                val isAttention = mLiveVM.roomBasicInfoData().value?.isFocus() == 1
                // leaveTime is in seconds, so it is turned into milliseconds, e.g. 90 gives 90000;
                // with no guide data the threshold is 120000 ms.
                val timeOverExist3 = mLiveVM.guideTimeData().value?.leaveTime?.times(1000) ?: 120000
                val nowTime = System.currentTimeMillis()
                // The enter time must be set before this runs, or the non-null assertion throws.
                val liveTime: Long = nowTime - mLiveVM.enterRoomTime().value!!
                // This needs a LiveWrapperFragment in the activity, because the cast throws on
                // null.
                val livePlaybackFragment = (mActivity.findFragmentByClass(LiveWrapperFragment::class.java) as LiveWrapperFragment).findChildFragment(LiveRoomEndFragment::class.java)
                val isPlayShow = livePlaybackFragment != null && livePlaybackFragment.isVisible
                // The follow guide is shown only to viewers who do not follow the owner, stayed
                // past the threshold and are not on the end page; both answers still exit.
                if (!isAttention && liveTime > timeOverExist3 && !isPlayShow) {
                    customDialog.showFollowGuideDialog(
                        ActivityUtils.getTopActivity(), roomInfo?.ownerPic ?: "", roomInfo?.sex
                            ?: 0, roomInfo?.userLevel ?: 0, roomInfo?.userPicFrameUrl ?: ""
                    ) {
                        if (it) {
                            mLiveVM.followOwner(roomInfo?.ownerId ?: 0, discoverSource, liveSource, bizCode ?: "")
                            // 退出直播间
                            exitLiveRoom(finishActivity, 0L)
                        } else {
                            // 退出直播间
                            exitLiveRoom(finishActivity, 0L)
                        }
                    }
                } else {
                    // 退出直播间
                    exitLiveRoom(finishActivity, 0L)
                }
            }
            else -> {
                val content =
                    if (mRole == LiveRole.HOST.code) resources.getString(R.string.label_live_single_host_leave)
                    else resources.getString(R.string.label_live_single_audience_leave)
                // onSuccessful runs only on confirm, after the exit request has been issued.
                customDialog.showConfirmDialog(ActivityUtils.getTopActivity(), content = content, onCancel = { onCancel() }, onConfirm = {
                    // 退出直播间
                    exitLiveRoom(finishActivity, 0L)
                    onSuccessful()
                })
            }
        }
    }

    fun exitLiveRoom(isClick: Boolean, toUserId: Long) {
        // Callers here pass 0L, so this returns only when the room id is 0; with no room info it
        // never matches.
        if (toUserId == roomInfo?.roomId) {
            return
        }
        // When offline, the activity finishes at once with no server call.
        if (!NetworkUtils.isConnected()) {
            mActivity.finish()
        } else if (mRole == LiveRole.HOST.code) {
            // busy is set before the close request, to mark that the room is closing.
            busy.set(true)
            mLiveVM.closeLiveRoom(bizCode ?: "", 1, isClick)
            // Other host screens, or a close that was not clicked, do not finish the activity
            // here.
            if (mActivity is LiveAudienceActivity && isClick) {
                mActivity.finish()
            }
        } else {
            var source = ""
            var equipment = ""
            if (discoverSource){
                source = DiscoverGiftSource.bizSource()
                equipment = DiscoverGiftSource.equipment()
            }
            // Checked after discoverSource, so liveSource wins when both are true.
            if (liveSource){
                source = GuestTrackIdentity.bizSource()
                equipment =  GuestTrackIdentity.equipment()
            }
            mLiveVM.leaveLiveRoom(bizCode ?: "", 5, isClick, equipment, source)
        }
    }

    fun showClosePkDialog(title: String?){
        val customDialog = CustomDialog
        customDialog.showConfirmDialog(ActivityUtils.getTopActivity(), content = title,
            onCancel = {}, onConfirm = {
                if (callState == 1 || callState == 2){
                    mLivePkVm.closePkCall(bizCode, atHerUserId, "")
                }else {
                    mLivePkVm.closePk(bizCode, atHerUserId)
                }
            })

    }


    fun stopPkLine() {
        // Does nothing when bizCode is null.
        bizCode?.let { mLivePKLineVm.stopLine(it) }
    }

    fun getPkCount(): Int {
        return pkCount
    }


    fun getAnimatorSet(): AnimatorSet? {
        return animatorSet
    }


    companion object {
        fun newInstance(bundle: Bundle?) = LiveBottomFragment().apply {
            arguments = bundle
        }
    }



    override fun onDismissRequest(isClick: Boolean) {
        // A dismiss request goes through the same close dialog, with empty callbacks.
        showCloseLiveRoomDialog(isClick, {}, {})
    }


    fun showGuestLeaveLiveRoomDialog() {
        // The dialog is shown only while this fragment is attached.
        if (isAdded) {
            val title = Utils.getApp().resources.getString(R.string.label_live_guest_leave_room)
            val customDialog = CustomDialog
            customDialog.showConfirmDialog(
                ActivityUtils.getTopActivity(),
                content = title,
                onCancel = {},
                onConfirm = { mLiveVM.guestLeaveLiveRoom(bizCode ?: "") }
            )
        }
    }

    override fun onSendGift(info: LiveRoomPositionInfo?) {
        // Taps within 300 ms of the last one are dropped.
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return
        }

        // A board opened by autoPlay is not tracked as a click, and the flag is cleared after one
        // use.
        if (!autoPlay){
            trackButtonClick(TrackButtonType.CLICK_SEND_GIFT.type)
        }else{
            autoPlay = false
        }

        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        // Both PK line modes use scene 11; otherwise the scene is 4 without a PK and 5 when pkId
        // is set.
        if (pkMode == LiveLineDefaults.MODE_PK_LINE || pkMode == LiveLineDefaults.MODE_PK_LINE_ALT){
            bundle.putInt("scene", 11)
        }else {
            bundle.putInt("scene", if (pkId == 0L) 4 else 5)
        }
        bundle.putSerializable("positionInfo", info)
        bundle.putLong("key_pkid", pkId)
        bundle.putLong("key_owner_id", roomInfo?.ownerId?:0)
        bundle.putBoolean("key_dicover_source", discoverSource)
        bundle.putBoolean("key_live_source", liveSource)
        bundle.putInt("key_live_page_source", livePageSource)
        bundle.putInt("key_live_is_pk_line", pkMode)
        bundle.putInt("key_camp_type", campType)
        // Same owner id as key_owner_id, and 0 when there is no room info.
        bundle.putLong("targetUserId", roomInfo?.ownerId?: 0L)

        val dialog = GiftBoardLiveSingleDialogFragment.createInstance(bundle)
        dialog.setOnSendGiftListener(object : OnSendGiftListener {
            override fun onSendGiftSuccess(
                orderId: String?,
                count: Int,
                infos: List<LiveRoomPositionInfo>,
                item: GiftListItem,
                sendResult: GiftSendResult
            ) {
                LogUtils.d("onSendGiftSuccess")
                // One body is built per recipient; empty infos still pass on an empty list.
                val bodies = java.util.ArrayList<ChatMsgGiftEntity.Body>()
                for (toUser in infos) {
                    val bodyNew = ChatMsgGiftEntity.Body()
                    bodyNew.giftid = item.giftid
                    bodyNew.bizCode = bizCode ?: ""
                    bodyNew.energy_consume = item.energy_consume
                    bodyNew.from = User.get().userId
                    bodyNew.fromNickName = User.get().me.name
                    bodyNew.fromUserPic = User.get().me.userPic
                    bodyNew.fromSex = User.get().me.sex
                    // Level comes from vlevel when sex is 1, otherwise from redLev.
                    bodyNew.fromVLevel =
                        if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                    bodyNew.setDynamicResource(User.get().me.dynamicResource)
                    bodyNew.to = toUser.userId
                    bodyNew.giftName = item.giftname
                    bodyNew.toNickName = toUser.name
                    bodyNew.toUserPic = toUser.userpic
                    bodyNew.type = item.type
                    bodyNew.giftCount = count
                    bodyNew.giftSpecialEffectUrlFullScreenPag = item.giftSpecialEffectUrlFullScreenPag
                    bodyNew.giftUrl = item.pic_url
                    bodyNew.isCollectiveGift = item.isCollectiveGift
                    bodyNew.streamerTime = item.streamerTime
                    bodyNew.shakeTime = item.shakeTime
                    bodyNew.currentLevel = item.currentLevel
                    bodyNew.setGiftSendResult(sendResult)
                    // The naming info is set only when the send result has one.
                    if (sendResult.namingUserInfo != null) bodyNew.namingUserInfo =
                        sendResult.namingUserInfo
                    bodyNew.giftExInfoList = sendResult.exInfoList
                    bodies.add(bodyNew)
                }
                EventBus.getDefault().post(bodies)
                // Only the regular gift path calls resetHandlerTask; package gifts do not.
                resetHandlerTask()
            }

            override fun onSendGiftFail(message: String?) {
            }

            override fun onClickSend(item: GiftListItem?, clickType: Int): String {
                return ""
            }

            override fun onClickTopUp() {
            }
        })
        dialog.setOnSendPackageGiftListener(object :
            OnSendPackageGiftListener {
            override fun onSendPackageGiftSuccess(
                size: Int,
                infos: List<LiveRoomPositionInfo>?,
                item: GiftPackageListItem,
                sendResult: GiftSendResult?
            ) {
                LogUtils.d("onSendPackageGiftSuccess")
                val bodies = java.util.ArrayList<ChatMsgGiftEntity.Body>()
                // Null infos give an empty list, which is still passed on below.
                infos?.let {
                    for (toUser in infos) {
                        val bodyNew = ChatMsgGiftEntity.Body()
                        bodyNew.giftid = item.giftid
                        bodyNew.bizCode = bizCode ?: ""
                        bodyNew.energy_consume = item.energy_consume
                        bodyNew.from = User.get().userId
                        bodyNew.fromNickName = User.get().me.name
                        bodyNew.fromUserPic = User.get().me.userPic
                        bodyNew.fromSex = User.get().me.sex
                        bodyNew.fromVLevel =
                            if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                        bodyNew.to = toUser.userId
                        bodyNew.giftName = item.giftname
                        bodyNew.toNickName = toUser.name
                        bodyNew.toUserPic = toUser.userpic
                        bodyNew.type = item.type
                        // For package gifts, the count is the sent size.
                        bodyNew.giftCount = size
                        // Package items give their effect from giftSpecialEffectUrlFullScreen, not
                        // the Pag field.
                        bodyNew.giftSpecialEffectUrlFullScreenPag =
                            item.giftSpecialEffectUrlFullScreen
                        bodyNew.giftUrl = item.pic_url
                        bodyNew.isCollectiveGift = item.isCollectiveGift
                        bodyNew.streamerTime = item.streamerTime
                        bodyNew.shakeTime = item.shakeTime
                        bodyNew.setGiftSendResult(sendResult)
                        // Package gifts take naming info from the item, not from the send result.
                        bodyNew.namingUserInfo = item.namingUserInfo
                        bodies.add(bodyNew)
                    }
                }
                EventBus.getDefault().post(bodies)
            }

            override fun onSendPackageGiftFail() {
            }
        })
        // The child fragment manager ties the board's lifecycle to this fragment.
        dialog.show(childFragmentManager)
    }


}
