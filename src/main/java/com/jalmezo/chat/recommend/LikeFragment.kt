/*
 * Shows a grid of recommended users with pull-to-refresh and paging, all loaded through
 * LikeViewModel.loadLikeRankPageAlt into the shared adapter. The fragment sets itself as the view
 * model's loader, and onDataLoaded hides the loading overlay, ends both refresh indicators and
 * reopens paging. The scroll listener links the two paths. When scrolling stops, it picks up to
 * four of the most visible cells and posts their user ids to the server. It then asks loadMore
 * whether the list is near its end. canLoadMore is shared by loadMore and onDataLoaded, so only
 * one automatic page request is pending at a time.
 */
package com.jalmezo.chat.recommend

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLikeBinding
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.chat.recommend.adapter.LikeAdapter
import com.jalmezo.chat.recommend.vm.LikeViewModel
import com.jalmezo.commonmodule.entity.ViewBean
import com.jalmezo.videochat.utils.FastMatchManager
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.internal.functions.Functions
import loading.Loader
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import scroll.ScrollToTopListener

class LikeFragment : VideoChatListBaseFragment(), OnRefreshLoadMoreListener, Loader, ScrollToTopListener {


    companion object {
        const val DEFAULT_POSITION = 0
    }

    //ViewModel
    val viewModel by lazy {
        ViewModelProvider(this).get(LikeViewModel::class.java).apply {
            loader = this@LikeFragment
        }
    }
    //View Binding
    lateinit var mViewBinding: FragmentLikeBinding

    /**
     * Outlives the view, because it is created with the fragment and kept across onDestroyView.
     */
    var adapter = LikeAdapter(mutableListOf())

    override fun getLayoutId() = R.layout.fragment_like

