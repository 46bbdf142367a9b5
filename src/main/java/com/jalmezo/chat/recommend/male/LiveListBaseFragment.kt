/*
 * Drives a staggered-grid live-room list: it builds the adapter and layout, reloads data when the
 * parent's matching tab is shown or the refresh interval has passed, and reports item exposures
 * and page stay time. Lifecycle callbacks set the order of work: onCreate makes the view model and
 * refresh timer, initRecyclerView wires the list, lazyInit loads the first page, resume re-checks
 * refresh and exposure, and pause stops playback. Autoplay runs through the main-thread
 * liveHandler: playVideo collects the visible positions, picks one, two or rotating batches of
 * three, and playAt flags each entity to stream and then checks with the view model whether the
 * owner is still live. Stream flags, dislike flags and item removals are all changed on the
 * adapter's entities and pushed with notifyItemChanged or removeAt. Rx disposables, handler
 * callbacks and the batch job are released in onDestroyView.
 */
package com.jalmezo.chat.recommend.male

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.disposables.Disposable

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.recommend.view.LiveListViewUtils
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment
import com.jalmezo.chat.singleLive.adapter.NewLiveListAdapter
import com.jalmezo.chat.singleLive.vm.LiveListVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.adapter.ItemLongClickCallback
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StatusBarUtil
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener2
import com.jalmezo.commonmodule.util.extention.doExposure
import com.jalmezo.commonmodule.util.extention.getVisibleItems
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.PageIds
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.ListLoadingView
import com.jalmezo.commonmodule.widget.LiveListStaggeredManager
import com.jalmezo.commonmodule.widget.RefreshHelper
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paging.ListPageable
import playmode.PlayModeConfig

/**
 * 直播列表父类
 * 管理直播列表的适配器、RecyclerView、ViewModel、刷新等核心功能
 */
abstract class LiveListBaseFragment : BaseAppFragment(), LiveListPage, OnRefreshLoadMoreListener, ListPageable {

    /**
     * Set inside initRecyclerView; until then every method that needs the list returns early.
     */
    private var recyclerView: RecyclerView? = null

    private var adapter: NewLiveListAdapter? = null

    /**
     * Either two or three columns, fixed when initRecyclerView runs; pickSpanPair reads span
     * indices from it.
     */
    protected var layoutManager: LiveListStaggeredManager? = null

    private var refreshHelper: RefreshHelper? = null

    private var viewModel: LiveListVM? = null

    /**
     * Created in onCreate and cleared in onDestroyView, so join and live-check requests started
     * here stop delivering once the view is gone.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Holds only the latest join request; joinLiveRoom disposes the previous one before it starts
     * another.
     */
    private var joinDisposable: Disposable? = null

    /**
     * Holds only the latest live check from requestLiveCheck, replaced the same way as
     * joinDisposable.
     */
    private var playDisposable: Disposable? = null

    /** 页面停留计时起点 (SystemClock.elapsedRealtime)，0 表示未在计时 */
    private var stayStartTime: Long = 0L

    /**
     * The rotating three-column playback loop from processPlayThree; cancelled by playThreeColumn,
     * stopPlayStreams and onDestroyView.
     */
    private var batchJob: Job? = null

    /**
     * Makes refreshOnEnter skip its interval check on the first resume.
     */
    private var isFirstEnter = true

    /** 主线程 Handler */
    val liveHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun regEvent(): Boolean = true

    override fun initData() {
        super.initData()
    }

    // ================= 列表初始化 =================

    fun initLoadingView(refreshLayout: SmartRefreshLayout, loadingView: ListLoadingView) {
        // Pull-to-refresh and load-more both call back into this fragment through
        // OnRefreshLoadMoreListener; the loading view's retry only triggers an auto refresh.
        refreshLayout.setOnRefreshLoadMoreListener(this)
        refreshLayout.setEnableLoadMore(true)
        loadingView.setRefreshListener { refreshLayout.autoRefresh() }
    }

    open fun getTopOffset(): Int {
        // The status bar height plus a 44dp bar; subclasses may override it to move the first row.
        return StatusBarUtil.getLiveStatusBarHeight() + ScreenUtils.dp2px(44f)
    }

