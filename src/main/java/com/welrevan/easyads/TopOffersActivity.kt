/*
 * Hosts a two-tab offer list screen with a top banner, a pager of two EasyAdsListFragment pages
 * under a tab strip, a rotating earnings rank strip and two guide overlays. The banner is either
 * one image or a carousel. initView builds the banner, the fragments and their titles, the
 * navigator and the pager, then starts a Timer that requests rank data every minute on a
 * background thread and posts results to the UI thread. The fragments drive the overlays through
 * OnListRequestListener callbacks, and the second page's count feeds the tab badge. isStopped, set
 * by onResume and onStop, gates the timer's requests, and onDestroy cancels the timer, the tagged
 * request and the guide animation.
 */
package com.welrevan.easyads

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.welrevan.easyads.adapter.EasyAdsFragmentPagerAdapter
import com.welrevan.easyads.adapter.EasyAdsNavigatorAdapter
import com.welrevan.easyads.base.BaseFrameActivity
import com.welrevan.easyads.constant.Constants
import com.welrevan.easyads.databinding.EasyadsActivityTopOffersBinding
import com.welrevan.easyads.entity.BannerInfo
import com.welrevan.easyads.entity.EarnUserData
import com.welrevan.easyads.http.IHttpCallback
import com.welrevan.easyads.http.OkHttpApi
import com.welrevan.easyads.http.bean.BaseResponse
import com.welrevan.easyads.utils.ActivityUtil
import com.welrevan.easyads.utils.BarUtils
import com.welrevan.easyads.utils.CommTools
import com.welrevan.easyads.utils.SizeUtils
import com.welrevan.easyads.utils.TitleHelper
import com.welrevan.easyads.utils.ViewPager2Helper
import com.jalmezo.commonmodule.util.safeToInt
import com.welrevan.easyads.webview.AdWebViewUtils
import com.welrevan.easyads.widget.GuideListener
import com.welrevan.easyads.widget.banner.AdViewCreator
import com.welrevan.easyads.widget.banner.AdViewPagerAdapter
import com.welrevan.easyads.widget.magicindicator.buildins.UIUtil
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import com.welrevan.easyads.widget.viewswitcher.ViewSwitcherAdapter
import java.util.Timer
import java.util.TimerTask

/**
 * Top Offers 任务列表
 */
