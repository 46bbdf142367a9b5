/*
 * Shows a horizontally scrolling row of audience seat views for a party room and keeps each seat's
 * video stream and details in step with the server's seat list. fetchSeatPositions loads the list
 * over RxHttp and hands it to onSeatPositionsLoaded on the main thread. That method grows the row
 * from four to seven seats, adds or drops an eighth seat, binds each seat and then starts, pauses
 * or stops the seat streams. All seats play through the one ZegoEngine.RoomSession held in
 * builder, which initSeats creates and releaseView stops. Seat positions from the server are
 * 1-based, and child index = position - 1.
 */
package com.jalmezo.chat.party.blockme

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.disposables.Disposable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.LayoutPartyBlockMeViewBinding
import com.jalmezo.chat.party.blockme.seat.PartyBlockMeAudienceSeatView
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.util.BlockMeUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.videochat.zegobase.ZegoEngine

import java.util.concurrent.TimeUnit

import callback.LiveRoomPlayerAudioCallBack

import rxhttp.wrapper.param.RxHttp


/**
 * Holds the seat views in mBinding.llSeatContent inside mBinding.scrollView, and routes seat
 * events to them by position or by uid.
 */
class PartyBlockMeAudienceMainView : FrameLayout {

    /**
     * Seat size in pixels applied by createSeatView; seatCount is 4 until updateSeatCount raises
     * it to 7.
     */
    private var seatWidth = 0
    private var seatHeight = 0
    private var seatCount = 0

