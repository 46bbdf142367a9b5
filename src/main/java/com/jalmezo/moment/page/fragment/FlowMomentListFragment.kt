/*
 * Shows the moment feed of followed users on top of BaseMomentListFragment, with an optional
 * title, and loads its pages through viewModel.momentFocusList. It reports an exposure for each
 * item that becomes fully visible while the page is visible. It also measures how long the page
 * stays visible: visibleStartTime opens a period on resume or when the page is shown, and
 * reportVisibleDuration closes it when the page is hidden or paused.
 */
package com.jalmezo.moment.page.fragment

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.PageIds
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.MomentExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.moment.R

class FlowMomentListFragment : BaseMomentListFragment() {
    /**
     * Set in initView from the "showTitle" argument; if arguments exist but lack the key,
     * getBoolean gives false.
     */
    var showTitle = true
    companion object {
        /**
         * @param showTitle  true显示，false隐藏
         * */
        fun newInstance(showTitle: Boolean = true): FlowMomentListFragment {
            val bundle = Bundle()
            val fragment = FlowMomentListFragment()
            bundle.putBoolean("showTitle", showTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * elapsedRealtime in ms when the current visible period began; 0 means no open period, so each
     * period is reported at most once.
     */
    private var visibleStartTime = 0L

    private fun setupExposureTracking() {
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.addOnItemVisibilityChangeListener(
                percent = 1.0f
            ) { _, position, isVisible ->
                // 只在 item 变为可见时上报曝光
                if (isVisible && position >= 0 && position < (adapter?.data?.size ?: 0)) {
                    // 检查当前页面是否可见（避免在后台时上报）
                    if (currentVisibleState) {
                        adapter?.data?.getOrNull(position)?.let { moment ->
                            if (moment.momentId == "user_poster") return@addOnItemVisibilityChangeListener

                            // Null ids on the moment are sent as empty strings.
                            val momentExtra = MomentExtra().apply {
                                touserid = moment.userId.toString()
                                momentId = moment.momentId ?: ""
                                expId = moment.expId ?: ""
                                requestId = moment.request_id ?: ""
                                largeMode = false
                            }


                            ChametTracker.trackExposure(TrackScene.MOMENT_FOLLOW.sceneId, momentExtra)
                        }
                    }
                }
            }
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        arguments?.let {
            showTitle = it.getBoolean("showTitle")
        }

        if (showTitle) {
            initTitle(true, resources.getString(R.string.mine_label_following))
        }
        feedType = 3

        // If binding or its recyclerView is still null here, no exposure listener is ever
        // registered.
        setupExposureTracking()
    }

    override fun computeNextPage() {
        super.computeNextPage()
        // Requests the followed-users page at pageIndex after the base class has run its paging
        // step.
        viewModel?.momentFocusList(pageIndex, 0)
    }

    override fun resetPaging() {
        super.resetPaging()
        viewModel?.momentFocusList(pageIndex, 0)
    }

    private fun reportVisibleDuration() {
        if (visibleStartTime > 0) {
            // Example: started at 10,000 ms and now 25,500 ms gives 15,500 ms; clearing the start
            // afterwards makes a second call do nothing.
            val duration = SystemClock.elapsedRealtime() - visibleStartTime
            visibleStartTime = 0L
            AnalyticsLog.reportPageStayDuration(PageIds.VIDEO_FOLLOW.pageId, duration)
        }
    }

    private fun markVisibleStart() {
        visibleStartTime = SystemClock.elapsedRealtime()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // When auto-play is off, pausing leaves the period open, and the next markVisibleStart
        // overwrites its start time without reporting.
        if (isAutoPlayEnabled()) {
            reportVisibleDuration()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        markVisibleStart()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            markVisibleStart()
        } else {
            reportVisibleDuration()
        }
    }
}
