package com.jalmezo.chat.singleLive

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMemberAdapter
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveRoomLeave
import com.jalmezo.commonmodule.manager.GlobalWinNotifyManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager
import com.jalmezo.videochat.ChatMsgSender
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import k5.ChatListener
import k5.LiveRoomCallback
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
class LiveInfoFragment() : BaseMvvmFragment(), LiveRoomCallback, RaceGameListener, View.OnClickListener {

    private var channelListener: ChatListener? = null
    private var followDisposable: Disposable? = null
    private var binding: FragmentLiveInfoBinding? = null
    private lateinit var mLiveVM: LiveVM
    private lateinit var mLiveRoomInviteVM: LiveInviteVM
    private var raceGameViewModel: RaceGameViewModel? = null
    private var memberAdapter: LiveMemberAdapter? = null
    private var msgAdapter: LiveMsgAdapter? = null
    private var msgAdapter2: LiveMsgAdapter? = null
    private var bizCode: String? = null
    private var hostUserId = 0L
    private var roomBasicInfo: LiveRoomBasicInfo? = null

    private var isPkMode = false

    private val liveMsgList = LinkedList<LiveMsgEntity>()
    private val liveChatMsgList = LinkedList<LiveMsgEntity>()

    private var role = LiveRole.AUDIENCE.code
    private var videoChatHelper = ChatMsgSender()
    private var enterEffectManager = EnterTheArenaSpecialEffectsShowManager()
    private val globalWinNotifyManager = GlobalWinNotifyManager()
    private var positionInfoList: List<LiveRoomPositionInfo>? = ArrayList()

    /**
     * Stays -1 until showFiltration sets it to 0.
     */
    private var selectedIndex = -1

    @Volatile
    var isActive = false
        private set

    // Posts a follow reminder once the guide follow time has passed
    private fun scheduleRemindFollowMsg() {
        // Nothing is scheduled if a follow reminder is already in the list.
        if (hasMsgOfType(10)) {
            return
        }
        // Cancels any pending timer, so at most one follow reminder is scheduled at a time.
        followDisposable?.dispose()
        val value = mLiveVM.guideTimeLiveData.value
        // With no guide time available, no reminder is scheduled.
        if (value != null) {
            followDisposable = Flowable.timer(value.followTime, TimeUnit.SECONDS)
                .C(Schedulers.io())
                .p(AndroidSchedulers.mainThread())
                .f { sendRemindFollowMsg(this) }
                .x()
        }
    }

    private fun showFiltration() {
        binding?.llMsgLayout?.ivNonTextShown?.let { view ->
            AnalyticsLog.reportFiltration(0, 2)
            AnimatorUtil.alphaAnimator(view, 400L, true)
            // Each time this runs, the filter is reset to 0 and the view is unselected.
            selectedIndex = 0
            view.isSelected = false
            // Each click toggles the filter state between 0 and 1
            view.setOnClickListener(OnMultiClickListener {
                selectedIndex = if (selectedIndex == 0) 1 else 0
                view.isSelected = selectedIndex == 1
                AnalyticsLog.reportFiltration(1, selectedIndex)
                refreshHeader()
            })
        }
        if (mActivity is LiveAudienceActivity) {
            // The area size passed on is the layout height minus 56dp.
            binding?.llMsgLayout?.recyclerViewLayout?.let { layout ->
                (mActivity as LiveAudienceActivity).setMsgAreaSize(
                    layout.width,
                    layout.height - ScreenUtils.dp2px(56.0f)
                )
            }
        }
    }

    private fun updateGameDragState(state: Int, isGame: Boolean) {
        // Hosts never get the drag view switched or listening changed.
        if(role == LiveRole.HOST.code){
            return
        }

        // Listening is on only for states 2 and 5 and is turned off for every other state.
        raceGameViewModel?.setListening(state == 2 || state == 5)

        binding?.gameDragContainer?.switchDragView(state, isGame)
    }

    private fun getRace3DGameSubject(): Race3DGameSubject {
        return race3DGameSubject.value
    }

    private fun getBucketLuckyGameSubject(): BucketLuckyGameSubject {
        return bucketLuckyGameSubject.value
    }

    /**
     * The game subjects are created on first access only.
     */
    private val race3DGameSubject: Lazy<Race3DGameSubject> = lazy { Race3DGameSubject() }

    private val bucketLuckyGameSubject: Lazy<BucketLuckyGameSubject> = lazy { BucketLuckyGameSubject() }


    /**
     * 移除某个位置的观众
     */
    private fun removeAudienceUser(eventObject: EventLiveRoomLeave) {
        LogUtils.d("AudienceData removeHeadUser")
        // Throws if the member adapter has not been created. The loop breaks right after the
        // removal, because iterating on after removing from the same list would fail; only the
        // first matching user is removed.
        for (audience in memberAdapter?.data!!) {
            if (audience.userId != null && audience.userId == eventObject.userid) {
                memberAdapter!!.data.remove(audience)
                notifyMemberOnUi()
                decrementCountdown()
                break
            }
        }
        // Publishes zero to observers only once the countdown has reached zero.
        if (getCountdown() == 0) {
            mLiveRoomInviteVM.countdownLiveData.value = 0
        }
    }

