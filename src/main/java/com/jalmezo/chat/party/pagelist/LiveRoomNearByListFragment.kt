/*
 * Shows nearby party rooms in a two-column grid, gated on the device location service and location
 * permission, and reports room exposures and clicks to the tracker. Loading starts in lazyInit,
 * and only while the parent PartyTabFragment has the nearby tab selected; the view model's refresh
 * or loadMore feeds the rooms LiveData, whose observer builds or updates the adapter, then
 * rechecks location state and asks for a GPS fix. Taps on a cover go through the view model's
 * joinLiveRoom, and the joinResult observer routes to an audience screen. Dislikes and report
 * events remove entries from the same adapter list that exposure tracking and navigation read.
 */
package com.jalmezo.chat.party.pagelist

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveRoomNearbyListBinding
import com.jalmezo.chat.live.adapter.LiveRoomListAdapter1
import com.jalmezo.chat.party.vm.LiveRoomNearbyListVM
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.chat.singleLive.LiveViewPagerMainBaseFragment
import com.jalmezo.chat.utils.RoomListUtils
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.extention.doExposure
import com.jalmezo.commonmodule.util.location.GetLocationManager2
import com.jalmezo.commonmodule.util.location.LocationUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.HomeLiveExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import router.RouterHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import paging.ListPageable
import java.util.ArrayList

