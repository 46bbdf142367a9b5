/*
 * Shows the paged applicant list for one bizCode through an activity-scoped LiveApplyLineVM.
 * Refresh sets page to 1 and load-more increments it before calling loadApplicants. The applicants
 * observer then replaces or merges rows by that page value. Accept and reject go through
 * acceptLineApply, and on success the row is removed and the shared applicantCount is lowered. A
 * matching LineV3ApplyJoinLine event reloads page 1.
 */
package com.jalmezo.chat.singleLive.line

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveApplicantListBinding
import com.jalmezo.chat.entity.LiveLineApplyEntity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.RefreshListView
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.eventbus.LineV3ApplyJoinLine
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
class LiveLineApplicantListFragment : BaseAppFragment(), RefreshListView, OnRefreshLoadMoreListener {

    private lateinit var mViewBinding: FragmentLiveApplicantListBinding

    /**
     * Passed to the profile dialog; it is never changed in this class, so the dialog always gets
     * the host role.
     */
    private var role = LiveRole.HOST.code
    /**
     * The applicants observer reads this to decide between replacing the list (page 1) and merging
     * into it.
     */
    private var page = 1
    private var bizCode: String? = null
    private lateinit var mAdapter: LiveLineApplicantAdapter
    private lateinit var mLiveApplyLineVM: LiveApplyLineVM

    companion object {
        fun newInstance(bizCode: String?): LiveLineApplicantListFragment {
            val fragment = LiveLineApplicantListFragment()
            val bundle = Bundle()
            bundle.putString("key_bizCode", bizCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun requestData() {
        mLiveApplyLineVM.loadApplicants(page, bizCode)
    }

    override fun onDataReset() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the reply for page 2 is merged into the existing
        // rows.
        page++

        requestData()
    }

    override fun finishRefreshing() {
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
    }

    override fun showEmptyView() {
        mViewBinding.llEmptyView.visibility = View.VISIBLE
        // Also clears the adapter so no stale rows stay under the empty view.
        mAdapter.replaceData(mutableListOf())
    }

    override fun hideEmptyView() {
        mViewBinding.llEmptyView.visibility = View.GONE
    }

    override fun initView(rootView: View) {
        // Binds to the fragment's already inflated view, and the !! throws if view is still null
        // when initView runs.
        mViewBinding = view?.let { DataBindingUtil.bind<FragmentLiveApplicantListBinding>(it) }!!
        mAdapter = LiveLineApplicantAdapter(mutableListOf())
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        requestData()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bizCode = arguments?.getString("key_bizCode")
        // Scoped to the activity, so its LiveData is shared with anything else that gets
        // LiveApplyLineVM from that activity.
        mLiveApplyLineVM = ViewModelProvider(mActivity).get(LiveApplyLineVM::class.java)
    }

    override fun onDestroyView() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(null)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LineV3ApplyJoinLine) {
        // Reloads only for this fragment's bizCode and only when the count differs. For example, 3
        // rows with totalCount 4 reloads, while 4 and 4 does not.
        if (event.bizCode == bizCode && mAdapter.data.size != event.totalCount){
            page = 1
            requestData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter.setOnItemChildClick { view, position, any ->
            if (any is LiveLineApplyEntity) {
                handleItemClick(view, position, any)
            }
        }

        mLiveApplyLineVM.applicants.observe(viewLifecycleOwner, { response ->
            if (page == 1) {
                // An absent rankList is treated as empty and shows the empty view.
                mAdapter.replaceData(response.rankList ?: mutableListOf())
                if ((response.rankList ?: mutableListOf()).isEmpty()) {
                    showEmptyView()
                } else {
                    hideEmptyView()
                }
            } else {
                // Later pages go through DataUtil.removeDuplicate with the adapter's own data
                // list. The whole list is redrawn because no ranged change is reported.
                DataUtil.removeDuplicate(mAdapter.data, response.rankList ?: mutableListOf())
                mAdapter.notifyDataSetChanged()
            }

            finishRefreshing()
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_applicant_list

    override fun regEvent(): Boolean {
        return true
    }

    fun agreeOrRefuseApply(action: Int, entity: LiveLineApplyEntity, position: Int) {
        //同意或拒绝请求
        mLiveApplyLineVM.acceptLineApply(action, entity.userId) { 
            LogUtils.v("liveline", " 观众上麦 agreeApply it=$it")
            if (it) {
                // Only a true result removes the row at the clicked position, and emptying the
                // list shows the empty view.
                mAdapter.removeAt(position)
                if (mAdapter.data.size == 0) {
                    showEmptyView()
                }
                // Keeps the shared count in step: 5 becomes 4, and a null count becomes 0.
                mLiveApplyLineVM.applicantCount.value = mLiveApplyLineVM.applicantCount.value?.minus(1) ?: 0
            }
        }
    }

    fun handleItemClick(view: View, position: Int, entity: LiveLineApplyEntity) {
        when (view.id) {
            R.id.live_queue_invite -> {//同意申请
                // A repeat accept tap within 500 ms is ignored, while reject has no such guard.
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    agreeOrRefuseApply(1, entity, position)
                }
            }
            R.id.live_queue_invite_reject -> {//拒绝
                agreeOrRefuseApply(0, entity, position)
            }
            R.id.live_queue_nick, com.jalmezo.nim.R.id.rl_head -> {
                // The profile dialog opens only while attached to an activity and when bizCode is
                // non-null.
                activity?.let { mActivity ->
                    bizCode?.let {
                        AppDialogManage.showLiveRoomProfileDialog(mActivity,
                                entity.userId,
                                role, it,
                                2,
                                true)
                    }
                }
            }

        }
    }
}
