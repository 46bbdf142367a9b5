/*
 * Runs the home moment feed: it loads paged recommendation lists filtered by a country number and
 * a language page key, fills the base adapter, and tracks what users see and how long. Exposure is
 * reported two ways: when a child detaches after being attached for more than 300 ms, and each
 * time an item becomes fully visible. lazyInitDone, firstVisibleDone and pendingRefresh work
 * together so that a country or language change made while the page is hidden becomes a reload the
 * next time it is shown. Video playback is resumed or paused from the fully visible items. Page
 * stay time is measured between resume or visible events and pause or hidden events.
 */
package com.jalmezo.moment.page.fragment

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.chat.recommend.vm.MergeData
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.extention.getVisibleItems
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.PageIds
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.MomentExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.MomentPlaybackManager
import com.jalmezo.moment.MomentRequestUtils
import com.jalmezo.shortvideo.utils.AutoPlayUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
class HomeMomentListFragment : BaseMomentListFragment() {
    /**
     * Maps a layout position to the wall-clock time its child attached while the fragment was
     * visible; the detach handler reads and removes the entry, and getExposureStartTimes hands out
     * this same map.
     */
    private val exposureStartTimes: MutableMap<Int, Long> = LinkedHashMap()

    private var lazyInitDone: Boolean = false
    private var firstVisibleDone: Boolean = false
    /**
     * Set only after lazyInit has run, so a hidden page that has not lazily initialised never
     * queues a refresh; checkPendingRefresh consumes it.
     */
    private var pendingRefresh: Boolean = false
    /**
     * The request in flight, kept so that a first-page load can cancel the previous one.
     */
    private var requestDisposable: Disposable? = null
    private var disposables: CompositeDisposable? = null
    /**
     * elapsedRealtime of the last resume or visible event; 0 means no stay interval is open.
     */
    private var resumeTimestamp: Long = 0

