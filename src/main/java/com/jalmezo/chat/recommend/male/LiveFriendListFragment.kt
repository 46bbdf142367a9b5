/*
 * Shows a paged list of friends' live rooms with pull-to-refresh, a loading view and an empty
 * view. Refresh, reload, scroll-to-top and a session-key event all lead to loadData, which cancels
 * any pending request, sets the page number and asks the view model for rooms. The result reaches
 * showList, which replaces the list for page one and appends for later pages. A click joins a
 * room; on success onJoinSuccess collects the adapter's rooms of the same type and opens the
 * audience screen. Stay time starts on resume or becoming visible, and is reported on pause or
 * becoming hidden.
 */
package com.jalmezo.chat.recommend.male

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveSingleListBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.singleLive.adapter.NewLiveListAdapter
import com.jalmezo.chat.utils.RoomListUtils
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StatusBarUtil
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.GuestTrackIdentity
import density.DensityConverter
import io.reactivex.disposables.Disposable
class LiveFriendListFragment : LiveListBaseFragment(), ItemClickListener<LiveListEntity> {

    private var binding: FragmentLiveSingleListBinding? = null
    /**
     * Starts at 1. It is reset on each first load and incremented otherwise. showList reads it to
     * choose between replace and append, and it is passed on to the audience screen.
     */
    private var pageNo = 1
    /**
     * The request in flight. It is disposed before a new one starts, so an older response cannot
     * land after a newer page number is set.
     */
    private var disposable: Disposable? = null

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Stay time is reported on pause only while the parent tab is selected.
        if (isParentTabSelected()) reportStayDuration()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        markStayStart()
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_single_list

    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        initView()
    }

    override fun createAdapter() =
        NewLiveListAdapter(mutableListOf(), 3).apply {
            setOnItemClickListener(this@LiveFriendListFragment)
        }

    private fun initView() {
        binding?.let {
            adjustRefreshHeight()
            initLoadingView(it.refreshLayout, it.loadingView)
            initRecyclerView(it.recyclerView)
        }
    }

    private fun adjustRefreshHeight() {
        binding?.let {
            // Status bar height plus 60dp, in pixels. It is converted back to dp because
            // SmartRefreshLayout's setHeaderHeight takes dp.
            val height = StatusBarUtil.getLiveStatusBarHeight() + ScreenUtils.dp2px(60f)
            val dp = DensityConverter.pxToDp(Utils.getApp(), height * 1.0f)
            it.refreshLayout.setHeaderHeight(dp * 1.0f)
        }
    }


    override fun isLoadMoreEnabled(): Boolean = false

    private fun loadData(firstLoad: Boolean) {
        disposable?.dispose()
        // A first load sets page 1; the next load-more makes it 2.
        if (firstLoad) pageNo = 1 else pageNo++
        val single = SystemHelper.getInstance().isThreeColumnMode
        // Asks for 16 rooms per page in three-column mode and 12 otherwise.
        val size = if (single) 16 else 12
        disposable = getViewModel()?.getLiveFriendsRoomList(pageNo, size) {
            // Exposure is posted only for first-page results.
            if (firstLoad) postExposure()
            showList(it.toMutableList())
        }
        // Also registered with the base class's disposables, so the request is cleared with them.
        getDisposables()?.add(disposable!!)
    }

    private fun showList(value: List<LiveListEntity>) {
        binding?.let {
            // Both refresh and load-more are finished, so the header or footer stops whichever one
            // started the request.
            markLoaded()
            it.refreshLayout.finishRefresh()
            it.refreshLayout.finishLoadMore()
            if (CollectionUtils.isNotEmpty(value)) {
                it.loadingView.hideLoading()
                it.loadingView.hideEmptyView()
                if (pageNo == 1) getAdapter()?.replaceData(value) else getAdapter()?.appendItems(value)
            } else if (pageNo == 1) {
                getAdapter()?.replaceData(mutableListOf())
                it.loadingView.hideLoading()
                it.loadingView.showEmptyView()
            }
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, liveListEntity: LiveListEntity, position: Int) {
        joinLiveRoom(liveListEntity)
        ChametTracker.trackData(false, position, liveListEntity, TrackScene.LIVE_FRIENDS.sceneId)
    }

    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Reloads only while the fragment is attached, its parent tab is selected, it is visible,
        // and the adapter exists but holds no data, so a filled list is not reloaded.
        if (eventCenter.eventCode == EventConstant.SESSIONKEY_REFRESH &&
            isAdded &&
            isParentTabSelected() &&
            currentVisibleState &&
            getAdapter() != null &&
            getAdapter()?.data.isNullOrEmpty()
        ) {
            loadData(true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            markStayStart()
        } else {
            reportStayDuration()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun reloadData() {
        binding?.loadingView?.showLoading()
        loadData(true)
    }

    override fun onJoinSuccess(result: JoinLiveRoomEntity) {
        // Falls back to empty strings when the join result carries no room entity.
        GuestTrackIdentity.setRequestId(result.liveListEntity?.request_id ?: "")
        GuestTrackIdentity.bizCode = result.liveListEntity?.bizCode ?: ""
        // Keeps the adapter's rooms of the joined room's type, in order. For example, with types
        // A, B, A and a joined A room, two rooms go to RoomListUtils.buildRoomList.
        val mutableList = ArrayList<LiveListEntity>()
        getAdapter()?.let {
            for (item in it.data.orEmpty()) {
                if (item.roomType == result.roomType) {
                    mutableList.add(item)
                }
            }
        }
        ARouter.getInstance()
            .build("/oversea/live_audience")
            .withSerializable("data", result.liveListEntity)
            .withString("json", GsonUtils.toJson(RoomListUtils.buildRoomList(result.liveListEntity, mutableList)))
            .withInt("pageNo", pageNo)
            .withInt("isFollow", 1)
            .withInt("pageSource", 5)
            .withBoolean("isFromLive", true)
            .withBoolean("hasJoined", true)
            .navigation()
    }

    override fun scrollToTop() {
        binding?.let {
            // Scrolls first, then asks the refresh layout to start a refresh from the top.
            it.recyclerView?.scrollToPosition(0)
            it.refreshLayout?.autoRefresh()
        }
    }
}
