package com.jalmezo.chat.singleLive.dialog

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogFirstRechargeBoxLayoutBinding
import com.jalmezo.commonmodule.entity.GooglePayCallBack
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.entity.recharge.GiftPackInfo
import com.jalmezo.commonmodule.eventbus.EventRechargeResult
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.recharge.adapter.FirstRechargeRewardListAdapter
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import pay.GooglePayManager
import pay.PayManager
import java.util.concurrent.TimeUnit

/**
 * 首充盲盒弹窗: the gift pack of the first recharge (energy, extra gifts, a countdown in seconds) bought through Google Pay.
 */
class FirstRechargeBoxDialog(context: Context, private val giftPackInfo: GiftPackInfo) : CenterPopupView(context) {

    var mBinding: DialogFirstRechargeBoxLayoutBinding? = null
    var mViewModel: RechargeVM? = null
    private var localizedPrice = ""
    private var makeGooglePayOrderDisposable: Disposable? = null
    private var expireDisposable: Disposable? = null
    var downTime: Long = 0

    private val payCallback = object : PayManager.PayBackCallback {
        override fun onPayCallback(back: GooglePayCallBack?) {
            GooglePayManager.getInstance().handlePayCallBack(back, false)
            EventBus.getDefault().post(EventRechargeResult(true))
            dismissWith { back?.let { CustomDialog.showFirstRechargeSuccess(it) } }
        }
    }

    private val payResultListener = object : PayManager.PayListener {
        override fun onSuccess() {
            GooglePayManager.getInstance().removePayListener(this)
            queryProductPrices()
        }

        override fun onError(code: Int, message: String) {}
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_first_recharge_box_layout

    override fun getMaxWidth(): Int = ScreenUtils.dp2px(Utils.getApp(), 327f)

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        mViewModel = ViewModelProvider.AndroidViewModelFactory(Utils.getApp()).create(RechargeVM::class.java)
        PayManager.getInstance().addPayBackCallback(payCallback)
        initView()
        GooglePayManager.getInstance().addPayListener(payResultListener)
    }

    private fun initView() {
        val binding = mBinding ?: return
        binding.tvBaseEnergy.text = "${giftPackInfo.baseEnergy}"
        binding.tvAddEnergy.text = " + ${giftPackInfo.extraEnergy}"
        binding.tvTotalEnergy.text = "${giftPackInfo.baseEnergy + giftPackInfo.extraEnergy}"
        if (!TextUtils.isEmpty(giftPackInfo.rechargeImgUrl)) {
            Glide.with(Utils.getApp()).load(giftPackInfo.rechargeImgUrl).into(binding.ivDiamondTag)
        }
        val rewards = giftPackInfo.extraGiftList
        if (rewards.isNullOrEmpty()) {
            binding.rvFirstRechargeReward.visibility = GONE
        } else {
            binding.rvFirstRechargeReward.adapter = FirstRechargeRewardListAdapter(rewards, 2)
        }
        startExpireTime(giftPackInfo.endTime)
        binding.llBtnBuyNow.setOnClickListener {
            // The price is known only after the product query; no order is made before it, nor while one is paid.
            if (TextUtils.isEmpty(localizedPrice) || PayManager.getInstance().isPaying) return@setOnClickListener
            if (DoubleClickUtil.isDoubleClick("btnBuyNow", DoubleClickUtil.doubleClickTime)) return@setOnClickListener
            makeGooglePayOrderDisposable = mViewModel?.makeGooglePayOrder(
                giftPackInfo.rechargeProductId, "firstRechargeBox", giftPackInfo.menuGroupId.toIntOrNull() ?: 0, 0, 1, localizedPrice
            ) { order -> GooglePayManager.getInstance().launchBillingFlow(order) }
        }
    }

    fun queryProductPrices() {
        val products = arrayListOf(Money(product_id = giftPackInfo.rechargeProductId), Money(product_id = giftPackInfo.compaareProductId))
        GooglePayManager.getInstance().queryProductDetails(products, object : PayManager.ProductDetailsListener {
            override fun onProductDetailsLoaded(mList: MutableList<Money>) {
                ThreadUtils.runOnUiThread {
                    val binding = mBinding ?: return@runOnUiThread
                    if (mList.isEmpty()) return@runOnUiThread
                    for (m in mList) {
                        if (TextUtils.equals(m.product_id, giftPackInfo.rechargeProductId)) {
                            localizedPrice = m.localizedPrice ?: ""
                            binding.tvProductRecharge.text = localizedPrice
                            binding.tvProductRecharge.visibility = VISIBLE
                        } else if (TextUtils.equals(m.product_id, giftPackInfo.compaareProductId)) {
                            binding.tvOldProductRecharge.text = m.localizedPrice
                            binding.tvOldProductRecharge.visibility = VISIBLE
                            binding.vLine.visibility = VISIBLE
                        }
                    }
                    binding.tvBuyNow.visibility = VISIBLE
                    binding.tvBuyNowLoading.visibility = GONE
                }
            }

            override fun onBillingQueryError(billingClient: BillingResult) {}
        })
    }

    /**
     * Counts the pack's remaining seconds down as hh:mm:ss and closes the dialog once they run out.
     */
    fun startExpireTime(seconds: Long) {
        downTime = seconds
        if (downTime <= 0 || expireDisposable != null) return
        expireDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureBuffer(1000)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mBinding?.tvRechargeTime?.text = String.format("%02d:%02d:%02d", downTime / 3600, downTime / 60 % 60, downTime % 60)
                downTime -= 1
                if (downTime < 0) dismiss()
            }
    }

    override fun dismiss() {
        super.dismiss()
        expireDisposable?.dispose()
        expireDisposable = null
        makeGooglePayOrderDisposable?.dispose()
        PayManager.getInstance().removePayBackCallback(payCallback)
        GooglePayManager.getInstance().removePayListener(payResultListener)
    }
}
