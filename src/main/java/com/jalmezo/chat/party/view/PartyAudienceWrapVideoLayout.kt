/*
 * Maps a list of seat records onto a fixed grid of seat views in a party live room, where each
 * record's 1-based position picks the child of clVideoLayout at index position minus one. Seat
 * records arrive through setPositionInfos: the first non-empty list starts players via
 * refreshVideoViews, and later lists go through replacePositionInfos and postSeatUpdate, which
 * also tear down seats no record claims. Camera on/off events and setVideoViewVisibility then
 * adjust cover and render visibility only on seats whose streamOwnerId matches the user. Audio
 * events from the first seat are forwarded to a weakly held external callback, with repeated
 * speaking events dropped.
 */
package com.jalmezo.chat.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.LiveroomVideoPartyAudienceLayoutBinding
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.videochat.zegobase.ZegoEngine

import java.lang.ref.WeakReference

import callback.LiveRoomPlayerAudioCallBack

/**
 * Implements LiveRoomPlayerAudioCallBack so it can sit between the first seat view and an outside
 * listener.
 */
class PartyAudienceWrapVideoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :FrameLayout(context, attrs, defStyleAttr), LiveRoomPlayerAudioCallBack {

    val binding = DataBindingUtil.inflate<LiveroomVideoPartyAudienceLayoutBinding>(LayoutInflater.from(context), R.layout.liveroom_video_party_audience_layout, this, true)

    /**
     * Holds the seat records currently shown; postSeatUpdate and replacePositionInfos use !! on
     * it, so it must stay non-null once seats are in use.
     */
    var positionInfoList :MutableList<LiveRoomPositionInfo>? = ArrayList<LiveRoomPositionInfo>()

    /**
     * Last speaking event that was forwarded, used to drop an event with the same speakTime.
     */
    private var lastSpeaking : EventLiveRoomSpeaking? = null

    /**
     * Weak reference so the outside listener is not kept alive by this view.
     */
    private var audioCallBackRef : WeakReference<LiveRoomPlayerAudioCallBack?>? = null

    /**
     * One room session shared by every seat's player, keyed by the current user's id; releaseAll
     * stops it.
     */
    var builder: ZegoEngine.RoomSession = ZegoEngine.RoomSession("CDN_" + User.get().userId)

    /**
     * Synchronized on this view, so it and updateCameraByUserId never run at the same time on the
     * same instance.
     */
    @Synchronized
    fun updateCameraByPosition(event: EventLiveRoomCameraOnOff) {
        if(binding==null) return
        // Only positions 1 to childCount map to a child; for example, position 3 selects child
        // index 2.
        if(event.position <= 0 || event.position > binding.clVideoLayout.childCount) {
            return
        }
        val view:View? = binding.clVideoLayout.getChildAt(event.position - 1)
        // The seat at the event's position is changed only if it still belongs to the event's
        // user; otherwise the user may have moved, so every seat is searched by user id.
        if(view != null && view is PartyVideoAudienceLayout && event.userid == view.streamOwnerId) {
            // Type 1 means the camera is on and the render view is shown; any other type hides the
            // cover and hides the render view while keeping its space (INVISIBLE).
            if(event.type != 1) {
                view.hideCover()
            }
            val vrenderv: View? = view.renderView
            if(vrenderv != null) {
                vrenderv.visibility = if(event.type == 1) View.VISIBLE else View.INVISIBLE
            }
            view.setDisplayMode(event.type)
        } else {
            updateCameraByUserId(event)
        }
    }

    /**
     * Linear scan that stops at the first seat owned by the event's user; unlike the position path
     * it sets the render view to GONE when the camera is off.
     */
    @Synchronized
    fun updateCameraByUserId(event: EventLiveRoomCameraOnOff) {
        val childCount: Int = binding.clVideoLayout.childCount
        for ( i in 0..< childCount) {
            val view:View? = binding.clVideoLayout.getChildAt(i)
            if(view != null && view is PartyVideoAudienceLayout && event.userid == view.streamOwnerId) {
                if(event.type != 1) {
                    view.hideCover()
                }
                view.setDisplayMode(event.type)
                view.renderView.visibility = if(event.type == 1) View.VISIBLE else View.GONE
                break
            }
        }
    }

    /**
     * Null or empty lists are ignored, so seats are never cleared by an empty update.
     */
    fun setPositionInfos(array : List<LiveRoomPositionInfo>?) {
        if (array == null || array.isEmpty()) {
            return
        }
        // A non-empty current list means seats are already bound, so the new list replaces it and
        // goes through the full diff in postSeatUpdate.
        if (positionInfoList?.size ?: 0 > 0){
            replacePositionInfos(array)
            return
        }
        if (positionInfoList == null){
            positionInfoList = java.util.ArrayList()
        }
        positionInfoList?.addAll(array)
        // Posted so the players start after the ConstraintLayout has been laid out and its
        // children exist.
        binding.clVideoLayout.post{
            refreshVideoViews(positionInfoList)
        }
    }

