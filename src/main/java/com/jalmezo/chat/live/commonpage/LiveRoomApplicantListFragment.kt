/*
 * Shows a refreshable, pageable list of applicants in a live room and lets the user accept or
 * refuse each one, or open their profile. onCreate reads the role and bizCode from the arguments
 * and fetches the activity-scoped LiveInviteVM. initView then binds the layout, creates the
 * adapter and requests the first data, passing the adapter and this fragment as the ListStateView
 * that hears load results. onViewCreated needs mAdapter to exist already, so initView must have
 * run first. Every request's Disposable is kept in one CompositeDisposable that onDestroyView
 * disposes.
 */
package com.jalmezo.chat.live.commonpage

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveRoomApplicantListBinding
import com.jalmezo.chat.entity.ApplyRankListEntity.RankUserResultListBean
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.adapter.LiveApplicantAdapter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.ListStateView
import com.jalmezo.commonmodule.constant.LiveRole
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.CompositeDisposable

/**
 * desc   : 申请人列表
 */
class LiveRoomApplicantListFragment : BaseAppFragment(),
    ListStateView, OnRefreshLoadMoreListener {

    private lateinit var mViewBinding: FragmentLiveRoomApplicantListBinding
    private lateinit var mAdapter: LiveApplicantAdapter
    /**
     * The role falls back to the audience code and is only passed on to the profile dialog.
     */
    private var role: Int = LiveRole.AUDIENCE.code
    private var roomId: Long = 0L
    private var bizCode: String? = null
    private lateinit var mLiveInviteVM: LiveInviteVM
    /**
     * Holds the Disposable of every view-model request made here, so onDestroyView can dispose
     * them all at once.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this@LiveRoomApplicantListFragment.arguments
        // Without an arguments bundle, the fragment keeps the audience role, room 0 and a null
        // bizCode.
        role = arguments?.getInt("key_role") ?: LiveRole.AUDIENCE.code
        roomId = arguments?.getLong("KEY_ROOMID") ?: 0L
        bizCode = arguments?.getString("key_bizCode")
        // The view model is scoped to the activity, so fragments of the same activity share this
        // LiveInviteVM instance and its total LiveData.
        mLiveInviteVM = ViewModelProvider(mActivity).get(LiveInviteVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only clicks on rows whose item is a RankUserResultListBean reach onChildClick.
        this@LiveRoomApplicantListFragment.mAdapter.setOnItemChildClick { view, position, data ->
            if (data is RankUserResultListBean) {
                onChildClick(view, position, data)
            }
        }
        val applyOccupyTakeSort =
            this@LiveRoomApplicantListFragment.mLiveInviteVM.getTotalLiveData()
        applyOccupyTakeSort.observe(
            this@LiveRoomApplicantListFragment.getViewLifecycleOwner(),
            {
                // reload when the applicant count no longer matches the shown list
                if (this@LiveRoomApplicantListFragment.mAdapter.getData().size != it
                    && this@LiveRoomApplicantListFragment::mViewBinding.isInitialized
                ) {
                    // For example, with 3 rows shown and a reported total of 4, this runs the same
                    // request as a pull-to-refresh.
                    onRefresh(this@LiveRoomApplicantListFragment.mViewBinding.refreshLayout)
                }
            })
    }

    override fun hideEmptyView() {
        mViewBinding.llEmptyView.visibility = View.GONE
    }

    override fun onLoadFailed() {
    }

    override fun onDestroyView() {
        // The listener is cleared before the view goes away, and the disposable is disposed so no
        // pending request result reaches the destroyed views.
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(null)
        super.onDestroyView()
        mAdapter.setOnItemChildClick(null)
        compositeDisposable.dispose()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_room_applicant_list
    }

    override fun initView(rootView: View) {
        // This binds to the view that is already inflated. The !! throws if the view does not
        // exist yet.
        mViewBinding = this.view?.let { DataBindingUtil.bind<FragmentLiveRoomApplicantListBinding>(it) }!!
        mAdapter = LiveApplicantAdapter(mutableListOf())
        mViewBinding.recyclerView.adapter = mAdapter
        // A null bizCode is sent here as an empty string, whereas onRefresh and onLoadMore send
        // nothing at all in that case.
        this@LiveRoomApplicantListFragment.compositeDisposable.add(this@LiveRoomApplicantListFragment.mLiveInviteVM.getApplicantData(true, this@LiveRoomApplicantListFragment.mAdapter, this@LiveRoomApplicantListFragment.bizCode ?: "", this@LiveRoomApplicantListFragment))
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    private fun onChildClick(view: View, position: Int, item: RankUserResultListBean) {
        // The accept and refuse buttons call the server first. The avatar and nickname open the
        // profile dialog.
        when (view.id) {
            R.id.live_queue_invite -> compositeDisposable.add(mLiveInviteVM.agreeApply(bizCode, item.userId) {
                // On success the row holding this applicant, if still present, is dropped. Emptying
                // the list shows the empty view.
                if (it) {
                    // The applicant is found again by indexOf instead of the clicked position,
                    // because rows may have moved while the request was pending.
                    val index = mAdapter.data.indexOf(item)
                    if (index >= 0) {
                        mAdapter.data.removeAt(index)
                        mAdapter.notifyItemRemoved(index)
                    }
                    mAdapter.notifyDataSetChanged()
                    if (mAdapter.data.size == 0) {
                        showEmptyView()
                    }
                }
            })
            // A refusal updates the list in the same way as an acceptance.
            R.id.refuse -> compositeDisposable.add(mLiveInviteVM.refuseApply(bizCode, item.userId) {
                if (it) {
                    val index = mAdapter.data.indexOf(item)
                    if (index >= 0) {
                        mAdapter.data.removeAt(index)
                        mAdapter.notifyItemRemoved(index)
                    }
                    mAdapter.notifyDataSetChanged()
                    if (mAdapter.data.size == 0) {
                        showEmptyView()
                    }
                }
            })
            R.id.rl_head -> {
                val mTmpActivity = this@LiveRoomApplicantListFragment.activity
                // No dialog opens without an attached activity and a non-null bizCode.
                if (mTmpActivity != null) {
                    val bizCode = bizCode
                    if (bizCode != null) {
                        AppDialogManage.showLiveRoomProfileDialog(mTmpActivity, item.userId, role, bizCode, 2,true)
                    }
                }
            }
            R.id.live_queue_nick -> {
                var mTmpActivity = this@LiveRoomApplicantListFragment.activity
                if (mTmpActivity != null) {
                    val bizCode = bizCode
                    if (bizCode != null) {
                        AppDialogManage.showLiveRoomProfileDialog(mTmpActivity, item.userId, role, bizCode, 2, true)
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Passes true, as initView does. If bizCode is null, nothing is requested, so
        // onLoadFinished never runs to stop the indicator.
        bizCode?.apply {
            compositeDisposable.add(mLiveInviteVM.getApplicantData(true, this@LiveRoomApplicantListFragment.mAdapter, this, this@LiveRoomApplicantListFragment))
        }
    }

    override fun onLoadFinished() {
        // Both indicators are stopped because this one callback ends either a refresh or a
        // load-more.
        this@LiveRoomApplicantListFragment.mViewBinding.refreshLayout.finishRefresh()
        this@LiveRoomApplicantListFragment.mViewBinding.refreshLayout.finishLoadMore()
    }

    override fun showEmptyView() {
        this@LiveRoomApplicantListFragment.mViewBinding.llEmptyView.visibility = View.VISIBLE
        // The adapter is also emptied, so the empty view never sits over stale rows.
        this@LiveRoomApplicantListFragment.mAdapter.replaceData(mutableListOf())
    }

    companion object {
        fun newInstance(bundle: Bundle?): LiveRoomApplicantListFragment {
            val liveRoomApplicantListFragment = LiveRoomApplicantListFragment()
            // The page is given the parent's arguments, so it reads the same keys as the audience
            // page.
            liveRoomApplicantListFragment.arguments = bundle
            return liveRoomApplicantListFragment
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes false where onRefresh passes true. If bizCode is null, no request is made here
        // either.
        bizCode?.apply {
            compositeDisposable.add(mLiveInviteVM.getApplicantData(false, this@LiveRoomApplicantListFragment.mAdapter, this, this@LiveRoomApplicantListFragment))
        }
    }
}
