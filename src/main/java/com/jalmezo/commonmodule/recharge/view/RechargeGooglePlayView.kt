/*
 * Shows the Google Play recharge products in a list and turns item taps into in-app orders or
 * subscription pages. setupView must run first: it stores the view model and options, adds the
 * coupon header, registers the billing listener and the pay-back callback, builds the adapter for
 * the chosen grid, and adds the agreement header when rechargeType is 0. refreshGoogleRechargeList
 * fetches the menu and may query the subscription first; it then queries in-app product prices and
 * fills the adapter on the UI thread. Billing failures replace the list with an empty view whose
 * button depends on the error code, and release removes the registered callbacks.
 */
package com.jalmezo.commonmodule.recharge.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemRechargeAgreementBinding
import com.jalmezo.commonmodule.databinding.ViewRechargeLocalBinding
import com.jalmezo.commonmodule.entity.BaseAppJsCallbackData
import com.jalmezo.commonmodule.entity.GooglePayCallBack
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.entity.recharge.GoogleSubscription
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.recharge.adapter.RechargeGoodsListAdapter
import com.jalmezo.commonmodule.recharge.adapter.RechargeGoodsListSmallAdapter
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.NetWorkUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import ui.ViewUtils2
import router.RouterHelper
import org.greenrobot.eventbus.EventBus
import pay.GooglePayManager
import pay.PayManager
import url.WebNavigator
import io.reactivex.disposables.Disposable
/**
 * Google Play 充值商品视图。
 */
