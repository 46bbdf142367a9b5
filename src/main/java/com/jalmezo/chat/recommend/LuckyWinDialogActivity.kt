/*
 * Shows a lucky-win popup whose amount line is a spannable built by
 * SpanStringUtils.makeDiamondBSp. Unlike LuckyWinBDialogActivity, it does not add itself to a
 * shared list, so nothing here limits how many can stack. The scale animation it starts is stored
 * and cancelled in onDestroy, and the HIDE_LUCKY_GIFT_WIN_DIALOG event closes it.
 */
package com.jalmezo.chat.recommend

import android.animation.AnimatorSet
import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.chat.databinding.DialogWinLuckyBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dialog announcing a lucky gift win, with the won amount shown as diamonds.
 */

@Route(path = "/oversea/lucky_win_a")
class LuckyWinDialogActivity : BaseAppActivity() {

    lateinit var mBinding : DialogWinLuckyBinding
    /**
     * Kept so that onDestroy can cancel the entry animation.
     */
    private var animatorSet: AnimatorSet? = null
    @JvmField
    var luckyEntity: ChatNimLuckyEntity? = null

    override fun isEventBusEnabled() = true

    override fun finish() {
        super.finish()
        // Plays no enter animation and uses dialog_lucky_win_out as the exit animation when the
        // popup closes.
        overridePendingTransition(0,R.anim.dialog_lucky_win_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_win_lucky)

        animatorSet = AnimatorUtil.scaleAnimator(mBinding.llLuckyContent, 300, true)

        // The literal [diamond] marker comes before the formatted amount in the string given to
        // makeDiamondBSp. For the viewer's own win the nickname argument is empty, and a null
        // luckyEntity throws.
        val winText = if (User.get().getUserId() == luckyEntity!!.from) {
            getString(R.string.who_won_single,"", "[diamond]" + StringUtils.formatString(luckyEntity!!.winEnergy))
        }else{
            getString(R.string.who_won_single,luckyEntity?.fromNickName ?: "", "[diamond]" + StringUtils.formatString(luckyEntity!!.winEnergy))
        }

        val text = SpanStringUtils.makeDiamondBSp(SpannableString(winText), 24f)
        mBinding.text.text = text

        mBinding.giftCount.text = getString(R.string.by_sending, luckyEntity!!.giftName,luckyEntity!!.giftCount)
        mBinding.finish.setOnClickListener {
            finish()
        }
    }

    /**
     * Stopping the animation and dropping the reference keeps it from running on the views of a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.llLuckyContent.clearAnimation()
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
        animatorSet = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG -> finish()
        }
    }
}
