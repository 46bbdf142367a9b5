/*
 * Shows a two-column grid of live rooms filtered by a selected country and, each time scrolling
 * stops, picks one fully visible card to play its stream. The view model's live data feeds the
 * list through observers set up in initData, while onRefresh, onLoadMore, onCountrySelect and
 * onResume all ask the view model to load pages for the current countryNo. The waitingForData flag
 * and countryNo are shared by these callbacks to decide whether a reload is needed. A start-live
 * button checks runtime permissions, asks the server whether a room may be opened, then routes to
 * face verification or the host screen.
 */
package com.jalmezo.chat.singleLive

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TouchUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveSingleListBinding
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.singleLive.vm.LiveNewWomenListVM
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.videochat.FloatVideoService
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import common.CommonNavigator

import country.OnCountrySelectListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import itemclick.OnItemClickListener

import java.util.Random

import livelist.LiveListTouchListener
import livelist.LiveNewObserver
import livelist.LiveNewPermissions

import permissions.dispatcher.PermissionUtils

import rxhttp.wrapper.param.RxHttp

import scroll.OnScrollTopListener

/**
 * Acts as its own listener for refresh, load-more, item clicks, button clicks, country selection
 * and scroll-to-top, so each callback below is invoked by the widget it was registered on.
 */
open class LiveNewFragment : LiveViewPagerMainBaseFragment(),
    OnRefreshListener, OnLoadMoreListener, OnItemClickListener<LiveListEntity>, View.OnClickListener, OnCountrySelectListener,
    OnScrollTopListener {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Mutable holder pairing an adapter position with how many pixels of that card are on screen,
     * used only while choosing which card plays.
     */
    class VisibleItem {
        var position = 0
        var visibleHeight = 0
    }

    private lateinit var mBinding: FragmentLiveSingleListBinding
    private var viewModel: LiveNewWomenListVM? = null
    private var adapter: BaseMultiItemAdapter<LiveListEntity>? = null
    private lateinit var mLayoutManager: GridLayoutManager
    /**
     * True from the moment onResume starts a reload until either live data in initData emits;
     * while true, onCountrySelect does not start another load.
     */
    private var waitingForData = false

    private var pendingRequest: Disposable? = null


    /**
     * Zero is treated as "no country chosen yet": onResume will not load and onCountrySelect loads
     * directly instead of through the refresh header.
     */
    @Volatile
    private var countryNo: Int = 0

    private var rotateAnimator: ObjectAnimator? = null
    private var alphaAnimator: ObjectAnimator? = null

    private var loadRequest: Disposable? = null

    private val random = Random()

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            // Only settled scrolls trigger a new choice; exceptions from the choice, such as an
            // empty candidate list reaching Random.nextInt, are logged and dropped here.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LogUtils.d("onScrollStateChanged getRefreshItemIndex")
                try {

                    getRefreshItemIndex()
                } catch (e: Exception) {
                    LogUtils.d("getRefreshItemIndex e= $e")
                }
            }
        }
    }

    /**
     * Finds the visible cards with the largest visible height, keeps at most the first four, picks
     * one at random and makes it the only entry with startPlayStream set. Example: positions 2 to
     * 7 with visible heights 300, 300, 300, 300, 150, 150 give fullItemHeight 300 and candidates
     * 2, 3, 4, 5.
     */
    fun getRefreshItemIndex() {
        LogUtils.d("ListItemVideoLayout getRefreshItemIndex start")
        val dataList = adapter?.data
        if (dataList == null || dataList.size <= 0) {
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex dataList.size == 0 ")
            return
        }

        val dataSize = dataList.size

        val llm = mBinding.recyclerView.layoutManager as GridLayoutManager
        val firstVisibleItem = llm.findFirstVisibleItemPosition()
        val lastVisibleItem = llm.findLastVisibleItemPosition()

        var fullItemHeight = 0

        val viewBeans = ArrayList<VisibleItem>()

        if (firstVisibleItem < 0) {
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex firstVisibleItem < 0 ")
            return
        }
        if (firstVisibleItem <= lastVisibleItem) {
            for (childIndex in firstVisibleItem..lastVisibleItem) {
                // Children are indexed relative to the first visible position, so childIndex minus
                // firstVisibleItem maps an adapter position to its on-screen child.
                val childView = llm.getChildAt(childIndex - firstVisibleItem)
                // RelativeLayout children are never candidates, and positions outside the data
                // range are skipped.
                if (childView != null &&
                    childView !is RelativeLayout
                ) {
                    if (childIndex < dataSize && childIndex >= 0) {
                        val rect = Rect()
                        childView.getLocalVisibleRect(rect)
                        val heightVisible = rect.bottom - rect.top
                        // Running maximum over all candidates; the filter below keeps only entries
                        // equal to it.
                        if (heightVisible >= fullItemHeight) {
                            fullItemHeight = heightVisible
                        }

                        val viewBean = VisibleItem()
                        viewBean.position = childIndex
                        viewBean.visibleHeight = heightVisible

                        viewBeans.add(viewBean)
                    }
                }

                if (childIndex == lastVisibleItem) {
                    break
                }
            }
        }

        LogUtils.d(
            "getRefreshItemIndex fullItemHeight = " + fullItemHeight + ", " +
                    " and before viewBeans.size = " + viewBeans.size
        )

        //只保留可见高度最大的条目，最多取前4个
        val filterList = ArrayList<VisibleItem>()
        for (temp in viewBeans) {
            // Candidates are kept in visible order, so with more than four full-height cards the
            // later ones are never chosen.
            if (filterList.size < 4) {
                if (temp.visibleHeight >= fullItemHeight) {
                    filterList.add(temp)
                }
            }
        }

        viewBeans.clear()
        viewBeans.addAll(filterList)

        val randomInt = random.nextInt(viewBeans.size)
        LogUtils.d("ListItemVideoLayout getRefreshItemIndex viewBeans" + "randomInt = " + randomInt + ", " + "and viewBeans.size = " + viewBeans.size)
        val randomPosition = viewBeans[randomInt].position


        // Clears every entry first so at most one stream is marked to play after this pass.
        for (temp in 0 until dataSize) {
            val temListEntity = adapter?.data?.get(temp)
            temListEntity?.startPlayStream = false
        }

        //位置4之后的条目在数据中前移一位
        val dataPosition: Int
        // Worked example: randomPosition 5 gives dataPosition 4, while randomPosition 3 stays 3.
        dataPosition = if (randomPosition < 4) {
            randomPosition
        } else {
            randomPosition - 1
        }

        val itemEntity = dataList[dataPosition]
        LogUtils.d(
            "ListItemVideoLayout getRefreshItemIndex ${itemEntity.roomName} start play , " + "randomPosition = " + randomPosition + ", " + "dataPosition = " + dataPosition
        )
        itemEntity.startPlayStream = true

        // A full rebind lets each bound card read its new startPlayStream value.
        adapter?.notifyDataSetChanged()

    }


    override fun scrollToTop() {
        try {
            mBinding.recyclerView.smoothScrollToPosition(0)
        } catch (ignored: Exception) {

        }
    }

    /**
     * Creates the view model lazily, scoped to this fragment, and caches it; open so subclasses
     * can supply a different instance.
     */
    open fun getViewModel(): LiveNewWomenListVM {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(LiveNewWomenListVM::class.java)
        }

        return viewModel as LiveNewWomenListVM
    }

    override fun initData() {
        val viewModel = getViewModel()
        // The two LiveNewObserver instances are distinguished only by their second argument, one
        // on the list data and one on the state data.
        viewModel.listData.observe(viewLifecycleOwner, LiveNewObserver(this, 0))
        viewModel.stateData.observe(viewLifecycleOwner, LiveNewObserver(this, 1))
        // Either kind of emission ends the waiting state set in onResume.
        viewModel.listData.observe(viewLifecycleOwner, Observer { waitingForData = false })
        viewModel.stateData.observe(viewLifecycleOwner, Observer { waitingForData = false })
    }

    override fun onClick(v: View?) {
        // Opens the room only when every permission in LiveNewPermissions is already held;
        // otherwise the answer arrives in onRequestPermissionsResult under request code 5.
        if (v?.id == R.id.btn) {
            if (PermissionUtils.hasSelfPermissions(
                    requireActivity(),
                    *LiveNewPermissions.PERMISSIONS
                )
            ) {
                requestOpenLiveRoom()
            } else {
                requestPermissions(LiveNewPermissions.PERMISSIONS, 5)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        //初始化数据绑定并创建view
        mBinding = DataBindingUtil.inflate<FragmentLiveSingleListBinding>(
            inflater,
            com.caltaro.chamet.R.layout.fragment_live_single_list, container, false
        )

        //数据绑定
        mBinding.setClickListener(
            this
        ) // 添加数据刷新，加载更多监听
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)

        mLayoutManager =
            CustomGridLayoutManager(mActivity, 2, OrientationHelper.VERTICAL, false)
        // Full-width rows depend on the first item: if it has isRecommendRank 1, positions 0 and 5
        // span both columns, otherwise only position 4 does. Every other position takes one
        // column.
        mLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter?.data?.get(0)
                    ?.isRecommendRank == 1) {
                    true -> {
                        when (position) {

                            0, 5 -> 2

                            else -> 1
                        }
                    }

                    else -> {
                        when (position) {
                            4 -> 2
                            else -> 1
                        }
                    }
                }


            }

        })
        // No item animator, so notifyDataSetChanged from the play selection redraws without change
        // animations.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.setHasFixedSize(true)

        mBinding.recyclerView.addOnScrollListener(scrollListener)
        // Touch events on the list go to LiveListTouchListener, which is handed this fragment.
        TouchUtils.setOnTouchListener(mBinding.recyclerView, LiveListTouchListener(this))

        return mBinding.root
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Marks every playing entry as stopped when the page is paused, and rebinds only if at least
     * one entry actually changed.
     */
    override fun onFragmentPause() {

        super.onFragmentPause()
        LogUtils.d("onFragmentPause ")


        var isUpdate = false
        val list = adapter?.data
        val ms = System.currentTimeMillis()

        if (list != null) {
            for (itemEntity in list) {
                if (itemEntity.startPlayStream == true) {
                    itemEntity.startPlayStream = false
                    isUpdate = true
                    LogUtils.d("onFragmentPause name = ${itemEntity.roomName}")
                }
            }
        }

        if (isUpdate) {
            LogUtils.d("onFragmentPause notifyDataSetChanged")
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, liveListEntity: LiveListEntity, position: Int) {

        // Recommended-rank entries ignore clicks; all others are passed to the view model.
        if (liveListEntity.isRecommendRank != 1) {
            getViewModel().onLiveItemClick(liveListEntity)
        }
    }

    override fun onCountrySelect(entity: CountryInfoEntity) {
        // Read before countryNo is overwritten, so it tells whether a country had been chosen
        // earlier.
        val hasShow = countryNo != 0
        countryNo = entity.countryNo
        LogUtils.d("CountrySelectVM onCountrySelect countryNo= $countryNo")
        if (!waitingForData) {
            // After the first selection, autoRefresh shows the header and ends up in onRefresh,
            // which loads page 1 with the new countryNo.
            if (hasShow) {
                mBinding.refreshLayout.autoRefresh()
            } else {
                // On the first selection the load goes straight to the view model, and only if it
                // already exists; it is not created here.
                val vm = viewModel
                if (vm != null) {
                    vm.page = 1
                    vm.loadLiveList(1, countryNo, null)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val vm = getViewModel()
        LogUtils.d("refresh")
        // Page is reset to 1 so later load-more calls continue from the start of the new list.
        vm.page = 1
        vm.loadLiveList(1, countryNo, null)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val vm = getViewModel()
        // Load-more requests whatever page the view model currently holds; this fragment never
        // advances it itself.
        vm.loadLiveList(vm.page, countryNo, null)
    }

    /**
     * Despite its name, this starts a refresh through the header rather than ending one.
     */
    override fun finishRefresh() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 5) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestOpenLiveRoom()
            } else {
                // After a denial, no rationale to show usually means the user chose not to be
                // asked again, so the only remaining step is a no-permission message.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *LiveNewPermissions.PERMISSIONS
                    )
                ) {
                    CommonNavigator.show(mActivity, resources.getString(com.jalmezo.nim.R.string.label_no_permission))
                }
            }
        }

    }

    /*触发开播*/
    fun requestOpenLiveRoom() {
        // The request is bound to this fragment's lifecycle through RxLife and delivers its result
        // on the main thread; only the success path is handled.
        val type = 2
        RxHttp.postEncryptJson("/live/checkOpenLiveRoom").add("roomType", type)
            .asResponse(CheckOpenLiveRoomEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                RxLife.`as`<CheckOpenLiveRoomEntity>(this)
            )
            .subscribe { onOpenLiveRoomChecked(it) }
    }

    fun onOpenLiveRoomChecked(data: CheckOpenLiveRoomEntity) {
        // Closes any waiting session in the floating video service before leaving for the live
        // screens.
        FloatVideoService.instance?.onEventClose(EventSitWaitingClose())
        // The stored value is keyed by the current user's id, so each account on the device has
        // its own entry.
        SPUtils.put(
            context,
            "sp_open_live_type" + User.get()
                .me.userId,
            0
        )
        // A server flag of 1 sends the user to face verification from the top activity; any other
        // value opens the host screen directly.
        if (data.isNeedFaceCheck == 1) {
            ARouter.getInstance().build("/oversea/face_verification").withString("rnPage", "liveRoom")
                .navigation(ActivityUtils.getTopActivity())
        } else {
            ARouter.getInstance().build("/oversea/live_host").withInt("type", 2).navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume")

        val dataSize = adapter?.data?.size ?: 0
        // Reloads page 1 on return only when the list is empty and a country is already chosen,
        // and sets waitingForData so country changes wait for this load.
        if (dataSize == 0 && countryNo != 0) {
            LogUtils.d("onResume dataSize == 0")
            val vm = getViewModel()
            vm.page = 1
            vm.loadLiveList(1, countryNo, null)
            waitingForData = true
        }
    }

}
