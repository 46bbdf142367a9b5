/*
 * Hosts a vertically paged live-room audience view. A RecyclerView of cover items snaps one page
 * at a time, and a single LiveRoomAudienceFragment in R.id.content shows the current room.
 * onCreate builds the list from router-injected JSON or the single injected entity, requests room
 * pages from LiveRoomVM, and appends each page that arrives. When a swipe settles on a new
 * position, the scroll listener leaves the previous room, swaps the fragment and, after 500 ms,
 * refreshes the cover and restarts the gift-guide timer. The gift-guide dialog runs on a
 * configured delay, is held back while paused and is cancelled on switch and teardown; EventBus
 * events close the activity.
 */
package com.jalmezo.chat.live

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.g
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ActivityLiveRoomAudienceBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.live.adapter.LiveRoomCoverAdapter
import com.jalmezo.chat.live.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventKickOut
import com.jalmezo.commonmodule.eventbus.EventLiveHeartException
import com.jalmezo.commonmodule.eventbus.EventLiveRoom1v1ToEnd
import com.jalmezo.commonmodule.widget.dialog.gift.GiftGuideDialogFragment
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import com.jalmezo.nim.NiMHeartLiveRoomManager
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import n6.AnalyticsParams
import events.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pc.IoScheduler
import q7.PopupManager
import s7.OverlayManager
import com.jalmezo.commonmodule.manager.ConfigManager
import io.reactivex.android.schedulers.AndroidSchedulers
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@Route(path = "/oversea/liveroom_audience")
class LiveRoomAudienceActivity : BaseAppActivity() {
    companion object {
        /**
         * Set true while the pager is dragged and false when it settles to idle; as a companion
         * field it is shared by every instance and readable without a reference to the activity.
         */
        var isScrolling = false
    }
    lateinit var binding: ActivityLiveRoomAudienceBinding
    lateinit var coverAdapter: LiveRoomCoverAdapter
    lateinit var snapHelper: PagerSnapHelper
    /**
     * Handed to coverAdapter by reference, so appending pages here grows the pager, and pager
     * positions are indices into this list.
     */
    var liveList = ArrayList<LiveListEntity>()

    /**
     * Adapter position of the room shown now; compared with the snapped position to detect a real
     * page change, and read to pick the room to leave before it is overwritten.
     */
    private var currentPosition = 0
    /**
     * Holds the pending 500 ms step from a swipe or from scheduleEnterRoom; it is disposed before
     * each new one, so only the latest switch fires.
     */
    private var switchDisposable: Disposable? = null

    @Autowired
    @JvmField
    var liveEntity: LiveListEntity? = null
    lateinit var liveRoomVM: LiveRoomVM

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every event reaches touchLayout first, whichever child ends up handling it in the normal
        // dispatch.
        binding.touchLayout.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    @Autowired
    @JvmField
    var fromSource: Int = 0

    /**
     * Stays 0 in this class and is passed only to fragments created on a swipe.
     */
    var clearScreen: Int = 0

    @Autowired
    @JvmField
    var json: String? = null

    @JvmField
    @Autowired
    var pageNo: Int = 1

    @Autowired
    @JvmField
    var hasJoined = false

    @JvmField
    @Autowired
    var isFollowFragment: Boolean = false

    @JvmField
    @Autowired
    var isFromDiscover: Boolean = false


    /**
     * The cast relies on the layout manager set in onCreate; before that, the layout manager is
     * null and the call does nothing.
     */
    fun setCoverScrollEnabled(enabled: Boolean) {
        binding.recyclerView.layoutManager?.let {
            (it as CustomLinearLayoutManager).setScrollEnabled(enabled)
        }
    }

    /**
     * Back posts MSG_CLOSE_LIVEROOM on the default EventBus instead of calling super, so the
     * activity is not finished here.
     */
    override fun onBackPressed() {
        Analytics.postEvent(EventConstant.MSG_CLOSE_LIVEROOM, EventBus.getDefault())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_room_audience)
        liveRoomVM = ViewModelProvider(this).get(LiveRoomVM::class.java)
        val noTranslucent = ImmersionBar.with(this)
        noTranslucent.statusBarDarkFont(true, 0.2f)
        noTranslucent.statusBarColor(com.jalmezo.nim.R.color.white)
        noTranslucent.init()

