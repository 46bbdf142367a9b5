/*
 * Shows a pull-to-refresh list of group chats in one of two modes set by the "source" argument: a
 * location-based recommend list, or the user's own groups. onCreate reads that argument and builds
 * a refresh timer. initView wires the binding and the list, and observeData attaches the view
 * model's LiveData; both depend on the viewModel made in onCreate. Resume and pause feed the
 * timer, and a reload through loadGroupList happens only once the timer reports expiry. In
 * recommend mode, if location is off or permission is missing, the empty view becomes a prompt
 * whose button leads to settings or a permission request.
 */
package com.jalmezo.chat.module_chat_group.page

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.FragmentLiveGroupListBinding
import com.jalmezo.chat.module_chat_group.page.adapter.GroupListItemsAdapter
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity
import com.jalmezo.chat.module_chat_group.page.vm.GroupListVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.service.location.LocationHelper
import com.jalmezo.commonmodule.timer.RefreshTimer
import com.jalmezo.commonmodule.util.AppSettingsHelper
import com.jalmezo.commonmodule.util.navigation.GroupNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 群聊列表
 */
class GroupListFragment : BaseAppFragment(), ItemClickListener<RecommendListEntity>, View.OnClickListener {
     /**
      * Assigned in initView; any method that touches the empty view before initView runs throws
      * UninitializedPropertyAccessException.
      */
     lateinit var mBinding : FragmentLiveGroupListBinding
     var viewModel: GroupListVM? = null
     var adapter : GroupListItemsAdapter? = null
     var refreshTimer: RefreshTimer? = null
     /**
      * Only read in onClick: when true and location is available, the empty-view button opens
      * group search instead of reloading. Nothing shown here sets it.
      */
     var searchable = false
     /**
      * Receives the empty-view button click when source is not the recommend page; if it is null
      * the click does nothing.
      */
     var clickCallback: ClickCallback? = null
     var viewCache: HashMap<Int, View?>? = null
     /**
      * Compared against "group_recommend" and "group_by_my"; any other value takes the
      * non-recommend branches.
      */
     var source = "" //列表来源（1、推荐页2、我的群）
     val recommendList: MutableList<RecommendListEntity> = mutableListOf()



    /**
     * Lets a host react to the empty-view button outside recommend mode.
     */
    interface ClickCallback {
        /**
         * 加入
         */
        fun onClickJoinGroup(v: View?)
    }

    fun setClickCallback(onClick: ClickCallback) {
        this.clickCallback = onClick
    }

