/*
 * Runs the recharge screen. The screen holds up to three tab types: 1 shows rechargeGooglePlay, 2
 * shows rechargeRecommend and 3 shows rechargeAgent, and all three share one RechargeVM. onCreate
 * binds the layout and gets the view model, then initView wires the clicks and the tab observer
 * before loadData fetches the balance and the tab list. The tab list chooses a default tab from
 * appLink and loads each tab's content. Later tab switches arrive through switchRechargeTab, and
 * currentTabType decides which views are visible. EventBus events refresh the balance and pay
 * lists, or tear the screen down.
 */
package com.jalmezo.commonmodule.recharge

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivityRechargeBinding
import com.jalmezo.commonmodule.entity.BaseAppJsCallbackData
import com.jalmezo.commonmodule.entity.WealthEnergy
import com.jalmezo.commonmodule.entity.recharge.RechargeTabEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import url.WebNavigator

@Route(path = "/modulecommon/rechargePage")
class RechargeActivity : BaseAppActivity() {

    /**
     * 充值弹窗即将来源
     */
    var sourceType = 1

    lateinit var mBinding: ActivityRechargeBinding

    /**
     * Filled from the route argument by ARouter. Only the three exact values checked in
     * selectDefaultTab change the default tab; any other value leaves the tab flags as the server
     * sent them.
     */
    @Autowired(name = "appLink")
    @JvmField
    var appLink = ""

    lateinit var mViewModel: RechargeVM

