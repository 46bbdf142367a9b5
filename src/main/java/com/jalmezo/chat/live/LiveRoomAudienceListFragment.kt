/*
 * Shows a live room's member list for inviting, loaded in pages through the activity-scoped
 * LiveInviteVM, with this fragment as the ListLoadCallback that ends each load. onCreate must run
 * first because it reads the arguments and obtains the view model that initView and onViewCreated
 * use. initView builds the adapter and starts the first load. Refresh reloads from the start and
 * load-more appends. An invite tap posts an operateUser request, and on success sets inviteState
 * to 1; the observer answers that by showing the spinner and reloading the first page, and
 * onLoadFinish hides the spinner again.
 */
package com.jalmezo.chat.live

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import callback.ListLoadCallback
import com.caltaro.chamet.R
import com.jalmezo.chat.entity.LiveMemberEntity
import com.jalmezo.chat.live.adapter.LiveInviteMemberAdapter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.util.DoubleClickUtil
import errorhandler.HttpErrorConsumer
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_live_room_audience_list.*
import listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import rxhttp.wrapper.param.RxHttp
import requests.a0_2

class LiveRoomAudienceListFragment : BaseAppFragment(), ListLoadCallback, View.OnClickListener, OnItemChildClickListener, OnRefreshLoadMoreListener {

    private var role = LiveRole.AUDIENCE.code
    private var bizCode: String ?= null
    private var mode: Int = DEFAULT_VALUE
    private lateinit var viewModel: LiveInviteVM
    private var disposables: fb.a_2 = fb.a_2()
    private lateinit var adapter : LiveInviteMemberAdapter

    override fun getLayoutId(): Int = R.layout.fragment_live_room_audience_list

    override fun initView(view: View) {

        // The second adapter argument is true only for a host outside SINGLE mode; for example, a
        // host in SINGLE mode gets false, as does any audience member.
        adapter = LiveInviteMemberAdapter(arrayListOf(), role == LiveRole.HOST.code && mode != LiveMode.SINGLE.code)
        recyclerView.adapter = adapter

        // The first page loads with true. A null bizCode is sent as an empty string here, whereas
        // onRefresh and onLoadMore skip the request entirely when bizCode is null.
        disposables.b(viewModel.loadMembers(true, adapter, bizCode?:"",this))

        refreshLayout.setOnRefreshLoadMoreListener(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Bundle.getInt returns 0 for a missing key, so the elvis fallback applies only when the
        // whole arguments bundle is null; the same holds for mode.
        role = arguments?.getInt("key_role")?: LiveRole.AUDIENCE.code
        arguments?.getLong("KEY_ROOMID")
        bizCode = arguments?.getString("key_bizCode")
        mode = arguments?.getInt("key_mode")?: DEFAULT_VALUE
        // The view model is scoped to the activity, so inviteState is shared with other fragments
        // of that activity and outlives this fragment's view.
        viewModel = ViewModelProvider(mActivity).get(LiveInviteVM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old holder is disposed and then replaced, so loads started after the view is
        // recreated go into a fresh holder rather than one that is already disposed.
        disposables.dispose()
        disposables.d()
        disposables = fb.a_2()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        bizCode?.let {
            disposables.b(viewModel.loadMembers(false, adapter, it,this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is a lateinit set in initView, so initView must have run before this line or
        // the access throws.
        adapter.setOnItemChildClick(this)
        loading.visibility = View.VISIBLE
        // The observer is tied to viewLifecycleOwner, and LiveData replays its latest value to new
        // observers. If inviteState is already 1 when the view is recreated, the first page
        // reloads at once. Values other than 1 are ignored.
        viewModel.inviteState.observe(viewLifecycleOwner) {
            if (it == 1) {
                loading.visibility = View.VISIBLE
                disposables.b(viewModel.loadMembers(true, adapter, bizCode?:"", this))
            }
        }

    }

    override fun onClick(v: View) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        bizCode?.let {
            disposables.b(viewModel.loadMembers(true, adapter, it,this))
        }
    }

    override fun onLoadFinish() {
        refreshLayout.m()
        refreshLayout.k(true)
        loading.visibility = View.GONE
    }

    override fun onLoadFailed() {
    }

    override fun onItemChildClick(view: View, position: Int, o: Any?) {
        // Every item payload is expected to be a LiveMemberEntity; any other type makes this cast
        // throw.
        val data = o as LiveMemberEntity
        when(view.id) {
            com.jalmezo.nim.R.id.rl_head -> {
                // The avatar and the nickname both open the same profile sheet, only when
                // isDoubleClick(500) returns false; a null userId is passed as 0.
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    LiveRoomProfileFragment.newInstance(data.userId?:0L, role, bizCode, data.roleType)
                            .show(childFragmentManager)
                }
            }
            R.id.live_queue_nick -> {
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    LiveRoomProfileFragment.newInstance(data.userId?:0L, role, bizCode, data.roleType)
                            .show(childFragmentManager)
                }
            }

            R.id.live_queue_invite -> {
                // The request posts type 3 with the room's bizCode and the target userId, which
                // falls back to 0 when null.
                val observable = RxHttp.postEncryptJson("/live/host/operateUser")
                    .add("bizCode",
                        bizCode
                    )
                    .add("toUserId", data.userId?:0L)
                    .add("type",3)
                    .asResponse(String::class.java)
                // On success, inviteState is set to 1, which triggers the reload observer in
                // onViewCreated. Errors go to HttpErrorConsumer.
                a0_2.E(observable, viewModel).b(
                    {
                        viewModel.inviteState.setValue(1)
                    },
                    HttpErrorConsumer(), jb.a_2.c, jb.a_2.d
                )
            }
        }
    }
    companion object {

        /**
         * Used as the mode when no arguments bundle is present.
         */
        const val DEFAULT_VALUE: Int = 0

    }
}
