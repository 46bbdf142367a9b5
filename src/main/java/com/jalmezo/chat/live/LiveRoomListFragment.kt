/*
 * Shows the live rooms for the selected country in a two-column grid with some full-width rows,
 * and joins a room when a non-recommend item is tapped. LiveRoomListVM loads pages through
 * loadIsolationRooms and publishes them on liveRooms. The observer registered in initData builds
 * or refills the adapter, advances the page counter and ends the spinners. Loads start from
 * onCountrySelect, onFragmentResume, pull-to-refresh and load-more, and loadPending links a load
 * started on resume to the next selection so the same country is not loaded twice. The floating
 * btn fades with drags, and tapping it starts a permission request that leads to
 * checkOpenLiveRoom.
 */
package com.jalmezo.chat.live

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.OnItemClickListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TouchUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveListBinding
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.live.adapter.LiveRoomListAdapter1
import com.jalmezo.chat.live.vm.LiveRoomListVM
import com.jalmezo.chat.singleLive.LiveViewPagerMainBaseFragment
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import common.CommonNavigator
import country.OnCountrySelectListener
import dispatcher.LiveRoomListFragmentPermissions
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import permissions.dispatcher.PermissionUtils
import rxhttp.wrapper.param.RxHttp
import scroll.ScrollToTopListener
import sitwait.SitWaitManager

