/*
 * Shows the list of users applying to the live room and lets the viewer accept, refuse or open an
 * applicant's profile. onCreate reads the role and bizCode from the arguments and takes the
 * activity-scoped LiveInviteVM. initView then starts the first load into LiveApplicantAdapter, and
 * pull-to-refresh and load-more fetch more pages through the same view-model call. Agree and
 * refuse post to the server and report through callbacks that get the row position. The adapter is
 * redrawn whenever the view model's applyListData changes.
 */
package com.jalmezo.chat.live

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import common.LoadingManager
import common.ResultConsumer
import com.blankj.utilcode.util.LogUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveRoomApplicantListBinding
import com.jalmezo.chat.entity.ApplyRankListEntity.RankUserResultListBean
import com.jalmezo.chat.live.adapter.LiveApplicantAdapter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.util.DoubleClickUtil
import fb.a_2
import callback.ResettableList
import com.scwang.smartrefresh.layout.api.RefreshLayout
import functions.Actions
import applicant.AgreeCallback
import applicant.RefuseCallback
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import listener.ItemChildClickListener
import rxhttp.wrapper.param.RxHttp
import lifecycle.LifecycleBinder

/**
 * 申请的列表
 */
class LiveRoomApplicantListFragment : BaseAppFragment(), ResettableList, View.OnClickListener, OnRefreshLoadMoreListener,
        ItemChildClickListener<RankUserResultListBean> {
    /**
     * Receives each request returned by loadApplyList and is disposed in onDestroy.
     */
    private val disposables : a_2=a_2()

    private lateinit var adapter: LiveApplicantAdapter

    lateinit var viewBinding: FragmentLiveRoomApplicantListBinding
    override fun getLayoutId(): Int = R.layout.fragment_live_room_applicant_list

    /**
     * Stays the audience code unless the arguments supply key_role; it is passed on to the profile
     * dialog.
     */
    private var role = LiveRole.AUDIENCE.code
    /**
     * When this is null, refresh and load-more do nothing, while initView still loads using an
     * empty string.
     */
    private var bizCode: String? = null

    lateinit var liveInviteVM: LiveInviteVM

    companion object {
        const val ZERO = 0
    }

    /**
     * Hides the loading view that initView made visible; this fragment is handed to loadApplyList
     * as the list to reset by onRefresh and onLoadMore, but not by the first load.
     */
    override fun resetListState() {
        viewBinding.refreshLayout.m()
        viewBinding.refreshLayout.k(true)
        viewBinding.loadingView.visibility = View.GONE
    }

    override fun onRetry() {
    }

    /**
     * Passes true where onLoadMore passes false, so both paths share one loader.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        bizCode?.let {
            disposables.b(liveInviteVM.loadApplyList(true, adapter, it, this))
        }
    }


    override fun onItemChildClick(
            view: View,
            position: Int,
            itemBean: RankUserResultListBean) {
        when (view.id) {
            R.id.agree -> {
                // Agree ignores a second tap within 500 ms and shows a global loading indicator
                // before posting; refuse has neither.
                if (DoubleClickUtil.isDoubleClick(500)) return
                val onResult = AgreeCallback(this, position)
                LoadingManager.getInstance().show()
                val observable = RxHttp.postEncryptJson("/live/host/agreeApply")
                        .add("bizCode", bizCode)
                        .add("toUserId", itemBean.userId)
                        .asResponse(String::class.java)
                // The request is bound to liveInviteVM, and both result consumers share one
                // AgreeCallback, told apart only by the numbers 13 and 14.
                LifecycleBinder.bind(observable, liveInviteVM).subscribe(ResultConsumer(onResult, 13),
                        ResultConsumer(onResult, 14),
                        Actions.EMPTY_ACTION,
                        Actions.EMPTY_CONSUMER)
            }
            R.id.refuse -> {
                val onResult = RefuseCallback(this, position)
                val observable = RxHttp.postEncryptJson("/live/host/refuseApply")
                        .add("bizCode", bizCode)
                        .add("toUserId", itemBean.userId)
                        .asResponse(String::class.java)
                // Same wiring as agree, with RefuseCallback and the numbers 15 and 16.
                LifecycleBinder.bind(observable, liveInviteVM).subscribe(ResultConsumer(onResult, 15),
                        ResultConsumer(onResult, 16),
                        Actions.EMPTY_ACTION,
                        Actions.EMPTY_CONSUMER)
            }
            // Tapping the avatar or the nickname opens the same profile dialog as a child
            // fragment.
            R.id.live_queue_iv -> {
                if (DoubleClickUtil.isDoubleClick(500)) return
                LiveRoomProfileFragment.newInstance(itemBean.userId,
                        role,
                        bizCode,
                        2).show(childFragmentManager)
            }
            R.id.live_queue_nick -> {
                if (DoubleClickUtil.isDoubleClick(500)) return
                LiveRoomProfileFragment.newInstance(itemBean.userId,
                        role,
                        bizCode,
                        2).show(childFragmentManager)
            }
        }
    }

    override fun initView(rootView: View) {
        // Needs the fragment's view to exist already and its layout to be the applicant-list
        // binding; otherwise the !! or the cast throws.
        viewBinding = DataBindingUtil.bind<ViewDataBinding>(view!!)!! as FragmentLiveRoomApplicantListBinding

        viewBinding.loadingView.visibility = View.VISIBLE

        val applyList: MutableList<RankUserResultListBean> = mutableListOf()
        val isHost = role == LiveRole.HOST.code
        adapter = LiveApplicantAdapter(applyList)
        viewBinding.recyclerView.setAdapter(adapter)
        // The first page starts with an empty list and no list to reset.
        disposables.b(liveInviteVM.loadApplyList(true,
                adapter,
                bizCode ?: "",
                null))
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            role = getInt("key_role")
            val roomId = getLong("KEY_ROOMID")
            bizCode = getString("key_bizCode")
        }
        // Scoped to the activity, so other fragments of the same activity share this view model;
        // it must be set here because initView uses it.
        liveInviteVM = ViewModelProvider(mActivity)[LiveInviteVM::class.java]
    }

    override fun onDestroyView() {
        // Listeners are cleared here so the refresh layout and adapter no longer call back into a
        // fragment whose view is gone.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(null)
        super.onDestroyView()
        adapter.setOnItemChildClick(null)
        LogUtils.d(disposables.f())
        LogUtils.d(disposables.f())
        disposables.d()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        bizCode?.let {
            disposables.b(liveInviteVM.loadApplyList(false,
                    adapter,
                    it,
                    this))
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemChildClick(this)
        // The observer uses viewLifecycleOwner, so it is dropped with the view; every change
        // redraws the whole list.
        liveInviteVM.applyListData.observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
            }
    }
}
