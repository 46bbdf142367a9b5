/*
 * Hosts three moment feeds (a video feed, a list and a flow list) in a ViewPager with custom tab
 * views, and a top bar with a country or language filter and a send-moment button. A page change,
 * whether from a swipe, a tab tap or setCurrentItem, reaches onPageSelected and then switchTab,
 * which pauses every page, activates the chosen one, restyles the top bar and posts the bottom-bar
 * colour event. The filter lives in countryData: a country in data1, a language in data2, or
 * neither for "all". EventBus handlers update it, redraw the header and push it to the child pages
 * through notifyCountryChanged. initData needs tabTitles from onCreate and binding from initView,
 * so both must run before it.
 */
package com.jalmezo.chat.module_chat_group.page

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import background.BackgroundDrawableFactory
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.FragmentHomeMomentLayoutBinding
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventCountryDialogDismiss
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.manager.vm.CountrySelectVM
import com.jalmezo.chat.recommend.vm.MergeData
import com.jalmezo.commonmodule.medium.entity.VideoCompressConfig
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.selector.CountrySelectDialogFragment
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.viewpager.TabFragmentPagerAdapter
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.jalmezo.moment.page.fragment.FlowMomentListFragment
import com.jalmezo.moment.page.fragment.HomeMomentListFragment
import com.jalmezo.moment.page.fragment.VideoMomentFragment
import indicator.TabIndicatorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paging.ListPageable
import statusbar.StatusBarHelper
import video.VideoConfig

/**
 * Implements ListPageable so a refresh request from the parent reaches the child pages. It also
 * listens to its own ViewPager and to the top-bar buttons.
 */