    private fun removeMsgByType(type: Int) {
        synchronized(liveMsgList) {
            // Scans from the newest entry backwards and removes only the most recent match in each
            // list, so older messages of the same type stay. The range update re-binds the rows
            // that shifted up: with 10 items and a match at index 7, the list drops to 9 and rows
            // 7..8 (count 2) are refreshed.
            for (i in liveMsgList.size - 1 downTo 0) {
                if (liveMsgList[i].type == type) {
                    liveMsgList.removeAt(i)
                    msgAdapter?.notifyItemRemoved(i)
                    msgAdapter?.notifyItemRangeChanged(i,liveMsgList.size - i)

                    break
                }
            }
        }

        synchronized(liveChatMsgList) {
            for (i in liveChatMsgList.size - 1 downTo 0) {
                if (liveChatMsgList[i].type == type) {
                    liveChatMsgList.removeAt(i)
                    msgAdapter2?.notifyItemRemoved(i)
                    msgAdapter2?.notifyItemRangeChanged(i,liveChatMsgList.size - i)
                    break
                }
            }
        }

    }

    private fun removeMsgByTypeAndUser(type: Int, userId: Long) {
        synchronized(liveMsgList) {
            val start = liveMsgList.size -1
            // Only the last five messages are checked: with 12 entries, i runs from 11 down to 7;
            // with 3 entries, from 2 down to 0. Only the newest match is removed, and
            // liveChatMsgList is not touched.
            val count = Math.max(0,liveMsgList.size - 5)
            for (i in start downTo count) {
                val msgEntity = liveMsgList.getOrNull(i)
                if(msgEntity != null && msgEntity.type == type && msgEntity.userid == userId) {
                    liveMsgList.removeAt(i)
                    msgAdapter?.notifyItemRemoved(i)
                    msgAdapter?.notifyItemRangeChanged(i,liveMsgList.size - i)
                    break
                }
            }
        }

    }

    private fun buildGiftBody(checkUserId: String, item: SendGiftItemEntity): ChatMsgGiftEntity.Body? {
        // Returns the body for the first seat whose user id, compared as text, equals checkUserId;
        // returns null if the list is null, empty or has no match.
        if (positionInfoList?.isNotEmpty() == true) {
            for (position in positionInfoList!!) {
                val userId = checkUserId
                val positionUserId = "${position.userId}"
                if (TextUtils.equals(userId, positionUserId)) {
                    val body = LiveUtils.instance.buildGiftBody(item)
                    body.bizCode = bizCode
                    body.to = position.userId
                    body.toNickName = position.name
                    body.toUserPic = position.userpic
                    return body
                }
            }
        }
        return null
    }

    companion object Factory {
        private fun sendRemindFollowMsg(channelListener: LiveInfoFragment) {
            // The reminder is only posted while the follow button is still visible.
            if (channelListener.binding?.liveHead?.ivFollow !== null && channelListener.binding?.liveHead?.ivFollow?.visibility==View.VISIBLE) {
                // Checked again here because a type-10 message may have been added while the timer
                // was pending.
                if (channelListener.hasMsgOfType(10)) return

                channelListener.mLiveVM.chatMsgLiveData.value = LiveMsgEntity.createRemindFollowMsg(
                    channelListener.hostUserId,
                    channelListener.binding?.liveHead?.basicInfo?.ownerPic?:"",
                    channelListener.binding?.liveHead?.basicInfo?.sex?:0,
                    channelListener.binding?.liveHead?.basicInfo?.userLevel?:0,
                    channelListener.binding?.liveHead?.basicInfo?.hostUserPicFrameUrl?:""
                )
            }
        }
        private fun sendRemindCallMsgBasic(channelListener: LiveInfoFragment) {
            // When the room does not allow chat cards, a type-20 reminder is posted even if one is
            // already present. Otherwise it is posted only when the user has no video cards and no
            // type-20 message exists yet.
            if (channelListener.roomBasicInfo?.canUseChatCard != 1 || (User.get().me.videoCardCount<=0 && !channelListener.hasMsgOfType(20))) {
                channelListener.mLiveVM.chatMsgLiveData.value = LiveMsgEntity.createRemindCallMsg(
                    channelListener.hostUserId,
                    channelListener.binding?.liveHead?.basicInfo?.ownerPic?:"",
                    channelListener.binding?.liveHead?.basicInfo?.sex?:0,
                    channelListener.binding?.liveHead?.basicInfo?.userLevel?:0,
                    channelListener.binding?.liveHead?.basicInfo?.hostUserPicFrameUrl?:"",
                    20
                )
            }
        }
        private fun sendRemindCallMsgCard(channelListener: LiveInfoFragment) {
            // Posts a type-21 reminder only when chat cards are allowed, the user holds at least
            // one card and no type-21 message exists yet.
            if (channelListener.roomBasicInfo?.canUseChatCard == 1 && User.get().me.videoCardCount>0 && !channelListener.hasMsgOfType(21)) {
                channelListener.mLiveVM.chatMsgLiveData.value = LiveMsgEntity.createRemindCallMsg(
                    channelListener.hostUserId,
                    channelListener.binding?.liveHead?.basicInfo?.ownerPic?:"",
                    channelListener.binding?.liveHead?.basicInfo?.sex?:0,
                    channelListener.binding?.liveHead?.basicInfo?.userLevel?:0,
                    channelListener.binding?.liveHead?.basicInfo?.hostUserPicFrameUrl?:"",
                    21
                )
            }
        }

        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            // A null bundle leaves the fragment with no arguments.
            fragment.arguments = bundle
            return fragment
        }
    }
}
