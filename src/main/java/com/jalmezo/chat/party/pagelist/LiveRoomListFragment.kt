/*
 * Shows party rooms as a paged two-column grid with pull-to-refresh, load-more, a banner cell and
 * filters for country, language and room type. Filter and refresh events call loadData, which asks
 * LiveRoomListVM for a page. The getRooms LiveData observer then either rebuilds the adapter or
 * replaces its data. Tapping a room asks the view model to join it, and the joinResult observer
 * routes to an audience screen through ARouter. Lifecycle and visibility callbacks start and stop
 * the banner auto-scroll and report exposures. onCreate must create the view models before
 * onCreateView builds the view, and before initData registers the observers.
 */
package com.jalmezo.chat.party.pagelist

import io.reactivex.disposables.Disposable

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveListBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.live.adapter.LiveRoomListAdapter1
import com.jalmezo.chat.party.vm.LiveRoomListVM
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.chat.singleLive.LiveViewPagerMainBaseFragment
import com.jalmezo.chat.utils.RoomListUtils
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.extention.doExposure
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.HomeLiveExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import paging.ListPageable
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import org.greenrobot.eventbus.ThreadMode

/**
 * 展示派对动态
 */
open class LiveRoomListFragment : LiveViewPagerMainBaseFragment(), OnRefreshListener,
    OnLoadMoreListener, ItemClickListener<LiveListEntity>, ListPageable, OnItemChildClickListener<LiveListEntity> {

    companion object {
        fun createInstance(): LiveRoomListFragment {
            return LiveRoomListFragment()
        }
    }

    /**
     * Assigned in onCreateView; methods that can run before the view exists check isInitialized
     * first.
     */
    private lateinit var binding: FragmentLiveListBinding
    /**
     * Created in onCreate; ensureViewModel fills it lazily if it is still null.
     */
    private var viewModel: LiveRoomListVM? = null
    private var roomViewModel: LiveRoomVM? = null
    /**
     * Null until the first rooms emission, and rebuilt on every refresh emission; the casts below
     * assume it is a LiveRoomListAdapter1.
     */
    private var adapter: BaseMultiItemAdapter<LiveListEntity>? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * Country and language come from the topSelectView callback; when they are null, requests fall
     * back to country 0 and an empty language value.
     */
    private var countryInfo: CountryInfoEntity? = null
    private var languageInfo: LanguageEntity? = null
    /**
     * Records whether the latest request was a reload; the rooms observer reads it to choose
     * between rebuilding the adapter and calling replaceData.
     */
    private var refreshing: Boolean = false

    /**
     * Holds the in-flight page request; it is disposed before each new request so only the latest
     * one can deliver.
     */
    private var disposable: Disposable? = null

    /**
     * Posts to the main thread; its pending callbacks are cleared in onDestroyView.
     */
    private val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Starts at -1, the only tab value for which the rooms observer loads banners; typeSelectView
     * changes it.
     */
    private var tabType: Int = -1
    private var isFirst: Boolean = true

    /**
     * Pauses Glide image loads while the user drags and resumes them on idle; SETTLING is not
     * handled, so requests stay paused through a fling until the list stops.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    Glide.with(this@LiveRoomListFragment).resumeRequests()
                }

                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    Glide.with(this@LiveRoomListFragment).pauseRequests()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Runs a single exposure pass over rows at least two-thirds visible. Only view type 1 rooms
     * that are neither second-echelon nor recommend-rank are tracked.
     */
    private fun reportExposure() {
        if (::binding.isInitialized) {
            binding.recyclerView.doExposure(2f / 3f) { _, position, isShow ->
                if (!isShow) return@doExposure
                if (adapter == null) return@doExposure
                val itemData = adapter?.data?.getOrNull(position)
                val viewType = adapter?.getItemViewType(position)
                if (itemData == null) return@doExposure
                if (viewType == 1) {
                    if (itemData.isSecondEchelon != 1 && itemData.isRecommendRank != 1) {
                        trackExposureOrClick(true, itemData)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the join failed. For roomType 1 it passes the audience screen a swipeable
     * list of the grid's ordinary party rooms. Other room types open the single-live audience
     * screen with only the current filters.
     */
    private fun onJoinResult(result: JoinLiveRoomEntity) {
        if (result.joinSuccess) {
            if (result.roomType == 1) {
                val list: MutableList<LiveListEntity> = mutableListOf()
                // The !! needs the adapter to exist; joins start only from clicks on its items, so
                // it is set by then.
                adapter?.data!!.forEach { liveListEntity ->
                    if (liveListEntity.roomType == 1 && liveListEntity.isRecommendRank == 0) {
                        list.add(liveListEntity)
                    }
                }
                // A followed room, unless its bizGameType is 15, opens with just itself, page 1
                // and the follow flags, and skips the list-building path below.
                if (result.liveListEntity?.isFollow == 1) {
                    //如果是关注 , 则传入当前数据即可
                    if (result.liveListEntity?.bizGameType != 15) {
                        val postcard = ARouter.getInstance().build("/oversea/liveroom_audience")
                            .withSerializable("data", result.liveListEntity)
                            .withString("json", GsonUtils.toJson(listOf(result.liveListEntity)))
                            .withInt("pageNo", 1)
                            .withBoolean("isFollowFragment", true)
                            .withInt("specialRoomType", -11)
                            .withBoolean("hasJoined", true)
                        postcard.navigation()
                        return
                    }
                }

                val countryNo = countryInfo?.countryNo ?: 0
                val languageNo = languageInfo?.languageNo ?: ""

                // RoomListUtils.buildRoomList merges the joined room with the collected rooms, so
                // the audience screen can swipe through them.
                val postcard = ARouter.getInstance().build("/oversea/liveroom_audience")
                    .withSerializable("data", result.liveListEntity)
                    .withString("json", GsonUtils.toJson(RoomListUtils.buildRoomList(result.liveListEntity, list)))
                // Passes the view model's current page number and the filters so the target screen
                // can continue paging from the same point.
                postcard.withInt("pageNo", viewModel?.getPageNo() ?: 1)
                    .withBoolean("hasJoined", true)
                    .withInt("countryNo", countryNo)
                    .withString("languageNo", languageNo)
                postcard.navigation()

            } else {
                val countryNo = countryInfo?.countryNo ?: 0
                val languageNo = languageInfo?.languageNo ?: ""
                ARouter.getInstance().build("/oversea/live_audience")
                    .withSerializable("data", result.liveListEntity)
                    .withInt("countryNo", countryNo)
                    .withString("languageNo", languageNo)
                    .navigation()
            }
        }
    }

    /**
     * Registers a continuous visibility listener with a two-thirds threshold. While the parent tab
     * is selected, a view type 1 row that becomes visible is tracked and the banner row (type 2)
     * starts auto-scrolling. When the banner row leaves view, its scroll is cancelled.
     */
    private fun initExposure() {
        if (::binding.isInitialized) {
            binding.recyclerView.addOnItemVisibilityChangeListener(2f / 3f) { itemView, position, visibility ->
                if (!isParentTabSelected()) return@addOnItemVisibilityChangeListener
                val item = adapter?.data?.getOrNull(position) ?: return@addOnItemVisibilityChangeListener
                if (visibility) {
                    val viewType = adapter?.getItemViewType(position)
                    if (viewType == 1) {
                        if (item.isSecondEchelon != 1 && item.isRecommendRank != 1) {
                            trackExposureOrClick(true, item)
                        }
                    }
                    if (viewType == 2) {
                        val pagerView = itemView.findViewById<ViewPager2>(com.jalmezo.nim.R.id.viewPager)
                        pagerView?.let {
                            (adapter as LiveRoomListAdapter1).startBannerScroll(pagerView)
                        }
                    }
                } else {
                    val viewType = adapter?.getItemViewType(position)
                    if (viewType == 2) {
                        (adapter as LiveRoomListAdapter1).cancelBannerScroll()
                    }
                }
            }
        }
    }

    /**
     * Returns false when the fragment is not hosted by PartyTabFragment, so there lazy loading and
     * visibility-driven tracking never run.
     */
    private fun isParentTabSelected(): Boolean {
        val parent = parentFragment
        if (parent !is PartyTabFragment) return false
        return parent.isLiveTabSelected()
    }

    /**
     * isRefresh chooses between reloading from the first page and fetching the next page; both
     * requests use the same filters and tabType.
     */
    private fun loadData(isRefresh: Boolean) {
        refreshing = isRefresh
        val countryNo = countryInfo?.countryNo ?: 0
        val languageNo = languageInfo?.languageNo ?: ""
        disposable?.dispose();
        disposable = when {
            isRefresh -> {
                viewModel?.reload(countryNo, languageNo, tabType)
            }

            else -> {
                viewModel?.loadNextPage(countryNo, languageNo, tabType)
            }
        }
    }

    /**
     * Finds the first row with the same ownerId and removes the data object from the adapter. It
     * then recomputes the second-echelon index, because positions have shifted. If the list
     * becomes empty, it triggers a refresh.
     */
    private fun removeDislikedItem(data: LiveListEntity?, success: Boolean?) {
        val count = adapter?.data?.size ?: 0
        for (index in 0 until count) {
            val ownerId = data?.ownerId
            val ownerId2 = adapter?.data?.get(index)?.ownerId
            if (ownerId == ownerId2) {
                // Removes by equality with the clicked entity, not by the matched index.
                adapter?.data?.remove(data)
                viewModel?.updateSecondEchelonIndex(adapter?.data)
                adapter?.notifyDataSetChanged()
                if (adapter?.data?.size == 0) {
                    binding.refreshLayout.autoRefresh()
                }
                break
            }
        }
    }

    private fun initView() {
        ensureViewModel()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setEnableLoadMore(true)

        binding.recyclerView.addOnScrollListener(scrollListener)
        // A two-span vertical grid; the span lookup below decides which rows take the full width.
        layoutManager = CustomGridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
        // Full-width rows depend on the first item and on secondEchelonIndex. If item 0 is
        // recommend-rank, positions 0 and 5 span both columns. Otherwise, index -1 makes only
        // position 4 full width; index 7 makes 4 and 7 full width; index 3 makes only 3 full
        // width.
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val dataType = adapter?.data?.get(0)?.isRecommendRank ?: 0
                if (dataType == 1) {
                    //推荐房间1 和 推荐房间2 的位置
                    return if (position == 0 || position == 5) {
                        2
                    } else {
                        1
                    }
                }
                // Requires the view model to exist, which onCreate ensures before the layout is
                // used.
                var index = viewModel?.secondEchelonIndex!!
                if (index == -1) {
                    return if (position == 4) {
                        2
                    } else {
                        1
                    }
                } else {
                    if (index > 4) {
                        return if (position == 4) {
                            2
                        } else if (position == index) {
                            //二梯队
                            2
                        } else {
                            1
                        }
                    } else {
                        return if (position == index) {
                            //二梯队
                            2
                        } else {
                            1
                        }
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        // Turns off the default item animator, so data changes redraw without item animations.
        AnimatorUtil.closeRecycleDefaultAnimator(binding.recyclerView)
        binding.recyclerView.setHasFixedSize(true)

        binding.loadingView.setBangType(2)
        // The loading view's retry goes through resetRefresh, so a retry follows the same path as
        // a pull-to-refresh.
        binding.loadingView.setRefreshListener {
            resetRefresh()
        }
        // Registered after the layout manager is set so visibility can be measured per adapter
        // position.
        initExposure()
    }

    /**
     * @param isPreview 是否是曝光 , 不是则是点击
     * @param buttonType 点击类型
     */
    private fun trackExposureOrClick(
        isPreview: Boolean,
        entity: LiveListEntity,
        buttonType: String = TrackButtonType.CLICK_COVER.type
    ) {
        // Tracks only rooms with a positive ownerId. The user list is comma-joined, e.g. ids 11
        // and 22 give "11,22", and falls back to the owner's id when the list is null or empty.
        if (entity.ownerId > 0) {
            val extra = HomeLiveExtra()
            extra.touserid = entity.ownerId.toString()
            extra.bizCode = entity.bizCode ?: ""
            val userList = entity.userInfoList?.takeIf { it.isNotEmpty() }
            if (userList != null) {
                var uids = ""
                userList.forEach {
                    if (TextUtils.isEmpty(uids)) uids = it.userid.toString()
                    else uids += "," + it.userid
                }
                extra.userListString = uids
            } else {
                extra.userListString = entity.ownerId.toString()
            }
            // Exposure events carry request_id and expId; click events carry the button type
            // instead.
            if (isPreview) {
                extra.request_id = entity.request_id
                extra.expId = entity.expId
                ChametTracker.trackHomeLiveExposure(TrackScene.PARTY_FEED.sceneId, extra)
            } else {
                extra.button = buttonType
                ChametTracker.trackHomeLiveClick(TrackScene.PARTY_FEED.sceneId, extra)
            }

            val text = "ExposureTag logId:222; gameType:${tabType}; sceneId:${TrackScene.PARTY_FEED.sceneId}; toUserId:${extra.touserid}"
            // Also prints a summary line to standard output for each tracked event.
            println(text)
        }
    }

    /**
     * Reloads the rooms and, once an adapter exists, the banners too; before the first emission,
     * banners are loaded by the rooms observer instead.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
        val adapter = adapter
        val viewModel = viewModel
        if (adapter != null && viewModel != null) {
            viewModel.loadBanner(adapter as LiveRoomListAdapter1)
        }
    }

    /**
     * Scans only the currently attached children, so it returns null whenever the banner row is
     * scrolled off screen.
     */
    fun findPagerItemView(): View? {
        if (::binding.isInitialized) {
            if (binding.recyclerView.childCount > 0) {
                val count = binding.recyclerView.childCount
                for (index in 0 until count) {
                    val view = binding.recyclerView.getChildAt(index)
                    val p = binding.recyclerView.getChildAdapterPosition(view)
                    val viewType = adapter?.getItemViewType(p)
                    if (viewType == 2) return view
                }
            }
        }
        return null
    }

    /**
     * Open so subclasses can supply a view model; normally it returns the one created in onCreate.
     */
    open fun ensureViewModel(): LiveRoomListVM {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(LiveRoomListVM::class.java)
        }
        return viewModel as LiveRoomListVM
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onItemChildClick(view: View?, position: Int, data: LiveListEntity?) {
        // The R.id.line child sends a dislike request with type 2 and removes the room in the
        // callback.
        if (view != null && view.id == R.id.line) {
            HttpCommonWrapper.dislike(data, 2) { success: Boolean? ->
                removeDislikedItem(data, success)
            }
        } else {
            val v = view
            if (v != null && v.getId() == R.id.cv_head) {
                // Recommend-rank and second-echelon rows are not joinable from the avatar.
                if (data?.isRecommendRank == 1 || data?.isSecondEchelon == 1) return;
                run {
                    if (data != null) {
                        viewModel?.joinLiveRoom(data)
                        trackExposureOrClick(false, data)
                    }
                }
            }
        }
    }

    /**
     * Each rooms emission stops the refresh and load-more indicators and hides the loading dialog
     * and animation.
     */
    override fun initData() {
        viewModel?.getRooms()?.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            CustomDialog.dismissLoading()
            hideLoadingAnim()

            // Load-more emissions replace the data of the existing adapter. A refresh, or the
            // first emission, builds a new adapter from a copy of getCurrentRooms rather than from
            // the emitted list.
            if (!refreshing && adapter != null) {
                adapter?.replaceData(it)
            } else {
                adapter = viewModel?.getCurrentRooms()?.toMutableList()?.let { rooms ->
                    LiveRoomListAdapter1(Utils.getApp(), rooms, tabType)
                }
                adapter?.setOnItemChildClick(this)
                binding.recyclerView.adapter = adapter
                if (tabType == -1) {
                    viewModel?.loadBanner(adapter as LiveRoomListAdapter1)
                }
                // Within this class isLoaded is set only below, so the delayed report skips the
                // first emission and runs on later refreshes.
                if (isLoaded) {
                    val handler = uiHandler
                    handler.postDelayed({
                        // The 500 ms delay lets the new rows lay out first; isAdded guards against
                        // the fragment leaving in the meantime.
                        if (isAdded) reportExposure()
                    }, 500)
                }
            }

            // Runs for both refresh and load-more; the empty view follows the emitted list.
            isLoaded = true
            if (isFirst) isFirst = false
            binding.loadingView.hideLoading()
            if (it.isEmpty()) {
                binding.loadingView.showEmptyView()
            } else {
                binding.loadingView.hideEmptyView()
            }
        })

        // A successful join navigates away; see onJoinResult.
        viewModel?.joinResult?.observe(viewLifecycleOwner, Observer {
            onJoinResult(it)
        })
    }

    /**
     * Mirrors the avatar click: recommend-rank and second-echelon rows are ignored, others are
     * joined and tracked as clicks.
     */
    override fun onItemClick(group: ViewGroup, view: View, data: LiveListEntity, position: Int) {
        if (data.isRecommendRank == 1 || data.isSecondEchelon == 1) return;
        run {
            viewModel?.joinLiveRoom(data)
            trackExposureOrClick(false, data)
        }
    }

    /**
     * Shown while a tab switch reloads, and hidden by the next rooms emission.
     */
    fun showLoadingAnim() {
        binding.loadingPag.setVisibility(View.VISIBLE)
        binding.loadingPag.loops = -1
        binding.loadingPag.setSource("common_dialog_loading_bg.pag", true)
    }

    /**
     * Restarts banner auto-scroll only when the banner row is attached; the cast assumes the
     * adapter has been built.
     */
    fun attachPager() {
        val pagerView = findPagerItemView() ?: return
        val pager = pagerView.findViewById<ViewPager2>(com.jalmezo.nim.R.id.viewPager)
        pager?.let {
            (adapter as LiveRoomListAdapter1).startBannerScroll(pager)
        }
    }

    /**
     * Wires the filters only if the parent tab is selected and the view exists.
     */
    override fun lazyInit() {
        super.lazyInit()
        if (isParentTabSelected()) {
            //如果页面可见, 则直接加载数据.
            if (::binding.isInitialized) {
                binding.loadingView.showLoading()
                // A new country or language scrolls to the top and reloads from the first page.
                binding.topSelectView.setup(this, 1) { result ->
                    countryInfo = result.data1
                    languageInfo = result.data2
                    binding.recyclerView.scrollToPosition(0)
                    loadData(true)
                }

                binding.typeSelectView.bindData(this) {
                    // Ignores callbacks after detachment and reselection of the current tab, so
                    // only a real tab change reloads.
                    if (!isAdded) return@bindData
                    if (tabType == it) return@bindData
                    tabType = it
                    showLoadingAnim()
                    loadData(true)
                }
            }
        }
    }

    /**
     * Cancels banner scrolling only when the banner row is currently attached.
     */
    fun detachPager() {
        findPagerItemView() ?: return
        (adapter as LiveRoomListAdapter1).cancelBannerScroll()
    }

    fun hideLoadingAnim() {
        binding.loadingPag.stopAnimation()
        binding.loadingPag.setVisibility(View.GONE)
    }

    /**
     * Both view models are scoped to this fragment, so they survive configuration changes with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LiveRoomListVM::class.java]
        roomViewModel = ViewModelProvider(this)[LiveRoomVM::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView runs right after inflation because it needs the binding and the view model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_list, container, false)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (adapter as? LiveRoomListAdapter1)?.cancelBannerScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending delayed exposure report, so it cannot run without a view.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible restarts the banner and reports exposures if the parent tab is
        // selected; hiding stops the banner.
        if (!hidden) {
            attachPager()
            if (isParentTabSelected()) {
                reportExposure()
            }
        } else {
            detachPager()
        }
    }

    /**
     * The banner stops scrolling while paused and restarts in onResume.
     */
    override fun onPause() {
        super.onPause()
        detachPager()
    }

    override fun onResume() {
        super.onResume()
        attachPager()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BaseReportEntity) {
        var count = adapter?.data?.size ?: 0
        if (count > 0) {
            for (index in 0 until count) {
                val data = adapter?.data?.get(index) ?: continue
                if (entity.toUserId == data.ownerId) {
                    adapter?.removeAt(index)
                    viewModel?.updateSecondEchelonIndex(adapter?.data)
                    break
                }
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Visibility changes start or stop the banner; becoming visible also reports exposures.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            attachPager()
            reportExposure()
        } else {
            detachPager()
        }
    }

    override fun resetRefresh() {
        // autoRefresh leads to onRefresh through the listener set in initView.
        binding.refreshLayout.autoRefresh()
    }

    override fun scrollToTop() {
        // Exceptions are swallowed, e.g. the UninitializedPropertyAccessException thrown when
        // called before onCreateView.
        try {
            if (ActivityUtils.isActivityAlive(activity)) {
                binding.recyclerView.scrollToPosition(0)
            }
        } catch (ignore: Exception) {
        }
    }
}
