/*
 * Shows a paged list of nearby live streams, but only while system location services are on and a
 * location permission is granted. On each resume it switches between a permission prompt and the
 * content area and starts a location request. Tapping the prompt either opens the system location
 * settings or asks for permission, and a grant loads page 1. Pull-to-refresh and load-more go
 * through loadData, which cancels any earlier request and hands the results to onDataLoaded.
 * onDataLoaded replaces or appends adapter data and keeps the page counter; a delayed pass then
 * matches the list, empty view and prompt to the adapter contents.
 */
package com.jalmezo.chat.recommend.female

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentSingleLiveNearbyFemaleBinding
import com.jalmezo.commonmodule.entity.FemaleLiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.location.GetLocationManager2
import com.jalmezo.commonmodule.util.location.LocationUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.Disposable
class LiveNearbyFemaleFragment : LiveListFemaleBaseFragment() {
    companion object {
        fun newInstance(): LiveNearbyFemaleFragment = LiveNearbyFemaleFragment()
    }

    private var locationManager: GetLocationManager2? = null
    private var binding: FragmentSingleLiveNearbyFemaleBinding? = null
    private var disposable: Disposable? = null
    /**
     * Page numbers start at 1. loadData moves the counter before it requests, and onDataLoaded
     * steps it back when a later page comes back empty, so it stays on the last page that returned
     * items.
     */
    private var page = 1

    override fun getLayoutId() = R.layout.fragment_single_live_nearby_female

    override fun regEvent() = true

    override fun initView(rootView: View) {
        // The !! throws if rootView has no data binding. All other access goes through binding?,
        // so view calls made before this point do nothing.
        binding = DataBindingUtil.bind<FragmentSingleLiveNearbyFemaleBinding>(rootView)!!
        binding?.let { viewBinding ->
            initLoadingView(viewBinding.refreshLayout, viewBinding.loadingView)
            initRecyclerView(viewBinding.recyclerView)
            viewBinding.requestAccess.setOnClickListener(OnMultiClickListener { requestLocationPermission() })
        }
    }

