/*
 * Serves as a base for React-wrapped user-info screens and lays small overlays over the window's
 * decor view: a small video card inside a slider, or a live-room icon. Main-thread EventBus
 * subscriber methods drive it, reacting to show and hide card events, live-room position events
 * and gift lists. The overlays are held in sliderLayout, videoLayout and liveIconView. Each show
 * method calls its hide first, and each hide clears its field, so at most one of each overlay is
 * attached and a repeated hide does nothing. onDestroy releases the card and removes both
 * overlays.
 */
package com.jalmezo.chat.rn

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.jalmezo.chat.recommend.view.VideoLayout
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventHideSmallVideo
import com.jalmezo.commonmodule.eventbus.EventShowSmallVideo
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity
import com.jalmezo.commonmodule.rn.page.AbsReactWrapperActivity
import com.jalmezo.videochat.view.ChatSliderLayout
import com.jalmezo.videochat.zegobase.ZegoEngine
import a.AudioClickListener
import blindbox.CollectiveGiftHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import r8.SitWaitManager
import w5.SmallVideoCallback
import x8.LiveIconView
import y8.PreviewView

abstract class AbsReactUserInfoActivity : AbsReactWrapperActivity() {

     /**
      * Null whenever no card is shown; every startPlay call goes through this field.
      */
     var videoLayout: VideoLayout? = null
     var sliderLayout: ChatSliderLayout? = null
     var liveIconView: LiveIconView? = null
     /**
      * Handed to the card only in the live-room handler.
      */
     var isFromLive = false
     /**
      * Passed to every startPlay call.
      */
     var autoPlay = false

     companion object {
         const val defaultStatus = 0
     }


    override fun onDestroy() {
        super.onDestroy()
        // The empty catch ignores a failing release, so the field is still cleared and both
        // overlays are still removed.
        try {
            videoLayout?.release()
        }catch (e:Exception){

        }
        videoLayout = null
        hideSmallVideo()
        hideLiveIcon()
    }

    override fun onResume() {
        super.onResume()
        videoLayout?.let {
            // Only a card that has a stream URL restarts its preview through the Zego engine,
            // using the card's video view and stream id.
            if(it.streamUrl!=null){
                ZegoEngine.getInstance().startPreview(PreviewView(it.videoView, it.streamId))

            }
        }
    }

