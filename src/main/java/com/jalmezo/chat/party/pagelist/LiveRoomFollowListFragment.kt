/*
 * Shows the followed live rooms as a two-column grid with pull-to-refresh and load-more, and
 * reports exposure and click events for each room card. LiveRoomFollowListVM does the paging.
 * initData observes its rooms LiveData: the first emission for a view builds the adapter, and
 * later emissions replace its data. lazyInit starts the first load only when the parent
 * PartyTabFragment has its follow tab selected. Tapping a card calls joinLiveRoom, and the
 * joinResult observer then navigates to an audience screen through ARouter. Rows are also removed
 * when a BaseReportEntity arrives or a dislike returns, and delayed exposure callbacks on
 * uiHandler are cleared in onDestroyView.
 */
package com.jalmezo.chat.party.pagelist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import paging.ListPageable
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveFriendsListBinding
import com.jalmezo.chat.live.adapter.LiveRoomListAdapter
import com.jalmezo.chat.party.vm.LiveRoomFollowListVM
import com.jalmezo.chat.singleLive.LiveViewPagerMainBaseFragment
import com.jalmezo.chat.utils.RoomListUtils
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.extention.doExposure
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.HomeLiveExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
class LiveRoomFollowListFragment : LiveViewPagerMainBaseFragment(), OnRefreshListener, OnLoadMoreListener, ListPageable,
    OnItemChildClickListener<LiveListEntity> {
    companion object {
        fun newInstance(): LiveRoomFollowListFragment {
            return LiveRoomFollowListFragment()
        }
    }

    private var binding: FragmentLiveFriendsListBinding? = null
    private var viewModel: LiveRoomFollowListVM? = null
    private var adapter: LiveRoomListAdapter? = null
    private var firstLoad: Boolean = true
    /**
     * Runs on the main looper and only carries the delayed exposure posted from the rooms
     * observer.
     */
    private val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveRoomFollowListVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_live_friends_list, container, false)
        initView()
        return binding?.root
    }

    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BaseReportEntity) {
        val size = adapter?.data?.size ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                if (event.toUserId == adapter?.data?.get(i)?.ownerId) {
                    adapter?.removeAt(i)
                    break
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending 300 ms exposure post, so it cannot fire after the view is gone.
        uiHandler.removeCallbacksAndMessages(null)
    }

    private fun doExposure() {
        binding?.recyclerView?.let {
            // The two-thirds visibility threshold matches initExposureListener. getOrNull skips
            // positions outside the adapter data, and only a card's first exposure is tracked
            // here.
            it.doExposure(0.666666667f) { view, position, firstExposure ->
                if (firstExposure && adapter?.data?.getOrNull(position) != null) {
                    trackData(true, adapter?.data?.getOrNull(position)!!)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Exposure is reported only when this fragment is shown and the parent's follow tab is
        // selected.
        if (!hidden && isParentTabVisible()) {
            doExposure()
        }
    }

    private fun isParentTabVisible(): Boolean {
        // Any parent other than PartyTabFragment, or no parent, gives false. That disables both
        // exposure tracking and the load in lazyInit.
        return parentFragment?.let { parent ->
            if (parent is PartyTabFragment) {
                parent.isFollowTabSelected()
            } else {
                false
            }
        } ?: false
    }

    private fun trackData(exposure: Boolean, entity: LiveListEntity, button: String = TrackButtonType.CLICK_COVER.type) {
        // Cards with ownerId of zero or less send no event.
        if (entity.ownerId > 0) {
            val extra = HomeLiveExtra().apply {
                touserid = entity.ownerId.toString()
                bizCode = entity.bizCode ?: ""
                // userListString is the comma-joined userInfoList ids, so ids 5 and 9 give "5,9".
                // A null or empty list falls back to the ownerId alone.
                if (entity.userInfoList?.size ?: 0 > 0) {
                    var userIdStr = ""
                    entity.userInfoList?.forEach {
                        userIdStr = if (TextUtils.isEmpty(userIdStr)) {
                            it.userid.toString()
                        } else {
                            "$userIdStr,${it.userid}"
                        }
                    }
                    userListString = userIdStr
                } else {
                    userListString = entity.ownerId.toString()
                }
            }
            // Exposure events also carry request_id and expId. Click events carry the button type
            // instead, which defaults to the cover.
            if (exposure) {
                extra.request_id = entity.request_id
                extra.expId = entity.expId
                ChametTracker.trackHomeLiveExposure(TrackScene.PARTY_FOLLOW.sceneId, extra)
            } else {
                extra.button = button
                ChametTracker.trackHomeLiveClick(TrackScene.PARTY_FOLLOW.sceneId, extra)
            }
        }
    }

    private fun onDislikeResult(entity: LiveListEntity?, dislike: Boolean?) {
        // Looks for a row with the same ownerId, then calls remove(entity) on that entity. When
        // the list becomes empty, autoRefresh starts onRefresh and so requestData(true).
        val size = adapter?.data?.size ?: 0
        for (i in 0 until size) {
            if (entity?.ownerId == adapter?.data?.get(i)?.ownerId) {
                adapter?.remove(entity)
                if (adapter?.data?.size == 0) {
                    binding?.refreshLayout?.autoRefresh()
                }
                break
            }
        }
    }

    private fun initView() {
        // Makes sure a view model exists before any observer or request uses it.
        ensureViewModel()
        binding?.refreshLayout?.setOnRefreshListener(this)
        binding?.refreshLayout?.setOnLoadMoreListener(this)
        binding?.refreshLayout?.setEnableLoadMore(true)
        binding?.recyclerView?.layoutManager =
            CustomGridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
        binding?.recyclerView?.addItemDecoration(GridSpacingItemDecoration(2, SizeUtils.dp2px(6f), false))
        binding?.recyclerView?.setHasFixedSize(true)
        // The retry action on the loading view runs through autoRefresh, so it follows the same
        // path as a pull-down refresh.
        binding?.loadingView?.setRefreshListener {
            resetRefresh()
        }
        initExposureListener()
    }

    private fun initExposureListener() {
        binding?.recyclerView?.let { rv ->
            rv.addOnItemVisibilityChangeListener(0.66666667f) { view, position, visible ->
                if (!isParentTabVisible()) return@addOnItemVisibilityChangeListener
                if (visible) {
                    val entity = adapter?.data?.getOrNull(position)
                    if (entity != null) {
                        trackData(true, entity)
                    }
                }
            }
        }
    }

    private fun handleItemChildClick(view: View?, position: Int, entity: LiveListEntity?) {
        // The dislike control sends a dislike with type 2, and the callback removes the card when
        // the result comes back.
        if (view?.id == R.id.line) {
            HttpCommonWrapper.dislike(entity, 2) {
                onDislikeResult(entity, it)
            }
        } else if (view?.id == R.id.cv_head) {
            // && binds tighter than ||. The call returns when a non-null entity has
            // isRecommendRank == 1, or when isSecondEchelon == 1, which is false for a null
            // entity. Such cards never join a room.
            if (entity != null && entity.isRecommendRank == 1 || entity?.isSecondEchelon == 1) return
            if (entity != null) {
                // The join result arrives later through joinResult, where the navigation happens.
                viewModel?.joinLiveRoom(entity)
                trackData(false, entity)
            }
        }
    }

    private fun ensureViewModel(): LiveRoomFollowListVM {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(LiveRoomFollowListVM::class.java)
        }
        return viewModel as LiveRoomFollowListVM
    }

    private fun requestData(refresh: Boolean) {
        if (refresh) {
            viewModel?.refresh()
        } else {
            viewModel?.loadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestData(false)
    }

    override fun onItemChildClick(view: View?, position: Int, data: LiveListEntity?) {
        handleItemChildClick(view, position, data)
    }

    override fun initData() {
        viewModel?.rooms?.observe(viewLifecycleOwner, Observer { listData ->
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            // The adapter is built on the first emission for each view, seeded with a mutable copy
            // of currentRooms. Later emissions go through replaceData instead.
            if (adapter == null || binding?.recyclerView?.adapter == null) {
                adapter = LiveRoomListAdapter(
                    Utils.getApp(),
                    viewModel?.currentRooms?.toMutableList() ?: ArrayList()
                )
                adapter?.setOnItemChildClick(this@LiveRoomFollowListFragment)
                binding?.recyclerView?.adapter = adapter
                if (firstLoad) {
                    firstLoad = false
                }
            } else {
                adapter?.replaceData(listData)
                // On the first emission isLoaded is still unset, so exposure is scheduled only for
                // later data. The 300 ms delay gives the new items time to lay out, and isAdded
                // skips the run if the fragment has been detached.
                if (isLoaded) {
                    uiHandler.postDelayed({
                        if (isAdded) {
                            doExposure()
                        }
                    }, 300)
                }
            }
            isLoaded = true
            binding?.loadingView?.hideLoading()
            // The empty view follows the emitted list, not the adapter contents.
            if (listData.isEmpty()) binding?.loadingView?.showEmptyView() else binding?.loadingView?.hideEmptyView()
        })
        viewModel?.joinResult?.observe(viewLifecycleOwner, Observer {
            if (it.joinSuccess) {
                // For roomType 1, the audience screen gets the tapped entity and a room list built
                // from the other type-1 cards that are not recommend-ranked. It also gets the view
                // model's pageNo, defaulting to 1, and flags marking the follow source and an
                // existing join. Other room types open the live audience screen with the entity
                // only.
                if (it.roomType == 1) {
                    val recommendList = arrayListOf<LiveListEntity>().apply {
                        adapter?.data!!.forEach { live ->
                            if (live.roomType == 1 && live.isRecommendRank != 1) {
                                add(live)
                            }
                        }
                    }
                    ARouter.getInstance().build("/oversea/liveroom_audience").withSerializable("data", it.liveListEntity)
                        .withString("json", GsonUtils.toJson(RoomListUtils.buildRoomList(it.liveListEntity, recommendList)))
                        .withInt("pageNo", viewModel?.pageNo ?: 1)
                        .withBoolean("isFollowFragment", true)
                        .withBoolean("hasJoined", true)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/oversea/live_audience").withSerializable("data", it.liveListEntity)
                        .navigation()
                }
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Reports exposure for cards already on screen whenever the page becomes visible to
            // the user.
            doExposure()
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Nothing loads while the follow tab is not selected. Once it is, a refresh is requested
        // only if the adapter is empty, so existing rows are kept when the user returns.
        if (!isParentTabVisible()) return
        binding?.loadingView?.showLoading()
        val size = adapter?.data?.size ?: 0
        if (size == 0) {
            requestData(true)
        }
    }

    override fun resetRefresh() {
        // autoRefresh shows the refresh header and ends up in onRefresh, which requests the first
        // page again.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0)
    }
}
