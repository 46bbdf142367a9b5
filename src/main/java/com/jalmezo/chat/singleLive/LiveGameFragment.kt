/*
 * Shows live rooms in a two-column grid with pull-to-refresh and load-more, and plays the stream
 * of one randomly chosen, fully visible card each time scrolling stops. The adapter's data list is
 * the shared state: its startPlayStream flags are set by refreshRandomPlayItem, cleared on pause,
 * and redrawn through notifyDataSetChanged. onCreateView inflates the binding and calls initView,
 * which creates the view model before initData observes its room list and join result. A card
 * click asks the view model to join the room, and a successful join result navigates to the
 * audience screen with the room list. Card exposures and clicks are sent both to AnalyticsLog and
 * to ChametTracker.
 */
package com.jalmezo.chat.singleLive

import io.reactivex.disposables.Disposable

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveSingleListBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.chat.singleLive.adapter.LiveListAdapter
import com.jalmezo.chat.singleLive.vm.LiveGameListVM
import com.jalmezo.chat.utils.RoomListUtils
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.HomeLiveExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import paging.ListPageable
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import tracking.GuestTrackIdentity
import org.greenrobot.eventbus.ThreadMode
import java.util.Random

open class LiveGameFragment : LiveViewPagerMainBaseFragment(), OnRefreshListener, OnLoadMoreListener,
    ItemClickListener<LiveListEntity>, ListPageable {

    /**
     * Holds an adapter position and the visible pixel height of its view, gathered by
     * refreshRandomPlayItem.
     */
    class VisibleItem {
        var position = 0
        var height = 0
    }

    private lateinit var binding: FragmentLiveSingleListBinding

    private var viewModel: LiveGameListVM? = null
    private var adapter: BaseMultiItemAdapter<LiveListEntity>? = null
    private var disposable: Disposable? = null
    private var layoutManager: GridLayoutManager? = null

    @Volatile
    private var pageNo: Int = 0

    /**
     * Passed unchanged to the view model with every list request.
     */
    private var listKey: String? = null

    /**
     * Set to the wall-clock time of the latest onFragmentPause.
     */
    private var lastPauseTime = 0L

    private fun adjustDataPosition(randomPosition: Int): Int {
        return if (randomPosition >= 4) randomPosition - 1 else randomPosition
    }

    /**
     * Open so a subclass can supply another key; initView passes it to LiveListAdapter.
     */
    open fun defaultListKey(): String {
        return "games"
    }

    private val random = Random()
    /**
     * Only the idle state triggers a new play choice, so it is made once per scroll stop rather
     * than on every scrolled frame.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    LogUtils.d("onScrollStateChanged getRefreshItemIndex")

                    // This catch keeps any exception from refreshRandomPlayItem inside the scroll
                    // callback.
                    try {
                        refreshRandomPlayItem()
                    } catch (e: Exception) {
                        LogUtils.d("getRefreshItemIndex e= $e")
                    }

                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Walks the visible positions and measures how much of each view shows. It keeps up to four
     * fully shown cards that are not full-width, and reports an exposure for each one. It then
     * clears every play flag and sets startPlayStream on one random card among those kept.
     */
    private fun refreshRandomPlayItem() {
        LogUtils.d("ListItemVideoLayout getRefreshItemIndex start")
        // The safe cast yields null when the data is not a MutableList, which ends the method at
        // the next check.
        val dataList = adapter?.data as? MutableList<LiveListEntity>

        if (dataList == null || dataList.size <= 0) {
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex dataList.size == 0 ")
            return
        }

        val dataSize = dataList.size
        val recyclerLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        val firstVisibleItem = recyclerLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = recyclerLayoutManager.findLastVisibleItemPosition()
        var fullItemHeight = 0
        var viewBeans = ArrayList<VisibleItem>()
        // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is laid out, and then
        // there is nothing to measure.
        if (firstVisibleItem < 0) {
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex firstVisibleItem < 0 ")
            return
        }
        for (current in firstVisibleItem..lastVisibleItem) {
            // getChildAt indexes attached children from 0, so the offset maps a position to its
            // child; for example, with first visible 6, position 8 maps to child 2.
            val nextView = recyclerLayoutManager.getChildAt(current - firstVisibleItem)
            // A null child or a RelativeLayout adds no candidate but does not stop the loop; a
            // position outside the data list does stop it.
            if (nextView != null && nextView !is RelativeLayout) {
                if (current >= dataSize || current < 0) {
                    break
                }
                val rect = Rect()
                nextView.getLocalVisibleRect(rect)
                val visibleHeight = rect.bottom - rect.top
                // Tracks the largest visible height seen so far; for heights 300, 450 and 120 it
                // ends at 450, and only items reaching 450 count as fully shown below.
                fullItemHeight = visibleHeight.takeIf { it >= fullItemHeight } ?: fullItemHeight

                VisibleItem().apply {
                    this.position = current
                    this.height = visibleHeight
                }.also {
                    viewBeans.add(it)
                }
            }
        }
        LogUtils.d("getRefreshItemIndex fullItemHeight = $fullItemHeight" + ",  and before viewBeans.size = ${viewBeans.size}")
        val resList = ArrayList<VisibleItem>()
        viewBeans.takeIf {
            it.isNotEmpty()
        }?.forEach {
            // 每个卡片都是完全显示的
            if (resList.size >= 4) {
                // return@forEach only skips the current element, so the loop runs on but adds
                // nothing once four candidates are kept.
                return@forEach
            }
            if (it.height >= fullItemHeight) {
                // Rank, second-echelon, recommend-list and banner cards are dropped, so they are
                // never played or reported here; the rank, second-echelon and banner cards are
                // also the ones the span lookup widens to two columns.
                dataList[it.position]?.takeUnless { liveListEntity ->
                    liveListEntity.isRecommendRank == 1 ||
                            liveListEntity.isSecondEchelon == 1 ||
                            liveListEntity.recommendRoomList.size != 0 ||
                            liveListEntity.bannerList.size != 0
                }?.also { liveListEntity ->
                    resList.add(it)
                    // Type "1" covers recommended or impact rooms and recommendType 1 to 3,
                    // otherwise "2"; handleItemClick uses the same rule, so keep the two in step.
                    val liveType =
                        if (liveListEntity.isRecommend == 1 || liveListEntity.isImpact == 1 || liveListEntity.recommendType == 1 || liveListEntity.recommendType == 2 || liveListEntity.recommendType == 3) "1" else "2"
                    // Checks run in order isLine, isPk, gameType; a room with both isLine and isPk
                    // set reports 1.
                    val liveShowStatus =
                        if (liveListEntity.isLine == 1) 1 else if (liveListEntity.isPk == 1) 2 else if (liveListEntity.gameType != 0) 3 else 0
                    // Exposure uses action "1" where a click uses "2"; since this runs on every
                    // scroll stop, cards that stay on screen are reported again each time.
                    AnalyticsLog.reportLiveExposure(
                        liveListEntity.ownerId.toString(),
                        "1",
                        liveListEntity.request_id,
                        "",
                        liveListEntity.expId,
                        liveType,
                        liveShowStatus.toString(),
                        liveListEntity.bizCode?:"",
                        3
                    )
                    trackLiveEvent(
                        true,
                        liveListEntity,
                        liveType,
                        liveShowStatus.toString()
                    )
                }
            }
        }

        // viewBeans is reused to hold only the filtered candidates.
        viewBeans.clear()
        viewBeans.addAll(resList)
        // 取消所有的播放
        (adapter?.data as? MutableList<LiveListEntity>)?.forEach {
            it?.startPlayStream = false
        }
        // With no candidate, the flags were just cleared, so the redraw stops any playing card.
        if (viewBeans.isEmpty()) {
            adapter?.notifyDataSetChanged()
            return
        }
        // viewBeans is not empty here, so nextInt gets a positive bound; with 3 candidates it
        // returns 0, 1 or 2.
        val randomInt = random.nextInt(viewBeans.size)
        LogUtils.d(
            "ListItemVideoLayout getRefreshItemIndex viewBeans" +
                    "randomInt = ${randomInt}, and viewBeans.size = ${viewBeans.size}"
        )
        val randomPosition = viewBeans[randomInt].position

        /// 更新要展示的卡片状态
        dataList[randomPosition].apply {
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex ${this.roomName} start play , randomPosition = ${randomPosition}, dataPosition = ${randomPosition}")
            startPlayStream = true
        }
        // A full rebind lets every bound item pick up its new flag, the old playing card as well
        // as the new one.
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        initViewModel()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setEnableLoadMore(true)
        layoutManager = CustomGridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
        // Positions outside the current data span one column, so a lookup during a data swap
        // cannot index past the list.
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 轮播、排行和第二梯队卡片占满一行
                if (position != RecyclerView.NO_POSITION && position < (adapter?.data as? MutableList<LiveListEntity>)?.size ?: 0) {
                    return if ((adapter?.data as? MutableList<LiveListEntity>)?.get(position)?.bannerList?.isNotEmpty() == true)
                        2
                    else if ((adapter?.data as? MutableList<LiveListEntity>)?.get(position)?.isRecommendRank == 1)
                        2
                    else if ((adapter?.data as? MutableList<LiveListEntity>)?.get(position)?.isSecondEchelon == 1)
                        2
                    else 1
                } else return 1
            }
        }
        // With no item animator, the frequent full notifies redraw without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        adapter =
            LiveListAdapter(ArrayList<LiveListEntity>(), defaultListKey()).apply {
                setOnItemClickListener(this@LiveGameFragment)
            }
        // Must come before the adapter is attached: RecyclerView.Adapter.setHasStableIds throws
        // once observers are registered.
        adapter?.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)

        // The loading view's retry action goes through resetRefresh, which starts the same refresh
        // as a pull.
        binding.loadingView.setRefreshListener {
            resetRefresh()
        }
    }

    override fun resetRefresh() {
        // autoRefresh shows the refresh header and calls onRefresh, which requests the first page.
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not deliver each result twice.
        viewModel?.roomList?.observe(viewLifecycleOwner, FunctionObserver<List<LiveListEntity>?> { r ->
            this@LiveGameFragment.isLoaded = true
            // Both indicators are finished on every result, because the observer cannot tell
            // whether a refresh or a load-more produced it.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (r.isNullOrEmpty()) {
                // An empty result clears the list and shows the empty view only on page 1; on
                // later pages the shown list is kept as it is.
                if (viewModel?.pageNo == 1) {
                    adapter?.replaceData(arrayListOf())
                    binding.loadingView.hideLoading()
                    binding.loadingView.showEmptyView()
                }
            } else {
                // Each non-empty result replaces the adapter's whole data set.
                adapter?.replaceData(r as MutableList<LiveListEntity>)
                binding.loadingView.hideLoading()
                binding.loadingView.hideEmptyView()
            }
        })
        // The explicit type argument reads the view model as a JoinLiveRoomVM, which
        // LiveGameListVM must therefore extend, so its joinResult can be observed here.
        viewModel.apply<JoinLiveRoomVM?> {
            this?.joinResult?.observe(viewLifecycleOwner, FunctionObserver<JoinLiveRoomEntity> { joinLiveRoomEntity ->
                if (joinLiveRoomEntity.joinSuccess) {
                    // The room list handed to the next screen leaves out rank cards, and
                    // filterNotNull below drops null entries.
                    val list = arrayListOf<LiveListEntity?>()
                    (adapter?.data as MutableList<LiveListEntity?>?)?.forEach {
                        if (it?.isRecommendRank!=1) list.add(it)
                    }
                    var requestId = joinLiveRoomEntity.liveListEntity?.request_id ?: ""
                    // The request id and biz code are stored before navigation, with an empty
                    // string when the joined entity is null.
                    GuestTrackIdentity.setRequestId(requestId)
                    var guest = joinLiveRoomEntity.liveListEntity?.bizCode ?: ""
                    GuestTrackIdentity.setScene(guest)
                    // Passes the joined room, the room list as JSON and the current page number,
                    // which falls back to 1 when there is no view model.
                    ARouter.getInstance()
                        .build("/oversea/live_audience")
                        .withSerializable("data", joinLiveRoomEntity.liveListEntity)
                        .withString("json", GsonUtils.toJson(RoomListUtils.buildRoomList(joinLiveRoomEntity.liveListEntity, list.filterNotNull())))
                        .withInt("pageNo", viewModel?.pageNo ?: 1)
                        .withBoolean("isFromLive", true)
                        .withInt("pageSource", 3)
                        .withBoolean("hasJoined", true)
                        .withInt("specialRoomType", -1)
                        .navigation()
                } else ToastUtils.showShort(joinLiveRoomEntity.message)

            })
        }
    }

    /**
     * Creates the view model once and only while the fragment is added; if it is called before
     * then, viewModel stays null and the cast on return throws.
     */
    open fun initViewModel(): LiveGameListVM {
        if (viewModel == null && isAdded) {
            viewModel = ViewModelProvider(this)[LiveGameListVM::class.java]
        }
        return viewModel as LiveGameListVM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_single_list, container, false)
        initView()
        return binding.root
    }

    override fun lazyInit() {
        super.lazyInit()
        // lazyInit can run before onCreateView, so the loading view is shown only once the binding
        // exists; refreshRandomPlayItem returns early while the adapter has no data.
        if (::binding.isInitialized) {
            binding.loadingView.showLoading()
        }
        refreshRandomPlayItem()
        requestList(true)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume")
        val size = adapter?.data?.size ?: 0
        // Asks for the first page again when the list is empty on resume, but only if pageNo is
        // not 0.
        if (size == 0 && pageNo != 0) {
            LogUtils.d("onResume dataSize == 0")
            requestList(true)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onFragmentPause() {
        super.onFragmentPause()
        LogUtils.d("onFragmentPause ")
        lastPauseTime = System.currentTimeMillis()
        var refresh = false
        (adapter?.data as? MutableList<LiveListEntity>)?.forEach {
            if (it.startPlayStream) {
                refresh = true
                it?.startPlayStream = false
                LogUtils.d("onFragmentPause name = ${it.roomName}")
            }
        }
        if(refresh) {
            LogUtils.d("onFragmentPause notifyDataSetChanged")
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Makes sure the view model exists whenever the page becomes visible again.
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.also {
            it.dispose()
        }
    }

    /**
     * true asks for a fresh first page and false asks for the next page; with no view model
     * nothing is requested.
     */
    private fun requestList(refresh: Boolean) {
        if (refresh) {
            viewModel?.refreshRooms(pageNo, listKey)
        } else {
            viewModel?.loadNextPage(pageNo, listKey)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(parent: ViewGroup, view: View, item: LiveListEntity, position: Int) {
        item.apply {
            handleItemClick(parent, view, this, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun handleItemClick(
        parent: ViewGroup?,
        view: View?,
        liveListEntity: LiveListEntity,
        position: Int
    ) {
        // Joining is asynchronous: the result reaches the joinResult observer in initData, which
        // navigates or shows a toast, while the click is reported here at once whatever the
        // outcome.
        liveListEntity.apply {
            if (this.isRecommendRank == 1 || this.isSecondEchelon == 1) {
                //装饰卡片不跳转
                return
            }
          (viewModel as? JoinLiveRoomVM).apply { this?.joinLiveRoom(liveListEntity) }
            val liveType =
                if (liveListEntity.isRecommend == 1 || liveListEntity.isImpact == 1 || liveListEntity.recommendType == 1 || liveListEntity.recommendType == 2 || liveListEntity.recommendType == 3) "1" else "2"
            val liveShowStatus =
                if (liveListEntity.isLine == 1) 1 else if (liveListEntity.isPk == 1) 2 else if (liveListEntity.gameType != 0) 3 else 0
            // The click uses action "2" with "1" in the fourth argument, where an exposure sends
            // "1" and an empty string.
            AnalyticsLog.reportLiveExposure(
                liveListEntity.ownerId.toString(),
                "2",
                liveListEntity.request_id,
                "1",
                liveListEntity.expId,
                liveType,
                liveShowStatus.toString(),
                liveListEntity.bizCode?:"",
                3
            )
            trackLiveEvent(
                false,
                liveListEntity,
                liveType,
                liveShowStatus.toString()
            )
        }
    }

    /**
     * An exposure sends request_id and expId, while a click sends the button type instead, which
     * defaults to a cover click; both are tracked under the LIVE_GAME scene.
     */
    private fun trackLiveEvent(
        isExposure: Boolean,
        liveListEntity: LiveListEntity,
        liveType: String,
        liveShowStatus: String,
        button: String = TrackButtonType.CLICK_COVER.type
    ) {
        HomeLiveExtra().apply {
            touserid = liveListEntity.ownerId.toString()
            bizCode = liveListEntity.bizCode ?: ""
            this.liveType = liveType
            this.liveShowStatus = liveShowStatus
            if (isExposure) {
                request_id = liveListEntity.request_id
                expId = liveListEntity.expId
                ChametTracker.trackHomeLiveExposure(
                    TrackScene.LIVE_GAME.sceneId, this
                )
            } else {
                this.button = button
                ChametTracker.trackHomeLiveClick(
                    TrackScene.LIVE_GAME.sceneId, this
                )
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestList(false)
    }

    /**
     * Exceptions are swallowed, including the UninitializedPropertyAccessException thrown if this
     * runs before the binding is inflated.
     */
    override fun scrollToTop() {
        try {
            binding.recyclerView.smoothScrollToPosition(0)
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on the main thread and only handles SESSIONKEY_REFRESH, which reloads the first page if
     * the fragment is added, visible and its adapter exists but is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            EventConstant.SESSIONKEY_REFRESH -> {
                if (isAdded && currentVisibleState) {
                    if (adapter != null) {
                        if ((adapter?.data as MutableList<LiveListEntity?>?).isNullOrEmpty()) {
                            requestList(true)
                        }
                    }
                }
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

}
