/*
 * Shows the detail screen for one offer and lets the user start tasks and claim rewards for it.
 * onCreate reads the offer id, channel, guide flag and source from the intent. onResume,
 * pull-to-refresh, the refresh icon, a successful claim and the end of the countdown all call
 * getOffersInfo, which passes the response to loadData. loadData rebuilds the header, process
 * card, reward line, countdown, task list and media banner. The task list is either a flat
 * RecyclerView with group header rows or tabbed pages. Guide overlays run on 300 ms handler posts
 * so rows are measured after layout, and onDestroy cancels the timer, the animator and any pending
 * posts.
 */
package com.welrevan.easyads

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.welrevan.easyads.adapter.EasyAdsNavigatorAdapter
import com.welrevan.easyads.adapter.MyBannerAdapter
import com.welrevan.easyads.adapter.OfferDetailSingleAdapter
import com.welrevan.easyads.adapter.TopOfferDetailAdapter
import com.welrevan.easyads.base.BaseFrameActivity
import com.welrevan.easyads.constant.Constants
import com.welrevan.easyads.databinding.EasyadsActivityTopOffersDetail2Binding
import com.welrevan.easyads.dialog.EasyAdsTipDialog
import com.welrevan.easyads.entity.OfferProcessInfo
import com.welrevan.easyads.entity.OffersAward
import com.welrevan.easyads.entity.OffersInfo
import com.welrevan.easyads.entity.TaskInfo
import com.welrevan.easyads.http.IHttpCallback
import com.welrevan.easyads.http.bean.BaseResponse
import com.welrevan.easyads.utils.BarUtils
import com.welrevan.easyads.utils.BitmapUtils
import com.welrevan.easyads.utils.ColorUtils
import com.welrevan.easyads.utils.CommTools
import com.welrevan.easyads.utils.CustomCountDownTimer
import com.welrevan.easyads.utils.DateUtils
import com.welrevan.easyads.utils.SizeUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.welrevan.easyads.utils.safeToLong
import com.welrevan.easyads.utils.TitleHelper
import com.welrevan.easyads.utils.ViewPager2Helper
import com.welrevan.easyads.widget.AdContentFragment
import com.welrevan.easyads.widget.magicindicator.buildins.UIUtil
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Screen controller. It handles child clicks on task rows in the flat list through
 * onItemChildClick, and taps on the description text through onClick.
 */
