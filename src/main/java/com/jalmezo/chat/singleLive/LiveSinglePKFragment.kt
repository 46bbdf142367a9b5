/*
 * Shows a grid of paired live rooms, loading pages through LiveSinglePkListVM and opening the
 * audience screen after a join succeeds. Refresh and load-more gestures, the loading view's retry
 * and applyFilter all lead into loadData, which passes the stored page and filter to the view
 * model. Results come back through the observed listData into handleListResult, which builds the
 * adapter once and then replaces its data. An item click records clickPosition and asks the view
 * model, when it is a JoinLiveRoomVM, to join the room. handleJoinResult then collects rooms from
 * rows around that position, orders them by earnings and navigates.
 */
package com.jalmezo.chat.singleLive

import io.reactivex.disposables.Disposable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import paging.ListPageable

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveSingleListBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.entity.LiveSingleListEntity
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.chat.singleLive.adapter.LiveListPKAdapter
import com.jalmezo.chat.singleLive.vm.LiveSinglePkListVM
import com.jalmezo.chat.utils.RoomListUtils
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.Comparator

class LiveSinglePKFragment :
    LiveViewPagerMainBaseFragment(),
    OnRefreshListener,
    OnLoadMoreListener,
    LiveListPKAdapter.OnItemClickListener,
    ListPageable {

    /**
     * Page index sent with every load; only applyFilter changes it, and it resets it to 0 when a
     * new filter arrives.
     */
    @Volatile
    private var page = 0

    /**
     * 筛选条件
     */
    private var filter: String? = null

    private var closeGoLiveBtn: Boolean = false
    private lateinit var binding: FragmentLiveSingleListBinding
    private var viewModel: LiveSinglePkListVM? = null
    private var lastPauseTime: Long = 0
    private var disposable: Disposable? = null
    private var layoutManager: GridLayoutManager? = null
    var clickPosition: Int = 0
    var adapter: BaseMultiItemAdapter<LiveSingleListEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments bundle; newInstance always supplies one with
        // this key.
        closeGoLiveBtn = arguments?.getBoolean("key_is_close_golive_btn")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_single_list, container, false)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        LogUtils.d("onFragmentPause ")
        lastPauseTime = System.currentTimeMillis()

    }

    override fun onResume() {
        super.onResume()
        getViewModel()
        // Loads only when there is no adapter or it has no rows, so coming back to a filled list
        // keeps its data; timed reloads are left to the base class.
        if ((adapter?.data?.size ?: 0) == 0){
            loadData(true)
        }
    }

    private fun initView() {
        getViewModel()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Single-column grid.
        layoutManager = CustomGridLayoutManager(mActivity, 1, 1, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.loadingView.setRefreshListener {
            resetRefresh()
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // lazyInit can run before onCreateView has bound the layout, so the check avoids touching
        // an uninitialised lateinit.
        if (this::binding.isInitialized) {
            binding.loadingView.showLoading()
        }
    }

    override fun onItemClick(view: View, data: Any, pos: Int) {
        onLiveItemClick(view, data as LiveListEntity, pos)
    }

    fun onLiveItemClick(view: View?, item: LiveListEntity, position: Int) {

        // Recommend-rank entries are not joined, and clickPosition keeps the value from the
        // previous click.
        if (item.isRecommendRank==1){
            return
        }
        clickPosition = position
        item?.let {
            (viewModel as? JoinLiveRoomVM)?.joinLiveRoom(it)
        }
    }

    override fun initData() {
        // The observers are attached only if the view model already exists when initData runs.
        viewModel?.listData?.observe(viewLifecycleOwner, Observer {
            handleListResult(it)
        })
        (viewModel as? JoinLiveRoomVM)?.joinResult?.observe(viewLifecycleOwner, Observer{
            handleJoinResult(it)
        })

    }

    private fun handleListResult(list: List<LiveSingleListEntity>?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        if (adapter == null) {
            // The first result builds the adapter from the view model's current list rather than
            // from this result; later results replace all rows with the result, and null becomes
            // an empty list.
            val currentList = viewModel?.getCurrentList()?.toMutableList() ?: mutableListOf()
            adapter = LiveListPKAdapter(currentList)
            (adapter as LiveListPKAdapter).setItemClickListener(this)
            adapter?.setHasStableIds(true)
            binding.recyclerView.adapter = adapter
            // 关闭条目动画
            binding.recyclerView.itemAnimator = null
        } else {
            adapter?.replaceData(list.orEmpty())
        }
        if (list.isNullOrEmpty()) {
            // The empty view appears only when the view model is on page 1; on other pages the
            // loading view is left as it was.
            if (viewModel?.page == 1) {
                binding.loadingView.hideLoading()
                binding.loadingView.showEmptyView()
            }
        } else {
            binding.loadingView.hideLoading()
            binding.loadingView.hideEmptyView()
        }
    }

    private fun handleJoinResult(result: JoinLiveRoomEntity) {
        if (result.joinSuccess) {
            if (adapter?.data.isNullOrEmpty()) return
            // Takes a window of rows around the clicked position, sized by 10, from
            // RoomListUtils.subListAround.
            val selectList = RoomListUtils.subListAround(clickPosition, adapter!!.data, 10) as List<LiveSingleListEntity>
            val filteredList = ArrayList<LiveListEntity>()
            if (selectList.isEmpty()) return
            for (item in selectList) {
                if (item.isRecommendRank == 1) continue
                // Each row with a non-empty pair adds its first two rooms, so three such rows give
                // six rooms.
                if (item.livePkRoomPair.isNotEmpty()) {
                    filteredList.add(item.livePkRoomPair[0])
                    filteredList.add(item.livePkRoomPair[1])
                }
            }
            // 按主播收益降序排列
            filteredList.sortWith(Comparator.comparing(LiveListEntity::ownerEarning))
            filteredList.reverse()
            // With no view model, navigation is skipped without any message.
            val pageNo = viewModel?.page ?: return
            val selections = RoomListUtils.buildRoomList(result.liveListEntity, filteredList)
            // Passes the joined room, the ordered room list as JSON, the page number, and fixed
            // flags that mark a PK room that has already been joined.
            ARouter.getInstance().build("/oversea/live_audience").withSerializable("data", result.liveListEntity).withString("json", GsonUtils.toJson(selections)).withInt("pageNo", pageNo).withInt("isPK", 1).withBoolean("hasJoined", true).withInt("specialRoomType", -1).navigation()
        } else {
            ToastUtils.showShort(result.message)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    /**
     * Both paths send the fragment's own page and filter, not the page held by the view model.
     */
    private fun loadData(isPullDown: Boolean) {
        if (isPullDown) {
            viewModel?.refresh(page, filter)
        } else {
            viewModel?.loadMore(page, filter)
        }
    }

    fun getViewModel(): LiveSinglePkListVM {
        // Creates the view model scoped to this fragment. If the fragment is not added and none
        // exists yet, the cast below throws on null.
        if (viewModel == null && isAdded) {
            viewModel = ViewModelProvider(this).get(LiveSinglePkListVM::class.java)
        }
        return viewModel as LiveSinglePkListVM
    }

    /**
     * With rows shown, a new non-null filter sets page 0 and reloads, and then a page that differs
     * from the stored one sets the page, clears the filter and reloads again. For example, stored
     * page 2 with filter "a" and a call applyFilter(2, "b") loads with ("b", 0) and then with
     * (null, 2). With no rows, both values are stored and one load runs.
     */
    fun applyFilter(page: Int, filter: String?) {
        val listCount = adapter?.data?.size ?: 0
        if (listCount > 0) {
            if (filter != null && filter != this.filter) {
                this.filter = filter
                this.page = 0
                loadData(true)
            }

            if (page != this.page) {
                this.page = page
                this.filter = null
                loadData(true)
            }
        } else {
            this.page = page
            this.filter = filter
            loadData(true)
        }
    }

    override fun resetRefresh() {
        // autoRefresh plays the refresh animation and triggers onRefresh, which calls
        // loadData(true).
        binding.refreshLayout.autoRefresh()
    }

    override fun scrollToTop() {
        try {
            // Any exception thrown while scrolling is swallowed.
            binding.recyclerView.smoothScrollToPosition(0)
        } catch (e: Exception) {
        }
    }
    companion object {
        /**
         * Stores the flag under the same key that onCreate reads back.
         */
        fun newInstance(
            closeGoLiveBtn: Boolean
        ): LiveSinglePKFragment =
            LiveSinglePKFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("key_is_close_golive_btn", closeGoLiveBtn)
                }
            }
    }
}
