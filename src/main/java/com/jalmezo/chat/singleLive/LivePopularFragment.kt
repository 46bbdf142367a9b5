/*
 * Shows live rooms in a two-column grid, loading pages through LiveListVM for the selected country
 * number, with pull-to-refresh and load-more. onCountrySelect, onResume, onRefresh and onLoadMore
 * all call requestLiveList. They share countryNo, the connected flag and the view model's page.
 * When scrolling comes to rest, one fully visible entry is picked at random and flagged with
 * startPlayStream, and onFragmentPause clears that flag. A separate button checks the open-room
 * permissions, asks the server whether a room can be opened, then routes either to face
 * verification or to the host screen.
 */
package com.jalmezo.chat.singleLive

import com.rxjava.rxlife.RxLife

import io.reactivex.disposables.Disposable

import com.alibaba.android.arouter.launcher.ARouter
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TouchUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveSingleListBinding
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.singleLive.vm.LiveListVM
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.videochat.FloatVideoService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.util.Random

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import rxhttp.wrapper.param.RxHttp

import toast.ToastHelper

import permission.OpenLiveRoomPermissions
import permissions.dispatcher.PermissionUtils

import com.jalmezo.commonmodule.manager.ConfigManager
import country.CountrySelectListener
import scroll.ScrollTopListener
import itemclick.ItemClickListener

/**
 * @Desc 热门
 */