    /**显示悬浮卡片**/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventShowSmallVideo) {
        LogUtils.d(" revce  EventShowSmallVideo ")
        // Builds a fresh card, so the callback and the play below go to it; while sit-waiting, no
        // card is built and they reach any card that is left, or none.
        showSmallVideo()
        videoLayout?.setCallBack(SmallVideoCallback(event,this))
        videoLayout?.startPlay(
            event.videoPairStreamUrl,
            event.chatCardFlag,
            event.userid,
            null,
            autoPlay,
            event.type
        )
    }

    /**
     * Each call replaces any earlier icon with a new one, kept in liveIconView, which
     * hideLiveIcon removes.
     */
    fun showLiveIcon(bean: EventUserLiveRoomEntity.RoomPosInfoBean) {
        // The decor view is cast to FrameLayout so gravity and margins apply, which puts the icon
        // at the top right, 180 dp down and 18 dp from the edge.
        hideLiveIcon()
        liveIconView = LiveIconView(this)
        val rootView = window.decorView as FrameLayout
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.RIGHT or Gravity.TOP
        params.topMargin = SizeUtils.dp2px(180f)
        params.rightMargin = SizeUtils.dp2px(18f)
        rootView.addView(liveIconView, params)
        liveIconView?.setStatusType(bean.type)
        liveIconView?.setOnClickListener(AudioClickListener(this,bean))
    }


     fun showSmallVideo() {
        // While sit-waiting, no card is built and any existing card is left as it is.
        if(SitWaitManager.getInstance().isSitWaiting()){
            return
        }
        // Removing the old slider first keeps repeated show events from stacking cards.
        hideSmallVideo()
        val rootView = window.decorView as FrameLayout
        sliderLayout = ChatSliderLayout(this, null)
        videoLayout = VideoLayout(this, null)
        // The card is 80×141 dp inside the slider, which sits 80 dp from the top and 18 dp from
        // the right.
        val childParams = ConstraintLayout.LayoutParams(
            SizeUtils.dp2px(80F),
            SizeUtils.dp2px(141f)
        )
        sliderLayout?.addView(videoLayout, childParams)
        val rootViewParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rootViewParams.gravity = Gravity.RIGHT or Gravity.TOP
        rootViewParams.topMargin = SizeUtils.dp2px(80f)
        rootViewParams.rightMargin = SizeUtils.dp2px(18f)
        rootView.addView(sliderLayout, rootViewParams)
        sliderLayout?.visibility = View.VISIBLE
    }


    /**
     * Shares the activity's lock with hideLiveIcon, so the two removals don't interleave.
     */
    @Synchronized
    fun hideSmallVideo() {
        // Removes the slider only if one exists and releases the card. Clearing the fields makes a repeated call a no-op.
        val rootView = window.decorView as FrameLayout?
        if (rootView != null && sliderLayout != null) {
            LogUtils.d("xiangxing"," revce  EventHideSmallVideo remove")
            rootView.removeView(sliderLayout)
            sliderLayout = null
        }
        try {
            videoLayout?.release()
        }catch (e:Exception){

        }
        videoLayout = null

    }

    @Synchronized
    fun hideLiveIcon() {
        val rootView = window.decorView as FrameLayout?
        if (rootView != null && liveIconView != null) {
            LogUtils.d("xiangxing"," revce  liveIconView remove")
            rootView.removeView(liveIconView)
            liveIconView = null
        }
    }

    /**隐藏悬浮卡片**/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventHideSmallVideo) {
        LogUtils.d(" revce  EventHideSmallVideo ")
        hideSmallVideo()
        hideLiveIcon()
    }

    /**
     * 在直播间的显示逻辑
     * 1.处于直播间位置且视频已开启时显示视频悬浮卡片，等待中则显示直播间icon
     * 2.其他情况下显示直播间icon入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUserLiveRoomEntity) {
        LogUtils.d(" revce  EventUserLiveRoomEntity ")
        // When isInRoomPos isn't 1 or the room info is null, nothing changes and the current
        // overlays stay.
        if (event.isInRoomPos == 1) {
            val roomInfo = event.roomPosInfo
            if (roomInfo != null) {
                // With a non-empty pull URL and isOpenCamera = 1, the card plays unless
                // sit-waiting, in which case the icon shows; an empty URL or camera state 0 shows
                // the icon.
                if (!TextUtils.isEmpty(roomInfo.authPullUrl) && event.isOpenCamera == 1) {
                    //处于直播间位置并且视频已开启
                    if(SitWaitManager.getInstance().isSitWaiting()){
                        showLiveIcon(event.roomPosInfo)
                    }else{
                        // An existing card is reused, and each event restarts play with the room's
                        // URL, owner and type, passing -1 as the card flag.
                        if(videoLayout==null){
                            showSmallVideo()
                        }

                        videoLayout!!.setIsFromLive(isFromLive)
                        videoLayout?.startPlay(
                            roomInfo.authPullUrl,
                            -1,
                            roomInfo.ownerId,
                            roomInfo,
                            autoPlay,
                            roomInfo.type
                        )
                    }

                } else {
                    //处于直播间位置
                    showLiveIcon(event.roomPosInfo)
                }
            }
        }

    }

    /**
     * 礼物集合发送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventList: ArrayList<ChatMsgGiftEntity.Body>) {
        LogUtils.d("recv eventList size: " + eventList.size)
        // Only a one-item list is handled; empty or longer lists are only logged.
        if (eventList.size == 1) {
            val gift = eventList[0]

            val sendResult = gift.giftSendResult
            val collectiveGiftInfo =
                sendResult?.giftCollectiveInfo
            if (gift.isCollectiveGift == 1 && collectiveGiftInfo != null) {
                // Fills the event's own collective-gift object with the gift's position, time and
                // receiver before it is shown or passed on.
                collectiveGiftInfo.position = -1
                collectiveGiftInfo.streamerTime = gift.streamerTime
                collectiveGiftInfo.toUserId = gift.to
                if (CollectiveGiftHelper.canShow()) {
                    CollectiveGiftHelper.show(
                        this,
                        this,
                        collectiveGiftInfo
                    )
                } else {
                    // Otherwise the info is wrapped in an EventCenter with code 2118 and passed to
                    // EventBus instead of being shown here.
                    EventBus.c()
                        .h(EventCenter(2118, collectiveGiftInfo))
                }
            }
        }
    }

}
