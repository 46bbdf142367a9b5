/*
 * Hosts three live-room list pages (nearby, live, follow) in a ViewPager with a TabLayout whose
 * tabs use custom views, restyled whenever the selection changes. The starting page is picked in
 * initView: first the title last chosen from a push link, kept in companion state, then the
 * "party" field of a config JSON, otherwise index 1. currentIndex follows the pager and stands in
 * for it when the binding is null. EventBus events switch to the follow page, select the nearby
 * tab or scroll every child list to the top. onCreate must fill titles before initView reads them,
 * and lazyInit sets up the block icon and its one-time tip after the binding exists.
 */
package com.jalmezo.chat.party.pagelist

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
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
import com.google.android.material.tabs.TabLayout
import com.jalmezo.chat.databinding.FragmentPartyTabBinding
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.album.AlbumRankActivity
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.view.ViewUtil
import com.jalmezo.nim.R
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View.OnTouchListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.GiftStatistics
import ui.ViewUtils2
import url.WebNavigator
import indicator.TabIndicator

/**
 * Implements ListPageable so a host can call scrollToTop, which this class passes on to its child
 * pages.
 */
class PartyTabFragment : BaseAppFragment(), ListPageable {

    /**
     * Filled in onCreate in the same order as the pages added in initView, so one index names the
     * same page in both lists.
     */
    private var titles = ArrayList<String>()
    private var binding: FragmentPartyTabBinding? = null
    private val fragments = ArrayList<Fragment>()
    /**
     * Starts at 1, the live page in the onCreate order. onPageSelected and selectTabByTitle update
     * it, and the tab checks read it when there is no pager.
     */
    private var currentIndex = 1

