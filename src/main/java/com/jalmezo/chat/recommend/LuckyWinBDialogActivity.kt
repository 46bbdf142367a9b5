/*
 * Shows a lucky-win popup for one ChatNimLuckyEntity and limits how many stay open through the
 * shared ActivityUtilsExt.luckyWinDialogs list. onCreate closes the oldest listed popup when the
 * limit is reached and then adds itself, and finish removes it, so the list holds only popups that
 * have not finished.
 */
package com.jalmezo.chat.recommend

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.chat.databinding.DialogWinLuckyBBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ActivityUtilsExt
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dialog announcing a lucky gift win; only a limited number of these stay open at once.
 */

@Route(path = "/oversea/lucky_win_b")
class LuckyWinBDialogActivity : BaseAppActivity() {

    lateinit var mBinding : DialogWinLuckyBBinding
    @JvmField
    var luckyEntity: ChatNimLuckyEntity? = null

    override fun isEventBusEnabled() = true

    /**
     * Removing itself here keeps the shared list accurate whether the popup closes from the
     * button, the hide event, or a newer popup evicting it.
     */
    override fun finish() {
        super.finish()
        if (ActivityUtilsExt.luckyWinDialogs.size > 0){
            if (ActivityUtilsExt.luckyWinDialogs.contains(this))ActivityUtilsExt.luckyWinDialogs.remove(this)
        }
        overridePendingTransition(0,R.anim.dialog_lucky_win_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_win_lucky_b)
        AnimatorUtil.scaleAnimator(mBinding.llLuckyContent, 300, true)

        // Assigning flags replaces any flags already set, and NOT_TOUCH_MODAL passes touches
        // outside the window to the windows behind it.
        window.attributes.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

        // Close the oldest dialog once the maximum number is shown
        if (ActivityUtilsExt.luckyWinDialogs.isNotEmpty() && ActivityUtilsExt.luckyWinDialogs.size >= luckyEntity?.lotteryTopExpMaxNum ?: 8){
            ActivityUtilsExt.luckyWinDialogs[0].finish()
        }
        ActivityUtilsExt.luckyWinDialogs.add(this)
        // A null luckyEntity throws here. When the viewer sent the winning gift, a single space
        // replaces the nickname.
        mBinding.text.text = if (User.get().getUserId() == luckyEntity!!.from) {
            getString(R.string.who_won_single," ", StringUtils.formatString(luckyEntity!!.winEnergy))
        }else{
            getString(R.string.who_won_single,luckyEntity?.fromNickName ?: "", StringUtils.formatString(luckyEntity!!.winEnergy))
        }

        mBinding.giftCount.text = getString(R.string.by_sending, luckyEntity!!.giftName,luckyEntity!!.giftCount)
        mBinding.finish.setOnClickListener {
            finish()
        }
    }

    /**
     * Each open popup receives this on the main thread, so one HIDE_LUCKY_GIFT_WIN_DIALOG event
     * closes all of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG -> finish()
        }
    }
}