    fun initRecyclerView(rv: RecyclerView) {
        // Top padding pushes the first row below the overlay area that getTopOffset measures, and
        // keeps the other paddings.
        rv.setPadding(rv.paddingLeft, getTopOffset(), rv.paddingRight, rv.paddingBottom)
        adapter = createAdapter().also { a ->
            recyclerView = rv
            rv.adapter = a
            a.setOnItemChildClick(itemChildClickListener)
            a.setOnItemLongClickListener(itemLongClickListener)
        }
        // Three-column mode decides both the span count here and which autoplay path playVideo
        // takes.
        val columnCount = if (SystemHelper.getInstance().isThreeColumnMode) 3 else 2
        layoutManager = LiveListStaggeredManager(columnCount, StaggeredGridLayoutManager.VERTICAL).also { lm ->
            rv.layoutManager = lm
        }
        rv.setHasFixedSize(true)
        AnimatorUtil.closeRecycleDefaultAnimator(rv)
        LiveListViewUtils.setupRecyclerView(adapter, rv)
        // Both listeners return early without an adapter and layout manager, so they must run
        // after those are assigned above.
        initExposure()
        initScrollListener()
    }

    /** Item 可见状态变化时上报曝光 */
    private fun initExposure() {
        val lm = layoutManager ?: return
        val rv = recyclerView ?: return
        // Each time a row becomes visible it is tracked with its position and the scene that
        // getTrackSceneId derives from the adapter's listMode.
        rv.addOnItemVisibilityChangeListener2 { _, position: Int, isVisible: Boolean ->
            if (isVisible) {
                val entity = adapter?.data?.getOrNull(position) as? LiveListEntity
                if (entity != null) {
                    ChametTracker.trackData(true, position, entity, getTrackSceneId())
                }
            }
        }
    }