    companion object {
        /**
         * Lives in the companion object, so it outlives a single fragment instance. initView reads
         * it to reopen on that tab.
         */
        private var selectedTitle: String = ""

        fun newInstance(): PartyTabFragment {
            return PartyTabFragment()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * The title is stored before the lookup, so a later initView can still use it even when titles
     * is not filled yet and the lookup gives -1.
     */
    private fun selectTabByTitle(title: String) {
        selectedTitle = title

        val index = titles.indexOfFirst { it == title }
        if (index < 0 || index >= titles.size) return // 超出范围保护

        currentIndex = index
        binding?.viewpager?.setCurrentItem(index, false)
    }

    private fun createTabView(title: String): View {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_home_tab_item, null)
        val titleTextView = view.findViewById<TextView>(R.id.item_text)
        titleTextView.text = title.toString()
        return view
    }

    /**
     * 根据标签文字判断是否在标签指定的页面
     */
    fun isFollowTabSelected(): Boolean {
        // Takes the pager's current page, or currentIndex when the binding or pager is null, and
        // compares that page's localized title with the follow label.
        val i = binding?.viewpager?.currentItem ?: currentIndex

        // 从资源中获取当前Fragment对应的标签字符串
        val list = titles
        return list[i] == resources.getString(R.string.label_follow)
    }

    /**
     * 根据标签文字判断是否在标签指定的页面
     */
    fun isLiveTabSelected(): Boolean {
        val i = binding?.viewpager?.currentItem ?: currentIndex

        // 从资源中获取当前Fragment对应的标签字符串
        return titles[i] == resources.getString(R.string.label_title_live)
    }

    /**
     * Works like isFollowTabSelected, but compares against the nearby label.
     */
    fun isNearbyTabSelected(): Boolean {
        val i = binding?.viewpager?.currentItem ?: currentIndex

        // 从资源中获取当前Fragment对应的标签字符串
        return titles[i] == resources.getString(R.string.label_nearby)
    }

    /**
     * Expects titles to be filled already, because page order, the starting index and the tab
     * views all depend on it.
     */
    override fun initView(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        val nearByListFragment =
            LiveRoomNearByListFragment.newInstance()
        val roomListFragment =
            LiveRoomListFragment.createInstance()
        val liveRoomFollowListFragment =
            LiveRoomFollowListFragment.newInstance()

        fragments.add(nearByListFragment)
        fragments.add(roomListFragment)
        fragments.add(liveRoomFollowListFragment)

        // A title stored from an earlier push link wins over the config value.
        if (CMVerifyUtils.isNotBlank(selectedTitle)) {
            currentIndex = titles.indexOfFirst { it == selectedTitle }
        } else {
            // The config entry is a JSON string. {"party":0} opens nearby, a missing key gives 1,
            // and {"party":5} is out of range, so it falls back to 1.
            val allVersion: String? = ConfigManager.getInstance().getString("m2145", null)
            if (!TextUtils.isEmpty(allVersion)) {
                currentIndex = JsonUtils.getInt(allVersion, "party", 1)
                if (currentIndex >= titles.size) {
                    currentIndex = 1
                }
            }
        }

        // Keeps all three pages alive, so each keeps its state and scrollToTop reaches each of
        // them.
        binding?.viewpager?.setOffscreenPageLimit(fragments.size)

        binding?.viewpager?.let {
            // The adapter gets its own copy of the titles as CharSequence.
            it.adapter = PartyTabAdapter(fragments, childFragmentManager, ArrayList<CharSequence>(titles))
        }

        TabIndicator.Builder().setViewPager(binding?.viewpager).setTabId(R.id.item_text).setCount(fragments.size).build()

        binding?.apply {
            for (title in titles) {
                tabLayout.addTab(tabLayout.newTab())
            }
            // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom
            // views must be attached after this call.
            tabLayout.setupWithViewPager(viewpager)

            titles.forEachIndexed { index, title ->
                tabLayout.getTabAt(index)?.customView = createTabView(title)
            }

            // Only changes of selection restyle a tab. The initial look comes from the tab item
            // layout.
            tabLayout.addOnTabSelectedListener(TabStyleListener())
        }

        binding?.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps currentIndex in step with swipes and programmatic page changes.
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Jumps to the starting page with no scroll animation.
        binding?.viewpager?.setCurrentItem(currentIndex, false)

        binding?.rankIvLayout?.setOnClickListener(OnMultiClickListener {
            GiftStatistics.onRankClick()
        })

        if (AlbumManager.isAlbumRankEntranceShown()) {
            binding?.ivAlbumRank?.let {
                ViewUtils2.show(
                    it
                )
            }
        } else {
            binding?.ivAlbumRank?.let {
                ViewUtils2.hide(
                    it
                )
            }
        }

        // Enlarges the tap area of the small icon by 10dp.
        ViewUtil.expandTouchArea(binding?.ivAlbumRank, ScreenUtils.dp2px(10f))

        binding?.ivAlbumRank?.let {
            // Repeated taps within the double-click interval are dropped, so only one activity is
            // opened.
            ViewUtils2.throttleClick(it, DoubleClickUtil.doubleClickTime) {
                AlbumRankActivity.launch(mContext)
            }
        }
    }

    /**
     * A selected tab gets bold 24dp text in the accent colour. An unselected tab goes back to
     * normal black 16dp text.
     */
    private class TabStyleListener :
        TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // 当标签被选中时，改变文本的样式
            tab?.customView?.findViewById<TextView>(R.id.item_text)?.let {
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 设置为加粗
                it.setTextColor(Color.parseColor("#9B44FD"))
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // 当标签不再被选中时，改变文本的样式
            tab?.customView?.findViewById<TextView>(R.id.item_text)?.let {
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL) // 设置为普通样式
                it.setTextColor(Color.parseColor("#000000"))
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // 不需要处理重选事件，所以留空
        }
    }

    /**
     * Runs after initView, so setupBlockIcon finds a binding.
     */
    override fun lazyInit() {
        super.lazyInit()
        setupBlockIcon()
        isLoaded = true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_party_tab
    }

