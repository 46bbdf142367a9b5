/*
 * Shows the user's groups in a paged, pull-to-refresh list backed by GroupListVM. onCreate creates
 * the view model and a RefreshHelper, and initView wires up the list, the refresh layout and the
 * buttons. initData observes groupsLive and passes each emitted batch to updateList. updateList
 * replaces or appends to the shared items list according to the view model's pageNo. Reloads are
 * requested by the refresh layout, by a resume when the helper's check passes, and by group events
 * on the event bus.
 */
package com.jalmezo.chat.module_chat_group.page

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.FragmentLiveGroupListBinding
import com.jalmezo.chat.module_chat_group.page.adapter.GroupListItemsAdapter
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity
import com.jalmezo.chat.module_chat_group.page.vm.GroupListVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.widget.RefreshHelper
import groupjoin.JoinGroupHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.ThreadMode

class GroupListFragment1 : BaseAppFragment(), ItemClickListener<Any?> {

    companion object {

        fun newInstance(): GroupListFragment1 {
            return GroupListFragment1()
        }
    }

    private lateinit var mBinding: FragmentLiveGroupListBinding
    private var viewModel: GroupListVM? = null
    private var adapter: GroupListItemsAdapter? = null

    private var refreshHelper: RefreshHelper? = null

    /**
     * Backing list shared with the adapter; updateList changes it in place, so the adapter has to
     * be notified after every change.
     */
    private val items = ArrayList<RecommendListEntity>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_group_list
    }

    override fun initView(view: View?) {
        // Both assertions throw if the view is null or its layout has no generated binding.
        mBinding = DataBindingUtil.bind(view!!)!!

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)

        // Both gestures only ask the view model to load; their indicators are stopped later in
        // updateList when data arrives.
        mBinding.refreshLayout.setOnRefreshListener { loadMore(it) }
        mBinding.refreshLayout.setOnLoadMoreListener { refresh(it) }

        mBinding.back.setOnClickListener { onBackClick(it) }
        mBinding.imgJoinGroup.setOnClickListener { onJoinGroupClick(it) }

        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        // Turns off change animations so rebound rows are not cross-faded.
        mBinding.recyclerView.getItemAnimator().let {
            if (it is SimpleItemAnimator) {
                it.setSupportsChangeAnimations(false)
            }
        }

        // The adapter is built once and shares the items list, and stays null when no activity is
        // attached. Each new view's recycler view gets it.
        if (adapter == null) {
            adapter =
                if (activity != null) GroupListItemsAdapter(activity!!, items) else null

            adapter?.setOnItemClickListener(this)
        }
        mBinding.recyclerView.adapter = adapter

    }

    private fun onJoinGroupClick(view: View?) {
        JoinGroupHelper.joinGroup(requireContext())
    }

    private fun onBackClick(view: View?) {
        requireActivity().finish()
    }

    override fun initData() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is added again
        // for the next one.
        viewModel?.groupsLive?.observe(viewLifecycleOwner) {
            updateList(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupListVM::class.java)

        // The configured interval is in seconds with a default of 120 and is converted to
        // milliseconds, so 120 becomes 120000.
        val refreshInterval: String =
            ConfigManager.getInstance().getString("m2126", "120")
        refreshHelper = RefreshHelper(
            System.currentTimeMillis(),
            refreshInterval.toInt() * 1000L
        )
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Records the leave time for the check made on the next resume.
        refreshHelper?.apply {
            updateExitTime(System.currentTimeMillis())
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        refreshHelper?.apply {
            updateEnterTime(System.currentTimeMillis())

            // Reloads only when the helper's check passes, using the enter time just recorded.
            if (this.checkNeedRefresh()) {
                refreshData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Group creation, leaving, deletion, and the visitor or private setting changes all cause
        // the same reload; other codes are ignored.
        when (eventCenter.eventCode) {
            EventConstant.CREATE_GROUP_SUCCESS -> {
                refreshData()
            }

            EventConstant.CHAT_GROUP_LEAVE_GROUP,
            EventConstant.CHAT_GROUP_DELETE_GROUP,
            EventConstant.CHAT_GROUP_SET_VISITOR_SUCCESS,
            EventConstant.CHAT_GROUP_SET_PRIVATE_SUCCESS,
            -> {
                refreshData()
            }

            else -> {

            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    fun refreshData() {
        viewModel?.reloadMyGroups()
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        viewModel?.loadMyGroups()
    }

    private fun loadMore(refreshLayout: RefreshLayout) {
        viewModel?.refreshMyGroups()
    }

    private fun updateList(items: MutableList<RecommendListEntity>) {

        // Relies on viewModel having been set in onCreate. Page 1 replaces the list and later
        // pages append, so 20 items on page 1 then 20 on page 2 give 40 rows.
        if (viewModel!!.pageNo == 1) {
            this.items.clear()
            this.items.addAll(items)
        } else {
            this.items.addAll(items)
        }

        // Both indicators are stopped because this method can't tell which gesture, if any,
        // started the load.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()

        adapter?.notifyDataSetChanged()

        // The loading view is hidden either way; the empty view is shown only when no rows remain.
        if (this.items.isEmpty()) {
            mBinding.loadingView.hideLoading()
            mBinding.emptyView.visibility = View.VISIBLE
        } else {
            mBinding.loadingView.hideLoading()
            mBinding.emptyView.visibility = View.GONE
        }

    }

    override fun onItemClick(parent: ViewGroup?, view: View?, o: Any?, position: Int) {
        // A null item passes through the cast and is dropped by handleItemClick.
        var model = o as RecommendListEntity?
        handleItemClick(parent, view, model, position)
    }

    fun handleItemClick(
        parent: ViewGroup?, view: View?, model: RecommendListEntity?, position: Int
    ) {
        if (model == null) return
        // Roles 0 and 4 open the group info page; any other role opens the group chat directly.
        if (model.role == 0 || model.role == 4) {
            UserProfileNavigator.openGroupInfo(model.roomId)
        } else {
            UserProfileNavigator.openGroupChat(model.roomId)
        }
    }

}
