/*
 * Shows a bottom popup where the user swipes through cars and sees each car's speed rate and speed
 * on up to six tracks. On creation it binds the layout and sizes the content area. It then fetches
 * the speed rates on an IO coroutine and builds the pager on the main thread, one page per car
 * that has rate data. The pager opens on the selected car, and start and end arrows page through
 * the cars. Each page change refreshes the six rate rows. Dismissing the popup cancels the
 * coroutine scope.
 */
package com.caltaro.module_games.toprace.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.DialogRace3dCarSpeedRateBinding
import com.caltaro.games.databinding.ItemviewCarSpeedSwitcherLayoutBinding
import com.caltaro.module_games.toprace.entity.Race3DCarBean
import com.caltaro.module_games.toprace.entity.Race3DCarSpeedBean
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.banner.ViewCreator
import com.jalmezo.commonmodule.widget.banner.ViewPagerAdapter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.RaceRepository

import statusbar.StatusBarHelper

/**
 * Pages follow the order of race3DCarBeanList, not the order of the fetched rate list, and cars
 * without a rate entry get no page.
 */
class Race3DCarSpeedRateBottomDialog (
    context: Context,
    private val selectedCarId: Int,
    private val race3DCarBeanList: List<Race3DCarBean>
) : BottomPopupView(context) {
    /**
     * Stays null until initView runs, and every use is null-safe, so calls made before binding
     * change no views.
     */
    private var binding: DialogRace3dCarSpeedRateBinding? = null

    private val mRepo: RaceRepository by lazy {
        RaceRepository.getInstance()
    }

    /**
     * Uses a SupervisorJob, so one failed child does not cancel its siblings. Once onDismiss
     * cancels this scope, later launches in it never start.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mRace3DGameController: Race3DGameController by lazy {
        Race3DGameController.getInstance()
    }

    /**
     * Holds only the cars that have rate data, so its index equals the pager page index used by
     * the arrows and the page listener.
     */
    private var speedRateList: MutableList<Race3DCarSpeedBean> = mutableListOf()


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_race_3d_car_speed_rate
    }

    /**
     * initView must run first because the other two steps read the binding it creates.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initSpeedRateData()
        bindListener()
    }

    private fun initView() {
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            if (LanguageUtil.isNeedRtl()) {
                ivBack.rotationY = 180f
            }

            val layoutParams = clContent.layoutParams
            // The height is 400dp plus the status bar height. For example, at density 3 with a
            // 72px status bar, this gives 1200 + 72 = 1272px.
            layoutParams.height = ScreenUtils.dp2px(400f) + StatusBarHelper.getStatusBarHeight()
            clContent.layoutParams = layoutParams
        }
    }


    private fun initSpeedRateData() {
        coroutineScope.launch {
            try {
                // Runs on the IO dispatcher, and all view work is switched to Main below.
                val response = mRepo.getCarSpeedRateList()
                withContext(Dispatchers.Main) {
                    refreshSpeedList(response)
                    bindBannerEvents()
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets a dismiss end the fetch quietly, with no error
                // shown to the user.
                if (e is CancellationException) throw e
                LogUtils.e(e)
                // On failure the error is logged and reported to the user, the pager gets no
                // adapter, and the arrows get no listeners.
                ErrorInfo(e).show()
            }
        }
    }

    private fun refreshSpeedList(list: List<Race3DCarSpeedBean>) {
        // Replaced rather than cleared, so a repeated call never appends to old pages.
        speedRateList = mutableListOf()
        // If the fetched list holds duplicate carIds, associateBy keeps the last entry for each
        // one.
        val map = list.associateBy { it.carId }
        var defaultSelectedPosition = 0
        if (CollectionUtils.isNotEmpty(race3DCarBeanList)) {
            // Example: cars [A, B, C], rate data for A and C, and selectedCarId = C. This gives
            // speedRateList [A, C] and defaultSelectedPosition 1.
            race3DCarBeanList.forEach { bean ->
                val speedBean: Race3DCarSpeedBean? = map[bean.carId]
                if (speedBean != null) {
                    if (bean.carId == selectedCarId) {
                        // position within the banner pages, not within the car list
                        defaultSelectedPosition = speedRateList.size
                    }
                    speedRateList.add(speedBean)
                }
            }
        }

        // If the selected car has no rate entry, the position stays 0 and the pager opens on the
        // first page with the start arrow hidden.
        if (defaultSelectedPosition == 0) {
            binding?.apply {
                arrowStart.alpha = 0f
            }
        }
        // With exactly one page, both this check and the one above match, so both arrows are
        // hidden.
        if (defaultSelectedPosition == speedRateList.size - 1) {
            binding?.apply {
                arrowEnd.alpha = 0f
            }
        }
        // getOrNull leaves the rows untouched when no car has rate data.
        speedRateList.getOrNull(defaultSelectedPosition)?.let { showSpeedRates(it) }

        binding?.let { b ->
            val adapter = ViewPagerAdapter(
                context,
                speedRateList,
                false,
                object : ViewCreator<Race3DCarSpeedBean> {
                    override fun createView(data: Race3DCarSpeedBean, position: Int): View {
                        val itemBinding = DataBindingUtil.inflate<ItemviewCarSpeedSwitcherLayoutBinding>(
                            LayoutInflater.from(context), R.layout.itemview_car_speed_switcher_layout, b.bannerView, false
                        )
                        // If the controller cannot find the car, the page shows the inflated item
                        // without an image or a name.
                        val car = mRace3DGameController.findCarById(data.carId)
                        car?.let {
                            val ivUrl = it.carPicUrl
                            CMGlideUtils.loadImg(ivUrl, itemBinding?.ivCar!!)
                            itemBinding.tvCar.text = (it.carName)
                        }
                        return itemBinding.root
                    }
                })

            b.bannerView.setCanAutoScroll(false)
            b.bannerView.setViewPagerAdapter(adapter)
            // The current item is set after the adapter, because the pager has no pages to select
            // before that.
            b.bannerView.setCurrentItem(defaultSelectedPosition)
        }
    }


    /**
     * Fills rows speedCar1 to speedCar6 from the first six track entries. A row is updated only
     * when its entry exists and its road is found.
     */
    private fun showSpeedRates(speedBean: Race3DCarSpeedBean) {
        speedBean.roadCarSpeedList.getOrNull(0)?.let {
            val road = mRace3DGameController.findRoadById(it.trackType)
            road?.let { r ->
                binding?.apply {
                    speedCar1.setRateInfo(r.roadName ?: "", it.speedRate, it.speed)
                }
            }
        }

        speedBean.roadCarSpeedList.getOrNull(1)?.let {
            val road = mRace3DGameController.findRoadById(it.trackType)
            road?.let { r ->
                binding?.apply {
                    speedCar2.setRateInfo(r.roadName ?: "", it.speedRate, it.speed)
                }
            }
        }

        speedBean.roadCarSpeedList.getOrNull(2)?.let {
            val road = mRace3DGameController.findRoadById(it.trackType)
            road?.let { r ->
                binding?.apply {
                    speedCar3.setRateInfo(r.roadName ?: "", it.speedRate, it.speed)
                }
            }
        }

        speedBean.roadCarSpeedList.getOrNull(3)?.let {
            val road = mRace3DGameController.findRoadById(it.trackType)
            road?.let { r ->
                binding?.apply {
                    speedCar4.setRateInfo(r.roadName ?: "", it.speedRate, it.speed)
                }
            }
        }

        speedBean.roadCarSpeedList.getOrNull(4)?.let {
            val road = mRace3DGameController.findRoadById(it.trackType)
            road?.let { r ->
                binding?.apply {
                    speedCar5.setRateInfo(r.roadName ?: "", it.speedRate, it.speed)
                }
            }
        }

        speedBean.roadCarSpeedList.getOrNull(5)?.let {
            val road = mRace3DGameController.findRoadById(it.trackType)
            road?.let { r ->
                binding?.apply {
                    speedCar6.setRateInfo(r.roadName ?: "", it.speedRate, it.speed)
                }
            }
        }
    }


    private fun bindListener() {
        binding?.apply {
            ivBack.setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * Cancelling first stops a pending fetch from updating views after the popup closes.
     */
    override fun onDismiss() {
        coroutineScope.cancel()
        super.onDismiss()
    }


    /**
     * Runs on Main right after refreshSpeedList, once the pager already has its adapter.
     */
    private fun bindBannerEvents() {
        binding?.let { b ->
            b.arrowStart.setOnClickListener { b.bannerView.showPreItem() }
            b.arrowEnd.setOnClickListener { b.bannerView.showNextItem() }

            b.bannerView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(page: Int) {
                    // Ignores page indices outside the rate list, and speedRateList[page] below
                    // relies on this guard.
                    if (page !in speedRateList.indices) return

                    if (page == 0) {
                        b.arrowStart.animate().alpha(0f).setDuration(500).start()
                        if (speedRateList.size > 1) b.arrowEnd.alpha = 1f
                    } else if (page == b.bannerView.viewPager.adapter!!.count - 1) {
                        b.arrowEnd.animate().alpha(0f).setDuration(500).start()
                        b.arrowStart.alpha = 1f
                    } else if (b.arrowEnd.alpha != 1f || b.arrowStart.alpha != 1f) {
                        b.arrowStart.alpha = 1f
                        b.arrowEnd.alpha = 1f
                    }
                    // The rows are refreshed on every page selection, including one made with the
                    // arrow buttons.
                    showSpeedRates(speedRateList[page])
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* nothing */
                }
                override fun onPageScrollStateChanged(state: Int) { /* nothing */
                }
            })
        }
    }


}
