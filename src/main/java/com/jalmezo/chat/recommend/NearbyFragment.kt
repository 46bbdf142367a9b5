/*
 * Shows a grid of nearby users that NearbyViewModel fills through the shared adapter, with this
 * fragment registered as its Loader so that onDataLoaded runs after each load. Pull-to-refresh,
 * first visibility and a granted location permission each ask the view model for a fresh load,
 * while scrolling close to the end asks for another page, gated by canLoadMore until onDataLoaded
 * clears it. When scrolling stops, the scroll listener reports the user ids most in view to the
 * server and restarts a timer that shows the float view again. Location state, meaning the service
 * is on and both fine and coarse permissions are granted, decides between the full-screen
 * open-location layout, the list and the tip banner, and is checked again after each load and on
 * resume.
 */
package com.jalmezo.chat.recommend

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentNearbyBinding
import com.jalmezo.chat.entity.NearbyEntity
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.chat.recommend.adapter.NearbyAdapter
import com.jalmezo.chat.recommend.vm.NearbyViewModel
import com.jalmezo.commonmodule.entity.ViewBean
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.util.location.LocationUtils
import com.jalmezo.videochat.utils.FastMatchManager
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import loading.Loader
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionUtils
import rxhttp.wrapper.param.RxHttp
import scroll.ScrollToTopListener
import java.util.concurrent.TimeUnit

