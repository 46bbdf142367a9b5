package com.jalmezo.chat.module_chat_group.page

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.FragmentGroupSearchListBinding
import com.jalmezo.chat.module_chat_group.page.adapter.GroupListItemsAdapter
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity
import com.jalmezo.chat.module_chat_group.page.vm.SearchGroupListVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import navigation.UserProfileNavigator

/**
 * The group search of GroupSearchActivity: a keyword sent from the keyboard lists the groups
 * found, the next page loads at the end of the list, and a group opens as its member or visitor.
 */
class GroupSearchFragment : BaseAppFragment() {

    companion object {
        fun newInstance(): GroupSearchFragment = GroupSearchFragment()
    }

    private var binding: FragmentGroupSearchListBinding? = null
    private var viewModel: SearchGroupListVM? = null
    private var adapter: GroupListItemsAdapter? = null
    private var keyword = ""

    override fun getLayoutId(): Int = R.layout.fragment_group_search_list

    override fun initView(view: View) {
        binding = DataBindingUtil.bind(view)
        viewModel = ViewModelProvider(this)[SearchGroupListVM::class.java]
        val list = binding?.recyclerView ?: return
        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = GroupListItemsAdapter(requireActivity(), mutableListOf()).also { list.adapter = it }
        adapter?.setOnItemClickListener { _, _, group, _ -> openGroup(group) }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && keyword.isNotEmpty() && !recyclerView.canScrollVertically(1)) {
                    viewModel?.loadNextPage(keyword)
                }
            }
        })
        binding?.etSearch?.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(textView.text.toString().trim())
            }
            false
        }
    }

    override fun initData() {
        viewModel?.resultsLive?.observe(viewLifecycleOwner) { groups ->
            // The first page replaces the list, the next ones add to it.
            if (viewModel?.getPageNo() == 2) adapter?.setList(groups) else adapter?.addData(groups)
        }
    }

    fun search(text: String) {
        if (text.isEmpty()) return
        keyword = text
        adapter?.setKeyword(text)
        viewModel?.newSearch(text)
    }

    private fun openGroup(group: RecommendListEntity?) {
        group ?: return
        if (group.isVisitor) {
            UserProfileNavigator.openVisitorRoom(group.roomId, true)
        } else {
            UserProfileNavigator.openGroupChat(group.roomId)
        }
    }
}