    override fun showLoad() {
    }

    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(callListChange: FastMatchManager.CallListChange) {
        try {
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }

    override fun initData() {
    }

    override fun initView(rootView: View) {
        mViewBinding = DataBindingUtil.bind(rootView)!!

        // The button observes the view lifecycle, not the fragment lifecycle, so it follows this
        // view's creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(mViewBinding.fastLiveButton)
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.recyclerView.itemAnimator = null

        // Stable ids let the RecyclerView keep cell identity across notifyDataSetChanged calls.
        adapter.setHasStableIds(true)

        adapter.setOnItemClickListener { _, item, _ ->
            val user = item as PopularEntity
            UserProfileNavigator.openUserProfile(user.userid, user.sex)
        }
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.addOnScrollListener(scrollListener)

        (mViewBinding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = mSpanSizeLookup

        //加载状态
        mViewBinding.flContent.visibility = View.VISIBLE
        // The overlay stays visible until onDataLoaded hides it.
        mViewBinding.svgaLoading.startAnimation()
    }

    override fun onDestroyView() {
        // The adapter field survives the view, so detaching it stops the old RecyclerView from
        // staying registered on the adapter.
        mViewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    val mSpanSizeLookup =object : GridLayoutManager.SpanSizeLookup(){
        override fun getSpanSize(position: Int): Int {
            // Adapter position 4 spans two columns and all other positions span one. For example,
            // with two columns, items 0–3 fill two rows and item 4 takes a full row.
            return if(position==4) 2 else 1
        }
    }

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The adapter is enabled only while the list is moving. The report below runs only
            // once the scroll state returns to idle.
            adapter.enabled = newState != RecyclerView.SCROLL_STATE_IDLE
            if(adapter.enabled.not()) {
                val data = adapter.infos
                if(data?.size?:0>0){
                    val count = data.size
                    val ll = mViewBinding.recyclerView.layoutManager as GridLayoutManager?
                    val firstVisiblePos = ll!!.findFirstVisibleItemPosition()
                    val lastVisiblePos = ll.findLastVisibleItemPosition()
                    val visibleItems: MutableList<ViewBean> = ArrayList()
                    if(firstVisiblePos >= 0) {
                        for(i in firstVisiblePos..lastVisiblePos) {
                            // The child index is the adapter position minus the first visible
                            // position. For example, position 7 with first visible 5 is child 2.
                            val view = ll.getChildAt(i - firstVisiblePos)
                            // Children that are RelativeLayout instances are left out of the
                            // visibility report.
                            if(view != null && view !is RelativeLayout) {
                                if(i < count && i >= 0) {
                                    val location = IntArray(2)
                                    view.getLocationOnScreen(location)
                                    val rect = Rect()
                                    view.getLocalVisibleRect(rect)
                                    // The visible height comes from the local visible rect, so a
                                    // half-clipped cell reports about half its height.
                                    val y = rect.bottom - rect.top
                                    val item = ViewBean()
                                    item.position = i
                                    item.showHeight = y
                                    visibleItems.add(item)
                                }
                            }
                        }
                        //计算显示出来高度最高的4个item
                        while(visibleItems.size > 4) {
                            val firstItem = visibleItems[0]
                            val lastItem = visibleItems[visibleItems.size - 1]
                            // Trims from both ends, dropping whichever end is shorter, and drops
                            // the last item on a tie. For example, heights [100,300,300,200,50]
                            // lose 50 and stop at four. Heights [100,300,300,200,250] lose 100
                            // instead.
                            if(firstItem.showHeight >= lastItem.showHeight) {
                                visibleItems.removeAt(visibleItems.size - 1)
                            } else {
                                visibleItems.removeAt(0)
                            }
                        }
                        val builder = StringBuilder()
                        var minIndex = -1
                        for(visibleItem in visibleItems) {
                            val index = visibleItem.position
                            val entity = data[index] as PopularEntity
                            val userId = entity.userid
                            // Produces a list with a trailing comma, such as "11,42,". The string
                            // is empty when no cell qualified.
                            builder.append(userId).append(",")
                            LogUtils.d(" index position = $index")
                            if(minIndex == -1 || index < minIndex) {
                                minIndex = index
                            }
                        }
                        val userIds = builder.toString()
                        //获取可见item的用户信息
                        RxHttp
                            .postEncryptJson("/discover/getRecomRankUserInfos")
                            .add("userIds", userIds)
                            .add("type", 4)
                            .toObservableResponseList(PopularEntity::class.java)
                            .`as`(RxLife.`as`<List<PopularEntity>>(this@LikeFragment))
                            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION)
                    }
                }
            }
            // Runs on every scroll-state change, not only when the list becomes idle.
            loadMore(recyclerView)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if(dy > 0) {
                if(adapter.itemCount == 0) {
                    return
                }
                // Scrolling down collapses the call button, unless the list is empty.
                mViewBinding.fastLiveButton.closeCallFab()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Hides the button outright while the loading overlay or the empty view is showing. Otherwise
     * it fades to fully opaque or fully transparent over 500 ms.
     */
    fun animateBottomBar(isOpen: Boolean) {

        if (mViewBinding.flContent.visibility == View.VISIBLE || mViewBinding.llContainer.visibility == View.VISIBLE) {
            mViewBinding.fastLiveButton.visibility = View.GONE
        } else {
            mViewBinding.fastLiveButton.visibility = View.VISIBLE
            val alpha = if (isOpen) 1.0f else 0.0f
            mViewBinding.fastLiveButton.animate().alpha(alpha).setDuration(500).start();
        }
    }


    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The first page loads lazily when the fragment first becomes visible, not in initData.
        viewModel.loadLikeRankPageAlt(adapter, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadLikeRankPageAlt(adapter, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadLikeRankPageAlt(adapter, false)
    }

    override fun onNeedRefresh() {
        // autoRefresh shows the refresh header and fires onRefresh, which reloads from the first
        // page.
        mViewBinding.refreshLayout.autoRefresh()
    }

    var canLoadMore = true

    override fun onDataLoaded() {
        mViewBinding.flContent.visibility = View.GONE
        // Re-arms automatic paging after any load completes, whether it was a refresh, a manual
        // load-more or an automatic one.
        canLoadMore = true
        if (adapter.infos.size != 0) {
            mViewBinding.llContainer.visibility = View.GONE
            // An empty result shows the empty container, which also hides the call button through
            // animateBottomBar.
            animateBottomBar(true)
        } else {
            mViewBinding.llContainer.visibility = View.VISIBLE
            animateBottomBar(false)
        }
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
    }

    //触底刷新 滑动到底部时自动刷新
    private fun loadMore(recyclerView: RecyclerView) {
        // GridLayoutManager extends LinearLayoutManager, so this cast works for the grid set in
        // initView.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        layoutManager?.let {
            val lastVisibleItem = it.findLastVisibleItemPosition()
            // Paging starts only once at least 16 items exist and no more than 8 remain past the
            // last visible one. For example, with 20 items and the last visible at 12, the gap is
            // 8 and a load starts.
            if (adapter.itemCount >= 16 && adapter.itemCount - lastVisibleItem <= 8) {
                if (canLoadMore) {
                    // Cleared before the request so repeated scroll-state changes cannot queue
                    // more pages until onDataLoaded sets it again.
                    canLoadMore = false
                    viewModel.loadLikeRankPageAlt(adapter, false, false)
                }
            }
        }
    }

    override fun scrollToTop() {
        mViewBinding.recyclerView.smoothScrollToPosition(DEFAULT_POSITION)
    }

}