    // ================= 生命周期 =================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensureViewModel()
        disposables = CompositeDisposable()
        // Reads its interval from config, so it exists before the first refreshOnEnter call.
        initRefreshHelper()
    }

    override fun lazyInit() {
        super.lazyInit()
        // The first page loads on lazy init only when the parent shows this list's tab.
        if (isParentTabSelected()) {
            reloadData()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The view model is asked for again on each resume, because ensureViewModel can only
        // create it once the fragment is added.
        ensureViewModel()
        if (isParentTabSelected()) {
            // Runs on every resume of the selected tab; the first call only clears isFirstEnter.
            refreshOnEnter()
        }
        if (isParentTabSelected()) {
            // Exposure and the stay timer start only while this list's tab is the selected one;
            // pause always closes the timer through reportStayDuration.
            if (isExposureEnabled()) doExposure()
            if (isStayReportEnabled()) markStayStart()
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Recording the exit time lets the next refreshOnEnter measure how long the list was away.
        updateRefreshExitTime()
        stopPlayStreams()
        reportStayDuration()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.clear()
        liveHandler.removeCallbacksAndMessages(null)
        // Removing handler callbacks drops pending playVideo, doExposure and cover resets, and
        // cancelling batchJob stops the three-column rotation.
        batchJob?.cancel()
    }

    // ================= 列表操作 =================

    override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    open fun initRefreshHelper() {
        // The config value is in seconds and is turned into milliseconds below, so the default
        // "120" becomes a 120000 ms refresh interval.
        val refreshTime = ConfigManager.getInstance().getValue("m2126", "120").toLong()
        refreshHelper = RefreshHelper(System.currentTimeMillis(), refreshTime * 1000)
    }

    fun updateRefreshExitTime() {
        refreshHelper?.updateExitTime(System.currentTimeMillis())
    }

    /**
     * Replaces the helper built in initRecyclerHelper's place; passing null turns off interval
     * reloads in refreshOnEnter.
     */
    fun setRefreshHelper(helper: RefreshHelper?) {
        refreshHelper = helper
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BaseReportEntity) {
        // Runs on the main thread because it changes the adapter; nothing happens before the list
        // exists.
        val adapter = getAdapter() ?: return
        val data = adapter.data ?: return
        for (i in data.indices) {
            val entity = data[i]
            if (entity != null && event.toUserId == entity.ownerId) {
                LogUtils.d(" LiveReportEntity toUserId= ${event.toUserId} mAdapter-id ${adapter.data.getOrNull(i)?.ownerId}")
                // Only the first row whose owner matches toUserId is removed, then the loop ends,
                // so a repeated owner keeps its later rows.
                adapter.removeAt(i)
                return
            }
        }
    }

    // ================= 刷新管理 =================

    fun refreshOnEnter() {
        // On later resumes the enter time is updated and reloadData runs only if the helper says
        // the interval since the last exit has passed.
        if (!isFirstEnter) {
            refreshHelper?.let {
                it.updateEnterTime(System.currentTimeMillis())
                if (it.checkNeedRefresh()) {
                    reloadData()
                }
            }
        }
        isFirstEnter = false
    }

    open fun isExposureEnabled(): Boolean = true

    open fun isStayReportEnabled(): Boolean = false

    fun markLoaded() {
        isLoaded = true
    }

    fun ensureViewModel(): LiveListVM {
        // ViewModelProvider scoped to this fragment returns the same LiveListVM each time, and the
        // field caches it after the first call.
        if (viewModel == null && isAdded) {
            viewModel = ViewModelProvider(this).get(LiveListVM::class.java)
        }
        return viewModel!!
    }

    /**
     * 获取当前列表可见的 RecyclerView Item，逐条上报曝光
     */
    fun doExposure() {
        val rv = recyclerView ?: return
        val lm = layoutManager ?: return
        // Each item past the 0.6666667f threshold of the doExposure extension is tracked once in
        // this pass, with the same scene id as scroll exposure.
        rv.doExposure(0.6666667f) { _, position: Int, _ ->
            val entity = adapter?.data?.getOrNull(position) as? LiveListEntity
            if (entity != null) {
                ChametTracker.trackData(true, position, entity, getTrackSceneId())
            }
        }
    }

    /**
     * 数据已加载时延迟触发曝光
     */
    fun postExposure() {
        if (isLoaded) {
            // The 500 ms delay lets the new rows lay out before visible items are measured;
            // nothing is posted until markLoaded has set isLoaded.
            liveHandler.postDelayed({ doExposure() }, 500)
        }
    }

    // ================= 播放/曝光上报 =================

    /**
     * 延迟查找可见项，唤起视频流播放
     */
    fun postPlayVideo() {
        // The 300 ms delay lets the layout settle before visible positions are read.
        liveHandler.postDelayed({ playVideo() }, 300)
    }

    fun playVideo() {
        // Playback needs an attached fragment, loaded data and a wired list.
        if (!isAdded) return
        if (!isLoaded) return
        val rv = recyclerView ?: return
        val lm = layoutManager ?: return

        // Uses the same 0.6666667f fraction as doExposure to build the set of visible positions.
        rv.getVisibleItems(0.6666667f) { set: Set<Int> ->
            stopPlayStreams()
            if (CollectionUtils.isNotEmpty(set)) {
                if (SystemHelper.getInstance().isThreeColumnMode) {
                    playThreeColumn(set)
                } else {
                    playTwoColumn(set)
                }
            }
        }
    }

    private fun playThreeColumn(set: Set<Int>) {
        // A new set of visible items restarts the rotation from scratch.
        batchJob?.cancel()
        val posList = set.toList()
        // One visible item plays alone, two play as a pair, and three or more go to the timed
        // rotation in batches of up to three.
        when (set.size) {
            1 -> playAt(posList[0])
            2 -> playTwoItems(set.toList())
            else -> {
                try {
                    // Each batch first clears all stream flags, then plays its items; batches are
                    // never bigger than three because pickUnplayed is called with a count of 3.
                    batchJob = processPlayThree(set) { batchItemList ->
                        println("TestTag current play position:$batchItemList")
                        when (batchItemList.size) {
                            // stopAllStreams is used here rather than stopPlayStreams because this
                            // callback runs inside batchJob, and cancelling that job would end the
                            // rotation it belongs to.
                            1 -> { stopAllStreams(); playAt(batchItemList[0]) }
                            2 -> { stopAllStreams(); playTwoItems(batchItemList) }
                            3 -> { stopAllStreams(); playThreeItems(batchItemList) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun playTwoColumn(set: Set<Int>) {
        val posList = set.toList()
        // In two-column mode one item plays alone; with several, single-play mode picks one at
        // random.
        if (set.size == 1) {
            playAt(posList[0])
        } else if (PlayModeConfig.isSinglePlayMode()) {
            playAt(posList.random())
        } else {
            var selected: List<Int>? = posList
            // Exactly two positions are played as they are; more than two are narrowed to one per
            // column, for example [4,5,6,7] in spans 0,1,0,1 may give [5,6].
            if (posList.size > 2) {
                selected = pickSpanPair(posList)
            }
            // A null pair means every visible view sat in one column, so nothing plays.
            if (selected != null) {
                playTwoItems(selected)
            }
        }
    }

    private fun playThreeItems(posList: List<Int>) {
        // needRoomId is cleared on the second and third items and left as it is on the first.
        adapter?.data?.getOrNull(posList[1])?.needRoomId = false
        adapter?.data?.getOrNull(posList[2])?.needRoomId = false
        // Positions are emitted 300 ms apart, so the streams start one after another instead of
        // all at once.
        kotlinx.coroutines.flow.flow {
            posList.forEach { position ->
                emit(position)
                kotlinx.coroutines.delay(300)
            }
        }.let { flow ->
            CoroutineScope(Dispatchers.Main).launch {
                // The delays run on the IO dispatcher through flowOn while playAt itself is
                // collected on the main thread.
                flow.flowOn(Dispatchers.IO).collect { position -> playAt(position) }
            }
        }
    }

    private fun playTwoItems(posList: List<Int>) {
        adapter?.data?.getOrNull(posList[1])?.needRoomId = false
        kotlinx.coroutines.flow.flow {
            posList.forEach { position ->
                emit(position)
                kotlinx.coroutines.delay(300)
            }
        }.let { flow ->
            CoroutineScope(Dispatchers.Main).launch {
                flow.flowOn(Dispatchers.IO).collect { position -> playAt(position) }
            }
        }
    }

    private fun playAt(position: Int) {
        if (!isAdded) return
        if (!isVisibleToUser) return
        val rv = recyclerView ?: return
        // RecyclerView rejects notifyItemChanged while it is computing a layout, so the position
        // is skipped in that case.
        if (rv.isComputingLayout) return
        val entity = adapter?.data?.getOrNull(position) as? LiveListEntity ?: return
        // The stream flag is set before the rebind so the holder sees it; checkAndPlay may clear
        // it again.
        entity.startPlayStream = true
        adapter?.notifyItemChanged(position)
        // Started after the rebind; if the owner is no longer live, the cover comes back 300 ms
        // later.
        checkAndPlay(position, entity)

        // 上报曝光
        ChametTracker.trackData(true, position, entity, getTrackSceneId(), true)
    }

    fun checkAndPlay(position: Int, entity: LiveListEntity) {
        // The view model calls back with the owner's live state, which may arrive after the list
        // has changed.
        val rv = recyclerView ?: return
        viewModel?.checkIsOnLive(entity.ownerId) { isOnLive: Boolean ->
            if (!isOnLive) {
                println("PlayTag check:$position is can not play")
            }
            // The cover is restored only if the item is still flagged to stream and the fragment
            // is still visible, so a stop that already cleared the flag is not undone.
            if (isAdded && isVisibleToUser && entity.startPlayStream && !isOnLive && !rv.isComputingLayout) {
                liveHandler.postDelayed({
                    if (isAdded) {
                        println("PlayTag check:$position show cover")
                        entity.startPlayStream = false
                        getAdapter()?.notifyItemChanged(position)
                    }
                }, 300)
            }
        }
    }

    /**
     * 每批最多 3 个位置依次播放，间隔 5 秒；全部播完后按原批次再轮播一遍
     */
    fun processPlayThree(set: Set<Int>, onBatchReceived: (List<Int>) -> Unit): Job {
        // For five positions: three random ones play, then after 5 s the other two, then both
        // batches are replayed 5 s apart, giving four callbacks before the loop ends.
        val posList = set.toList()
        println("TestTag posList:$posList")
        // Timing runs on the Default dispatcher and each callback is switched to Main, because the
        // callbacks change the adapter.
        return CoroutineScope(Dispatchers.Default).launch {
            val playedItems = linkedSetOf<Int>()
            var isSecond = false
            val tempList = arrayListOf<List<Int>>()
            // The loop keeps going until every position is played and the replay pass has run; the
            // else branch below also ends it once both hold.
            while (playedItems.size < posList.size || !isSecond) {
                // Positions chosen here are never chosen again in the first pass.
                val batchItemList = pickUnplayed(posList, playedItems, 3)
                if (batchItemList.isNotEmpty()) {
                    playedItems.addAll(batchItemList)
                    tempList.add(batchItemList)
                    withContext(Dispatchers.Main) {
                        onBatchReceived(batchItemList)
                    }
                    // Each batch stays on screen for 5 seconds before the next one is picked.
                    delay(5000)
                } else if (!isSecond) {
                    isSecond = true
                    println("TestTag play second time")
                    if (tempList.isNotEmpty()) {
                        for (t in tempList) {
                            withContext(Dispatchers.Main) {
                                onBatchReceived(t)
                            }
                            delay(5000)
                        }
                    }
                } else {
                    break
                }
            }
        }
    }

    private fun pickUnplayed(list: List<Int>, played: MutableSet<Int>, count: Int): List<Int> {
        // Positions in the played set are skipped.
        val unplayed = list.filter { !played.contains(it) }
        if (unplayed.isEmpty()) {
            return listOf()
        }
        // With fewer than count left, all of them are returned as one smaller batch.
        if (unplayed.size < count) {
            return unplayed
        }
        // A time-seeded shuffle picks count positions at random and records them as played.
        return unplayed.shuffled(Random(System.currentTimeMillis())).take(count).also {
            played.addAll(it)
        }
    }

    fun pickSpanPair(list: List<Int>): List<Int>? {
        // Only positions with an attached view count, because the span index comes from that
        // view's layout params.
        val lm = layoutManager ?: return null
        val leftItems = mutableListOf<Int>()
        val rightItems = mutableListOf<Int>()
        list.forEach { position ->
            val view = lm.findViewByPosition(position)
            if (view != null) {
                val spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                // Even span indices go to the left group and odd ones to the right.
                if (spanIndex % 2 == 0) {
                    leftItems.add(position)
                } else {
                    rightItems.add(position)
                }
            }
        }
        if (leftItems.isNotEmpty() && rightItems.isNotEmpty()) {
            // One random item from each side, sorted so the pair plays in list order.
            return listOf(leftItems.random(), rightItems.random()).sorted()
        }
        return null
    }

    fun stopPlayStreams() {
        if (isLoaded) {
            // Unlike stopAllStreams, this also cancels the batch rotation; both only change rows
            // whose stream flag is set, and do nothing before isLoaded.
            batchJob?.cancel()
            for (i in 0 until (adapter?.itemCount ?: 0)) {
                val entity = adapter?.data?.getOrNull(i) as? LiveListEntity ?: continue
                if (entity.startPlayStream) {
                    entity.startPlayStream = false
                    adapter?.notifyItemChanged(i)
                }
            }
        }
    }

    private fun stopAllStreams() {
        if (isLoaded) {
            for (i in 0 until (adapter?.itemCount ?: 0)) {
                val entity = adapter?.data?.getOrNull(i) as? LiveListEntity ?: continue
                if (entity.startPlayStream) {
                    entity.startPlayStream = false
                    adapter?.notifyItemChanged(i)
                }
            }
        }
    }

    fun requestLiveCheck(entity: LiveListEntity, onResult: (Boolean) -> Unit) {
        // The earlier check is disposed first, so only the latest request's onResult runs.
        playDisposable?.dispose()
        playDisposable = viewModel?.checkJoinRoom(entity, onResult)
        playDisposable?.let { disposables?.add(it) }
    }

    fun joinLiveRoom(entity: LiveListEntity) {
        // A new join cancels one still in flight, so only the latest join reaches onJoinSuccess or
        // the toast.
        joinDisposable?.dispose()
        joinDisposable = viewModel?.joinLiveRoom(entity) { joinEntity: JoinLiveRoomEntity? ->
            if (joinEntity?.joinSuccess == true) {
                onJoinSuccess(joinEntity)
            } else {
                ToastUtils.showShort(joinEntity?.message)
            }
        }
        joinDisposable?.let { disposables?.add(it) }
    }

    fun initScrollListener() {
        val rv = recyclerView ?: return
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll closes an open dislike panel; posting defers the rebind until the
                // scroll callback has returned.
                liveHandler.post { hideDislikeOptions() }
            }
        })
    }

    // ================= Item 点击 =================

    var itemLongClickListener: ItemLongClickCallback<LiveListEntity> =
        ItemLongClickCallback { group: ViewGroup, view: View, entity: LiveListEntity, position: Int ->
            onItemLongClick(group, view, entity, position)
        }

    private fun onItemLongClick(adapter: ViewGroup, view: View, entity: LiveListEntity, position: Int) {
        hideDislikeOptions()
        // Other open panels are closed first, so at most one row shows the dislike option after a
        // long press.
        entity.showDislike = true
        // The 2 payload asks the adapter for a partial rebind of this row.
        this.adapter?.notifyItemChanged(position, 2)
    }

    private fun hideDislikeOptions() {
        val a = adapter ?: return
        try {
            if (CollectionUtils.isNotEmpty(a.data)) {
                var position = 0
                // The position is counted by hand so each changed row is rebound with the 3
                // payload.
                for (entity in a.data) {
                    if (entity.showDislike) {
                        entity.showDislike = false
                        adapter?.notifyItemChanged(position, 3)
                    }
                    position++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Item Child View 点击监听 */
    var itemChildClickListener: OnItemChildClickListener<LiveListEntity> =
        OnItemChildClickListener { view: View, position: Int, entity: LiveListEntity ->
            onItemChildClick(view, position, entity)
        }

    private fun onItemChildClick(view: View, position: Int, entity: LiveListEntity) {
        when (view.id) {
            com.jalmezo.chat.R.id.dislikeBg -> {
                // The index is found again when the request answers, because rows may have been
                // removed meanwhile; a row that is gone gives -1 and is skipped.
                HttpCommonWrapper.dislike(entity, 1) { b1: Boolean? ->
                    val current = adapter?.data?.indexOf(entity) ?: -1
                    if (current >= 0) onDislikeResult(current, b1)
                }
            }
            com.jalmezo.chat.R.id.dislikeLayout -> {
                // Closes the panel on this row without sending a request.
                entity.showDislike = false
                adapter?.notifyItemChanged(position, 3)
            }
            else -> { }
        }
    }

    private fun onDislikeResult(position: Int, b1: Boolean?) {
        // Only a result of true removes the row; false or null leave the list unchanged.
        if (b1 != true) return
        adapter?.removeAt(position)
    }

    /** 判断父 Fragment 中当前列表对应的 tab 是否选中 */
    fun isParentTabSelected(): Boolean {
        // Without a LiveViewPagerMainFragment parent or an adapter, this list is never treated as
        // selected, so it does not load or report.
        val parent = parentFragment ?: return false
        if (parent is LiveViewPagerMainFragment) {
            val adapter = getAdapter() ?: return false
            // In multi-tab mode listMode 1, 2 and 3 map to the nearby, discover and friends tabs;
            // any other value is never selected.
            return if (LiveListViewUtils.isMultiTabMode()) {
                when (adapter.listMode) {
                    1 -> parent.isNearbyTabSelected()
                    2 -> parent.isDiscoverTabSelected()
                    3 -> parent.isFriendsTabSelected()
                    else -> false
                }
            } else {
                // In single-tab mode only a listMode 3 list counts, and only while the discover
                // tab is shown.
                adapter.listMode == 3 && parent.isDiscoverTabSelected()
            }
        }
        return false
    }

    /** 上报当前列表对应页面的停留时长 */
    fun reportStayDuration() {
        // Nothing is reported unless stay reporting is on and markStayStart has run since the last
        // report.
        if (!isStayReportEnabled() || stayStartTime <= 0L) return
        val duration = SystemClock.elapsedRealtime() - stayStartTime
        // Resetting before the adapter check means a second pause without a new start reports
        // nothing.
        stayStartTime = 0L
        val adapter = getAdapter() ?: return
        // Only listMode 2 has a page id; other modes close the timer but send no report.
        val pageId = if (adapter.listMode == 2) PageIds.DISCOVERY_FEED.pageId else 0
        if (pageId > 0) AnalyticsLog.reportPageStayDuration(pageId, duration)
    }

    fun markStayStart() {
        stayStartTime = SystemClock.elapsedRealtime()
    }

    /** 根据当前 Adapter 的 listMode 动态获取 TrackScene ID */
    private fun getTrackSceneId(): String {
        val adapter = getAdapter() ?: return ""
        // Uses the same listMode mapping as isParentTabSelected; unmatched modes, or a missing
        // adapter, give an empty scene id.
        return if (LiveListViewUtils.isMultiTabMode()) {
            when (adapter.listMode) {
                1 -> TrackScene.LIVE_NEARBY.sceneId
                2 -> TrackScene.LIVE_DISCOVER.sceneId
                3 -> TrackScene.LIVE_FRIENDS.sceneId
                else -> ""
            }
        } else {
            // In single-tab mode a listMode 3 list reports as the discover scene.
            if (adapter.listMode == 3) TrackScene.LIVE_DISCOVER.sceneId else ""
        }
    }

    // 对外访问方法
    fun getAdapter(): NewLiveListAdapter? = adapter
    fun getRecyclerView(): RecyclerView? = recyclerView
    fun getViewModel(): LiveListVM? = viewModel
    fun getDisposables(): CompositeDisposable? = disposables
    /**
     * A null country gives 0 and a null language gives an empty string.
     */
    fun getCountryNo(entity: CountryInfoEntity?): Int = entity?.countryNo ?: 0
    fun getLanguageNo(entity: LanguageEntity?): String = entity?.languageNo ?: ""
}
