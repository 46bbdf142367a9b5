/*
 * Shows a bottom sheet that sells a monthly card through Google Play billing and lists the card's
 * rewards. onCreate binds the layout, creates a RechargeVM and registers the dialog as a
 * GooglePayManager PayListener and a PayManager pay-back callback. It then starts a loading
 * spinner and fills the reward rows from config. When the listener's onSuccess fires, the menu is
 * fetched, its texts are shown and the product's localized price is queried; the price arriving
 * hides the spinner and lets the buy button work. A purchase creates an order and launches the
 * billing flow, and the pay-back callback closes the dialog and posts a monthly-success event.
 */
package com.jalmezo.commonmodule.recharge.dialog

import android.content.Context
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRechargeMonthBinding
import com.jalmezo.commonmodule.entity.GPPayItem
import com.jalmezo.commonmodule.entity.GoogleMonthRewardItem
import com.jalmezo.commonmodule.entity.GooglePayCallBack
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.entity.recharge.RechargeMonthMenuListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import org.greenrobot.eventbus.EventBus
import pay.GooglePayManager
import pay.PayManager
import pay.PayManager.PayBackCallback
import pay.PayManager.PayListener
import pay.PayManager.ProductDetailsListener
import io.reactivex.disposables.Disposable
/**
 * 月卡弹窗
 */
