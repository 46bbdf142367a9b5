/*
 * Shows a grid of live rooms from the follow list, with pull-to-refresh, load-more, joining a room
 * and a button that starts the room check. The view model holds the page number and three LiveData
 * streams. initData observes these streams, and FollowListObserver receives each one with the tag
 * 0, 1 or 2. Refresh and the first resume reset mVM.page to 1 before calling loadFollowList, while
 * load-more passes the page unchanged. The button either stops a sit-wait and calls
 * checkOpenLiveRoom after 1500 ms, or goes through FollowListPermissionHelper, whose result comes
 * back in onRequestPermissionsResult.
 */
package com.jalmezo.chat.live

import com.rxjava.rxlife.RxLife

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TouchUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveListBinding
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.live.vm.LiveRoomFollowListVM
import com.jalmezo.chat.singleLive.LiveViewPagerMainBaseFragment
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import itemclick.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.util.concurrent.TimeUnit
import livelist.FollowListObserver
import livelist.FollowListPermissionHelper
import livelist.FollowListTouchListener
import navigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import permissions.dispatcher.PermissionUtils
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import request.RequestHelper
import rxhttp.wrapper.param.RxHttp
import scroll.ScrollToTopListener
import sitwait.SitWaitManager
import subscriber.RoomListSubscriber

class LiveRoomFollowListFragment : LiveViewPagerMainBaseFragment(), OnRefreshListener, OnLoadMoreListener, OnItemClickListener<LiveListEntity>, View.OnClickListener, ScrollToTopListener {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    lateinit var mBinding: FragmentLiveListBinding
    lateinit var mVM: LiveRoomFollowListVM
    private var adapter: com.jalmezo.commonmodule.base.adapter.BaseAdapter<LiveListEntity, out androidx.databinding.ViewDataBinding>? = null
    /**
     * Holds the pending delayed checkOpenLiveRoom chain started in onClick. It is disposed before
     * each new chain and in onDestroy, so at most one is pending.
     */
    private var joinRoomDisposable: Disposable? = null

    private var scrollAnimator: ObjectAnimator? = null

    private var pulseAnimator: ObjectAnimator? = null

    /**
     * Starts the refresh layout's auto refresh, which calls onRefresh below and so reloads from
     * page 1.
     */
    override fun finishRefreshing() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting the page first makes a pull-to-refresh reload from the start rather than from
        // wherever load-more left off.
        mVM.page = 1
        mVM.loadFollowList(mVM.page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes the view model's current page unchanged; this fragment itself only ever sets page
        // to 1.
        mVM.loadFollowList(mVM.page)
    }

    override fun onItemClick(parent: ViewGroup, view: View, liveListEntity: LiveListEntity, position: Int) {
        // The result of joining arrives through joinRoomResult, which initData observes with tag
        // 2.
        mVM.joinLiveRoom(liveListEntity)
    }

    fun checkOpenLiveRoom() {
        // Posts to /live/checkOpenLiveRoom and parses the reply as CheckOpenLiveRoomEntity.
        // RoomListSubscriber, built around mVM, receives the result.
        val obs = RequestHelper.addParamAndParse(1, RxHttp.postEncryptJson("/live/checkOpenLiveRoom"), "roomType", CheckOpenLiveRoomEntity::class.java)
            .observeOn(eb.a_2.a())
            .`as`(k_2.f(mVM))
        obs.b(RoomListSubscriber(mVM))
    }

    private var refreshDisposable: Disposable? = null
    override fun scrollToTop() {
        try {
            // If this runs before onCreateView, reading the lateinit mBinding throws, and the
            // catch swallows it, so the call does nothing.
            mBinding.recyclerView.smoothScrollToPosition(0)
        }catch (e: Exception) {

        }
    }

    /**
     * on fragment resume
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        // A null adapter or null data counts as size 0. The first resume therefore loads page 1,
        // while a later resume that already has rows keeps them.
        val size = adapter?.data?.size ?: 0
        if (size == 0) {
            //init data
            mVM.page = 1
            mVM.loadFollowList(mVM.page)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // While a sit-wait is active, the button stops it and retries the room check;
            // otherwise it asks for permissions first.
            R.id.btn -> if (SitWaitManager.getInstance().isSitWaiting) {
                //排队中
                //停止排队操作
                val eventSitWaitingClose = EventSitWaitingClose()
                EventBus.c().h(eventSitWaitingClose)
                // Disposing the earlier chain means that repeated taps within 1500 ms leave only
                // the newest delayed check pending.
                if (joinRoomDisposable != null) {
                    joinRoomDisposable!!.dispose()
                }
                joinRoomDisposable = Flowable.s(1500L, TimeUnit.MILLISECONDS)
                    .q(pc.a_2.c)
                    .j(
                        eb.a_2.a()
                    )
                    .m { checkOpenLiveRoom() }
            } else {
                FollowListPermissionHelper.checkWithPermission(this)
            }
        }
    }

    private val REQUEST_CODE = 8

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only results with requestCode 8 are handled here; any other code only reaches super.
            REQUEST_CODE ->
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkOpenLiveRoom()
            } else {
                // If the permission is denied and no rationale should be shown, the user sees the
                // no-permission message instead of getting no feedback.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *FollowListPermissionHelper.permissions)) {
                    CommonNavigator.showMessage(mActivity,
                        resources.getString(com.jalmezo.nim.R.string.label_no_permission))
                }
            }
        }
    }

    /**
     * viewModel init data
     */
    override fun initData() {
        // viewLifecycleOwner exists only once the view has been created, so this must run after
        // onCreateView. The tags 0, 1 and 2 tell FollowListObserver which stream fired.
        mVM.liveRooms.observe(viewLifecycleOwner, FollowListObserver(this, 0))
        mVM.checkOpenResult.observe(viewLifecycleOwner, FollowListObserver(this, 1))
        mVM.joinRoomResult.observe(viewLifecycleOwner, FollowListObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mVM is lateinit and assigned only here, so every handler depends on onCreate having run.
        // ViewModelProvider(this) scopes the view model to this fragment.
        mVM = ViewModelProvider(this).get(LiveRoomFollowListVM::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending delayed check so that checkOpenLiveRoom is not called after the
        // fragment is destroyed.
        if (joinRoomDisposable != null) {
            joinRoomDisposable!!.dispose()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutId = R.layout.fragment_live_list
        mBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        // Routes clicks from the layout, including R.id.btn, to onClick.
        mBinding.setClickListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        // The 2 here matches the 2 given to GridSpacingItemDecoration. dp2px(6f) turns the 6 dp
        // gap into pixels for the current screen.
        mBinding.recyclerView.layoutManager = CustomGridLayoutManager(mActivity, 2, 1, false)
        mBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                SizeUtils.dp2px(6f),
                false
            )
        )
        mBinding.recyclerView.setHasFixedSize(true)
        TouchUtils.setOnTouchListener(
            mBinding.recyclerView,
            FollowListTouchListener(this)
        )
        return mBinding.root
    }

}
