/*
 * Shows a centered popup with a duration split into hours, minutes and seconds plus a description,
 * closed by its confirm button. The starting time comes from the constructor; onCreate binds the
 * layout, renders it and wires the button, and refreshTime can update the time later.
 */
package com.jalmezo.commonmodule.game.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogGameSuspendBinding
import com.jalmezo.commonmodule.util.OnMultiClickListener

/**
 * @Description: 游戏暂停弹框，显示时长和说明
 */
class GameSuspendDialog(
    context: Context,
    var lastTime: Long = 0,
    val desc: String = ""
) : CenterPopupView(context) {

    /**
     * Stays null until onCreate binds popupImplView, so any display update before that writes
     * nothing.
     */
    private var binding: DialogGameSuspendBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_suspend
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        bindListener()
    }

    private fun bindListener() {
        binding?.tvConfirm?.setOnClickListener(OnMultiClickListener {
            dismiss()
        })
    }

    private fun initView() {
        // Binding has to come before updateTimeDisplay, because every text write goes through this
        // nullable binding.
        binding = DataBindingUtil.bind(popupImplView)
        updateTimeDisplay(lastTime)
        binding?.tvDesc?.text = desc
    }

    /**
     * Splits seconds into fields, each padded to at least two digits, e.g. 3725 gives hours 1,
     * minutes 2, seconds 5, shown as "01", "02", "05"; hours of 10 or more are shown unpadded.
     */
    fun updateTimeDisplay(time: Long) {
        val hours = time / 3600;
        val minutes = time / 60 % 60;
        val seconds = time % 60;
        if (hours >= 10) {
            binding?.tvTimeH?.text = hours.toString()
        } else if (hours > 0) {
            binding?.tvTimeH?.text = "0$hours"
        } else {
            binding?.tvTimeH?.text = "00"
        }
        if (minutes < 10) {
            binding?.tvTimeM?.text = "0$minutes"
        } else {
            binding?.tvTimeM?.text = minutes.toString()
        }
        if (seconds < 10) {
            binding?.tvTimeS?.text = "0$seconds"
        } else {
            binding?.tvTimeS?.text = seconds.toString()
        }
    }

    /**
     * Keeping lastTime means a call made before onCreate is still shown, since initView renders
     * lastTime.
     */
    fun refreshTime(time: Long) {
        lastTime = time
        updateTimeDisplay(time)
    }
}
