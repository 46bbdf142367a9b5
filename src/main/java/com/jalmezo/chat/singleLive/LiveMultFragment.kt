/*
 * Shows a two-column grid of live rooms with pull-to-refresh and load-more, fed by the `listData`
 * LiveData of `LiveMultListVM`. `onCreateView` inflates the binding and runs `initView`, which
 * sets up the view model, the grid, its full-width rows and the scroll listener. `initData`
 * observes the list and the join result. The first `onResume` clears `firstLoad` and starts the
 * first refresh. Whenever scrolling stops or the view model reaches page 2, `refreshPlayingItem`
 * reports exposure for fully visible room cells and marks one of them at random to play its
 * stream. A click asks the view model to join the room, and a successful join opens the audience
 * page through ARouter.
 */
package com.jalmezo.chat.singleLive

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveSingleListBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.singleLive.adapter.LiveMultListAdapter
import com.jalmezo.chat.singleLive.vm.LiveMultListVM
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.HomeLiveExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import paging.ListPageable
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import tracking.GuestTrackIdentity
import io.reactivex.Flowable
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Registers itself as the refresh layout's refresh and load-more listener and as the adapter's
 * item click listener, so all three kinds of callback come back into this class.
 */
open class LiveMultFragment : LiveViewPagerMainBaseFragment(), OnRefreshListener, OnLoadMoreListener, ItemClickListener<LiveListEntity>,
    ListPageable {
    private lateinit var binding: FragmentLiveSingleListBinding

    private var viewModel: LiveMultListVM? = null

    private var adapter: BaseMultiItemAdapter<LiveListEntity>? = null

    private var disposable: Disposable? = null

    private lateinit var layoutManager: GridLayoutManager

    /**
     * Holds the timer that runs `refreshPlayingItem` after new data arrives; it is disposed before
     * being replaced and again in `onDestroy`.
     */
    private var refreshDisposable: Disposable? = null

    /**
     * Sent with every refresh and load-more request and passed on to the audience page when a room
     * is joined.
     */
    @Volatile
    private var countryNo = 0

    private var languageNo: String? = null

    /**
     * Set to the current time on each fragment pause.
     */
    private var pauseTime: Long = 0

    /**
     * While true, `loadData` does nothing, so refresh or load-more callbacks before the first
     * `onResume` send no request.
     */
    private var firstLoad = true

    /**
     * Picks which of the qualifying visible cells gets to play its stream.
     */
    private val random = Random()

    /**
     * Re-picks the playing cell only once the list comes to rest, not on every scroll frame; any
     * exception is logged and dropped so a layout race cannot crash the list.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LogUtils.d("onScrollStateChanged getRefreshItemIndex")
                try {
                    refreshPlayingItem()
                } catch (e: Exception) {
                    LogUtils.d("getRefreshItemIndex e= $e")
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

        }
    }

    /**
     * Adapter position of an on-screen child together with how many of its pixels are visible.
     */
    class VisibleItem {
        var position = 0
        var height = 0
    }

    /**
     * Converts an adapter position to an index into `adapter.data`, treating adapter position 4 as
     * one row with no data entry of its own: 0–3 stay as they are and 4 or more drop by one, so 6
     * becomes 5 and 4 maps to 3.
     */
    private fun toDataPosition(position: Int): Int {
        var tempPos = position
        if (position >= 4) {
            tempPos = position - 1
        }
        return tempPos
    }

    /**
     * Measures the visible children, keeps at most four nearly fully shown room cells, reports
     * their exposure, then turns on `startPlayStream` for one of them at random and rebinds the
     * list.
     */
    private fun refreshPlayingItem() {
        LogUtils.d("ListItemVideoLayout getRefreshItemIndex start")
        val dataList: MutableList<LiveListEntity>? = adapter?.data
        if (dataList == null || dataList.size <= 0) {
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex dataList.size == 0 ")
            return
        }
        val itemCount = dataList.size
        val recyclerView = binding.recyclerView
        // Relies on the grid layout manager installed in `initView`.
        val linearLayoutManager = recyclerView.layoutManager as GridLayoutManager
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        val endVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        //整个视图的高度
        var fullItemHeight = 0
        val viewBeans = mutableListOf<VisibleItem>()
        // Returns -1 when nothing is laid out yet, for example on the first `onResume` before data
        // arrives.
        if (firstVisibleItem < 0) {
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex firstVisibleItem < 0 ")
            return
        }
        if (firstVisibleItem <= endVisibleItem) {
            var i = firstVisibleItem
            while (true) {
                // `getChildAt` takes an index among the attached children, so the adapter position
                // is shifted by the first visible position; null children and `RelativeLayout`
                // roots are passed over and never become candidates.
                val viewHolder: View? = linearLayoutManager.getChildAt(i - firstVisibleItem)
                if (viewHolder == null || viewHolder is RelativeLayout) {
                    if (i == endVisibleItem) {
                        break
                    }
                    i++
                } else {
                    if (i >= itemCount || i < 0) {
                        break
                    }
                    val rect = Rect()
                    // The local visible rect is the part not clipped by the list, so `height` is
                    // the visible pixel height; the tallest value seen becomes the reference for a
                    // fully shown cell.
                    viewHolder.getLocalVisibleRect(rect)
                    val height = rect.bottom - rect.top
                    if (height >= fullItemHeight) {
                        fullItemHeight = height
                    }
                    val viewBean = VisibleItem()
                    viewBean.position = i
                    viewBean.height = height
                    viewBeans.add(viewBean)

                    if (i == endVisibleItem) {
                        break
                    }
                    i++
                }
            }
        }
        LogUtils.d("getRefreshItemIndex fullItemHeight = $fullItemHeight,  and before viewBeans.size = ${viewBeans.size}")
        val tempViewBeans = mutableListOf<VisibleItem>()
        viewBeans.forEach {
            //把完全显示出来的item的position提取出来
            //留出10dp的边距
            val ss = ScreenUtils.dp2px(Utils.getApp(), 10f)
            // A cell qualifies when fewer than four have been accepted and it is within 10dp of
            // the tallest one. For example, with a tallest cell of 500px and 10dp = 30px, heights
            // of 470px or more pass. Ranking, second-echelon, recommend-list and banner entries
            // are never accepted.
            if (tempViewBeans.size < 4 && it.height >= fullItemHeight - ss) {
                val pos = it.position
                val liveListEntity = dataList[toDataPosition(pos)]
                if (liveListEntity != null && liveListEntity.isRecommendRank != 1 && liveListEntity.isSecondEchelon != 1 && liveListEntity.recommendRoomList.size == 0 && liveListEntity.bannerList.size == 0) {
                    tempViewBeans.add(it)
                    // Recommended, impact and `recommendType` 1–3 give 1, anything else 2. The
                    // live status is checked in order line (1), PK (2), game (3), otherwise 0.
                    val isRecommend = if (liveListEntity.isRecommend == 1 || liveListEntity.isImpact == 1 || liveListEntity.recommendType == 1
                        || liveListEntity.recommendType == 2 || liveListEntity.recommendType == 3
                    ) 1 else 2
                    val isTypeLive = liveListEntity.isLine == 1
                    val isPk = liveListEntity.isPk == 1
                    val liveStatus = if (isTypeLive) 1 else if (isPk) 2 else if (liveListEntity.gameType != 0) 3 else 0
                    AnalyticsLog.reportLiveExposure(
                        liveListEntity.ownerId.toString(),
                        "1",
                        liveListEntity.request_id,
                        "",
                        liveListEntity.expId,
                        isRecommend.toString(),
                        liveStatus.toString(),
                        (liveListEntity.bizCode?:""),
                        pageSource = 2
                    )
                    // Called for every accepted cell each time this method runs, so the same cell
                    // is reported again after every scroll stop.
                    trackData(true, liveListEntity, isRecommend.toString(), liveStatus.toString())
                }
            }
        }
        viewBeans.clear()
        viewBeans.addAll(tempViewBeans)
        // Every flag is cleared first, so at most one item has startPlayStream set after this
        // runs, and none when no visible item qualifies.
        for (i in 0 until itemCount) {
            adapter?.data?.get(i)?.startPlayStream = false
        }
        // The list is still rebound so that a cell that was playing before stops.
        if (viewBeans.isEmpty()) {
            adapter?.notifyDataSetChanged()
            return
        }
        // With three candidates, `randomInt` is 0, 1 or 2.
        val randomInt = random.nextInt(viewBeans.size)
        LogUtils.d("ListItemVideoLayout getRefreshItemIndex viewBeans" + "randomInt = " + randomInt + ", and viewBeans.size = ${viewBeans.size}")
        val randomPosition = viewBeans[randomInt].position
        // The flag is set on the data entry, so the adapter position is converted first.
        dataList[toDataPosition(randomPosition)]?.startPlayStream = true
        val data = dataList[toDataPosition(randomPosition)]
        LogUtils.d("ListItemVideoLayout getRefreshItemIndex " + data.roomName + " start play , randomPosition = " + randomPosition + ", dataPosition = " + toDataPosition(randomPosition))
        // A full rebind is used because both the old and the new playing cell may have changed.
        adapter?.notifyDataSetChanged()
    }


    /**
     * On success, sets the guest tracking request id and scene from the joined room, then opens
     * the audience page with the room, the current page and the country and language filters; on
     * failure, only the server message is shown.
     */
    private fun onJoinLiveResult(result: JoinLiveRoomEntity) {
        if (result.joinSuccess) {
            val roomList = mutableListOf<LiveListEntity>()
            adapter?.data?.forEach {
                if (it.isRecommendRank != 1) {
                    roomList.add(it)
                }
            }
            GuestTrackIdentity.let {
                it.setRequestId(result.liveListEntity?.request_id?:"")
                it.setScene(result.liveListEntity?.bizCode?:"")
            }
            val postcard = ARouter.getInstance().build("/oversea/live_audience")
                .withSerializable("data", result.liveListEntity) //如果跳转直播间，传递直播间信息
            postcard.withInt("pageNo", viewModel?.page ?: 1)
                .withInt("isMulti", 1)
                .withBoolean("isFromLive", true)
                .withInt("pageSource", 2)
                .withBoolean("hasJoined", true)
                .withInt("countryNo", countryNo)
                .withString("languageNo", languageNo)
                .navigation()
        } else {
            ToastUtils.showShort(result.message)
        }
    }

    /**
     * Both branches pass the current country and language filters; results come back through the
     * view model's `listData`, not through a return value.
     */
    private fun loadData(isRefresh: Boolean) {
        if (firstLoad) return
        if (isRefresh) {
            viewModel?.refresh(countryNo, languageNo)
        } else {
            viewModel?.loadMore(countryNo, languageNo)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    /**
     * Exposure events carry `request_id` and `expId` and ignore `button`; click events carry
     * `button` instead. A null item gives user id "0".
     */
    private fun trackLiveEvent(isExposure: Boolean, item: LiveListEntity?, liveType: String?, liveStatus: String?, button: String?) {
        val extra = HomeLiveExtra()
        extra.touserid = (item?.ownerId ?: 0L).toString() + ""
        extra.bizCode = item?.bizCode?:""
        extra.liveType = liveType ?: ""
        extra.liveShowStatus = liveStatus ?: ""
        if (isExposure) {
            extra.request_id = item?.request_id ?: ""
            extra.expId = item?.expId ?: ""
            ChametTracker.trackHomeLiveExposure(TrackScene.LIVE_MULTI.sceneId, extra)
        } else {
            extra.button = button ?: ""
            ChametTracker.trackHomeLiveClick(TrackScene.LIVE_MULTI.sceneId, extra)
        }
    }


    /**
     * The button defaults to a cover click, but the shown callers use it only for exposure, where
     * the button is not sent.
     */
    private fun trackData(isExposure: Boolean, item: LiveListEntity?, liveType: String?, liveStatus: String?, button: String? = TrackButtonType.CLICK_COVER.type) {
        trackLiveEvent(isExposure, item, liveType, liveStatus, button)
    }

    private fun initView() {
        initViewModel()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setEnableLoadMore(true)
        // Two columns; the span lookup below lets some rows take both.
        layoutManager = CustomGridLayoutManager(mActivity, 2,GridLayoutManager.VERTICAL, false)
        // If the first entry is a ranking item, positions 0 and 5 span the full width. Otherwise a
        // `secondEchelonIndex` of -1 widens position 4. An index above 4 widens both position 4
        // and that index, for example 4 and 7, while an index of 4 or less widens only itself.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (adapter?.data?.get(0)?.isRecommendRank == 1) {
                    return if (position == 0 || position == 5) 2
                    else 1
                }
                when (listViewModel?.secondEchelonIndex) {
                    -1 -> {
                        if (position == 4) {
                            return 2
                        }
                    }
                    else -> {
                        if (listViewModel?.secondEchelonIndex!! > 4) {
                            if (position == 4) {
                                return 2
                            }
                        }
                        if (position == listViewModel?.secondEchelonIndex!!) {
                            return 2
                        }
                    }
                }
                return 1
            }
        })

        // Without an item animator, the frequent `notifyDataSetChanged` calls for playing cells
        // run no change animations.
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addOnScrollListener(scrollListener)
        // A retry on the loading view starts an auto refresh, which comes back through `onRefresh`
        // to `loadData(true)`.
        binding.loadingView.setRefreshListener { resetRefresh() }
    }

    /**
     * Shows the refresh header and triggers `onRefresh`, so the request still goes through the
     * `firstLoad` check.
     */
    override fun resetRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    val listViewModel: LiveMultListVM?
        get() = viewModel

    /**
     * Passed to the adapter; only the value "mult-list" makes `initData` load banners.
     */
    open val listTag: String
        get() {
            return "mult-list"
        }

    /**
     * Creates the view model only once the fragment is added; it is scoped to this fragment and
     * created only once.
     */
    open fun initViewModel(): LiveMultListVM {
        if (viewModel == null) {
            if (isAdded) {
                viewModel = ViewModelProvider(this)[LiveMultListVM::class.java]
            }
        }
        return viewModel as LiveMultListVM
    }

    /**
     * Ranking and second-echelon entries do nothing. For other entries, the join request's answer
     * arrives through the `joinResult` observer and `onJoinLiveResult`. The click is reported with
     * "2" and "1", whereas exposure uses "1" and an empty value.
     */
    open fun onLiveItemClick(parent: ViewGroup, view: View, item: LiveListEntity, position: Int) {
        if (item != null && item.isRecommendRank != 1  && item.isSecondEchelon != 1) {
            viewModel?.joinLiveRoom(item)
            val isRecommend = if (item.isRecommend == 1 || item.isImpact == 1 || item.recommendType == 1
                || item.recommendType == 2 || item.recommendType == 3
            ) 1 else 2
            val isTypeLive = item.isLine == 1
            val isPk = item.isPk == 1
            val liveStatus = if (isTypeLive) 1 else if (isPk) 2 else if (item.gameType != 0) 3 else 0
            AnalyticsLog.reportLiveExposure(
                item.ownerId.toString(),
                "2",
                item.request_id,
                "1",
                item.expId,
                isRecommend.toString(),
                liveStatus.toString(),
                (item.bizCode?:""),
                pageSource = 2
            )
            trackLiveEvent(false, item, isRecommend.toString(), liveStatus.toString(), TrackButtonType.CLICK_COVER.type)
        }
    }

    /**
     * Any failure while scrolling to the top is ignored.
     */
    override fun scrollToTop() {
        try {
            binding.recyclerView.smoothScrollToPosition(0)
        } catch (e: Exception) {
        }
    }

    /**
     * Both observers use safe calls, so nothing is observed if the view model is still null when
     * this runs.
     */
    override fun initData() {
        viewModel?.listData?.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            var isAdapterFirstInit = true
            if (adapter == null) {
                // The first emission creates the adapter from the view model's `getCurrentList()`
                // rather than from the emitted list; later emissions replace the adapter's data.
                adapter = LiveMultListAdapter(listViewModel?.getCurrentList()?.toMutableList() ?: ArrayList(), listTag)
                adapter?.setOnItemClickListener(this)
                adapter?.setHasStableIds(true)
                binding.recyclerView.adapter = adapter
                if (TextUtils.equals(listTag, "mult-list")) {
                    listViewModel?.loadBanners(adapter as LiveMultListAdapter)
                }
            } else {
                isAdapterFirstInit = false
                adapter?.replaceData(it)
            }
            // On page 2, the playing cell is re-picked after 1000 ms the first time, so the first
            // layout can finish before visible heights are measured. Later it is re-picked at
            // once, and any pending timer is cancelled first.
            if (listViewModel?.page == 2) {
                LogUtils.d("mAdapter?.replaceData getRefreshItemIndex mFirstInit =$isAdapterFirstInit")
                if (!isAdapterFirstInit) {
                    refreshDisposable?.dispose()
                }
                refreshDisposable = Flowable.timer(if (isAdapterFirstInit) 1000L else 0L, TimeUnit.MILLISECONDS).subscribeOn(
                    Schedulers.io()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _ ->
                        try {
                            refreshPlayingItem()
                        } catch (e: Exception) {
                            LogUtils.d("getRefreshItemIndex e= $e")
                        }
                    }
            }
            // The empty view appears only for an empty first page; an empty load-more keeps what
            // is already shown.
            if (it != null && it.isNotEmpty()) {
                binding.loadingView.hideLoading()
                binding.loadingView.hideEmptyView()
            } else {
                if (listViewModel?.page == 1) {
                    binding.loadingView.hideLoading()
                    binding.loadingView.showEmptyView()
                }
            }
        }
        viewModel?.joinResult?.observe(viewLifecycleOwner) {
            onJoinLiveResult(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_single_list, container, false)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        refreshDisposable?.dispose()
    }

    /**
     * Turns off every playing flag and rebinds only if at least one flag was on.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        LogUtils.d("onFragmentPause ")
        pauseTime = System.currentTimeMillis()
        var isNotifyDataSetChanged = false
        adapter?.data?.forEach {
            if (it.startPlayStream == true){
                it.startPlayStream = false
                LogUtils.d("onFragmentPause name = " + it.roomName)
                isNotifyDataSetChanged = true
            }
        }
        if (isNotifyDataSetChanged){
            LogUtils.d("onFragmentPause notifyDataSetChanged")
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Makes sure the view model exists each time the fragment becomes visible again.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        initViewModel()
    }

    override fun onItemClick(parent: ViewGroup, v: View, data: LiveListEntity?, position: Int) {
        onLiveItemClick(parent, v, data!!, position)
    }

    /**
     * Runs only on the first resume. `firstLoad` is cleared before `loadData(true)`, because
     * otherwise that call would return without sending a request.
     */
    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            if (this::binding.isInitialized) {
                binding.loadingView?.showLoading()
            }
            refreshPlayingItem()
            firstLoad = false
            loadData(true)
        }
    }
}