class TopOffersActivity : BaseFrameActivity<EasyadsActivityTopOffersBinding>() {
    private var titleHelper: TitleHelper? = null
    /**
     * Pages of the pager in tab order: index 0 is the all-offers list and index 1 the my-offers
     * list; onGetItNow casts index 0 back to EasyAdsListFragment.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Tab titles, kept parallel to fragments so that getTitleView(index) labels page index.
     */
    val titleList = ArrayList<String>()
    /**
     * Last count reported by the second page's onComplete; getTitleView shows it as a badge on tab
     * 1 while it is above zero.
     */
    var undoneTaskCount = 0
    var tabIndex = 0
    /**
     * Banner height as a share of screen width: on a 1080 px wide screen the banner gets 1080 ×
     * 0.56 = 604.8, truncated to 604 px.
     */
    private val Height_Width_Ratio = 0.56f
    /**
     * Shared by the guide's scale animation so that onDestroy can cancel it; it is set to null
     * there, after which the ?. calls in onGetItNow do nothing.
     */
    private var animatorSet: AnimatorSet? = AnimatorSet()
    /**
     * True between onStop and the next onResume; the Timer thread reads it to skip polling while
     * the screen is not visible.
     */
    private var isStopped = false
    /**
     * Lets startRankAnimation play only on the first successful rank load, not on each minute's
     * refresh.
     */
    private var isFirstTime = true
    /**
     * Tag cancelled before each poll and in onDestroy; its host part depends on
     * EasyAdsSdkConfig.debug.
     */
    private var requestTag = "${if (EasyAdsSdkConfig.debug)
        "https://sdk-api.offers-test.example" else "https://sdk-api.offers.example"}/v1/offer/monthly/earn/list"
    /**
     * Created by startEarnRealTimeRankTimer and cancelled in onDestroy.
     */
    private var timer: Timer? = null

    override fun getLayoutResId() = R.layout.easyads_activity_top_offers

    /**
     * Fills fragments and titleList before initNavigator and the pager adapter consume them, and
     * attaches both listeners before the adapter is set on the pager.
     */
    override fun initView() {
        titleHelper = TitleHelper.newInstance(mBinding.viewHead.rootView)
        titleHelper!!.setTitleText(resources.getString(R.string.easyads_label_title_top_offers))
        findViewById<View>(R.id.iv_base_back).setOnClickListener { // 返回键
            finish()
        }
        initTopBanner()
        val f1 = EasyAdsListFragment.newInstance(0)
        val f2 = EasyAdsListFragment.newInstance(1)
        fragments.add(f1)
        fragments.add(f2)
        titleList.add(resources.getString(R.string.easyads_label_all_offers))
        titleList.add(resources.getString(R.string.easyads_label_my_offers))
        // A limit of 2 covers both pages, so the pager keeps them both alive instead of recreating
        // them on swipe.
        mBinding.viewPager.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        initNavigator(commonNavigator)
        // The first page drives both guides: it reports where to place the guide mask and asks
        // whether either overlay is showing; its list count is ignored.
        f1.listener = object : EasyAdsListFragment.OnListRequestListener {
            override fun onComplete(count: Int) {}

            override fun onShowClaimGuide(show: Boolean, offerId: String, channel: Int) {
                if (show) {
                    showClaimTip(offerId, channel)
                } else {
                    mBinding.claimTipLayout.visibility = View.GONE
                }
            }

            override fun onAdjustGuideLocation(yLoc: Int, height: Int) {
                // 显示空白布局
                showGuideMaskLayout()
                // The highlight starts 6dp below the top the fragment reports and is 12dp shorter
                // than the row.
                mBinding.guideMaskLayout.initLocation(2, yLoc + SizeUtils.dp2px(6f),
                    height - SizeUtils.dp2px(12f))
            }

            override fun isGuideShowing() = (mBinding.guideMaskLayout.visibility == View.VISIBLE)

            // Opening a detail page dismisses the guide mask.
            override fun onGotoDetail() {
                mBinding.guideMaskLayout.visibility = View.GONE
            }

            override fun isClaimGuideShowing() =
                (mBinding.claimTipLayout.visibility == View.VISIBLE)

        }
        // The second page reports its count and the claim tip but never places the guide mask.
        f2.listener = object : EasyAdsListFragment.OnListRequestListener {
            override fun onComplete(count: Int) {
                // getTitleView reads undoneTaskCount, so it must be set before the navigator is
                // told to refresh.
                undoneTaskCount = count
                commonNavigator.adapter.notifyDataSetChanged() // 刷新数量
            }

            override fun onAdjustGuideLocation(yLoc: Int, height: Int) {}
            override fun onGotoDetail() {}

            override fun isGuideShowing() = (mBinding.guideMaskLayout.visibility == View.VISIBLE)

            override fun onShowClaimGuide(show: Boolean, offerId: String, channel: Int) {
                if (show) {
                    showClaimTip(offerId, channel)
                } else {
                    mBinding.claimTipLayout.visibility = View.GONE
                }
            }

            override fun isClaimGuideShowing() =
                (mBinding.claimTipLayout.visibility == View.VISIBLE)

        }
        mBinding.magicIndicator.navigator = commonNavigator
        mBinding.viewPager.adapter = EasyAdsFragmentPagerAdapter(this, fragments)
        // Connects the tab strip to the pager once both have their navigator and adapter.
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.viewPager)

        initMessageSwitcher()
    }

    /**
     * Only starts the rank polling timer; the switcher's content is filled in getRealTimeData.
     */
    private fun initMessageSwitcher() {
        startEarnRealTimeRankTimer()
    }

    private fun startEarnRealTimeRankTimer() {
        timer = Timer()
        // Runs at once (delay 0) and then every 1 × 60 × 1000 = 60000 ms on the Timer's own
        // thread, not on the main thread.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // While stopped, only the tick is skipped and the timer keeps running, so polling
                // resumes on the first tick after onResume.
                if (!isStopped) {
                    // Cancels a still-pending request under requestTag before issuing the next
                    // poll.
                    OkHttpApi.instance.cancelRequest(requestTag)
                    getRealTimeData()
                }
            }
        }, 0, 1 * 60 * 1000)
    }

    private fun getRealTimeData() {
        println("CX2 getRealTimeData")
        // Requests rank data with the poll type; onSuccess touches views only after
        // ActivityUtil.isActivityAlive passes, and only through runOnUiThread.
        EasyAdsSdk.getInstance().getEarnRealTimeRank(Constants.EarnRankType.poll,
            object :
                IHttpCallback<BaseResponse<EarnUserData>> {
                override fun onSuccess(data: BaseResponse<EarnUserData>?) {
                    if (ActivityUtil.isActivityAlive(this@TopOffersActivity)) {
                        runOnUiThread {
                            // The strip becomes visible on any success; when the list is null or
                            // empty, the previous entries stay in place.
                            mBinding.viewSwitcherLayout.visibility = View.VISIBLE
                            val earnList = data?.data?.earnList
                            if (earnList != null && earnList.size > 0) {
                                val adapter =
                                    ViewSwitcherAdapter(this@TopOffersActivity, earnList,
                                        R.layout.item_view_switcher_layout)
                                // Old item views are removed before the new adapter is set, so
                                // each poll rebuilds the strip from the latest list.
                                mBinding.viewSwitcher.removeAllViews()
                                mBinding.viewSwitcher.setAdapter(adapter)

                                // Called on every non-empty result, but isFirstTime limits the
                                // effect to the first one.
                                startRankAnimation()

                            }
                        }
                    }
                }

                // Failures are ignored; the next timer tick simply polls again.
                override fun onFailed(data: BaseResponse<*>) {

                }
            })

    }

    /**
     * 动画形式表现排名
     */
    private fun startRankAnimation() {
        if (isFirstTime) {
            isFirstTime = false
            // After 500 ms the tip icon pulses to 1.5× and back over 650 ms while the light icon
            // sweeps across the screen once.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                val animatorSet = AnimatorSet()
                val animationX =
                    ObjectAnimator.ofFloat(mBinding.tipIcon, "scaleX", 1.0f, 1.5f, 1.0f)
                val animationY =
                    ObjectAnimator.ofFloat(mBinding.tipIcon, "scaleY", 1.0f, 1.5f, 1.0f)
                animatorSet.playTogether(animationX, animationY)
                animatorSet.duration = 650
                animatorSet.start()

                mBinding.lightIcon.visibility = View.VISIBLE
                // The sweep runs from 120 dp left of the screen to 120 dp past its right edge; at
                // 3 px per dp on a 1080 px screen that is -360 to 1440 px over 1000 ms, speeding
                // up as it goes.
                val startX = -SizeUtils.dp2px(120f)
                val endX =
                    SizeUtils.getScreenWidth(this@TopOffersActivity) + SizeUtils.dp2px(120f)
                val lightAnimationX =
                    ObjectAnimator.ofFloat(mBinding.lightIcon, "translationX",
                        startX.toFloat(), endX.toFloat())
                lightAnimationX.interpolator = AccelerateInterpolator()
                lightAnimationX.duration = 1000
                lightAnimationX.start()
            }, 500)
        }
    }

    private fun initTopBanner() {
        // An empty bannerList falls back to the single banner URL from the config; otherwise the
        // carousel is shown.
        if (EasyAdsSdkConfig.bannerList.size == 0) { // 无banner列表数据，使用老配置
            mBinding.bannerLayout.visibility = View.GONE
            initDefaultBanner()
        } else {
            mBinding.bannerLayout.visibility = View.VISIBLE
            initTopBannerList()
        }
    }

    private fun initDefaultBanner() {
        val banner = EasyAdsSdkConfig.banner
        // With no banner URL the image is hidden; otherwise its height is set to screen width ×
        // 0.56 and Glide loads it with a placeholder colour.
        if (TextUtils.isEmpty(banner)) {
            mBinding.ivBanner.visibility = View.GONE
        } else {
            val params: ViewGroup.LayoutParams = mBinding.ivBanner.layoutParams
            params.height = (SizeUtils.getScreenWidth(this) * Height_Width_Ratio).toInt()
            mBinding.ivBanner.visibility = View.VISIBLE
            Glide.with(this).load(banner)
                .placeholder(R.color.easyads_f6f6f6)
                .into(mBinding.ivBanner)
        }
    }

    private fun initTopBannerList() {
        // The carousel gets the same width-to-height ratio as the single banner.
        val bannerHeight = (SizeUtils.getScreenWidth(this) * Height_Width_Ratio).toInt()
        val params: ViewGroup.LayoutParams = mBinding.bannerLayout.layoutParams
        params.height = bannerHeight

        val bannerList = EasyAdsSdkConfig.bannerList
        // The third argument is true only when there are two or more banners; createView builds
        // one page per BannerInfo.
        val bannerAdapter = AdViewPagerAdapter<BannerInfo>(this, bannerList,
            bannerList.size > 1, object : AdViewCreator<BannerInfo> {
                override fun createView(data: BannerInfo, index: Int): View {
                    val itemView: View = LayoutInflater.from(this@TopOffersActivity)
                        .inflate(R.layout.item_view_top_banner_layout, null, false)
                    // Without an icon URL the page keeps the inflated layout's image; otherwise
                    // Glide decodes the image at screen width by 0.56 of that width to match the
                    // slot.
                    if (!TextUtils.isEmpty(data.bannerIcon)) {
                        Glide.with(this@TopOffersActivity)
                            .load(data.bannerIcon)
                            .override(UIUtil.getScreenWidth(this@TopOffersActivity),
                                (UIUtil.getScreenWidth(
                                    this@TopOffersActivity) * Height_Width_Ratio).toInt())
                            .placeholder(R.color.easyads_f6f6f6)
                            .into(itemView.findViewById<ImageView>(R.id.imageView))
                    }
                    // Routes the click by bannerType. Offer detail opens TopOffersDetailActivity
                    // with the banner's offer, channel and source. Outer link opens bannerLink in
                    // the browser for jumpType 0 or in the in-app web view for jumpType 1; a null
                    // link or any other jumpType does nothing. Earn rank opens
                    // EarnRankListActivity with 0. The click is tracked for every type, including
                    // unmatched ones.
                    itemView.setOnClickListener {
                        if (data.bannerType == Constants.BannerType.banner_Offer_Detail) {
                            val intent = Intent(this@TopOffersActivity,
                                TopOffersDetailActivity::class.java)
                            intent.putExtra("offerId", data.bannerOfferId)
                            intent.putExtra("channel", data.bannerChannel?.safeToInt())
                            intent.putExtra("offerDetailSource",
                                Constants.OfferDetailSource.source_Banner)
                            startActivity(intent)
                        } else if (data.bannerType == Constants.BannerType.banner_Outter) {
                            val bannerLink = data.bannerLink
                            if (bannerLink != null) {
                                if (data.jumpType == 0) { // 外部浏览器
                                    CommTools.openBrowser(this@TopOffersActivity, bannerLink)
                                } else if (data.jumpType == 1) { // 内部webview
                                    AdWebViewUtils.gotoWebView(this@TopOffersActivity,
                                        bannerLink)
                                }
                            }
                        } else if (data.bannerType == Constants.BannerType.banner_Earn_Rank) {
                            EarnRankListActivity.startActivity(this@TopOffersActivity, 0)
                        }
                        EasyAdsSdk.getInstance().trackBannerClick(data.bannerOfferId,
                            data.bannerChannel.safeToInt())
                    }
                    return itemView
                }
            })
        mBinding.bannerView.setViewPagerAdapter(bannerAdapter)
        // A single banner neither auto-turns nor shows the indicator.
        if (bannerList.size > 1) {
            mBinding.bannerView.startTurning()
            mBinding.indicator.visibility = View.VISIBLE
            mBinding.indicator.setupWithViewPager(mBinding.bannerView.viewPager, bannerList.size)
        }
    }

    /**
     * Tab title that grows toward full size as its page is selected and shrinks to minScale as its
     * page is left.
     */
    open class MyBadgePagerTitleView(context: Context) : BadgePagerTitleView(context) {
        var minScale = 0.8f
        override fun onEnter(
            index: Int,
            totalCount: Int,
            enterPercent: Float,
            leftToRight: Boolean,
        ) { // 进入viewpager时逐渐放大
            super.onEnter(index, totalCount, enterPercent, leftToRight)
            // Linear from minScale to 1: with 0.8, an enterPercent of 0.5 gives 0.8 + 0.2 × 0.5 =
            // 0.9.
            scaleX = minScale + (1.0f - minScale) * enterPercent
            scaleY = minScale + (1.0f - minScale) * enterPercent
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) { // 离开viewpager时逐渐缩小
            super.onLeave(index, totalCount, leavePercent, leftToRight)
            // Mirror of onEnter: a leavePercent of 0 keeps 1.0, 0.5 gives 0.9, and 1 reaches
            // minScale.
            scaleX = 1.0f + (minScale - 1.0f) * leavePercent
            scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        }
    }

    private fun initNavigator(commonNavigator: CommonNavigator) {
        var tempBadgeView: View? = null
        // Builds each tab as a MyBadgePagerTitleView that wraps a colour-transition title; labels
        // come from titleList, and a click selects the matching page.
        commonNavigator.adapter = object : EasyAdsNavigatorAdapter(titleList, mBinding.viewPager) {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = MyBadgePagerTitleView(context)
                val commonPagerTitleView = ColorTransitionPagerTitleView(context).apply {
                    text = titleList[index]
                    setTextSize(20F)
                    setTypeface(Typeface.DEFAULT_BOLD)
                    normalColor = Color.parseColor("#4D000000")
                    selectedColor = ContextCompat.getColor(context, R.color.easyads_black)
                }
                badgePagerTitleView.setInnerPagerTitleView(commonPagerTitleView);
                badgePagerTitleView.setOnClickListener {
                    try {
                        mViewPager.currentItem = index
                    } catch (e: Exception) {

                    }
                }
                // Only the second tab gets a badge, and only while its count is above zero: a
                // count of 5 shows "5" and 150 shows "99+".
                if (index == 1 && undoneTaskCount > 0) {
                    val compatBadgeView =
                        LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null)
                            as TextView
                    if (undoneTaskCount > 99) {
                        compatBadgeView.text = "99+"
                    } else {
                        compatBadgeView.text = undoneTaskCount.toString()
                    }
                    tempBadgeView = compatBadgeView
                    badgePagerTitleView.setBadgeView(compatBadgeView); // add CompatBagde


                    // The -6 dp shift pulls the badge back over the right edge of the text.
                    badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0))) // 设置x坐标,这里取文本的右边
                    badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, 0)) // 设置y坐标，取文本的顶部
                    // With auto-cancel off, the badge is not removed when the tab is selected.
                    badgePagerTitleView.setAutoCancelBadge(false)

                    // 右侧留出角标的空间
                    val layoutParams = commonPagerTitleView.layoutParams as FrameLayout.LayoutParams
                    // A 15 dp end margin on the inner title leaves room for the badge; tabs
                    // without a badge keep their default layout.
                    layoutParams.marginEnd = UIUtil.dip2px(context, 15.0)
                    commonPagerTitleView.layoutParams = layoutParams
                }
                return badgePagerTitleView
            }
        }
    }

    /**
     * Shows the claim tip and rebinds its button on every call, so a click opens the detail page
     * for the most recent offerId and channel.
     */
    private fun showClaimTip(offerId: String, channel: Int) {
        mBinding.claimTipLayout.visibility = View.VISIBLE
        mBinding.claimTip2.setOnClickListener { // 详情页面
            val intent = Intent(this@TopOffersActivity, TopOffersDetailActivity::class.java)
            intent.putExtra("offerId", offerId)
            intent.putExtra("channel", channel)
            intent.putExtra("offerDetailSource", Constants.OfferDetailSource.source_Banner)
            startActivity(intent)
        }
    }

    /**
     * 显示空白布局
     */
    private fun showGuideMaskLayout() { // guide 高亮遮罩
        // Shows the mask's start layout, sets the skip type and records guide progress before
        // attaching the listener.
        mBinding.guideMaskLayout.visibility = View.VISIBLE
        mBinding.guideMaskLayout.showStartLayout()
        mBinding.guideMaskLayout.skipType =
            Constants.GuideSkipType.skip_at_init
        EasyAdsSdk.getInstance().updateGuide(Constants.GuideStep.firstProcess, "") // 保存新手引导进行到第1步

        mBinding.guideMaskLayout.setGuideListener(object : GuideListener {
            override fun onGetItNow() {
                // 放大缩小动画，延时1秒
                val diamondLayout =
                    (fragments[0] as EasyAdsListFragment).getDiamondLayout()
                // Pulses the diamond layout to 1.5× and back over 1000 ms after a 1000 ms delay;
                // fragments[0] must be the EasyAdsListFragment added in initView.
                val scaleX = ObjectAnimator.ofFloat(diamondLayout, "scaleX", 1f, 1.5f, 1f)
                val scaleY = ObjectAnimator.ofFloat(diamondLayout, "scaleY", 1f, 1.5f, 1f)
                animatorSet?.duration = 1000
                animatorSet?.playTogether(scaleX, scaleY)
                animatorSet?.setTarget(diamondLayout)
                animatorSet?.startDelay = 1000
                animatorSet?.start()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Light status bar mode gives dark status icons on the white bar set next.
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.WHITE)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the guide animation and the pending poll, and stops the timer so that no further
        // ticks are scheduled; the rank animations use their own local objects.
        if (animatorSet != null) {
            animatorSet!!.cancel()
            animatorSet = null
        }
        OkHttpApi.instance.cancelRequest(requestTag)
        timer?.cancel()
    }

    override fun onResume() {
        println("CX2 onResume")
        super.onResume()
        // Re-enables polling, which takes effect on the timer's next tick.
        isStopped = false
    }

    override fun onStop() {
        println("CX2 onStop")
        super.onStop()
        // Pauses polling without cancelling the timer.
        isStopped = true
    }
}