open class LiveRoomNearByListFragment :
    LiveViewPagerMainBaseFragment(),
    OnRefreshListener,
    OnLoadMoreListener,
    ListPageable,
    OnItemChildClickListener<LiveListEntity?> {

    /**
     * Null until onCreateView inflates the layout, so every view access goes through a safe call.
     */
    private var binding: FragmentLiveRoomNearbyListBinding? = null
    private var viewModel: LiveRoomNearbyListVM? = null
    /**
     * Built on the first rooms emission for each view and reused afterwards; exposure tracking,
     * span sizing, navigation and item removal all read its data list.
     */
    private var adapter: BaseMultiItemAdapter<LiveListEntity>? = null
    /**
     * Main-thread handler used only for the delayed exposure pass; onDestroyView clears it so no
     * queued pass outlives the view.
     */
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }
    private var isFirstLoad = true

    /**
     * 主动曝光当前可见的 item，并刷新位置状态。
     */
    private fun exposeVisibleItems() {
        // Reports items that are already on screen when the fragment becomes visible, using the
        // same two-thirds visibility threshold as the scroll listener, since no scroll event would
        // otherwise fire for them.
        binding?.recyclerView?.doExposure(2f / 3f) { _, position, isShow ->
            if (isShow) {
                adapter?.data?.getOrNull(position)?.let { trackRoomItem(true, it) }
            }
        }
        refreshLocationState()
    }

    /**
     * 设置实时滚动曝光监听，满足 2/3 可见比例阈值后埋点。
     */
    private fun initExposureListener() {
        // Scroll-driven exposure: an item counts once at least two thirds of it is visible. Only
        // items coming into view are tracked, and the position is looked up with getOrNull so a
        // stale index is ignored.
        binding?.recyclerView?.addOnItemVisibilityChangeListener(2f / 3f) { _, position, isShow ->
            // 只在父 tab 选中时响应
            if (!isParentTabSelected()) return@addOnItemVisibilityChangeListener
            if (isShow) {
                adapter?.data?.getOrNull(position)?.let { trackRoomItem(true, it) }
            }
        }
    }

    /**
     * 判断当前附近列表 tab 是否在父 viewpager 中被选中。
     */
    private fun isParentTabSelected(): Boolean {
        val parent = parentFragment
        // The `is` check is false for null, so this is false whenever the fragment is not hosted
        // by a PartyTabFragment.
        return parent != null && parent is PartyTabFragment && parent.isNearbyTabSelected()
    }

    companion object {
        fun newInstance(): LiveRoomNearByListFragment = LiveRoomNearByListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created here so initView and initData can use it; initViewModel
        // returns this same instance instead of making a second one.
        viewModel = ViewModelProvider(this).get(LiveRoomNearbyListVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_live_room_nearby_list, container, false
        )
        initView()
        return binding?.root
    }

    private fun initView() {
        initViewModel()
        binding?.refreshLayout?.setOnRefreshListener(this)
        binding?.refreshLayout?.setOnLoadMoreListener(this)
        binding?.refreshLayout?.setEnableLoadMore(true)
        binding?.recyclerView?.addItemDecoration(
            GridSpacingItemDecoration(2, SizeUtils.dp2px(6f), false)
        )
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
        }
        binding?.requestAccess?.setOnClickListener(OnMultiClickListener {
            checkLocationAndPermission()
        })
        binding?.openLocation?.setOnClickListener(OnMultiClickListener {
            checkLocationAndPermission()
        })
        binding?.loadingView?.setRefreshListener {
            resetRefresh()
        }
        // The scroll exposure listener is attached once per view, before any data arrives.
        initExposureListener()
    }

    override fun initData() {
        // Each emission first stops both the refresh and the load-more indicators, so whichever
        // request produced the list, its spinner ends.
        viewModel?.rooms?.observe(viewLifecycleOwner) {
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            // The adapter and layout manager are built on the first emission for each view; later
            // emissions only replace the data. A null list starts the adapter empty.
            if (adapter == null || binding?.recyclerView?.adapter == null) {
                adapter = LiveRoomListAdapter1(Utils.getApp(), it ?: arrayListOf())?.apply {
                    setOnItemChildClick(this@LiveRoomNearByListFragment)
                }
                (adapter as LiveRoomListAdapter1).setBottomTagHidden(true)
                binding?.recyclerView?.adapter = adapter
                if (isFirstLoad) {
                    isFirstLoad = false
                }
                val gridLayoutManager = CustomGridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
                // Rows normally hold two cells, and some positions take the full width. When the
                // first item is a recommend-rank entry, positions 0 and 5 span both columns;
                // otherwise only position 4 does. Example without a rank head: rows are 0,1 | 2,3
                // | 4 | 5,6 | and so on.
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // This is read on every layout pass, so the span pattern changes as soon
                        // as replaced data starts or stops with a rank entry.
                        val isRecommendRank = adapter?.data?.getOrNull(0)?.isRecommendRank
                        return if (isRecommendRank==1) {
                            return if (position == 0 || position == 5) {
                                2
                            } else {
                                1
                            }
                        } else {
                            return if (position == 4) {
                                2
                            } else {
                                1
                            }
                        }
                    }
                }
                binding?.recyclerView?.layoutManager = gridLayoutManager
                // The banner is loaded once the adapter exists; on later emissions it is reloaded
                // only for page 1, so a refresh fetches new banners and load-more does not.
                viewModel?.loadBanner(adapter as LiveRoomListAdapter1)
            } else {
                // 第一页数据时重新加载 banner
                if (viewModel?.pageNo == 1) {
                    viewModel?.loadBanner(adapter as LiveRoomListAdapter1)
                }
                adapter?.replaceData(it)
                // Exposure runs only after an earlier load has finished, and it waits 300 ms so
                // the RecyclerView has laid out the new data before visible items are measured.
                // The isAdded check skips the pass if the fragment was detached in the meantime.
                if (isLoaded) {
                    uiHandler.postDelayed({
                        if (isAdded) {
                            exposeVisibleItems()
                        }
                    }, 300L)
                }
            }
            isLoaded = true
            // 刷新位置权限状态，并请求定位
            updateLocationState()
            requestGpsLocation()
        }
        // 使用公共的房间加入VM
        (viewModel as? JoinLiveRoomVM)?.joinResult?.observe(viewLifecycleOwner) { joinResponse ->
            if (joinResponse.joinSuccess) {
                // For room type 1, the audience screen gets the joined room plus every other
                // type-1 room in the list except recommend-rank entries, serialized as JSON, along
                // with the current page number so it can page onward. Other room types open a
                // different route that carries only the joined entity.
                if (joinResponse.roomType == 1) {
                    val list = ArrayList<LiveListEntity>()
                    for (item in adapter?.data!!) {
                        if (item.roomType == 1 && item.isRecommendRank != 1) {
                            list.add(item)
                        }
                    }
                    RouterHelper.getInstance().build("/oversea/liveroom_audience")
                        .withSerializable("data", joinResponse.liveListEntity)
                        .withString("json", GsonUtils.toJson(RoomListUtils.buildRoomList(joinResponse.liveListEntity, list)))
                        .withInt("pageNo", viewModel?.pageNo ?: 1)
                        .withBoolean("isNearbyFragment", true)
                        .withBoolean("hasJoined", true)
                        .navigation()
                } else {
                    RouterHelper.getInstance().build("/oversea/live_audience")
                        .withSerializable("data", joinResponse.liveListEntity)
                        .navigation()
                }
            }
        }
    }

    /**
     * Called lazily by the base class. The tab check keeps hidden sibling tabs from firing
     * requests.
     */
    override fun lazyInit() {
        super.lazyInit()
        // 仅当父 tab 选中时才触发请求和 loading
        if (!isParentTabSelected()) return
        binding?.loadingView?.showLoading()
        // A fetch happens only when there is no list yet or it is empty, so coming back to the tab
        // keeps the rooms that are already loaded.
        if (adapter == null || adapter?.data?.size == 0) {
            loadRoomList(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadRoomList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadRoomList(false)
    }

    override fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    /**
     * Lets subclasses supply the view model; it reuses the instance from onCreate when one exists.
     */
    open fun initViewModel(): LiveRoomNearbyListVM {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(LiveRoomNearbyListVM::class.java)
        }
        return viewModel as LiveRoomNearbyListVM
    }

    private fun loadRoomList(isRefresh: Boolean) {
        // A refresh resets paging in the view model, while loadMore asks for the next page; both
        // results arrive through the rooms observer.
        if (isRefresh) viewModel?.refresh()
        else viewModel?.loadMore()
    }

    override fun resetRefresh() {
        // autoRefresh shows the pull-to-refresh animation and calls onRefresh, which starts a
        // first-page load.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun regEvent(): Boolean = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // fragment 重新可见时主动触发一次曝光
        if (!hidden && isParentTabSelected()) {
            exposeVisibleItems()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isParentTabSelected()) {
            exposeVisibleItems()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 更新空状态显示与隐藏
     * 逻辑：
     * 1. 如果 adapter 为空或列表没有数据，则显示 addressPermissions，设置 content 为 GONE，隐藏 openLocation
     * 2. 否则设置 addressPermissions 为 GONE，content 为 VISIBLE，显示 openLocation
     */
    private fun updateEmptyState() {
        // A null adapter counts as no data, and so does an adapter whose data list is empty.
        val hasData = adapter != null && adapter?.data?.size != 0
        
        if (!hasData) {
            // 没有数据：显示 addressPermissions，隐藏 content
            if (binding?.addressPermissions?.visibility != View.VISIBLE) {
                binding?.addressPermissions?.visibility = View.VISIBLE
            }
            if (binding?.content?.visibility == View.VISIBLE) {
                binding?.content?.visibility = View.GONE
            }
            
            // 处理 openLocation
            if (binding?.openLocation?.visibility == View.VISIBLE) {
                binding?.openLocation?.visibility = View.GONE
            }
        } else {
            // 有数据：隐藏 addressPermissions，显示 content
            if (binding?.addressPermissions?.visibility == View.VISIBLE) {
                binding?.addressPermissions?.visibility = View.GONE
            }
            if (binding?.content?.visibility != View.VISIBLE) {
                binding?.content?.visibility = View.VISIBLE
            }
            
            // 处理 openLocation
            if (binding?.openLocation?.visibility != View.VISIBLE) {
                binding?.openLocation?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新位置权限状态UI
     * 逻辑：
     * 1. 如果位置服务已开启且已获取位置权限，则设置 addressPermissions 为 GONE，content 为 VISIBLE
     * 2. 否则设置 addressPermissions 为 VISIBLE，content 为 GONE
     */
    private fun updateLocationState() {
        // Without an attached activity neither the location service nor the permissions can be
        // checked, so the UI is left as it is.
        val activity = activity ?: return
        
        // 检查位置服务是否开启
        val systemService = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationEnabled = LocationManagerCompat.isLocationEnabled(systemService)
        
        // 检查系统权限
        val hasFineLocationPermission = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        
        // Fine or coarse location is enough; coarse alone still counts as permission.
        val hasPermission = hasFineLocationPermission || hasCoarseLocationPermission

        // The room content is shown only when the location service is on and at least one location
        // permission is granted; otherwise the permission prompt replaces it.
        if (locationEnabled && hasPermission) {
            // 位置服务已开启且已获取位置权限
            if (binding?.addressPermissions?.visibility == View.VISIBLE) {
                binding?.addressPermissions?.visibility = View.GONE
            }
            if (binding?.content?.visibility != View.VISIBLE) {
                binding?.content?.visibility = View.VISIBLE
            }
            if (binding?.openLocation?.visibility == View.VISIBLE) {
                binding?.openLocation?.visibility = View.GONE
            }

            // 列表为空时显示空视图
            if (adapter?.data?.size == 0) {
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.showEmptyView()
            }else{
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.hideEmptyView()
            }
            LocationUtils.getInstance().checkGetLocationFailed()
        } else {
            // If the open-location prompt was visible, any loading or empty overlay is cleared
            // before the permission prompt takes over.
            if (binding?.openLocation?.visibility == View.VISIBLE){
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.hideEmptyView()
            }
            // 显示 addressPermissions，隐藏 content
            if (!binding?.addressPermissions?.let { it.visibility == View.VISIBLE }!!) {
                binding?.addressPermissions?.visibility = View.VISIBLE
            }
            if (binding?.content?.visibility == View.VISIBLE) {
                binding?.content?.visibility = View.GONE
            }
            if (binding?.openLocation?.visibility == View.VISIBLE) {
                binding?.openLocation?.visibility = View.GONE
            }
        }

    }

    private fun trackRoomItem(isExposure: Boolean, data: LiveListEntity?) {
        // Only plain room cells are tracked; recommend-rank entries, second-echelon entries, cells
        // carrying recommended rooms and banner cells are skipped.
        if (data != null && data.isRecommendRank != 1 && data.isSecondEchelon!=1 && data.recommendRoomList.size == 0
            && data.bannerList.size == 0
        ) {
            // Builds a comma-separated list of the room's user ids, e.g. ids 7 and 9 give "7,9"; a
            // room with no user list gives an empty string.
            var userListString = ""
            if ((data.userInfoList?.size ?: 0) > 0){
                for (bean in data.userInfoList!!){
                    if (TextUtils.isEmpty(userListString)){
                        userListString = bean.userid.toString()
                    }else{
                        userListString = "$userListString,${bean.userid}"
                    }
                }
            }
            trackRoomClick(isExposure, data,userListString)
        }
    }

    /**
     * Exposure events also carry the request and experiment ids from the list response. Click
     * events carry a button type instead, which defaults to the cover-click type.
     */
    private fun trackRoomClick(isExposure: Boolean, data: LiveListEntity,userListString:String, button:String = TrackButtonType.CLICK_COVER.type) {
        val trackExtra = HomeLiveExtra()
        trackExtra.touserid = "${data.ownerId}"
        trackExtra.bizCode = data.bizCode ?: ""
        trackExtra.userListString = userListString
        if (isExposure) {
            trackExtra.request_id = data.request_id
            trackExtra.expId = data.expId
            ChametTracker.trackHomeLiveExposure(
                TrackScene.PARTY_NEARBY.sceneId,
                trackExtra
            )
        } else {
            trackExtra.button = button
            ChametTracker.trackHomeLiveClick(
                TrackScene.PARTY_NEARBY.sceneId,
                trackExtra
            )
        }
    }

    override fun onItemChildClick(view: View?, position: Int, data: LiveListEntity?) {
        // The line view sends a dislike and removes the room once the result comes back. A cover
        // tap joins the room and records a click with an empty user list.
        if (view?.id==R.id.line){
            HttpCommonWrapper.dislike(data, 2){
                onDislikeResult(data,it)
            }
        }else if (view?.id==R.id.cv_head && data!=null){
            (viewModel as? JoinLiveRoomVM)?.joinLiveRoom(data)
            trackRoomClick(false, data,"")
        }
    }

    /**
     * Looks for the first adapter entry whose owner id matches the disliked room and removes the
     * passed entity. Once the list is empty, it triggers a refresh so the grid does not stay
     * blank. A null data gives a null owner id, which matches only entries that have a null owner
     * id.
     */
    private fun onDislikeResult(data: LiveListEntity?, isCancel: Boolean?) {
        var i = 0
        val size = adapter?.data?.size ?: 0
        while (i < size){
            val ownerId = data?.ownerId
            val dataOwnerId = (adapter?.data?.get(i) as LiveListEntity?)?.ownerId
            if (ownerId == dataOwnerId ){
                adapter?.remove(data)
                if(adapter?.data?.size==0){
                    binding?.refreshLayout?.autoRefresh()
                }
                break
            }
            i++
        }
    }

    /**
     * EventBus subscriber on the main thread: after a report, the first room owned by the reported
     * user is removed. The return leaves the whole function from inside the inline forEach, so
     * only one entry is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BaseReportEntity) {
        (0 until (adapter?.data?.size?:0)).forEach { index ->
            if (entity.toUserId == (adapter?.data?.get(index) as LiveListEntity?)?.ownerId) {
                adapter?.removeAt(index)
                return
            }
        }
    }

    /**
     * 检查位置服务与位置权限，位置服务未开启时跳转系统设置
     */
    private fun checkLocationAndPermission() {
        // Runs in two steps. If the location service is off, the system settings screen opens and
        // the method stops, so the permission request happens on a later tap.
        val activity = activity ?: return
        
        // 1. 检查位置服务是否开启
        if (!LocationManagerCompat.isLocationEnabled(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)) {
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11
            )
            return
        }
        
        // 2. 检查权限并申请
        CMPermissionUtils.requestLocationPermissions(requireActivity(), object : PermissionCallback {
            // Once permission is granted, the prompt is hidden and a first-page load starts.
            override fun onGranted() {
                showAddressPermissionDenied()
            }

            // Returning true tells the permission helper that this callback has shown its own
            // settings dialog.
            override fun onNeverAskAgain(permissions: List<String>): Boolean {
                // 显示授权对话框
                CMPermissionUtils.showAuthLocationDialog(requireActivity())
                return true
            }

            override fun onDenied(permissions: List<String>) {
                // A denial re-evaluates the prompt from the current list: an empty list shows the
                // permission prompt again, and a non-empty one keeps the content.
                updateEmptyState()
            }
        })
    }

    /**
     * 隐藏权限提示，显示内容并刷新列表
     */
    private fun showAddressPermissionDenied() {
        // The prompt is hidden right away, without waiting for the list to reload.
        if (binding?.addressPermissions?.visibility == View.VISIBLE) {
            binding?.addressPermissions?.visibility = View.GONE
        }
        if (binding?.content?.visibility != View.VISIBLE) {
            binding?.content?.visibility = View.VISIBLE
        }
        if (binding?.openLocation?.visibility == View.VISIBLE) {
            binding?.openLocation?.visibility = View.GONE
        }
        
        loadRoomList(true)
    }

    /**
     * Public entry point that rechecks location state and then asks for a GPS fix;
     * exposeVisibleItems calls it each time the fragment becomes visible.
     */
    fun refreshLocationState() {
        updateLocationState()
        requestGpsLocation()
    }

    private fun requestGpsLocation() {
        // A new GetLocationManager2 is built from mContext on every call, and one is made after
        // every list update.
        GetLocationManager2(mContext).getLocation(2)
    }
}
