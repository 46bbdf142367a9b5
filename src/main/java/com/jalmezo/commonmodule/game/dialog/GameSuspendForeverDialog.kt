/*
 * Shows a centered popup with a fixed layout and no data of its own; onCreate binds the layout and
 * then wires the confirm button to dismiss it.
 */
package com.jalmezo.commonmodule.game.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogGameSuspendForeverBinding
import com.jalmezo.commonmodule.util.OnMultiClickListener

/**
 * @Description: 游戏永久暂停提示弹框
 */
class GameSuspendForeverDialog(context: Context) : CenterPopupView(context) {

    private var binding: DialogGameSuspendForeverBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_suspend_forever
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        bindListener()
    }


    /**
     * Runs after initView, so the binding it reads is already set.
     */
    private fun bindListener() {
        binding?.tvConfirm?.setOnClickListener(OnMultiClickListener {
            dismiss()
        })
    }

    private fun initView() {
        binding = DataBindingUtil.bind(popupImplView)
    }
}