class LiveRoomListFragment : LiveViewPagerMainBaseFragment(), OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener<LiveListEntity>, View.OnClickListener, ScrollToTopListener, OnCountrySelectListener {
    /**
     * 0 means no country has been selected yet: onFragmentResume then loads nothing, and the first
     * onCountrySelect loads directly.
     */
    private var countryNo: Int = 0
    /**
     * True from the load started in onFragmentResume until liveRooms delivers. While set, a
     * selection of the same country starts no second load.
     */
    private var loadPending = false
    private var adapter: BaseMultiItemAdapter<LiveListEntity>? = null
    private lateinit var mBinding: FragmentLiveListBinding
    /**
     * Assigned in onCreate, so the null-safe calls below reach the view model in every callback
     * after creation.
     */
    private  var viewModel: LiveRoomListVM?=null
    private lateinit var mLayoutManager: GridLayoutManager
    private var refreshDisposable: Disposable? = null
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null
    private var clickDisposable: Disposable? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveRoomListVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_list, container, false)
        mBinding.setClickListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        // Kept in a field because its span lookup reads the adapter data each time the grid lays
        // out.
        mLayoutManager = CustomGridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads the first loaded room on every call; with no adapter the value counts as
                // 0.
                val  isRecommendRank=adapter?.data?.get(0)?.isRecommendRank?:0
                // When the first room is recommend-rank, positions 0 and 5 fill both columns;
                // otherwise only position 4 does. Rows then run 0 | 1 2 | 3 4 | 5 | 6 7, or 0 1 |
                // 2 3 | 4 | 5 6 in the other case.
                if (isRecommendRank== 1){
                    return  if (position == 0 || position == 5) 2 else 1
                }else{
                    return if (position == 4) 2 else 1
                }
            }
        }
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.setHasFixedSize(true)

        TouchUtils.setOnTouchListener(mBinding.recyclerView, object : TouchUtils.OnTouchUtilsListener() {
            override fun onDown(view: View, x: Int, y: Int, event: MotionEvent): Boolean = false

            override fun onMove(
                view: View, direction: Int, x: Int, y: Int, dx: Int, dy: Int,
                totalX: Int, totalY: Int, event: MotionEvent
            ): Boolean {
                // Fade the open-live button out while the list is dragged
                if (hideAnimator == null) {
                    hideAnimator = ObjectAnimator.ofFloat(mBinding.btn, "alpha", 1f, 0f)
                }
                // Fades only from full opacity, so repeated move events do not restart a fade that
                // is running.
                if (mBinding.btn.alpha == 1f) {
                    hideAnimator?.start()
                }
                return false
            }

            override fun onStop(
                view: View, x: Int, y: Int, totalX: Int, totalY: Int,
                vx: Int, vy: Int, event: MotionEvent
            ): Boolean {
                if (showAnimator == null) {
                    showAnimator = ObjectAnimator.ofFloat(mBinding.btn, "alpha", 0f, 1f)
                }
                // Cancels a running fade-out before the fade-in, so the two animations never drive
                // btn alpha at the same time.
                hideAnimator?.cancel()
                if (mBinding.btn.alpha != 1f) {
                    showAnimator?.start()
                }
                return false
            }
        })

        return mBinding.root
    }

    override fun initData() {
        // Registered against viewLifecycleOwner, so initData has to run after the view exists.
        viewModel?.liveRooms?.observe(viewLifecycleOwner) {
            // Any delivery ends the pending resume load, so a later selection of the same country
            // loads again.
            loadPending = false
            // The first delivery builds and attaches the adapter; later ones replace its data.
            if (adapter == null) {
                adapter = LiveRoomListAdapter1(mActivity, it.toMutableList())
                adapter?.setOnItemClickListener(this)
                mBinding.recyclerView.adapter = adapter
            } else {
                // The whole delivered list replaces the adapter contents, for a refresh and a
                // load-more alike.
                adapter?.replaceData(it)
            }
            // Advances after each delivery: a page-1 result leaves 2 for the next onLoadMore.
            viewModel?.page = (viewModel?.page ?: 0) + 1
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }

        viewModel?.checkOpenResult?.observe(viewLifecycleOwner) {
        }
        viewModel?.joinResult?.observe(viewLifecycleOwner) {
        }

    }

    override fun onCountrySelect(entity: CountryInfoEntity) {
        // Checked before assigning. The first selection, when countryNo is still 0, loads page 1
        // directly. Every later selection, even of the same country, calls refreshLayout.autoRefresh()
        // instead.
        val changed = countryNo != 0
        val previousCountryNo = countryNo
        countryNo = entity.countryNo
        LogUtils.d("CountrySelectVM onCountrySelect countryNo= $countryNo")
        // A selection of the same country is skipped only while the resume load is pending. For
        // example, resume loads country 5 and sets loadPending; selecting 5 then does nothing,
        // while selecting 7 calls autoRefresh, which reaches onRefresh and loads page 1 for
        // country 7.
        if (!loadPending || countryNo != previousCountryNo){
            if (changed) {
                mBinding.refreshLayout.autoRefresh()
            } else {
                viewModel?.let {
                    it.page = 1
                    it.loadIsolationRooms(1, countryNo, null)
                }
            }
        }


    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        val dataSize = adapter?.data?.size ?: 0
        // A country is required, so nothing loads here before the first selection.
        if (dataSize == 0 && countryNo!=0) {
            viewModel?.let {
                it.page = 1
                it.loadIsolationRooms(1, countryNo, null)
            }
            // Cleared again by the next liveRooms delivery.
            loadPending = true
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.let {
            // Requests the page as the last delivery left it; the observer advances the counter,
            // not this call.
            it.loadIsolationRooms(it.page, countryNo, null)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.let {
            // Reset before loading, so the page-1 result leaves the counter at 2.
            it.page = 1
            it.loadIsolationRooms(1, countryNo, null)
        }
    }

    override fun finishRefresh(){
        // autoRefresh shows the refresh header and calls onRefresh, which reloads page 1 for the
        // current country.
        mBinding.refreshLayout.autoRefresh()
    }

    fun checkOpenLiveRoom(){
        // Posts roomType 1, stores the parsed result in checkOpenResult and logs any error; RxLife
        // binds the request to the view model.
        viewModel?.let { vm ->
            RxHttp.postEncryptJson("/live/checkOpenLiveRoom")
                .add("roomType", 1)
                .asResponse(CheckOpenLiveRoomEntity::class.java)
                .observeOn(eb.a_2.a())
                .`as`(RxLife.f(vm))
                .subscribe({ vm.checkOpenResult?.value = it }, { LogUtils.e(it) })
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn -> {
                // While sit-waiting, a close event is posted and the permission request runs from
                // the 1500 ms chain below instead of at once.
                if(SitWaitManager.getInstance().isSitWaiting()){
                    EventBus.getDefault().h(EventSitWaitingClose())
                    // Disposes a request still pending from an earlier tap, so only the latest one
                    // can run.
                    clickDisposable?.dispose()
                    clickDisposable = Flowable.s(1500L, TimeUnit.MILLISECONDS)
                        .q(pc.a_2.c)
                        .j(eb.a_2.a())
                        .m {
                            LiveRoomListFragmentPermissions.requestCheckOpenLiveRoom(this)
                        }
                }else {
                    LiveRoomListFragmentPermissions.requestCheckOpenLiveRoom(this)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 11 is handled. A full grant runs the open-room check, and a denial
        // shows a toast when no rationale should be shown.
        if (requestCode == 11) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkOpenLiveRoom()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *LiveRoomListFragmentPermissions.PERMISSIONS
                )
            ) {
                CommonNavigator.showToast(
                    mActivity,
                    resources.getString(com.jalmezo.nim.R.string.label_no_permission)
                )
            }
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, liveListEntity: LiveListEntity, position: Int) {
        // Recommend-rank entries are not joined; every other room goes to joinLiveRoom.
        if (liveListEntity.isRecommendRank != 1) {
            viewModel?.joinLiveRoom(liveListEntity)
        }
    }

    override fun scrollToTop() {
        try {
            mBinding.recyclerView.smoothScrollToPosition(0)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes a deferred permission request so it cannot run after the fragment is destroyed.
        clickDisposable?.dispose()
    }
}