        // The fragment is added only when none exists, so after recreation the restored fragment
        // is kept and the gift timer and OverlayManager reset are not repeated.
        if (findFragmentByClass(LiveRoomAudienceFragment::class.java) == null) {
            val audienceFragment: Fragment = LiveRoomAudienceFragment()
            val arguments = Bundle()
            arguments.putSerializable("key_obj", liveEntity)
            arguments.putInt("from_source", fromSource)
            arguments.putBoolean("key_has_joined", hasJoined)
            arguments.putBoolean("key_dicover_source", isFromDiscover)
            audienceFragment.arguments = arguments
            addFragment(R.id.content, audienceFragment)
            startGiftGuideTimer()
            OverlayManager.reset()
        }
        // roomId is matched against MSG_LIVE_FINISHPAGE data; a missing entity or roomId gives 0.
        roomId = liveEntity?.roomId?.toInt() ?: 0

        val HKLiveList = json
        // Gson parses the list first and fastjson is tried only if Gson throws. The entry whose
        // ownerId matches liveEntity is marked selected and becomes currentPosition, e.g. a match
        // at index 3 of 5 opens the pager on 3; with no match it stays 0.
        if (HKLiveList != null && !TextUtils.isEmpty(HKLiveList)) {
            liveList = try {
                ArrayList(GsonUtils.fromJson<List<LiveListEntity>>(
                        json, object : TypeToken<List<LiveListEntity>>() {}.type))
            } catch (exception: Exception) {
                ArrayList(JSON.parseArray(json, LiveListEntity::class.java))
            }
            LogUtils.d("###  ${liveList.size}")

            for (index in liveList.indices){
                val liveListEntity = liveList[index]
                if (liveEntity != null) {
                    if (liveListEntity.ownerId == liveEntity!!.ownerId) {
                        liveListEntity.selected = true
                        currentPosition = index
                        LogUtils.d("initCoverList mCurrentPosition= $currentPosition")
                        break
                    }
                }
            }
        } else {
            // Without a list the pager holds only the injected entity, and if that is also null
            // the list starts empty.
            liveEntity?.let {
                liveList.add(it)
                it.selected = true

                currentPosition = 0
            }
        }

        LogUtils.d("pageNo before= $pageNo")
        LogUtils.d("initCoverList mCoverList.size = ${liveList.size}")

        // pageNo advances only in the room list observers, so requests repeat the same page until
        // a result arrives.
        liveRoomVM.loadRoomList(pageNo, isFollowFragment)

        // The snap helper makes each fling settle on exactly one item, and findSnapView later
        // reports which one.
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        coverAdapter = LiveRoomCoverAdapter(liveList)

