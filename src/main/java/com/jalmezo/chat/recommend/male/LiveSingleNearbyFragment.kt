/*
 * Shows a paged list of nearby live rooms that only appears once location services are on and
 * location permission is granted. initView binds the layout and wires refresh, load-more, item
 * taps, the permission button and the retry view. loadData asks NearbyViewModel for a page, and
 * handleLoadResult merges it into the adapter; finishRefresh then schedules updateListVisibility,
 * which switches between list and empty view and re-checks location through refreshLocationViews.
 * The page counter is shared state across these calls. A tapped room goes to joinLiveRoom, and
 * onJoinSuccess routes to the audience screen with same-type rooms taken from the adapter.
 */
package com.jalmezo.chat.recommend.male

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentSingleLiveNearbyBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.recommend.vm.NearbyViewModel
import com.jalmezo.chat.singleLive.adapter.NewLiveListAdapter
import com.jalmezo.chat.utils.RoomListUtils
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StatusBarUtil
import com.jalmezo.commonmodule.util.location.GetLocationManager2
import com.jalmezo.commonmodule.util.location.LocationUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.scwang.smartrefresh.layout.api.RefreshLayout
import density.DensityConverter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.GuestTrackIdentity

class LiveSingleNearbyFragment : LiveListBaseFragment() {
    private var binding: FragmentSingleLiveNearbyBinding? = null
    private var nearbyViewModel: NearbyViewModel? = null

    /**
     * One-based page index: a refresh sets it to 1, and a load-more increments it before the
     * request. An empty load-more result rolls it back, so if page 3 comes back empty, page
     * returns to 2 and the next load-more asks for 3 again.
     */
    private var page = 1