    companion object {
        fun newInstance(): HomeMomentListFragment {
            val args = Bundle()
            val fragment = HomeMomentListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        setHomePage(true)
        sourceType = 4
        feedType = 2
        // loadMoments adds every request to this set and onDestroy disposes it; before it exists
        // the add is skipped through the null-safe call.
        disposables = CompositeDisposable()
        binding?.recyclerView?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (!isVisible) return
                val lp = view.layoutParams as RecyclerView.LayoutParams
                val position = lp.viewLayoutPosition
                // A re-attach at the same position overwrites the earlier start time.
                exposureStartTimes[position] = System.currentTimeMillis()
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Detaches while the page is not the current visible one leave their entry in
                // place and report nothing.
                if (!isVisible || !currentVisibleState) return
                val lp = view.layoutParams as RecyclerView.LayoutParams
                val position = lp.viewLayoutPosition

                if (exposureStartTimes.containsKey(position) &&
                    exposureStartTimes[position] != null
                ) {
                    try {
                        // Example: attached at 1000 and detached at 1450 gives 450, which is over
                        // 300 and is tracked; 250 is dropped, but the entry is still removed
                        // below.
                        val duration = System.currentTimeMillis() - exposureStartTimes[position]!!
                        if (duration > 300) {
                            adapter?.data?.getOrNull(position)?.let { entity ->
                                if (!TextUtils.equals(entity.momentId, "user_poster")) {
                                    if (!User.get().isCurrentUser(entity.userId.toLong())) {
                                        ChametTracker.trackExposure(
                                            TrackScene.MOMENT_FEED.sceneId,
                                            MomentExtra().apply {
                                                touserid = entity.userId.toString()
                                                momentId = entity.momentId.orEmpty()
                                                expId = entity.expId.orEmpty()
                                                requestId = entity.request_id.orEmpty()
                                                // The entry is still present here because removal
                                                // happens only after tracking.
                                                startTime = exposureStartTimes.getOrElse(position) { 0L }
                                                tiktokStayDuration = duration
                                                largeMode = false
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        // Clearing the entry on both the normal and the exception path means the
                        // next attach at this position starts a fresh interval.
                        if (exposureStartTimes.containsKey(position)) {
                            exposureStartTimes.remove(position)
                        }
                    } catch (e: Exception) {
                        if (exposureStartTimes.containsKey(position)) {
                            exposureStartTimes.remove(position)
                        }
                    }
                }
            }
        })
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A scroll the base class left pending is run on the first scroll-state change and
                // then cleared.
                if (isPendingScroll()) {
                    setPendingScroll(false)
                    scrollToPosition2(recyclerView, getPendingScrollPosition())
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && currentVisibleState) {
                    // Once scrolling stops on the visible page, playback is re-evaluated from the
                    // items now fully on screen.
                    checkScreenShot()
                }
            }
        })
        initExposureListener()
    }

    private fun initExposureListener() {
        val moments = binding?.recyclerView
        // Threshold 1.0f means the item must be fully visible; this path sends no stay duration
        // and does not check for the current user's moments.
        moments?.addOnItemVisibilityChangeListener(1.0f) { _, position, isVisible ->
            if (isVisible && position >= 0 &&
                position < (adapter?.data?.size ?: 0) &&
                currentVisibleState
            ) {
                adapter?.data?.getOrNull(position)?.let { entity ->
                    if (entity.momentId != "user_poster") {
                        ChametTracker.trackExposure(
                            TrackScene.MOMENT_FEED.sceneId,
                            MomentExtra().apply {
                                touserid = entity.userId.toString()
                                momentId = entity.momentId.orEmpty()
                                expId = entity.expId.orEmpty()
                                requestId = entity.request_id.orEmpty()
                                largeMode = false
                            }
                        )
                    }
                }
            }
        }
    }

    fun onCountryOrLanguageChanged(mergeData: MergeData<*, *>) {
        val countryUpdated = (mergeData.data1 as CountryInfoEntity?)?.needUpdateData == true
        val languageUpdated = (mergeData.data2 as LanguageEntity?)?.needUpdateData == true
        val countryNo = (mergeData.data1 as CountryInfoEntity?)?.countryNo ?: 0
        // A missing language entity yields an empty key, matching what setPageKey stores below.
        val languageNo = if (mergeData.data2 == null) "" else (mergeData.data2 as LanguageEntity?)?.languageNo
        // With items on screen, only a changed country or key reloads; with an empty list the
        // values are always stored and a reload is always attempted.
        if ((adapter?.data?.size ?: 0) > 0) {
            if (countryNo != getCountryNo() || !languageNo.equals(getPageKey(), ignoreCase = false)) {
                setCountryNo((mergeData.data1 as CountryInfoEntity?)?.countryNo ?: 0)
                setPageKey(if (mergeData.data2 != null) (mergeData.data2 as LanguageEntity).languageNo else "")
                // Reload at once when the page is visible or either entity is flagged
                // needUpdateData; otherwise defer through pendingRefresh.
                if (currentVisibleState || countryUpdated || languageUpdated) {
                    pageIndex = 1
                    resetPaging()
                } else {
                    if (lazyInitDone) {
                        pendingRefresh = true
                    }
                }
            }
        } else {
            setCountryNo((mergeData.data1 as CountryInfoEntity?)?.countryNo ?: 0)
            setPageKey(if (mergeData.data2 != null) (mergeData.data2 as LanguageEntity).languageNo else "")
            if (currentVisibleState || countryUpdated || languageUpdated) {
                pageIndex = 1
                resetPaging()
            } else {
                if (lazyInitDone) {
                    pendingRefresh = true
                }
            }
        }
    }

    // The first call only marks the first visibility; later calls run a refresh deferred while the page was hidden.
    fun checkPendingRefresh() {
        if (!firstVisibleDone) {
            firstVisibleDone = true
            return
        }
        if (pendingRefresh) {
            pendingRefresh = false
            // resetPaging reaches loadMoments with isFirst, which sets pageIndex to 1 as well.
            pageIndex = 1
            resetPaging()
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        lazyInitDone = true
    }

    override fun initData() {
        loadMoments(isFirst = true)
    }

    override fun resetPaging() {
        super.resetPaging()
        loadMoments(isFirst = true)
    }

    override fun computeNextPage() {
        loadMoments(isFirst = false)
    }

    /**
     * Nothing is requested once the fragment is detached from its activity.
     */
    private fun loadMoments(isFirst: Boolean) {
        if (!isAdded) return
        if (isFirst) {
            // Disposing the old first-page request keeps its late response from overwriting the
            // new list.
            requestDisposable?.let { disposables?.remove(it); it.dispose() }
            pageIndex = 1
        } else {
            // Incremented before the request, so from page 2 the next call asks for page 3.
            pageIndex += 1
        }
        // A null page key is sent as an empty string.
        requestDisposable = MomentRequestUtils.getHomeRecommendList(pageIndex, pageStep, getCountryNo(), getPageKey() ?: "", { moments ->
            showMomentList(moments.toMutableList())
        })
        requestDisposable?.let { disposables?.add(it) }
    }

    /**
     * pageIndex is read when the response arrives, so it decides between replacing and appending.
     */
    private fun showMomentList(moments: MutableList<MomentListEntity>) {
        binding?.apply {
            isLoaded = true
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            if (moments.isNotEmpty()) {
                loadingView.hideLoading()
                loadingView.hideEmptyView()
                if (pageIndex == 1) {
                    adapter?.replaceData(moments)
                } else {
                    adapter?.appendData(moments)
                }
            } else if (pageIndex == 1) {
                adapter?.replaceData(mutableListOf())
                loadingView.hideLoading()
                loadingView.showEmptyView()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserMessageEvent(event: EventCenter<*>) {
        try {
            if (!isAdded) return
            when (event.eventCode) {
                EventConstant.REFRESH_MOMENT_LIST_HOME -> {
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    val moments = binding?.recyclerView
                    val layoutManager = moments?.layoutManager as LinearLayoutManager
                    val anchorPosition = layoutManager.findFirstVisibleItemPosition()
                    // Far down the list, e.g. anchor 25, it first jumps to row 4, then after 400
                    // ms scrolls to the top and starts a refresh.
                    if (anchorPosition > 10) {
                        layoutManager.scrollToPosition(4)
                        binding?.refreshLayout?.postDelayed({
                            scrollToTopAndFinishRefresh()
                        }, 400)
                    } else {
                        binding?.recyclerView?.let { scrollToPosition2(it, 0) }
                        // Near the top the wait grows with distance, e.g. anchor 6 waits 600 ms
                        // and anchor 0 none.
                        val delay = anchorPosition * 100
                        binding?.refreshLayout?.postDelayed({
                            scrollToTopAndFinishLoad()
                        }, delay.toLong())
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onUserEvent(event: EventCenter<*>) {
        super.onUserEvent(event)
        when (event.eventCode) {
            EventConstant.POST_HOME_MOMENT -> {
                openSendMoment()
            }
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Stay time is only reported once the views exist; playback is paused whenever the
        // fragment is still attached.
        if (isInitViewed) {
            recordPageStayDuration()
        }
        if (isAdded) {
            MomentPlaybackManager.pausePlayer(activity)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Opens a new stay interval, then decides whether a visible item should resume playing.
        markResumeTime()
        checkScreenShot()
    }

    private fun recordPageStayDuration() {
        // Both pause and becoming hidden call this; the first reports and zeroes the timestamp, so
        // the second reports nothing. Example: resumed at 5000 ms, paused at 12000 ms reports
        // 7000.
        if (resumeTimestamp > 0) {
            val stayDuration = SystemClock.elapsedRealtime() - resumeTimestamp
            resumeTimestamp = 0
            AnalyticsLog.reportPageStayDuration(PageIds.VIDEO_MOMENT.pageId, stayDuration)
        }
    }

    private fun markResumeTime() {
        resumeTimestamp = SystemClock.elapsedRealtime()
    }

    /**
     * The visibility hint opens and closes stay intervals the same way resume and pause do.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            markResumeTime()
        } else {
            recordPageStayDuration()
        }
    }

    override fun onScrollIdle() {
        try {
            var firstIndex = layoutManager.findFirstVisibleItemPosition()
            var lastIndex = layoutManager.findLastVisibleItemPosition()
            // The layout manager returns -1 when nothing is laid out; both ends fall back to 0.
            if (firstIndex == -1) firstIndex = 0
            if (lastIndex == -1) lastIndex = 0
            val visibleCount = lastIndex - firstIndex
            if (visibleCount < 0) return
            // Child i is paired with adapter item firstIndex + i; with first 3 and last 5 the loop
            // checks children 0 to 2 against items 3 to 5.
            for (i in 0..visibleCount) {
                val holder = binding?.recyclerView?.getChildAt(i) ?: continue
                val visibleRatio = AutoPlayUtils.getViewVisiblePercent(holder)
                // Items less than 75% visible are skipped.
                if (visibleRatio < 0.75f) continue
                val entity = adapter?.data?.get(firstIndex + i)
                if (entity != null) {
                    val momentId = entity.momentId ?: continue
                    // tagText holds the last reported moment id, so the same moment is not
                    // reported twice in a row.
                    if (!TextUtils.equals(momentId, tagText)) {
                        tagText = momentId
                        // The second argument is 0 when isRecommendFocusMoment is 1, and 1
                        // otherwise.
                        viewModel?.addViewFocusMoment(momentId, if (entity.isRecommendFocusMoment == 1) 0 else 1)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only printed to standard output; the scan stops at the first failure.
            println(e)
        }
    }

    fun getExposureStartTimes(): MutableMap<Int, Long> = exposureStartTimes

    /**
     * Resumes playback as soon as one fully visible item is playable and stops looking; otherwise,
     * including when no item is fully visible, playback is paused.
     */
    fun checkScreenShot() {
        if (!isAdded) return
        if (activity == null) return

        if (currentVisibleState && isInitViewed) {
            binding?.recyclerView?.getVisibleItems(1.0f) { viewHolders ->
                if (CollectionUtils.isNotEmpty(viewHolders)) {
                    for (position in viewHolders) {
                        if (MomentPlaybackManager.isPlayable(adapter?.data?.getOrNull(position))) {
                            MomentPlaybackManager.resumePlayer(activity)
                            return@getVisibleItems
                        }
                    }
                    MomentPlaybackManager.pausePlayer(activity)
                } else {
                    MomentPlaybackManager.pausePlayer(activity)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still in flight so its callback cannot touch the views.
        disposables?.dispose()
    }

    override fun regEvent(): Boolean = true

    /**
     * Scrolls to the top and asks the refresh layout to start a refresh, which reloads the feed.
     */
    private fun scrollToTopAndFinishRefresh() {
        binding?.recyclerView?.let { scrollToPosition2(it, 0) }
        binding?.refreshLayout?.autoRefresh()
    }

    private fun scrollToTopAndFinishLoad() {
        binding?.recyclerView?.let { scrollToPosition2(it, 0) }
        binding?.refreshLayout?.autoRefresh()
    }
}
