/*
 * Centered popup shown after a first-recharge box purchase succeeds, filled from a
 * GooglePayCallBack. onCreate binds the inflated view, fills the reward text and gift grid, then
 * posts HIDE_FIRST_RECHARGE_DRAW on the default EventBus. The reward text joins ordered and
 * activity energy behind two diamond tokens, run through two SpanStringUtils calls in sequence.
 * Extra gifts, when present, fill a grid of up to three columns. The button only dismisses the
 * popup.
 */
package com.jalmezo.commonmodule.recharge.dialog

import android.content.Context
import android.text.SpannableString

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogFirstRechargeBoxSuccessBinding
import com.jalmezo.commonmodule.entity.GooglePayCallBack
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.recharge.adapter.GetFirstRechargeRewardListAdapter
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
/**
 *充值首充礼包购买成功弹窗
 */
class GetFirstRechargeBoxSuccessDialog(
    context: Context,
    var googlePayCallBack: GooglePayCallBack
) : CenterPopupView(context) {

    /**
     * Set in onCreate, and reading it before then throws.
     */
    lateinit var mBinding: DialogFirstRechargeBoxSuccessBinding

    /**
     * Stays null when the callback has no extra gifts.
     */
    var mAdapter: GetFirstRechargeRewardListAdapter? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_first_recharge_box_success
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at the screen width minus 48dp.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48F)
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate has set popupImplView. The !! throws if that view has no data
        // binding.
        mBinding = DataBindingUtil.bind<DialogFirstRechargeBoxSuccessBinding>(popupImplView)!!
        initView()
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_FIRST_RECHARGE_DRAW))
    }

    private fun initView() {
        // The "[diamond]" and "[diamond1]" tokens are the text handed to the two span helpers
        // below, each applied to the result of the previous one at size 20.
        val baseReward = "[diamond] ${StringUtils.formatString(googlePayCallBack.orderEnergy)}"
        val additionalBonus = "[diamond1] ${StringUtils.formatString(googlePayCallBack.activityEnergy)}"
        val baseString = "$baseReward+$additionalBonus"
        val ssb = SpannableString(baseString)
        val newSp = SpanStringUtils.makeDiamondSpToSize(ssb, 20F)
        val finalSsb = SpanStringUtils.makeDiamond1SpToSize(newSp, 20F)
        mBinding.tvRewardContent.text = finalSsb
        // A null list and an empty list both skip this block, so the RecyclerView gets no adapter.
        if(googlePayCallBack.extraGiftList != null && googlePayCallBack.extraGiftList?.isNotEmpty() == true){
            mAdapter = GetFirstRechargeRewardListAdapter(googlePayCallBack.extraGiftList!!)
            val layoutManager = CustomGridLayoutManager(
                Utils.getApp(),
                min(googlePayCallBack.extraGiftList?.size ?: 1, 3)
            )
            mBinding.rvFirstRechargeReward.layoutManager = layoutManager
            mBinding.rvFirstRechargeReward.adapter = mAdapter
        }
        mBinding.tvAwesome.setOnClickListener {
            dismiss()
        }
    }
}