    /**
     * Passes the resume time to the timer first, then asks whether it has expired; before expiry
     * nothing reloads.
     */
    override fun onResumeRefresh() {
        refreshTimer?.let { timer ->
            timer.onResume(System.currentTimeMillis())
            if (timer.isExpired()) {
                if (source == "group_recommend") {//推荐页
                    activity?.let { currentActivity ->
                        val locationManager =
                            currentActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // The recommend list is location based, so it loads only when system
                        // location is on and fine or coarse permission is granted.
                        if (LocationManagerCompat.isLocationEnabled(locationManager)
                            && (ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        ) {
                            // Starts location updates together with the reload, but the reload
                            // itself only passes source.
                            LocationHelper.getInstance().startLocation()
                            refreshList()
                        }else{
                            // Covers both a missing adapter and an adapter with zero items; if
                            // items are already shown, the hint stays hidden.
                            if (adapter?.data?.size == 0 || adapter == null) {
                                mBinding.emptyView.visibility = View.VISIBLE
                                mBinding.emptyView.findViewById<TextView>(R.id.tv_no_location_introduce)
                                    .text = resources
                                    .getString(R.string.label_no_location_introduce)
                                mBinding.emptyView.findViewById<TextView>(R.id.tv_join_group_btn)
                                    .text = resources
                                    .getString(R.string.label_btn_no_location_recommend)
                            }
                        }
                    }
                } else {
                    // Outside recommend mode, an expired timer reloads only an empty list; with 5
                    // items shown, resuming reloads nothing.
                    if ((adapter?.data?.size ?: 0) == 0) {
                        refreshList()
                    }
                }
            }
        }
    }

    override fun onPauseRefresh() {
        refreshTimer?.onPause(System.currentTimeMillis())
    }

    override fun initView(view: View?) {
        // Both !! throw if the view is null or has no data-binding layout.
        mBinding = DataBindingUtil.bind(view!!)!!
        mBinding.setClick(this)
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.setHasFixedSize(true)
        // The empty-view button is routed to onClick below.
        mBinding.emptyView.findViewById<TextView>(R.id.tv_join_group_btn).setOnClickListener(this)
        mBinding.refreshLayout.a(OnRefreshListener(this))
        mBinding.refreshLayout.a(OnLoadMoreListener(this))
        mBinding.refreshLayout.a(true)
        mBinding.refreshLayout.g(true)
    }

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    override fun observeData() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again for each new view.
        viewModel?.groupListLiveData?.observe(viewLifecycleOwner, RecommendObserver(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards only the request code and grant results; the permissions array is not passed
        // on.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onItemClick(
        parent: ViewGroup?,
        v: View?,
        item: RecommendListEntity?,
        position: Int
    ) {
        // Recommend rows open a details dialog for the room, and own-group rows open the chat
        // directly; null items are ignored in both cases.
        if (source == "group_recommend") {//推荐页
            item?.let {
                GroupDetailsDialogFragment.newInstance(it.roomId).showDialog(childFragmentManager)
            }
        } else {
            item?.let {
                GroupNavigator.openGroupChat(it.roomId)
            }
        }
    }

    fun refreshList() {
        // Used by the resume path; onClick and event handling call loadGroupList directly with the
        // same source.
        viewModel?.loadGroupList(source)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_group_list
    }

    companion object {
        /**
         * Stores source under the key "source", which onCreate reads back.
         */
        fun newInstance(source:String): GroupListFragment {
            val fragment = GroupListFragment()
            val args = Bundle()
            args.putString("source", source)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupListVM::class.java)
        if (arguments != null) {
            // A missing key makes getString return null, and toString turns that into the text
            // "null", which matches no mode.
            source = requireArguments().getString("source").toString()
        }

        // The interval comes as text in seconds, with "120" as the default; a value that is not a
        // number makes toInt throw.
        val mInterval =
            ConfigManager.getInstance().getString("m2126", "120")
        // Example: "120" gives 120 * 1000 = 120000 ms, counted from the moment the fragment is
        // created.
        refreshTimer = RefreshTimer(System.currentTimeMillis(), mInterval.toInt() * 1000)
    }

    /**
     * Shows the same hint text that onResumeRefresh uses when location is unavailable.
     */
    fun showPermissionDenied() {
        LogUtils.d("权限被拒绝")
        mBinding.emptyView.visibility = View.VISIBLE
        mBinding.emptyView.findViewById<TextView>(R.id.tv_no_location_introduce)
            .text = resources
            .getString(R.string.label_no_location_introduce)
        mBinding.emptyView.findViewById<TextView>(R.id.tv_join_group_btn)
            .text = resources
            .getString(R.string.label_btn_no_location_recommend)
    }

    /**
     * Shows the same hint, then leaves the app for a settings screen.
     */
    fun openAppSettings() {
        LogUtils.d("权限被拒绝不在询问")
        mBinding.emptyView.visibility = View.VISIBLE
        mBinding.emptyView.findViewById<TextView>(R.id.tv_no_location_introduce)
            .text = resources
            .getString(R.string.label_no_location_introduce)
        mBinding.emptyView.findViewById<TextView>(R.id.tv_join_group_btn)
            .text = resources
            .getString(R.string.label_btn_no_location_recommend)

        // One manufacturer, matched case-insensitively, goes to a helper screen; all others get
        // the standard app-details settings for this package.
        if ("Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
            AppSettingsHelper.openPermissionSettings(mActivity)
        } else {
            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            // The URI takes the form package:<packageName>, which
            // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick the app.
            intent.data = Uri.parse("package:" + mActivity.getPackageName())
            mActivity.startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_join_group_btn) {
            // Runs the same location check as onResumeRefresh, but here it decides what the button
            // does.
            if (source == "group_recommend") {//推荐页
                activity?.let { currentActivity ->
                    val locationManager =
                        currentActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (LocationManagerCompat.isLocationEnabled(locationManager)
                        && (ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    ) {
                        if (searchable) {
                            ARouter.getInstance().build("/chat_group/search_group").navigation()
                        } else {
                            viewModel?.loadGroupList(source)
                        }
                    } else {
                        // A second lookup decides which step is missing. If system location is
                        // off, it opens location settings with request code 11; otherwise it
                        // requests permission.
                        activity?.let { settingsActivity ->
                            val settingsLocationManager =
                                settingsActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            if (!LocationManagerCompat.isLocationEnabled(settingsLocationManager)) {
                                startActivityForResult(Intent(ACTION_LOCATION_SOURCE_SETTINGS), 11)
                            } else {
                                PermissionHelper.requestLocationPermission(this)
                            }
                        }
                    }
                }
            } else {
                // Outside recommend mode the click goes to the host callback.
                clickCallback?.onClickJoinGroup(v)
            }
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Creating a group reloads only the my-groups list, while leaving or deleting a group
        // reloads whichever list this instance shows.
        if (eventCenter.eventCode == EventConstant.CREATE_GROUP_SUCCESS
            && source == "group_by_my"
        ) {
            viewModel?.loadGroupList(source)
        } else if (EventConstant.CHAT_GROUP_LEAVE_GROUP == eventCenter.eventCode
            || EventConstant.CHAT_GROUP_DELETE_GROUP == eventCenter.eventCode
        ) {
            viewModel?.loadGroupList(source)
        }
    }
}
