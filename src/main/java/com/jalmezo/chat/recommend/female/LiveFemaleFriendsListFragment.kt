/*
 * Shows a paged list of female friends' live entries and measures how long the list stays on
 * screen. Paging works as in the explore list, without filters: page 1 replaces the adapter data,
 * later pages append, and an empty later page is ignored. startTime is set on resume or when the
 * fragment becomes visible. reportStayDuration consumes it on pause or hide and sends the elapsed
 * time for the live feed page to analytics. A session-key refresh event reloads the list only when
 * it is showing and still empty.
 */
package com.jalmezo.chat.recommend.female

import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveListFemaleLayoutBinding
import com.jalmezo.commonmodule.entity.FemaleLiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.PageIds
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.Disposable
class LiveFemaleFriendsListFragment : LiveListFemaleBaseFragment() {

    private var binding: FragmentLiveListFemaleLayoutBinding? = null
    private var disposable: Disposable? = null
    private var page: Int = 1
    /**
     * Start of the current visible stretch in elapsed-realtime milliseconds; 0 means no stretch is
     * being timed.
     */
    private var startTime: Long = 0L

    override fun getLayoutId(): Int = R.layout.fragment_live_list_female_layout

    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        initView()
    }

    private fun initView() {
        binding?.apply {
            initLoadingView(refreshLayout, loadingView)
            initRecyclerView(recyclerView)
        }
    }

    override fun reload() {
        binding?.loadingView?.showLoading()
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        // Disposing the pending request first keeps an older response from being shown against the
        // new page number.
        disposable?.dispose()
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        disposable =
            currentViewModel
                ?.getFemaleFriendList(page, 12, onResult = { showData(it.toMutableList()) })
        currentCompositeDisposable?.add(disposable!!)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun createAdapter() = NewFemaleLiveListAdapter(data = mutableListOf(), displayMode = 4)

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Only the selected tab's time is counted, so a paused fragment in a background tab
        // reports nothing.
        if (isCurrentTabSelected()) {
            reportStayDuration()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        recordStartTime()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            EventConstant.SESSIONKEY_REFRESH -> {
                // Reloads only a list the user is looking at and that has no items, so a populated
                // list is not reset to page 1.
                if (isAdded && isCurrentTabSelected() && currentVisibleState && currentAdapter != null) {
                    if (currentAdapter?.data.isNullOrEmpty()) {
                        loadData(true)
                    }
                }
            }
        }
    }

    override fun regEvent() = true

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            recordStartTime()
        } else {
            reportStayDuration()
        }
    }

    private fun recordStartTime() {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the
        // difference is a real duration.
        startTime = SystemClock.elapsedRealtime()
    }

    private fun reportStayDuration() {
        // The 0 check together with the reset below means a pause followed by a hide reports one
        // duration, not two. Example: a start at 10000 ms and a report at 25000 ms sends 15000 ms.
        if (startTime > 0) {
            val liveFeedStayDuration = SystemClock.elapsedRealtime() - startTime
            startTime = 0
            AnalyticsLog.reportPageStayDuration(
                PageIds.LIVE_FEED.pageId,
                liveFeedStayDuration,
            )
        }
    }

    private fun showData(data: List<FemaleLiveListEntity>) {
        binding?.apply {
            markLoaded()
            refreshLayout.finishRefresh()
            // The refresh and load-more indicators are both finished because either one may have
            // started this request.
            refreshLayout.finishLoadMore()
            if (CollectionUtils.isNotEmpty(data)) {
                loadingView.hideLoading()
                loadingView.hideEmptyView()
                if (page == 1) {
                    currentAdapter?.replaceData(data)
                } else {
                    currentAdapter?.appendData(data.toMutableList())
                }
            } else {
                if (page == 1) {
                    currentAdapter?.replaceData(mutableListOf())
                    loadingView.hideLoading()
                    loadingView.showEmptyView()
                }
            }
        }
    }

    override fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0)
        binding?.refreshLayout?.autoRefresh()
    }
}
