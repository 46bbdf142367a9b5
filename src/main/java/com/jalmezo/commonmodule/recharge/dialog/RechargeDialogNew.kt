/*
 * A bottom popup recharge panel that shows the user's diamond balance, an optional debt warning,
 * and one of three payment child views chosen from a tab list that RechargeVM fetches. onCreate
 * binds the layout, creates the view model, observes its tab switches, registers with EventBus and
 * then loads the balance and the tabs. The shared tabType field decides which child view is
 * visible, and it is written back to the view model when the user switches tabs and when the popup
 * is dismissed. EventBus events refresh the balance and the child views while the popup is open.
 * onDismiss posts follow-up events, releases the child views and unregisters from EventBus, which
 * pairs with the registration in onCreate.
 */
package com.jalmezo.commonmodule.recharge.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ActivityRechargeDialogBinding
import com.jalmezo.commonmodule.entity.BaseAppJsCallbackData
import com.jalmezo.commonmodule.entity.recharge.RechargeTabEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.PayManager
import url.WebNavigator
import io.reactivex.disposables.Disposable
/**
 * sourceType is passed to every child view and put into the bundle posted on dismiss. The value
 * 109 also makes dismissal post SHOW_LUCKY28.
 */
class RechargeDialogNew(
    context: Context,
    private var sourceType: Int = 0, //用于统计的埋点,根据入口渠道定义
    val title: String = "", //标题
    val callType: Int = 0
) : BottomPopupViewEdge(context) {
    lateinit var mBinding: ActivityRechargeDialogBinding
    private var rechargeVM: RechargeVM? = null
    private var subscription: Disposable? = null
    private var hasPaid:Boolean = false
    private var backgroundUrl: String = ""
    private var pendingUrl: String = ""

    /**
     * -1 means the tab list has not arrived yet. 1 is Google Play, 2 is recommend and 3 is agent,
     * as updateBackground maps them. Any other value hides all three child views.
     */
    private var tabType = -1

    override fun getImplLayoutId(): Int {
        return R.layout.activity_recharge_dialog
    }


    override fun getMaxHeight(): Int {
        return ScreenUtils.dp2px(485f)
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.dp2px(458f)
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        // The !! below throws if popupImplView was not inflated from a data-binding layout.
        val binding = DataBindingUtil.bind<ActivityRechargeDialogBinding>(
            popupImplView
        )
        this.mBinding = binding!!
        // The factory builds a new RechargeVM on each call, so every popup instance has its own
        // view model. The observer uses this popup as its lifecycle owner.
        this.rechargeVM = ViewModelProvider.AndroidViewModelFactory(Utils.getApp()).create(
            RechargeVM::class.java).also { it.switchRechargeTab.observe(this, tabObserver) }
        initData()
        AnalyticsLog.reportPayInfo("0", "1")
    }



    override fun dismissWith(runnable: Runnable?) {
        // This runs before the base dismiss. It can pass -1 if the tab list never loaded.
        rechargeVM?.updateDefaultTab(tabType)
        super.dismissWith(runnable)
    }

    override fun onDismiss() {
        super.onDismiss()
        if (sourceType == 109){
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.SHOW_LUCKY28))
        }
        val vm = rechargeVM
        // The first-recharge check is posted only when the view model exists, no payment is in
        // progress, and the view model reports a quick recharge or a shown month menu. For
        // example, closing the popup without buying after the month menu appeared posts the
        // current tab id and the source.
        if (vm != null && !hasPaid && (vm.quickRecharge || vm.monthMenuShown) && !PayManager.getInstance().isPaying) {
            val data = Bundle()
            data.putInt("menuGroupId", vm.currentTab)
            data.putString("source", sourceType.toString())
            EventBus.getDefault().post(EventCenter(EventConstant.CHECK_SHOW_FIRST_RECHARGE_DIALOG, data))
        }
        if (::mBinding.isInitialized) {//避免dialog没打开过，binding 未初始化
            mBinding.rechargeRecommend.reset()
            mBinding.rechargeGooglePlay.release()
        }
        subscription?.dispose()
        subscription = null
        ChametADManage.reset()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // EventBus picks this overload for EventCenter events and the one below for
        // BaseAppJsCallbackData. Unlisted codes are ignored.
        when (event.eventCode) {
            EventConstant.SHOW_DISCOUNT_COUPON -> refreshRechargeViews()
            EventConstant.GOOGLE_REPLENISHMENT_SUCESS_SHOW_POP -> {
                refreshMyWealth()
                refreshRechargeViews()
                mBinding.rechargeRecommend.refreshPayerMaxMenuList()
                mBinding.rechargeGooglePlay.refreshGoogleRechargeList()
            }
            EventConstant.REFRESH_RECHARGE_PAGE_MY_DIAMOND -> refreshMyWealth()
            EventConstant.RESTART_RECHARGE_PAGE -> dismiss()
            EventConstant.RETURN_DIAMOND_CLAIM_SUCCESS -> refreshMyWealth()
            else -> {}
        }
    }


    private fun initData() {
        refreshMyWealth()
        initTabInfo()
    }


    private fun initTabInfo() {
        rechargeVM?.let { vm ->
            vm.getRechargeTabList(1) {
                // An empty list leaves tabType and all views untouched.
                if (it.isEmpty()) return@getRechargeTabList
                // With a single tab, the tab strip and the background block are hidden. Its view
                // is set up with hideAnim true, and updateBackground("") runs after tabType is set
                // so the right child becomes visible.
                if (it.size == 1){
                    tabType = it[0].tabType
                    showTabView(it[0].tabType,true)
                    updateBackground("")
                    mBinding.apply {
                        llRechargeBg.visibility = View.GONE
                        clTabContent.visibility = View.GONE
                    }
                    return@getRechargeTabList
                }
                mBinding.clTabContent.visibility = View.VISIBLE
                mBinding.llRechargeBg.visibility = View.VISIBLE
                mBinding.clTabContent.bind(vm, it)
                // Every tab's view is initialized up front, so a later switch only has to change
                // visibility. If several tabs are flagged as selected, the last one wins. If none
                // is flagged, tabType and the child visibility stay as they were.
                it.forEach {
                    if (it.tabSelectedFlag == 1) {
                        tabType = it.tabType
                        updateBackground(it.tabBackgroundUrl ?: "")
                    }
                    showTabView(it.tabType,false)
                }
            }
        }
    }

    private fun showTabView(type:Int,hideAnim:Boolean){
        rechargeVM?.let {
            when (type) {
                1 -> mBinding.rechargeGooglePlay.setupView(it, sourceType, 1, hideAnim)
                2 -> mBinding.rechargeRecommend.initialize(it, sourceType, 5)
                3 -> mBinding.rechargeAgent.bind(it, false)
            }
        }
    }
    /**
     * Tab switches come from the view model's switchRechargeTab. Because initTabInfo already set
     * up every view, this observer only updates tabType, the visibility and the background, and it
     * does not call showTabView.
     */
    private val tabObserver = Observer<RechargeTabEntity> {
        //tabType相同，不需要切换
        if (tabType == it.tabType) return@Observer
        tabType = it.tabType
        updateBackground(it.tabBackgroundUrl ?: "")
        rechargeVM?.updateDefaultTab(tabType)

    }

    private fun openErrorDetailUrl() {
        // If the m2300 config value is empty, the method returns and nothing opens. Otherwise
        // spaces are stripped from the value before it is opened in the top activity.
        val errorWorkOrderUrl = ConfigManager.getInstance().getString("m2300", "")
        if (TextUtils.isEmpty(errorWorkOrderUrl)) return
        WebNavigator.openUrl(ActivityUtils.getTopActivity(),
            errorWorkOrderUrl.replace(" ", ""));
    }

    private fun refreshRechargeViews() {
        mBinding.rechargeRecommend.reportSourceView()
        mBinding.rechargeGooglePlay.refreshCoupon()
    }

    private fun refreshMyWealth() {
        rechargeVM?.getMyWealth {
            // A hasEnergyDebt value of 1 shows the warning row and the clickable detail icon.
            // warnMsg replaces the tip text only when it is non-empty; otherwise the layout's text
            // stays.
            if (it.hasEnergyDebt == 1) {
                mBinding.llErrorTip.visibility = View.VISIBLE
                mBinding.ivRechargeErrorDetail.visibility = View.VISIBLE
                mBinding.ivRechargeErrorDetail.setOnClickListener(OnMultiClickListener {
                    openErrorDetailUrl()
                })
                mBinding.tvMyDiamondsCount.setTextColor(
                        ContextCompat.getColor(Utils.getApp(),
                                R.color.color_FFEAA1))
                if (!TextUtils.isEmpty(it.warnMsg)){
                    mBinding.tvRechargeErrorTip.text = it.warnMsg
                }
            } else {
                mBinding.llErrorTip.visibility = View.GONE
                mBinding.ivRechargeErrorDetail.visibility = View.GONE
            }
            // The formatted count is prefixed with the [diamond] token and passed to
            // SpanStringUtils at size 18.
            mBinding.tvMyDiamondsCount.text =
                SpanStringUtils.makeDiamondSpToSize(SpannableString(
                    "[diamond]" + StringUtils.formatString(it.energycounts)), 18f)
        }
    }

    private fun updateBackground(url: String){
        // Exactly one child view is visible when tabType is 1, 2 or 3. The subscription-show
        // report fires on every call made while tabType is 1.
        mBinding.rechargeAgent.visibility = if (3 == tabType) View.VISIBLE else View.GONE
        mBinding.rechargeGooglePlay.visibility = if (1 == tabType) View.VISIBLE else View.GONE
        mBinding.rechargeRecommend.visibility = if (2 == tabType) View.VISIBLE else View.GONE
        if (tabType == 1) {
            mBinding.rechargeGooglePlay.reportSubscriptionShow()
        }
        if (!TextUtils.isEmpty(url)) {
                val width = ScreenUtils.getScreenWidth(Utils.getApp())
                // The multiplication happens before the division, so integer division truncates
                // only once. For example, a width of 1080 gives 1080*144/75 = 2073.
                val height = width * 144/75
                val layoutParams = mBinding.ivRechargeBg.layoutParams
                layoutParams.height = height
                layoutParams.width = width
                mBinding.ivRechargeBg.layoutParams = layoutParams
                CMGlideUtils.loadImg(url,mBinding.ivRechargeBg)
                mBinding.ivRechargeBg.visibility = View.VISIBLE
        } else {
            mBinding.ivRechargeBg.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(data: BaseAppJsCallbackData) {
        // Only the purchasesSubsSuccess message refreshes the balance. Every other message is
        // ignored.
        if ("purchasesSubsSuccess" == data.msg) {
            refreshMyWealth()
        }
    }

}
