/*
 * Shows a user's received-gift wall as two pages: a weekly or monthly page, chosen by a config
 * value, and a total page, under a banner that is either a looping background video or a static
 * icon. onCreate binds the layout, creates the view model, reads the config into isWeekly and then
 * calls initView. initView sets up the banner, requests the user's profile for the header, builds
 * the two GiftWallFragment pages, adds the tabs and links tab taps and page swipes to each other.
 * Tab labels are rewritten with lit and total counts whenever the observed view-model results
 * emit, and lucky-gift events arrive through EventBus.
 */
package com.jalmezo.chat.mine.page

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.jalmezo.chat.databinding.ActivityUserReceivedGiftListBinding
import com.jalmezo.chat.mine.vm.UserDetailVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.honorwall.WallGiftListBean
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.viewpager.TabFragmentPagerAdapter
import com.jalmezo.nim.R
import com.torvenix.common.utils.AppPathUtils
import device.DeviceUtils2
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import io.reactivex.disposables.Disposable
@Route(path = "/oversea/user_received_gift_list")
class UserReceivedGiftListActivity : BaseAppActivity() {
    /**
     * Null until onCreate binds the layout; every use goes through a null check or safe call.
     */
    private var binding: ActivityUserReceivedGiftListBinding? = null
    /**
     * Set in onCreate and cleared in onDestroy; setupTabs registers its label observers only if
     * this is non-null at that moment.
     */
    private var viewModel: UserDetailVM? = null
    private var pagerAdapter: TabFragmentPagerAdapter? = null

    /**
     * Filled from the intent extra of the same name and left at 0 when the extra is absent; the
     * profile request and both pages are keyed on it.
     */
    @JvmField
    var toUserId: Long = 0

    @JvmField
    var type: Int = 0

    /**
     * Starts from the intent extra; the profile response overwrites the pic, level and name fields
     * later.
     */
    @JvmField
    var wallUserPic: String = ""

    @JvmField
    var wallUserName: String = ""

    @JvmField
    var wallUserLevel: Int = 0

    @JvmField
    var wallFrameUrl: String = ""

    /**
     * 0 opens the weekly or monthly page and 1 opens the total page; ViewPager clamps larger
     * values to the last page.
     */
    @JvmField
    var defaultItem: Int = 0 //需要定位到第几个tab

    /**
     * Kept so onDestroy can dispose the profile request if it is still pending.
     */
    private var userInfoSubscription: Disposable? = null

    /**
     * true puts the weekly tab and page first, false the monthly ones; onCreate overwrites it from
     * config before initView reads it.
     */
    var isWeekly: Boolean = true
    /**
     * Page order matches tab order: index 0 is the weekly or monthly page and index 1 is the total
     * page.
     */
    val fragments: MutableList<Fragment> = ArrayList<Fragment>()

    private var videoStatus = 0 //1-视频准备完成

    /**
     * Adds exactly two tabs, the period tab and then the total tab, and selects the first; it adds
     * nothing if the layout is not bound. It must run after viewModel is set, because it also
     * registers the observers that rewrite tab labels with counts.
     */
    private fun setupTabs() {
        val tabLayout = if (binding != null) binding!!.tabLayout else null
        if (tabLayout == null) return

        if (isWeekly) {
            val weeklyTabItem: TabLayout.Tab = createTabItem(Utils.getApp().getString(R.string.gift_wall_weekly))
            tabLayout.addTab(weeklyTabItem)
        } else {
            val monthlyTabItem: TabLayout.Tab = createTabItem(Utils.getApp().getString(R.string.gift_wall_monthly))
            tabLayout.addTab(monthlyTabItem)
        }

        val totalTabItem: TabLayout.Tab = createTabItem(Utils.getApp().getString(R.string.gift_wall_total))
        tabLayout.addTab(totalTabItem)
        // Highlights the first tab's custom view and selects that tab, so it starts highlighted
        // before any page-change callback runs.
        tabLayout.getTabAt(0)?.getCustomView()?.setSelected(true)
        tabLayout.getTabAt(0)?.select()
        // Tab position maps one to one onto the pager page; for example, tapping the total tab
        // (position 1) shows page 1.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val i = tab.getPosition()
                val viewPager = if (binding != null) binding!!.viewPager else null
                viewPager?.setCurrentItem(i)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The first two observed results both write tab 0 with different labels, so whichever
        // emits last sets that tab's text; the third writes tab 1.
        viewModel?.nickNameResult?.observe(
            this,
            Observer<WallGiftListBean> { bean ->
                updateWeeklyTabText(
                    tabLayout,
                    bean
                )
            })
        viewModel?.giftHonorResult?.observe(
            this,
            Observer<WallGiftListBean> { bean ->
                updateMonthlyTabText(
                    tabLayout,
                    bean
                )
            })
        viewModel?.introduceResult?.observe(
            this,
            Observer<WallGiftListBean> { bean ->
                updateTotalTabText(
                    tabLayout,
                    bean
                )
            })
    }

