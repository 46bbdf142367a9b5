/*
 * A centered popup that sells a first-recharge bundle. It shows the energy amounts, an optional
 * reward list and a countdown taken from the supplied entity, then buys the product through Google
 * Play. onCreate registers a pay listener and a pay-back callback on shared singletons, and
 * dismiss unregisters both and cancels the timer and any pending order, so each shown dialog must
 * be dismissed. A pay-listener success loads the prices and stores localizedPrice, which the buy
 * button needs before it will place an order. A pay-back callback broadcasts the result, closes
 * the popup and then shows a success dialog.
 */
package com.jalmezo.commonmodule.recharge.dialog

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogMoreRechargeTipNewBinding
import com.jalmezo.commonmodule.entity.ExtraRewardEntity
import com.jalmezo.commonmodule.entity.GooglePayCallBack
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.entity.PayerMaxFirstRechargeEntity
import com.jalmezo.commonmodule.eventbus.EventRechargeResult
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.recharge.adapter.FirstRechargeRewardListAdapter
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import org.greenrobot.eventbus.EventBus
import pay.GooglePayManager
import pay.PayManager
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.floor

/**
 * rechargeType and source are only passed on to the order request; firstRechargeInfo supplies all
 * displayed values and gets its localizedPrice written once prices load.
 */
