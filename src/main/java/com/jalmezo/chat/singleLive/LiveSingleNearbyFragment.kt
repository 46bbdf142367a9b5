/*
 * Shows a paged list of nearby live rooms under two sub tabs: tab 0 follows the device location or
 * a picked city, and tab 1 follows a chosen country or area, both fed through NearbyViewModel.
 * Button taps, pull-to-refresh, load-more and EventBus selection events all end in loadData, which
 * pages the nearby rank, or in loadAreaData, which pages a rank keyed by countryNo and areaNo.
 * Both hand their results to updateList, which fills the adapter and restores the refresh control.
 * Because page, selectedTab, selectedCity, countryNo and areaNo are shared by these paths,
 * countryNo and areaNo must be set before loadAreaData runs, and selectedTab decides which request
 * a refresh repeats. The location switch and permission state feed hasLocationPermission, which
 * refreshTabButtons reads to pick icons and button text.
 */
package com.jalmezo.chat.singleLive

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.measurement.internal.a_2
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentSingleLiveNearbyBinding
import com.jalmezo.chat.entity.JoinLiveRoomEntity
import com.jalmezo.chat.recommend.LiveListBaseFragment
import com.jalmezo.chat.recommend.vm.NearbyViewModel
import com.jalmezo.chat.singleLive.adapter.NewLiveListAdapter
import com.jalmezo.commonmodule.base.LiveListPageCallback
import com.jalmezo.commonmodule.base.adapter.OnItemClickAdapter
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.MineCityEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.permission.PermissionHelper
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.location.GetLocationManager2
import com.jalmezo.commonmodule.util.location.LocationUtils
import com.jalmezo.commonmodule.xdialog.common.CityPicker
import com.jalmezo.commonmodule.xdialog.entity.HotAreaListByCountryEntity
import com.jalmezo.commonmodule.xdialog.entity.ListCityEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import event.EventSubscribe
import helper.LiveJsonHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import tracking.LiveSessionCache
import tracking.LiveTrackingInfo
import com.jalmezo.nim.R as NimR

/**
 * Description:
 *
 *  "附近" tab 列表页：分两个子 tab：本城市榜单(首选) 和 地区榜单。
 */
class LiveSingleNearbyFragment : LiveListBaseFragment<JoinLiveRoomEntity>(), LiveListPageCallback {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Created in initView or onFragmentResume, and only once the fragment is added; while it is
     * null, every load and the city lookup silently do nothing.
     */
    private var viewModel: NearbyViewModel? = null
    /**
     * Set in initView; every UI access goes through safe calls, so methods that run before that
     * point update nothing on screen.
     */
    private var binding: FragmentSingleLiveNearbyBinding? = null
    /**
     * Exists only after location permission is granted in requestLocation; onDestroyView stops it
     * and drops the reference.
     */
    private var locationManager: GetLocationManager2? = null

    /** 当前页码。 */
    private var page: Int = 1

    /** 当前选中的 tab：0 = 首选（本城市榜单） 1 = 地区榜单 */
    private var selectedTab: Int = 0

    /** hasLocationPermission：定位可用标识。 */
    private var hasLocationPermission: Boolean = false

    /** 用户选取的城市/默认城市。 */
    private var selectedCity: ListCityEntity? = null
    /** 用户选取的地区（"更多地区"）。 */
    private var selectedArea: ListCityEntity? = null
    /** 用户选取的国家（"更多地区·选国家"，area 为 null 即榜单维度为全国）。 */
    private var selectedCountry: CountryInfoEntity? = null

    /**
     * Query keys read as they stand by loadAreaData. They are written either by
     * resolveSelectedCodes or straight from selectedCity, so whichever selection was made last
     * drives the next area request.
     */
    private var countryNo: Int = 0
    private var areaNo: Int = 0

    /**
     * Result of loadMineCity; gives the fallback text for the local button and the country name
     * passed to CityPicker. It is reset to null whenever a new location fix arrives.
     */
    private var mineCity: MineCityEntity? = null

