/*
 * Shows a grid of popular entries from HotNewListViewModel, which fills the shared
 * PopularListAdapter and reports back through the Loader callbacks showLoad and onDataLoaded.
 * Loading waits until a country number is known. The first visibility or the first country change
 * starts the initial list and banner load, and later country changes trigger a pull refresh.
 * Further pages come from the refresh layout and from a scroll listener that prefetches near the
 * end, guarded by canLoadMore. When scrolling stops or the fragment resumes, visible entries are
 * reported as exposures, and after a scroll their user ids are also posted to a rank endpoint.
 */
package com.jalmezo.chat.recommend

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentHotNewBinding
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.chat.recommend.adapter.PopularListAdapter
import com.jalmezo.chat.recommend.vm.HotNewListViewModel
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.entity.ViewBean
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.videochat.utils.FastMatchManager
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import country.CountryChangeListener
import io.reactivex.internal.functions.Functions
import loading.Loader
import navigation.UserProfileNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.param.RxHttp

import scroll.ScrollToTopListener

/**
 * 热门 or 最新
 */
class HotNewFragment : VideoChatListBaseFragment(), OnRefreshLoadMoreListener, Loader, ScrollToTopListener,
    CountryChangeListener {
    lateinit var mViewBinding: FragmentHotNewBinding
    private var viewModel: HotNewListViewModel? = null

    /**
     * The same adapter instance is passed to every view-model load, which fills it directly.
     */
    var adapter = PopularListAdapter(ArrayList<Any>())

    private val viewCache = mutableMapOf<Int, View>()
    @Volatile
    var countryNo = ZERO

    companion object {
        const val ZERO = 0
    }

    override fun onDataLoaded() {
        // Re-enables the scroll prefetch, which was disabled when the load started, and stops both
        // refresh spinners whether the result was empty or not.
        canLoadMore = true
        if (adapter.getInfos().size == 0) {
            mViewBinding.emptyLayout.visibility =View.VISIBLE
            showContent()
        } else {
            mViewBinding.emptyLayout.visibility =View.GONE
            showContent()
        }
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
        waitingFirstLoad = false
    }

    override fun showLoad() {
        // The loading animation is shown only over an empty list, so refreshing existing content
        // does not cover it.
        if (adapter.getInfos().size == 0) {
            mViewBinding.emptyLayout.visibility =View.VISIBLE
            mViewBinding.emptyAnimView.showLoading()
        }
    }


    /**
     * True from the initial load request until onDataLoaded, and while true, onCountryChanged
     * starts no further load.
     */
    private var waitingFirstLoad = false

    private var canLoadMore = true

    override fun initData() {
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // With no country known yet, the initial load is left to onCountryChanged.
        if (countryNo != ZERO) {
            waitingFirstLoad = true
            getViewModel().loadPopularList(adapter, true, countryNo = countryNo)
            getViewModel().loadBanners(adapter)
        }

    }

    /**
     *  刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // true asks for the list from the start; onLoadMore passes false for the next page.
        getViewModel().loadPopularList(adapter, true, countryNo = countryNo)

    }

    override fun onNeedRefresh() {
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     *  加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getViewModel().loadPopularList(adapter, false, countryNo = countryNo)
    }

    /**
     *  展示主体内容
     */
    fun showContent() {
        mViewBinding.contentView.visibility = View.VISIBLE
        // Fades the content to full opacity over 500 ms.
        mViewBinding.contentView.animate().alpha(1f).duration = 500
        mViewBinding.contentView.animate().start()
    }

    override fun onCountryChanged(entity: CountryInfoEntity) {
        // Computed before countryNo is overwritten. Going from 0 to 7 gives false and loads
        // directly; going from 7 to 5 gives true and runs autoRefresh, which ends in onRefresh.
        val needShowLoading = countryNo != ZERO
        countryNo = entity.getCountryNo()
        if (!waitingFirstLoad) {
            if (needShowLoading) {
                mViewBinding.refreshLayout.autoRefresh()
            } else {
                waitingFirstLoad = true
                // viewModel is already set here because initView calls getViewModel() first.
                viewModel?.loadPopularList(adapter, true, countryNo = countryNo)
                viewModel?.loadBanners(adapter)
            }
        }
    }

    /**
     * The loader is set once at creation, so the view model's callbacks reach this fragment.
     */
    fun getViewModel(): HotNewListViewModel {
        if (viewModel == null) {
            viewModel =
                ViewModelProvider(this).get(HotNewListViewModel::class.java!!)
            if (viewModel != null) {
                viewModel?.loader = this
            }
        }
        return viewModel!!
    }

    override fun scrollToTop() {
        mViewBinding.recyclerView.smoothScrollToPosition(0)

    }


    val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // If item 0 is a recommend-rank entry, positions 0 and 5 span two columns;
                // otherwise position 4 does. Item 0 is read on every call.
                return if ((adapter.getInfos()[0] as PopularEntity).getIsRecommendRank() == 1) {
                    if (position == 0 || position == 5) 2 else 1
                } else {
                    return if (position == 4) 2 else 1
                }
            }
        }

    /**
     *  上下滑动状态监听
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // open is true while dragging or settling, and the adapter's showSitWait follows it.
            val open = newState != RecyclerView.SCROLL_STATE_IDLE
            adapter.showSitWait = open
            if (!open) {
                reportExposure(true)
            }
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                val llm = layoutManager
                val lastItemPosition: Int = llm.findLastVisibleItemPosition()
                // Prefetch needs at least 16 items and the last visible item within 8 of the end.
                // For example, with 40 items and last visible position 33, 40 - 33 = 7, so the
                // load runs. canLoadMore stays false until onDataLoaded.
                if (adapter.getItemCount() >= 16 && adapter.getItemCount() - lastItemPosition <= 8 && canLoadMore) {
                    canLoadMore = false
                    getViewModel().loadPopularList(adapter, false, false, countryNo)
                }
            }

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                // A downward scroll (dy > 0) closes the call button in the content view.
                mViewBinding.contentView.closeCallFab()
            }
        }
    }


    //用于曝光
    fun reportExposure(isScrollEnd: Boolean) {
        val dataList = adapter.getInfos()
        if (dataList == null || dataList.size <= 0) return
        val size = dataList.size
        val manager = mViewBinding.recyclerView.layoutManager as GridLayoutManager?
            ?: return
        val firstVisible: Int = manager.findFirstVisibleItemPosition()
        val lastVisible: Int = manager.findLastVisibleItemPosition()
        val viewBeans = ArrayList<ViewBean>()
        if (firstVisible < 0) return
        // Child index i - firstVisible maps an adapter position to the layout manager's child
        // view.
        for (i in firstVisible..lastVisible) {
            val itemView = manager.getChildAt(i - firstVisible)
            // RelativeLayout children and missing views are skipped and do not count as exposures.
            if (itemView == null || itemView is RelativeLayout) {
                continue
            }
            if (i >= size ||i<0) {
                // 数据size和屏幕上可见的不一致
                break
            }
            val location = IntArray(2)
            itemView.getLocationOnScreen(location)
            val rect = Rect()
            // 判断是否部分可见
            itemView.getLocalVisibleRect(rect)
            // The local visible rect's height is smaller for partly visible items, and it is used
            // to rank them below.
            val visibleHeight = rect.bottom - rect.top
            val item = ViewBean()
            item.position = i
            item.showHeight = visibleHeight
            viewBeans.add(item)
        }
        // 取可见的前4个END
        while (viewBeans.size > 4) {
            // Trims to four items by dropping the less visible end each round, and ties drop the
            // last one. For heights [120, 300, 300, 300, 50], 120 is not less than 50, so 50 is
            // removed.
            val subFirst = viewBeans[0]
            val subEnd = viewBeans[viewBeans.size - 1]
            if (subFirst.showHeight < subEnd.showHeight) {
                viewBeans.removeAt(0)
            } else {
                viewBeans.removeAt(viewBeans.size - 1)
            }
        }
        val iterator = viewBeans.iterator()
        val builder = StringBuilder()
        var firstRankIndex = -1

        while (iterator.hasNext()) {
            val position = iterator.next().position
            // Recommend-rank entries (flag 1) are left out of both the exposure report and the id
            // list.
            if ((dataList[position] as PopularEntity).getIsRecommendRank() != 1) {
                // Ids are joined with a trailing comma, for example "12,34,".
                builder.append((dataList[position] as PopularEntity).getUserid()).append(",")
                LogUtils.d(" index position = $position")
                if (firstRankIndex == -1 || position < firstRankIndex) {
                    firstRankIndex = position
                }
                // Each exposure carries the adapter position and a trailing 0.
                AnalyticsLog.reportPopularExposure(
                    (dataList[position] as PopularEntity).getUserid(),
                    (dataList[position] as PopularEntity).getVideoState(), (dataList[position] as PopularEntity).getExpId(),
                    (dataList[position] as PopularEntity).getRequest_id(), (dataList[position] as PopularEntity).getUserShowStatus().toString() + "",
                    position,
                    0
                )

            }
        }
        // The rank request is sent only when a scroll ends, bound to this fragment's lifecycle.
        if (isScrollEnd) {
            RxHttp.postEncryptJson("/discover/getRecomRankUserInfos")
                .add("userIds", builder.toString())
                .add("type", 3)
                .toObservableResponseList(PopularEntity::class.java)
                .`as`(RxLife.`as`<List<PopularEntity>>(this))
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Exposures are reported on resume without the rank request.
        reportExposure(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observer added in initView. Detaching the adapter keeps the fragment-held
        // adapter from referencing the destroyed RecyclerView.
        lifecycle.removeObserver(mViewBinding.contentView)
        mViewBinding.recyclerView.adapter = null
        viewCache.clear()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_new
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(callListChange: FastMatchManager.CallListChange) {
        try {
            // A call-list change redraws every item, and exceptions from the redraw are swallowed.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }


    override fun initView(rootView: View) {
        // Called first so that viewModel and its loader exist before any load or country change.
        getViewModel()
        mViewBinding = DataBindingUtil.bind(rootView)!!
        mViewBinding.recyclerView.addOnScrollListener(scrollListener)
        lifecycle.addObserver(mViewBinding.contentView)
        adapter.setHasStableIds(true)
        adapter.setOnItemClickListener { _, item, _ ->
            val host = item as PopularEntity
            UserProfileNavigator.openUserProfile(host.userid, host.sex)
        }
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Without an item animator, refreshed items are not animated.
        mViewBinding.recyclerView.setItemAnimator(null)
        mViewBinding.recyclerView.setAdapter(adapter)
        // Assumes the layout gives the RecyclerView a GridLayoutManager; the custom span lookup is
        // installed on it.
        val layoutManager = mViewBinding.recyclerView.getLayoutManager() as GridLayoutManager
        layoutManager.spanSizeLookup = spanSizeLookup
    }
}