class RechargeFirstDiscountsNewDialog(
    context: Context,
    private val rechargeType: Int ,
    val source: String,
    private val payerMaxEntity: PayerMaxFirstRechargeEntity ,
) : CenterPopupView(context) {

    var mBinding: DialogMoreRechargeTipNewBinding? = null

    var mViewModel: RechargeVM? = null

    var makeGooglePayOrderDisposable: Disposable? = null

    /**
     * The success dialog is shown inside the dismissWith callback, so it appears only after this
     * popup has finished closing.
     */
    private var payCallback: PayManager.PayBackCallback = object : PayManager.PayBackCallback {
        override fun onPayCallback(back: GooglePayCallBack?) {
            GooglePayManager.getInstance().handlePayCallBack(back, false)
            EventBus.getDefault().post(
                EventRechargeResult(true)
            )
            dismissWith {
                notifyDismissCallback(back)
            }
        }
    }

    /**
     * On success the prices are queried once and the listener removes itself, so later successes
     * do not query again; an error is only reported and the listener stays registered.
     */
    private var payResultListener: PayManager.PayListener = object : PayManager.PayListener {
        override fun onSuccess() {
            queryProductPrices()
            removePayListener()
        }

        override fun onError(code: Int, message: String) {
            AnalyticsLog.reportPayInfo("2", "3")
        }
    }

    var mFirstRechargeRewardAdapter: FirstRechargeRewardListAdapter? = null

    private var expireDisposable: Disposable? = null
    /**
     * Remaining offer seconds; the countdown decrements it on every tick.
     */
    var downTime:Long = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more_recharge_tip_new
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.dp2px(Utils.getApp(), 327f)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        // Built straight from the factory rather than through a ViewModelProvider store, so the
        // view model is not tied to any lifecycle owner.
        mViewModel = ViewModelProvider.AndroidViewModelFactory(Utils.getApp())
            .create(RechargeVM::class.java)
        GooglePayManager.getInstance().addPayListener(payResultListener)
        PayManager.getInstance().addPayBackCallback(payCallback)
        initView()
        AnalyticsLog.reportPayInfo("0", "3")
    }

    private fun initView() {
        mBinding?.tvAddEnergy?.text = " + ${payerMaxEntity.firstRechargeInfo.extraEnergy}"
        mBinding?.tvBaseEnergy?.text = "${payerMaxEntity.firstRechargeInfo.baseEnergy}"
        // The total is the sum of both amounts, e.g. base 100 and extra 20 shows 120.
        mBinding?.tvTotalEnergy?.text = "${payerMaxEntity.firstRechargeInfo.extraEnergy + payerMaxEntity.firstRechargeInfo.baseEnergy}"

        if (LanguageUtil.isNeedRtl()) {
            mBinding?.vBgPic?.rotationY = 180f
            mBinding?.vDiamondBgPic?.rotationY = 180f
        }
        // In left-to-right layouts the background shifts 32dp to the right, and in right-to-left
        // layouts it shifts 32dp to the left.
        mBinding?.vDiamondBgPic?.translationX = ScreenUtils.dp2px(Utils.getApp(), if (LanguageUtil.isNeedRtl()) {
            -32f
        } else {
            32f
        }).toFloat()

        // With no extra gifts the list is hidden and no adapter is created.
        if (payerMaxEntity.firstRechargeInfo.extraGiftList.isEmpty()) {
            mBinding?.rvFirstRechargeReward?.visibility = GONE
        } else {
            mBinding?.rvFirstRechargeReward?.visibility = VISIBLE
            setFirstRewardList(payerMaxEntity.firstRechargeInfo.extraGiftList)
        }

        startExpireTime(payerMaxEntity.firstRechargeInfo.endTime)
        mBinding?.llBtnBuyNow?.setOnClickListener {
            // localizedPrice stays empty until queryProductPrices stores one, so taps made before
            // prices load are reported and then ignored.
            if (TextUtils.isEmpty(payerMaxEntity.firstRechargeInfo.localizedPrice)) {
                AnalyticsLog.reportPayInfo("3", "3")
                return@setOnClickListener
            }
            if (DoubleClickUtil.isDoubleClick("btnBuyNow", DoubleClickUtil.doubleClickTime)) {
                return@setOnClickListener
            }
            // a payment is already in progress
            if (PayManager.getInstance().isPaying) {
                return@setOnClickListener
            }
            AnalyticsLog.reportPayInfo("1", "3")
            googleBuyNow()
        }
    }

    private fun setFirstRewardList(rewardList: MutableList<ExtraRewardEntity>) {
        if (mFirstRechargeRewardAdapter != null) {
            mFirstRechargeRewardAdapter?.replaceData(rewardList)
        } else {
            // The adapter is created and attached on the first call only; later calls just swap
            // its data.
            mFirstRechargeRewardAdapter = FirstRechargeRewardListAdapter(rewardList ,2).apply {
                mBinding?.rvFirstRechargeReward?.adapter = this
            }
        }
    }


    fun googleBuyNow() {
        // The disposable is kept so that dismiss can cancel a pending order request; when the
        // order arrives, its callback starts the billing flow.
        makeGooglePayOrderDisposable = mViewModel?.makeGooglePayOrder(
            payerMaxEntity.firstRechargeInfo.rechargeProductId,
            source,
            rechargeType, 0, 1,payerMaxEntity.firstRechargeInfo.rechargeProductId?:""
        ) { order ->
            GooglePayManager.getInstance().launchBillingFlow(order) }

    }

    /**
     * Asks for both the offered product and the comparison product, so the old price can be shown
     * next to the new one.
     */
    fun queryProductPrices() {
        val productIds = arrayListOf<Money>()
        productIds.add(Money(product_id = payerMaxEntity.firstRechargeInfo.rechargeProductId))
        productIds.add(Money(product_id = payerMaxEntity.firstRechargeInfo.compaareProductId))
        GooglePayManager.getInstance().queryProductDetails(productIds, object : PayManager.ProductDetailsListener {
            override fun onProductDetailsLoaded(mList: MutableList<Money>) {
                // The listener may be called off the main thread, so view updates are posted to
                // the UI thread.
                ThreadUtils.runOnUiThread {
                    // An empty result leaves the loading view visible and the buy label hidden.
                    if (mList.size > 0) {
                        for (m in mList) {
                            if (TextUtils.equals(m.product_id, payerMaxEntity.firstRechargeInfo.rechargeProductId)) {
                                mBinding?.tvProductRecharge?.visibility = VISIBLE
                                mBinding?.tvProductRecharge?.text = m.localizedPrice
                                payerMaxEntity.firstRechargeInfo.localizedPrice = m.localizedPrice
                            } else if (TextUtils.equals(m.product_id, payerMaxEntity.firstRechargeInfo.compaareProductId)) {
                                mBinding?.tvOldProductRecharge?.visibility = VISIBLE
                                mBinding?.line?.visibility = VISIBLE
                                mBinding?.tvOldProductRecharge?.text = m.localizedPrice
                            }
                        }
                        mBinding?.tvBuyNow?.visibility = VISIBLE
                        mBinding?.tvBuyNowLoading?.visibility = GONE
                    }
                }
            }

            override fun onBillingQueryError(billingClient: BillingResult) {
                // Failures are only logged, so the button stays in its loading state.
                AnalyticsLog.reportGoogleOrderDetail(
                    type = "27", googleOrderId = "Google商品查询异常列表为空$billingClient"
                )
            }
        })
    }

    private fun removePayListener() {
        GooglePayManager.getInstance().removePayListener(payResultListener)
    }

    private fun notifyDismissCallback(order: GooglePayCallBack?) {
        order?.let {
            CustomDialog.showFirstRechargeSuccess(it)
        }
    }

    /**
     * The countdown also calls this when it expires, so cleanup here must tolerate a disposable
     * that is already null.
     */
    override fun dismiss() {
        super.dismiss()
        downTime = 0
        expireDisposable?.dispose()
        expireDisposable = null
        makeGooglePayOrderDisposable?.dispose()
        PayManager.getInstance().removePayBackCallback(payCallback)
        removePayListener()
    }

    /**
     * A null or non-positive value stops any running timer and shows no countdown. If a timer is
     * already running, only downTime is reset and no second interval is started.
     */
    fun startExpireTime(initialSeconds: Long?) {
        downTime = initialSeconds ?: 0
        if (downTime  <= 0) {
            expireDisposable?.dispose()
            expireDisposable = null
            return
        }
        if (expireDisposable == null) {
            // The interval emits at once and then once per second, and each tick is handled on the
            // main thread.
            expireDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureBuffer(1000)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val hours = floor((downTime / 3600).toDouble())
                    val minutes = floor((downTime / 60).toDouble()) - hours * 60
                    val seconds = downTime  - hours * 3600 - minutes * 60
                    val formattedTime = "${formatTime(hours.toInt())}:${formatTime(minutes.toInt())}:${formatTime(seconds.toInt())}"
                    mBinding?.tvRechargeTime?.text = formattedTime
                    downTime  -= 1
                    // After "00:00:00" is shown, downTime becomes -1, so the timer stops and the
                    // dialog closes.
                    if (downTime  < 0) {
                        expireDisposable?.dispose()
                        expireDisposable = null
                        dismiss()
                    }
                }
        }
    }

    /**
     * Pads single digits with a leading zero, e.g. 5 gives "05" while 12 stays "12"; values of 100
     * or more print every digit.
     */
    private fun formatTime(time: Int): String {
        return if (time > 9) {
            "$time"
        } else {
            "0$time"
        }
    }
}
