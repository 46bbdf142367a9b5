/*
 * Shows a grid of game-ranking live rooms for one selected country, with pull-to-refresh,
 * load-more, joining a room and the same start-room button flow as the follow list. countryNo
 * starts at 0, and onFragmentResume skips loading while it stays 0. Refresh, load-more, resume and
 * country picks call loadGameRank with the view model's page and countryNo. countryLoaded,
 * together with the comparison in onCountrySelect, decides whether a country pick reloads page 1,
 * only auto-refreshes or does nothing. The grid's span lookup gives some positions a span of 2,
 * depending on whether the first item is a recommended ranking.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TouchUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveListBinding
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.live.vm.LiveRoomGameListVM
import com.jalmezo.chat.singleLive.LiveViewPagerMainBaseFragment
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import country.CountrySelectListener
import itemclick.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.util.concurrent.TimeUnit
import livelist.GameListObserver
import livelist.GameListPermissionHelper
import livelist.GameListTouchListener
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

class LiveRoomGameListFragment : LiveViewPagerMainBaseFragment(), OnRefreshListener, OnLoadMoreListener, OnItemClickListener<LiveListEntity>, View.OnClickListener, ScrollToTopListener, CountrySelectListener {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    lateinit var mBinding: FragmentLiveListBinding
    /**
     * Nullable and set in onCreate. Every use below goes through ?. or let, so calls made before
     * onCreate do nothing.
     */
    var viewModel: LiveRoomGameListVM? = null
    /**
     * The size of its data decides whether a resume loads, and the isRecommendRank of its first
     * item picks the span layout.
     */
    var adapter: com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter<LiveListEntity>? = null
    lateinit var mLayoutManager: GridLayoutManager
    private var joinRoomDisposable: Disposable? = null
    /**
     * 0 means no country has been chosen yet. Resume will not load while it is 0, and
     * onCountrySelect never treats 0 as a match.
     */
    private var countryNo = 0
    /**
     * This becomes true once onFragmentResume has loaded. After that, onCountrySelect starts a load
     * only when the chosen countryNo differs from the current one.
     */
    private var countryLoaded = false

    private var scrollAnimator: ObjectAnimator? = null

    private var pulseAnimator: ObjectAnimator? = null

    private var refreshDisposable: Disposable? = null

    /**
     * Auto refresh calls onRefresh, which reloads page 1 for the current countryNo.
     */
    override fun finishRefreshing() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Does nothing when viewModel is null; otherwise it reloads page 1 for countryNo. Every
        // call here passes null as the third argument.
        viewModel?.let {
            it.page = 1
            it.loadGameRank(it.page, countryNo, null)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes the view model's current page and country unchanged.
        viewModel?.let {
            it.loadGameRank(it.page, countryNo, null)
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, liveListEntity: LiveListEntity, position: Int) {
        viewModel?.joinLiveRoom(liveListEntity)
    }

    fun checkOpenLiveRoom() {
        // Sends the same request as the follow list but skips it entirely when viewModel is null.
        // The subscriber is built around the view model.
        viewModel?.let {
            val obs = RequestHelper.addParamAndParse(1, RxHttp.postEncryptJson("/live/checkOpenLiveRoom"), "roomType", CheckOpenLiveRoomEntity::class.java)
                .observeOn(eb.a_2.a())
                .`as`(k_2.f(it))
            obs.b(
                RoomListSubscriber(it))
        }
    }

    override fun scrollToTop() {
        try {
            // Reading the lateinit mBinding before onCreateView throws, and the empty catch turns
            // that into no action.
            mBinding.recyclerView.smoothScrollToPosition(0)
        }catch (e: Exception) {

        }
    }

    /**
     * on fragment resume
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        val size = adapter?.data?.size ?: 0
        // Loads only when the list is empty and a country is set. For example, a resume before any
        // pick (countryNo 0) loads nothing and leaves countryLoaded false.
        if (size == 0 && countryNo != 0) {
            //init data
            viewModel?.let {
                it.page = 1
                it.loadGameRank(it.page, countryNo, null)
            }
            // Set only after a resume-triggered load. From then on, reselecting the same country
            // in onCountrySelect does nothing.
            countryLoaded = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn -> if (SitWaitManager.getInstance().isSitWaiting) {
                //排队中
                //停止排队操作
                val eventSitWaitingClose = EventSitWaitingClose()
                EventBus.c().h(eventSitWaitingClose)
                // Keeps only the newest delayed check, so several taps within 1500 ms lead to a
                // single checkOpenLiveRoom.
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
                GameListPermissionHelper.checkWithPermission(this)
            }
        }
    }

    private val REQUEST_CODE = 9

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only requestCode 9 is handled; other codes only reach super.
            REQUEST_CODE ->
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkOpenLiveRoom()
            } else {
                // The message appears only when the permission was denied and no rationale should
                // be shown.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *GameListPermissionHelper.permissions)) {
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
        // Each stream is skipped when viewModel is null. The tags 0, 1 and 2 tell GameListObserver
        // which stream fired, and viewLifecycleOwner requires the view to exist.
        viewModel?.liveRooms?.observe(viewLifecycleOwner, GameListObserver(this, 0))
        viewModel?.checkOpenResult?.observe(viewLifecycleOwner, GameListObserver(this, 1))
        viewModel?.joinRoomResult?.observe(viewLifecycleOwner, GameListObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveRoomGameListVM::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending delayed check from calling checkOpenLiveRoom after destruction.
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
        mBinding.setClickListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)

        // Kept in a field so the span lookup set below stays attached to the manager given to the
        // RecyclerView.
        mLayoutManager = CustomGridLayoutManager(mActivity, 2, 1, false)
        mLayoutManager.run {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // When the first item is a recommended ranking, positions 0 and 5 (2 * 3 - 1)
                // return 2 and all others return 1; otherwise only position 4 returns 2. Only item
                // 0 is read, so a position's span depends on the first row and not on its own
                // item.
                override fun getSpanSize(position: Int): Int {
                    val recommendRank = adapter?.data?.get(0)?.isRecommendRank ?: 0
                    if (recommendRank == 1) {
                        //推荐榜，第0项和第5项占2个，其他都占1个
                        return if (position == 0 ||
                                position == 2 * 3 - 1) 2 else 1
                    } else {
                        //其他榜单，第4项占2个，其他都占1个
                        return if (position == 4) 2 else 1
                    }
                }
            }
        }
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        TouchUtils.setOnTouchListener(
            mBinding.recyclerView,
                GameListTouchListener(this)
        )
        return mBinding.root
    }

    /**
     * 已选国家
     *
     * @param entity 国家
     */
    override fun onCountrySelect(entity: CountryInfoEntity) {
        // This is read before countryNo is overwritten, so it is true when the same country was
        // already set. A new country loads page 1, while reselecting the same one before any
        // resume load only calls refreshLayout.autoRefresh(), as finishRefreshing does.
        val finished = countryNo != 0 && countryNo == entity.countryNo

        // Stored before loading, so loadGameRank and later resumes use the new country.
        countryNo = entity.countryNo
        LogUtils.d("CountrySelectVM onCountrySelect countryNo= $countryNo")
        // Worked cases: the first pick of country 7 (countryNo 0) gives finished false and loads
        // page 1. Picking 7 again before any resume load gives finished true with countryLoaded
        // false, so only autoRefresh runs. Once countryLoaded is true, picking 7 again does
        // nothing, while picking 9 loads page 1.
        if (!countryLoaded || !finished) {
            if (finished) {
                mBinding.refreshLayout.autoRefresh()
            } else {
                viewModel?.let {
                    it.page = 1
                    it.loadGameRank(it.page, countryNo, null)
                }
            }
        }
    }
}
