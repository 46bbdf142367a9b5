/*
 * Shows a paged, pull-to-refresh list of the rooms of the user in toUserId, and opens a visitor
 * room when a row is tapped. onCreate binds the layout, gets UserDetailVM, wires the list and
 * refresh callbacks in initView, then starts loading in initData. Every load goes through
 * loadFamilyGroups, and one observer merges each familyGroups result into groups and advances
 * page.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityUserVisitorGroupBinding
import com.jalmezo.chat.entity.UserFamilyAndVisitorGroupEntity
import com.jalmezo.chat.mine.adapter.UserVisitorGroupListAdapter
import com.jalmezo.chat.mine.vm.UserDetailVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.nim.R
import navigation.UserProfileNavigator

/**
 * @ Package com.jalmezo.chat.mine.page
 * @ Description: 用户的直播间的列表
 */
@Route(path = "/oversea/user_group_visitor_list")
class UserGroupListActivity : BaseAppActivity() {

    private var binding: ActivityUserVisitorGroupBinding? = null
    private var viewModel: UserDetailVM? = null
    private var adapter: UserVisitorGroupListAdapter? = null

    @JvmField
    @Autowired
    var toUserId = 0L

    @JvmField
    @Autowired
    var toUserSex = 0

    private fun initData(){
        // The observer is attached once here and handles first-load, refresh and load-more results
        // alike.
        viewModel?.loadFamilyGroups(toUserId, page)
        viewModel?.familyGroups?.observe(this) {
            // 结束刷新与加载更多的状态
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            // An empty result stops both spinners but leaves page and the list unchanged, so the
            // next load-more asks for the same page again.
            if (it.isNotEmpty()) {
                // Page 1 means a fresh start, such as after onRefresh, so the old rows are dropped
                // before the new ones are added.
                if (page == 1) groups.clear()
                groups.addAll(it)
                // For example, 10 rows from page 1 leave groups at 10 and page at 2, so the next
                // load-more asks for page 2.
                page++
                adapter?.setList(ArrayList(groups))
            }
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onRefresh() {
        // The list is not cleared here; it is replaced only when the page-1 result arrives
        // non-empty.
        page = 1
        viewModel?.loadFamilyGroups(toUserId, page)
    }

    fun onLoadMore() {
        viewModel?.loadFamilyGroups(toUserId, page)
    }

    private fun onItemClick(
        parent: ViewGroup,
        view: View,
        entity: UserFamilyAndVisitorGroupEntity,
        position: Int
    ) {
        UserProfileNavigator.openVisitorRoom(entity.roomId,true)
    }
    private var page=1
    private val groups = ArrayList<UserFamilyAndVisitorGroupEntity>()

    fun initView() {
        binding?.titleView?.initTitleView(
            true,
            { onBackClick(it) },
            Utils.getApp().resources.getString(R.string.label_title_liveRoom_group),
        )
        binding?.rvGroupList?.layoutManager = XLinearLayoutManager(currentActivity)
        adapter = UserVisitorGroupListAdapter(ArrayList(), toUserSex)
        binding?.rvGroupList?.adapter = adapter
        binding?.refreshLayout?.setOnRefreshListener { onRefresh() }
        binding?.refreshLayout?.setOnLoadMoreListener { onLoadMore() }
        adapter?.setOnItemClickListener { parent, view, entity, position ->
            onItemClick(parent, view, entity, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.jalmezo.chat.R.layout.activity_user_visitor_group)
        viewModel = ViewModelProvider(this)[UserDetailVM::class.java]
        // initView runs first so the adapter exists when the observer in initData delivers data.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later refresh or load-more callbacks then do nothing, because every call goes through a
        // null-safe viewModel.
        viewModel = null
    }

}
