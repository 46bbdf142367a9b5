/*
 * Hosts a ViewPager of child fragments under a TabLayout whose tabs use a custom title view, and
 * can lay a card fragment over the whole container. initView reads fragments and tabTitles right
 * after the onPreInitView hook, so both must be filled by then, and index i of one must match
 * index i of the other. A page listener keeps currentTabIndex in step with the pager, and
 * refreshPage and getCurrentTabTitle read that index. EventBus events and push messages switch
 * tabs by matching a localized title string. The card overlay added by showCardFragment or
 * showRankCard is found again by its tag when back is pressed.
 */
package com.jalmezo.chat.singleLive

import ui.clickWithDebounce
import com.jalmezo.commonmodule.widget.gone
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import paging.ListPageable
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveViewpagerMainBinding
import com.jalmezo.chat.recommend.card.NewCardFragment
import com.jalmezo.chat.recommend.card.RecommendCardDataUtil
import com.jalmezo.chat.recommend.contants.LiveCollectParam
import com.jalmezo.chat.recommend.female.LiveFemaleViewPagerMainFragment
import com.jalmezo.chat.recommend.male.LiveMaleViewPagerMainFragment
import com.jalmezo.chat.recommend.view.LiveListViewUtils
import com.jalmezo.chat.splash.SplashActivity
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.album.AlbumRankActivity
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.view.ViewUtil
import com.jalmezo.commonmodule.widget.viewpager.TabFragmentPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.GiftStatistics
import url.WebNavigator

/**
 * Implements ListPageable by forwarding refreshPage to the child fragment on the current page.
 */
open class LiveViewPagerMainFragment : BaseAppFragment(), ListPageable{

    /**
     * Null until initView binds the root view; methods that touch views go through binding?. and
     * skip that work while it is still null.
     */
    private var binding: FragmentLiveViewpagerMainBinding? = null
    // 各 tab 对应的 Fragment
    val fragments = ArrayList<Fragment>()
    /**
     * Position of the selected page; it starts at 1 and is also the fallback when a computed start
     * index falls outside tabTitles.
     */
    private var currentTabIndex = 1
    /**
     * Titles shown on the tabs, parallel to fragments; selecting a tab by name compares exact
     * strings, so these must equal the localized resource strings used by the event handlers.
     */
    var tabTitles: ArrayList<String> = ArrayList()

    companion object{
        // Lives in the companion object, so all instances share it and it outlasts view
        // recreation; selectTabByName writes it and selectInitialTab reads it when choosing the
        // start tab.
        var targetTabName = ""

        // Returns the male or female subclass depending on LiveListViewUtils.isMale(); this base
        // class itself is never returned.
        @JvmStatic
        fun newInstance(): LiveViewPagerMainFragment {
            return if (LiveListViewUtils.isMale()) {
                LiveMaleViewPagerMainFragment()
            } else {
                LiveFemaleViewPagerMainFragment()
            }
        }
    }


    private fun setupTabs() {
        binding?.let { b ->
            for (i in tabTitles.indices) {
                val tab = b.tabLayout.newTab()
                b.tabLayout.addTab(tab)
            }

            // setupWithViewPager rebuilds the tabs from the adapter's pages and keeps tab and page
            // selection linked, so the custom views are set after it, by index, on the tabs it
            // created.
            b.tabLayout.setupWithViewPager(b.viewPager)

            tabTitles.forEachIndexed { index, title ->
                b.tabLayout.getTabAt(index)?.customView = createTabView(title)
            }

            // 设置 Tab 切换监听器
            b.tabLayout.addOnTabSelectedListener(TabStyleListener())
        }
    }

    /**
     * Moves to the page whose title equals tabName without animation, and stores the name in
     * targetTabName even when no tab matches, so a later selectInitialTab tries it again.
     */
    private fun selectTabByName(tabName: String) {
        targetTabName = tabName
        // indexOfFirst gives -1 when no title matches, and the range check below then does
        // nothing.
        val index = tabTitles.indexOfFirst { it == tabName }
        if (index >= 0 && index < tabTitles.size) {
            binding?.let {
                it.viewPager?.setCurrentItem(index, false)
            }
        }
    }

