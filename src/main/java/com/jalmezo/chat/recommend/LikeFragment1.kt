/*
 * Shows a simpler version of the recommended-user grid, loading pages through
 * LikeViewModel.loadLikeRankPage with tabType 0 on first visibility, refresh and load-more. It
 * also hands the view model's listLiveData to LikeDataObserver. Unlike LikeFragment, it sends no
 * visibility report and does no near-end automatic paging. Its grid keeps the layout's default
 * span sizes. After each load the call button is always shown.
 */
package com.jalmezo.chat.recommend

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLike1Binding
import com.jalmezo.chat.recommend.adapter.LikeAdapter1
import com.jalmezo.chat.recommend.vm.LikeViewModel
import listpage.ListPageCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import observers.LikeDataObserver
import listload.ListLoadCallback
import callstate.CallStateManager
import listcallbacks.ListItemClickListener

class LikeFragment1 : VideoChatListBaseFragment(), OnRefreshLoadMoreListener, ListPageCallback, ListLoadCallback {


    companion object {
        const val DEFAULT_POSITION = 0
    }

    //ViewModel
    val viewModel by lazy {
        ViewModelProvider(this).get(LikeViewModel::class.java).apply {
            loader = this@LikeFragment1
        }
    }
    //View Binding
    lateinit var mViewBinding: FragmentLike1Binding

    var adapter = LikeAdapter1(mutableListOf())

    override fun getLayoutId() = R.layout.fragment_like1

    override fun onRetry() {
    }

    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(callListChange: CallStateManager.CallListChangeEvent) {
        try {
            // Redraws every row when CallStateManager posts a call-list change. Exceptions from
            // the redraw are swallowed.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }

    override fun initData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // is not added twice if the view is recreated.
        viewModel.listLiveData.observe(viewLifecycleOwner, LikeDataObserver.INSTANCE)
    }

    override fun initView(rootView: View) {
        mViewBinding = DataBindingUtil.bind(rootView)!!

        // This button observes the fragment lifecycle, not the view lifecycle as in LikeFragment.
        lifecycle.addObserver(mViewBinding.fastLiveButton)
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.recyclerView.itemAnimator = null

        adapter.setHasStableIds(true)

        // Row clicks are handled by ListItemClickListener, which receives this fragment.
        adapter.setOnItemClickListener(ListItemClickListener(this))
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.addOnScrollListener(scrollListener)

        //加载状态
        mViewBinding.flContent.visibility = View.VISIBLE
        mViewBinding.svgaLoading.startAnimation()
    }

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if(dy > 0) {
                if(adapter.itemCount == 0) {
                    return
                }
                mViewBinding.fastLiveButton.closeCallFab()
            }
        }
    }

    /**
     * Always makes the button visible and fades it to full opacity over 500 ms, whatever the list
     * or overlay state.
     */
    fun animateBottomBar() {

            mViewBinding.fastLiveButton.visibility = View.VISIBLE
            mViewBinding.fastLiveButton.animate().alpha(1.0f).setDuration(500).start();
    }


    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        viewModel.loadLikeRankPage(adapter, isRefresh = true, tabType = 0)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadLikeRankPage(adapter, isRefresh = true, tabType = 0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadLikeRankPage(adapter, isRefresh = false, tabType = 0)
    }

    override fun finishRefreshing() {
        // autoRefresh shows the refresh header and fires onRefresh, which reloads the first page.
        mViewBinding.refreshLayout.autoRefresh()
    }

    override fun onDataLoaded() {
        mViewBinding.flContent.visibility = View.GONE
        // The two branches differ only in whether the empty container shows, and both show the
        // call button.
        if (adapter.infos.size != 0) {
            mViewBinding.llContainer.visibility = View.GONE
            animateBottomBar()
        } else {
            mViewBinding.llContainer.visibility = View.VISIBLE
            animateBottomBar()
        }
        mViewBinding.refreshLayout.k(true)
        mViewBinding.refreshLayout.m()
    }

    override fun scrollToTop() {
        mViewBinding.recyclerView.smoothScrollToPosition(DEFAULT_POSITION)
    }

}
