/*
 * Bottom sheet that shows the current earnings from a CheckShowEarnEntity: bonus, approximate
 * dollar amount, withdrawal target and a progress bar. Two tappable areas both open the live earn
 * crystals screen and close the sheet. All views are filled once, in onCreate.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.CheckShowEarnEntity
import com.jalmezo.commonmodule.util.ARouterPath
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.weight.EarnProgressBar

class EarnFloatDialog(mContext: Context, showEarn: CheckShowEarnEntity) :
    BottomPopupView(mContext) {
    private val earnEntity: CheckShowEarnEntity = showEarn
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.earn_float_dialog
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 211dp, converted to pixels for the current screen density.
        return ScreenUtils.dp2px(context,211f)
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_earn).text = earnEntity.currentEarnBonus.toString()
        findViewById<TextView>(R.id.tv_earn_money).text = "≈ $" + earnEntity.currentEarnMoney
        // toInt truncates, so a maxMoney of 20.9 shows as $20.
        findViewById<TextView>(R.id.tv_earn_monet_hint).text = "$" + earnEntity.maxMoney.toInt() + " to Withdraw"
        findViewById<TextView>(R.id.tv_max_money).text = "$" + earnEntity.maxMoney.toInt()
        // The low label shows from 9 percent upward and the max label shows below 85 percent, so
        // from 9 to 84 both labels are visible.
        if (earnEntity.earnPercent >= 9) {
            findViewById<TextView>(R.id.tv_low_money).visibility = View.VISIBLE
        }else {
            findViewById<TextView>(R.id.tv_low_money).visibility = View.INVISIBLE
        }

        if (earnEntity.earnPercent < 85) {
            findViewById<TextView>(R.id.tv_max_money).visibility = View.VISIBLE
        }else {
            findViewById<TextView>(R.id.tv_max_money).visibility = View.INVISIBLE
        }

        progressBar = findViewById(R.id.progress_bar)
        val count = earnEntity.earnPercent
        // The bar's money label is capped at maxMoney: current 25 and max 20 give "$20". The first
        // $ in "$$min" is a literal dollar sign.
        val min = kotlin.math.min(earnEntity.currentEarnMoney,earnEntity.maxMoney)
        progressBar.moneyText = "$$min"
        // ceil rounds a fractional percent up, so 42.3 becomes 43.
        progressBar.progressView.progress = kotlin.math.ceil(count.toDouble()).toInt()
        progressBar.invalidate()
        findViewById<RelativeLayout>(R.id.rl_female_earn_money).setOnClickListener {
            // A tap within DoubleClickUtil.doubleClickTime of the previous one is dropped, so the
            // screen is not opened twice.
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
            ARouterPath.gotoLiveEarnCrystals()
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_female_earn_money_schedule).setOnClickListener {
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
            ARouterPath.gotoLiveEarnCrystals()
            dismiss()
        }
    }



    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var progressBar: EarnProgressBar
}