class HomeMomentFragment : BaseAppFragment(), ListPageable, ViewPager.OnPageChangeListener,
    View.OnClickListener {

    /**
     * Stays null until initView binds the view. Every access uses safe calls, so styling calls
     * made before then do nothing.
     */
    private var binding: FragmentHomeMomentLayoutBinding? = null
    /**
     * The three pages are also kept as typed references so that switchTab and onHiddenChanged can
     * reach their page-specific methods without casting.
     */
    private var videoFragment: VideoMomentFragment? = null
    private var listFragment: HomeMomentListFragment? = null
    private var flowFragment: FlowMomentListFragment? = null
    /**
     * The page shown first. It stays 0 unless pendingTabName names a known tab when initView runs.
     */
    private var initialTab = 0
    /**
     * onCreate replaces this with three localized titles. Title i must describe pageFragments[i],
     * because tab i is bound to page i.
     */
    private var tabTitles = arrayListOf<String>()
    private var countrySelectDialog: CountrySelectDialogFragment? = null
    private var countrySelectVM: CountrySelectVM? = null
    /**
     * Holds the pages in the order video, list, flow, so the list index equals the tab and page
     * position.
     */
    private var pageFragments = ArrayList<BaseAppFragment>()
    /**
     * The event handlers set at most one of data1 (CountryInfoEntity) and data2 (LanguageEntity).
     * When both are null, no filter is active and the header shows the unknown icon.
     */
    private var countryData: MergeData<Any?, Any?> = MergeData(null, null)
    /**
     * Starts from initialTab as it is at construction time (0). After that it tracks the page last
     * activated by switchTab or chosen by name.
     */
    private var currentTab = initialTab
    /**
     * Filled in tab order so that onTabSelected can turn a Tab back into its position with
     * indexOf.
     */
    private var tabs = ArrayList<TabLayout.Tab>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_moment_layout
    }

    override fun initData() {
        //添加Fragment
        videoFragment = VideoMomentFragment.FACTORY.create(TikTokBrowserConfig.getHomeVideoMomentConfig(), false)
        // Only one page may be active at a time, so every page starts inactive and switchTab
        // enables the current one.
        videoFragment?.setPageVisible(false) // Default to inactive, updated by switchTab
        listFragment = HomeMomentListFragment.create()
        listFragment?.setAutoPlayEnabled(true)
        flowFragment = FlowMomentListFragment.factory.create(false)
        flowFragment?.setAutoPlayEnabled(false)

        // The !! operators cannot fail here, because all three references were assigned just
        // above.
        pageFragments.add(videoFragment!!)
        pageFragments.add(listFragment!!)
        pageFragments.add(flowFragment!!)

        //首页Fragment适配器
        val adapter = TabFragmentPagerAdapter(childFragmentManager, pageFragments)
        //指定显示首页
        binding?.viewpager?.currentItem = initialTab
        // With the limit equal to the page count (3), no page is ever destroyed while swiping. The
        // typed references above therefore keep pointing at live fragments.
        binding?.viewpager?.offscreenPageLimit = pageFragments.size
        binding?.viewpager?.adapter = adapter

        // 设置TabLayout自定义充满指示器
        val builder = TabIndicatorHelper.Builder()
        // Builds the full-width indicator from the pager, the text view id and the given mode.
        builder.setViewPager(binding?.viewpager)
            .setTextViewId(R.id.item_text)
            .setMode(2)
            .build()

        // 先添加Tab再设置ViewPager
        binding?.apply {
            for (i in tabTitles.indices) {
                tabLayout.addTab(tabLayout.newTab())
            }
            // setupWithViewPager rebuilds the tabs from the adapter. For that reason the custom
            // views are attached afterwards, by index, instead of on the tabs created in the loop
            // above.
            tabLayout.setupWithViewPager(this.viewpager)

            for (i in tabTitles.indices) {
                val tab = tabLayout.getTabAt(i)
                // getTabAt returns null when there are fewer tabs than titles. Such a title gets
                // no custom view and no entry in tabs.
                if (tab != null) {
                    tabs.add(tab)
                    tab.customView = createTabView(tabTitles[i])
                }
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A tab that is not in tabs gives -1. updateTabStyles then draws every tab as
                    // unselected.
                    val position = tabs.indexOf(tab)
                    updateTabStyles(position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // Jumps without animation to currentTab, which initView may already have moved to the
        // pending tab's index.
        binding?.viewpager?.setCurrentItem(currentTab, false)

        // if initial is 0, trigger switch
        if (initialTab == 0) {
            switchTab(0)
            updateTabStyles(0)
        }

    }

    /**
     * Reads the video settings from ConfigManager before binding. It then resolves a pending tab
     * name so that initData opens on that tab.
     */
    override fun initView(view: View?) {
        // Falls back to "30" when the key is missing. toInt throws NumberFormatException if the
        // stored value is not an integer.
        val videoSwitchTime: String = ConfigManager.getInstance().getConfig("m2196", "30")
        VideoConfig.setSwitchTime(videoSwitchTime.toInt())
        val videoCompressStr: String = ConfigManager.getInstance().getConfig("m2199", "")
        // An empty value leaves the compression config untouched. It is also untouched unless
        // width, height, bitrate and rate are all positive; for example, a height of 0 skips the
        // call. Only an isCompress value of 1 enables compression.
        if (!TextUtils.isEmpty(videoCompressStr)) {
            val entity = GsonUtils.fromJson(videoCompressStr, VideoCompressConfig::class.java)
            if (entity.with > 0 && entity.height > 0 && entity.getKBitrate() > 0 && entity.getKRate() > 0) {
                VideoConfig.setCompressConfig(
                    entity.getIsCompress() == 1, entity.with, entity.height, entity.getKBitrate(),
                    entity.getKRate()
                )
            }
        }
        // pendingTabName lives in the companion, so a name stored earlier by selectTabByName
        // decides the start tab here. For example, with titles [for you, moments, follow], the
        // name "moments" gives initialTab 1. A name that is not in the list is ignored.
        if (CMVerifyUtils.isNotBlank(pendingTabName) && tabTitles.indexOf(pendingTabName) >= 0) {
            initialTab = tabTitles.indexOf(pendingTabName)
            currentTab = initialTab
        }
        // Binds the existing root view instead of inflating a new one. Both !! operators throw if
        // the view is null or carries no binding for this layout.
        binding = DataBindingUtil.bind<FragmentHomeMomentLayoutBinding>(view!!)!!

        binding?.viewpager?.addOnPageChangeListener(this)
        binding?.layoutSendMoment?.setOnClickListener(this)
        binding?.layoutSelectCountry?.setOnClickListener(this)

        // Handle RTL for send moment icon
        if (LanguageUtil.isRtl()) {
            // Mirrors the send icon horizontally so that it points the right way in right-to-left
            // layouts.
            binding?.ivSendMoment?.rotationY = 180f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order of these titles fixes the tab order. It must match the order in which initData
        // adds the pages.
        val navList = arrayOf(
            resources.getString(R.string.home_moment_tab_for_you),
            resources.getString(R.string.home_moment_tab_moments),
            resources.getString(R.string.home_moment_tab_follow)
        )
        tabTitles = ArrayList(navList.asList())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is only dismissed while it is showing. State loss is allowed because the
        // fragment's state may already be saved at this point.
        if (countrySelectDialog != null && countrySelectDialog!!.isVisible) {
            countrySelectDialog?.dismissAllowingStateLoss()
            countrySelectDialog = null
        }
    }

    /**
     * Each tab gets its own inflated view. updateTabStyles and updateTopBarStyle later look up
     * R.id.tv_tab inside it to restyle the label.
     */
    private fun createTabView(tabText: String): View {
        val tabView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.layout_home_tab_item, null)
        val tvTab = tabView.findViewById<TextView>(R.id.tv_tab)
        tvTab.text = tabText
        return tabView
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * All page changes go through here: swipes, tab taps, setCurrentPage and selectTabByName.
     */
    override fun onPageSelected(position: Int) {
        switchTab(position)
    }

    /**
     * Activates the page at position and restyles the top bar for it. Position 0 gets the dark
     * theme; any other position gets the light style.
     */
    private fun switchTab(position: Int) {
        // Pause all pages first, then enable the selected one
        videoFragment?.setPageVisible(false)
        listFragment?.setAutoPlayEnabled(false)
        flowFragment?.setAutoPlayEnabled(false)

        // Position 1 enables autoplay on the list page. Any other non-zero position enables it on
        // the flow page; for example, position 2 turns on flow autoplay and applies the light
        // style.
        if (position == 0) {
            applyDarkTheme()
            videoFragment?.setPageVisible(true)
        } else {
            if (position == 1) listFragment?.setAutoPlayEnabled(true)
            else flowFragment?.setAutoPlayEnabled(true)
            applySelectedTabStyle(position)
        }
        
        // The country and language selector is hidden on the third page (the follow feed) and
        // shown on the other two.
        binding?.layoutSelectCountry?.visibility = if (position == 2) View.GONE else View.VISIBLE
        currentTab = position
        // Lets the newly shown page reload: the video page refreshes on resume, and the list page
        // only refreshes if it was marked as pending.
        if (position == 0) {
            videoFragment?.onResumeRefresh()
        } else if (position == 1) {
            listFragment?.refreshIfPending()
        }
        // Tells the bottom bar whether the dark video page is showing. onFragmentResume posts the
        // same flag again.
        EventBus.getDefault().post(EventCenter(EventConstant.CHANGE_BOTTOM_BAR_BG, position == 0))
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_select_country -> {
                // A second tap while the dialog is showing closes it instead of opening another
                // one, so the button acts as a toggle.
                if (countrySelectDialog != null && countrySelectDialog!!.isVisible) {
                    countrySelectDialog?.dismiss()
                    return
                }
                if (binding?.viewpager?.currentItem == 0) {
                    binding?.arrowIv?.setImageResource(R.drawable.country_video_tab_up_white_icon)
                } else {
                    binding?.arrowIv?.setImageResource(R.drawable.country_language_choosed_arrow_up_icon)
                }
                // The second argument is true only when no country and no language is chosen. The
                // last argument is true when the dialog opens over the video page.
                countrySelectDialog = CountrySelectDialogFragment.newInstance(
                    3,
                    countryData.data1 == null && countryData.data2 == null,
                    countryData,
                    currentTab == 0
                )
                // Over the video page, the top bar switches to the light style once the dialog is
                // shown. The EventCountryDialogDismiss handler switches it back to dark.
                if (binding?.viewpager?.currentItem == 0) {
                    countrySelectDialog?.setOnShowCallback { updateTopBarStyle(true) }
                }
                countrySelectDialog!!.show(childFragmentManager)

                //检查定位权限
                val isFirstCheckNearly = SPUtils.get(
                    mActivity,
                    "popup_perssion_with_filter", true
                ) as Boolean
                if (isFirstCheckNearly) {
                    SPUtils.put(mActivity, "popup_perssion_with_filter", false)
                    val locationManager =
                        mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val serviceEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
                    // Prompts when the location service is off or when either the fine or the
                    // coarse location permission is missing.
                    if (!serviceEnabled ||
                        ContextCompat.checkSelfPermission(
                            mActivity,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        ||
                        ContextCompat.checkSelfPermission(
                            mActivity,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        CMPermissionUtils.showAuthLocationDialog(requireActivity())
                    }
                }
            }
            R.id.layout_send_moment -> {
                //屏蔽500ms内快速点击效果
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                // The fragment may already be detached when the tap is handled, so the dialog is
                // only shown while it is added.
                if (isAdded) {
                    activity?.let { MomentCustomDialogManage.showSendMomentDialog(it) }
                }
            }
        }
    }

    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            // Passes in the current selection itself. setCountryData therefore only redraws the
            // header and notifies the pages, and never changes countryData.
            EventConstant.APP_BACK_TO_REFRESH_DATA -> setCountryData(countryData)
            EventConstant.MOMENT_REFRESH_LIST_BY_SELECTED_COUNTRY -> {
                // The cast throws ClassCastException if the event carries anything other than a
                // CountryInfoEntity.
                val entity = event.data as CountryInfoEntity
                // Choosing a country clears any chosen language, which keeps at most one of the
                // two set.
                countryData = MergeData(entity, null)
                binding?.apply {
                    CMGlideUtils.loadImg(
                        StringUtils.getScaleImageUrl(
                            entity.countryFlagUrl,
                            "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                        ),
                        countryIcon,
                        R.drawable.live_nav_icon_unknow
                    )
                    tvCountryName.text = entity.countryNameAbbr
                    // binding is the same object as the apply receiver here, so this is the
                    // tvCountryName set on the line above.
                    binding?.tvCountryName?.visibility = View.VISIBLE
                }
                // Every page is given the new filter. notifyCountryChanged decides which page
                // types act on it.
                for (fragment in pageFragments) {
                    notifyCountryChanged(fragment)
                }
            }
            EventConstant.MOMENT_REFRESH_LIST_BY_SELECTED_LANGUAGE -> {
                val entity = event.data as LanguageEntity
                // Choosing a language clears any chosen country.
                countryData = MergeData(null, entity)
                binding?.apply {
                    // The video page uses the flag variant drawn for the dark top bar; the other
                    // pages use the coloured variant.
                    if (viewpager.currentItem == 0) {
                        countryIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                Utils.getApp(),
                                R.drawable.country_video_tab_flag_icon
                            )
                        )
                    } else {
                        countryIcon.setImageDrawable(
                            Utils.getApp().resources.getDrawable(R.drawable.country_language_choosed_flag_icon)
                        )
                    }
                    tvCountryName.text = entity.showLanguageNo
                    binding?.tvCountryName?.visibility = View.VISIBLE
                }
                for (fragment in pageFragments) {
                    notifyCountryChanged(fragment)
                }
            }
            EventConstant.MOMENT_REFRESH_LIST_BY_ALL -> {
                // Selecting "all" clears both values, hides the name and resets the arrow and the
                // unknown icon.
                countryData = MergeData(null, null)
                binding?.apply {
                    arrowIv.setImageResource(R.drawable.country_language_choosed_arrow_down_icon)
                    binding?.tvCountryName?.visibility = View.GONE
                    binding?.countryIcon?.setImageResource(R.drawable.live_nav_icon_unknow)
                }
                for (fragment in pageFragments) {
                    notifyCountryChanged(fragment)
                }
            }
            // Moves the pager to the tab whose title was stored in pendingTabName. Nothing happens
            // when no name is stored.
            EventConstant.SWITCH_HOME_MOMENT_PAGE -> if (CMVerifyUtils.isNotBlank(pendingTabName)) {
                initialTab = tabTitles.indexOf(pendingTabName)
                currentTab = initialTab
                setCurrentPage(initialTab)
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment does.
        countrySelectVM = ViewModelProvider(this).get(
            CountrySelectVM::class.java
        )
    }

    /**
     * Only the list page and the video page receive the filter; the flow page is skipped. Detached
     * pages are skipped as well.
     */
    private fun notifyCountryChanged(fragment: BaseAppFragment) {
        if (!fragment.isDetached) {
            if (fragment is HomeMomentListFragment) {
                fragment.onCountryOrLanguageChanged(countryData)
            }
        }
        if (!fragment.isDetached) {
            if (fragment is VideoMomentFragment) {
                fragment.onCountrySelect(countryData)
            }
        }
    }

    /**
     * If the incoming value has the same countryNo, or the same languageNo, as the current one,
     * the header is redrawn from the current value. Otherwise the incoming value is adopted only
     * if it carries a country or a language, so an all-null value keeps the current filter. Both
     * paths end in refreshCountryDisplay, which notifies the pages. For example, current country A
     * with incoming country A only redraws the header.
     */
    private fun setCountryData(countryData: MergeData<Any?, Any?>) {
        if ((this.countryData.data1 != null && countryData.data1 != null && this.countryData.data1 != null && (this.countryData.data1 as CountryInfoEntity).countryNo == (countryData.data1 as CountryInfoEntity).countryNo)
            || (this.countryData.data2 != null && countryData.data2 != null && (countryData.data2 as LanguageEntity).languageNo == (this.countryData.data2 as LanguageEntity).languageNo)) {
            if (this.countryData.data1 != null) {
                val instance = ImageUtil.getInstance()
                val context: Context? = context
                val scaleImageUrl = StringUtils.getScaleImageUrl(
                    (this.countryData.data1 as CountryInfoEntity).countryFlagUrl,
                    "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                )
                instance.loadImage(
                    context, scaleImageUrl, binding?.countryIcon,
                    R.drawable.live_nav_icon_unknow
                )
                binding?.tvCountryName?.text =
                    (this.countryData.data1 as CountryInfoEntity).countryNameAbbr
                binding?.tvCountryName?.visibility = View.VISIBLE
            } else {
                binding?.countryIcon?.setImageDrawable(
                    Utils.getApp().resources.getDrawable(R.drawable.country_language_choosed_flag_icon)
                )
                binding?.tvCountryName?.text =
                    (this.countryData.data2 as LanguageEntity?)?.showLanguageNo
                binding?.tvCountryName?.visibility = View.VISIBLE
            }
            refreshCountryDisplay()
            return
        }

        // An empty MergeData never overwrites a selection here; only the
        // MOMENT_REFRESH_LIST_BY_ALL event clears it.
        if (countryData.data1 != null || countryData.data2 != null) this.countryData = countryData
        refreshCountryDisplay()
    }

    private fun refreshCountryDisplay() {
        // Does nothing while the fragment is not attached, because the drawing code reads the
        // context.
        if (!isAdded) return
        if (countryData.data1 != null) {
            val instance = ImageUtil.getInstance()
            val context: Context? = context
            val scaleImageUrl = StringUtils.getScaleImageUrl(
                (countryData.data1 as CountryInfoEntity).countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            )
            instance.loadImage(
                context, scaleImageUrl, binding?.countryIcon,
                R.drawable.live_nav_icon_unknow
            )
            binding?.tvCountryName?.text =
                (countryData.data1 as CountryInfoEntity).countryNameAbbr
            binding?.tvCountryName?.visibility = View.VISIBLE
        } else {
            // With no country chosen, the language or empty state shows the flag variant for the
            // current tab: white-on-dark for the video tab, coloured for the others.
            binding?.countryIcon?.setImageDrawable(
                Utils.getApp().resources.getDrawable(
                    if (binding?.viewpager?.currentItem == 0) R.drawable.country_video_tab_flag_icon
                    else R.drawable.country_language_choosed_flag_icon
                )
            )
            // With neither value set, the text becomes null but the label stays visible.
            binding?.tvCountryName?.text =
                (countryData.data2 as LanguageEntity?)?.showLanguageNo
            binding?.tvCountryName?.visibility = View.VISIBLE
        }
        // The page notification is also skipped when the fragment is not added, because the early
        // return above ends the method first.
        for (fragment in pageFragments) {
            notifyCountryChanged(fragment)
        }
    }

    /**
     * Light status bar and light top bar for the non-video pages. The position argument is not
     * read.
     */
    private fun applySelectedTabStyle(position: Int) {
        StatusBarHelper.setStatusBar(
            activity?.window,
            binding?.root,
            true,
            R.color.white,
            R.color.white
        )
        binding?.ivSendMomentBg?.setImageResource(R.drawable.all_country_bg)
        binding?.arrowIv?.setImageResource(R.drawable.country_language_choosed_arrow_down_icon)
        binding?.tvCountryName?.setTextColor(
            Utils.getApp().resources
                .getColor(R.color.home_top_tab_text_selected_color)
        )
        // A chosen language shows the coloured language flag, and no selection shows the unknown
        // icon. A chosen country keeps the flag image already loaded.
        if (countryData.data2 != null) {
            binding?.countryIcon?.setImageDrawable(
                Utils.getApp().resources
                    .getDrawable(R.drawable.country_language_choosed_flag_icon)
            )
        } else if (countryData.data1 == null) {
            binding?.countryIcon?.setImageResource(R.drawable.live_nav_icon_unknow)
        }
        binding?.layoutSelectCountryBg?.setBackgroundResource(R.drawable.country_selected_bg)
        binding?.topBack?.visibility = View.VISIBLE
    }

    /**
     * Dark counterpart of applySelectedTabStyle for the video page. It uses white icon variants
     * and hides topBack.
     */
    private fun applyDarkTheme() {
        binding?.ivSendMomentBg?.setImageDrawable(BackgroundDrawableFactory.createDarkBackground())
        StatusBarHelper.setStatusBar(
            activity?.window,
            binding?.root,
            false,
            R.color.black,
            R.color.black
        )
        binding?.arrowIv?.setImageResource(R.drawable.country_video_tab_down_white_icon)
        binding?.tvCountryName?.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white))
        // Same rule as in the light style: a language shows a flag and nothing chosen shows the
        // unknown icon. Here both use white variants, and a country flag is left as it is.
        if (countryData.data2 != null) {
            binding?.countryIcon?.setImageDrawable(
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.country_video_tab_flag_icon)
            )
        } else if (countryData.data1 == null) {
            binding?.countryIcon?.setImageResource(R.drawable.live_nav_icon_unknow_white)
        }
        binding?.layoutSelectCountryBg?.setBackgroundDrawable(BackgroundDrawableFactory.createDarkBackground())
        binding?.topBack?.visibility = View.GONE
    }

    /**
     * Switching without animation still fires onPageSelected when the page actually changes, so
     * switchTab runs as usual.
     */
    fun setCurrentPage(pageIndex: Int) {
        binding?.viewpager?.setCurrentItem(pageIndex, false)
    }

    /**
     * Stores the name in the companion even when no view exists yet, so the next initView can open
     * that tab. The pager moves now only if the title exists and the view is bound.
     */
    fun selectTabByName(name: String) {
        pendingTabName = name
        val index = tabTitles.indexOf(name)
        if (index >= 0 && index < tabTitles.size) {
            currentTab = index
            binding?.viewpager?.setCurrentItem(index, false)
        }
    }

    /**
     * The selected tab is bold at 22dp and the others are normal at 16dp. On page 0 the labels use
     * white and translucent white to match the dark bar; on other pages they use the accent colour
     * and black.
     */
    private fun updateTabStyles(selectedPosition: Int) {
        for (i in tabs.indices) {
            val tab = tabs[i]
            val tabView = tab.customView
            val tvTab = tabView?.findViewById<TextView>(R.id.tv_tab)
            
            if (i == selectedPosition) {
                tvTab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvTab?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                
                if (selectedPosition == 0) {
                    tvTab?.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    tvTab?.setTextColor(Color.parseColor("#9B44FD"))
                }
            } else {
                tvTab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvTab?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                
                if (selectedPosition == 0) {
                    tvTab?.setTextColor(Color.parseColor("#66FFFFFF"))
                } else {
                    tvTab?.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }

    /**
     * Only takes effect while the video page is current. true gives the light style used while the
     * country dialog is open, and false restores the dark style.
     */
    private fun updateTopBarStyle(isWhite: Boolean) {
        if (currentTab != 0) return

        if (isWhite) {
            binding?.topBar?.setBackgroundResource(R.color.white)
            binding?.arrowIv?.setImageResource(R.drawable.country_language_choosed_arrow_up_icon)
            binding?.ivSendMomentBg?.setImageResource(R.drawable.all_country_bg)
            binding?.layoutSelectCountryBg?.setBackgroundResource(R.drawable.country_selected_bg)
            binding?.tvCountryName?.setTextColor(
                Utils.getApp().resources.getColor(R.color.home_top_tab_text_selected_color)
            )
            if (countryData.data2 != null) {
                binding?.countryIcon?.setImageDrawable(
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.country_language_choosed_flag_icon)
                )
            } else if (countryData.data1 == null) {
                binding?.countryIcon?.setImageResource(R.drawable.live_nav_icon_unknow)
            }
            
            // Update tab text colors
            for (tab in tabs) {
                val customViewObj = tab.customView
                if (customViewObj != null) {
                    val tvTab = customViewObj.findViewById<TextView>(R.id.tv_tab)
                    if (tvTab != null) {
                        // Decides by tab.isSelected rather than by a position, so it follows
                        // whatever tab the TabLayout currently shows as selected.
                        if (tab.isSelected) {
                            tvTab.setTextColor(Color.parseColor("#9B44FD"))
                        } else {
                            tvTab.setTextColor(Color.parseColor("#000000"))
                        }
                    }
                }
            }
        } else {
            // Mirrors the dark theme. The bar background becomes transparent so the video shows
            // through behind it.
            binding?.topBar?.setBackgroundResource(R.color.transparent)
            binding?.arrowIv?.setImageResource(R.drawable.country_video_tab_down_white_icon)
            binding?.ivSendMomentBg?.setImageDrawable(BackgroundDrawableFactory.createDarkBackground())
            binding?.layoutSelectCountryBg?.setBackgroundDrawable(BackgroundDrawableFactory.createDarkBackground())
            binding?.tvCountryName?.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white))
            if (countryData.data2 != null) {
                binding?.countryIcon?.setImageDrawable(
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.country_video_tab_flag_icon)
                )
            } else if (countryData.data1 == null) {
                binding?.countryIcon?.setImageResource(R.drawable.live_nav_icon_unknow_white)
            }

            // Update tab text colors for dark mode
            for (tab in tabs) {
                val customViewObj = tab.customView
                if (customViewObj != null) {
                    val tvTab = customViewObj.findViewById<TextView>(R.id.tv_tab)
                    if (tvTab != null) {
                        if (tab.isSelected) {
                            tvTab.setTextColor(Color.parseColor("#FFFFFF"))
                        } else {
                            tvTab.setTextColor(Color.parseColor("#99FFFFFF"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards a refresh to every page that implements ListPageable. A throw from one page ends
     * the loop, so the pages after it are not refreshed.
     */
    override fun refreshPage() {
        try {
            for (fragment in pageFragments) {
                if (fragment is ListPageable) {
                    (fragment as ListPageable).refreshPage()
                }
            }
        } catch (e: Throwable) {
            // errors from child pages are ignored
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventFcm) {
        // A message without data is ignored.
        val `object` = event.data ?: return
        // Only this app link is acted on: it opens the first tab, found by its localized title.
        if ("exampleapp://momentVideoListPage" == `object`.appLink) {
            selectTabByName(getString(R.string.home_moment_tab_for_you))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCountryDialogDismiss) {
        // Undoes the light top bar set when the dialog was shown over the video page. On other
        // pages only the arrow is turned back down.
        if (binding?.viewpager?.currentItem == 0) {
            updateTopBarStyle(false)
        } else {
            binding?.arrowIv?.setImageResource(R.drawable.country_language_choosed_arrow_down_icon)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        Log.v("HomeMomentFragment", "onFragmentResume")
        // Re-sends the bottom-bar flag, because the bar may have been restyled by another screen
        // while this one was away.
        EventBus.getDefault().post(EventCenter(EventConstant.CHANGE_BOTTOM_BAR_BG, currentTab == 0))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The status bar is only toggled when the dark video page is current. When the fragment is
        // hidden, the list and flow pages are also told that their parent is hidden.
        if (hidden) {
            if (currentTab == 0) {
                StatusBarHelper.setStatusBar(activity?.window, binding?.root, true)
            }
            listFragment?.onParentHidden()
            flowFragment?.onParentHidden()
        } else {
            if (currentTab == 0) {
                StatusBarHelper.setStatusBar(activity?.window, binding?.root, false)
            }
        }
    }

    /**
     * pendingTabName is held in the companion, so every instance shares it and it outlives any
     * single fragment's view.
     */
    companion object HomeMomentFragmentFactory {
        private var pendingTabName = ""

        fun create(): HomeMomentFragment {
            return HomeMomentFragment()
        }
    }
}