class RechargeMonthDialog constructor(
    context: Context,

    private var sourceType: Int
) :
    BottomPopupViewEdge(context), PayListener {
    var mViewModel: RechargeVM? = null
    var mBinding: DialogRechargeMonthBinding? = null
    /**
     * Set only by a successful product query; onBuyClicked returns at once while it is null, so
     * buying stays blocked until a price has loaded.
     */
    var productDetails: Money? = null
    /**
     * Menu returned by getRechargeMonthMenu; its product id feeds both the price query and the
     * order.
     */
    var entity: RechargeMonthMenuListEntity? = null
    /**
     * Kept so dismiss can dispose the Disposable returned by makeGooglePayOrder.
     */
    var makeGooglePayOrderDisposable: Disposable? = null
    /**
     * Sent unchanged to makeGooglePayOrder; nothing in this class moves it off -1.
     */
    var menuGroupId = -1
    /**
     * Held in a field so dismiss can hand PayManager the same instance that onCreate registered.
     */
    private val payBackCallback = PayBackCallback { gpCallBack: GooglePayCallBack ->
        onPayBack(
            gpCallBack
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_month
    }

    public override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        mViewModel = ViewModelProvider.AndroidViewModelFactory(Utils.getApp()).create(
            RechargeVM::class.java
        )
        // The menu is not loaded here; it is requested from onSuccess once this listener is
        // notified.
        GooglePayManager.getInstance().addPayListener(this)
        PayManager.getInstance().addPayBackCallback(payBackCallback)
        initView()
    }

    private fun getRechargeMenuList() {
        // The entity is stored before the views are filled, so onBuyClicked can use its product
        // id.
        mViewModel?.getRechargeMonthMenu { entity ->
            this.entity = entity
            mBinding?.tvMonthName?.text = entity.paytitle
            // The worth and return-diamond amounts are formatted into string resources and then
            // styled by makeDiamondSp.
            val DesSp2 = SpannableString(
                resources.getString(
                    R.string.label_google_recharge_month_reward_content,
                    entity.worth
                )
            )
            mBinding?.tvRewardContent?.text = SpanStringUtils.makeDiamondSp(DesSp2)
            val rewardDiamond = SpannableString(
                resources.getString(
                    R.string.label_google_recharge_month_reward_number,
                    entity.returnDiamond
                )
            )
            mBinding?.tvRewardNumber?.text = SpanStringUtils.makeDiamondSp(rewardDiamond)
            // The displayed price comes from the billing query, not from the menu, so it is the
            // store's localized amount.
            GooglePayManager.getInstance().queryProductDetails(entity.product_id, object : ProductDetailsListener {
                override fun onProductDetailsLoaded(mList: MutableList<Money>) {
                    /**
                     * 查询成功
                     * @param mList
                     */
                    if (mList.isNotEmpty()) {
                        // Only the first result is used; an empty list leaves productDetails null,
                        // the spinner turning and the buy button inert.
                        productDetails = mList[0]
                        // View changes are posted through ThreadUtils so they run on the UI thread
                        // whichever thread delivers the result.
                        ThreadUtils.runOnUiThread {
                            mBinding?.tvMonthMoney?.visibility = View.VISIBLE
                            mBinding?.tvMonthMoney?.text = mList[0].localizedPrice
                            mBinding?.imgRewardProgress?.clearAnimation()
                            mBinding?.imgRewardProgress?.visibility = View.GONE
                        }
                    }
                }

                // A failed query is only reported to analytics; the spinner keeps turning and
                // buying stays blocked.
                override fun onBillingQueryError(result: BillingResult) {
                    /**
                     * 查询失败
                     * @param result
                     */
                    AnalyticsLog.reportGoogleOrderDetail(
                        null, null, null, "28",
                        "Google商品查询异常-$result"
                    )
                }
            })
        }
    }

    /**
     * Starts the price spinner, renders the config rewards and wires the buy button; the menu
     * itself loads later, from onSuccess.
     */
    private fun initView() {
        // Spins around its own center, one turn every 2000 ms, forever.
        val rotateAnim =
            RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotateAnim.interpolator = LinearInterpolator()
        rotateAnim.duration = 2000
        rotateAnim.repeatCount = RotateAnimation.INFINITE
        rotateAnim.startOffset = 10
        mBinding?.imgRewardProgress?.startAnimation(rotateAnim)
        loadRewardItems()
        mBinding?.llBuyBtn?.setOnClickListener {
            onBuyClicked(it)
        }
    }

    private fun onBuyClicked(view: View) {
        // Both a loaded price and a menu entity are required before an order is made.
        if (productDetails == null) return
        if (null != entity) {
            // While PayManager reports a payment in progress, taps are ignored so a second order
            // is not opened.
            if (PayManager.getInstance().isPaying) return
            // The order gets the product id, the source type as text, the group id, the fixed
            // values 3 and 0 and the localized price; only the GPPayItem from its callback starts
            // the billing flow.
            makeGooglePayOrderDisposable = mViewModel?.makeGooglePayOrder(
                entity?.product_id ?: "",
                sourceType.toString(),
                menuGroupId,
                3,
                0,
                productDetails?.localizedPrice ?: ""
            ) { callBack: GPPayItem ->
                GooglePayManager.getInstance().launchBillingFlow(callBack)
            }
        }
    }

    /**
     * Errors reported to this listener are ignored; the menu then never loads and the spinner
     * keeps turning.
     */
    override fun onError(code: Int, message: String) {}
    /**
     * Loads the menu, then unregisters so that a later success does not load it again.
     */
    override fun onSuccess() {
        getRechargeMenuList()
        GooglePayManager.getInstance().removePayListener(this)
    }

    /**
     * Passes the result to GooglePayManager with false, closes the dialog, then posts
     * RECHARGE_TASK_MONTHLY_SUCCESS on the default EventBus.
     */
    private fun onPayBack(gpCallBack: GooglePayCallBack) {
        GooglePayManager.getInstance().handlePayCallBack(gpCallBack, false)
        dismiss()
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.RECHARGE_TASK_MONTHLY_SUCCESS))
    }

    /**
     * Disposes the pending order request and removes both registrations made in onCreate, so the
     * closed dialog no longer receives pay callbacks.
     */
    override fun dismiss() {
        super.dismiss()
        makeGooglePayOrderDisposable?.dispose()
        PayManager.getInstance().removePayBackCallback(payBackCallback)
        GooglePayManager.getInstance().removePayListener(this)
    }

    /**
     * Lets the sheet span the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    /***
     * 加载月卡奖励物
     */
    fun loadRewardItems() {
        // Reward definitions arrive as a JSON list under the config key m2188, with an empty
        // string as the fallback when no value is set.
        val json = ConfigManager.getInstance().getString("m2188", "")
        val list: List<GoogleMonthRewardItem>? = JsonUtil.parseList(json, GoogleMonthRewardItem::class.java)
        val inflater = LayoutInflater.from(context)
        val count = 1
        // Rows are drawn only when the list holds more than count (1) items: one reward draws
        // nothing, three rewards draw three rows.
        if (!list.isNullOrEmpty() && list.size > count) {
            val size = list.size
            for (i in 0 until size) {
                val itemView =
                    inflater.inflate(R.layout.reward_month_list_item, null)
                val rewardPic = itemView.findViewById<ImageView>(R.id.img_reward_pic)
                ImageUtil.getInstance().loadImage(
                    context, StringUtils.getScaleImageUrl(
                        list[i].rewardPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ), rewardPic
                )
                val rewardTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_reward_title)!!
                rewardTitle.text = list[i].rewardName
                // The title text shrinks among 8, 9 and 10 dp so that it fits.
                rewardTitle.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(8, 9, 10), TypedValue.COMPLEX_UNIT_DIP)
                val line = itemView.findViewById<View>(R.id.line)!!
                // The divider is hidden on the last row only: with three rewards, rows 0 and 1
                // show it and row 2 does not.
                if (i == list.size - 1) {
                    line.visibility = View.GONE
                } else {
                    line.visibility = View.VISIBLE
                }
                // Rows are appended to llRewards without clearing it first; this runs once, from
                // initView.
                mBinding?.llRewards?.addView(itemView)
            }
        }
    }
}
