/*
 * Shared base for the live-list tab fragments. Subclasses supply the adapter through createAdapter
 * and call setupRecyclerView and initLoadingView, and this class then wires clicks, dislike
 * toggling, exposure tracking, room joining and inline stream playback around that adapter and its
 * two-column staggered layout manager. Most helpers read the adapter field, so nothing
 * list-related happens until setupRecyclerView has run: with a null adapter the tab check returns
 * false and lazyInit loads nothing. A RefreshHelper built in onCreate gets the pause and resume
 * times to decide whether a later resume reloads. Rx subscriptions share one CompositeDisposable
 * and delayed work uses a main-looper Handler, and both are cleared in onDestroyView.
 */
package com.jalmezo.chat.recommend

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.recommend.view.LiveListViewUtils
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment
import com.jalmezo.chat.singleLive.adapter.NewLiveListAdapter
import com.jalmezo.chat.singleLive.vm.LiveListVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener2
import com.jalmezo.commonmodule.util.extention.doExposure2
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.ListLoadingView
import com.jalmezo.commonmodule.widget.LiveListStaggeredManager
import com.jalmezo.commonmodule.widget.RefreshHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.LambdaObserver
import load.LoadCallback

/**
 * Base class for live-list sub-fragments (附近 / 发现 / 好友).
 *
 * Each subclass provides its own adapter via [createAdapter].
 * Common concerns (refresh, join-room, dislike, exposure reporting)
 * are handled here.
 */