class NearbyFragment : VideoChatListBaseFragment(), OnRefreshLoadMoreListener, Loader,
    ScrollToTopListener {
    private var viewModel: NearbyViewModel? = null

    var binding: FragmentNearbyBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearby
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initData() {
        viewModel = getViewModel()
    }

    override fun initView(rootView: View) {
        // DataBindingUtil.bind returns null when the root view has no binding layout, and the !!
        // turns that into an immediate exception instead of a silent no-op.
        binding = DataBindingUtil.bind<FragmentNearbyBinding>(rootView)!!
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        viewModel = ViewModelProvider(this).get(NearbyViewModel::class.java)
        // Registers this fragment as the loader whose onDataLoaded is overridden below.
        getViewModel().loader = this
        // The float view observes the fragment lifecycle from here on, and onDestroyView removes
        // it again.
        lifecycle.addObserver(binding!!.floatView)
        // The cast assumes the adapter holds only NearbyEntity items; anything else throws on
        // click.
        adapter.setOnItemClickListener { _, item, _ ->
            val user = item as NearbyEntity
            UserProfileNavigator.openUserProfile(user.userid, user.sex)
        }

        // With no item animator, notifyDataSetChanged from onEvent redraws rows in place without
        // change animations.
        binding?.recyclerView?.setItemAnimator(null)
        binding?.recyclerView?.setAdapter(adapter)
        binding?.openLocationButton?.setOnClickListener{
            requestLocationPermission()
        }
        binding?.locationTipLayout?.setOnClickListener {requestLocationPermission() }
        binding?.recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * Handles three things when the scroll state changes: reporting the visible users, the float
     * view timer and load-more near the bottom. All of them are skipped while the adapter is
     * empty.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (adapter.getInfos().isEmpty()) {
                    return
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val list = adapter.getInfos()
                    if (list != null && list.size > 0) {
                        val listSize = list.size
                        // The recycler is expected to use a GridLayoutManager, and the !! below
                        // throws if it has none.
                        val gridLayoutManager =
                            binding?.recyclerView?.layoutManager as GridLayoutManager?

                        //当前屏幕看到的子项的最后一项的Position
                        val visibleLast = gridLayoutManager!!.findLastVisibleItemPosition()
                        //当前屏幕看到的子项的第一项的Position
                        val visibleFirst = gridLayoutManager.findFirstVisibleItemPosition()
                        var minPostion = -1
                        var tempId = ""
                        //获取屏幕上面子项的高度
                        val visibleItemList = mutableListOf<ViewBean>()
                        if (visibleFirst >= 0) {
                            for (i in visibleFirst..visibleLast) {
                                //获取每个位置的屏幕的子项
                                val viewChild = gridLayoutManager.getChildAt(i - visibleFirst)
                                // Children whose root is a RelativeLayout are not reported.
                                if (viewChild == null || viewChild is RelativeLayout) continue
                                // Stops at positions past the data list, since the adapter can
                                // show more rows than the list holds.
                                if (i >= listSize || i < 0) break
                                //记录子项距离顶部的位置
                                val locations = IntArray(2)
                                viewChild.getLocationOnScreen(locations)
                                //获取这个子项的高度
                                val rect = Rect()
                                viewChild.getLocalVisibleRect(rect)
                                // getLocalVisibleRect gives only the part on screen, so a row half
                                // scrolled off reports about half its height and ranks lower in
                                // the trim below.
                                val visibleHeight: Int = rect.bottom - rect.top
                                val visibleItem = ViewBean()
                                visibleItem.position = i
                                visibleItem.showHeight = visibleHeight
                                visibleItemList.add(visibleItem)
                            }
                            // Trims to at most four items by dropping whichever end shows less; on
                            // a tie the last one goes. Heights [100, 300, 300, 300, 250]: 100 <
                            // 250, so the first is removed and four remain.
                            while (visibleItemList.size > 4){
                                val visibleItem0: ViewBean = visibleItemList[0]
                                val visibleItemN: ViewBean = visibleItemList[visibleItemList.size -1]
                                if (visibleItem0.showHeight < visibleItemN.showHeight){
                                    visibleItemList.removeAt(0)
                                }else{
                                    visibleItemList.removeAt(visibleItemList.size - 1)
                                }
                            }
                            for (item in visibleItemList){
                                val position = item.position
                                val data = list[position] as NearbyEntity
                                // Ids are joined with a trailing comma, for example "12,34,".
                                tempId += "${data.getUserid()},"
                                LogUtils.d(" index position = $position")
                                // minPostion ends as the smallest position sent. If no item
                                // survives the filters, the request still goes out with no ids.
                                if (minPostion == -1 || position < minPostion){
                                    minPostion = position
                                }
                            }
                            // The report is sent and forgotten: the returned list and any error go
                            // to empty consumers, and RxLife ties the request to this fragment's
                            // lifecycle.
                            RxHttp.postEncryptJson("/discover/getRecomRankUserInfos")
                                .add("userIds", tempId)
                                .add("type", 3)
                                .toObservableResponseList(PopularEntity::class.java)
                                .`as`(RxLife.`as`<List<PopularEntity>>(this@NearbyFragment))
                                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION)
                        }
                    }
                }

                // When scrolling stops, a 1000 ms timer is subscribed and kept in
                // refreshDisposable. Any other scroll state disposes it, so the float view
                // hidden by a downward scroll shows again once the list has stayed idle that long.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshDisposable = Flowable.timer(
                        1000L,
                        TimeUnit.MILLISECONDS
                    ).life(this@NearbyFragment).subscribe {
                        binding?.floatView?.visibility = View.VISIBLE
                    }
                } else {
                    refreshDisposable?.dispose()
                }

                // GridLayoutManager extends LinearLayoutManager, so this cast also works for the
                // grid.
                val layoutManager: LinearLayoutManager? =
                    recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val lastChild: Int = layoutManager.findLastVisibleItemPosition()
                    // Needs at least 16 items, and the last visible position must be within 8 of
                    // the count. With 20 items and last visible 12, 20 - 12 = 8, so a page is
                    // requested; with last visible 11 it is not.
                    if (adapter.getItemCount() >= 16
                        && adapter.getItemCount() - lastChild <= 8 && canLoadMore
                    ) {
                        // Stays false until onDataLoaded, so repeated idle events near the bottom
                        // don't start overlapping loads.
                        canLoadMore = false
                        getViewModel().loadData(adapter, false, false)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (adapter.getInfos().isEmpty()) {
                    return
                }

                // The float view is hidden only on downward scrolls. onDataLoaded shows it
                // again after each load.
                if (dy > 0) {
                    // The float view stays hidden until the idle timer fires or the next load
                    // completes.
                    binding?.floatView?.visibility = View.INVISIBLE
                }
            }
        }
    /**
     * Holds the latest idle timer so that any scroll-state change other than idle can cancel it.
     */
    var refreshDisposable: Disposable? = null

    /**
     * Gates only the scroll-triggered load-more; onLoadMore below does not read it.
     */
    private var canLoadMore = true
    /**
     * Triggered by the refresh layout's load-more gesture; it makes the same call as onRefresh but
     * with false as the second argument.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getViewModel().loadData(adapter, false, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().loadData(adapter, true, false)
    }

    override fun showLoad() {}
    override fun onNeedRefresh() {
        // autoRefresh plays the refresh header and ends up in onRefresh, so this goes through the
        // normal reload path.
        binding?.refreshLayout?.autoRefresh()
    }

    /**
     * Runs after every load, whether refresh or page. It reopens load-more, ends both
     * refresh-layout animations, then picks the layout from the item count and the location state.
     */
    override fun onDataLoaded() {
        canLoadMore = true
        binding?.refreshLayout?.finishLoadMore()
        binding?.refreshLayout?.finishRefresh()
        val size = adapter.getItemCount()
        if (size > 0) {
            if (binding!!.listContainer!!.visibility != View.VISIBLE) {
                binding?.listContainer?.visibility = View.VISIBLE
            }
            binding?.emptyLayout?.visibility = View.INVISIBLE
        } else {
            binding?.emptyLayout?.visibility = View.VISIBLE
        }
        // Shown after every load, even if a downward scroll hid it.
        binding?.floatView?.visibility = View.VISIBLE


        val activity = activity ?: return
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
        val fineAllowed =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseAllowed =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location counts as usable only if the service is on and both permissions are granted;
        // losing any one of them counts as off.
        if (!isEnabled || fineAllowed != PackageManager.PERMISSION_GRANTED || coarseAllowed != PackageManager.PERMISSION_GRANTED) {
            // With no data, the full-screen open-location layout replaces the list. With data, the
            // list stays and the smaller tip banner appears above it instead.
            if (adapter.getInfos().size == 0) {
                if (binding!!.openLocationLayout!!.visibility != View.VISIBLE) {
                    binding?.openLocationLayout?.visibility = View.VISIBLE
                }
                if (binding!!.listContainer!!.visibility == View.VISIBLE) {
                    binding?.listContainer?.visibility = View.GONE
                }
                if (binding!!.locationTipLayout!!.visibility == View.VISIBLE) {
                    binding?.locationTipLayout?.visibility = View.GONE
                }
            } else {
                if (binding!!.openLocationLayout!!.visibility == View.VISIBLE) {
                    binding?.openLocationLayout?.visibility = View.GONE
                }
                if (binding!!.listContainer!!.visibility != View.VISIBLE) {
                    binding?.listContainer?.visibility = View.VISIBLE
                }
                if (binding!!.locationTipLayout!!.visibility != View.VISIBLE) {
                    binding?.locationTipLayout?.visibility = View.VISIBLE
                }
            }
        } else {
            // Location is usable, so both prompts are hidden and the list is shown.
            if (binding!!.openLocationLayout!!.visibility == View.VISIBLE) {
                binding?.openLocationLayout?.visibility = View.GONE
            }
            if (binding!!.listContainer!!.visibility != View.VISIBLE) {
                binding?.listContainer?.visibility = View.VISIBLE
            }
            if (binding!!.locationTipLayout!!.visibility == View.VISIBLE) {
                binding?.locationTipLayout?.visibility = View.GONE
            }
            LocationUtils.getInstance().checkGetLocationFailed()
        }
    }

    /**
     * Creates the view model on first use. ViewModelProvider(this) returns the same instance for
     * this fragment, so the copies made in initData and initView agree.
     */
    private fun getViewModel(): NearbyViewModel {
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(NearbyViewModel::class.java)
        }
        return viewModel as NearbyViewModel
    }

    /**
     * Created with the fragment, not with its view, so loaded items survive view recreation; the
     * scroll listener, onDataLoaded and the permission handlers all read it.
     */
    private val adapter = NearbyAdapter(ArrayList())

    companion object{
        @JvmField
        val NO_OFFSET = 0

        // Both permissions are requested together and also checked together for the rationale.
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Goes through three cases in order. With the location service off it opens system settings;
     * with the service on and permissions held it reloads at once; otherwise it asks for the
     * permissions.
     */
    fun requestLocationPermission() {

        val activity = activity ?: return
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
        if (!isEnabled) {
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                11
            )
        } else {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), *LOCATION_PERMISSIONS)) {
                refreshWithLocation()
            } else {
                // Request code 15 must match the check in onRequestPermissionsResult, or the
                // result is ignored.
                requestPermissions(LOCATION_PERMISSIONS, 15)
            }
        }
    }

    /**
     * Assumes location is now usable: it switches to the list layout before starting a fresh load,
     * and onDataLoaded then checks the layout again.
     */
    fun refreshWithLocation() {
        if (binding!!.openLocationLayout!!.visibility == View.VISIBLE) {
            binding?.openLocationLayout?.visibility = View.GONE
        }
        if (binding!!.listContainer!!.visibility != View.VISIBLE) {
            binding?.listContainer?.visibility = View.VISIBLE
        }
        if (binding!!.locationTipLayout!!.visibility == View.VISIBLE) {
            binding?.locationTipLayout?.visibility = View.GONE
        }

        // A refresh rather than a page, so the list is loaded again with location available.
        getViewModel().loadData(adapter, true, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(callListChange: FastMatchManager.CallListChange) {
        // Redraws every row when the call list changes; any exception thrown by the redraw is
        // discarded.
        try {
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }


    override fun scrollToTop() {
        // Scrolls smoothly to position 0 and leaves the float view and load state as they are.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * Only the tip banner is updated here; the full-screen prompt and the list keep the state that
     * the last onDataLoaded or permission result gave them.
     */
    override public fun onFragmentResume() {
        super.onFragmentResume()
        val activity = activity ?: return
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
        val fineAllowed =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseAllowed =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!isEnabled || fineAllowed != PackageManager.PERMISSION_GRANTED || coarseAllowed != PackageManager.PERMISSION_GRANTED) {
            // With no data the banner is hidden, because in that case the full-screen prompt
            // stands in for it.
            if (adapter.getInfos().size == 0) {
                if (binding?.locationTipLayout?.visibility == View.VISIBLE) {
                    binding?.locationTipLayout?.visibility = View.GONE
                }
            } else {
                if (binding!!.locationTipLayout!!.visibility != View.VISIBLE) {
                    binding?.locationTipLayout?.visibility = View.VISIBLE
                }
            }
        } else {
            // 成功打开定位时
            LocationUtils.getInstance().checkGetLocationFailed()
            if (binding?.locationTipLayout?.visibility == View.VISIBLE) {
                binding?.locationTipLayout?.visibility = View.GONE
            }
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Loads only when the adapter is still empty, so a view recreated over kept data does not
        // reload.
        if (adapter.getInfos().size == 0) {
            this.getViewModel().loadData(adapter, true, false)
        }
    }

    /**
     * Handles only request code 15. A grant reloads. A denial that can no longer be asked again
     * shows the location dialog and leaves the layout as it is.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 15) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                refreshWithLocation()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *LOCATION_PERMISSIONS)) {
                LogUtils.d("权限被拒绝不在询问")
                CMPermissionUtils.showAuthLocationDialog(requireActivity())
            } else {
                LogUtils.d("权限被拒绝")
                // Denied but still askable: the same layout rules as onDataLoaded apply, based
                // on whether any data is loaded.
                val listSize = adapter.getInfos().size

                if (listSize == 0) {
                    // 显示开启定位页面
                    if (binding!!.openLocationLayout!!.visibility != View.VISIBLE) {
                        binding?.openLocationLayout?.visibility = View.VISIBLE
                    }
                    if (binding!!.listContainer!!.visibility == View.VISIBLE) {
                        binding?.listContainer?.visibility = View.GONE
                    }
                    if (binding!!.locationTipLayout!!.visibility == View.VISIBLE) {
                        binding?.locationTipLayout?.visibility = View.GONE
                    }
                } else {
                    if (binding!!.openLocationLayout!!.visibility == View.VISIBLE) {
                        binding?.openLocationLayout?.visibility = View.GONE
                    }
                    if (binding!!.listContainer!!.visibility != View.VISIBLE) {
                        binding?.listContainer?.visibility = View.VISIBLE
                    }
                    if (binding!!.locationTipLayout!!.visibility != View.VISIBLE) {
                        binding?.locationTipLayout?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The fragment lifecycle outlives its view, so the float view observer added in initView
        // is removed here before the view is gone.
        binding?.floatView?.let { lifecycle.removeObserver(it) }
        super.onDestroyView()
    }
}