    /**
     * Created lazily by startLocation or onPermissionGranted; stopped and cleared in
     * onDestroyView.
     */
    private var locationHelper: GetLocationManager2? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_single_live_nearby
    }

    override fun initView(rootView: View) {
        // The non-null assertion makes a root view without this binding fail here rather than at a
        // later use.
        this.binding = DataBindingUtil.bind<FragmentSingleLiveNearbyBinding>(rootView)!!
        // Stays null if the fragment is not yet added; loadData then does nothing until
        // onFragmentResume creates the ViewModel.
        ensureNearbyViewModel()

        binding?.run {
            setRefreshHeaderHeight()
            initLoadingView(refreshLayout, loadingView)
            initRecyclerView(recyclerView)
        }

        // The cast expects every adapter item to be a LiveListEntity, which createAdapter's
        // adapter holds.
        getAdapter()?.setOnItemClickListener { parent, view, data, pos ->
            onNearbyItemClick(
                parent,
                view,
                data as LiveListEntity,
                pos
            )
        }

        binding?.requestAccess?.setOnClickListener(
            OnMultiClickListener { requestLocationPermission() }
        )

        // Retry from the loading view goes through refreshPage, whose auto-refresh ends in
        // onRefresh and a first-page load.
        binding?.loadingView?.setRefreshListener {
            refreshPage()
        }
    }

    // Header height covers the live status bar plus 60dp
    private fun setRefreshHeaderHeight() {
        binding?.let {
            val height = StatusBarUtil.getLiveStatusBarHeight() + ScreenUtils.dp2px(60.0f)
            // The summed pixel height is converted to dp before it is handed to the refresh
            // layout.
            val converted = DensityConverter.pxToDp(Utils.getApp(), height * 1.0f)
            it.refreshLayout.setHeaderHeight(converted * 1.0f)
        }
    }

    private fun onNearbyItemClick(parent: ViewGroup, view: View, data: LiveListEntity, pos: Int) {
        joinLiveRoom(data)
        //直播埋点
        ChametTracker.trackData(
            false,
            pos,
            data,
            TrackScene.LIVE_NEARBY.sceneId
        )
    }

    override fun createAdapter(): NewLiveListAdapter {
        return NewLiveListAdapter(ArrayList(), 1)
    }

    override fun reloadData() {
        // Only this path shows the loading view first; pull-to-refresh relies on the refresh
        // header instead.
        binding?.loadingView?.showLoading()
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun refreshPage() {
        binding?.recyclerView?.scrollToPosition(0)
        binding?.refreshLayout?.autoRefresh()
    }

    private fun loadData(isRefresh:Boolean){
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // postExposure runs only for refreshes, while markLoaded and handleLoadResult run for
        // every response.
        nearbyViewModel?.loadLiveNearbyData(page) { datas ->
            if (isRefresh) {
                postExposure()
            }
            markLoaded()
            handleLoadResult(isRefresh, datas)
        }
    }

    override fun onJoinSuccess(result: JoinLiveRoomEntity) {
        // Missing room data leaves both tracking values as empty strings rather than null.
        GuestTrackIdentity.setRequestId(result.liveListEntity?.request_id ?: "")
        GuestTrackIdentity.bizCode = result.liveListEntity?.bizCode ?: ""
        val cacheList: MutableList<LiveListEntity> = mutableListOf()
        // Collects rooms of the joined room's type, skipping entries with isRecommendRank equal to
        // 1; RoomListUtils builds the list passed to the audience screen from these and the joined
        // room, sent as JSON.
        getAdapter()?.data?.forEach {
            if (it.isRecommendRank != 1 && it.roomType == result.roomType) {
                cacheList.add(it)
            }
        }
        ARouter.getInstance().build("/oversea/live_audience")
            .withSerializable("data", result.liveListEntity)
            .withString(
                "json",
                GsonUtils.toJson(
                    RoomListUtils.buildRoomList(result.liveListEntity, cacheList)
                )
            )
            .withInt("isNearby", 1)
            .withInt("pageSource", 6)
            .withBoolean("isFromLive", true)
            .withInt("source", 2)
            .withBoolean("hasJoined", true)
            .navigation()
    }

    private fun handleLoadResult(isRefresh: Boolean, datas: List<LiveListEntity>) {
        // Non-empty data replaces the list after scrolling to the top on refresh, and appends on
        // load-more.
        if (datas.isNotEmpty()) {
            binding?.loadingView?.hideEmptyView()
            if (isRefresh) {
                binding?.recyclerView?.scrollToPosition(0)
                getAdapter()?.replaceData(datas)
            } else {
                (getAdapter() as NewLiveListAdapter?)?.appendItems(datas)
            }
        } else {
            // An empty page past the first undoes the increment from loadData; an empty first page
            // shows the empty view.
            if (page > 1) {
                page--
            } else {
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.showEmptyView()
            }
            // An empty refresh also clears old rooms so none stay visible from an earlier load.
            if (isRefresh) {
                getAdapter()?.data?.clear()
                getAdapter()?.notifyDataSetChanged()
            }
        }
        // Called on every path so both refresh and load-more indicators stop whatever triggered
        // the load.
        finishRefresh()
    }

    private fun refreshLocationViews() {
        activity?.let { activity ->
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Either fine or coarse permission is enough; coarse alone still counts as
            // permission.
            val hasPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            // Content shows only when location services are on and permission is held; otherwise
            // the permission prompt replaces it.
            if (LocationManagerCompat.isLocationEnabled(locationManager) && hasPermission) {
                binding?.addressPermissions?.run {
                    // Visibility is written only when it differs from the target.
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
                binding?.content?.run {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
                LocationUtils.getInstance().checkGetLocationFailed()
            } else {
                binding?.addressPermissions?.visibility = View.VISIBLE
                binding?.content?.visibility = View.GONE
            }
        }
    }

    private fun requestLocationPermission() {
        activity?.let { activity ->
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With location services off, the system location settings screen opens first;
            // permission is requested only once services are on.
            if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS)
            } else {
                CMPermissionUtils.requestLocationPermissions(requireActivity(), object : PermissionCallback {
                    override fun onGranted() {
                        onPermissionGranted()
                    }

                    override fun onNeverAskAgain(permissions: MutableList<String>): Boolean {
                        onPermissionNeverAsk()
                        return true
                    }

                    override fun onDenied(permissions: MutableList<String>) {
                        showPermissionRequestView()
                    }
                })
            }
        }
    }

    private fun finishRefresh() {
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
        // The list and empty-view decision runs 500 ms after the indicators finish.
        binding?.refreshLayout?.postDelayed({
            updateListVisibility()
        }, 500)
    }

    private fun updateListVisibility() {
        // With no adapter nothing runs here, including the location check below.
        getAdapter()?.let { adapter ->
            if (adapter.data.size > 0) {
                // 恢复列表可见性
                binding?.content?.run {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.hideEmptyView()
            } else {
                binding?.recyclerView?.visibility = View.INVISIBLE
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.showEmptyView()
            }
            // Runs after each list update, so the permission prompt still overrides a filled list
            // when location becomes unavailable.
            refreshLocationViews()
        }
    }

    private fun startLocation() {
        if (locationHelper == null) {
            locationHelper = GetLocationManager2(mContext)
        }
        locationHelper?.getLocation(2)
    }

    fun onPermissionNeverAsk() {
        LogUtils.d("权限被拒绝不在询问")
        // Reached when the user has refused permission for good, so the app settings page is
        // opened instead of asking again.
        CMPermissionUtils.jumpSettingPage(requireActivity())
    }

    fun showPermissionRequestView() {
        // Needs the view binding; the non-null assertions throw if it is gone.
        if (!binding?.addressPermissions?.isVisible!!) {
            binding?.addressPermissions?.visibility = View.VISIBLE
        }
        if (binding?.content?.isVisible!!) {
            binding?.content?.visibility = View.GONE
        }
    }

    /**
     * 权限已授予
     */
    fun onPermissionGranted() {
        // Any exception, including one from the non-null assertions after the view is destroyed,
        // is caught and printed instead of propagating.
        try {
            if (null == locationHelper) {
                locationHelper = GetLocationManager2(mContext)
            }
            locationHelper?.getLocation(2)
            if (binding?.addressPermissions?.isVisible!!) {
                binding?.addressPermissions?.visibility = View.GONE
            }
            if (!binding?.content?.isVisible!!) {
                binding?.content?.visibility = View.VISIBLE
            }
            // Granting permission reloads the first page directly instead of waiting for a
            // refresh.
            loadData(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping and dropping the helper makes the next startLocation build a fresh one for the
        // new view.
        locationHelper?.stopLocationUpdates()
        locationHelper = null
    }


    override fun onFragmentResume() {
        super.onFragmentResume()
        // Retried here because initView may have run before the fragment was added.
        ensureNearbyViewModel()
        // The location checks and location start run only while the parent tab is selected.
        if(isParentTabSelected()){
            refreshLocationViews()
            startLocation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // Events arriving while the parent tab is unselected are dropped before the event code is
        // read.
        if (!isParentTabSelected()) {
            return
        }
        when (event.eventCode) {
            EventConstant.SESSIONKEY_REFRESH -> {
                getAdapter()?.let { currentAdapter ->
                    if (isAdded && isParentTabSelected() && currentVisibleState) {
                        // A session-key refresh loads the first page only if the fragment is
                        // added, visible and its list is empty; a filled list is kept.
                        if (currentAdapter.data.isNullOrEmpty()) {
                            loadData(true)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun isPreloadEnabled(): Boolean = false

    fun ensureNearbyViewModel(): NearbyViewModel? {
        // Created at most once, and only while added, since ViewModelProvider(this) needs an
        // attached fragment.
        if (nearbyViewModel == null && isAdded) {
            nearbyViewModel = ViewModelProvider(this)[NearbyViewModel::class.java]
        }
        return nearbyViewModel
    }

    override fun regEvent(): Boolean {
        return true
    }

    companion object {
        /**
         * Request code used when opening the system location settings screen.
         */
        const val REQUEST_CODE_LOCATION_SETTINGS = 11
        fun newInstance(): LiveSingleNearbyFragment {
            val fragment = LiveSingleNearbyFragment()
            return fragment
        }
    }
}
