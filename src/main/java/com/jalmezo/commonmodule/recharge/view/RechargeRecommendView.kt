/*
 * Shows a grid of recharge products with a payment-type header, a coupon header and, in display
 * mode 4, an agreement footer, and turns a tapped product into a server order whose page is then
 * opened. initialize must run first: it stores the view model, picks the adapter, fetches payment
 * types and then the product menu for the chosen type. The fetch callbacks fill
 * rechargeTypeSelected, queryOrderUrl and menuGroupId, which makePaytmOrder later sends. Once an
 * order page is opened, currentOrderId and currentOrderPaytmType let onResume ask the view model
 * for that order's status.
 */
package com.jalmezo.commonmodule.recharge.view

import android.content.Context
import android.content.Intent
import android.net.Uri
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

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemPaytmChangeLayoutBinding
import com.jalmezo.commonmodule.databinding.ItemPaytmChangeLayoutPolicyBinding
import com.jalmezo.commonmodule.databinding.ViewRechargeRecommendBinding
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.entity.recharge.MakePaytmOrderInfoEntity
import com.jalmezo.commonmodule.entity.recharge.PayerMaxRechargeTypesEntity
import com.jalmezo.commonmodule.entity.recharge.RechargeType
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.recharge.adapter.RechargeGoodsListAdapter
import com.jalmezo.commonmodule.recharge.adapter.RechargeGoodsListSmallAdapter
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog

import org.greenrobot.eventbus.EventBus
import ui.ViewUtils2

import url.WebNavigator

class RechargeRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the binding exists before
     * initialize is called.
     */
    var mBinding: ViewRechargeRecommendBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_recharge_recommend, this, true
    )

    /**
     * Only one of the two adapters is created, chosen by displayMode in setupAdapter. Callers
     * therefore use ?. on both.
     */
    var mAdapter: RechargeGoodsListAdapter? = null
    var mSmallAdapter: RechargeGoodsListSmallAdapter? = null
    var mViewModel: RechargeVM? = null
    var source: Int = 1
    /**
     * Set only in the payment-type fetch callback. It stays null if that fetch fails.
     */
    private var payerMaxRechargeTypes: PayerMaxRechargeTypesEntity? = null
    /**
     * -1 means no payment type is chosen yet. It is replaced by the server choice or the first
     * type, and by the user's pick in the type dialog.
     */
    private var rechargeTypeSelected = -1
    /**
     * Order-creation URL taken from the first menu group. It is cleared by reset and refilled on
     * the next menu refresh.
     */
    private var queryOrderUrl: String = ""
    var owner: LifecycleOwner? = null
    /**
     * 4 selects the large two-column grid with the agreement footer. Any other value selects the
     * small three-column grid without it.
     */
    private var displayMode: Int = 4
    private var menuGroupId: Int = -1

    /**
     * Created with the view, but bound to the view model only in attachCouponView.
     */
    private val couponView = RechargeCouponView(context)
    /**
     * -1, or an empty currentOrderId, means no order is waiting for a status check in onResume.
     */
    var currentOrderPaytmType: Int = -1
    var currentOrderId: String = ""

    /**
     * A null isAgreeWhite is treated as false. setupAdapter must come before the fetch, because
     * the fetch callback replaces the adapter data.
     */
    fun initialize(
        viewModel: RechargeVM,
        source: Int, displayMode: Int, isAgreeWhite: Boolean? = false, owner: LifecycleOwner? = null
    ) {
        this.mViewModel = viewModel
        this.displayMode = displayMode
        this.source = source
        this.owner = owner
        setupAdapter()
        initPayerMaxRechargeTypes(isAgreeWhite ?: false)
        attachCouponView()
    }

    /**
     * With no view model the coupon view is still added as a header, just unbound.
     */
    private fun attachCouponView() {
        mViewModel?.let { vm ->
            couponView.bind(vm, source, 2)
        }
        mBinding.recyclerTopUpList.addHeaderView(couponView)
    }


    /**
     * The cast assumes the layout file gives the list a CustomGridLayoutManager. The span count is
     * then set per mode.
     */
    private fun setupAdapter() {
        if (displayMode == 4) {
            /*
           * 大充值入口
           */
            mAdapter = RechargeGoodsListAdapter(mutableListOf())
            mBinding.recyclerTopUpList.setAdapter(mAdapter)
            (mBinding.recyclerTopUpList.getLayoutManager() as CustomGridLayoutManager).spanCount =
                2
            AnimatorUtil.closeRecycleDefaultAnimator(mBinding.recyclerTopUpList)
            // Item objects are cast to Money, so the adapter data must only hold Money entries.
            mAdapter?.setOnItemClickListener { g, v, o, p ->
                onLargeItemClick(g, v, o as Money, p)
            }

        } else {
            /*
            * 小充值入口
            */
            mSmallAdapter = RechargeGoodsListSmallAdapter(mutableListOf())
            mBinding.recyclerTopUpList.setAdapter(mSmallAdapter)
            (mBinding.recyclerTopUpList.getLayoutManager() as CustomGridLayoutManager).spanCount =
                3
            AnimatorUtil.closeRecycleDefaultAnimator(mBinding.recyclerTopUpList)
            mSmallAdapter?.setOnItemClickListener { g, v, o, p ->
                onSmallItemClick(g, v, o as Money, p)
            }

        }
    }

    /**
     * Large-grid taps need the agreement to be accepted. Rapid repeat taps are dropped before
     * anything is reported.
     */
    private fun onLargeItemClick(g: ViewGroup, v: View, item: Money, p: Int) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        AnalyticsLog.reportPayInfo("1", displayMode.toString());
        if (mViewModel?.selectAgreementState?.value == true) {
            makePaytmOrder(item)
            // The loading dialog is shown after the order request starts. Both the success and
            // failure callbacks in makePaytmOrder dismiss it.
            CustomDialog.showLoading(ActivityUtils.getTopActivity());
        } else {
            ToastUtils.showCenterTost(resources.getString(R.string.label_google_agreement))
        }
    }

    /**
     * Small-grid taps show no loading dialog. Subscription items open a subscription dialog and
     * post a page restart event instead of creating an order.
     */
    private fun onSmallItemClick(g: ViewGroup, v: View, item: Money, p: Int) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        AnalyticsLog.reportPayInfo("1", displayMode.toString());
        if (mViewModel?.selectAgreementState?.value == true) {
            if (null != item.googleSubscription) {
                RechargeDialogHelper.showSubscription(
                    context,
                    displayMode,
                    rechargeTypeSelected
                );
                EventBus.getDefault().post(
                    EventCenter<Any>(EventConstant.RESTART_RECHARGE_PAGE)
                );
            } else {
                makePaytmOrder(item)
            }
        } else {
            ToastUtils.showCenterTost(resources.getString(R.string.label_google_agreement))
        }
    }

    /**
     * On failure the whole list is hidden, and no header, footer or menu fetch happens.
     */
    private fun initPayerMaxRechargeTypes(isAgreeWhite: Boolean) {
        mViewModel?.getPayerMaxRechargeTypes({
            payerMaxRechargeTypes = it
            // addPaytmHeader runs before refreshPayerMaxMenuList, so with no server selection (-1)
            // the first menu fetch uses the first type, the one the header shows.
            rechargeTypeSelected = it.rechargeTypeSelected
            addPaytmHeader(isAgreeWhite)
            refreshPayerMaxMenuList()
        }, {
            mBinding.recyclerTopUpList.setVisibility(View.GONE)
        });
    }

    /**
     * Does nothing when the type list is empty, so no header or footer is added. When the server
     * selection does not match any type, no item is bound, but the selection is still kept.
     */
    private fun addPaytmHeader(isAgreeWhite: Boolean) {
        payerMaxRechargeTypes?.let { payMentEntity ->
            if (payMentEntity.rechargeTypes.isNotEmpty()) {
                // Inflated from the application context with no parent. The view is then handed to
                // the list as a header.
                val view = LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.item_paytm_change_layout, null, false);
                val headBinding1 = ItemPaytmChangeLayoutBinding.bind(view);
                if (payMentEntity.rechargeTypeSelected != -1) {
                    for (type in payMentEntity.rechargeTypes) {
                        if (type.rechargeType == payMentEntity.rechargeTypeSelected) {
                            bindPaytmTypeItem(headBinding1, type);
                            break
                        }
                    }
                    rechargeTypeSelected = payMentEntity.rechargeTypeSelected;
                } else {
                    bindPaytmTypeItem(headBinding1, payMentEntity.rechargeTypes[0]);
                    rechargeTypeSelected = payMentEntity.rechargeTypes[0].rechargeType;
                }
                mBinding.recyclerTopUpList.addHeaderView(view);

                val footerView = LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.item_paytm_change_layout_policy, null, false);
                val footBinding = ItemPaytmChangeLayoutPolicyBinding.bind(footerView);
                // Only mode 4 shows the agreement text. In other modes the agreement block is
                // hidden but the footer is still added.
                if (displayMode == 4) {
                    initUserAgreementView(isAgreeWhite, footBinding);
                } else {
                    ViewUtils2.hide(footBinding.llAgreeContent.root);
                }
                mBinding.recyclerTopUpList.addFooterView(footerView);
            }
        }
    }

    /**
     * Scans from the last item backwards and stops at the first subscription item. The report is
     * sent at most once per list; for example, items [plain, sub, plain] send one report.
     */
    private fun reportSubsInfo(datas: List<Money>) {
        var isNeedReport = false;
        for (i in datas.size - 1 downTo 0) {
            if (null != datas.getOrNull(i)?.googleSubscription) {
                isNeedReport = true;
                break;
            }
        }
        if (isNeedReport) {
            AnalyticsLog.reportRechargeSubsInfo("1", displayMode, 1);
        }
    }
    /**
     * 刷新充MAX方式列表
     */
    fun refreshPayerMaxMenuList() {
        // Only the first menu group is used: its id, its order URL and its money list. An empty
        // result leaves the current list unchanged.
        mViewModel?.getPayerMaxRechargeMenuList(rechargeTypeSelected, source, {
            if (it.size > 0) {
                menuGroupId =
                    it.get(0).menuGroupId;
                // 创建订单的链接
                queryOrderUrl = it.get(0).queryMakeOrderUrl
                mBinding.recyclerTopUpList.setVisibility(View.VISIBLE)
                // 充值的数据列表
                mAdapter?.replaceData(it.get(0).moneyList)
                mSmallAdapter?.replaceData(it.get(0).moneyList)

                //上报数据
                reportSubsInfo(it.get(0).moneyList)
            }
        }, {
            mBinding.recyclerTopUpList.setVisibility(View.GONE)
        })
    }

    /**
     * Rebinds the same header whenever the type changes, and replaces its click listener each
     * time.
     */
    private fun bindPaytmTypeItem(paytmHeadBinding: ItemPaytmChangeLayoutBinding, data: RechargeType) {
        CMGlideUtils.loadImg(data.iconUrl, paytmHeadBinding.ivPaytmIcon)
        paytmHeadBinding.tvPaytmTitle.text = data.desc
        paytmHeadBinding.root.setOnClickListener { v: View -> onPayerTypesClick(paytmHeadBinding, v) }
    }

    /**
     * Opens the type picker with the current selection. A pick updates the selection, rebinds the
     * header and refetches the menu for the new type.
     */
    private fun onPayerTypesClick(h: ItemPaytmChangeLayoutBinding, v: View) {
        RechargeDialogHelper.showPayerTypes(ActivityUtils.getTopActivity(), rechargeTypeSelected, payerMaxRechargeTypes!!.rechargeTypes) {
            rechargeTypeSelected = it.rechargeType
            // Setting this to -1 stops onResume from polling the previous order once the user
            // switches type.
            currentOrderPaytmType = -1
            bindPaytmTypeItem(h, it)
            //刷新PayerMax类型切换后的数据
            refreshPayerMaxMenuList()
        }
    }

    /**
     * Colours the text and checkbox by theme, mirrors the view model's agreement state into the
     * checkbox, and makes the agreement and privacy phrases inside the tip clickable.
     */
    private fun initUserAgreementView(isAgreeWhite: Boolean, footBinding: ItemPaytmChangeLayoutPolicyBinding) {
        if (isAgreeWhite) {
            footBinding.llAgreeContent.tvAgreeContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            footBinding.llAgreeContent.ivAgree.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_agree_user_policy
                )
            )
        } else {
            footBinding.llAgreeContent.tvAgreeContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_9B44FD
                )
            )
            footBinding.llAgreeContent.ivAgree.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_agree_user_policy_9b44fd
                )
            )
        }

        // The checkbox follows selectAgreementState only when an owner was given to initialize.
        // Without one, taps still toggle the state but the icon does not change.
        mViewModel?.let {
            owner?.let { lifecycleOwner ->
                it.selectAgreementState.observe(
                    lifecycleOwner
                ) { aBoolean ->
                    footBinding.llAgreeContent.ivAgree.isSelected = aBoolean!!
                }
            }
        }

        val agree: String =
            Utils.getApp().getResources().getString(R.string.label_face_verification_agree_tip)
        val markStr: String =
            Utils.getApp().getResources().getString(R.string.label_user_agreement)
        val privacyStr: String =
            Utils.getApp().getResources().getString(R.string.label_privacy_policy)
        // Spans cover [start, start + length). For example, a phrase found at index 10 with length
        // 14 covers characters 10 to 23. A phrase that is not found gives -1 and is skipped below.
        val markStartIndex: Int = agree.indexOf(markStr)
        val markEndIndex = markStartIndex + markStr.length
        val privacyStartIndex: Int = agree.indexOf(privacyStr)
        val privacyEndIndex = privacyStartIndex + privacyStr.length
        // Each link opens a URL read from config under its key, with a built-in default.
        val userAgreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebNavigator.openUrl(
                    context, ConfigManager.getInstance().getString(
                        "m2191", "https://h5.app.example/appH5/pact/userServer.html"))
            }

            // The link colour is applied and the underline is turned off here. The UnderlineSpan
            // added below draws the underline instead.
            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebNavigator.openUrl(
                    context, ConfigManager.getInstance().getString(
                        "m2192", "https://h5.app.example/appH5/pact/privacy.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val agreeStyle: SpannableString = SpannableString(agree)
        val color: ForegroundColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                Utils.getApp(),
                if (isAgreeWhite) R.color.white else R.color.color_9B44FD
            )
        )
        // Only the start index needs the check, since the end is start plus a non-negative length.
        if (markStartIndex >= 0 && markEndIndex >= 0) {
            agreeStyle.setSpan(
                userAgreementSpan,
                markStartIndex,
                markEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            agreeStyle.setSpan(color, markStartIndex, markEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreeStyle.setSpan(
                UnderlineSpan(),
                markStartIndex,
                markEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) //下划线
        }
        if (privacyStartIndex >= 0 && privacyEndIndex >= 0) {
            val color2: ForegroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.getApp(),
                    if (isAgreeWhite) R.color.white else R.color.color_9B44FD
                )
            )
            agreeStyle.setSpan(
                privacySpan,
                privacyStartIndex,
                privacyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            agreeStyle.setSpan(
                color2,
                privacyStartIndex,
                privacyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            agreeStyle.setSpan(
                UnderlineSpan(),
                privacyStartIndex,
                privacyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) //下划线
        }
        // LinkMovementMethod is required for the ClickableSpans to receive taps. The transparent
        // highlight hides the tap flash.
        footBinding.llAgreeContent.tvAgreeContent.movementMethod = LinkMovementMethod.getInstance()
        footBinding.llAgreeContent.tvAgreeContent.setText(agreeStyle)
        footBinding.llAgreeContent.tvAgreeContent.setHighlightColor(
            ContextCompat.getColor(
                Utils.getApp(),
                R.color.transparent
            )
        )
        // Taps on the row outside the links toggle the agreement.
        footBinding.llAgreeContent.llAgreeContent.setOnClickListener { v: View -> onAgreeClicked(v) }
    }

    private fun onAgreeClicked(v: View) {
        mViewModel?.let {
            // A null value counts as not agreed, so the first tap sets true. postValue applies
            // asynchronously, and the observer then updates the checkbox.
            it.selectAgreementState.postValue(it.selectAgreementState.value != true)
        }
    }

    /**
     * Reports the item kind first: "2" for a subscription, "4" with the product id otherwise. It
     * then requests an order with the current selection fields.
     */
    private fun makePaytmOrder(item: Money) {
        if (null != item.googleSubscription) {
            AnalyticsLog.reportRechargeSubsInfo("2", displayMode, 1);
        } else {
            AnalyticsLog.reportRechargeSubsInfo(
                "4",
                displayMode,
                1,
                item.product_id
            )
        }
        // Uses the queryOrderUrl and menuGroupId from the last menu refresh, so it depends on that
        // refresh having succeeded. A null order entity only dismisses the loading dialog.
        mViewModel?.makePaytmOrder(queryOrderUrl, item.product_id, source.toString(),
            menuGroupId, rechargeTypeSelected, item.cuptonRatio, { orderEntity ->
                CustomDialog.dismissLoading()
                orderEntity?.let { orderBean ->
                    openPaymentUrl(orderBean)
                }
            }, {
                CustomDialog.dismissLoading()
            })
    }

    private fun openPaymentUrl(orderBean: MakePaytmOrderInfoEntity) {
        // Without a process URL, nothing is opened and no order is recorded for onResume.
        if (TextUtils.isEmpty(orderBean.orderProcessUrl)) return
        // Recorded before opening so that returning to the screen can trigger a status query for
        // this order.
        currentOrderPaytmType = rechargeTypeSelected
        currentOrderId = orderBean.orderId

        // Type 1 hands the URL to another app through ACTION_VIEW. Any other type opens it in the
        // in-app web page.
        if (orderBean.type == 1) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(orderBean.orderProcessUrl)
            ActivityUtils.getTopActivity().startActivity(intent)
        } else {
            var url = orderBean.orderProcessUrl ?: ""
            if (TextUtils.isEmpty(url)) {
                return
            }
            // Adds rechargeType set to displayMode, for example rechargeType=4 for the large grid.
            url = WebNavigator.appendParam(url, "rechargeType", displayMode.toString())
            WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
        }
    }

    /**
     * Queries only when an order is pending and its type is listed in the comma-separated config
     * value. With no config value, nothing happens.
     */
    fun onResume() {
        if (!TextUtils.isEmpty(currentOrderId) && currentOrderPaytmType != -1) {
            val queryStatusPaytmTypes =
                ConfigManager.getInstance().getString("m2346", "")
            if (TextUtils.isEmpty(queryStatusPaytmTypes)) return
            var split = mutableListOf<String>()
            // For example, "1,3" becomes ["1","3"], and a single value "3" becomes ["3"]. A
            // pending type 3 matches in both cases.
            if (queryStatusPaytmTypes.contains(",")) {
                split = queryStatusPaytmTypes.split(",").toMutableList()
            } else {
                split.add(queryStatusPaytmTypes)
            }
            if (split.contains(currentOrderPaytmType.toString())) {
                mViewModel?.queryOrderStatus(currentOrderId, currentOrderPaytmType) {
                    // The pending order is cleared only when the server asks for a dialog.
                    // Otherwise it is queried again on the next resume.
                    if (it.showDialog == true) {
                        currentOrderPaytmType = -1
                        currentOrderId = ""
                        RechargeDialogHelper
                            .showMessage(ActivityUtils.getTopActivity(), it.showMsg ?: "")
                    }
                }
            }
        }
    }

    /**
     * Refreshes the coupon view with the current source and the same 2 that attachCouponView binds
     * with.
     */
    fun reportSourceView() {
        couponView.refreshMyCoupon(source, 2)
    }

    /**
     * Clears the type selection and order URL and stops the coupon countdown. menuGroupId and any
     * pending order are left as they are.
     */
    fun reset() {
        rechargeTypeSelected = -1
        queryOrderUrl = ""
        couponView.cancelCountdown()

    }

}