abstract class LiveListBaseFragment : BaseAppFragment(),
    LiveListCallback, c8.c, LoadCallback {

    /**
     * These three list fields are set only by setupRecyclerView, and every helper below
     * null-checks them.
     */
    var recyclerView: RecyclerView? = null
    var adapter: NewLiveListAdapter? = null
    var layoutManager: LiveListStaggeredManager? = null
    var refreshHelper: RefreshHelper? = null

    var liveListVM: LiveListVM? = null
    val liveListViewUtils: LiveListViewUtils by lazy {
        LiveListViewUtils()
    }
    /**
     * Created in onCreate and only cleared, not disposed, in onDestroyView, so it still accepts
     * subscriptions if the view is recreated.
     */
    var disposables: CompositeDisposable? = null
    /**
     * Holds the latest join-room subscription so joinLiveRoom can dispose a pending one before
     * starting another.
     */
    var observer: LambdaObserver<*>? = null
    var listObserver: LambdaObserver<*>? = null
    /**
     * Lets the first resume skip the refresh check, because initial loading goes through lazyInit
     * instead.
     */
    var isFirstResume = true

    /**
     * Bound to the main looper so posted playback runs on the UI thread, and its pending callbacks
     * are dropped in onDestroyView.
     */
    val liveHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    val onItemChildClickListener: (View, Int, LiveListEntity) -> Unit = { view, position, entity ->
        when (view.id) {
            R.id.dislikeBg -> {
                // The item is removed only when the view model reports success, but the analytics
                // event is sent on either outcome.
                liveListVM?.dislike({ success ->
                    if (success) {
                        adapter?.removeAt(position)
                    }
                    AnalyticsLog.reportDiscoveryDislike(
                        User.get().getMe().getVlevel(),
                        entity.getVlevel(),
                        entity.getOwnerLanguageNo(),
                        entity.getCountryId(),
                        entity.getOwnerId()
                    )
                }, entity)
            }
            R.id.dislikeLayout -> {
                entity.setShowDislike(false)
                // payload 3: hide the dislike layer
                adapter?.notifyItemChanged(position, 3)
            }
        }
    }

    /**
     * Clearing first means at most one item shows the dislike layer at a time.
     */
    val onItemLongClickListener: (LiveListEntity, Int) -> Unit = { entity, position ->
        clearAllDislike()
        entity.setShowDislike(true)
        // payload 2: show the dislike layer
        adapter?.notifyItemChanged(position, 2)
    }

    /** No-op by default. */
    override fun initData() {
    }

    // ─── Lifecycle ─────────────────────────────────────────────────────

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()

        disposables = CompositeDisposable()
        // The config value is read as seconds and converted to milliseconds for RefreshHelper, so
        // the default "120" becomes 120000.
        val cacheInterval =
            ConfigManager.getInstance().getString("m2126", "120")
        refreshHelper = RefreshHelper(
            System.currentTimeMillis(),
            cacheInterval.toLong() * 1000L
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.clear()
        liveHandler.removeCallbacksAndMessages(null)
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // The exit time is stored so the next resume can compare against it, and streams stop so
        // no item keeps playing while the tab is hidden.
        refreshHelper?.updateExitTime(System.currentTimeMillis())
        stopAllStreams()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        initViewModel()
        if (!isFirstResume) {
            refreshHelper?.let {
                it.updateEnterTime(System.currentTimeMillis())
                if (it.checkNeedRefresh()) {
                    refreshData()
                }
            }
        }
        isFirstResume = false
        // Exposure is reported only when this fragment's tab is the one selected in the parent
        // pager.
        if (isCurrentTabNearby() && SHOULD_EXPOSE_ON_RESUME) {
            doExposure()
        }
    }

    /**
     * Controls whether exposure is reported on [onFragmentResume].
     */
    open val SHOULD_EXPOSE_ON_RESUME: Boolean
        get() = true

    // ─── Shared helpers ────────────────────────────────────────────────

    fun initViewModel() {
        // Creates the view model once and only while attached; later calls, including the one on
        // each resume, keep the existing instance.
        if (liveListVM == null && isAdded) {
            liveListVM = ViewModelProvider(this)[LiveListVM::class.java]
        }
        // Fails fast when the view model could not be created.
        liveListVM as LiveListVM
    }

    fun initLoadingView(
        refreshLayout: SmartRefreshLayout,
        loadingView: ListLoadingView
    ) {
        refreshLayout.w(this)
        refreshLayout.t(true)
        loadingView.setRefreshListener {
            refreshData()
        }
    }

    /**
     * Common RecyclerView setup: adapter, layout manager, item decoration,
     * visibility listener, item-child-click, item-long-click.
     */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        // The adapter must exist before the listeners and the item decoration below are attached
        // to it.
        adapter = createAdapter()
        this.recyclerView = recyclerView
        recyclerView.adapter = adapter
        adapter?.let {
            it.onItemChildClickListener = onItemChildClickListener
            it.setOnItemLongClickListener(onItemLongClickListener)
        }
        layoutManager = LiveListStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL).also {
            recyclerView.layoutManager = it
        }
        recyclerView.setHasFixedSize(true)
        AnimatorUtil.closeRecycleDefaultAnimator(recyclerView)
        liveListViewUtils.addItemDecoration(recyclerView, adapter)

        // Exposure-on-scroll
        layoutManager?.let { lm ->
            this.recyclerView?.let { rv ->
                rv.addOnItemVisibilityChangeListener2(lm) { position, isVisible ->
                    if (isVisible) {
                        // getOrNull yields null for a position past the current data, so a
                        // visibility callback for a removed item is ignored.
                        val entity = adapter?.data?.getOrNull(position) as LiveListEntity?
                        if (entity != null) {
                            ChametTracker.trackData(true, position, entity, getTrackSceneId())
                        }
                    }
                }
            }
        }

        // Dislike reset on scroll
        this.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Any scroll callback, even one with dx and dy both 0, hides every open dislike layer.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                clearAllDislike()
            }
        })
    }

    final override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    final override fun lazyInit() {
        super.lazyInit()
        // Only the fragment whose tab is currently selected loads on lazy init.
        if (isCurrentTabNearby()) {
            loadData()
        }
    }

    // ─── Exposure reporting ────────────────────────────────────────────

    fun doExposure() {
        layoutManager?.let { lm ->
            recyclerView?.let { rv ->
                rv.doExposure2(lm, 1.0f) { position ->
                    val entity = adapter?.data?.getOrNull(position) as LiveListEntity?
                    if (entity != null) {
                        ChametTracker.trackData(true, position, entity, getTrackSceneId())
                    }
                }
            }
        }
    }

    // List types: 1 nearby, 2 discover, 3 friends.
    private fun getTrackSceneId(): String {
        // A missing adapter or any other list type yields an empty scene id.
        return when (adapter?.listType) {
            1 -> TrackScene.LIVE_NEARBY.getSceneId()
            2 -> TrackScene.LIVE_DISCOVER.getSceneId()
            3 -> TrackScene.LIVE_FRIENDS.getSceneId()
            else -> ""
        }
    }

    // ─── Tab check ─────────────────────────────────────────────────────

    /** True when this fragment's parent is [LiveViewPagerMainFragment]
     *  and the current tab matches this fragment's list type. */
    fun isCurrentTabNearby(): Boolean {
        val parent = parentFragment
        if (parent !is LiveViewPagerMainFragment) return false

        return when (adapter?.listType) {
            1 -> {
                val vp = parent.binding?.viewPager
                // Uses the pager's live position when the binding exists, otherwise the parent's
                // stored position; an index beyond titles gives a null title and therefore false.
                val pos = if (vp != null) vp.currentItem else parent.currentPosition
                val title = parent.titles.getOrNull(pos)
                TextUtils.equals(title, Utils.getApp().getString(com.jalmezo.nim.R.string.label_nearby))
            }
            2 -> {
                parent.isDiscoverTab()
            }
            3 -> {
                val vp = parent.binding?.viewPager
                val pos = if (vp != null) vp.currentItem else parent.currentPosition
                val title = parent.titles.getOrNull(pos)
                TextUtils.equals(title, Utils.getApp().getString(com.jalmezo.nim.R.string.live_list_friends))
            }
            else -> false
        }
    }

    // ─── Live join ─────────────────────────────────────────────────────

    fun joinLiveRoom(entity: LiveListEntity) {
        // Disposing the previous subscription means only the newest join request can open a room
        // or show its error message.
        observer?.dispose()
        observer = liveListVM?.joinLiveRoom({ joinEntity ->
            if (joinEntity.getJoinSuccess()) {
                enterLiveRoom(joinEntity)
            } else {
                ToastUtils.showShort(joinEntity.getMessage())
            }
        }, entity)
        // Added to disposables so a pending request is cancelled in onDestroyView.
        observer?.let { disposables?.add(it) }
    }

    // ─── Dislike mechanism ─────────────────────────────────────────────

    private fun clearAllDislike() {
        adapter?.let {
            // Only items currently showing the layer are notified, with the same hide payload 3
            // used by the dislike click.
            if (CollectionUtils.isNotEmpty(it.data)) {
                for ((index, item) in it.data.withIndex()) {
                    val itemEntity = item as LiveListEntity
                    if (itemEntity.getShowDislike()) {
                        itemEntity.setShowDislike(false)
                        adapter?.notifyItemChanged(index, 3)
                    }
                }
            }
        }
    }

    // ─── Stop streams (shared with PlayVideoCallback) ──────────────────

    fun stopAllStreams() {
        // When auto play is off, nothing is changed.
        if (isAutoPlayEnabled()) {
            val count = adapter?.itemCount ?: 0
            for (i in 0 until count) {
                val item = adapter?.data?.getOrNull(i) as LiveListEntity?
                if (item != null && item.getStartPlayStream()) {
                    item.setStartPlayStream(false)
                    // Notified without a payload, so the whole item is rebound.
                    adapter?.notifyItemChanged(i)
                }
            }
        }
    }

    fun delayedRefresh() {
        // Playback selection runs 300 ms later on the main thread, and only once the fragment is
        // loaded; onDestroyView removes it if it is still pending.
        if (isLoaded) {
            liveHandler.postDelayed({ playVideo() }, 300L)
        }
    }

    // Starts the stream of the first completely visible item that supports inline playback.
    private fun playVideo() {
        val lm = layoutManager ?: return
        if (recyclerView == null) return
        // For example, spans giving first positions [4, -1] and last positions [6, 5] drop the -1,
        // so first is 4, last is 6, and the set is {4, 5, 6}.
        val first = lm.findFirstCompletelyVisibleItemPositions(null).filter { it >= 0 }.minOrNull()
        val last = lm.findLastCompletelyVisibleItemPositions(null).maxOrNull()
        val visiblePositions =
            if (first != null && last != null && first <= last) (first..last).toSet() else emptySet()
        PlayVideoCallback(this).invoke(visiblePositions)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