    /**
     * -1 means no tab is current yet. requestTabs and tabObserver write it, and updateBackground
     * reads it to decide which views are visible.
     */
    private var currentTabType = -1

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is already false when the base onCreate runs.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recharge)
        // The view model must exist before initView, which observes its switchRechargeTab.
        mViewModel = ViewModelProvider(this).get(RechargeVM::class.java)
        initView()
        loadData()
        AnalyticsLog.reportPayInfo("0", "0")
    }

    private fun loadData() {
        refreshMyWealth()
        requestTabs()
    }

    /**
     * Maps a tab type to its view and passes the shared view model along. Type 1 gets the number 0
     * and type 2 gets 4, type 3 takes no source, and any other type loads nothing.
     */
    private fun loadTabContent(tabType: Int, loadBgBefore: Boolean) {
        when (tabType) {
            1 -> {
                mBinding.rechargeGooglePlay.setupView(mViewModel, sourceType, 0, loadBgBefore, this)
            }
            2 -> {
                mBinding.rechargeRecommend.initialize(mViewModel, sourceType, 4, loadBgBefore, this)
            }
            3 -> {
                mBinding.rechargeAgent.bind(mViewModel, true, this)
            }
        }
    }

    /**
     * Ignores a repeat of the current tab. currentTabType is set before updateBackground because
     * that method reads it. Content is not reloaded here, since requestTabs loaded every tab up
     * front.
     */
    private val tabObserver = Observer<RechargeTabEntity> {
        if (currentTabType == it.tabType)
            return@Observer
        currentTabType = it.tabType
        updateBackground(it.tabBackgroundUrl)
        mViewModel.updateDefaultTab(currentTabType)
    }

    private fun requestTabs() {
        // An empty list leaves the screen without tab content. A single tab hides the tab bar and
        // the background area. With several tabs, selectDefaultTab runs first so that the
        // tabSelectedFlag values reflect appLink before the loop reads them. If no entry is
        // flagged 1, updateBackground is never called and currentTabType keeps its old value.
        mViewModel.getRechargeTabList(1) { dataList ->
            if (dataList.isEmpty())
                return@getRechargeTabList
            if (dataList.size == 1) {
                //如果只有一个则直接加载数据，不显示tab，也不显示背景
                currentTabType = dataList[0].tabType
                loadTabContent(dataList[0].tabType, true)
                // currentTabType is already set, so this shows only the single tab's view, and the
                // empty URL hides ivRechargeBg.
                updateBackground("")
                mBinding.llRechargeBg.visibility = View.GONE
                mBinding.clTabContent.visibility = View.GONE
            } else {
                selectDefaultTab(dataList)
                mBinding.llRechargeBg.visibility = View.VISIBLE
                mBinding.clTabContent.visibility = View.VISIBLE
                mBinding.clTabContent.bind(mViewModel, dataList)
                dataList.forEach {
                    // True only for tabs that have their own background URL; a tab with an empty
                    // or null URL gets false.
                    val loadBgBefore = !TextUtils.isEmpty(it.tabBackgroundUrl)
                    if (it.tabSelectedFlag == 1) {
                        currentTabType = it.tabType
                        updateBackground(it.tabBackgroundUrl)
                    }
                    loadTabContent(it.tabType, loadBgBefore)
                }
            }
        }
    }

    private fun updateBackground(bgUrl: String?) {
        // Tab 2 shows the check-status row, the bottom line and the recommend view. Tab 3 shows
        // the agent view and tab 1 the Google Play view. With -1 all five are hidden.
        mBinding.llCheckStatus.visibility =
            if (2 == currentTabType) View.VISIBLE else View.GONE
        mBinding.bottomLine.visibility =
            if (2 == currentTabType) View.VISIBLE else View.GONE
        mBinding.rechargeAgent.visibility =
            if (3 == currentTabType) View.VISIBLE else View.GONE
        mBinding.rechargeGooglePlay.visibility =
            if (1 == currentTabType) View.VISIBLE else View.GONE
        mBinding.rechargeRecommend.visibility =
            if (2 == currentTabType) View.VISIBLE else View.GONE
        if (currentTabType == 1) {
            mBinding.rechargeGooglePlay.reportSubscriptionShow()
        }
        if (!TextUtils.isEmpty(bgUrl)) {
            val width = ScreenUtils.getScreenWidth(this)
            // Integer math keeps the image at a fixed 75:144 ratio to the screen width; for
            // example, a width of 1080 gives 155520 / 75 = 2073.
            val height = width * 144 / 75
            val rechargeBgParams = mBinding.ivRechargeBg.layoutParams
            rechargeBgParams.height = height
            rechargeBgParams.width = width
            mBinding.ivRechargeBg.layoutParams = rechargeBgParams
            // The isEmpty check already rules out null, so the let block always runs here.
            bgUrl?.let {
                CMGlideUtils.loadImg(it, mBinding.ivRechargeBg)
            }
            mBinding.ivRechargeBg.visibility = View.VISIBLE
        } else {
            mBinding.ivRechargeBg.visibility = View.GONE
        }
    }

    private fun initView() {
        mBinding.fvBack.setOnClickListener {
            postRechargeEvent()
            finish()
        }
        mBinding.fvRechargeDetail.setOnClickListener {
            // Repeated taps within the double-click window are dropped, so the page opens only
            // once.
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime))
                return@setOnClickListener
            WebNavigator.openUrl(
                this@RechargeActivity,
                ConfigManager.getInstance().getString("m2214", "https://h5.recharge.example/H5/withdraw/payDetail")
            )
        }
        // The arrow is turned 90 degrees for right-to-left languages and 270 degrees otherwise.
        if (LanguageUtil.isNeedRtl())
            mBinding.ivArrow.rotation = 90f
        else
            mBinding.ivArrow.rotation = 270f
        // 充值记录页面
        mBinding.llCheckStatus.setOnClickListener {
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime))
                return@setOnClickListener
            WebNavigator.openUrl(
                this@RechargeActivity,
                ConfigManager.getInstance().getString("m2349", "https://h5.recharge.example/H5/withdraw/rechargeHistory")
            )
        }
        // Large counts shrink through the preset sizes, from 21 sp down to 16 sp, so they still
        // fit.
        mBinding.tvMyDiamondsCount.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(16, 17, 18, 19, 20, 21),
            TypedValue.COMPLEX_UNIT_SP
        )
        // Tied to this activity's lifecycle, so tab switches are only delivered while it is
        // active.
        mViewModel.switchRechargeTab.observe(this, tabObserver)
    }

    /**
     * 打开配置的客服地址
     */
    private fun openServiceUrl() {
        // If the config value is empty, nothing opens; spaces are stripped before opening from the
        // top activity.
        val url = ConfigManager.getInstance().getString("m2300", "")
        if (TextUtils.isEmpty(url))
            return
        val topActivity = ActivityUtils.getTopActivity()
        WebNavigator.openUrl(topActivity, url.replace(" ", ""))
    }

    /**
     * 更新用户钻石信息
     */
    private fun refreshMyWealth() {
        // A hasEnergyDebt of 1 shows the error tip and a detail icon that opens the service page,
        // and tints the count. Any other value hides both. warnMsg replaces the tip text only when
        // it is non-empty.
        mViewModel.getMyWealth { it: WealthEnergy ->
            when (it.hasEnergyDebt) {
                1 -> {//充值异常
                    mBinding.llErrorTip.visibility = View.VISIBLE
                    mBinding.ivRechargeErrorDetail.visibility = View.VISIBLE
                    mBinding.ivRechargeErrorDetail.setOnClickListener(OnMultiClickListener {
                        openServiceUrl()
                    })
                    mBinding.tvMyDiamondsCount.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_FFEAA1
                        )
                    )
                    if (!TextUtils.isEmpty(it.warnMsg)) {
                        mBinding.tvRechargeErrorTip.text = it.warnMsg
                    }
                }
                else -> {
                    mBinding.llErrorTip.visibility = View.GONE
                    mBinding.ivRechargeErrorDetail.visibility = View.GONE
                }
            }
            // The "[diamond]" token goes after the formatted count in right-to-left languages and
            // before it otherwise. The result is passed to makeDiamondSpToSize with 22f.
            if (LanguageUtil.isNeedRtl()) {
                mBinding.tvMyDiamondsCount.text = SpanStringUtils.makeDiamondSpToSize(
                    SpannableString(StringUtils.formatString(it.energycounts) + "[diamond]"),
                    22f
                )
            } else {
                mBinding.tvMyDiamondsCount.text = SpanStringUtils.makeDiamondSpToSize(
                    SpannableString("[diamond]" + StringUtils.formatString(it.energycounts)),
                    22f
                )
            }
        }
    }

    /**
     * 发送充值事件
     */
    fun postRechargeEvent() {
        // Posts only when the view model has no pending refresh and either quickRecharge or
        // monthMenuShown is set. The bundle carries the view model's currentTab and sourceType as
        // a string.
        if (!mViewModel.needRefresh && (mViewModel.quickRecharge || mViewModel.monthMenuShown)) {
            val bundle = Bundle()
            bundle.putInt("menuGroupId", mViewModel.currentTab)
            bundle.putString("source", sourceType.toString())
            EventBus.getDefault().post(EventCenter(EventConstant.CHECK_SHOW_FIRST_RECHARGE_DIALOG, bundle))
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscription display is also reported from updateBackground, so it can be reported again
        // on each resume while tab 1 is current.
        mBinding.rechargeRecommend.onResume()
        if (currentTabType == 1)
            mBinding.rechargeGooglePlay.reportSubscriptionShow()
    }

    override fun onBackPressed() {
        // Runs after super.onBackPressed, so the event is still posted while the activity is
        // finishing.
        super.onBackPressed()
        postRechargeEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            // After a successful purchase, this refreshes the balance and coupons, clears the
            // recommend view's order pay type to -1 and reloads both pay lists.
            EventConstant.GOOGLE_REPLENISHMENT_SUCESS_SHOW_POP -> {
                refreshMyWealth()
                refreshPayProviders()
                mBinding.rechargeRecommend.currentOrderPaytmType = -1
                mBinding.rechargeRecommend.refreshPayerMaxMenuList()
                mBinding.rechargeGooglePlay.refreshGoogleRechargeList()
            }
            EventConstant.REFRESH_RECHARGE_PAGE_MY_DIAMOND -> {
                refreshMyWealth()
            }
            EventConstant.SHOW_DISCOUNT_COUPON -> {
                refreshPayProviders()
            }
            // Does the same teardown as onDestroy, except for the agent coupon refresh, then
            // returns to the main screen; onDestroy later repeats reset and release.
            EventConstant.RESTART_RECHARGE_PAGE -> {
                mViewModel.currentTab = -1;
                mBinding.rechargeRecommend.reset()
                mBinding.rechargeGooglePlay.release()
                UserProfileNavigator.backToMain()
                finish()
            }
            EventConstant.RETURN_DIAMOND_CLAIM_SUCCESS -> {
                refreshMyWealth()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(data: BaseAppJsCallbackData) {
        // Only the "purchasesSubsSuccess" message refreshes the balance; every other JS callback
        // is ignored.
        if ("purchasesSubsSuccess" == data.msg) {
            refreshMyWealth()
        }
    }

    /**
     * Shared by the purchase-success event and SHOW_DISCOUNT_COUPON.
     */
    private fun refreshPayProviders() {
        mBinding.rechargeRecommend.reportSourceView()
        mBinding.rechargeGooglePlay.refreshCoupon()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the tab id kept in the view model, the same id that postRechargeEvent sends.
        mViewModel.currentTab = -1
        mBinding.rechargeRecommend.reset()
        mBinding.rechargeGooglePlay.release()
        mBinding.rechargeAgent.refreshCoupon()
    }

    /**
     * 根据前端传的appLink地址，设置默认选中的tab
     */
    private fun selectDefaultTab(dataList: List<RechargeTabEntity>) {
        // The google, recommend and proxy links map to tab types 1, 2 and 3. If that type is
        // missing, the search falls back to type 2, then 3, then 1. For example, the google link
        // with tabs of types 2 and 3 selects type 2. The chosen entry is flagged 1 and all others
        // 0. When no tab matches, the flags are left unchanged.
        if (appLink != "liveapp://rechargePage#google"
            && appLink != "liveapp://rechargePage#recommend"
            && appLink != "liveapp://rechargePage#proxy"
        ) {
            return
        }
        val tabType = if (appLink == "liveapp://rechargePage#google") {
            1
        } else {
            if (appLink == "liveapp://rechargePage#recommend") {
                2
            } else {
                3
            }
        }
        var currentSelectedTab = dataList.find {
            it.tabType == tabType
        }
        if (currentSelectedTab == null)
            currentSelectedTab = dataList.find {
                it.tabType == 2
            }
        if (currentSelectedTab == null)
            currentSelectedTab = dataList.find {
                it.tabType == 3
            }
        if (currentSelectedTab == null)
            currentSelectedTab = dataList.find {
                it.tabType == 1
            }
        currentSelectedTab?.let { currentSelected ->
            dataList.forEach {
                if (it == currentSelected)
                    it.tabSelectedFlag = 1
                else
                    it.tabSelectedFlag = 0
            }
        }
    }

    companion object
}