    override fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0)
        // Scrolls first so the reloaded first page is shown from its top.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun reload() {
        binding?.loadingView?.showLoading()
        loadData(true)
    }

    override fun createAdapter(): NewFemaleLiveListAdapter {
        return NewFemaleLiveListAdapter(arrayListOf(), 1)
    }

    private fun loadData(refresh: Boolean) {
        // A refresh always asks for page 1. A load-more after page 3 asks for page 4.
        page = if (refresh) 1 else page + 1
        // Disposing the previous request stops its callback, so a slower older response cannot
        // overwrite the result of this one.
        disposable?.dispose()
        disposable = currentViewModel?.getLiveNearbyData(page) { datas ->
            markLoaded()
            onDataLoaded(refresh, datas.toMutableList())
        }
        // The new request is also tracked in currentCompositeDisposable, next to the field that
        // lets the next call cancel it.
        disposable?.let { currentCompositeDisposable?.add(it) }
    }

    private fun requestLocationPermission() {
        activity?.let { activity ->
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isSystemServiceEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
            if (isSystemServiceEnabled == false) {
                // Location services are off: send the user to the system location settings
                val openGPSIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // No result is read here. The views are checked again by
                // updateAddressPermissionView when onFragmentResume runs.
                startActivityForResult(openGPSIntent, 11)
                return
            }
            CMPermissionUtils.requestLocationPermissions(
                requireActivity(),
                object : PermissionCallback {
                    override fun onGranted() {
                        // A grant shows the content and loads page 1 straight away.
                        enableLocationContent()
                    }

                    override fun onDenied(permissions: MutableList<String>) {
                        showPermissionDeniedView()
                    }

                    override fun onNeverAskAgain(permissions: MutableList<String>): Boolean {
                        showPermissionSettingsDialog()
                        return true
                    }
                }
            )
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        updateAddressPermissionView()
        // Runs on every resume, whether or not permission is held. It reuses one
        // GetLocationManager2 instance.
        startLocation()
    }

    private fun startLocation() {
        if (locationManager == null)
            // Created lazily and kept until onDestroyView clears it, so a recreated view gets a
            // new instance.
            locationManager = GetLocationManager2(mContext);

        locationManager?.apply {
            getLocation(2)
        }
    }

    private fun updateAddressPermissionView() {
        activity?.let {
            if (hasLocationPermission()) {
                binding?.run {
                    addressPermissions.visibility = View.GONE
                    content.visibility = View.VISIBLE
                    // Reached only when the service is on and a permission is granted.
                    LocationUtils.getInstance().checkGetLocationFailed()
                }
            } else {
                binding?.run {
                    addressPermissions.visibility = View.VISIBLE
                    content.visibility = View.GONE
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        locationManager?.apply {
            stopLocationUpdates()
            // Clearing the reference lets startLocation or enableLocationContent build a new
            // manager for the next view.
            locationManager = null
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    fun onDataLoaded(refresh: Boolean, datas: MutableList<FemaleLiveListEntity>) {
        // An empty page after page 1 only undoes the page step. For example, a load-more moves the
        // counter from 2 to 3, comes back empty, and the counter returns to 2, so the next
        // load-more asks for page 3 again and the list stays.
        if (datas.isNotEmpty()) {
            binding?.loadingView?.hideEmptyView()
            if (refresh) {
                binding?.recyclerView?.scrollToPosition(0)
                currentAdapter?.replaceData(datas)
            } else {
                currentAdapter?.appendData(datas)
            }
        } else {
            // When the counter is already at 1, nothing was found at all, so the empty view is
            // shown instead.
            if (page > 1) {
                page--
            } else {
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.showEmptyView()
            }
            // An empty refresh drops the old entries, so streams from an earlier result do not
            // remain on screen.
            if (refresh) {
                (currentAdapter?.data)?.clear()
                currentAdapter?.notifyDataSetChanged()
            }
        }
        // Both the non-empty and empty branches end here, so the refresh or load-more animation
        // always stops.
        finishLoading()
    }

    private fun finishLoading() {
        // Both are called because this method does not know which gesture started the load.
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
        // Update the visible views once the refresh layout has settled
        binding?.refreshLayout?.postDelayed({
            refreshViewState()
        }, 500)
    }

    private fun refreshViewState() {
        currentAdapter?.let {
            // The choice rests on what the adapter holds, not on the last response. A load-more
            // that comes back empty therefore keeps the existing list visible.
            if (it.data.size > 0) {
                if (binding?.content?.visibility != View.VISIBLE) {
                    binding?.content?.visibility = View.VISIBLE
                }
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.hideEmptyView()
            } else {
                binding?.recyclerView?.visibility = View.INVISIBLE
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.showEmptyView()
            }
            // Runs last, so a missing permission hides the content even when the adapter has
            // items.
            updateAddressPermissionView()
        }
    }

    fun enableLocationContent() {
        // If binding is null, the !! below throws and the catch skips the remaining steps,
        // including loadData.
        try {
            if (locationManager == null)
                locationManager = GetLocationManager2(mContext)
            locationManager?.getLocation(2)
            if (binding?.addressPermissions?.isVisible!!) {
                binding?.addressPermissions?.visibility = View.GONE
            }
            if (!binding?.content?.isVisible!!) {
                binding?.content?.visibility = View.VISIBLE
            }
            loadData(true)
        } catch (e: Exception) {

        }
    }

    /**
     * Returns false when there is no activity or location services are off, even if a permission
     * is granted. Otherwise either fine or coarse location is enough.
     */
    fun hasLocationPermission(): Boolean {
        activity?.let { activity ->
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isSystemServiceEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
            if (!isSystemServiceEnabled) {
                return false
            }
            return ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        activity,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    fun showPermissionDeniedView() {
        // Has the same effect as the no-permission branch of updateAddressPermissionView.
        if (!binding?.addressPermissions?.isVisible!!) {
            binding?.addressPermissions?.visibility = View.VISIBLE
        }
        if (binding?.content?.isVisible!!) {
            binding?.content?.visibility = View.GONE
        }
    }

    fun showPermissionSettingsDialog() {
        LogUtils.d("权限被拒绝不在询问")
        CMPermissionUtils.showAuthLocationDialog(requireActivity())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // Events that arrive before initView are ignored.
        if (!isInitViewed()) {
            return
        }
        when (event.getEventCode()) {
            EventConstant.SESSIONKEY_REFRESH -> {
                val adapter = currentAdapter
                if (adapter != null) {
                    // Reloads only when the fragment is attached and visible and its list is
                    // empty, so a filled list is never reset by this event.
                    if (isAdded && isInitViewed() && getCurrentVisibleState()) {
                        if (adapter.data.isNullOrEmpty()) {
                            loadData(true)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