    /**
     * Titles come from resources here, before the view is built, so initView and the tab checks
     * can index into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titles = arrayListOf<String>(
            resources.getString(R.string.label_nearby),
            resources.getString(R.string.label_title_live),
            resources.getString(R.string.label_follow)
        )
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.LIVE_LABEL_JUMP_FOLLOW -> {
                // Index 2 is the follow page in the onCreate order. The page change listener then
                // updates currentIndex.
                binding?.viewpager?.setCurrentItem(2, false)
            }

            EventConstant.APP_BACK_TO_REFRESH_DATA -> {
                scrollToTop()
            }
        }
    }

    /**
     * The tip needs the global flag set to 1, the user's guide flag set to 1 and an empty
     * preference key. Writing "1" to that key means it appears only once.
     */
    fun showBlockTip() {
        if (SystemHelper.getInstance().showStandaloneBlockFlag == 1) {
            val user = User.get().me
            if (user.blockMeGuideFlag == 1 && TextUtils.isEmpty(
                    SPUtils.getInstance().getString("key_show_blockme_at_home", "")
                )
            ) {
                binding?.let { binding ->
                    binding.viewBlockTip.visibility = View.VISIBLE
                    SPUtils.getInstance().put("key_show_blockme_at_home", "1")
                    // The end margin is 73dp when the album rank icon is shown and 27dp when it is
                    // not.
                    val rightMargin =
                        if (AlbumManager.isAlbumRankEntranceShown()) ScreenUtils.dp2px(73f) else ScreenUtils.dp2px(
                            27f
                        )
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.partyRootView)
                    // Removes every existing constraint on the tip before it is connected again.
                    // The -3dp top margin makes it overlap the bottom of the tabs a little.
                    constraintSet.clear(R.id.view_block_tip)
                    // 连接 view_block_tip 的顶部到 tabLayout 的底部，并设置偏移量
                    constraintSet.connect(
                        R.id.view_block_tip,
                        ConstraintSet.TOP,
                        R.id.tabLayout,
                        ConstraintSet.BOTTOM,
                        ScreenUtils.dp2px(-3f)
                    )

                    // 连接 view_block_tip 的右侧到父容器的右侧，并设置偏移量
                    constraintSet.connect(
                        R.id.view_block_tip,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        rightMargin
                    )
                    constraintSet.applyTo(binding.partyRootView)
                    // Width and height are set back to wrap content after the constraint set is
                    // applied.
                    val layoutParams = binding.viewBlockTip.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // A touch on the overlay view dismisses the tip.
                    binding.viewTouch.setOnTouchListener(BlockTipTouchListener(binding))
                }
            }
        } else {
            // When the global flag is off, the tip stays hidden whatever the user or preference
            // state.
            binding?.viewBlockTip?.visibility = View.GONE
        }
    }

    fun setupBlockIcon() {
        binding?.let {
            showBlockTip()
            // The block icon follows the same global flag as the tip. Tapping it opens the
            // block-me page URL in the host activity.
            it.ivBlock.visibility = if (SystemHelper.getInstance().showStandaloneBlockFlag == 1) View.VISIBLE else View.GONE
            it.ivBlock.setOnClickListener {
                activity?.let { it1 ->
                    WebNavigator.openUrl(
                        it1,
                        SwitchGlobalManage.getBlockMeSingleUrl()
                    )
                }
            }
        }
    }

    /**
     * Calls scrollToTop on each page that implements ListPageable. Any throwable is swallowed.
     */
    override fun scrollToTop() {
        try {
            fragments.forEach {
                if (it is ListPageable) {
                    it.scrollToTop()
                }

            }
        } catch (_: Throwable) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventFcm) {
        // Only the nearby list link is handled. It selects that tab, or stores its title for the
        // next initView when the view is not ready.
        event.data?.let { fcmMessageEntity ->
            if ("exampleapp://roomNearByListPage" == fcmMessageEntity.appLink) {
                val nearbyTitle = resources.getString(R.string.label_nearby)
                selectTabByTitle(nearbyTitle)
            }
        }
    }

    private class BlockTipTouchListener(private val partyBinding: FragmentPartyTabBinding) :
        OnTouchListener {
        /**
         * Hides both the tip and the overlay on the first touch. Returning false leaves the event
         * unconsumed by this listener.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            partyBinding.viewBlockTip.visibility = View.GONE
            partyBinding.viewTouch.visibility = View.GONE
            return false
        }
    }
}