    private var fetchDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    private var positionItemClickListener: ItemClickListener<LiveRoomPositionInfo?>? = null
    lateinit var mBinding: LayoutPartyBlockMeViewBinding
    /**
     * Shared room session passed to every seat's startPlayer; initSeats assigns it with stream id
     * "CDN_" plus the current user's id.
     */
    var builder: ZegoEngine.RoomSession? = null
    private val disposables = CompositeDisposable()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Inflates the layout into this view, sets the seat size to a quarter of the screen width by
     * 136dp, then builds the first four seats.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext())
            , R.layout.layout_party_block_me_view, this, true
        )
        seatWidth = ScreenUtils.getScreenWidth(Utils.getApp()) / 4
        seatHeight = ScreenUtils.dp2px(136f)
        seatCount = 4
        initSeats()
    }

    /**
     * Appends the eighth seat, labelled 8, which onSeatPositionsLoaded uses when the current user
     * holds a virtual mic.
     */
    fun addLastSeat(){
        LogUtils.i("addBlockMeLastSeat childCount:${mBinding.llSeatContent.childCount}")
        // More than seven children means the eighth seat already exists, so a repeat call adds no
        // duplicate.
        if (mBinding.llSeatContent.childCount > 7) return
        LogUtils.i("addBlockMeLastSeat success")
        val audienceSeat = createSeatView(8)
        mBinding.llSeatContent.addView(audienceSeat)
        centerSeatView(audienceSeat)
    }

    /**
     * Runs in a post, so it works after the pending layout pass. seatList starts with one string
     * per child, "1" to childCount. Each seat in datas removes its own position, and the positions
     * left over have their streams stopped. With 7 children and data for positions 2 and 5, seats
     * 1, 3, 4, 6 and 7 are stopped.
     */
    private fun setPartyTextureForItem(datas: List<LiveRoomPositionInfo>) {
        //position从1开始
        mBinding.llSeatContent.post {
            val seatList = mutableListOf<String>()
            if (mBinding.llSeatContent.childCount != 0) {
                for (i in 1..mBinding.llSeatContent.childCount) {
                    seatList.add("$i")
                }
            }

            for (seat in datas) {
                val position = seat.position
                val audienceSeat = mBinding.llSeatContent.getChildAt(position - 1)
                if (audienceSeat is PartyBlockMeAudienceSeatView) {
                    val videoLayout = audienceSeat.getVideoLayout()
                    videoLayout.setDisplayMode(seat.micType)
                    // A new owner on this seat gets a fresh player. The same owner keeps its
                    // player, and only the stream is paused and the render view shown or hidden.
                    if (videoLayout.streamOwnerId != seat.userId) {
                        // micType 1 shows the render view; any other value hides it.
                        if (seat.micType == 1) {
                            videoLayout.renderView.visibility = View.VISIBLE
                            videoLayout.setRemoteVideo(seat.userId.toLong())
                            videoLayout.showCover()
                        } else {
                            videoLayout.renderView.visibility = View.INVISIBLE
                        }
                        videoLayout.streamOwnerId = seat.userId
                        videoLayout.setOnPlayerRenderVideoFirstFrameListener { }
                        // The stream key uses the zero-based child index, and each start is
                        // followed by a join on the shared session.
                        videoLayout.startPlayer("live_room_audience${position-1}", builder, seat.authPullUrl,
                                seat.userId.toLong(), seat.micType, true)
                        builder?.join()
                        videoLayout.setRemoteVideo(seat.userId.toLong())
                    } else {
                        videoLayout.pauseStream()
                        if (seat.micType == 1) {
                            videoLayout.renderView.visibility = View.VISIBLE
                        } else {
                            videoLayout.renderView.visibility = View.INVISIBLE
                        }
                    }
                    // seatList holds strings, so the position is turned into text to remove the
                    // matching entry.
                    seatList.remove(position.toString())
                }
            }

            if (CollectionUtils.isNotEmpty(seatList)) {
                LogUtils.i("setPartyTextureForItem seatList:${seatList.size}")
                for (emptyPosition in seatList) {
                    // seatList stays in ascending order, so once one position is past the child
                    // count, later ones are too, and the whole post block returns.
                    if (mBinding.llSeatContent.childCount < emptyPosition.toInt()) return@post
                    val audienceSeat = mBinding.llSeatContent.getChildAt(emptyPosition.toInt() - 1)
                    if (audienceSeat is PartyBlockMeAudienceSeatView) {
                        audienceSeat.stopStreamPlay(emptyPosition.toInt(), builder)
                    }
                }
            }
        }
    }

    fun disposeRequests() {
        fetchDisposable?.dispose()
        pendingDisposable?.dispose()
    }

    /**
     * Only the first seat whose currentUid equals uid is updated.
     */
    fun updateSeatByUid(uid: Long, cameraType: Int) {
        if (mBinding.llSeatContent.childCount != 0) {
            for (i in 0 until mBinding.llSeatContent.childCount) {
                val audienceSeat = mBinding.llSeatContent.getChildAt(i)
                if (audienceSeat is PartyBlockMeAudienceSeatView) {
                    if (uid == audienceSeat.currentUid) {
                        audienceSeat.onMicStateChanged(uid, cameraType)
                        break
                    }
                }
            }
        }
    }

    /**
     * A null view is ignored; otherwise centering of the view within the scroll view is left to
     * BlockMeUtils.
     */
    fun centerSeatView(view: View?) {
        if (view == null) return
        BlockMeUtils.safeCenterView(mBinding.scrollView, view, 5, 200L)
    }

    /**
     * The event position is 1-based. getChildAt gives null for an out-of-range index, and null
     * fails the type check, so the event is dropped.
     */
    fun onSpeaking(it: EventLiveRoomSpeaking) {
        mBinding.llSeatContent.getChildAt(it.position - 1).apply {
            if (this is PartyBlockMeAudienceSeatView) {
                this.updateWaveAnimation(it.userid, it.status)
            }
        }
    }

    /**
     * Sizes the seat with the current seatWidth and seatHeight. A listener set earlier is attached
     * here, so later seats get it too.
     */
    fun createSeatView(position: Int): PartyBlockMeAudienceSeatView {
        val audienceView = PartyBlockMeAudienceSeatView(getContext())
        audienceView.layoutParams = ViewGroup.LayoutParams(seatWidth, seatHeight)
        audienceView.showEmpty(position)
        positionItemClickListener?.let {
            audienceView.setPositionItemClickListener(it)
        }
        return audienceView
    }

    /**
     * Disposes any earlier request so only the latest response is applied. The delay holds the
     * result minWaitTimeMs after it arrives. Errors are only logged.
     */
    fun fetchSeatPositions(bizCode: String?, minWaitTimeMs: Long = 0L) {
        if (bizCode == null) return
        fetchDisposable?.dispose()
        fetchDisposable = RxHttp.postEncryptJson("/live/getRoomPositionInfo")
                .add("bizCode", bizCode)
                .toObservableResponseList(LiveRoomPositionInfo::class.java)
                .delay(minWaitTimeMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSeatPositionsLoaded(it) }, { LogUtils.e(it) })
    }

    /**
     * A seat whose currentUid is 0 never matches, so uid 0 changes no score.
     */
    fun setGameScoreByUid(uid: Long, gameScore: Int) {
        val childCount = mBinding.llSeatContent.childCount
        for (i in 0 until childCount) {
            val audienceSeat = mBinding.llSeatContent.getChildAt(i)
            if (audienceSeat is PartyBlockMeAudienceSeatView) {
                if (audienceSeat.currentUid != 0L && audienceSeat.currentUid == uid) {
                    audienceSeat.setGameScore(gameScore)
                    break
                }
            }
        }
    }

    /**
     * Clears the row and adds seatCount fresh empty seats numbered from 1, then assigns a new room
     * session.
     */
    fun initSeats() {
        seatWidth = ScreenUtils.getScreenWidth(Utils.getApp()) / 4
        mBinding.llSeatContent.removeAllViews()
        for (i in 1..seatCount) {
            val audienceSeat: PartyBlockMeAudienceSeatView = createSeatView(i)
            mBinding.llSeatContent.addView(audienceSeat)
        }
        val streamId = "CDN_" + User.get().userId
        builder = ZegoEngine.RoomSession(streamId)
    }

    /**
     * Same as fetchSeatPositions with no delay.
     */
    fun fetchSeatPositionsImmediately(bizCode: String?) {
        if (bizCode != null) {
            fetchSeatPositions(bizCode)
        }
    }

    /**
     * Only the first seven children are visited, so an eighth seat keeps playing. Seats with no
     * stream owner (id 0) are skipped.
     */
    fun stopSeatVideos() {
        if (mBinding.llSeatContent.childCount != 0) {
            for (i in 0 until mBinding.llSeatContent.childCount) {
                if (i == 7) {
                    break
                }
                val audienceSeat = mBinding.llSeatContent.getChildAt(i)
                if (audienceSeat is PartyBlockMeAudienceSeatView) {
                    val videoLayout = audienceSeat.getVideoLayout()

                    if (videoLayout.streamOwnerId != 0L) {
                        videoLayout.setRemoteVideo(videoLayout.streamOwnerId)
                        videoLayout.pauseStream()
                    }
                }
            }
        }
    }

    /**
     * Leaving the window releases seats, the session, requests and the audio callback.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
        LogUtils.v("onDetachedFromWindow releaseView")
        releaseView()
    }

    /**
     * An empty row or an empty list changes nothing. A virtual-mic seat owned by the current user
     * is kept out of the check for positions above seatCount. Example: with 4 seats and an entry
     * at position 6, the row grows to 7. Then the eighth seat is added only for that virtual seat
     * and removed otherwise. The seats are bound before streams are set up.
     */
    fun onSeatPositionsLoaded(middleSet: List<LiveRoomPositionInfo>) {
        if (mBinding.llSeatContent.childCount == 0) return
        if (CollectionUtils.isNotEmpty(middleSet)) {
            var showLastSeat = false
            var setVirtualSeats = false
            for (seat in middleSet) {
                if (seat.virtualMike == 1 && User.get().isCurrentUser(seat.userId)) {
                    setVirtualSeats = true
                    continue
                }
                if (seat.position > seatCount) {
                    showLastSeat = true
                }
            }

            if (showLastSeat){
                // updateSeatCount uses its argument only for logging; the row always becomes 7
                // seats.
                updateSeatCount(middleSet.size)
            }

            //当前用户在虚拟麦位上时追加最后一个座位，否则移除
            if (setVirtualSeats) {
                updateSeatCount(middleSet.size)
                addLastSeat()
            }else{
                removeLastSeat()
            }

            for (seat in middleSet) {
                val position = seat.position - 1
                val audienceSeat = mBinding.llSeatContent.getChildAt(position)
                if (audienceSeat is PartyBlockMeAudienceSeatView) {
                    audienceSeat.bind(seat)
                    audienceSeat.setGameScore(seat.gameScore)
                }
            }
            setPartyTextureForItem(middleSet)
        }
    }

    /**
     * Seats are released before the session they play through is stopped.
     */
    fun releaseView() {
        releaseSeats()
        builder?.stop()
        disposeRequests()
        clearAudioCallback()
    }

    /**
     * Acts only when the eighth seat exists, then scrolls back to the first seat.
     */
    fun removeLastSeat() {
        LogUtils.i("removeBlockMeLastSeat childCount:${mBinding.llSeatContent.childCount}")
        if (mBinding.llSeatContent.childCount > 7) {
            mBinding.llSeatContent.removeViewAt(mBinding.llSeatContent.childCount - 1)
            centerSeatView(mBinding.llSeatContent.getChildAt(0))
        }
    }

    /**
     * Stores the listener for seats created later and attaches it to every existing seat.
     */
    fun setPositionItemClickListener(positionItemClickListener: ItemClickListener<LiveRoomPositionInfo?>) {
        this.positionItemClickListener = positionItemClickListener
        if (mBinding.llSeatContent.childCount != 0) {
            for (i in 0 until mBinding.llSeatContent.childCount) {
                val audienceSeat = mBinding.llSeatContent.getChildAt(i)
                if (audienceSeat is PartyBlockMeAudienceSeatView) {
                    audienceSeat.setPositionItemClickListener(positionItemClickListener)
                }
            }
        }
    }

    /**
     * The audio callback lives only on the first seat's video layout.
     */
    fun clearAudioCallback() {
        (mBinding.llSeatContent.getChildAt(0) as? PartyBlockMeAudienceSeatView)?.run {
            getVideoLayout()?.setLiveRoomPlayerAudioCallBack(null)
        }
    }

    /**
     * Speaking events reported by the first seat's player go to onSpeaking, which dispatches them
     * by event position to any seat.
     */
    fun setAudioCallback() {
        (mBinding.llSeatContent.getChildAt(0) as? PartyBlockMeAudienceSeatView)?.run {
            getVideoLayout()?.setLiveRoomPlayerAudioCallBack(object : LiveRoomPlayerAudioCallBack {
                override fun speaking(speakInfo: EventLiveRoomSpeaking) {
                    this@PartyBlockMeAudienceMainView.onSpeaking(speakInfo)
                }
            })
        }
    }

    /**
     * Releases every seat's video layout and clears its bound data, including an eighth seat.
     */
    fun releaseSeats() {
        val childCount = mBinding.llSeatContent.childCount
        for (i in 0 until childCount) {
            val audienceSeat = mBinding.llSeatContent.getChildAt(i)
            if (audienceSeat is PartyBlockMeAudienceSeatView) {
                audienceSeat.getVideoLayout().release()
                audienceSeat.clearEntity()
            }
        }
    }

    /**
     * Event position is 1-based, and out-of-range positions are ignored as in onSpeaking.
     */
    fun onCameraStateChanged(it: EventLiveRoomCameraOnOff) {
        mBinding.llSeatContent.getChildAt(it.position - 1).apply {
            if (this is PartyBlockMeAudienceSeatView) {
                this.onMicStatusChanged(it.userid, it.type)
            }
        }
    }

    /**
     * Works only while seatCount is 4, so later calls do nothing. Width becomes (screen width -
     * 15dp) / 5; on a 1080px screen at density 3 that is (1080 - 45) / 5 = 207px. Existing seats
     * are resized, then seats 5 to 7 are appended.
     */
    fun updateSeatCount(count: Int) {
        LogUtils.i("updateSeatCount size:${count} currentSeatCount：${seatCount}")
        if (seatCount == 4) {
            seatWidth = (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(15f)) / 5
            for (childIndex in 0 until mBinding.llSeatContent.childCount) {
                mBinding.llSeatContent.getChildAt(childIndex).layoutParams.width = seatWidth
            }
            seatCount = 7
            mBinding.llSeatContent.addView(createSeatView(5))
            mBinding.llSeatContent.addView(createSeatView(6))
            mBinding.llSeatContent.addView(createSeatView(7))
        }
    }
}