        val layoutManager = CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = coverAdapter
        // Starts the pager on the same room the fragment was created for.
        binding.recyclerView.scrollToPosition(currentPosition)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrolling = true
                    }
                    // Only a settled scroll can switch rooms; if no view is snapped, nothing
                    // changes.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isScrolling = false
                        val snapView: View = snapHelper.findSnapView(layoutManager)
                                ?: return
                        val position: Int = recyclerView.getChildAdapterPosition(snapView)
                        LogUtils.d("position=$position, currentPosition=$currentPosition")
                        // Settling back on the same item, e.g. after a short drag, leaves the room
                        // as it is.
                        if (currentPosition != position) {



                            val size = liveList.size

                            // While currentPosition is inside the list the modulo leaves it
                            // unchanged; the range check guards the read.
                            val index = currentPosition % size
                            if (index in 0 until size) {
                                val entity = liveList[index]
                                var curPage: String = ""
                                var nextPage: String = ""
                                if(isFromDiscover){
                                    curPage=AnalyticsParams.curPage
                                    nextPage=AnalyticsParams.nextPage
                                }
                                // Leave the previous room before switching
                                liveRoomVM.leaveRoom(
                                        entity.bizCode,
                                        5,
                                        false, curPage,nextPage
                                )
                                // Discover analytics pages go only with the first leave after
                                // opening, and the flag is cleared before the new fragment's
                                // arguments read it, so rooms reached by swiping get false.
                                isFromDiscover=false

                                PopupManager.mGuidePopup?.d()
                                PopupManager.mBannerPopup?.d()

                                // Updated before the fragment swap, so the next swipe leaves from
                                // this position even when the new entry returns early below.
                                currentPosition = position
                                // Drops a pending switch step and the old room's gift timer and
                                // dialog so neither fires in the new room.
                                switchDisposable?.dispose()
                                cancelGiftGuide()

                                // E.g. with size 10, settling on index 8 gives 10 - 8 = 2 and
                                // requests the page; index 7 gives 3 and does not.
                                val index = currentPosition % size
                                LogUtils.d("index=$index, size=$size")
                                // Load the next page when close to the end of the list
                                if (size - index <= 2) {
                                    liveRoomVM.loadRoomList(pageNo, isFollowFragment )
                                }

                                if (index in 0 until size) {
                                    val liveListEntity = liveList[index]

                                    liveEntity = liveListEntity
                                    // A recommend-rank entry still becomes liveEntity but gets no
                                    // fragment, no effect reset, no roomId update and no gift
                                    // timer.
                                    if (liveListEntity.isRecommendRank == 1)return
                                    LogUtils.d("即将要展示的信息 $liveEntity")

                                    // Effects of the previous room are cleared and the animator
                                    // restarted before the new fragment appears.
                                    binding.effectView.removeAllClearViews()
                                    binding.effectView.removeAllAlphaViews()
                                    binding.effectView.getmAnimator().start()

                                    val audienceFragment: Fragment = LiveRoomAudienceFragment()
                                    val arguments = Bundle()
                                    arguments.putSerializable("key_obj", liveEntity)
                                    arguments.putInt("from_source", fromSource)
                                    arguments.putInt("key_is_clear_scree", clearScreen)
                                    arguments.putBoolean("key_dicover_source", isFromDiscover)
                                    audienceFragment.arguments = arguments
                                    // The previous room's fragment is replaced; key_has_joined is
                                    // not put into these arguments, unlike in onCreate.
                                    replaceFragment(R.id.content, audienceFragment)
                                    roomId = liveEntity?.roomId?.toInt() ?: 0

                                    // After 500 ms on the main thread the snapped cover is rebound
                                    // and the gift timer restarts; another swipe or onDestroy
                                    // disposes this step first.
                                    switchDisposable = Flowable.timer(500, TimeUnit.MILLISECONDS)
                                            .subscribeOn(IoScheduler.IO)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe {
                                                coverAdapter.notifyItemChanged(position)
                                                startGiftGuideTimer()
                                            }
                                }
                            }

                        }
                    }
                }
            }
        })
        // Clears the key_live_setting preferences file on each creation, so anything stored there
        // starts empty for every opening.
        SPUtils.getInstance("key_live_setting").clear()

        liveRoomVM.followState.observe(this, Observer {
            if (it.state == 1) {
                LogUtils.d("---关注成功---")
            }
        })
        liveRoomVM.muteState.observe(this, Observer {
            if (it.muted == 1) {
                LogUtils.d("---禁言成功---")
            } else {
                LogUtils.d("---解禁成功---")
            }
        })
        liveRoomVM.micState.observe(this, Observer {
            if (it.micOn == 1) {
                LogUtils.d("---开麦成功---")
            } else {
                LogUtils.d("---禁麦成功---")
            }
        })
        // Each delivery is appended to the pager and advances pageNo by one, whatever the result
        // holds.
        liveRoomVM.followRoomList.observe(this, Observer {
            liveList.addAll(it)
            coverAdapter.notifyDataSetChanged()
            pageNo += 1
            LogUtils.d("pageNo after= $pageNo")
            LogUtils.d("followRoomList pageNo after= $pageNo")
        })
        // Same handling as followRoomList for the other list, without the logging.
        liveRoomVM.isolationRoomList.observe(this, Observer {
            liveList.addAll(it)
            coverAdapter.notifyDataSetChanged()
            pageNo += 1
        })
    }

    /**
     * Clears the effects, stops the NiMHeartLiveRoomManager heartbeat, resets OverlayManager and
     * disposes every timer, so no delayed callback touches binding after destruction.
     */
    override fun onDestroy() {
        clearAnimationViews()
        NiMHeartLiveRoomManager.stopSendHeart()
        OverlayManager.reset()
        switchDisposable?.dispose()
        cancelGiftGuide()
        pendingGuideDisposable?.dispose()
        super.onDestroy()
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * A heart exception closes the room unless LiveRoomEndFragment is present, in which case the
     * end screen stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(liveHeartEntity: EventLiveHeartException) {
        if (findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
            clearAnimationViews()
            cancelGiftGuide()
            finish()
        }
    }

    private fun clearAnimationViews() {
        binding.effectView.removeAllClearViews()
        binding.effectView.removeAllAlphaViews()
    }

    /**
     * Switches room after 500 ms without scrolling the pager. Unlike a swipe, it does not leave
     * the old room, update currentPosition or restart the gift timer, and the fragment gets only
     * key_obj and from_source.
     */
    fun scheduleEnterRoom(liveListEntity: LiveListEntity) {
        switchDisposable?.dispose()
        switchDisposable = Flowable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    liveEntity = liveListEntity
                    // As on a swipe, a recommend-rank entry is stored but opens no fragment.
                    if (liveListEntity.isRecommendRank == 1) return@subscribe

                    binding.effectView.removeAllClearViews()
                    binding.effectView.removeAllAlphaViews()
                    binding.effectView.getmAnimator().start()

                    val audienceFragment: Fragment = LiveRoomAudienceFragment()
                    val arguments = Bundle()
                    arguments.putSerializable("key_obj", liveEntity)
                    arguments.putInt("from_source", fromSource)
                    audienceFragment.arguments = arguments
                    replaceFragment(R.id.content, audienceFragment)
                    roomId = liveEntity?.roomId?.toInt() ?: 0
                }
    }
    /**
     * At most one gift timer and one dialog are tracked; cancelGiftGuide clears both.
     */
    var giftGuideDisposable: Disposable? = null
    var giftGuideDialog: GiftGuideDialogFragment? = null

    /**
     * Set by event 2049 and cleared by 2050; while it is true, a guide that comes due is held back
     * in pendingGiftGuide.
     */
    var paused = false

    var pendingGiftGuide = false
    private var pendingGuideDisposable: Disposable? = null
    private var roomId = 0
    /**
     * Does nothing without liveEntity. When the dialog is shown, dismissing it restarts the timer
     * unless the activity is finishing or destroyed, so the guide keeps coming back at the
     * configured interval.
     */
    private fun showGiftGuide() {
        val liveListEntity: LiveListEntity = liveEntity ?: return
        if (paused) {
            // Shown once the pause ends
            pendingGiftGuide = true
        } else {
            giftGuideDialog = GiftGuideDialogFragment.createInstance(liveListEntity.ownerId)
            giftGuideDialog?.setDismissListener { if (!isFinishing && !isDestroyed) startGiftGuideTimer() }
            giftGuideDialog?.show(supportFragmentManager, "GiftGuideDialogFragment")
        }
    }
    private fun startGiftGuideTimer() {
        Log.d(Companion::class.java.name, "startGiftGuidViewTimer")
        // Skips the guide when the current room's ownerId equals g.a().
        if (liveEntity != null && g.a() == liveEntity?.ownerId) {
            return
        }
        // The config value is a delay in seconds, and "0" (also the default) turns the guide off;
        // e.g. "30" shows it 30 s after this call.
        val time = ConfigManager.getInstance().getString("m2132", "0")
        if ("0" == time) {
            return
        }
        // Cancels first, so only one timer or dialog exists at a time.
        cancelGiftGuide()

        giftGuideDisposable =
            Flowable.timer(time.toLong(), TimeUnit.SECONDS)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showGiftGuide() }
    }

    /**
     * The timer is disposed only while it is still live, and the dialog is dismissed allowing
     * state loss, so this can run after onSaveInstanceState.
     */
    private fun cancelGiftGuide() {
        if (giftGuideDisposable != null) {
            if (!giftGuideDisposable!!.isDisposed) {
                giftGuideDisposable!!.dispose()
                giftGuideDisposable = null
            }
        }
        if (giftGuideDialog != null) {
            giftGuideDialog!!.dismissAllowingStateLoss()
            giftGuideDialog = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        LogUtils.d("需要进行页面关闭 ")
        // Codes 2049 and 2050 toggle paused, 2048 cancels the guide, and MSG_LIVE_FINISHPAGE may
        // close the activity; other codes are ignored.
        when (eventCenter.eventCode.toInt()) {
            2049 -> {
                paused = true
            }
            // Resuming shows a held-back guide 1 s later; any earlier pending timer is disposed,
            // so repeated resume events give one dialog.
            2050 -> {
                paused = false
                if (pendingGiftGuide) {
                    pendingGuideDisposable?.dispose()
                    pendingGuideDisposable = Flowable.timer(1, TimeUnit.SECONDS)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            pendingGiftGuide = false
                            showGiftGuide()
                        }
                }
            }
            // Cancels without restarting; only a later switch or dialog dismissal starts a new
            // timer.
            2048 -> cancelGiftGuide()
            EventConstant.MSG_LIVE_FINISHPAGE -> {
                // Another room was started; stay only if it is this room
                val data = eventCenter.data as Int?
                if (data != null && data == roomId) {
                    return
                }
                // Any other room id, or null data, closes this activity.
                cancelGiftGuide()
                finish()
            }
        }
    }

    /**
     * The end of a 1v1 room always closes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(liveEntity: EventLiveRoom1v1ToEnd) {
        cancelGiftGuide()
        finish()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventKickOut: EventKickOut) {
        LogUtils.d("recv EventKickOut info")
        // Only a kick-out for the current room's bizCode closes the page; TextUtils.equals also
        // treats two nulls as equal.
        if (TextUtils.equals(liveEntity?.bizCode, eventKickOut.bizCode)) {
            cancelGiftGuide()
            finish()
            LogUtils.d("recv EventKickOut info finish page")
        }
    }
}
