/*
 * Shows a party room's seats in a RecyclerView and keeps them in step with server seat data, game
 * results and speaking events. Seat lists come from addSelfSeat or from getFetchPosition, whose
 * one-argument form delays and merges calls into one request; refreshSeatPositionView then pads
 * and sorts them, refills the adapter's list in place and hands the same list to the voice layout.
 * Most updates find a seat by userId in the adapter data and then reach its row through the layout
 * manager, so rows that are not laid out get no visual change. A game result observer bound
 * through the LiveRoomSubject singleton animates winnings on matching seats, and a repeating timer
 * swaps each seat's label and in-game views. Detaching from the window disposes timers and
 * requests, unbinds the observer, releases the voice layout slots and drops the button callback.
 */
package com.jalmezo.chat.party.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.LayoutPartyAudioListViewBinding
import com.jalmezo.chat.live.dispatcher.GameResultObserver
import com.jalmezo.chat.live.dispatcher.LiveRoomSubject
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserRewardsBean
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout
import com.jalmezo.commonmodule.widget.RawPagSmallImageView

import callback.LiveBtnCallback

import callback.LiveRoomPlayerAudioCallBack

import rxhttp.wrapper.param.RxHttp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Seat grid for a party voice room that also takes the voice layout's seat audio callbacks. Adapter index =
 * seat position - 1, and the list is padded with empty seats to 10, or 15 in large-seat mode.
 */
class CMPartyVoiceListView: FrameLayout, LiveRoomPlayerAudioCallBack {
    private var binding: LayoutPartyAudioListViewBinding
    /**
     * Nullable and replaceable through setMAdapter, so every use goes through ?.; its list is
     * cleared and refilled in place rather than replaced.
     */
    private var seatAdapter: PartyVoiceRoomSeatAdapter? = null
    /**
     * Receives musicPlayingState calls forwarded from the voice layout; while null they are
     * dropped.
     */
    private var liveRoomPlayerAudioCallBack: LiveRoomPlayerAudioCallBack? = null
    /**
     * Target for seat child clicks; releaseView sets it to null, after which those clicks do
     * nothing.
     */
    private var callBack: LiveBtnCallback? = null
    /**
     * The running getRoomPositionInfo request; disposed before each new request so only the latest
     * response reaches refreshSeatPositionView.
     */
    private var fetchDisposable: Disposable? = null

    /**
     * Created on the first bindObserver call with a positive gameType and reused for every later
     * binding.
     */
    private var gameResultListener: GameResultObserver? = null
    /**
     * Null while the label swap timer is not running; startRankNoShownTimer starts a timer only
     * when it is null.
     */
    private var rankTimerDisposable: Disposable? = null

    /**
     * The 3 second delay timer of the one-argument getFetchPosition.
     */
    private var fetchPositionDisposable: Disposable? = null
    /**
     * True from when a delayed fetch is scheduled until it fires or disposeRequests runs; while
     * true, further one-argument calls are dropped.
     */
    private var fetchPending = false

    /**
     * Set by refreshSeatPositionView and never cleared in this class, so once a refresh switches
     * to 15 seats every later refresh pads to 15 as well.
     */
    private var largeSeatMode: Boolean = false

