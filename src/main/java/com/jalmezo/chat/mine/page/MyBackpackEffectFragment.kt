/*
 * Shows one effect type's owned effects in a four-column grid, with pull-to-refresh and load-more
 * driven by the base fragment. The type id arrives through arguments set in newInstance and is
 * read back in onCreate. requestData then pages through the repo twenty items at a time, dropping
 * overlapping requests while one is in flight. After a short page, further load-more calls only
 * stop the spinner. The hosting activity calls refreshEffect to mark a chosen effect, and resuming
 * after a pause asks the adapter to refresh its selection.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.entity.BackPackEffectDetail
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.mine.adapter.MyBackpackEffectAdapter
import com.jalmezo.chat.mine.repo.MyBackpackEffectRepo
import com.jalmezo.commonmodule.base.RecycleBaseFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.nim.R

class MyBackpackEffectFragment :RecycleBaseFragment(){
    companion object {

        /**
         * Stores the id under "typeId"; onCreate reads it back and uses 0 when there are no
         * arguments.
         */
        fun newInstance(typeId: Int): MyBackpackEffectFragment {
            val fragment = MyBackpackEffectFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var typeId = 0

    /**
     * Set before a request and cleared only inside the repo callback, so refresh or load-more
     * calls made meanwhile are dropped.
     */
    @Volatile
    private var loading = false

    /**
     * Never cleared, so after the first pause every later resume refreshes the selection.
     */
    private var paused = false

    private var noMore = false

    private val repo by lazy {
        MyBackpackEffectRepo()
    }

    private val adapter by lazy {
        MyBackpackEffectAdapter(ArrayList())
    }

    val pageSize = 20
    /**
     * Page numbers start at 1.
     */
    var pageIndex = 1
    override fun createLayoutManager(): CustomGridLayoutManager {
        return CustomGridLayoutManager(mContext, 4)
    }

    override fun initData() {
        requestData(true)
    }

    /**
     * Trace: a refresh requests page 1. If it returns 20 items, the next load-more requests page
     * 2. If that returns 7 items, noMore becomes true and later onLoadMore calls just stop the
     * spinner.
     */
    private fun requestData(isRefresh: Boolean) {
        if (loading) {
            return
        }
        loading = true
        if (isRefresh) {
            pageIndex = 1
            noMore = false
            // Keeps refreshing turned on.
            setRefreshEnabled(true)
        } else {
            pageIndex++
        }

        // On each response, both indicators stop and the loading flag clears before the data is
        // applied. A refresh replaces the list and a load-more appends to it.
        repo.loadEffectList(typeId, pageSize, pageIndex,this) {
            stopLoadingMore()
            stopRefreshing()
            loading = false

            // a short page means there is nothing more to load
            if (it.isEmpty() || it.size < pageSize) {
               noMore = true
            }
            if (isRefresh) {
                adapter.replaceData(it)
            } else {
                adapter.addData(it)
            }
            // The placeholder follows the whole adapter list, so an empty extra page keeps earlier
            // items visible.
            setEmptyVisible(adapter.data.isEmpty())
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        setEmptyContent(R.drawable.backpack_icon_empty, R.string.label_no_tools)
        // Opens the same detail dialog as the activity's in-use grid.
        adapter.setOnItemClickListener { group, view, item, position -> onToolClick(group, view, item, position) }
        recyclerView.adapter = adapter
    }

    fun onToolClick(group: ViewGroup?, view: View?, detail:BackPackEffectDetail, position: Int) {
        if (DoubleClickUtil.isDoubleClick("bindToolsListItem", DoubleClickUtil.doubleClickTime)) {
            return
        }
        val topActivity = ActivityUtils.getTopActivity()
        AppDialogManage.showUserBackpackDetailDialog(
            topActivity,
            User.get().userId,
            detail.id,
            1
        )
    }

    fun refreshEffect(effect: BackPackEffectDetail) {
        adapter.selectEffect(effect)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        typeId = arguments?.getInt("typeId")?:0
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            adapter.refreshSelected()
        }
    }

    /**
     * Once noMore is set, only a refresh can clear it.
     */
    override fun onLoadMore() {
        if (noMore) {
            stopLoadingMore()
            return
        }
        requestData(false)
    }

    override fun onRefresh() {
        requestData(true)
    }
}
