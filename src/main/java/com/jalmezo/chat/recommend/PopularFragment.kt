/*
 * Shows a grid of popular hosts and loads their pages through PopularListViewModel, filtered by
 * the current country number. Pull-to-refresh, load-more, near-bottom scrolling, country changes
 * and first visibility all call loadPopularPage with the same adapter. The view model reports back
 * through the Loader callbacks showLoad and onDataLoaded. The flags canLoadMore and pendingLoad
 * keep requests from being sent twice. When scrolling stops, the four most visible cards are
 * logged as exposures and their ids are posted to a recommendation endpoint.
 */
package com.jalmezo.chat.recommend

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentPopularBinding
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.chat.recommend.adapter.PopularListAdapter
import com.jalmezo.chat.recommend.vm.PopularListViewModel
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.entity.ViewBean
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.videochat.utils.FastMatchManager
import com.rxjava.rxlife.ObservableLife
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

class PopularFragment : VideoChatListBaseFragment(), OnRefreshLoadMoreListener, CountryChangeListener, Loader, ScrollToTopListener {


    private var binding: FragmentPopularBinding? = null
    private var viewModel: PopularListViewModel? = null

    companion object {
        /**
         * Means that no country is known yet: countryNo starts at this value,
         * onFragmentFirstVisible loads nothing while it holds, and onCountryChanged uses it to
         * choose between a direct first load and a refresh.
         */
        const val DEFAULT_VALUE = 0
    }
    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Created once with an empty list as a fragment property, so it outlives each view;
     * onDestroyView detaches it from the RecyclerView.
     */
    var adapter = PopularListAdapter(ArrayList())
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(i: Int): Int {
            // Positions that return 2 take a double span. If the first entry has isRecommendRank
            // == 1, positions 0 and 5 are wide; otherwise only position 4 is. The lookup reads
            // infos[0], so it expects a non-empty list whenever the grid lays out items.
            if ((adapter.infos[0] as PopularEntity).isRecommendRank == 1) {
                return if (i == 0 || i == 5) 2 else 1
            }
            return if (i == 4) 2 else 1
        }
    }
    /**
     * Written by onCountryChanged and read by every load call, which passes it as the country
     * filter.
     */
    @Volatile
    private var countryNo = 0

    // set while the first load started from onFragmentFirstVisible is pending
    private var pendingLoad = false
    override fun initData() {
    }
    /**
     * The view model is created first so its loader is set before any load can start. The binding
     * must be bound here before getBinding() is used.
     */
    override fun initView(rootView: View) {
        getViewModel()
        val binding2 = DataBindingUtil.bind<ViewDataBinding>(rootView)
        binding= binding2 as FragmentPopularBinding
        getBinding().recyclerView.addOnScrollListener(scrollListener)
        viewLifecycleOwner.lifecycle.addObserver(
            getBinding().floatView
        )
        // Stable ids, together with the null itemAnimator set below, avoid change animations when
        // notifyDataSetChanged redraws the grid.
        adapter.setHasStableIds(true)
        adapter.setOnItemClickListener { _, item, _ ->
            val host = item as PopularEntity
            UserProfileNavigator.openUserProfile(host.userid, host.sex)
        }
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this)
        getBinding().recyclerView.itemAnimator = null
        // The layout must declare a GridLayoutManager on this RecyclerView, or the cast and !!
        // below throw.
        getBinding().recyclerView.adapter = adapter
        (getBinding().recyclerView.layoutManager as GridLayoutManager?)!!.spanSizeLookup = spanSizeLookup
    }

    override fun regEvent(): Boolean {
        return true
    }


    override fun scrollToTop() {
        getBinding().recyclerView.smoothScrollToPosition(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_popular
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolling, where dy is positive, collapses the call button.
            if (dy > 0) {
                getBinding().floatView.closeCallFab()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Set to true during any drag or fling and back to false once the list is idle.
            adapter.showSitWait = newState != RecyclerView.SCROLL_STATE_IDLE
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                reportVisibleExposure(true)
            }
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                // Prefetches the next page only after at least 16 items are loaded, and only when
                // 8 or fewer remain past the last visible one. Example: 20 items with the last
                // visible at 12 leaves 8, so a page loads and canLoadMore stays false until
                // onDataLoaded. The cast works because GridLayoutManager extends
                // LinearLayoutManager.
                if (adapter.itemCount >= 16) {
                    val itemCount = adapter.itemCount
                    val childCount = itemCount - lastPosition
                    if (childCount <= 8 && canLoadMore) {
                        canLoadMore = false
                        getViewModel().loadPopularPage(adapter,false,false, countryNo, null)
                    }
                }
            }
        }
    }

    /**
     * Walks the adapter positions from the first to the last visible one. It maps each position to
     * child index posi - firstPosi and skips RelativeLayout children. For each remaining child it
     * records the visible height from getLocalVisibleRect, and it stops at the end of infos.
     */
    private fun reportVisibleExposure(isReportAvatar: Boolean) {
        var posi: Int
        val infos = adapter.infos
        if (infos != null && infos!!.size > 0) {
            val size = infos!!.size
            (getBinding().recyclerView.layoutManager as GridLayoutManager?) ?: return
            val gridLayoutManager = getBinding().recyclerView.getLayoutManager() as GridLayoutManager
            val firstPosi = gridLayoutManager.findFirstVisibleItemPosition()
            val lastPosi = gridLayoutManager.findLastVisibleItemPosition()
            val tops = java.util.ArrayList<ViewBean>()

            // The first visible position is -1 when nothing is laid out yet.
            if (firstPosi < 0) {
                return
            }
            if (lastPosi >= firstPosi) {
                posi = firstPosi
                while (true) {
                    val position = posi - firstPosi
                    val view = gridLayoutManager.getChildAt(position)
                    if (view != null && view !is RelativeLayout) {
                        if (posi >= size || posi < 0) {
                            break
                        }

                        val point = IntArray(2)
                        view.getLocationOnScreen(point)

                        val r = Rect()
                        view.getLocalVisibleRect(r)

                        val item = ViewBean()

                        item.position = posi
                        item.showHeight = r.bottom - r.top
                        tops.add(item)
                    }
                    if (posi == lastPosi) {
                        break
                    }
                    posi++
                }
            }

            //获取可见高度前4
            while (tops.size > 4) {
                // Trims the list from both ends until four entries remain, each time dropping
                // whichever end card shows less; on a tie the last one goes. Example: heights 100,
                // 300, 300, 300, 50 drop the 50, leaving four. Partly hidden cards sit at the
                // edges, so the fullest cards survive.
                val item0 = tops[0]
                val item1 = tops[tops.size - 1]
                if (item0.showHeight >= item1.showHeight) {
                    tops.removeAt(tops.size - 1)
                } else {
                    tops.removeAt(0)
                }
            }

            var topStr = StringBuilder()
            // Holds the smallest reported position, or -1 if every kept item is a recommend-rank
            // entry.
            var firstRecPosi = -1
            for (item in tops) {
                val posi = item.position
                // Entries with isRecommendRank == 1 are left out of both the id string and the
                // exposure events.
                if ((infos!![posi] as PopularEntity).isRecommendRank != 1) {
                    // Builds a comma-separated id list with a trailing comma, such as "12,34,".
                    topStr.append("" + (infos!![posi] as PopularEntity).userid)
                    topStr.append(",")
                    LogUtils.d(" index position = $posi")

                    if (firstRecPosi == -1 || posi < firstRecPosi) {
                        firstRecPosi = posi
                    }

                    //埋点，曝光
                    val userId: Long = (infos!![posi] as PopularEntity).userid
                    val videoState = (infos!![posi] as PopularEntity).videoState
                    val expId = (infos!![posi] as PopularEntity).expId
                    val requestId = (infos!![posi] as PopularEntity).request_id
                    // Sends one exposure event per kept card, with its adapter position and the
                    // display status as a string.
                    AnalyticsLog.reportPopularExposure(
                        userId,
                        videoState,
                        expId,
                        requestId,
                        (infos!![posi] as PopularEntity).userShowStatus.toString() + "",
                        posi,
                        0
                    )
                }
            }

            // This is true when scrolling settles and false from onFragmentResume, so a resume
            // only logs exposures and does not call the endpoint.
            if (isReportAvatar) {
                var topUserIds = topStr.toString()
                //上报头像, 上报前4个用户到排位接口
                val param =
                    RxHttp.postEncryptJson("/discover/getRecomPopularEntityInfos").add("userIds", topUserIds)
                // The request is bound to the fragment lifecycle through RxLife; its results and
                // errors are ignored by the empty consumers.
                val disposable: ObservableLife<List<PopularEntity>> =
                    param.add("type", 3).toObservableResponseList(PopularEntity::class.java).`as`(RxLife.`as`<List<PopularEntity>>(this))

                disposable.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION)

            }

        }
    }

    private var canLoadMore = true
    /**
     * Creates the view model lazily, scoped to this fragment, and sets this fragment as its loader
     * so load results arrive in onDataLoaded and showLoad.
     */
    fun getViewModel(): PopularListViewModel{
        if(viewModel==null){
            viewModel = ViewModelProvider(this)[(PopularListViewModel::class.java)]
            viewModel?.loader = this
        }
        return viewModel!!
    }

    /**
     * Refresh passes true as the second argument; load-more passes false and is otherwise the same
     * call.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().loadPopularPage(adapter,true,false, countryNo, null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getViewModel().loadPopularPage(adapter,false,false, countryNo, null)
    }

    private fun getBinding(): FragmentPopularBinding {
        // Throws if called before initView has bound the layout.
        return binding ?: throw UninitializedPropertyAccessException("lateinit property mViewBinding has not been initialized")
    }

    /**
     * One callback serves refresh, load-more and scroll loads. It re-enables scroll prefetch,
     * shows the empty view only for an empty list, stops both refresh indicators and clears
     * pendingLoad.
     */
    override fun onDataLoaded() {
        canLoadMore = true
        if (adapter.infos.size != 0) {
            getBinding().emptyView.setVisibility(View.GONE)
            showListWithFade()
        }else{
            getBinding().emptyView.setVisibility(View.VISIBLE)
            showListWithFade()

        }
        getBinding().refreshLayout.finishRefresh()
        getBinding().refreshLayout.finishLoadMore()
        pendingLoad = false
    }

    /**
     * The loading view appears only while the list is empty, so a refresh over existing cards
     * keeps them on screen.
     */
    override fun showLoad() {
        if (adapter.infos.size == 0) {
            getBinding().emptyView.setVisibility(View.VISIBLE)
            getBinding().loadingView.showLoading()
        }
    }

    override fun onCountryChanged(countryInfoEntity: CountryInfoEntity) {
        // Computed from the previous country before it is overwritten. Going from 0 to 5 loads the
        // page and banners directly; a later change from 5 to 7 triggers autoRefresh, which leads
        // to onRefresh.
        var needRefresh = countryNo != DEFAULT_VALUE
        val countryChanged = countryInfoEntity.countryNo != countryNo
        countryNo= countryInfoEntity.countryNo
        // Skipped while the first load from onFragmentFirstVisible is still running with the same
        // country.
        if (!pendingLoad || countryChanged) {
            if (needRefresh) {
                getBinding().refreshLayout.autoRefresh()
            } else {
                // If the view model does not exist yet, these safe calls do nothing;
                // onFragmentFirstVisible then loads using the stored countryNo.
                viewModel?.loadPopularPage(adapter,false,false, countryNo, null)
                viewModel?.loadBanners(adapter)
            }
        }
    }

    override fun onNeedRefresh() {
        getBinding().refreshLayout.autoRefresh()
    }

    private fun showListWithFade() {
        getBinding().floatView.visibility = View.VISIBLE
        // Fades the float view to full opacity over 500 ms.
        getBinding().floatView.animate().alpha(1f).setDuration(500).start()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // On resume, only exposure events are logged for the cards on screen.
        reportVisibleExposure(false)
    }


    /**
     * Redraws every card on the main thread when the call list changes; any exception from the
     * redraw is caught and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(callListChange: FastMatchManager.CallListChange) {
        try {
            adapter.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Loads only once a country is known. pendingLoad lets a matching onCountryChanged skip a
        // duplicate request until onDataLoaded clears it.
        if (countryNo != DEFAULT_VALUE) {
            pendingLoad = true
            getViewModel().loadPopularPage(adapter,true,false, countryNo, null)
            getViewModel().loadBanners(adapter)
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before the view is torn down because the adapter outlives the
        // view.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
        viewCache.clear()
    }


}