class LivePopularFragment : LiveViewPagerMainBaseFragment(),
    OnRefreshListener,
    OnLoadMoreListener,
    CountrySelectListener,
    View.OnClickListener,
    ScrollTopListener,
    ItemClickListener {
    private lateinit var binding: FragmentLiveSingleListBinding
    private var viewModel: LiveListVM? = null
    private var adapter: BaseMultiItemAdapter<LiveListEntity>? = null
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Set to true only by onResume after it issues its own first-page request; onCountrySelect
     * reads it to skip a second load for an unchanged country.
     */
    private var connected = false
    private var refreshDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null

    /**
     * A value of 0 means no country has been chosen yet, and onResume will not load while it stays
     * 0.
     */
    @Volatile
    private var countryNo = 0

    fun getChannelName() = "popular"

    override fun onCountrySelect(entity: CountryInfoEntity) {
        // Read before countryNo is overwritten below, so it tells whether a country had already
        // been set before this call.
        val selected = countryNo != 0
        val changed = countryNo != entity.countryNo
        countryNo = entity.countryNo
        LogUtils.d("CountrySelectVM onCountrySelect countryNo= $countryNo")
        // Once onResume has issued its own request, connected stays true and only a change to a
        // different country loads here.
        if (!connected || changed) {
            // A first selection (previous value 0) requests page 1 directly; a later change goes
            // through autoRefresh so the refresh layout shows its header and calls onRefresh.
            if (selected) {
                binding.refreshLayout.autoRefresh()
            } else {
                viewModel?.let {
                    it.page = 1
                    it.requestLiveList(1, countryNo, null)
                }
            }
        }
    }

    /**
     * Invoked by the refresh layout, including the autoRefresh calls from refreshData and
     * onCountrySelect; it always restarts from page 1 for the current country.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val vm = getViewModel()
        LogUtils.d("refresh")
        vm.page = 1
        vm.requestLiveList(1, countryNo, null)
    }

    override fun refreshData() {
        binding.refreshLayout.autoRefresh()
    }

    override fun scrollToTop() {
        try {
            binding.recyclerView.smoothScrollToPosition(ZERO_INDEX)
        } catch (e: Exception) {
        }
    }

    /**
     * Source of the index picked by autoPlayRandomVisibleItem.
     */
    private val random = Random()

    /**
     * Recomputed on every item click that is not a rank entry: true only for a recommended room
     * clicked at one of the configured recommendedPositions.
     */
    private var recommendedSelected = false

    /**
     * Position strings split from the config value m2170 in onCreateView; the default "1" gives
     * ["1"].
     */
    private var recommendedPositions = listOf<String>()

    /**
     * Adapter position and visible pixel height of one on-screen child, used to choose the item
     * that plays.
     */
    class ViewBean {
        var position: Int = 0
        var height = 0
    }

    /**
     * Runs when scrolling goes idle. It measures the visible height of each visible child,
     * skipping RelativeLayout children, and keeps up to the first four whose height equals the
     * tallest. It picks one of those at random, clears startPlayStream on every entry, sets it on
     * the chosen one and rebinds. If no child qualifies, random.nextInt(0) throws
     * IllegalArgumentException, which the scroll listener catches and logs.
     */
    fun autoPlayRandomVisibleItem() {
        LogUtils.d("ListItemVideoLayout getRefreshItemIndex start")
        val dataList = adapter?.data
        if (dataList != null && dataList.size > 0) {
            val firstVisibleItem: Int
            val lastVisibleItem: Int
            val size = dataList.size
            val layoutManager =
                binding.recyclerView.layoutManager as GridLayoutManager
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            var fullItemHeight = 0
            val viewBeans = ArrayList<ViewBean>()

            //前面的代码  检测可见的item数量
            if (firstVisibleItem < 0) {
                LogUtils.d("ListItemVideoLayout getRefreshItemIndex firstVisibleItem < 0 ")
                return
            }
            for (index in firstVisibleItem..lastVisibleItem) {
                // Children are indexed relative to the first visible position, e.g.
                // firstVisibleItem 3 and index 5 read child 2.
                val view = layoutManager.getChildAt(index - firstVisibleItem)
                if (view == null || view is RelativeLayout) {
                    continue
                }
                // Stops at the first position past the end of the data, since later positions
                // cannot map to entries either.
                if (index >= size || index < 0) {
                    break
                }
                val newRect = Rect()
                view.getLocalVisibleRect(newRect)
                val height =
                    newRect.bottom - newRect.top
                // Uses >= so that equal heights all count as fully shown in the filter below.
                if (height >= fullItemHeight) {
                    fullItemHeight = height
                }
                val viewBean =
                    ViewBean()
                viewBean.position = index
                viewBean.height = height
                viewBeans.add(viewBean)
            }

            LogUtils.d(
                "getRefreshItemIndex fullItemHeight = $fullItemHeight,  and before viewBeans.size = ${viewBeans.size}"
            )
            val afterViewBeans = ArrayList<ViewBean>()
            for (viewBean in viewBeans) {
                // Example: heights 400, 400, 250, 400, 400, 400 with a tallest of 400 keep the
                // first, second, fourth and fifth; the sixth is dropped by the limit of four.
                if (afterViewBeans.size < 4 && viewBean.height >= fullItemHeight) {
                    afterViewBeans.add(viewBean)
                }
            }
            viewBeans.clear()
            viewBeans.addAll(afterViewBeans)

            //随机一个item
            val randomInt =
                random.nextInt(viewBeans.size)
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex viewBeansrandomInt = $randomInt, and viewBeans.size = ${viewBeans.size}")

            var randomPosition = viewBeans[randomInt].position

            //修改所有item的播放状态
            for (index in 0 until size) {
                val bean = adapter?.data?.get(index)
                bean?.startPlayStream = false
            }

            //数所有位置的时候 减去不是直播间的部分
            var dataPosition = if (randomPosition >= 4) randomPosition - 1 else randomPosition
            val bean = dataList[dataPosition]
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex ${bean.roomName} start play , randomPosition = $randomPosition, dataPosition = $dataPosition")
            bean.startPlayStream = true

            // Rebinds every row so each one sees its new startPlayStream value.
            adapter?.notifyDataSetChanged()
        } else {
            LogUtils.d("ListItemVideoLayout getRefreshItemIndex dataList.size == 0 ")
        }
    }

    private var fadeInAnimator: ObjectAnimator? = null
    private var scaleAnimator: ObjectAnimator? = null
    /**
     * Created lazily, scoped to this fragment, so every caller here shares one instance and one
     * page counter.
     */
    fun getViewModel(): LiveListVM {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this)[LiveListVM::class.java]
        }
        return viewModel!!
    }

    /**
     * Asks the server whether a room of type 2 can be opened. The subscription is bound to this
     * fragment's lifecycle through RxLife, and errors are only logged.
     */
    private fun checkOpenLiveRoom() {
        RxHttp.postEncryptJson("/live/checkOpenLiveRoom")
            .add("roomType", 2)
            .asResponse(CheckOpenLiveRoomEntity::class.java)
            .observeOn(eb.a_2.a())
            .`as`(RxLife.`as`(this))
            .subscribe({ response -> openLiveRoom(response) }, { e -> LogUtils.e(e) })
    }

    override fun initData() {
        getViewModel().liveListData.observe(viewLifecycleOwner,
            Observer {

            })

        getViewModel().enterRoomData.observe(viewLifecycleOwner,
            Observer {

            })
    }

    /**
     * Before routing, it sends a close event to the floating video service, if one exists, and
     * stores 0 under a key built from the current user's id. A value of 1 in isNeedFaceCheck sends
     * the user to face verification from the top activity; any other value opens the host screen
     * with type 2, matching the roomType sent in checkOpenLiveRoom.
     */
    private fun openLiveRoom(data: CheckOpenLiveRoomEntity) {
        FloatVideoService.instance?.onEventClose(EventSitWaitingClose())
        SPUtils.put(
            context,
            "sp_open_live_type${User.get().me.userId}",
            0
        )

        if (data.isNeedFaceCheck == 1) {
            ARouter.getInstance()
                .build("/oversea/face_verification")
                .withString("rnPage", "liveRoom")
                .navigation(ActivityUtils.getTopActivity())
        } else {
            ARouter
                .getInstance()
                .build("/oversea/live_host")
                .withInt("type", 2)
                .navigation()
        }
    }

    /**
     * Only the view with id btn is handled here. Request code 6 must match the check in
     * onRequestPermissionsResult.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btn) {
            val permissions = OpenLiveRoomPermissions.PERMISSIONS
            if (PermissionUtils.hasSelfPermissions(requireActivity(), *permissions)) {
                checkOpenLiveRoom()
            } else {
                //弹出权限申请对话框
                requestPermissions(permissions, 6)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_live_single_list,
            container,
            false
        )
        binding.setClickListener(this)


        // The value is split on commas, e.g. "1,3" gives ["1","3"], and the entries are compared
        // as strings in onItemClick.
        val m2170 = ConfigManager.getInstance().getConfig("m2170", "1")
        recommendedPositions = m2170.split(",")

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        val customGridLayoutManager =
            CustomGridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)

        // Gives full-width rows in the two-column grid. When the first entry is a rank entry,
        // positions 0 and 5 span both columns; otherwise only position 4 does. So without a rank
        // entry, positions 0 to 3 form two pairs, 4 fills a row, and pairs resume from 5.
        customGridLayoutManager
            .setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val isRecommendRank = adapter?.data?.get(0)?.isRecommendRank ?: 0
                    return if (isRecommendRank == 1) {
                        //活动推荐位1、6，位置位2+2
                        if (position == 0 || position == 5) {
                            2
                        } else {
                            1
                        }
                    } else {
                        //位置5
                        if (position == 4) {
                            2
                        } else {
                            1
                        }
                    }
                }
            })
        layoutManager = customGridLayoutManager

        // Without an item animator, the full rebinds done by autoPlayRandomVisibleItem and
        // onFragmentPause apply without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addOnScrollListener(scrollListener)

        // Every callback returns false, so the listener never consumes touches and the
        // RecyclerView still scrolls normally.
        TouchUtils.setOnTouchListener(binding.recyclerView, object : TouchUtils.OnTouchUtilsListener() {
            override fun onDown(view: View, x: Int, y: Int, event: MotionEvent): Boolean {
                return false
            }

            override fun onMove(
                view: View,
                direction: Int,
                x: Int,
                y: Int,
                dx: Int,
                dy: Int,
                totalX: Int,
                totalY: Int,
                event: MotionEvent
            ): Boolean {
                return false
            }

            override fun onStop(
                view: View,
                direction: Int,
                x: Int,
                y: Int,
                totalX: Int,
                totalY: Int,
                vx: Int,
                vy: Int,
                event: MotionEvent
            ): Boolean {
                return false
            }
        })
        return binding.root
    }

    /**
     * Only the idle state triggers auto-play. Any exception from picking, including the case with
     * no qualifying child, is caught and logged so scrolling is not interrupted.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LogUtils.d("onScrollStateChanged getRefreshItemIndex")
                try {
                    autoPlayRandomVisibleItem()
                } catch (e: Exception) {
                    LogUtils.d("getRefreshItemIndex e= $e")
                }
            }
        }
    }

    /**
     * Clears every play flag and rebinds only if at least one entry was flagged, which skips a
     * full rebind when nothing was playing.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        LogUtils.d("onFragmentPause ")
        val now = System.currentTimeMillis()
        var needNotify = false
        adapter?.data?.forEach {
            if (it.startPlayStream) {
                it.startPlayStream = false
                needNotify = true
                LogUtils.d("onFragmentPause name = ${it.roomName}")
            }
        }

        if (needNotify) {
            LogUtils.d("onFragmentPause notifyDataSetChanged")
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rank entries ignore clicks. When the list starts with a rank entry, the position is reduced
     * by one before the lookup, e.g. with ["1","3"] a click at position 4 checks "3" and sets
     * recommendedSelected to true.
     */
    override fun onItemClick(
        parent: ViewGroup,
        view: View,
        o: Any,
        position: Int,
    ) {
        val liveListEntity = o as LiveListEntity

        if (liveListEntity.isRecommendRank == 1) {
            //排名列表，跳过点击
        } else {
            recommendedSelected =
                if (liveListEntity.isRecommend() == 1 && recommendedPositions.isNotEmpty()) {
                    if (adapter?.data?.get(0)?.isRecommendRank == 1) {
                        recommendedPositions.contains("${position - 1}")
                    } else {
                        recommendedPositions.contains("$position")
                    }
                } else {
                    false
                }
            getViewModel().enterLiveRoom(liveListEntity)
        }
    }

    /**
     * Passes the view model's current page unchanged; only onRefresh, onResume and onCountrySelect
     * reset it to 1 here.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val vm = getViewModel()
        vm.requestLiveList(vm.page, countryNo, null)
    }

    /**
     * Handles the result of the request made in onClick. If permission is denied and no rationale
     * may be shown, the user blocked the prompt, so a toast is the only feedback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 6) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkOpenLiveRoom()
            } else {
                val permissions = OpenLiveRoomPermissions.PERMISSIONS
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
                    //用户彻底拒绝了/或者关闭了权限申请弹窗
                    ToastHelper.show(mActivity, resources.getString(com.jalmezo.nim.R.string.label_no_permission))
                }
            }
        }

    }

    /**
     * Loads page 1 only when the list is empty and a country is set. For example, after
     * onCountrySelect stored 86 first, this loads once and sets connected, so a repeat selection
     * of 86 will not load again.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume")

        val dataSize = adapter?.data?.size ?: 0
        if (dataSize == 0) {
            if (countryNo == 0) {

            } else {
                LogUtils.d("onResume dataSize == 0")
                val vm = getViewModel()
                vm.page = 1
                vm.requestLiveList(1, countryNo, null)
                connected = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Target position for scrollToTop.
         */
        const val ZERO_INDEX = 0
    }
}
