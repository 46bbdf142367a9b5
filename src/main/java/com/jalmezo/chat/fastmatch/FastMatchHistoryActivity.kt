/*
 * Shows a user's fast-match history as a pull-to-refresh list and opens a user's profile when a
 * row is tapped. onCreate sets up the title and refresh layout, asks the view model for the first
 * page with true, then attaches a FastMatchHistoryAdapter with stable ids. A pull down passes true
 * and a pull up passes false, each time with the same adapter. The view model gets this activity
 * as its historyPager and reports back through onHistoryLoaded. That callback shows or hides the
 * empty view by the adapter's item count and closes both refresh indicators. Views are found
 * through a small id cache.
 */
package com.jalmezo.chat.fastmatch

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltaro.chamet.R
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.chat.fastmatch.adapter.FastMatchHistoryAdapter
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchHistoryViewModel
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.widget.CommonTitleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import navigation.UserProfileNavigator

/**
 * Acts as both the HistoryLoadView the view model reports to and the listener the refresh layout
 * calls, so every load starts and ends in this class.
 */
@Route(path = "/oversea/fast_match_history")
class FastMatchHistoryActivity : BaseAppActivity(), HistoryLoadView, OnRefreshLoadMoreListener {

    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }

    /**
     * Stays null until getViewModel first runs. Read it through that method and not directly.
     */
    @JvmField
    var viewModel: FastMatchHistoryViewModel? = null

    /**
     * One adapter instance lives as long as the activity and is passed to every loadHistory call,
     * so all pages end up in the same list.
     */
    @JvmField
    var adapter: FastMatchHistoryAdapter = FastMatchHistoryAdapter(arrayListOf())

    /**
     * A starting load changes nothing on screen. Only onHistoryLoaded updates the views.
     */
    override fun onHistoryLoadStart() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default immersive status bar is BaseAppActivity's own (immersiveStatusBar).
        setContentView(R.layout.activity_fast_match_history)

        (getCachedView(R.id.title_view) as CommonTitleView).setBackgroundColor(this.resources.getColor(com.jalmezo.nim.R.color.white))
        (getCachedView(R.id.title_view) as CommonTitleView).initTitleView(
            true,
            View.OnClickListener { finish() },
            getString(com.jalmezo.nim.R.string.label_fast_match_history_title)
        )

        (getCachedView(R.id.refreshLayout) as SmartRefreshLayout).setOnRefreshLoadMoreListener(this)

        (getCachedView(R.id.refreshLayout) as SmartRefreshLayout).setEnableAutoLoadMore(false)

        // This runs before the adapter is attached to the RecyclerView further down.
        // onHistoryLoaded later counts the adapter's items whenever this load reports back.
        getViewModel().loadHistory(adapter, true)

        (getCachedView(R.id.rv_fast_match_history) as RecyclerView).setItemAnimator(null)
        // This must come before setAdapter. RecyclerView's adapter throws if stable ids are
        // changed once an observer is registered. The ids are user ids from
        // FastMatchHistoryAdapter.getItemId.
        adapter.setHasStableIds(true)
        // A tap on a matched user opens that user's page.
        adapter.setOnItemClickListener { _, entity, _ ->
            (entity as PopularEntity?)?.let { UserProfileNavigator.openUserProfile(it.userid, it.sex) }
        }
        (getCachedView(R.id.rv_fast_match_history) as RecyclerView).setAdapter(adapter)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().loadHistory(adapter, true)
    }

    /**
     * Auto load-more is switched off in onCreate, so this runs only when the user pulls up at the
     * list's end.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getViewModel().loadHistory(adapter, false)
    }

    /**
     * Both finishRefresh and finishLoadMore are called whichever load ran, so one callback ends
     * either indicator. For example, a refresh that leaves 0 items shows the empty view.
     */
    override fun onHistoryLoaded() {
        if (adapter.getInfos().size != 0) {
            getCachedView(R.id.ll_history_empty_view)!!.visibility = View.GONE
        } else {
            getCachedView(R.id.ll_history_empty_view)!!.visibility = View.VISIBLE
        }

        (getCachedView(R.id.refreshLayout) as SmartRefreshLayout)
            .finishRefresh()

        (getCachedView(R.id.refreshLayout) as SmartRefreshLayout)
            .finishLoadMore()
    }

    /**
     * ViewModelProvider(this) hands back the instance kept for this activity across recreation.
     * Because the field starts null in each new activity, historyPager is pointed at the current
     * activity the first time it asks.
     */
    fun getViewModel(): FastMatchHistoryViewModel {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(
                FastMatchHistoryViewModel::class.java
            )
            viewModel?.apply {
                historyPager = this@FastMatchHistoryActivity
            }
        }
        return viewModel as FastMatchHistoryViewModel
    }

    @JvmField
    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    // Looks up a view by id, remembering views that were found.
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // Only views that were found are stored. An id missing from the layout goes through
            // findViewById again on every call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