@Suppress("LocalVariableName", "PrivatePropertyName")
class RechargeGooglePlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ---- State ----
    lateinit var mViewModel: RechargeVM
    /**
     * 0 selects the two-column large grid and the agreement header. Any other value selects the
     * three-column small grid, a smaller empty-view icon and a "back" button label.
     */
    private var rechargeType: Int = 0
    private var goodsAdapter: RechargeGoodsListAdapter? = null
    private var smallGoodsAdapter: RechargeGoodsListSmallAdapter? = null
    private var isDarkTheme: Boolean = false
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Becomes true only after a subscription item has been appended to the list. Together with
     * pendingSubsReport, it makes the subscription-show report fire once, whichever of
     * reportSubscriptionShow or the product load comes first.
     */
    private var hasProducts: Boolean = false
    private var pendingSubsReport: Boolean = false
    /**
     * Holds the Disposable from the latest makeGooglePayOrder call; each purchase tap overwrites
     * it.
     */
    private var purchaseRequest: Disposable? = null
    /**
     * Passed to the coupon view, the menu request and, as a string, to each order.
     */
    private var pageType: Int = 1
    /**
     * Created together with the view, so setupCouponView can add it as a list header.
     */
    private val couponView = RechargeCouponView(context)
    /**
     * Stays -1 until the first non-empty menu fetch, so orders placed before then send -1.
     */
    private var menuGroupId: Int = -1

    // ---- Views ----
    private var binding: ViewRechargeLocalBinding? = null

    /**
     * Attaches the inflated layout to this view. The binding stays nullable, so every later access
     * uses safe calls.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recharge_local, this, true)
    }


    /**
     * Reverses showEmptyView by hiding the loading and empty views and showing the list. It runs
     * after product prices arrive.
     */
    private fun hideStatusViews() {
        binding?.llLoadingView?.root?.visibility = View.GONE
        binding?.llEmpty?.root?.visibility = View.GONE
        binding?.recyclerTopUpList?.let { ViewUtils2.show(it) }
    }

    // ================================================================
    //  Setup
    // ================================================================

    /** 初始化视图：绑定数据、设置适配器、注册回调 */
    fun setupView(
        viewModel: RechargeVM,
        pageType: Int,
        rechargeType: Int,
        isDarkTheme: Boolean,
        lifecycleOwner: LifecycleOwner? = null
    ) {
        // These fields must be set before the helper calls below, because those calls read them.
        this.mViewModel = viewModel
        this.rechargeType = rechargeType
        this.pageType = pageType
        this.isDarkTheme = isDarkTheme
        this.lifecycleOwner = lifecycleOwner
        setupCouponView()
        // Each setupView call registers both callbacks again; release and unregisterBilling remove
        // them.
        registerBillingListeners()
        setupAdapters()
        // Only the large grid gets the agreement header, so only rechargeType 0 has a visible
        // checkbox for it.
        if (rechargeType == 0) {
            addAgreementHeader()
        }
    }

    /** 绑定优惠券视图到 RecyclerView */
    fun setupCouponView() {
        couponView.bind(mViewModel, pageType, 1)
        binding?.recyclerTopUpList?.addHeaderView(couponView)
    }

    /** 注册 Google Play 计费监听和支付回调 */
    fun registerBillingListeners() {
        GooglePayManager.getInstance().addPayListener(billingCallback)
        PayManager.getInstance().addPayBackCallback(payCallback)
    }

    /** 配置充值商品列表适配器和点击事件 */
    private fun setupAdapters() {
        // Only one of goodsAdapter and smallGoodsAdapter is ever created, so updateMoneyList can
        // call replaceData on both and one call does nothing.
        if (rechargeType == 0) {
            goodsAdapter = RechargeGoodsListAdapter(arrayListOf())
            binding?.recyclerTopUpList?.setAdapter(goodsAdapter)
            (binding?.recyclerTopUpList?.layoutManager as CustomGridLayoutManager).setSpanCount(2)
            AnimatorUtil.closeRecycleDefaultAnimator(binding?.recyclerTopUpList)
            // The click item is cast to Money, which assumes the adapter holds only Money entries.
            goodsAdapter?.setOnItemClickListener { group, view, item, pos ->
                onLargeItemClick(group, view, item as Money, pos)
            }
        } else {
            smallGoodsAdapter = RechargeGoodsListSmallAdapter(arrayListOf())
            binding?.recyclerTopUpList?.setAdapter(smallGoodsAdapter)
            (binding?.recyclerTopUpList?.layoutManager as CustomGridLayoutManager).setSpanCount(3)
            AnimatorUtil.closeRecycleDefaultAnimator(binding?.recyclerTopUpList)
            smallGoodsAdapter?.setOnItemClickListener { group, view, item, pos ->
                onSmallItemClick(group, view, item as Money, pos)
            }
        }
    }


    /** 在 RecyclerView 中添加谷歌支付用户协议视图 */
    private fun addAgreementHeader() {
        // The parent is null, so the attachToRoot flag has no effect; the header is added to the
        // list below, after it has been styled.
        val mHeader = LayoutInflater.from(Utils.getApp())
            .inflate(com.jalmezo.commonmodule.R.layout.item_recharge_agreement, null, true)
        val agreementBinding = ItemRechargeAgreementBinding.bind(mHeader)
        updateAgreementView(agreementBinding)
        binding?.recyclerTopUpList?.addHeaderView(mHeader)
    }

    /** 更新协议区域的主题样式、选中状态和富文本内容 */
    private fun updateAgreementView(bin: ItemRechargeAgreementBinding?) {
        // The theme picks the text color and the checkbox selector: white in dark mode, the purple
        // color resource otherwise.
        if (isDarkTheme) {
            bin?.tvAgreeContent?.setTextColor(ContextCompat.getColor(context, com.jalmezo.commonmodule.R.color.white))
            bin?.ivAgree?.setImageDrawable(ContextCompat.getDrawable(context, com.jalmezo.commonmodule.R.drawable.selector_agree_user_policy))
        } else {
            bin?.tvAgreeContent?.setTextColor(ContextCompat.getColor(context, com.jalmezo.commonmodule.R.color.color_9B44FD))
            bin?.ivAgree?.setImageDrawable(ContextCompat.getDrawable(context, com.jalmezo.commonmodule.R.drawable.selector_agree_user_policy_9b44fd))
        }
        // The observer is registered only when a lifecycleOwner was passed. It keeps the
        // checkbox's selected state in line with selectAgreementState, which onAgreementClicked
        // toggles.
        lifecycleOwner?.let {
            mViewModel.selectAgreementState.observe(it) { aBoolean ->
                bin?.ivAgree?.setSelected(aBoolean)
            }
        }
        val fullStr = Utils.getApp().getResources()
            .getString(com.jalmezo.commonmodule.R.string.label_face_verification_agree_tip)
        val userPolicy = Utils.getApp().getResources()
            .getString(com.jalmezo.commonmodule.R.string.label_user_agreement)
        val privacyPolicy = Utils.getApp().getResources()
            .getString(com.jalmezo.commonmodule.R.string.label_privacy_policy)
        // indexOf returns -1 when a label is missing from the tip. For a 4-character label, start
        // is then -1 and end is 3, which is why the span blocks below also test start >= 0. Only
        // the first occurrence of each label becomes a link.
        val startPosUserPolicy = fullStr.indexOf(userPolicy)
        val endPosUserPolicy = startPosUserPolicy + userPolicy.length
        val startPosPrivacyPolicy = fullStr.indexOf(privacyPolicy)
        val endPosPrivacyPolicy = startPosPrivacyPolicy + privacyPolicy.length
        val clickableSpanUserAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The URL comes from ConfigManager under this key, with the built-in value used
                // when the key is absent.
                WebNavigator.openUrl(
                    context, ConfigManager.getInstance().getString("m2191", "https://h5.example/appH5/pact/userServer.html")
                )
            }

            // The link keeps its color but drops the default underline. The UnderlineSpan and
            // ForegroundColorSpan added below supply the themed color and the underline instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val clickableSpanPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                WebNavigator.openUrl(
                    context,
                    ConfigManager.getInstance().getString("m2192", "https://h5.example/appH5/pact/privacy.html")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val builder = SpannableString(fullStr)
        val fcs = ForegroundColorSpan(
            ContextCompat.getColor(
                Utils.getApp(), if (isDarkTheme) com.jalmezo.commonmodule.R.color.white else com.jalmezo.commonmodule.R.color.color_9B44FD
            )
        )
        if (startPosUserPolicy >= 0 && endPosUserPolicy >= 0) {
            builder.setSpan(clickableSpanUserAgreement, startPosUserPolicy, endPosUserPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(fcs, startPosUserPolicy, endPosUserPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(UnderlineSpan(), startPosUserPolicy, endPosUserPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (startPosPrivacyPolicy >= 0 && endPosPrivacyPolicy >= 0) {
            // This needs a second ForegroundColorSpan instance, because calling setSpan again with
            // the same span object moves it rather than adding a second range.
            val fcsCopy = ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.getApp(),
                    if (isDarkTheme) com.jalmezo.commonmodule.R.color.white else com.jalmezo.commonmodule.R.color.color_9B44FD
                )
            )
            builder.setSpan(clickableSpanPrivacyPolicy, startPosPrivacyPolicy, endPosPrivacyPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(fcsCopy, startPosPrivacyPolicy, endPosPrivacyPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(UnderlineSpan(), startPosPrivacyPolicy, endPosPrivacyPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is required for ClickableSpan taps to reach onClick. The transparent
        // highlight color hides the pressed background.
        bin!!.tvAgreeContent.movementMethod = LinkMovementMethod.getInstance()
        bin.tvAgreeContent.text = builder
        bin.tvAgreeContent.setHighlightColor(ContextCompat.getColor(Utils.getApp(), com.jalmezo.commonmodule.R.color.transparent))
        // Tapping anywhere on the row toggles the agreement state.
        bin.llAgreeContent.setOnClickListener { v -> onAgreementClicked(v) }
    }

    /** 切换用户协议选中状态 */
    private fun onAgreementClicked(view: View) {
        // A null value counts as not accepted, so the first tap sets it to true. postValue applies
        // on the main thread later, so reading value right after this call may still return the
        // old state.
        mViewModel.selectAgreementState.postValue(mViewModel.selectAgreementState.value != true)
    }

    /** Large grid: subscription → jump url, in-app → Google Pay order */
    private fun onLargeItemClick(group: ViewGroup, view: View, money: Money, position: Int) {
        // Without a network connection, the tap only shows a toast and places no order.
        if (!NetWorkUtil.isNetWorkOn()) {
            ToastUtils.showCenterTost(resources.getString(com.jalmezo.commonmodule.R.string.label_no_network))
            return
        }
        // 防止重复点击
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        // Logged for every tap that passes both guards, before the subscription or in-app branch
        // is chosen.
        AnalyticsLog.reportPayInfo("1", rechargeType.toString())
        // Only the subscription item appended by updateMoneyList carries googleSubscription; menu
        // products do not.
        if (money.googleSubscription != null) {
            AnalyticsLog.reportRechargeSubsInfo("2", rechargeType)
            // A missing or empty jumpUrl ends the tap after the analytics calls above.
            val jumpUrl = money.googleSubscription?.jumpUrl ?: ""
            if (TextUtils.isEmpty(jumpUrl)) {
                return
            }
            // rechargeType is appended as a query parameter, and the page opens from the current
            // top activity.
            val url = WebNavigator.appendParam(jumpUrl, "rechargeType", rechargeType.toString())
            if (url.startsWith("https") || url.startsWith("http")) {
                WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
            } else {
                WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
            }
        } else {
            // The purchase goes ahead only when the agreement is accepted; a null state is treated
            // as not accepted and shows a toast.
            if (mViewModel.selectAgreementState.value == true) {
                AnalyticsLog.reportRechargeSubsInfo("4", rechargeType, productId = money.product_id)
                // The order gets the product id, pageType as a string, the current menuGroupId,
                // two zeros and the localized price (empty if unknown). The lambda receives the
                // created pay item, logs it and starts the billing flow.
                purchaseRequest = mViewModel.makeGooglePayOrder(
                    money.product_id,
                    pageType.toString(),
                    menuGroupId,
                    0,
                    0,
                    money.localizedPrice ?: ""
                ) { payItem ->
                    AnalyticsLog.reportGoogleOrderDetail(
                        payItem.orderId,
                        payItem.sku,
                        payItem.price,
                        "4",
                        ""
                    )
                    // The purchase result later arrives through payCallback, which forwards it to
                    // handlePayCallback.
                    GooglePayManager.getInstance().launchBillingFlow(payItem)
                }
            } else {
                ToastUtils.showCenterTost(resources.getString(com.jalmezo.commonmodule.R.string.label_google_agreement))
            }
        }
    }

    /**
     * It uses the same guards and in-app path as onLargeItemClick. A subscription item, however,
     * opens the subscription dialog and posts RESTART_RECHARGE_PAGE instead of opening jumpUrl.
     */
    private fun onSmallItemClick(group: ViewGroup, view: View, money: Money, position: Int) {
        if (!NetWorkUtil.isNetWorkOn()) {
            ToastUtils.showCenterTost(resources.getString(com.jalmezo.commonmodule.R.string.label_no_network))
            return
        }
        // 防止重复点击
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        AnalyticsLog.reportPayInfo("1", rechargeType.toString())
        if (money.googleSubscription != null) {
            AnalyticsLog.reportRechargeSubsInfo("2", rechargeType)
            RechargeDialogHelper.showSubscription(context, rechargeType, -1)
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.RESTART_RECHARGE_PAGE))
        } else {
            if (mViewModel.selectAgreementState.value == true) {
                AnalyticsLog.reportRechargeSubsInfo("4", rechargeType, productId = money.product_id)
                purchaseRequest = mViewModel.makeGooglePayOrder(
                    money.product_id,
                    pageType.toString(),
                    menuGroupId,
                    0,
                    0,
                    money.localizedPrice ?: ""
                ) { payItem ->
                    AnalyticsLog.reportGoogleOrderDetail(
                        payItem.orderId,
                        payItem.sku,
                        payItem.price,
                        "4",
                        ""
                    )
                    GooglePayManager.getInstance().launchBillingFlow(payItem)
                }
            } else {
                ToastUtils.showCenterTost(resources.getString(com.jalmezo.commonmodule.R.string.label_google_agreement))
            }
        }
    }

    /**
     * Removes only the billing listener; payCallback is removed only in release.
     */
    private fun unregisterBilling() {
        GooglePayManager.getInstance().removePayListener(billingCallback)
    }

    /** Show empty view on the UI thread */
    fun showEmptyViewOnUiThread(code: Int) {
        // Billing callbacks may arrive off the main thread, so the view changes are posted to the
        // UI thread.
        ThreadUtils.runOnUiThread { showEmptyView(code) }
    }

    private fun showEmptyView(code: Int) {
        binding?.llLoadingView?.root?.visibility = View.GONE
        binding?.llEmpty?.root?.visibility = View.VISIBLE
        binding?.llEmpty?.vTop?.let { ViewUtils2.hide(it) }
        // The icon is 140dp square for the large grid and 100dp otherwise.
        binding?.llEmpty?.emptyIv?.getLayoutParams()?.width = ScreenUtils.dp2px(if (rechargeType == 0) 140f else 100f)
        binding?.llEmpty?.emptyIv?.getLayoutParams()?.height = ScreenUtils.dp2px(if (rechargeType == 0) 140f else 100f)
        // The first matching check chooses the message; any code that matches none of them uses
        // the connection-failed text.
        val hintResId = when {
            GooglePayManager.getInstance().isServiceDisconnected(code) -> com.jalmezo.commonmodule.R.string.label_recharge_service_connection_failed
            GooglePayManager.getInstance().isDeveloperError(code) -> com.jalmezo.commonmodule.R.string.label_recharge_developer_error
            GooglePayManager.getInstance().isBillingUnavailable(code) -> com.jalmezo.commonmodule.R.string.label_recharge_billing_unavailable
            else -> com.jalmezo.commonmodule.R.string.label_recharge_service_connection_failed
        }
        binding?.llEmpty?.emptyContentTv?.setText(resources.getString(hintResId))
        binding?.llEmpty?.emptyContentTv?.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(), if (isDarkTheme) com.jalmezo.commonmodule.R.color.white else com.jalmezo.commonmodule.R.color.color_9B44FD
            )
        )
        binding?.llEmpty?.emptyOperateTv?.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(), if (isDarkTheme) com.jalmezo.commonmodule.R.color.white else com.jalmezo.commonmodule.R.color.color_9B44FD
            )
        )
        binding?.llEmpty?.emptyOperateTv?.setBackgroundResource(
            if (isDarkTheme) com.jalmezo.commonmodule.R.drawable.bg_stroke_eeeee7_cir99 else com.jalmezo.commonmodule.R.drawable.bg_stroke_9b44fd_cir99
        )
        // The action button is shown only for a disconnected service or a developer error; for
        // every other code it is hidden.
        if (GooglePayManager.getInstance().isServiceDisconnected(code) || GooglePayManager.getInstance().isDeveloperError(code)) {
            binding?.llEmpty?.emptyOperateTv?.visibility = View.VISIBLE
        } else {
            binding?.llEmpty?.emptyOperateTv?.visibility = View.GONE
        }
        // A developer error labels the button "check now". Otherwise, the label is "reload" for
        // rechargeType 0 and "back" for other types.
        if (GooglePayManager.getInstance().isDeveloperError(code)) {
            binding?.llEmpty?.emptyOperateTv?.setText(resources.getString(com.jalmezo.commonmodule.R.string.label_check_now))
        } else {
            binding?.llEmpty?.emptyOperateTv?.setText(
                resources.getString(if (rechargeType == 0) com.jalmezo.commonmodule.R.string.label_reload else com.jalmezo.commonmodule.R.string.back)
            )
        }
        // A disconnected service posts RESTART_RECHARGE_PAGE, a developer error calls checkNow,
        // and any other code finishes the top activity.
        binding?.llEmpty?.emptyOperateTv?.setOnClickListener(OnMultiClickListener {
            if (GooglePayManager.getInstance().isServiceDisconnected(code)) {
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.RESTART_RECHARGE_PAGE))
            } else if (GooglePayManager.getInstance().isDeveloperError(code)) {
                GooglePayManager.getInstance().checkNow()
            } else {
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity(), true)
            }
        })
    }


    /** 查询商品详情 */
    fun queryProductDetails(moneyList: MutableList<Money>, money: Money?) {
        // The callback keeps the list and the optional subscription item, so it can fill in prices
        // and append that item before updating the adapter.
        GooglePayManager.getInstance().queryProductDetails(moneyList, ProductDetailsCallback(moneyList, this, money))
    }

    /** 查询订阅详情 */
    fun querySubscriptionDetails(moneyList: MutableList<Money>, subscription: GoogleSubscription?) {
        // The subscription query runs first; its callback then starts the in-app query, so the
        // subscription item is always added last.
        GooglePayManager.getInstance().querySubscriptionDetails(subscription?.productId, SubscriptionDetailsCallback(subscription, this, moneyList))
    }

    // ================================================================
    //  Payment callbacks
    // ================================================================

    /** Pay 回调处理 — 处理支付成功后的结果 */
    fun handlePayCallback(back: GooglePayCallBack) {
        // An empty skuType drops the callback. "inapp" takes the in-app path, and any other
        // non-empty type is handled as a subscription.
        if (TextUtils.isEmpty(back.skuType)) return
        if (TextUtils.equals(back.skuType, "inapp")) {
            GooglePayManager.getInstance().handlePayCallBack(back, false)
            // needRefresh is set for the view model, and the list is also refreshed right away
            // below.
            mViewModel.needRefresh = true
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.GOOGLE_REPLENISHMENT_SUCESS_SHOW_POP))
            refreshGoogleRechargeList()
            // A non-empty gift list shows the first-recharge success dialog. Otherwise, the app
            // routes to the freecard page with orderEnergy as diamondNum, activityEnergy and code
            // 538.
            if (back.extraGiftList != null && back.extraGiftList!!.isNotEmpty()) {
                CustomDialog.showFirstRechargeSuccess(back)
            } else {
                RouterHelper.getInstance().build("/modulecommon/freecard").withLong("diamondNum", back.orderEnergy)
                    .withLong("activityEnergy", back.activityEnergy)
                    .withInt("code", 538).navigation()
            }
        } else {
            GooglePayManager.getInstance().handlePayCallBack(back, true)
            // A subscription success posts a BaseAppJsCallbackData event with code 1000 and the
            // name "purchasesSubsSuccess".
            EventBus.getDefault().post(BaseAppJsCallbackData(1000, "purchasesSubsSuccess", null))
        }
    }

    /** Refresh coupon info */
    fun refreshCoupon() {
        couponView.refreshMyCoupon(pageType, 1)
    }

    /** 刷新充值商品列表 — 获取新的菜单并更新商品选项 */
    fun refreshGoogleRechargeList() {
        // Calls within 500ms of the previous one are dropped. The key is the class, so the
        // throttle is shared by all instances of this view.
        if (DoubleClickUtil.isDoubleClick(RechargeGooglePlayView::class.java, 500)) return
        // Only the first menu group is used; an empty result leaves the list and menuGroupId
        // unchanged.
        mViewModel.getRechargeMenuList(1, pageType) { rechargeGoodsListEntities ->
            if (rechargeGoodsListEntities.size > 0) {
                // currentTab receives the menuGroupId held before this refresh, and the field then
                // takes the first group's id.
                mViewModel.currentTab = this@RechargeGooglePlayView.menuGroupId
                this@RechargeGooglePlayView.menuGroupId = rechargeGoodsListEntities[0].menuGroupId
                // openCompatible becomes true only when isOpenCompatible is exactly true; null
                // gives false.
                PayManager.getInstance().openCompatible = rechargeGoodsListEntities[0].isOpenCompatible == true
                // A subscription with a non-empty productId goes through the subscription query
                // first; otherwise only in-app prices are queried, and no subscription item is
                // added.
                if (rechargeGoodsListEntities[0].googleSubscription != null && !TextUtils.isEmpty(rechargeGoodsListEntities[0].googleSubscription?.productId)) {
                    querySubscriptionDetails(rechargeGoodsListEntities[0].moneyList, rechargeGoodsListEntities[0].googleSubscription)
                } else {
                    queryProductDetails(rechargeGoodsListEntities[0].moneyList, null)
                }
            }
        }
    }

    /** 释放优惠券视图并注销回调 */
    fun release() {
        // Stops the coupon countdown, then removes both pay callbacks, so this view no longer
        // receives purchase results.
        couponView.cancelCountdown()
        PayManager.getInstance().removePayBackCallback(payCallback)
        unregisterBilling()
    }

    /** 订阅商品已加载时立即上报，否则等加载完成后上报 */
    fun reportSubscriptionShow() {
        // The flag is set first and cleared right away if products are already loaded. Otherwise
        // updateMoneyList sends the report when the subscription item arrives. For example,
        // calling this before loading logs nothing until the load completes, and then logs once.
        pendingSubsReport = true
        if (hasProducts) {
            pendingSubsReport = false
            AnalyticsLog.reportRechargeSubsInfo("1", rechargeType)
        }
    }

    // ================================================================
    //  ProductDetails / Subscription callbacks
    // ================================================================

    private val billingCallback: PayManager.PayListener = object : PayManager.PayListener {
        // Once billing connects, this queries purchases, checks pending purchases and refreshes
        // the list, then removes itself so these steps run once per registration.
        override fun onSuccess() {
            GooglePayManager.getInstance().queryPurchases()
            GooglePayManager.getInstance().checkPendingPurchases()
            // 刷新商品列表
            refreshGoogleRechargeList()
            // 成功后注销监听
            unregisterBilling()
        }

        // The parameter carries the billing response code, which decides the empty view's message
        // and button.
        override fun onError(billingClient: Int, msg: String?) {
            showEmptyViewOnUiThread(billingClient)
        }
    }

    /**
     * Null results are ignored; every other result goes to handlePayCallback.
     */
    private val payCallback: PayManager.PayBackCallback = PayManager.PayBackCallback { back ->
        if (back != null) handlePayCallback(back)
    }

    /**
     * Copies localized prices from the query result into the menu's list by product_id, then
     * appends the optional subscription item and updates the adapter on the UI thread.
     */
    class ProductDetailsCallback(
        private val moneyList: MutableList<Money>,
        private val view: RechargeGooglePlayView,
        private val money: Money?
    ) : PayManager.ProductDetailsListener {
        override fun onProductDetailsLoaded(mList: List<Money>) {
            // An empty result leaves the list and status views unchanged. For each menu item, the
            // first result with the same product_id supplies the price; for example, with menu [A,
            // B] and result [B], only B gets a new price.
            if (mList.size > 0) {
                for (money1 in moneyList) {
                    for (money2 in mList) {
                        if (TextUtils.equals(money2.product_id, money1.product_id)) {
                            money1.localizedPrice = money2.localizedPrice
                            break
                        }
                    }
                }
                ThreadUtils.runOnUiThread { updateMoneyList(view, money, moneyList) }
            }
        }

        /**
         * On a query error, this shows the empty view for the response code and logs type "27"
         * with the result text.
         */
        override fun onBillingQueryError(billingClient: BillingResult) {
            view.showEmptyViewOnUiThread(billingClient.responseCode)
            AnalyticsLog.reportGoogleOrderDetail(type = "27", googleOrderId = "Google商品查询异常列表为空$billingClient")
        }

        private fun updateMoneyList(
            view: RechargeGooglePlayView,
            money: Money?,
            moneyList: MutableList<Money>
        ) {
            view.hideStatusViews()
            // The subscription item is appended to the end of the list passed in, which is the
            // menu entity's own moneyList, and it marks products as loaded.
            money?.let {
                moneyList.add(it)
                if (view.pendingSubsReport) {
                    view.pendingSubsReport = false
                    AnalyticsLog.reportRechargeSubsInfo("1", view.rechargeType)
                }
                view.hasProducts = true
            }
            // The same list is given to both adapters, and only the one that exists is updated.
            view.goodsAdapter?.replaceData(moneyList)
            view.smallGoodsAdapter?.replaceData(moneyList)
        }
    }

    class SubscriptionDetailsCallback(
        private val subscription: GoogleSubscription?,
        private val view: RechargeGooglePlayView,
        private val moneyList: MutableList<Money>
    ) : PayManager.ProductDetailsListener {
        override fun onProductDetailsLoaded(list: List<Money>?) {
            // The first result's localized price is copied into the subscription. A new Money
            // wrapping it is passed on, so it is appended after the in-app products.
            if (subscription != null) subscription.localizedPrice = list?.get(0)?.localizedPrice
            view.queryProductDetails(moneyList, Money(googleSubscription = subscription))
        }

        /**
         * On a subscription query error, this logs type "29" and still loads the in-app products,
         * with no subscription item, so hasProducts stays false.
         */
        override fun onBillingQueryError(billingClient: BillingResult) {
            AnalyticsLog.reportGoogleOrderDetail(type = "29", googleOrderId = "Googled订阅商品查询为空$billingClient")
            view.queryProductDetails(moneyList, null)
        }
    }
}