    /**
     * 0 means no game: setGameType turns fullHeightMode on for any other value, while bindObserver
     * binds only for values above 0.
     */
    private var gameType: Int = 0
    /**
     * Number of the last game result received, copied onto the seat passed to onWinInfoClick.
     */
    private var gameNo = ""
    /**
     * Holds the win display timers; disposed in onDetachedFromWindow.
     */
    private val disposables = CompositeDisposable()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int): super(context, attrs, defStyleAttr) {
        // Inflated with attachToRoot true so the layout becomes this FrameLayout's child;
        // setupAdapter must run after this because it reads binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_party_audio_list_view, this, true)
        setupAdapter()
    }

    /**
     * Disposes the swap timer first so no tick runs during the stop, and nulls it so
     * startRankNoShownTimer can start a new one; rows not laid out give null here and are passed
     * over.
     */
    private fun stopLabelAnimations() {
        rankTimerDisposable?.dispose()
        rankTimerDisposable = null
        seatAdapter?.data!!.forEachIndexed { index, _ ->
            val labelLayout = binding.recycleAudioSit.layoutManager?.findViewByPosition(index)
                ?.findViewById<CMActivityLabelLayout>(R.id.childIn)
            labelLayout?.stopSwitchViewAnimator()
        }
    }

    /**
     * Stored by setRole and only compared with the audience role code in refreshSeatPositionView.
     */
    private var role: Int = -1
    /**
     * Wraps the outer listener; e.g. a seat with userId 42 gives no callback, while a seat with
     * userId 0 is forwarded with its adapter position.
     */
    private fun onPositionItemClick(
        onItemClickListener: ItemClickListener<LiveRoomPositionInfo>,
        adapter: ViewGroup,
        view: View,
        positionInfo: LiveRoomPositionInfo,
        position: Int,
    ) {
        when {
            // only empty seats forward the click
            positionInfo.userId == 0L -> {
                onItemClickListener.onItemClick(adapter, view, positionInfo, position)
            }
        }
    }

    // Every 10 seconds, switches each seat between its label view and its in-game view
    private fun startRankNoShownTimer() {
        // The null check keeps a single timer, so repeated checkRankTimer calls while one runs do
        // nothing; the first tick comes 5 seconds after start.
        if (rankTimerDisposable == null) {
            rankTimerDisposable =
                Observable.interval(5, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Uses the list index as the adapter position; rows that are not laid out
                        // give null layouts here.
                        seatAdapter?.data!!.forEachIndexed { index, user ->
                            val labelLayout =
                                binding.recycleAudioSit.layoutManager?.findViewByPosition(index)
                                    ?.findViewById<CMActivityLabelLayout>(R.id.childIn)
                            val flagLayout = binding.recycleAudioSit.layoutManager
                                ?.findViewByPosition(index)
                                ?.findViewById<LinearLayout>(R.id.inGameLayout)
                            // Tag "1" marks the main state; any other tag, including none since a
                            // null tag becomes the string "null", counts as the other state.
                            val isMainView =
                                TextUtils.equals(labelLayout?.tag.toString(), "1")
                            val showRank =
                                !TextUtils.isEmpty(user?.activityHonorDesc) || !TextUtils.isEmpty(
                                    user?.countryMonthlyRankLabel
                                )
                            // && binds tighter than ||: leave the main state only when earnings
                            // are above 0, return only when an honor or rank label exists. E.g.
                            // tag "1" with earning 30 animates both views and sets tag "0"; on the
                            // next tick, tag "0" with an honor label swaps back and sets "1".
                            if (isMainView && (user?.earning ?: 0) > 0 || !isMainView && showRank) {
                                AnimatorUtil.alphaAnimator(labelLayout, 500, !isMainView)
                                AnimatorUtil.alphaAnimator(flagLayout, 500, isMainView)
                                labelLayout?.tag = if (isMainView) "0" else "1"
                            }
                        }
                    }
        }
    }

    /**
     * Clearing fetchPending matters: a disposed delay timer never resets it, so without this line
     * every later one-argument getFetchPosition call would be dropped.
     */
    private fun disposeRequests() {
        fetchDisposable?.dispose()
        fetchPositionDisposable?.dispose()
        fetchPending = false
    }
    /**
     * Starts with an empty list, turns off the RecyclerView's default item animations and
     * registers this view as the voice layout's audio callback, so speaking and music events
     * arrive here.
     */
    private fun setupAdapter() {
        seatAdapter = PartyVoiceRoomSeatAdapter(arrayListOf())
        binding.recycleAudioSit.adapter = seatAdapter
        AnimatorUtil.closeRecycleDefaultAnimator(binding.recycleAudioSit)
        binding.voiceLayout.setLivePlayerCallBack(this)

        // Each click casts item to LiveRoomPositionInfo, so the adapter must pass the seat item.
        seatAdapter?.setOnItemChildClick { view, _, item ->
            when (view.id) {
                R.id.ivUserPhoto -> {
                        callBack?.onRootInfoClick(item as LiveRoomPositionInfo)
                }

                R.id.inGameLayout -> {
                    callBack?.onSeatInfoClick(item as LiveRoomPositionInfo)
                }

                R.id.childOut -> {
                        // Writes the last game number onto the seat item itself before forwarding,
                        // so the item keeps that gameNo afterwards.
                        callBack?.onWinInfoClick((item as LiveRoomPositionInfo).apply {
                            this.gameNo = this@CMPartyVoiceListView.gameNo
                        })
                }
            }
        }
    }

    /**
     * Cancels fetches, unbinds the game result observer through the singleton, frees the voice
     * layout slots and drops the button callback; the label swap timer and win timers are stopped
     * in onDetachedFromWindow instead.
     */
    fun releaseView() {
        disposeRequests()
        LiveRoomSubject.getInstance().unbindObserver()
        binding.voiceLayout.releaseAllSlots()
        callBack = null
    }

    /**
     * Starts the label swap timer as soon as any seat has an honor description or a monthly
     * country rank label; it never stops a running timer, even when no seat has one.
     */
    fun checkRankTimer(){
        val userList = seatAdapter?.data
        if(userList == null){
            return
        }
        for (item in userList){
            if(!TextUtils.isEmpty(item?.activityHonorDesc) || !TextUtils.isEmpty(item?.countryMonthlyRankLabel)){
                startRankNoShownTimer()
                return
            }
        }
    }

    /**
     * Updates only the first seat with the event's user id, and only if its row is laid out; the
     * seat data itself is not changed.
     */
    fun onUserHonorLabel(event: EventUserHonorLabelEntity) {
        val userList = seatAdapter?.data ?: return
        val index = userList.indexOfFirst { it?.userId == event.userid }
        if (index == -1) {
            return
        }
        val labelLayout =
            binding.recycleAudioSit.layoutManager?.findViewByPosition(index)
                ?.findViewById<CMActivityLabelLayout>(R.id.childIn)
        labelLayout?.setRankNo(event)

    }

    fun getCallBack(): LiveBtnCallback? {
        return callBack
    }

    fun getMAdapter(): PartyVoiceRoomSeatAdapter? {
        return seatAdapter
    }

    fun getMBinding(): LayoutPartyAudioListViewBinding {
        return binding
    }

    fun getMLiveRoomPlayerAudioCallBack(): LiveRoomPlayerAudioCallBack? {
        return liveRoomPlayerAudioCallBack
    }

    /**
     * Unbinding first means at most one observer is bound from here, and a gameType of 0 or below
     * leaves none bound.
     */
    fun bindObserver() {
        Log.v("CMPartyVoiceListView", "gameInfo bindObserver $gameType")
        LiveRoomSubject.getInstance().unbindObserver()
        if (gameType <= 0) {
            return
        }
        if (gameResultListener == null) {
            gameResultListener = object: GameResultObserver {
                override fun onGameResult(
                    gameNo: String,
                    userRewards: List<UserRewardsBean>,
                ) {
                    this@CMPartyVoiceListView.gameNo = gameNo
                    // Rewards with earnEnergy 0 or below are skipped; each other reward updates
                    // every seat whose userId matches.
                    userRewards?.forEach {  userRewardsBean ->
                        if (userRewardsBean.earnEnergy <= 0) {
                            return@forEach
                        }

                        seatAdapter?.data?.forEachIndexed { i, seat ->
                            if (seat?.userId == userRewardsBean.userId) {
                                seat?.wonEnergy = userRewardsBean.earnEnergy
                                // Views are looked up by adapter index; a seat whose row is not
                                // laid out still gets wonEnergy but no animation.
                                val flagLayout = binding.recycleAudioSit.layoutManager?.findViewByPosition(i)?.findViewById<LinearLayout>(R.id.childOut)
                                val textView = flagLayout?.findViewById<AppCompatTextView>(R.id.roomNumber)
                                val pag = binding.recycleAudioSit.layoutManager?.findViewByPosition(i)?.findViewById<RawPagSmallImageView>(R.id.ivVoiceGame)


                                // 展示pag动画
                                pag?.visibility = View.VISIBLE
                                pag?.setSourceAndPlay("game_motion_win_10room.pag", true)

                                // 展示抢位榜数值动画
                                flagLayout?.clearAnimation()
                                flagLayout?.visibility = View.VISIBLE
                                flagLayout?.alpha = 1.0f
                                // Uniform auto-size picks the largest of these sp sizes that fits,
                                // so long formatted numbers shrink down to 7 sp.
                                val sizesToTry = intArrayOf(7, 8, 9, 10)
                                textView?.setAutoSizeTextTypeUniformWithPresetSizes(
                                    sizesToTry,
                                    TypedValue.COMPLEX_UNIT_SP
                                )
                                textView?.text = Utils.getApp().resources.getString(com.jalmezo.nim.R.string.won_single,
                                    StringUtils.formatDotString(userRewardsBean.earnEnergy))
                                // Slides the won layout in from 235 px right of its resting spot
                                // over 600 ms.
                                val swipeIn =
                                    ObjectAnimator.ofFloat(flagLayout, "translationX", 235f, 0f)
                                swipeIn.setDuration(600)
                                swipeIn.start()
                                // fade the won layout out and hide the pag view once the pag has played
                                disposables.add(
                                    Observable.timer(8000L - 2750, TimeUnit.MILLISECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            flagLayout?.run {
                                                clearAnimation()
                                                animate().alpha(0.0f).setDuration(250)
                                                    .setListener(object : AnimatorListenerAdapter() {
                                                        override fun onAnimationEnd(anim: Animator) {
                                                            this@run.visibility = View.INVISIBLE
                                                            pag?.visibility  = View.INVISIBLE

                                                        }
                                                    }).start()
                                            }

                                        })
                            }
                        }
                    }
                }
            }
        }
        // gameResultListener is non-null here because it was created above when missing.
        LiveRoomSubject.getInstance().bindObserver(gameType, gameResultListener!!)
    }

    /**
     * Rebinds all current rows so the new fullHeightMode takes effect; it does not bind the
     * observer, so bindObserver must run after it for results to arrive.
     */
    fun setGameType(gameType: Int) {
        this.gameType = gameType
        seatAdapter?.fullHeightMode = gameType != 0
        seatAdapter?.notifyItemRangeChanged(0, seatAdapter?.data?.size ?: 0)
        Log.v("CMPartyVoiceListView", "gameInfo setGameType() $gameType")
    }

    /**
     * Stores the raw audioStatus on the first seat with this user and rebinds only that row;
     * showSpeakingLevel reacts only while the value is 1.
     */
    fun updateOpenMic(userId: Long, audioStatus : Int) {
        val userList = seatAdapter?.data ?: return
        val index = userList.indexOfFirst { it?.userId == userId}
        if (index == -1) {
            return
        }
        userList[index]?.isOpenMic = audioStatus
        seatAdapter?.notifyItemChanged(index)
    }

    /**
     * Shows the speaking indicator on the first seat with this user whose mic state is 1; a muted
     * seat or a row not laid out is skipped, and an indicator already showing is not shown again.
     */
    fun showSpeakingLevel(it: EventLiveRoomSpeaking) {
        val userList = seatAdapter?.data ?: return
        val index = userList.indexOfFirst { it1 -> it1?.userId == it.userid && it1?.isOpenMic == 1 }
        if (index == -1) {
            return
        }
        val layout =
            binding.recycleAudioSit.layoutManager?.findViewByPosition(index)
                ?.findViewById<CMProfilePhotoRelativeLayout>(R.id.ivUserPhoto)
        if (layout?.isShowPartyAuditLevelView() == true) {
            return
        }
        layout?.showPartyAuditLevelView()
    }

    override fun musicPlayingState(playing: String) {
        this.liveRoomPlayerAudioCallBack?.musicPlayingState(playing)
    }

    /**
     * The first call schedules one non-first-load fetch 3 seconds later; calls made while it is
     * pending are dropped, their bizCode included. E.g. calls at 0 s, 1 s and 2.5 s give one
     * request at 3 s with the bizCode from 0 s.
     */
    fun getFetchPosition(bizCode: String?) {
        if (bizCode == null) {
            return
        }
        if (fetchPending) {
            return
        }
        fetchPending = true
        fetchPositionDisposable?.dispose()
        fetchPositionDisposable =
            Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    fetchPending = false
                    getFetchPosition(bizCode, false)
                }
    }

    /**
     * Sends the request right away, cancelling any earlier one in flight; a failure is only logged
     * and the seats keep their last state.
     */
    fun getFetchPosition(bizCode:String?, isFirstLoad:Boolean) {
        if (bizCode == null) {
            return
        }
        fetchDisposable?.dispose()
        fetchDisposable =
            RxHttp.postEncryptJson("/live/getRoomPositionInfo")
                .add("bizCode", bizCode)
                .toObservableResponseList(LiveRoomPositionInfo::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshSeatPositionView(it, isFirstLoad)
                }, {
                    Log.w("CMPartyVoiceListView", "getRoomPositionInfo failed", it)
                })
    }

    /**
     * Order: win timers, then the label swap timer and animators, then requests, observer, voice
     * slots and callback through releaseView.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
        stopLabelAnimations()
        Log.v("", "gameinfo onDetachedFromWindow releaseView")
        releaseView()
    }

    fun findViewByUserId(userId: Long): View? {
        return findSeatContentView(findPositionByUserId(userId))
    }

    /**
     * Gives the second child of the seat's row when the row is a LinearLayout; null for -1, for a
     * row not laid out, or for any other root type.
     */
    fun findSeatContentView(position: Int): View? {
        if (position == -1) return null
        val viewGroup = binding.recycleAudioSit.layoutManager?.findViewByPosition(position)
        if (viewGroup != null && viewGroup is LinearLayout)
            return viewGroup.getChildAt(1)
        else
            return null
    }

    /**
     * Uses the seat's own position field minus 1, not its list index; after
     * refreshSeatPositionView sorts unique positions these match, e.g. position 3 gives 2.
     */
    fun findPositionByUserId(userId: Long): Int{
        return seatAdapter?.data?.find { it?.userId == userId }?.position?.minus(1) ?: -1
    }

    fun setCallBack(callBack: LiveBtnCallback?) {
        this.callBack = callBack
    }

    /**
     * Only replaces the field; the RecyclerView keeps the adapter set in setupAdapter, and the
     * click handlers registered there stay on that adapter.
     */
    fun setMAdapter(mAdapter: PartyVoiceRoomSeatAdapter?) {
        this.seatAdapter = mAdapter
    }

    /**
     * Only replaces the field; the layout inflated in the constructor stays attached.
     */
    fun setMBinding(mBinding: LayoutPartyAudioListViewBinding) {
        this.binding = mBinding
    }

    fun setMLiveRoomPlayerAudioCallBack(mLiveRoomPlayerAudioCallBack: LiveRoomPlayerAudioCallBack?) {
        this.liveRoomPlayerAudioCallBack = mLiveRoomPlayerAudioCallBack
    }

    /**
     * The item is cast to LiveRoomPositionInfo, so the adapter must hand seat items to this
     * listener.
     */
    fun setPositionItemClickListener(onItemClickListener: ItemClickListener<LiveRoomPositionInfo>) {
        seatAdapter?.setOnItemClickListener {
                adapter,
                view,
                positionInfo,
                position,
            ->
                onPositionItemClick(onItemClickListener, adapter, view, positionInfo as LiveRoomPositionInfo, position)
        }
    }

    fun setRole(role: Int) {
        this.role = role
    }

    override fun speaking(speakInfo: EventLiveRoomSpeaking) {
        showSpeakingLevel(speakInfo)
    }

    /**
     * Builds seat 1 for the current user as host with the mic open and refreshes with it alone, so
     * the grid becomes this seat plus empty seats 2 to 10, or 2 to 15 if large-seat mode is
     * already on.
     */
    fun addSelfSeat() {
        val liveRoomPositionInfo = LiveRoomPositionInfo()
        liveRoomPositionInfo.isHost = 1
        liveRoomPositionInfo.userpic = User.get().me.userPic
        liveRoomPositionInfo.userId = User.get().userId.toLong()
        liveRoomPositionInfo.name = User.get().me.name
        liveRoomPositionInfo.isOpenMic = 1
        liveRoomPositionInfo.sex = User.get().sex
        liveRoomPositionInfo.userLevel = User.get().me.vlevel
        liveRoomPositionInfo.position = 1
        liveRoomPositionInfo.countryName = User.get().me.countryName
        liveRoomPositionInfo.countryFlagUrl = User.get().me.countryFlagUrl
        liveRoomPositionInfo.countryNo = User.get().me.countryNo
        liveRoomPositionInfo.avType = 2
        val items: MutableList<LiveRoomPositionInfo> = arrayListOf(liveRoomPositionInfo)
        refreshSeatPositionView(items, false)
    }

    fun refreshVoiceLayout() {
        binding.voiceLayout.refresh()
    }

    fun refreshSeatPositionView(items: List<LiveRoomPositionInfo>, isFirstLoad:Boolean) {
        val array = ArrayList<LiveRoomPositionInfo>()
        // An empty list returns before anything changes, so neither the adapter nor the voice
        // layout is cleared.
        if (items.isEmpty() ) return
        val positionList = ArrayList<Int>()
        items.forEachIndexed { index, item ->
            // position从1开始,而acapter由下标0开始
            positionList.add(item.position - 1)
            array.add(item)
            if (largeSeatMode == false) {
                // Turns on for any position of 11 or above, or for 10 or more items.
                largeSeatMode = (item.position - 1) > 9 || items.size > 9
            }
            if (index == items.size - 1) {
                // Runs once, after every item's index is in positionList. E.g. items at positions
                // 2 and 12: 12 - 1 = 11 > 9 turns large mode on, endIndex is 15, and empty seats
                // are added for positions 1, 3 to 11 and 13 to 15, giving 15 seats.
                val endIndex = if (largeSeatMode) 15 else 10
                for (i in 0 until endIndex) {
                    // 可能存在空位的情况,默认占一个位置
                    if (!positionList.contains(i)) {
                        val emptyPosition = LiveRoomPositionInfo()
                        emptyPosition.position = i + 1
                        array.add(emptyPosition)
                    }
                }
            }
        }
        // Makes list index equal position - 1 when positions are unique; duplicate positions are
        // both kept, and sortBy is stable so they keep input order.
        array.sortBy { it -> it.position }
        if (array !== seatAdapter?.data) {
            // Cleared and refilled in place, so anything holding seatAdapter.data sees the new
            // seats.
            seatAdapter?.data?.clear()
            seatAdapter?.data?.addAll(array)
            seatAdapter?.compactMode = largeSeatMode // 大于九个座位使用压缩模式布局
            seatAdapter?.fullHeightMode = gameType != 0 // 游戏中，使用撑满高度的样式
            // Runs after the new data is in place, so it checks the new seats' labels.
            checkRankTimer()
            seatAdapter?.notifyItemRangeChanged(0, seatAdapter?.data?.size ?: 0)
        }

        // The voice layout gets the same padded, sorted list as the adapter on either branch.
        if (isFirstLoad && role == LiveRole.AUDIENCE.code) {
            binding.voiceLayout.updatePositions(array)
        } else {
            binding.voiceLayout.updatePositions(array)
        }

    }
}
