/*
 * Shows the same result layout as FillUpRewardBoxDialog, but without the animation or network
 * request: game type and total energy come in through the constructor and are rendered as soon as
 * the view is bound in onCreate. The play button posts a plain OPEN_GAME event with the mapped
 * game type and closes the popup. Unlike the other dialog, it sends no analytics and does not nest
 * the event inside a join-room event.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogFillUpRewardBoxOpenResultBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class FillUpRewardBoxResultDialog(context: Context, val gameType: Int, val totalEnergy: Long) : CenterPopupView(context) {

    private var binding: DialogFillUpRewardBoxOpenResultBinding? = null

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // showResultDialog reads binding, so initView must run first; otherwise only the
        // zero-total toast would take effect.
        initView()
        showResultDialog()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fill_up_reward_box_open_result
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        binding = DataBindingUtil.bind(popupImplView)
    }

    /**
     * Calling it again reapplies the same values and replaces the click listener.
     */
    fun showResultDialog() {
        if (totalEnergy == 0L) ToastUtils.showShort(R.string.label_fill_up_box_error)
        binding?.apply {
            pagBoxOpen.visibility = View.INVISIBLE
            clytContent.visibility = View.VISIBLE
            val gameIcon = EventOpenGame.getGameIcon(gameType)
            tvDiamond.text = "+" + StringUtils.formatString(totalEnergy)
            tvDiamond.paint.isFakeBoldText = true
            // A non-positive icon id leaves the layout's default image in place.
            if (gameIcon > 0) ivGame.setImageResource(gameIcon)
            llytPlayGame.setOnClickListener(OnMultiClickListener {
                //发送直接跳转游戏事件
                EventBus.getDefault().post(EventCenter(EventConstant.OPEN_GAME, EventOpenGame.getGameType(gameType)))
                dismiss()
            })
        }
    }
}
