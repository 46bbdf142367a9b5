/*
 * Shows a paged, pull-to-refresh list of friends' live rooms and opens the audience page for a
 * tapped room. Refresh, load-more, the loading view and a session-refresh event all lead into
 * loadData, which cancels any pending request, adjusts pageNo and asks liveListVM for that page.
 * The callback hands results to handleLoadResult, which replaces or appends adapter data based on
 * pageNo. onJoinLiveRoom later reuses pageNo and the adapter data to build the room list it passes
 * on navigation. Stay time is measured from lastResumeTime, which resume and visibility changes
 * set, and which pause or hiding report and clear.
 */
package com.jalmezo.chat.singleLive

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.measurement.internal.a_2
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveSingleListBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.recommend.LiveListBaseFragment
import com.jalmezo.chat.singleLive.adapter.NewLiveListAdapter
import com.jalmezo.commonmodule.base.adapter.OnItemClickListener
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.PageIds
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.internal.observers.LambdaObserver
import liveroom.LiveRoomListUtil
import org.greenrobot.eventbus.ThreadMode
import tb.k_2
import tracking.LiveSessionCache
import tracking.LiveTrackingInfo
import w7.h_2

class LiveFriendListFragment : LiveListBaseFragment(), OnItemClickListener<LiveListEntity> {

    private var binding: FragmentLiveSingleListBinding? = null