    /**
     * A single instance kept for the fragment's lifetime; getMineLocationCity refills its cityList
     * in place and the same object is handed to CityPicker, so selection flags set here are what
     * the picker sees.
     */
    private val hotAreaList: HotAreaListByCountryEntity =
        HotAreaListByCountryEntity()

    override fun initView(rootView: View) {
        // The non-null assertion throws if rootView was not inflated from this binding's layout.
        binding = DataBindingUtil.bind<FragmentSingleLiveNearbyBinding>(rootView)!!
        binding?.let {
            // 两侧 > 箭头的镜像适配（RTL 反向显示）。
            val rotation = if (LanguageUtil.isNeedRtl()) 90f else -90f
            it.imgArrowIcon.rotation = rotation
            it.imgArrowIconLocation.rotation = rotation
        }
        // ViewModelProvider needs an attached fragment, so creation waits for isAdded and is
        // retried in onFragmentResume.
        if (viewModel == null && isAdded) {
            viewModel = ViewModelProvider(this).get(NearbyViewModel::class.java)
        }
        binding?.let {
            initRefreshAndLoading(it.refreshLayout, it.loadingView)
            setupRecyclerView(it.recyclerView)
        }
        adapter?.setOnItemClickListener(object : OnItemClickAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // getOrNull ignores a click whose position no longer exists after the list was
                // replaced.
                val live = adapter?.data?.getOrNull(position) ?: return
                LiveCommon.joinChatRoom(
                    activity = activity,
                    liveListEntity = live,
                    pageType = LivePageType.NEARBY_LIVE_LIST,
                    selectPage = LiveSelectPage.NEARBY_LIVE_AU_PAGE
                )
            }
        })
        binding?.requestAccess?.setOnClickListener(OnMultiClickListener {
            requestLocation()
        })
        binding?.llLocalButton?.setOnClickListener(OnMultiClickListener {
            val currentActivity: Context = activity ?: return@OnMultiClickListener
            val systemLocationManager =
                currentActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Location counts as usable only when the system switch is on and at least one of fine
            // or coarse permission is granted; otherwise requestLocation asks for whichever is
            // missing.
            if (LocationManagerCompat.isLocationEnabled(systemLocationManager) &&
                (ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
            ) {
                LocationUtils.getInstance().checkGetLocationFailed()
                hasLocationPermission = true
                // When the region tab was active, this tap returns to the picked city's rank if
                // one exists, or to the plain nearby rank if not; both calls reset to page 1.
                if (selectedTab == 1) {
                    // 当前在“地区榜单”，点击本地按钮：直接跳转到用户选取的城市/当前定位城市榜单
                    if (selectedCity != null) {
                        countryNo = selectedCity!!.countryNo
                        areaNo = selectedCity!!.areaNo
                        loadAreaData(true)
                    } else {
                        loadData(true)
                    }
                } else {
                    // 当前在“本城市榜单”，点击本地按钮：弹出城市选择框选择/修改城市
                    if (CollectionUtils.isNotEmpty(hotAreaList.cityList)) {
                        // Marks the picker's current choice. For example, if selectedCity has
                        // areaNo 12, the entry with areaNo 12 is flagged and every other entry
                        // with a positive areaNo is cleared. An entry with areaNo of 0 or less
                        // sets the first entry's flag instead, true only when no city is picked.
                        // Later writes win.
                        var tagPosition = 0
                        for (hotCity in hotAreaList.cityList) {
                            if (hotCity.areaNo > 0) {
                                hotAreaList.cityList[tagPosition].selected = (selectedCity?.areaNo ?: 0) == hotCity.areaNo
                            } else {
                                hotAreaList.cityList[0].selected = selectedCity == null
                            }
                            tagPosition++
                        }
                        // The picker opens only when hotAreaList has cities. The "Live_Location"
                        // tag passed here is the pageTag that onUserEvent matches to treat a reply
                        // as a city choice.
                        CityPicker.show(
                            currentActivity, binding!!.llLocalButton,
                            mineCity?.countryName ?: "", "Live_Location", hotAreaList
                        )
                    }
                }
            } else {
                requestLocation()
            }
            // Runs after either branch, so the local tab becomes selected even when the tap only
            // led to a permission or settings request.
            selectedTab = 0
            refreshTabButtons()
        })
        // No request is sent here; the region list reloads when a country or area event comes
        // back, or on pull-to-refresh.
        binding?.llRegionsButton?.setOnClickListener {
            EventBus.getDefault().post(EventCenter<Any>(NearbyEventCode.NEARBY_REGION_SELECT_EVENT))
            selectedTab = 1
            refreshTabButtons()
        }
        // Needs viewModel from above; if it is still null, the lookup is retried in onResume.
        getMineLocationCity()
        binding?.loadingView?.setRefreshListener { resetListAndRefresh() }

    }

    /**
     * 根据定位开关与定位权限刷新 hasLocationPermission、权限引导卡片与列表的显示。
     */
    fun refreshLocationState() {
        // Returns without changes while the fragment has no activity.
        val activity: Context = activity ?: return
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!LocationManagerCompat.isLocationEnabled(locationManager) ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the location switch or any location permission, the first tab swaps its
            // list for the permission card. The region tab keeps the list visible either way.
            hasLocationPermission = false
            refreshTabButtons()
            // 定位不可用时，按当前 tab 决定是否显示权限引导卡
            if (selectedTab == 0) {
                binding?.addressPermissions?.visibility = View.VISIBLE
                binding?.content?.visibility = View.GONE
            } else {
                binding?.addressPermissions?.visibility = View.GONE
                binding?.content?.visibility = View.VISIBLE
            }
        } else {
            // Both views are set only when they differ from the target state.
            if (binding?.addressPermissions?.visibility == View.GONE && binding?.content?.visibility == View.VISIBLE) {
                // UI 已对齐，避免重复设置
            } else {
                binding?.addressPermissions?.visibility = View.GONE
                binding?.content?.visibility = View.VISIBLE
            }
            LocationUtils.getInstance().checkGetLocationFailed()
            hasLocationPermission = true
            refreshTabButtons()
        }
    }

    /**
     * Fetches the user's city on every resume so the local button text and picker list follow the
     * latest location.
     */
    override fun onResume() {
        super.onResume()
        getMineLocationCity()
    }

    /**
     * 接收选择事件：
     * 2304：选中国家；2303：选中城市（pageTag=Live_Location）或地区（pageTag=Live_Area）；2003：列表为空时重新加载。
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<Any>) {
        // 仅在当前页激活时处理
        if (!isCurrentTab()) return
        // Choosing a country clears selectedArea first, so resolveSelectedCodes takes the country
        // branch and the rank covers the whole country with areaNo 0.
        if (event.eventCode == EventConstant.AREA_REFRESH_LIST_BY_SELECTED_COUNTRY) {
            val area = event.data as? CountryInfoEntity ?: return
            selectedArea = null
            selectedCountry = area
            resolveSelectedCodes()
            loadAreaData(true)
            if (!TextUtils.isEmpty(area.countryName)) {
                binding?.moreRegionsButton?.text = area.countryName
            }
            // 切换为地区tab榜单
            selectedTab = 1
            refreshTabButtons()
        } else if (event.eventCode == EventConstant.HOT_MAIN_REFRESH_CITY) {
            val selectedItem = event.data as? ListCityEntity ?: return  // 类型不匹配则忽略，不崩溃
            // The pageTag routes the same event code either to the local tab's city choice or to
            // the region tab's area choice.
            if (TextUtils.equals(selectedItem.pageTag, "Live_Location")) {
                if (1 == selectedItem.isMyLocationFlag) {
                    // 选中"我的城市"时清空选中城市
                    selectedCity = null
                    updateLocalButtonText()
                    loadData(true)
                } else {
                    // 显示选中城市名称
                    selectedCity = selectedItem
                    binding?.localButton?.text = selectedItem.name
                    // countryNo/areaNo 取选中城市
                    if (selectedCity != null) {
                        // Copied directly rather than through resolveSelectedCodes, which would
                        // read the region tab's selection instead. selectedTab is left as it is.
                        countryNo = selectedCity!!.countryNo
                        areaNo = selectedCity!!.areaNo
                    }
                    loadAreaData(true)
                }
            } else if (TextUtils.equals(selectedItem.pageTag, "Live_Area")) {
                // Clearing selectedCountry makes the area branch of resolveSelectedCodes win.
                selectedArea = selectedItem
                selectedCountry = null
                resolveSelectedCodes()
                if (!TextUtils.isEmpty(selectedItem.name)) {
                    // Button text prefers the area name and falls back to its country name; if
                    // both are empty, the old text stays.
                    binding?.moreRegionsButton?.text = selectedItem.name
                } else if (!TextUtils.isEmpty(selectedItem.countryName)) {
                    binding?.moreRegionsButton?.text = selectedItem.countryName
                }
                loadAreaData(true)
                // 切换为地区tab榜单
                selectedTab = 1
                refreshTabButtons()
            }
        } else if (event.eventCode == EventConstant.SESSIONKEY_REFRESH) {
            val listAdapter = adapter
            if (listAdapter != null && isAdded && isCurrentTab()) {
                if (getCurrentVisibleState()) {
                    // Reloads only when the list is visible and still empty, and always through
                    // the nearby rank regardless of tab.
                    val shouldLoad = listAdapter.data == null || listAdapter.data.isEmpty()
                    if (shouldLoad) {
                        loadData(true)
                    }
                }
            }
        }
    }

    /** 根据选中的地区/国家计算列表查询用的 countryNo/areaNo。 */
    fun resolveSelectedCodes() {
        // Area takes precedence over country. For example, area {countryNo 5, areaNo 9} gives 5/9;
        // country 5 alone gives 5/0; neither gives 0/0.
        when {
            selectedArea != null -> {
                countryNo = selectedArea!!.countryNo
                areaNo = selectedArea!!.areaNo
            }
            selectedCountry != null -> {
                countryNo = selectedCountry!!.countryNo
                areaNo = 0
            }
            else -> {
                countryNo = 0
                areaNo = 0
            }
        }
    }

    fun loadData(isRefreshAction: Boolean) {
        // A refresh restarts at page 1 and a load-more asks for the next page; updateList undoes
        // the increment if that page comes back empty.
        page = if (isRefreshAction) 1 else page + 1
        // apiPath is set on the shared viewModel before each request, so the path always matches
        // the loader being called.
        viewModel?.apiPath = "/live/user/getLiveNearbyRank"
        viewModel?.loadRank(page = page) { list ->
            if (isRefreshAction) {
                // Only refreshes of the nearby rank call delayedRefresh; the area loader goes
                // straight to markLoaded.
                delayedRefresh()
            }
            markLoaded()
            updateList(isRefresh = isRefreshAction, list = list)
        }
    }

    fun loadAreaData(isRefreshAction: Boolean) {
        page = if (isRefreshAction) 1 else page + 1
        viewModel?.apiPath = "/city/getLiveNearRankbyCity"
        // Sends the countryNo and areaNo that are current when the call is made.
        viewModel?.loadAreaRank(page = page, countryNo = countryNo, areaNo = areaNo) { list ->
            markLoaded()
            updateList(isRefresh = isRefreshAction, list = list)
        }
    }

    /** 标记数据已加载. */
    private fun markLoaded() {
        // Sets the base class flag that the first page has arrived.
        isLoaded = true
    }

    /**
     * 统一列表更新. 城市榜 / 地区榜共用本方法, 负责适配器刷新与空态管理,
     * 最后恢复刷新控件状态.
     */
    private fun updateList(isRefresh: Boolean, list: List<LiveListEntity>) {
        // An empty reply on a later page rolls page back so the next load-more asks for the same
        // page again, for example 3 back to 2. An empty first page shows the empty view instead.
        if (list.isEmpty()) {
            if (page > 1) {
                page--
            } else {
                binding?.loadingView?.hideLoading()
                binding?.loadingView?.showEmptyView()
            }
            // Only a refresh clears the old rows, so an empty load-more keeps what is already
            // listed.
            if (isRefresh) {
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
            }
        } else {
            binding?.loadingView?.hideEmptyView()
            if (isRefresh) {
                // Jumps to the top before the new first page replaces the old rows.
                binding?.recyclerView?.scrollToPosition(0)
                @Suppress("UNCHECKED_CAST")
                (adapter)?.replaceData(list)
            } else {
                (adapter as? NewLiveListAdapter)?.appendData(list)
            }
        }
        // Runs for empty and non-empty results alike, so the refresh control is restored after
        // every response.
        restoreRefreshState()
    }


    override fun restoreRefreshState() {
        binding?.refreshLayout?.l()
        binding?.refreshLayout?.j(true)
        // Pull-to-refresh is turned back on only after the 500 ms delay, through
        // DelayedRefreshTask.
        binding?.refreshLayout?.postDelayed(DelayedRefreshTask(), 500L)
    }

    /** 延迟 500ms 后重新允许下拉刷新. */
    private inner class DelayedRefreshTask : Runnable {
        /**
         * binding may already be null if the view was destroyed during the delay, in which case
         * nothing happens.
         */
        override fun run() {
            binding?.refreshLayout?.setEnableRefresh(true)
        }
    }

    override fun resetListAndRefresh() {
        // Scrolls to the top before the refresh layout call so the reloaded list starts at the
        // first row.
        binding?.recyclerView?.scrollToPosition(0)
        binding?.refreshLayout?.h()
    }

    fun updateLocalButtonText() {
        // Text precedence is the picked city name, then mineCity's city name, then its country
        // name; if none is available, the current text is kept.
        val city = selectedCity
        if (city != null) { binding?.localButton?.text = city.name }
        else {
            mineCity?.let {
                if (!TextUtils.isEmpty(it.cityName)) { binding?.localButton?.text = it.cityName }
                else if (!TextUtils.isEmpty(it.countryName)) { binding?.localButton?.text = it.countryName
                }
            }
        }
    }

    /**
     * 刷新"本城市/地区" tab 按钮的选中态、本地按钮定位图标/文字、箭头 icon。
     */
    fun refreshTabButtons() {
        // Returns without changes before initView has run.
        val binding = this.binding ?: return

        // 切换"首选/地区" tab 选中态 bg_f1f1f1_cir99（未选中 灰 #F1F1F1） / bg_1a9b44fd_cir99（选中）。
        binding.llLocalButton.background = if (selectedTab == 0) {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_1a9b44fd_cir99)
        } else {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_f1f1f1_cir99)
        }
        binding.llRegionsButton.background = if (selectedTab == 1) {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_1a9b44fd_cir99)
        } else {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_f1f1f1_cir99)
        }

        // The arrow next to the local button is shown only when there are cities for CityPicker to
        // offer.
        val hasRegions = CollectionUtils.isNotEmpty(hotAreaList.cityList)

        if (selectedTab == 0) {
            // 当前选中"首选"tab：定位图标 / 文字为紫色；更多地区为黑字 + 黑箭头。
            if (hasLocationPermission) {
                binding.imgLocationIcon.setBackgroundResource(NimR.drawable.discover_country_icon_selected)
                if (selectedCity != null) binding.localButton.text = selectedCity?.name ?: ""
                else updateLocalButtonText()

            } else {
                binding.imgLocationIcon.setBackgroundResource(R.drawable.icon_location_no_open)
                binding.localButton.text = resources.getString(NimR.string.label_hot_main_my_location)   // 定位未开启时的默认文案
            }

            binding.localButton.setTextColor(Utils.getApp().resources.getColor(NimR.color.color_9B44FD))

            if (hasRegions) {
                binding.imgArrowIconLocation.visibility = View.VISIBLE
                binding.imgArrowIconLocation.setBackgroundResource(NimR.drawable.discover_icon_arrow_purple)
            } else {
                binding.imgArrowIconLocation.visibility = View.GONE
            }

            binding.imgLocationCityIcon.setBackgroundResource(R.drawable.icon_location_city_unselect)
            binding.moreRegionsButton.setTextColor(Color.parseColor("#443956"))
            binding.imgArrowIcon.setBackgroundResource(NimR.drawable.discover_icon_arrow_black)
        } else {
            // 当前选中"地区"tab：定位图标 / localButton 文字为黑；更多地区为紫 + 紫箭头。
            if (hasLocationPermission) {
                binding.imgLocationIcon.setBackgroundResource(R.drawable.discover_country_icon_normal)
                updateLocalButtonText()
            } else {
                binding.imgLocationIcon.setBackgroundResource(R.drawable.icon_location_no_open_unselect)
                binding.localButton.text = resources.getString(NimR.string.label_hot_main_my_location)   // 定位未开启时的默认文案
            }
            binding.localButton.setTextColor(Color.parseColor("#443956"))
            if (hasRegions) {
                binding.imgArrowIconLocation.visibility = View.VISIBLE
                binding.imgArrowIconLocation.setBackgroundResource(NimR.drawable.discover_icon_arrow_black)
            } else {
                binding.imgArrowIconLocation.visibility = View.GONE
            }

            binding.imgLocationCityIcon.setBackgroundResource(R.drawable.icon_location_city_select)
            binding.moreRegionsButton.setTextColor(Utils.getApp().resources.getColor(NimR.color.color_9B44FD))
            binding.imgArrowIcon.setBackgroundResource(NimR.drawable.discover_icon_arrow_purple)
        }
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        // 用户切到哪个 tab 就刷哪个列表, 确保数据源与 UI 一致.
        if (selectedTab == 0) {
            if (selectedCity != null) {
                loadAreaData(true)
            } else {
                loadData(true)
            }
        } else {
            loadAreaData(true)
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Same routing as onRefresh, but each loader moves to the next page instead of page 1.
        if (selectedTab == 0) {
            if (selectedCity != null) {
                loadAreaData(false)
            } else {
                loadData(false)
            }
        } else {
            loadAreaData(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 停止定位
        if (locationManager != null) {
            // Stops location updates so the callback cannot run against a destroyed view.
            locationManager?.stopLocationUpdates()
            locationManager = null
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // Retries viewModel creation in case initView ran before the fragment was added.
        if (viewModel == null && isAdded) {
            viewModel = ViewModelProvider(this).get(NearbyViewModel::class.java)
        }
        // 检测权限状况，确认页面显示
        refreshLocationState()
    }

    /**
     * No data is loaded before the page is shown.
     */
    override fun isPreloadEnabled(): Boolean = false

    override fun onFirstLoad() {}

    override fun getLayoutId(): Int = R.layout.fragment_single_live_nearby

    override fun regEvent(): Boolean = true

    override fun onDataReset() {}

    override fun onPageLoadEnd() {
    }

    /**
     * 加入直播间.
     */
    override fun joinLiveRoom(result: JoinLiveRoomEntity) {
        // Tracking values default to empty strings when the room entity or its fields are null.
        val requestId = result.liveListEntity?.request_id ?: ""
        var clearedSession = false
        // An existing session is cleared, and its source tag and page are blanked, only when a
        // session id is present.
        if (!TextUtils.isEmpty(LiveSessionCache.sessionId)) {
            LiveSessionCache.clear()
            clearedSession = true
        }
        if (clearedSession) {
            LiveSessionCache.sourceTag = ""
            LiveSessionCache.sourcePage = ""
        }
        LiveTrackingInfo.requestId = requestId
        LiveTrackingInfo.bizCode = result.liveListEntity?.bizCode ?: ""
        val liveList = ArrayList<LiveListEntity?>()
        adapter?.data?.forEach {
            // Only rows of the same room type as the joined room are passed on, and recommend-rank
            // cards are left out.
            if (it.isRecommendRank != 1 && it.roomType == result.roomType) {   // 推荐卡片不进相关直播列表。
                liveList.add(it)
            }
        }
        // Both tabs open the same route with the same extras; the region tab adds only the
        // isNearbyAreaFragment flag.
        if (selectedTab == 0) {
            a_2.g("/oversea/live_audience")
                .withSerializable("data", result.liveListEntity)
                .withString("json",
                    GsonUtils.toJson(LiveJsonHelper.buildJsonList(liveList, 10, result.liveListEntity))
                )
                .withInt("isNearby", 1).withInt("pageSource", 6)
                .withBoolean("isFromLive", true).withInt("source", 2)
                .withBoolean("hasJoined", true).navigation()
            return
        }
        a_2.g("/oversea/live_audience")
            .withSerializable("data", result.liveListEntity)
            .withString("json",
                GsonUtils.toJson(LiveJsonHelper.buildJsonList(liveList, 10, result.liveListEntity))
            )
            .withInt("isNearby", 1).withBoolean("isNearbyAreaFragment", true)
            .withInt("pageSource", 6)
            .withBoolean("isFromLive", true).withInt("source", 2)
            .withBoolean("hasJoined", true).navigation()
    }

    /**
     * 创建UI对应Adapter
     */
    override fun createAdapter(): OnItemClickAdapter<LiveListEntity> {
        // Starts empty; rows arrive through updateList.
        return NewLiveListAdapter(ArrayList(), 1)
    }

    override fun reloadData() {
        // Shows the loading view, then reloads the nearby rank from page 1 whatever the selected
        // tab.
        binding?.loadingView?.showLoading()
        loadData(true)
    }

    fun getMineLocationCity() {
        // Nothing happens until viewModel exists; onResume and initView call this again later.
        val vm = viewModel ?: return
        vm.loadMineCity { mineCity ->
            this.mineCity = mineCity
            // An empty sameCountryCityList keeps the previous cities instead of clearing the
            // picker list.
            if (CollectionUtils.isNotEmpty(mineCity.sameCountryCityList)) {
                hotAreaList.cityList.clear()
                hotAreaList.cityList.addAll(mineCity.sameCountryCityList)
            }
            updateLocalButtonText()
        }
    }

    /** 定位开关未开启时跳转系统设置，否则申请定位权限。 */
    private fun requestLocation() {
        activity ?: return
        val lm = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With the system switch off, this opens location settings and skips the permission
        // request.
        if (!LocationManagerCompat.isLocationEnabled(lm)) {
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11)
            return
        }
        // Runs only with the switch on; the callback below handles only the granted case.
        PermissionHelper.request(requireActivity(),
            object : PermissionHelper.OnPermissionGrantedListener {
                override fun onPermissionGranted(permissions: MutableList<String?>?) {
                    // 定位权限获取成功后开始定位
                    locationManager = GetLocationManager2(requireActivity(), object : LocationUtils.LocationCallBack {
                        override fun onLocationGot(latitude: Double, longitude: Double) {
                            // Clearing mineCity drops the old city before getMineLocationCity
                            // fetches the city for the new fix.
                            mineCity = null
                            hasLocationPermission = true
                            getMineLocationCity() // 重新获取并显示用户所在城市
                            // The region tab or a picked city keeps the area rank; otherwise the
                            // fresh location drives the nearby rank.
                            if (selectedTab == 1 || selectedCity != null) {
                                loadAreaData(true)
                            } else {
                                loadData(true)
                            }
                        }

                        // refreshLocationState recomputes the flag from the system switch and the
                        // two permissions, so it ends up true again when either is granted.
                        override fun failed() {
                            // Cleared first so the flag is false even if refreshLocationState
                            // returns early without an activity.
                            hasLocationPermission = false
                            refreshLocationState() // 定位失败时刷新定位状态
                        }
                    })
                }
            })
    }

}