class TopOffersDetailActivity : BaseFrameActivity<EasyadsActivityTopOffersDetail2Binding>(),
    BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Starts empty in onCreate and is refilled by loadData only when groupDirection is 0.
     */
    private lateinit var mAdapter: TopOfferDetailAdapter
    /**
     * Stays "" when the intent has no "offerId" extra. It is sent with every info, start and claim
     * request.
     */
    private var offerId = ""
    private var channel = 0
    private lateinit var titleHelper: TitleHelper
    /**
     * Read from the intent and passed only to offerTaskStart.
     */
    private var offerDetailSource = 0

    /**
     * Holds the last successfully loaded offer and is null before the first load. The icon
     * listeners, the tab title views and the badge click handlers read it when they run, so they
     * always see the latest data.
     */
    var offerInfo: OffersInfo? = null

    /**
     * One-shot flag. loadData clears it before calling showGuide, so later reloads from onResume
     * or refresh do not show the first guide again.
     */
    private var needGuide = false

    override fun getLayoutResId(): Int = R.layout.easyads_activity_top_offers_detail2
    override fun initView() {
        titleHelper = TitleHelper.newInstance(mBinding.viewHead.rootView)
        val title = resources.getString(R.string.easyads_label_title_top_offers_detail)
        titleHelper.setTitleText(title)
        // The back icon in the shared title bar closes the screen.
        findViewById<View>(R.id.iv_base_back).setOnClickListener { finish() }
    }

    /**
     * Replaced each time loadData finds media. onPause uses it to stop any playing video.
     */
    private var bannerAdapter: MyBannerAdapter? = null
    /**
     * Set from offersInfo.tracking, or "" when that is null. openYMAdApp opens it when a task
     * starts.
     */
    private var trackingLinkUrl = ""

    /**
     * Only tv_ad_content is handled. It shows the raw description string, not the Html-parsed
     * text, in a fragment.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ad_content -> {
                AdContentFragment.newInstance(offerInfo?.offerDescription)
                    .show(supportFragmentManager, "AdContentFragment")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.WHITE)

        // All four extras are read only when "offerId" is present. Otherwise every field keeps its
        // default: "", 0, false and 0.
        if (intent.hasExtra("offerId")) {
            offerId = intent.getStringExtra("offerId").toString()
            channel = intent.getIntExtra("channel", 0)
            needGuide = intent.getBooleanExtra("needGuide", false)
            offerDetailSource = intent.getIntExtra("offerDetailSource", 0)
        }
        // Only refresh is active because load-more is disabled right below. Both getOffersInfo
        // callbacks end the refresh spinner.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getOffersInfo()
            }

        })
        mBinding.refreshLayout.setEnableLoadMore(false)

        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        // The adapter starts with no data. Rows arrive in loadData through setNewData.
        mAdapter = TopOfferDetailAdapter(null)
        mBinding.recyclerView.setAdapter(mAdapter)
        mAdapter.bindToRecyclerView(mBinding.recyclerView)
        // Routes clicks on row children (sl_type, ivRule) to onItemChildClick.
        mAdapter.onItemChildClickListener = this
        // Shows the task instruction with an empty title. loadData shows this icon only when the
        // instruction is non-empty.
        mBinding.ivEasyadsDesc.setOnClickListener() {
            if (!offerInfo?.processTaskInstruction?.isEmpty()!!) {
                showTipDialog("", offerInfo?.processTaskInstruction!!)
            }
        }
        mBinding.ivEasyadsRefresh.setOnClickListener() {
            getOffersInfo()
        }
        // Treats processStrategy as a link and opens it in the browser. The icon is hidden when
        // the strategy is empty.
        mBinding.ivEasyadsStrategy.setOnClickListener() {
            if (!offerInfo?.processStrategy?.isEmpty()!!) {
                CommTools.openBrowser(this, offerInfo?.processStrategy!!)
            }
        }
    }

    /**
     * Cancelling the timer and clearing the handler stops delayed guide runnables and countdown
     * ticks from touching views after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        if (animatorSet != null) {
            animatorSet?.cancel()
            animatorSet = null
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The position indexes adapter.data, which also holds the group header rows built in loadData.
     * Any exception, for example a bad cast or index, is swallowed and the click does nothing.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        try {
            val taskInfo = adapter.data[position] as TaskInfo
            val id = view.id
            if (id == R.id.sl_type) {
                // Tapping the highlighted row while the guide mask is up reports the "go" guide
                // step and hides the mask before the task action runs.
                if (mBinding.guideMaskLayout.isVisible) {
                    EasyAdsSdk.getInstance().updateGuide(Constants.GuideStep.go, "")
                    mBinding.guideMaskLayout.isVisible = false
                }
                // Status 0 or 1 starts the task and status 5 claims its reward. Any other status
                // makes the button do nothing.
                if (taskInfo.taskStatus == 0 || taskInfo.taskStatus == 1) {
                    openYMAdApp(taskInfo)
                } else if (taskInfo.taskStatus == 5) {
                    // Claims the reward for this task within its group. The groupId was stamped
                    // onto every task in loadData.
                    EasyAdsSdk.getInstance().offerTaskClaim(offerId, channel, taskInfo.taskId, taskInfo.groupId, object :IHttpCallback<BaseResponse<OffersAward>> {
                        // Each registered non-null award listener gets the error message. Unlike
                        // onSuccess, this is not posted to the UI thread.
                        override fun onFailed(error: BaseResponse<*>) {
                            for (listener in EasyAdsSdkConfig.mTaskAwardListeners) {
                                if (listener != null) {
                                    listener.onFailed(error.msg)
                                }
                            }
                        }

                        // On the UI thread, each non-null listener gets the award eventId ("" when
                        // absent). The offer is then reloaded so the claimed task's new status
                        // shows.
                        override fun onSuccess(responseBody: BaseResponse<OffersAward>?) {
                            runOnUiThread{
                                for (listener in EasyAdsSdkConfig.mTaskAwardListeners) {
                                    if (listener != null) {
                                        val eventId = responseBody?.data?.eventId?:""
                                        listener.onSuccess(eventId)
                                    }
                                }
                                getOffersInfo()
                            }
                        }

                    })
                }
            } else if (id == R.id.ivRule) {
                // The rule icon shows the rule title and content stored on the row.
                showTipDialog(taskInfo.ruleTitle, taskInfo.ruleContent)
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Main-thread handler for the 300 ms guide posts. onDestroy creates it if no guide ever ran,
     * only to clear it.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onPause() {
        super.onPause()
        // Stops banner video playback while the screen is not in the foreground.
        bannerAdapter?.stopVideo()
    }

    override fun onResume() {
        super.onResume()
        // This is where the first load happens. It also reloads whenever the user comes back, for
        // example from the browser after starting a task.
        getOffersInfo()
    }

    /**
     * Both outcomes end the refresh or load-more spinner on the UI thread. loadData runs only when
     * the response carries data, and any exception it throws is swallowed, which can leave views
     * partly updated.
     */
    private fun getOffersInfo() {
        val eventListener = EasyAdsSdk.getInstance()
        eventListener.getOfferInfo(offerId, channel, object : IHttpCallback<BaseResponse<OffersInfo>> {
            override fun onFailed(error: BaseResponse<*>) {
                runOnUiThread {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }

            override fun onSuccess(responseBody: BaseResponse<OffersInfo>?) {
                runOnUiThread {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    try {
                        responseBody?.data?.let {
                            loadData(it)
                        }
                    } catch (ignore: Exception) {

                    }
                }
            }

        })
    }

    /**
     * Rebuilt on every loadData, videos first and then creatives. The banner adapter receives this
     * same list.
     */
    private var urlList = ArrayList<MyBannerAdapter.BannerListBean>()
    /**
     * Fills every view from one response. It runs on the UI thread from getOffersInfo and can run
     * many times, so each section resets or replaces what the previous call set.
     */
    private fun loadData(offersInfo: OffersInfo) {
        // A response can arrive after finish(). This return skips view and Glide work on a closing
        // activity.
        if (isFinishing){
            return
        }
        // Stored first, so click handlers use the new data even if a later step throws.
        offerInfo = offersInfo
        try {
            Glide.with(this)
                .load(offersInfo.icon)
                .placeholder(R.color.easyads_f6f6f6)
                .into(mBinding.imgAdPic)
            Glide.with(this).load(EasyAdsSdkConfig.getCurrencyIcon()).into(mBinding.imgGems)
        } catch (ignore: Exception) {
        }
        trackingLinkUrl = offersInfo.tracking ?: ""
        mBinding.tvAdTitle.setText(offersInfo.offerName ?: "")
        // The description is rendered as HTML here. onClick passes the raw string to the fragment.
        mBinding.tvAdContent.setText(Html.fromHtml(offersInfo.offerDescription))
        mBinding.tvAdContent.setOnClickListener(this)
        // The process card appears only when processSwitch is 1. Inside it, each icon shows only
        // when its text is non-empty, and the process rows replace the default hint when there are
        // any.
        if (offersInfo.processSwitch == 1) {
            mBinding.cyProcessInfo.visibility = View.VISIBLE
            if (TextUtils.isEmpty(offersInfo.processStrategy)) {
                mBinding.ivEasyadsStrategy.visibility = View.GONE
            } else {
                mBinding.ivEasyadsStrategy.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(offersInfo.processTaskInstruction)) {
                mBinding.ivEasyadsDesc.visibility = View.GONE
            } else {
                mBinding.ivEasyadsDesc.visibility = View.VISIBLE
            }
            if (offersInfo.processInfos.isNotEmpty()) {
                mBinding.lyProcessGroup.visibility = View.VISIBLE
                mBinding.tvProcessHint.visibility = View.GONE
                addProcessItemInfo(mBinding.lyProcessGroup, offersInfo.processInfos)
            } else {
                mBinding.tvProcessHint.visibility = View.VISIBLE
                mBinding.lyProcessGroup.visibility = View.GONE
                mBinding.tvProcessHint.text = offersInfo.defaultProcessInfo
            }
        } else {
            mBinding.cyProcessInfo.visibility = View.GONE
        }
        mBinding.tvTaskTotal.text = "Total Tasks: " + offersInfo.totalTaskCount
        mBinding.txtMoneyAdPrefix.setText("Rewards: ")
        // The payout string is converted with safeToLong and then formatted by StringUtils.
        mBinding.txtMoneyAd.setText(
            StringUtils.formatString(offersInfo.payout.safeToLong()).toString()
        )
        // Default short description. For type 1 offers, the next block replaces it with a
        // countdown or the expired tip.
        mBinding.tvShortDesc.setText(offersInfo.durationDesc.toString())
        mBinding.tvShortDesc.setTextColor(EasyAdsSdkConfig.getThemeColor())

        if (offersInfo.type == 1) {
            val cutdownTimes: Long = offersInfo.cutdownTimes
            if (cutdownTimes > 0) {
                // Cancels the previous timer so repeated loads do not leave two timers writing to
                // tvShortDesc.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                }
                startCountDownTimer(cutdownTimes)
            } else {
                // A remaining time of zero or less shows the expired tip in red instead of
                // starting a timer.
                mBinding.tvShortDesc.setText(getString(R.string.easyads_expired_tip))
                mBinding.tvShortDesc.setTextColor(
                    resources.getColor(
                        R.color.eastads_color_ff4c62
                    )
                )
            }
        }
        mBinding.txtMoneyAdPrefix.setTextColor(EasyAdsSdkConfig.getCurrencyColor())
        mBinding.txtMoneyAd.setTextColor(EasyAdsSdkConfig.getCurrencyColor())

        // Every accent is the theme color at a different alpha: 0.2 for the divider, 0.05 for the
        // task card fill and 0.5 for its stroke.
        mBinding.viewLine.setBackgroundColor(
            ColorUtils.getColorWithAlpha(
                0.2f,
                EasyAdsSdkConfig.getThemeColor()
            )
        )
        mBinding.slTask.setLayoutBackground(
            ColorUtils.getColorWithAlpha(
                0.05f,
                EasyAdsSdkConfig.getThemeColor()
            )
        )
        mBinding.slTask.setStrokeColor(
            ColorUtils.getColorWithAlpha(
                0.5f,
                EasyAdsSdkConfig.getThemeColor()
            )
        )

        // Loads the icon again into imgAdPic. It also loads the full bitmap into ivIconTransparent
        // after BitmapUtils.getTransparentImage processes it. With Glide, Int.MIN_VALUE as the
        // target size means the original image size.
        if (mBinding.ivIconTransparent.context != null) {
            try {
                Glide.with(mBinding.ivIconTransparent).load(offersInfo.icon).placeholder(R.color.easyads_f6f6f6).into(mBinding.imgAdPic)
                Glide.with(mBinding.ivIconTransparent).asBitmap()
                    .load(offersInfo.icon)
                    .into(object : SimpleTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            mBinding.ivIconTransparent.setImageBitmap(
                                BitmapUtils.getTransparentImage(
                                    resource
                                )
                            )
                        }
                    })
            } catch (ignore: Exception) {

            }
        }
        // groupDirection 0 shows one flat list. Any other value shows one tab page per task group.
        if (offersInfo.groupDirection == 0) {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.GONE
            mBinding.llTabTitle.visibility = View.GONE
            // Flattens the groups into rows. Each group adds a header TaskInfo of type 1 carrying
            // its name, labels and rule, followed by its tasks stamped with the group's groupId.
            // Example: group A with 2 tasks and group B with 1 task give 5 rows: A, a1, a2, B, b1.
            // Adapter positions count these header rows.
            val strings: MutableList<TaskInfo> = ArrayList()
            for (taskGroup in offersInfo.taskGroups) {
                val taskInfo = TaskInfo()
                taskInfo.type = 1
                taskInfo.typeName = taskGroup.groupName
                taskInfo.groupLabels = taskGroup.groupLabels
                taskInfo.showRule = taskGroup.showRule
                taskInfo.ruleTitle = taskGroup.ruleTitle
                taskInfo.ruleContent = taskGroup.ruleContent
                taskInfo.groupId = taskGroup.groupId
                strings.add(taskInfo)
                for (taskInfo in taskGroup.taskInfos) {
                    taskInfo.groupId = taskGroup.groupId
                }
                strings.addAll(taskGroup.taskInfos)
            }
            mAdapter.setNewData(strings)
            // The first guide is shown once and needs the rows set just above.
            if (needGuide) {
                needGuide = false
                showGuide()
            }
            // A non-empty next-task id triggers the highlight on that task. Type 1 is passed as
            // the isNewUser flag.
            if (!TextUtils.isEmpty(offersInfo.nextTaskGuideTaskId)) {
                showNextTaskGuide(
                    offersInfo.type == 1,
                    offersInfo.nextTaskGuideTaskGroupId,
                    offersInfo.nextTaskGuideTaskId
                )
            }
        } else {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.viewPager.visibility = View.VISIBLE
            mBinding.llTabTitle.visibility = View.VISIBLE
            // Title i must match taskGroups[i]. Both getTitleView and the badge click look up
            // groups by that index.
            titleList.clear()
            for (taskGroup in offersInfo.taskGroups) {
                titleList.add(taskGroup.groupName)
                // Stamps group ids onto tasks as in flat mode, so requests made from the pages
                // carry them too.
                for (taskInfo in taskGroup.taskInfos) {
                    taskInfo.groupId = taskGroup.groupId
                }
            }
            val commonNavigator = CommonNavigator(this)
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter =
                object : EasyAdsNavigatorAdapter(titleList, mBinding.viewPager) {
                    // Each title wraps a color-changing label in a badge container with 10 dp side
                    // padding and 20 sp text.
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val badgePagerTitleView = BadgePagerTitleView(context)
                        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                        val padding = UIUtil.dip2px(context, 10.0)
                        colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0)
                        colorTransitionPagerTitleView.text = titleList[index]
                        colorTransitionPagerTitleView.textSize = 20f
                        colorTransitionPagerTitleView.normalColor = Color.parseColor("#4D000000")
                        colorTransitionPagerTitleView.selectedColor =
                            ContextCompat.getColor(context, R.color.easyads_black)
                        // Tapping a title switches the page through the navigator adapter's
                        // mViewPager and shows the badge view. Any exception is ignored.
                        badgePagerTitleView.setOnClickListener {
                            try {
                                mViewPager.currentItem = index
                                badgePagerTitleView.badgeView.visibility = View.VISIBLE
                            } catch (ignored: Exception) {
                            }
                        }
                        badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView
                        // The group at the same index decides whether this title gets a rule
                        // badge. A missing group counts as showRule 0.
                        val taskGroup = offerInfo?.taskGroups?.get(index)
                        val showRule = taskGroup?.showRule ?: 0
                        if (showRule == 1) {
                            // The badge is tagged with its tab index. On click it reads that group
                            // from the current offerInfo and shows its rules, using "" for missing
                            // parts.
                            val tipView = LayoutInflater.from(context).inflate(
                                R.layout.simple_count_badge_layout_tip,
                                null
                            )
                            tipView.tag = index
                            badgePagerTitleView.badgeView = tipView
                            tipView.setOnClickListener {
                                val i = it.tag as Int
                                val taskGroup2 = offerInfo?.taskGroups?.get(i)
                                val ruleTitle = taskGroup2?.ruleTitle ?: ""
                                val ruleContent = taskGroup2?.ruleContent ?: ""
                                showTipDialog(ruleTitle, ruleContent)
                            }
                            // Places the badge at the right edge of the title text, 3 dp from its
                            // top.
                            badgePagerTitleView.setXBadgeRule(
                                BadgeRule(
                                    BadgeAnchor.CONTENT_RIGHT,
                                    0
                                )
                            )
                            badgePagerTitleView.setYBadgeRule(
                                BadgeRule(
                                    BadgeAnchor.CONTENT_TOP,
                                    UIUtil.dip2px(context, 3.0)
                                )
                            )
                            // Keeps the rule badge visible after its tab is selected.
                            badgePagerTitleView.isAutoCancelBadge = false
                        }
                        return badgePagerTitleView
                    }
                }
            // The indicator and the ViewPager must share the same group order, and
            // ViewPager2Helper keeps their selection in sync.
            mBinding.magicIndicator.setNavigator(commonNavigator)
            mBinding.viewPager.setAdapter(OfferDetailSingleAdapter(offersInfo.taskGroups, this))
            ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.viewPager)
        }

        // Each video and creative becomes one banner page with its own flag. An empty list hides
        // the banner.
        urlList.clear()
        for (resource in offersInfo.video) {
            val bannerListBean = MyBannerAdapter.BannerListBean()
            bannerListBean.video = true
            bannerListBean.url = resource.url
            urlList.add(bannerListBean)
        }
        for (resource in offersInfo.creative) {
            val bannerListBean = MyBannerAdapter.BannerListBean()
            bannerListBean.video = false
            bannerListBean.url = resource.url
            urlList.add(bannerListBean)
        }
        if (urlList.isEmpty()) {
            mBinding.banner.visibility = View.GONE
        } else {
            mBinding.banner.visibility = View.VISIBLE
            initBanner()
        }
    }

    /**
     * Creates a new adapter over urlList on every call. The banner starts at page 0, does not
     * auto-loop and shows a circle indicator.
     */
    private fun initBanner() {
        bannerAdapter = MyBannerAdapter(
            this,
            urlList
        )
        mBinding.banner
            .addBannerLifecycleObserver(this)
            .setStartPosition(0)
            .setAdapter(bannerAdapter, false)
            .isAutoLoop(false)
            .indicator = CircleIndicator(this)
        // Listener methods are empty, so paging triggers no extra work.
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Opens the tracking link first, then reports the start. The request result is ignored. The
     * updated task status appears when onResume reloads after the user returns.
     */
    private fun openYMAdApp(taskInfo: TaskInfo) {
        CommTools.openBrowser(this, trackingLinkUrl)
        EasyAdsSdk.getInstance().offerTaskStart(
            offerId,
            channel,
            taskInfo.taskId,
            taskInfo.groupId,
            offerDetailSource, object : IHttpCallback<BaseResponse<Any>> {
                override fun onFailed(error: BaseResponse<*>) {
                }

                override fun onSuccess(responseBody: BaseResponse<Any>?) {
                }
            }
        )
    }

    /**
     * Waits 300 ms so the list rows are laid out, then requires the first two rows (a header and a
     * task). Example: if the first row is at window y 400 and dp2px(8) is 24, the highlight starts
     * at 424 and spans both rows' heights. The top margin is 24 dp plus the first row's height.
     */
    private fun showGuide() {
        handler.postDelayed({
            val child = mBinding.recyclerView.getChildAt(0)
            val childAt2 = mBinding.recyclerView.getChildAt(1)
            if (child != null && childAt2 != null) {
                val arr = IntArray(2)
                child.getLocationInWindow(arr)
                mBinding.guideMaskLayout.visibility = View.VISIBLE
                mBinding.guideMaskLayout.setSkipType(Constants.GuideSkipType.skip_at_detail)
                mBinding.guideMaskLayout.initLocation(
                    3,
                    arr[1] + SizeUtils.dp2px(8f),
                    childAt2.height + child.height
                )
                mBinding.guideMaskLayout.setDetailGuideTopMargin(SizeUtils.dp2px(24f) + child.height)
            }
        }, 300)
    }

    /**
     * Ticks write the remaining time through DateUtils.convertTime. The timer is kept in
     * countDownTimer so loadData and onDestroy can cancel it.
     */
    private fun startCountDownTimer(ms: Long) {
        countDownTimer = CustomCountDownTimer(ms, object : CustomCountDownTimer.ICountDownHandler {
            override fun onTicker(millisUntilFinished: Long) {
                mBinding.tvShortDesc.setText(DateUtils.convertTime(millisUntilFinished))
            }

            override fun onFinish() {
                mBinding.tvShortDesc.setText(R.string.easyads_expired_tip)
                mBinding.tvShortDesc.setTextColor(resources.getColor(R.color.eastads_color_ff4c62))
                //倒计时结束刷新页面
                getOffersInfo()
            }
        })
        countDownTimer?.start()
    }

    private var countDownTimer: CustomCountDownTimer? = null
    /**
     * The navigator adapter in loadData holds this same list and reads it by index.
     */
    var titleList: ArrayList<String> = ArrayList()
    /**
     * Created eagerly and only cancelled and released in onDestroy.
     */
    private var animatorSet: AnimatorSet? = AnimatorSet()

    /**
     * Finds the first row whose taskId equals nextTaskId. The guide progress update is sent at
     * once, while the overlay waits 300 ms. With no match, nothing happens. Inside the delay, the
     * app bar offset becomes 50 dp plus the status bar height minus the first row's y. Example: y
     * 900, status bar 72, 50 dp as 150 gives an offset of -678.
     */
    private fun showNextTaskGuide(isNewUser: Boolean, groupId: String?, nextTaskId: String?) {
        val data = mAdapter.data
        if (data.isNotEmpty()) {
            for ((index, value) in mAdapter.data.withIndex()) {
                if (TextUtils.equals(nextTaskId, value.taskId)) {
                    handler.postDelayed({
                        val child = mBinding.recyclerView.getChildAt(0)
                        if (child != null) {
                            val arr = IntArray(2)
                            child.getLocationInWindow(arr)
                            val params =
                                mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                            val behavior = params.behavior
                            if (behavior is AppBarLayout.Behavior) {
                                // 滚动AppBarLayout，把第一个子项移到状态栏下方50dp处
                                behavior.setTopAndBottomOffset(-arr[1] + SizeUtils.getStatusBarHeight(this) + SizeUtils.dp2px(50f))
                            }
                            doShowNextTaskGuide(isNewUser, index)
                        }
                    }, 300)
                    //更新新手引导进度
                    EasyAdsSdk.getInstance().updateGuide(Constants.GuideStep.secondProcess, "")
                    return
                }
            }
        }
    }

    /**
     * Scrolls the list to the target row and waits another 300 ms so it is laid out. If the row is
     * on screen, it highlights the row's sl_type button without a skip button: 124 dp tall,
     * starting 6 dp below the button's top.
     */
    private fun doShowNextTaskGuide(isNewUser: Boolean, index: Int) {
        mBinding.recyclerView.scrollToPosition(index)
        handler.postDelayed({
            val childAt = mBinding.recyclerView.layoutManager?.findViewByPosition(index)
            if (childAt != null) {
                val guideChildView = childAt.findViewById<View>(R.id.sl_type)
                mBinding.guideMaskLayout.visibility = View.VISIBLE
                mBinding.guideMaskLayout.hideSkipBtn()
                val arr = IntArray(2)
                guideChildView.getLocationInWindow(arr)
                mBinding.guideMaskLayout.setDetailGuideTopMargin(0)
                mBinding.guideMaskLayout.showTask2Guide(
                    isNewUser,
                    arr[1] + SizeUtils.dp2px(6f),
                    SizeUtils.dp2px(124f)
                )
            }
        }, 300)
    }

    /**
     * Clears old rows first, so reloads do not duplicate them, then adds one label/value row per
     * process entry. The local offerInfo shadows the property.
     */
    private fun addProcessItemInfo(lyProcessGroup: ViewGroup, processInfos: List<OfferProcessInfo>) {
        lyProcessGroup.removeAllViews()
        for (i in processInfos.indices) {
            val offerInfo = processInfos[i]
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.easyads_activity_detail_process_info_item, null) as RelativeLayout
            val tvLabel = inflate.findViewById<TextView>(R.id.tv_process_label)
            val tvValue = inflate.findViewById<TextView>(R.id.tv_process_value)
            tvLabel.text = offerInfo.processName
            tvValue.text = offerInfo.processValue
            lyProcessGroup.addView(inflate)
        }
    }

    /**
     * Public, so other code can show rule text too. Each call creates a new dialog under the same
     * tag.
     */
    fun showTipDialog(ruleTitle: String, ruleContent: String) {
        val adTipDialog = EasyAdsTipDialog.newInstance()
        adTipDialog.ruleTitle = ruleTitle
        adTipDialog.ruleContent = ruleContent
        adTipDialog.show(supportFragmentManager, "adTipDialog")
    }
}
