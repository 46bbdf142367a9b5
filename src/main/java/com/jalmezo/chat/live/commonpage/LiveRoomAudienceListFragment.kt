/*
 * Shows a paged list of live-room members fetched from "/live/rankList", with pull-to-refresh,
 * load-more, an empty-state view and item actions to kick a member or open their profile dialog.
 * onCreate reads the role, admin role, room id, biz code and mode from the arguments and gets a
 * LiveInviteVM from the activity, so other screens in that activity share its state. initView
 * builds the adapter and starts the first load. onViewCreated hooks clicks to whatever adapter
 * exists at that point and watches kick results from the view model.
 */
package com.jalmezo.chat.live.commonpage

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rxjava.rxlife.life
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveRoomAudienceListBinding
import com.jalmezo.chat.entity.LiveInviteMemberEntity
import com.jalmezo.chat.entity.LiveMemberEntity
import com.jalmezo.chat.entity.LiveObj
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.adapter.LiveInviteMemberAdapter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.AudienceListScene
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
import kotlin.math.ceil

class LiveRoomAudienceListFragment : BaseMvvmFragment(),
    OnItemChildClickListener<LiveMemberEntity>,
    OnRefreshLoadMoreListener {

    private var adapter: LiveInviteMemberAdapter? = null
    private lateinit var mLiveInviteVM: LiveInviteVM
    private var roomId = 0L
    private var bizCode: String? = null
    private var mode = 0
    private var isLiveScene = false

    lateinit var mBinding: FragmentLiveRoomAudienceListBinding

    private var requestDisposable: Disposable? = null

    private var role = LiveRole.AUDIENCE.code
    private var adminRole = LiveAdminRole.NONE.code

    /**
     * Kick controls are allowed for a master admin or the host, but never in SINGLE mode; the
     * result reaches the adapter once, when initView creates it.
     */
    private fun canManageMembers(): Boolean {
        return (adminRole == LiveAdminRole.MASTER.code ||
                role == LiveRole.HOST.code) && mode != LiveMode.SINGLE.code
    }

    /**
     * A refresh replaces the list and may show the empty view; a load-more merges the new page
     * into the current data. In both cases the reported total is posted to the shared view model.
     */
    @SuppressLint("CheckResult")
    fun getAudienceData(
        isRefresh: Boolean,
        adapter: BaseAdapter<LiveMemberEntity, *>,
        bizCode: String,
        scene: Int,
    ) {
        // The page number comes from how many rows are already loaded: with 40 rows, ceil(40 /
        // 20.0) + 1 asks for page 3, and a refresh always asks for page 1. doFinally stops both
        // the refresh and load-more spinners whether the request succeeds or fails.
        val simpleRequestBuilder  = RxHttp.postEncryptJson("/live/rankList").add("pageNo", if (isRefresh) 1 else ceil(adapter.data.size / 20.0).toInt() + 1).add("pageSize", 20).add("bizCode", bizCode).add("scene", scene).toObservableResponse(LiveInviteMemberEntity::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {  }.doFinally {  finishRefreshAndLoad() }
        // The disposable is kept so onDestroyView can cancel a request that is still running.
        requestDisposable = simpleRequestBuilder.life(this).subscribe {  if (isRefresh) {
            adapter.data.clear()
            adapter.data.addAll(it.rankUserResultList ?: arrayListOf())
            // An empty first page also clears the adapter through showEmptyView.
            if ((it.rankUserResultList ?: arrayListOf()).size == 0) showEmptyView() else hideEmptyView()
        } else
            DataUtil.removeDuplicate(
                adapter.data, it.rankUserResultList ?: arrayListOf()
            )
            // The total is posted to the activity-scoped view model, so any other observer of that
            // count sees it too.
            mLiveInviteVM.getSelectedCountLiveData().postValue(it.total)
            adapter.notifyDataSetChanged() }

    }

    fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    /**
     * SINGLE and GAME modes count as the LIVE scene; every other mode is sent as PARTY.
     */
    fun getAudienceScene(): Int {
        return if (isLiveScene) {
            AudienceListScene.LIVE
        } else {
            AudienceListScene.PARTY
        }.code
    }


    @SuppressLint("NotifyDataSetChanged")
    fun loadData(isRefresh: Boolean) {
        // After onDestroyView sets adapter to null, refresh and load-more calls do nothing.
        adapter ?: return
        // A missing biz code is sent as an empty string.
        getAudienceData(isRefresh, adapter!!, bizCode ?: "", getAudienceScene())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun handleItemClick(view: View, position: Int, entity: LiveMemberEntity) {
        when (view.id) {
            R.id.tv_kick -> {
                mLiveInviteVM.operateUser(
                    bizCode, entity, position, 3
                )
            }
            com.jalmezo.nim.R.id.rl_head, R.id.iv_avatar -> {
                //展示maindialog
                if (DoubleClickUtil.isDoubleClick(500)) return
                activity?.let { activity ->
                    bizCode?.let {
                        AppDialogManage.showLiveRoomProfileDialog(
                            activity,
                            entity.userId ?: 0L,
                            role,
                            it,
                            entity.roleStatus,
                            true
                        )
                    }
                }
            }
        }
    }

    override fun onItemChildClick(view: View?, position: Int, data: LiveMemberEntity?) {
        handleItemClick(view!!, position, data as LiveMemberEntity)
    }

    fun showEmptyView() {
        mBinding.llEmptyView.visibility = View.VISIBLE
        // Clears the adapter's rows as well as showing the placeholder.
        adapter?.replaceData(arrayListOf())
    }

    fun hideEmptyView() {
        mBinding.llEmptyView.visibility = View.GONE
    }

    override fun initView(view: View?) {
        adapter = LiveInviteMemberAdapter(arrayListOf(), canManageMembers(), isLiveScene)
        mBinding.recyclerView.adapter = adapter
        loadData(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        AnimatorUtil.closeRecycleDefaultAnimator(mBinding.recyclerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle exists but lacks a key, getInt and getLong return 0. The fallbacks here
        // only apply when there are no arguments at all.
        role = arguments?.getInt("key_role") ?: LiveRole.AUDIENCE.code
        adminRole = arguments?.getInt("key_admin_role") ?: LiveAdminRole.NONE.code
        roomId = arguments?.getLong("KEY_ROOMID") ?: 0L
        bizCode =
            arguments?.getString("key_bizCode")
        mode = arguments?.getInt("key_mode") ?: 0
        mLiveInviteVM =
            ViewModelProvider(mActivity).get(LiveInviteVM::class.java)
        // Must run after mode is read, because getAudienceScene and the adapter both depend on it.
        isLiveScene = mode == LiveMode.SINGLE.code || mode == LiveMode.GAME.code
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_live_room_audience_list, container, false
        )
        return mBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        requestDisposable?.dispose()
        // Dropping the adapter makes later loadData calls return early.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter?.setOnItemChildClick(this)
        // After a kick succeeds, the affected row is disabled, set to status 2 and redrawn.
        // Position 0 is used if the result carries no position.
        mLiveInviteVM.getOperateResultLiveData().observe(viewLifecycleOwner) { liveObj: LiveObj ->
            liveObj.entity?.enabled = false
            liveObj.entity?.status = 2
            adapter?.notifyItemChanged(liveObj.pos ?: 0)
        }
    }

    companion object {
        /**
         * The bundle should carry the keys that onCreate reads.
         */
        fun newInstance(bundle: Bundle?): LiveRoomAudienceListFragment {
            val fragment = LiveRoomAudienceListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
