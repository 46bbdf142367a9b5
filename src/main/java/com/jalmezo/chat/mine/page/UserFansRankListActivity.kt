/*
 * Shows one user's fans ranking as a paged list. onCreate binds the layout, sets up the status-bar
 * spacer, list and refresh layout, asks UserDetailVM for page 1 of userId, then observes
 * fansRankLiveData. Each result rewrites the title with the total earning. A page either replaces
 * the rows (page 1) or is appended to them, and pageNo moves on only when the page had rows.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ActivityUserFansRankListBinding
import com.jalmezo.chat.mine.adapter.UserFansRankListAdapter
import com.jalmezo.chat.mine.vm.UserDetailVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import util.LogTextUtil
import listener.ItemChildClickListener

@Route(path = "/oversea/user_fans_rank_list")
class UserFansRankListActivity :  BaseAppActivity(){

    private var binding: ActivityUserFansRankListBinding? = null
    private var viewModel: UserDetailVM? = null
    private var adapter: UserFansRankListAdapter? = null
    /**
     * Next page to request. It starts at 1 and rises by one after each non-empty page, so page 1
     * replaces the adapter's rows and every later page appends to them.
     */
    private var pageNo = 1

    /**
     * Filled from the "toUserId" route extra by UserFansRankListActivityAutowired; it stays 0 when
     * the extra is absent.
     */
    @JvmField
    @Autowired
    var userId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_user_fans_rank_list)
        viewModel = ViewModelProvider(this).get(UserDetailVM::class.java)
        initViews()

        binding?.run {
            back.setOnClickListener(PageClickListener(this@UserFansRankListActivity, 13))
            // The spacer's height is set to the status-bar height, and the params are assigned
            // back so the view applies the change.
            val layoutParams1 = statusBar.layoutParams
            layoutParams1?.height =
                ScreenUtils.getStatusBarHeight(
                    Utils.getApp()
                )
            statusBar.layoutParams = layoutParams1
            rvFansRank.layoutManager = XLinearLayoutManager(this@UserFansRankListActivity.currentActivity)
            adapter = UserFansRankListAdapter(arrayListOf())
            rvFansRank.adapter = adapter
            adapter?.setOnItemClickListener(ItemChildClickListener(4))
            refreshLayout.setOnRefreshListener(PageRefreshListener(this@UserFansRankListActivity, 5))
            refreshLayout.setOnLoadMoreListener(PageRefreshListener(this@UserFansRankListActivity, 5))
        }

        // Asks for page 1 of userId; the rows arrive through fansRankLiveData, observed below.
        viewModel?.loadFansRankList(pageNo, userId)

        viewModel?.fansRankLiveData?.observe(this) {
            binding?.refreshLayout?.l()
            binding?.refreshLayout?.j(true)
            // If StringUtils.formatString returns "X", the title becomes the fans-rank label plus
            // " ([bean] X)", passed to SpanStringUtils.makeBeanSpToSize with size 15.
            it?.let { it1 ->
                val textSum =
                    LogTextUtil.getString(com.jalmezo.nim.R.string.label_fans_rank) +" ([bean] "+StringUtils.formatString(it1.totalEarning)+")"
                binding?.tvRankTitle?.text = SpanStringUtils.makeBeanSpToSize(SpannableString(textSum),15F)

                // A null or empty page leaves the rows and pageNo as they are and calls s(false)
                // rather than s(true).
                if (it1.rankList.isNullOrEmpty()) {
                    binding?.refreshLayout?.s(false)
                } else {
                    if (pageNo == 1) {
                        adapter?.setList(it1.rankList)
                    } else {
                        adapter?.addData(it1.rankList)
                    }
                    pageNo++
                    binding?.refreshLayout?.s(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel = null
    }

}