    fun refreshSeatLayout() {
        postSeatUpdate()
    }

    /**
     * Binds every occupied seat to its owner's remote video again and pauses its stream.
     */
    fun restoreRemoteVideos() {
        val childCount = binding.clVideoLayout.childCount
        for (i in 0 until childCount) {
            val view = binding.clVideoLayout.getChildAt(i)
            if (view is PartyVideoAudienceLayout && view.streamOwnerId != 0L) {
                view.setRemoteVideo(view.streamOwnerId)
                view.pauseStream()
            }
        }
    }

    /**
     * Diffs the current records against the seats on the UI queue: a seat whose owner changed is
     * rebound and its player started, a seat with the same owner only has its stream paused and
     * its visibility updated, and seats no record claims are reset.
     */
    private fun postSeatUpdate(){
        binding.clVideoLayout.post {
            // One slot per seat index 0 to 11; each claimed seat is overwritten with -1, so any
            // value still not -1 names a seat with no record.
            val mListPosition = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)
            positionInfoList!!.forEachIndexed { index, liveRoomPositionInfo ->
                val position = liveRoomPositionInfo.position - 1
                if(position >= 0) {
                    val view: View? = binding.clVideoLayout.getChildAt(position)
                    // Seat owner differs from the record, so this is a new occupant and needs a
                    // new player; for example, position 3 with userId 42 starts stream
                    // "live_room_audience2".
                    if(view != null && view is PartyVideoAudienceLayout && view.streamOwnerId != liveRoomPositionInfo.userId) {
                        if(liveRoomPositionInfo.micType == 1) {
                            view.renderView.visibility = View.VISIBLE
                            view.showCover()
                            view.streamOwnerId = liveRoomPositionInfo.userId
                            view.setRemoteVideo(liveRoomPositionInfo.userId)
                        } else {
                            view.renderView.visibility = View.INVISIBLE
                            view.streamOwnerId = liveRoomPositionInfo.userId
                        }
                        view.setOnPlayerRenderVideoFirstFrameListener {

                        }
                        view.startPlayer(
                            "live_room_audience" + position,
                            builder,
                            liveRoomPositionInfo.authPullUrl,
                            liveRoomPositionInfo.userId,
                            liveRoomPositionInfo.micType,
                            true
                        )
                        // Joined after each new player is started on the shared session.
                        builder.join()
                    } else {
                        if(view != null && view is PartyVideoAudienceLayout) {
                            if (liveRoomPositionInfo.micType == 1) {
                                view.pauseStream()
                                view.renderView.visibility = View.VISIBLE
                            } else {
                                view.renderView.visibility = View.INVISIBLE
                            }
                        }
                    }
                    // Marks this seat as claimed so the clean-up pass below leaves it alone.
                    mListPosition[position] = -1
                }
                    // After the last entry, seats that no entry claimed are cleared
                    if(index == positionInfoList!!.size- 1) {
                        mListPosition.forEach { position ->
                            if(position == -1) {
                                return@forEach
                            }
                            val view: View? = binding.clVideoLayout.getChildAt(position)
                            if(view != null && view is PartyVideoAudienceLayout) {
                                view.renderView.visibility = View.INVISIBLE
                                // An owner id of 0 marks an empty seat, so only seats that still
                                // had an owner get their stream stopped and their player released.
                                if (view.streamOwnerId != 0L) {
                                    view.hideCover()
                                    ZegoEngine.getInstance().stopPlayingStream(view.getCurrentPlayStreamInfo())
                                    view.release()
                                    view.stopRemoteStream()
                                    view.streamOwnerId = 0L
                                }
                            }
                        }
                    }
            }

        }
    }
    fun getClVideoLayout(): ConstraintLayout?{
        if (binding!= null){
            return binding.clVideoLayout
        }
        return null
    }

    /**
     * Replaces any previous listener; passing null leaves a reference that yields null, so
     * forwarding stops.
     */
    fun setLivePlayerAudioCallBack(audioCallBack: LiveRoomPlayerAudioCallBack?) {
        audioCallBackRef = WeakReference(audioCallBack);

    }

    override fun musicPlayingState(playing: String) {
        audioCallBackRef?.get()?.musicPlayingState(playing)
    }

    /**
     * Forwards only while the listener is alive; lastSpeaking changes only on a forwarded event,
     * so a duplicate speakTime is compared with the last event actually delivered.
     */
    override fun speaking(speakInfo: EventLiveRoomSpeaking) {
        if(audioCallBackRef != null && audioCallBackRef!!.get() != null) {
            if(lastSpeaking != null && lastSpeaking!!.speakTime == speakInfo.speakTime) {
                return;
            }
            audioCallBackRef?.get()?.speaking(speakInfo)
            lastSpeaking = speakInfo;
        }
    }

    /**
     * Updates only visibility and never starts or stops players; for a record whose owner matches
     * its seat, micType 1 shows the render view and anything else hides both cover and render
     * view.
     */
    fun setVideoViewVisibility(list: List<LiveRoomPositionInfo>){
        if (list.isNullOrEmpty()) return
        getClVideoLayout() ?: return
        // Seat numbers 1 to 12 as strings; each record's position is removed, so what remains
        // after the last record is the set of seats to hide.
        val mList =
            mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        list.forEachIndexed{ index, it ->
            if (it.position > 0 && it.position <= getClVideoLayout()!!.childCount){
                val view : View?= getClVideoLayout()?.getChildAt(it.position -1)
                if (view != null && view is PartyVideoAudienceLayout && it.userId == view.streamOwnerId) {
                    // 开播，显示
                    if (it.micType == 1) {
                        view.renderView.visibility =  View.VISIBLE
                    } else {
                        view.hideCover()
                        view.renderView.visibility = View.INVISIBLE
                    }
                }
            }
            mList.remove(it.position.toString())
            // Runs once, while handling the last record, after every record has removed its seat
            // from mList.
            if (index == list.size-1 && mList.size > 0) {
                mList.forEachIndexed { index1, s ->
                    val view : View?= getClVideoLayout()?.getChildAt(s.toInt() -1)
                    if (view != null && view is PartyVideoAudienceLayout) {
                        view.renderView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    companion object {

        /**
         * First-bind path used by setPositionInfos: starts a player for each seat whose owner
         * differs and pauses the stream of seats whose owner is unchanged; unlike postSeatUpdate
         * it does not reset seats missing from the list.
         */
        fun PartyAudienceWrapVideoLayout.refreshVideoViews(targetInfos: List<LiveRoomPositionInfo>?) {
            targetInfos!!.forEachIndexed { index, it ->
                val i = it.position - 1
                if (i >= 0) {
                    val view: View? = binding.clVideoLayout.getChildAt(i)
                    // Here the player is started before setRemoteVideo is called, the reverse of
                    // the order in postSeatUpdate.
                    if (view != null && view is PartyVideoAudienceLayout && view.streamOwnerId != it.userId) {
                        view.setOnPlayerRenderVideoFirstFrameListener {
                        }
                        if (it.micType == 1) {
                            // 开播，显示
                            view.renderView.setVisibility(View.VISIBLE)
                            view.showCover()
                        } else {
                            view.renderView.setVisibility(View.INVISIBLE)
                        }
                        view.streamOwnerId = it.userId
                        view.startPlayer("live_room_audience" + i, builder, it.authPullUrl, it.userId, it.micType, true)
                        builder.join()
                        view.setRemoteVideo(it.userId)
                    } else {
                        if (view != null && view is PartyVideoAudienceLayout) {
                            view.pauseStream()
                        }
                    }
                }

            }

        }
    }

    /**
     * Clears and refills the same list object, then rebuilds the seats from it in postSeatUpdate.
     */
    fun replacePositionInfos(targetInfos: List<LiveRoomPositionInfo>?) {
        positionInfoList!!.clear()
        positionInfoList!!.addAll(targetInfos!!)
        postSeatUpdate()

    }

    /**
     * Calls releaseStream on every seat view; owner ids are left as they are.
     */
    private fun stopAllChildren() {
        if(binding == null) {
            return
        }
        val childCount: Int = binding!!.clVideoLayout.childCount
        for (i in 0..<childCount) {
            val child: View? = binding!!.clVideoLayout.getChildAt(i)
            if (child != null) {
                if(child is PartyVideoAudienceLayout) {
                    val partyVideoLayout: PartyVideoAudienceLayout =
                        child
                    partyVideoLayout.releaseStream()
                }
            }
        }
    }

    /**
     * Stops each seat's stream first and then the shared session that all seats joined.
     */
    fun releaseAll() {
        if (binding != null) {
            stopAllChildren()
            builder.stop()
        }
    }

    /**
     * Unhooks the first seat's audio callback so that seat no longer calls into this view after it
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAudioCallBack()
    }

    /**
     * Only child 0 is touched, matching registerAudioCallBack, which wires just that seat to this
     * view.
     */
    fun clearAudioCallBack() {
        val view: View? = binding?.clVideoLayout?.getChildAt(0)
        if(view != null && view is PartyVideoAudienceLayout) {
            val partyVideoLayout: PartyVideoAudienceLayout =
                view
            partyVideoLayout.setLiveRoomPlayerAudioCallBack(null)
        }
    }

    /**
     * Makes this view the first seat's audio listener, so its events reach musicPlayingState and
     * speaking and are passed on to the external callback.
     */
    fun registerAudioCallBack() {
        val view: View? = binding?.clVideoLayout?.getChildAt(0)
        if(view != null && view is PartyVideoAudienceLayout) {
            val partyVideoLayout: PartyVideoAudienceLayout =
                view
            partyVideoLayout.setLiveRoomPlayerAudioCallBack(this)
        }
    }
}