    /**
     * When animations are off, it shows only the static icon, mirrored for right-to-left
     * languages, and returns. Otherwise it passes the video folder and file name to Deposit before
     * pointing the view at that path, sizes the view to screen width by 208dp and plays the file
     * on a loop.
     */
    private fun setupTopBanner() {
        //是否使用视频背景
        val useVideoBackground = DeviceUtils2.isAnimationEnabled()
        if (!useVideoBackground) {
            binding?.wallTopGiftIconStatic?.setVisibility(View.VISIBLE)
            if (LanguageUtil.isRtl()) {
                binding?.wallTopGiftIconStatic?.rotationY = 180f
            }
            return
        }
        val videoPath = AppPathUtils.getAppDir().absolutePath + "/video"
        FileExtraUtils.Deposit(videoPath, "gift_wall_video_bg.mp4")

        binding?.videoBg?.setFixedSize(ScreenUtils.getScreenWidth(Utils.getApp()), ScreenUtils.dp2px(208f))
        binding?.videoBg?.setVideoPath(videoPath + "/gift_wall_video_bg.mp4")
        // Playback starts only once the player is prepared; isLooping then repeats it.
        binding?.videoBg?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer: MediaPlayer ->
            videoStatus = 1
            mediaPlayer.start()
            mediaPlayer.isLooping = true
        })
        // If playback still completes, the same file is reloaded and started again.
        binding?.videoBg?.setOnCompletionListener(MediaPlayer.OnCompletionListener { mediaPlayer: MediaPlayer ->
            binding?.videoBg?.setVideoPath(videoPath + "/gift_wall_video_bg.mp4")
            binding?.videoBg?.start()
        })
        // Mirrors the video and the animated icon horizontally for right-to-left layouts.
        if (LanguageUtil.isRtl()) {
            binding?.videoBg?.rotationY = 180f
            binding?.wallTopGiftIcon?.rotationY = 180f
        }
        //一直显示
        binding?.wallTopGiftIcon?.visibility = View.VISIBLE
        binding?.wallTopGiftIcon?.setSource("gift_wall_top_gift_icon.pag", true)

    }

    /**
     * Builds a tab whose custom view shows the label on an 89x30dp background. The binding must
     * already be set, or the final non-null assertion throws.
     */
    fun createTabItem(label: String?): TabLayout.Tab {
        val inflater = LayoutInflater.from(this)
        val tab = if (binding != null) binding!!.tabLayout.newTab() else null
        val customView = inflater.inflate(R.layout.item_view_gift_wall_tab_layout, null)
        tab?.setCustomView(customView)

        val tvTitle = customView.findViewById<TextView>(R.id.tabText)
        tvTitle?.setText(label)

        customView.setBackground(BackgroundDrawableFactory.tabBackground())
        val lp = customView.getLayoutParams() as LinearLayout.LayoutParams
        lp.width = ScreenUtils.dp2px(89f)
        lp.height = ScreenUtils.dp2px(30f)
        return tab!!
    }

    /**
     * Order matters: the tabs must exist before the page listener is added and before
     * setCurrentItem, because the page handler selects tabs by index.
     */
    fun initView() {
        //设置视频背景
        setupTopBanner()
        binding?.topShader?.setBackground(BackgroundDrawableFactory.topShaderBackground())
        binding?.back?.setOnClickListener { view: View? -> this.onBackClicked(view) }

        // The response arrives asynchronously on the main thread, after the fragments below are
        // created. The pages therefore get the pic, level and name from the extras, and the
        // response only updates these fields and the header. Errors are ignored and leave the
        // header unfilled.
        userInfoSubscription = HttpCommonWrapper.getUserInfo(toUserId)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ info: UserInfo ->
                this.wallUserPic = info.userPic
                this.wallUserLevel = info.vlevel
                this.wallUserName = info.name
                // Skips view updates if the activity is already finishing or destroyed when the
                // response arrives.
                if (ActivityUtils.isActivityAlive(this)) {
                    binding?.userHead?.setUserInfo(
                        info.userPic,
                        info.vlevel,
                        info.sex,
                        info.userPicFrameUrl
                    )
                        ?.widthScale(70)
                        ?.show()
                    binding?.userName?.text = info.name
                }
            }, { _: Throwable -> })


        // Both pages get the same user data and isWeekly and differ only in their first argument,
        // 0 or 1.
        fragments.add(
            GiftWallFragment.newInstance(
                0,
                toUserId, wallUserPic, wallUserLevel, wallUserName, isWeekly
            )
        )
        fragments.add(
            GiftWallFragment.newInstance(
                1,
                toUserId, wallUserPic, wallUserLevel, wallUserName, isWeekly
            )
        )
        setupTabs()
        pagerAdapter =
            TabFragmentPagerAdapter(supportFragmentManager, fragments)
        binding?.viewPager?.setAdapter(pagerAdapter)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only positions 0 and 1 exist, matching the two fragments.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        updateTab(0)
                    }

                    1 -> {
                        updateTab(1)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Marks only the current tab's custom view as selected, then selects that tab.
            // onTabSelected then sets the pager to the page it is already on.
            private fun updateTab(position: Int) {
                val tabLayout = if (binding != null) binding!!.tabLayout else null
                if (tabLayout != null) {
                    for (i in 0..1) {
                        val tab = tabLayout.getTabAt(i)
                        tab?.customView?.setSelected(i == position)
                    }
                    tabLayout.getTabAt(position)?.select()
                }
            }
        })
        // With 0, no page change fires, so the first tab keeps the highlight set in setupTabs;
        // with 1, onPageSelected(1) fires and highlights the total tab.
        binding?.viewPager?.setCurrentItem(defaultItem)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            com.jalmezo.chat.R.layout.activity_user_received_gift_list
        )
        viewModel = ViewModelProvider(this).get<UserDetailVM>(UserDetailVM::class.java)

        // A missing value or "0" means weekly, and any other integer means monthly; a non-numeric
        // value makes toInt throw.
        val isWeeklyStr: String =
            ConfigManager.getInstance().getConfig("m2328", "0")
        isWeekly = isWeeklyStr.toInt() == 0

        initView()
    }

    /**
     * Disposing the request stops a late profile response from updating the finished activity. The
     * posted event asks for the lucky-gift win dialog to be hidden.
     */
    public override fun onDestroy() {
        super.onDestroy()
        viewModel = null
        userInfoSubscription?.dispose()
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))
    }

    /**
     * Delivered on the main thread because isEventBusEnabled returns true. Only single events sent
     * by the current user with code 616 open the lucky-gift display; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatNimLuckyEntity) {
        if (event.isSingle && event.from == User.get()
                .userId && event.code == 616
        ) {
            UserProfileNavigator.showLuckyGift(event)
        }
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    companion object {
        /**
         * Writes the label, a space, then litCount/totalCount; for example, litCount 3 and
         * totalCount 10 give "<label> 3/10". It does nothing if the tab, its custom view or its
         * text view is missing.
         */
        private fun updateTabText(
            tabLayout: TabLayout?,
            position: Int,
            label: String?,
            bean: WallGiftListBean
        ) {
            if (tabLayout == null) return
            val tab = tabLayout.getTabAt(position)
            val customView = if (tab != null) tab.getCustomView() else null
            val tabText =
                if (customView != null) customView.findViewById<TextView?>(R.id.tabText) else null
            tabText?.setText(label + " " + bean.litCount + "/" + bean.totalCount)
        }

        fun updateWeeklyTabText(tabLayout: TabLayout, bean: WallGiftListBean) {
            updateTabText(tabLayout, 0, Utils.getApp().getString(R.string.gift_wall_weekly), bean)
        }

        /**
         * Writes position 0, the same tab the weekly label uses.
         */
        fun updateMonthlyTabText(tabLayout: TabLayout, bean: WallGiftListBean) {
            updateTabText(tabLayout, 0, Utils.getApp().getString(R.string.gift_wall_monthly), bean)
        }

        fun updateTotalTabText(tabLayout: TabLayout, bean: WallGiftListBean) {
            updateTabText(tabLayout, 1, Utils.getApp().getString(R.string.gift_wall_total), bean)
        }
    }
}