    /**
     * Handle of the request in flight, kept so that the next loadData can dispose it before
     * starting another.
     */
    private var loadDisposable: LambdaObserver<*>? = null
    /**
     * Page most recently requested; a value of 1 means the list is being replaced rather than
     * extended.
     */
    private var pageNo = 1
    /** 用于页面停留时长埋点 */
    private var lastResumeTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_single_list
    }

    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        binding?.apply {
            // 初始化下拉刷新和加载中视图
            initRefreshAndLoading(refreshLayout, loadingView)
            // 设置RecyclerView
            setupRecyclerView(recyclerView)
        }
    }

    override fun createAdapter(): NewLiveListAdapter {
        val singleRoom1v1Adapter = NewLiveListAdapter(ArrayList(), 3)
        // The fragment registers itself as the click listener, so taps on a row reach onItemClick.
        singleRoom1v1Adapter.setOnItemClickListener(this)
        return singleRoom1v1Adapter
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun isAutoRefreshEnabled(): Boolean {
        return false
    }

    override fun showLoadingAndRefresh() {
        binding?.loadingView?.showLoading()
        loadData(true)
    }

    override fun scrollToTopAndRefresh() {
        binding?.recyclerView?.scrollToPosition(0)
        binding?.refreshLayout?.h()
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: h_2) {
        loadData(false)
    }

    /**
     * 加载数据
     */
    private fun loadData(isFirst: Boolean) {
        // Disposing first stops an earlier, slower reply from landing after this one, such as a
        // load-more reply that arrives after a refresh.
        loadDisposable?.dispose()
        // Example: a refresh sets pageNo to 1, two load-more calls raise it to 2 and then 3, and
        // the next refresh resets it to 1.
        if (isFirst) {
            pageNo = 1
        } else {
            pageNo++
        }
        loadDisposable = liveListVM?.loadFriendLiveList(pageNo) { roomList ->
            if (isFirst) {
                // Only first-page results call delayedRefresh, and the room list is copied into a
                // new ArrayList before it is handled.
                delayedRefresh()
            }
            handleLoadResult(this, ArrayList(roomList))
        }
        disposables?.a(loadDisposable!!)
    }

    companion object {
        /**
         * 处理加载结果
         */
        private fun handleLoadResult(
            singleLiveListFragment: LiveFriendListFragment,
            roomList: ArrayList<LiveListEntity>
        ) {
            // If the binding is gone, the reply is dropped without changing any state, so isLoaded
            // is set only while a binding exists.
            val fragmentSingleLiveFriendsListBinding = singleLiveListFragment.binding ?: return
            singleLiveListFragment.isLoaded = true

            fragmentSingleLiveFriendsListBinding.refreshLayout.l()
            fragmentSingleLiveFriendsListBinding.refreshLayout.j(true)

            // pageNo is read as the fragment holds it when the callback runs. A non-empty page 1
            // replaces the data and a later non-empty page appends to it. An empty page 1 clears
            // the list and shows the empty view, while an empty later page leaves both the list
            // and the loading view unchanged.
            if (CollectionUtils.isNotEmpty(roomList)) {
                fragmentSingleLiveFriendsListBinding.loadingView.hideLoading()
                fragmentSingleLiveFriendsListBinding.loadingView.hideEmptyView()
                if (singleLiveListFragment.pageNo == 1) {
                    singleLiveListFragment.adapter?.replaceData(roomList)
                } else {
                    val adapter = singleLiveListFragment.adapter as? NewLiveListAdapter
                    adapter?.appendData(roomList)
                }
            } else if (singleLiveListFragment.pageNo == 1) {
                singleLiveListFragment.adapter?.replaceData(ArrayList<LiveListEntity>())
                fragmentSingleLiveFriendsListBinding.loadingView.hideLoading()
                fragmentSingleLiveFriendsListBinding.loadingView.showEmptyView()
            }
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        lastResumeTime = SystemClock.elapsedRealtime()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Pause reports only while the nearby tab is current and a start time is set. Resetting
        // lastResumeTime to 0 stops setUserVisibleHint from reporting the same span again.
        // Example: timing starts at 10,000 ms elapsed and pause comes at 25,000 ms, so 15,000 ms
        // is reported.
        if (isCurrentTabNearby() && lastResumeTime > 0) {
            val duration = SystemClock.elapsedRealtime() - lastResumeTime
            lastResumeTime = 0
            AnalyticsLog.reportPageStayDuration(PageIds.LIVE_FEED.pageId, duration)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible restarts the timing. Being hidden reports any open span regardless of
        // the current tab, then clears it.
        if (isVisibleToUser) {
            lastResumeTime = SystemClock.elapsedRealtime()
        } else {
            if (lastResumeTime > 0) {
                val duration = SystemClock.elapsedRealtime() - lastResumeTime
                lastResumeTime = 0
                AnalyticsLog.reportPageStayDuration(PageIds.LIVE_FEED.pageId, duration)
            }
        }
    }

    @k_2(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        if (EventConstant.SESSIONKEY_REFRESH == eventCenter.eventCode) {
            // The reload runs only when the fragment is attached, the nearby tab is current, the
            // page is visible and the adapter exists but holds no rooms, so a list that already
            // has rooms is never reset.
            if (!isAdded || !isCurrentTabNearby() || !currentVisibleState) return
            val roomBeans = adapter?.data
            if (adapter != null && (roomBeans == null || roomBeans.isEmpty())) {
                loadData(true)
            }
        }
    }

    override fun onItemClick(view: ViewGroup, v: View, item: LiveListEntity, pos: Int) {
        joinLiveRoom(item)
        // The tapped position and item are tracked under the friends scene id after the join has
        // started.
        ChametTracker.trackData(false,  pos,item,TrackScene.LIVE_FRIENDS.sceneId)
    }

    override fun onJoinLiveRoom(entity: JoinLiveRoomEntity) {
        val requestId = entity.liveListEntity?.request_id ?: ""
        // An open tracking session is ended and its extra and tag are cleared before the new
        // request id and bizCode are stored; a null value for either is stored as an empty string.
        if (!TextUtils.isEmpty(LiveSessionCache.sessionId)) {
            LiveSessionCache.endSession()
            LiveSessionCache.sessionExtra = ""
            LiveSessionCache.sessionTag = ""
        }
        LiveTrackingInfo.requestId = requestId
        val bizCode = entity.liveListEntity?.bizCode ?: ""
        LiveTrackingInfo.bizCode = bizCode

        val liveStreamList = ArrayList<LiveListEntity>()
        // Only rooms whose type matches the tapped room are gathered; if the adapter data is null,
        // the list stays empty.
        adapter?.data?.forEach { item ->
            if (item.roomType == entity.roomType) {
                liveStreamList.add(item)
            }
        }

        // The filtered list, the limit 10 and the tapped entity go to buildRoomList. The result is
        // sent as JSON together with the entity, the current pageNo and fixed flags.
        val bundle = LiveRoomListUtil.buildRoomList(liveStreamList, 10, entity.liveListEntity)
        val json = GsonUtils.toJson(bundle)

        a_2.g("/oversea/live_audience")
            .withSerializable("data", entity.liveListEntity)
            .withString("json", json)
            .withInt("pageNo", pageNo)
            .withInt("isFollow", 1)
            .withInt("pageSource", 5)
            .withBoolean("isFromLive", true)
            .withBoolean("hasJoined", true)
            .navigation()
    }
}