    /**
     * Restyles a tab's tv_tab text when selection changes: selected gets bold 24dp text in the
     * accent color, unselected gets normal 16dp black text; tabs without a custom view or tv_tab
     * are left alone.
     */
    class TabStyleListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.let { v ->
                val tv = v.findViewById<TextView>(R.id.tv_tab)
                tv?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    it.setTextColor(Color.parseColor("#9B44FD"))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.let { v ->
                val tv = v.findViewById<TextView>(R.id.tv_tab)
                tv?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    it.setTextColor(Color.parseColor("#000000"))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                }
            }
        }

        /**
         * Reselecting the current tab changes nothing.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Wires the rank button and decides whether the album rank icon is shown; called once from
     * initView after the private initView has set up the pager and tabs.
     */
    private fun bindListener() {
        binding?.let { binding ->
            binding.rankIvLayout.setOnClickListener(
                OnMultiClickListener {
                    GiftStatistics.onRankClick()
                }
            )

            val albumRankIcon = binding.ivAlbumRank
            val isShowAlbumRankEntrance = AlbumManager.isAlbumRankEntranceShown()
            // The icon appears only when the album rank entrance is enabled and three-column mode
            // is off; in every other case it is removed from the layout.
            if (isShowAlbumRankEntrance && !SystemHelper.getInstance().isThreeColumnMode) {
                // VISIBLE shows the icon, while GONE removes it and its layout space.
                albumRankIcon.visibility = View.VISIBLE
            } else {
                albumRankIcon.gone()
            }
            // Grows the icon's touch area by 10dp, converted to pixels for the current screen.
            ViewUtil.expandTouchArea(albumRankIcon, ScreenUtils.dp2px(10F))
            albumRankIcon.clickWithDebounce {
                AlbumRankActivity.launch(mContext)
            }
        }
    }

    /**
     * Inflates the tab item layout with no parent because TabLayout attaches it as the tab's
     * custom view; its tv_tab is what TabStyleListener and selectInitialTab restyle later.
     */
    private fun createTabView(title: String): View {
        val tabView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_home_tab_item, null)
        val tabTitle = tabView.findViewById<TextView>(R.id.tv_tab)
        tabTitle.text = title
        return tabView
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_viewpager_main
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView(rootView: View) {
        // Binding comes first, because the private initView and bindListener both skip their work
        // through binding?. if it is still null.
        this.binding = DataBindingUtil.bind(rootView)
        initView()
        bindListener()
    }

    /**
     * Sets up the block icon and its guide tip, then marks the fragment as loaded.
     */
    override fun lazyInit() {
        super.lazyInit()
        setupBlockIcon()
        isLoaded = true
    }

    /**
     * Returns true when it consumed the back press by closing the card overlay; the tag must match
     * the one showCardFragment and showRankCard add it under, or the overlay is never found.
     */
    fun onBackPressed(): Boolean {
        val cardFragment = childFragmentManager.findFragmentByTag("NewCardFragment")
        if (cardFragment != null && cardFragment.isAdded) {
            closeCardFragment(cardFragment)
            return true
        }
        return false
    }

    // Tab 可见时的处理
    fun onTabVisible() {
    }

    /**
     * Order matters: the hook fills the lists first, the adapter must exist before setupTabs links
     * the tabs to the pager, and the start page is chosen last, once tabs and the page listener
     * exist.
     */
    private fun initView(){
        // 调用子类的预处理方法
        onPreInitView()

        // A limit equal to the page count keeps every child fragment alive once created, so
        // switching tabs does not rebuild them; with four pages the limit is 4.
        binding?.apply {
            //设置ViewPager缓存为TAB数量
            viewPager.offscreenPageLimit = fragments.size

            // 使用自定义的 FragmentPagerAdapter
            viewPager.adapter = TabFragmentPagerAdapter(childFragmentManager, fragments)
            
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageScrollStateChanged(state: Int) {}

                // Keeps currentTabIndex equal to the visible page for refreshPage and
                // getCurrentTabTitle.
                override fun onPageSelected(position: Int) {
                    currentTabIndex = position
                }
            })

            setupTabs()
            // selectInitialTab only computes the index and styles that tab; the next line moves
            // the pager there without a scroll animation.
            selectInitialTab()
            viewPager.setCurrentItem(currentTabIndex, false)
        }
    }

    // Hook方法：让子类在initView之前处理一些预操作
    open fun onPreInitView() {
        // 默认实现为空，子类可以重写
    }

    /**
     * Picks the start page by priority: the deep link tab key when a config value equals "1", then
     * the remembered targetTabName, then the discover tab when SplashActivity.getDefaultNav()
     * returns 7, and last a live index read from config JSON.
     */
    fun selectInitialTab(){
        // 检查是否从深链跳转过来
        val deepLinkTabEnabled = ConfigManager.getInstance().getValue("m2223", "0") == "1"

        val deepLinkTabKey = SystemHelper.getInstance().liveDeepLinkTabKey

        if (deepLinkTabEnabled && CMVerifyUtils.isNotBlank(deepLinkTabKey)) {
            // Any of these branches can give -1 when no title matches; a deep link key missing
            // from tabTitles, for example, gives -1, which the range check below resets to 1.
            currentTabIndex = tabTitles.indexOfFirst { it == deepLinkTabKey }
        } else if (CMVerifyUtils.isNotBlank(targetTabName)) {
            currentTabIndex = tabTitles.indexOfFirst { it == targetTabName }
        } else if (SplashActivity.getDefaultNav() == 7) {
            val discoverIndex = tabTitles.indexOfFirst { it == getString(R.string.label_discover) }
            currentTabIndex = discoverIndex
        } else {
            // 获取默认首页tab的方式
            val value = ConfigManager.getInstance().getValue("m2145", null)
            // If the config value is empty, currentTabIndex keeps its current value; if it is
            // present but has no live key, JsonUtils falls back to 1.
            if (!TextUtils.isEmpty(value)) {
                currentTabIndex = JsonUtils.getInt(value, "live", 1)
            }
        }

        // Any index outside 0 until tabTitles.size becomes 1, whether it is -1 from a failed title
        // match or a too-large config value such as 5 with four tabs.
        if (currentTabIndex < 0 || currentTabIndex >= tabTitles.size) {
            currentTabIndex = 1
        }
        // Applies the same selected style as TabStyleListener.onTabSelected directly to the chosen
        // tab.
        binding?.apply {
            val tab = tabLayout.getTabAt(currentTabIndex)
            tab?.customView?.let { v ->
                val tv = v.findViewById<TextView>(R.id.tv_tab)
                tv?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    it.setTextColor(Color.parseColor("#9B44FD"))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                }
            }
        }
    }

    /**
     * Removes the overlay with the same animation set used to add it, clears the discover inner
     * page flag and posts DISCOVER_INNER_PAGE_CLOSED. commitAllowingStateLoss still commits after
     * the activity state is saved, but the removal can then be lost if that state is restored.
     */
    fun closeCardFragment(cardFragment: Fragment) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.anim_right_in_discover,
                R.anim.anim_right_out_discover,
                R.anim.anim_left_in,
                R.anim.anim_right_out
            )
            .remove(cardFragment)
            .commitAllowingStateLoss()
        SystemHelper.getInstance().setDiscoverInnerPageShowed(false)
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.DISCOVER_INNER_PAGE_CLOSED))
        RecommendCardDataUtil.onCardClosed(activity)
    }

    /**
     * Shows the block-me guide tip below the block icon at most once, and only while the block
     * flag is 1.
     */
    private fun showBlockTip() {
        binding?.let { b ->
            // 判断是否展示Block Me Icon
            if (SystemHelper.getInstance().showStandaloneBlockFlag == 1) {
                // 在home页,首次出现Block Me Icon的时候展示引导
                if (User.get().me.blockMeGuideFlag == 1
                    && TextUtils.isEmpty(SPUtils.getInstance().getString("key_show_blockme_at_home", ""))
                ) {
                    b.viewBlockTip.visibility = View.VISIBLE
                    // The preference is written as soon as the tip shows, and the empty-string
                    // check above reads it back, so the guide appears only once.
                    SPUtils.getInstance().put("key_show_blockme_at_home", "1")

                    // End margin is 27dp, or 73dp when the album rank entrance is shown, which
                    // puts the tip 46dp further from the end edge.
                    var margen = 27F
                    if (AlbumManager.isAlbumRankEntranceShown()) {
                        margen = 73F
                    }
                    // Clones the container's current constraints so only viewBlockTip's are
                    // replaced before applyTo writes the set back; the -3dp top margin makes the
                    // tip overlap the icon's bottom by 3dp.
                    val params = ConstraintSet()
                    // 拿到当前的 ConstraintSet
                    params.clone(b.container)
                    // 清除该 View 的所有约束
                    params.clear(R.id.viewBlockTip)
                    // 顶部约束连接到 ivBlock 的底部
                    params.connect(R.id.viewBlockTip, ConstraintSet.TOP, R.id.ivBlock, ConstraintSet.BOTTOM, ScreenUtils.dp2px(-3F))
                    params.connect(R.id.viewBlockTip, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, ScreenUtils.dp2px(margen))

                    // 应用约束到 ConstraintLayout
                    params.applyTo(b.container)

                    val layoutParams = b.viewBlockTip.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                    // The first touch on viewTouch hides both the tip and viewTouch; returning
                    // false leaves the event unconsumed, so viewTouch's own touch handling still
                    // runs.
                    b.viewTouch.setOnTouchListener(object :View.OnTouchListener{
                        override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                            b.viewBlockTip.visibility = View.GONE
                            b.viewTouch.visibility = View.GONE
                            return false
                        }

                    })
                }
            } else {
                // When the block flag is off, the tip stays hidden whatever the preference holds.
                b.viewBlockTip.visibility = View.GONE
            }
        }
    }

    /**
     * Calls showBlockTip before setting the icon's visibility; both show only when
     * showStandaloneBlockFlag is 1.
     */
    fun setupBlockIcon() {
        binding?.let { b ->
            showBlockTip()
            b.ivBlock.setVisibility(if (SystemHelper.getInstance().showStandaloneBlockFlag == 1) View.VISIBLE else View.GONE)
            // Opens the URL from SwitchGlobalManage through WebNavigator, but only while the
            // fragment has an activity.
            b.ivBlock.setOnClickListener { v: View? ->
                // 首页入口点击处理
                activity?.let {
                    WebNavigator.openUrl(it, SwitchGlobalManage.getBlockMeSingleUrl())
                }
            }
        }
    }

    /**
     * Prefers the pager's currentItem and uses currentTabIndex only if binding or pager is null;
     * an index outside tabTitles gives false, and otherwise the title is compared with the
     * localized label.
     */
    fun isDiscoverTabSelected(): Boolean {
        val index = binding?.viewPager?.currentItem ?: currentTabIndex
        return tabTitles.getOrNull(index) != null && TextUtils.equals(tabTitles.getOrNull(index), Utils.getApp().getString(R.string.label_discover))
    }

    /**
     * Same check as isDiscoverTabSelected, against the explore label.
     */
    fun isExploreTabSelected(): Boolean {
        val index = binding?.viewPager?.currentItem ?: currentTabIndex
        return tabTitles.getOrNull(index) != null && TextUtils.equals(tabTitles.getOrNull(index), Utils.getApp().getString(R.string.label_explore))
    }

    fun isFriendsTabSelected(): Boolean {
        val index = binding?.viewPager?.currentItem ?: currentTabIndex
        return tabTitles.getOrNull(index) != null && TextUtils.equals(tabTitles.getOrNull(index), Utils.getApp().getString(R.string.live_list_friends))
    }

    fun isNearbyTabSelected(): Boolean {
        val index = binding?.viewPager?.currentItem ?: currentTabIndex
        return tabTitles.getOrNull(index) != null && TextUtils.equals(tabTitles.getOrNull(index), Utils.getApp().getString(R.string.label_nearby))
    }

    /**
     * 返回当前选中的 Tab 标题，如果索引越界则返回空字符串
     */
    fun getCurrentTabTitle(): String {
        // Reads currentTabIndex rather than the pager; onPageSelected keeps the two in step.
        return tabTitles.getOrNull(currentTabIndex) ?: ""
    }

    /**
     * Adds NewCardFragment over the container under the tag onBackPressed looks for, then sets the
     * discover inner page flag and posts DISCOVER_INNER_PAGE_OPEN, which closeCardFragment undoes.
     */
    fun showCardFragment(params: LiveCollectParam) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.anim_right_in_discover,
                R.anim.anim_right_out_discover,
                R.anim.anim_left_in,
                R.anim.anim_right_out
            )
            .add(R.id.container, NewCardFragment.newInstance(params), "NewCardFragment")
            .commitAllowingStateLoss()
        SystemHelper.getInstance().setDiscoverInnerPageShowed(true)
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.DISCOVER_INNER_PAGE_OPEN))

        RecommendCardDataUtil.onCardShown(activity)
    }

    fun showRankCard(rankType: Int) {
        // Returns early when the fragment is detached, since childFragmentManager needs an
        // attached host, or when three-column mode is on.
        if (!isAdded || SystemHelper.getInstance().isThreeColumnMode) {
            return
        }
        // Builds parameters with countryNo 0, the user's language and the given rank type; the
        // card is added like showCardFragment's, but without setting the inner page flag or
        // posting the open event.
        val infoParams = LiveCollectParam()
        infoParams.countryNo = 0
        infoParams.languageNo = User.get().me.userLanguageNo
        infoParams.discoverRankType = rankType
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.anim_right_in_discover,
                R.anim.anim_right_out_discover,
                R.anim.anim_left_in,
                R.anim.anim_right_out
            )
            .add(R.id.container, NewCardFragment.newInstance(infoParams), "NewCardFragment")
            .commitAllowingStateLoss()
        RecommendCardDataUtil.onCardShown(activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // Runs on the main thread, so it can move the pager directly; the follow and new jump
        // codes select tabs by localized title, and all other codes are ignored.
        when (event.eventCode) {
            EventConstant.LIVE_LABEL_JUMP_FOLLOW -> {
                val targetTab = getString(R.string.label_follow)
                selectTabByName(targetTab)
            }
            EventConstant.LIVE_LABEL_JUMP_NEW -> {
                val targetTab = getString(R.string.label_person_new)
                selectTabByName(targetTab)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventFcm) {
        // Ignores a push with a null payload; the three app links below map to the popular,
        // discover and nearby tabs, and any other link does nothing.
        val fcmMessageEntity = event.data ?: return

        when (fcmMessageEntity.appLink) {
            "chamet://popularListPage" -> {
                // Popular
                val targetTab = getString(R.string.label_popular)
                selectTabByName(targetTab)
            }
            "chamet://discoverPage" -> {
                // Discover
                val targetTab = getString(R.string.label_discover)
                selectTabByName(targetTab)
            }
            "chamet://liveNearByListPage" -> {
                // Nearby
                val targetTab = getString(R.string.label_nearby)
                selectTabByName(targetTab)
            }
        }
    }

    /**
     * Refreshes only the current page's fragment, and only if it implements ListPageable;
     * getOrNull makes an out-of-range index do nothing.
     */
    override fun refreshPage() {
        try {
            (fragments.getOrNull(currentTabIndex) as? ListPageable)?.refreshPage()
        } catch (e: java.lang.Exception) {
            // Any exception from the child's refresh is printed and swallowed, so it never reaches
            // the caller.
            e.printStackTrace()
        }
    }
}
