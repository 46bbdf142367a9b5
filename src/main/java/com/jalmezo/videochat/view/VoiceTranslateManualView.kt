/*
 * Implements a hold-to-talk translate button. The user presses the translate icon and then either
 * stays on it to send, slides onto the edit button, or moves off both to cancel; lifting the
 * finger reports the choice through TranslateCallback. onTouch drives everything: ACTION_DOWN
 * resets the gesture state and schedules two delayed main-thread messages, one marking a long
 * press after 200 ms and one ending the gesture at 60 s. ACTION_MOVE records in currentState which
 * region the finger is over. ACTION_UP decides the outcome and ACTION_CANCEL always cancels; in
 * both, presses shorter than 2 s end as a cancel. showPressedState and hideActionButtons animate
 * the cancel and edit buttons, and a tip stays visible until the user's first press, remembered
 * per user id.
 */
package com.jalmezo.videochat.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.util.XPopupUtils
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.BaseViewAnimator
import com.jalmezo.commonmodule.util.animator.BottomAlphaShowAnimator
import com.jalmezo.commonmodule.util.animator.TopAlphaShowAnimator
import com.jalmezo.videochat.R
import com.jalmezo.videochat.databinding.ViewVoiceTranslationManualBinding

import prefs.PreferenceUtil

import feedback.VibrationManager

import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.isVisible
import com.jalmezo.commonmodule.widget.visible

/**
 * Only the touch listener on ivTranslation handles gestures; the cancel and edit views are tested
 * by screen position rather than receiving events themselves.
 */
class VoiceTranslateManualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    /**
     * Wall-clock time of the last ACTION_DOWN; ACTION_UP subtracts it to get the press duration.
     */
    private var pressStartTime: Long = 0L
    /**
     * Set only when the long-press message fires, so it stays false if the finger lifts within 200
     * ms; hideActionButtons uses it to choose animation over an instant hide.
     */
    private var isLongPress: Boolean = false
    /**
     * Set when the 60 s message fires, so the following ACTION_UP returns early instead of
     * reporting a second outcome.
     */
    private var isTimeOver: Boolean = false
    private val binding: ViewVoiceTranslationManualBinding =
        ViewVoiceTranslationManualBinding.inflate(LayoutInflater.from(context), this, true)

    // 回调接口
    interface TranslateCallback {
        fun onSend()
        fun onEdit()
        // Receives 0 for a press shorter than the minimum or a system-cancelled gesture, and 1 for
        // a deliberate cancel after the minimum duration.
        fun onCancel(isTimeShort:Int)
        fun onMoveToCancel()
        fun onMoveToEdit()
        fun onMoveToSend()
        fun onLongPress()
        fun onTimeOver()
    }

    /**
     * Kept so a new press can cancel a still-running show animation before starting another on the
     * same view.
     */
    private var cancelAnimator: BaseViewAnimator? = null
    private var editAnimator: BaseViewAnimator? = null
    private var callback: TranslateCallback? = null

    // 长按相关的最小持续时间（毫秒）
    private val minPressDuration: Long = 2000

    // 长按相关的最大持续时间（毫秒）
    private val maxPressDuration: Long = 60000

    /**
     * Delay before the long-press message fires, after which the press counts as a long press.
     */
    private val longPressDelay: Long = 200 // 长按延迟时间

    // 长按消息代码
    private val longPressMessage = 2

    // 时间到达最大值的消息代码
    private val timeOverMessage = 3

    // 状态常量
    private val STATE_SEND = 1 // 发送状态
    private val STATE_CANCEL = 2 // 取消状态
    private val STATE_EDIT = 3 // 编辑状态
    /**
     * Holds one of STATE_SEND, STATE_CANCEL or STATE_EDIT; ACTION_MOVE changes it only when the
     * region changes, so haptics and callbacks fire once per transition.
     */
    private var currentState: Int = 1 // 当前状态

    // 创建一个 Handler 用于处理消息
    private val handler by lazy {
        // Bound to the main looper, so message handling runs on the UI thread and may touch views
        // directly.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == longPressMessage) {
                    // 处理长按事件
                    LogUtils.d("VoiceTranslate", " ACTION_DOWN isLongPress")
                    isLongPress = true
                    callback?.onLongPress()
                    performHaptic()
                } else if (msg.what == timeOverMessage) {
                    // 时间达到最大值时的处理
                    LogUtils.d("VoiceTranslate", " MESSAGE_Time_OVER")
                    // Set before hideActionButtons runs, and the later ACTION_UP sees it and skips
                    // its own handling.
                    isTimeOver = true
                    performHaptic()
                    callback?.onTimeOver()
                    hideActionButtons()
                }
                super.handleMessage(msg)
            }
        }
    }

    /**
     * Runs after binding is inflated, because both calls use its views.
     */
    init {
        binding.ivTranslation.setOnTouchListener(this)
        showTipIfNeeded()
    }

    fun setCallback(callback: TranslateCallback) {
        this.callback = callback
    }

    // 清理资源，移除所有未处理的消息
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending long-press or time-over message so neither fires on a detached view.
        handler.removeCallbacksAndMessages(null)
        // Calls release on the shared VibrationManager instance whenever this view detaches.
        VibrationManager.getInstance().release()
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 当手指按下时开始长按计时
                LogUtils.d("VoiceTranslate", " ACTION_DOWN")
                pressStartTime = System.currentTimeMillis() // 记录按下时间
                isLongPress = false // 初始化为非长按
                // Every gesture starts in the send state because the finger begins on the
                // translate icon.
                currentState = STATE_SEND // 初始化为发送状态
                isTimeOver = false // 初始化为未结束
                // Stops a scrolling parent from taking over the gesture while the user slides
                // toward edit or cancel.
                parent.requestDisallowInterceptTouchEvent(true)

                // 如果已有长按消息则移除
                if (handler.hasMessages(longPressMessage)) {
                    handler.removeMessages(longPressMessage)
                }
                // 延迟 longPressDelay 毫秒
                handler.sendEmptyMessageDelayed(longPressMessage, longPressDelay)

                // 设置最大值消息的延迟时间
                handler.removeMessages(timeOverMessage)
                // Replaces any earlier timer so the 60 s limit counts from this press only.
                handler.sendEmptyMessageDelayed(timeOverMessage, maxPressDuration)

                showPressedState()
            }

            MotionEvent.ACTION_MOVE -> {
                // 当手指移动时检查是否在按钮范围内
                val isMovedInside = when {
                    // Checked first, so if the regions overlapped the send region would win over
                    // edit.
                    isTouchInside(binding.ivTranslation, event) -> STATE_SEND
                    isTouchInside(binding.flEdit, event) -> STATE_EDIT
                    else -> STATE_CANCEL
                }
                // Example: sliding from the icon onto the edit button changes the state from 1 to
                // 3, which runs the edit branch once; further moves inside the edit button change
                // nothing.
                if (isMovedInside != currentState) {
                    LogUtils.d("VoiceTranslate", " ACTION_MOVE isMovedInside= $isMovedInside")
                    when (isMovedInside) {
                        STATE_SEND -> {
                            // 如果是 STATE_SEND (移动到发送状态)
                            // 需要还原编辑按钮和取消按钮的提示
                            binding.ivTranslation.alpha = 1f
                            binding.ivCancel.setBackgroundResource(R.drawable.bg_translate_send_normal)
                            binding.tvEdit.setBackgroundResource(R.drawable.bg_translate_send_normal)
                            performHaptic()
                            callback?.onMoveToSend()
                        }

                        STATE_EDIT -> {
                            binding.ivTranslation.alpha = 0.5f
                            binding.ivCancel.setBackgroundResource(R.drawable.bg_translate_send_normal)
                            binding.tvEdit.setBackgroundResource(R.drawable.bg_translate_purple)
                            performHaptic()
                            callback?.onMoveToEdit()
                        }

                        else -> {
                            // 否则为 STATE_CANCEL (移动到取消状态)
                            binding.ivTranslation.alpha = 0.5f
                            binding.ivCancel.setBackgroundResource(R.drawable.bg_translate_cancel_red)
                            binding.tvEdit.setBackgroundResource(R.drawable.bg_translate_send_normal)
                            performHaptic()
                            callback?.onMoveToCancel()
                        }
                    }
                    // 更新当前状态
                    currentState = isMovedInside
                }
            }

            MotionEvent.ACTION_UP -> {
                // 当手指抬起时，停止计时并触发回调
                LogUtils.d("VoiceTranslate", " ACTION_UP")
                // Returns touch interception to the parent now that the gesture is over.
                parent.requestDisallowInterceptTouchEvent(false)

                // 移除长按消息，以防手指抬起时消息未执行
                handler.removeMessages(longPressMessage)
                handler.removeMessages(timeOverMessage)

                // 如果已达到最大值，说明已经触发了停止
                if (isTimeOver) {
                    // 结束长按状态
                    return true // 直接返回，已处理过
                }

                // 检查是否满足最小按压时长要求
                val pressDuration = System.currentTimeMillis() - pressStartTime
                // Example: a 1500 ms press is under the 2000 ms minimum and ends as onCancel(0)
                // wherever the finger is; a 2500 ms press ending over edit calls onEdit.
                if (pressDuration < minPressDuration) {
                    // The toast appears only when the finger ends on the icon; short presses
                    // released over cancel or edit end silently.
                    if (currentState == STATE_SEND) {
                        // 如果没有达到最小持续时间，并且是发送状态，则提示用户
                        ToastUtils.showCenterTost(context.getString(R.string.chat_group_voice_audio_time_short))
                    }
                    hideActionButtons()
                    callback?.onCancel(0)
                } else {
                    // 只有在达到最小持续时间时才执行状态的触发
                    when (currentState) {
                        // With a long enough press, the last state recorded by ACTION_MOVE decides
                        // which callback runs.
                        STATE_SEND -> {
                            callback?.onSend()
                            LogUtils.d("VoiceTranslate", " ACTION_UP send")
                        }

                        STATE_EDIT -> {
                            callback?.onEdit()
                            LogUtils.d("VoiceTranslate", " ACTION_UP edit")
                        }

                        else -> {
                            // 假设是取消状态
                            callback?.onCancel(1)
                            LogUtils.d("VoiceTranslate", " ACTION_UP cancel")
                        }
                    }
                    performHaptic()
                    hideActionButtons()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // Same cleanup as ACTION_UP, but the outcome is always cancel, whatever the
                // duration or position.
                parent.requestDisallowInterceptTouchEvent(false)
                handler.removeMessages(longPressMessage)
                handler.removeMessages(timeOverMessage)
                // 事件被取消，按钮松开
                hideActionButtons()
                callback?.onCancel(0)
            }
        }

        return true
    }


    /**
     *  显示按钮
     *  设置动画
     */
    private fun showPressedState() {
        // Switches the icon to its pressed look; hideActionButtons sets the background back and
        // the tint to white.
        binding.ivTranslation.setBackgroundResource(R.drawable.bg_translate_send_ing)
        binding.ivTranslation.setColorFilter(Color.BLACK)
        binding.ivCancel.setBackgroundResource(R.drawable.bg_translate_send_normal)
        binding.tvEdit.setBackgroundResource(R.drawable.bg_translate_send_normal)

        if (cancelAnimator?.isRunning == true) {
            cancelAnimator?.cancel()
        }
        // Both buttons get a fresh 20 dp, 400 ms TopAlphaShowAnimator on each press.
        cancelAnimator = TopAlphaShowAnimator(ScreenUtils.dp2px(20f))
        AnimatorWrapper(cancelAnimator!!).duration(400).playOn(binding.ivCancel)

        if (editAnimator?.isRunning == true) {
            editAnimator?.cancel()
        }
        editAnimator = TopAlphaShowAnimator(ScreenUtils.dp2px(20f))
        AnimatorWrapper(editAnimator!!).duration(400).playOn(binding.flEdit)

        // The first press hides the tip and stores false under this user's key, so showTipIfNeeded
        // will not show it again for that user.
        if (binding.tvTranslateTip.isVisible()) {
            binding.tvTranslateTip.gone()
            PreferenceUtil.putBoolean(
                VoiceTranslateTipKey + User.get().getUserId(),
                false
            )
        }
    }

    // 根据记录决定是否显示提示
    private fun showTipIfNeeded() {
        // Defaults to true, so a user with no stored value sees the tip.
        val isNeedShow = PreferenceUtil.getBoolean(
            VoiceTranslateTipKey + User.get().getUserId(),
            true
        )
        if (isNeedShow) {
            binding.tvTranslateTip.visible()
        }
    }

    /**
     *  隐藏按钮
     */
    private fun hideActionButtons() {
        // Resets the icon to its normal look and full opacity, undoing any dimming from
        // ACTION_MOVE.
        binding.ivTranslation.setBackgroundResource(R.drawable.bg_translate_send_normal)
        binding.ivTranslation.alpha = 1f
        binding.ivTranslation.setColorFilter(Color.WHITE)
        // After a long press the buttons have finished appearing, so they get a 20 dp, 400 ms
        // BottomAlphaShowAnimator; a quick tap stops any running show animation and sets alpha to
        // 0 immediately.
        if (isLongPress) {
            AnimatorWrapper(BottomAlphaShowAnimator(ScreenUtils.dp2px(20f))).duration(400)
                .playOn(binding.ivCancel)
            AnimatorWrapper(BottomAlphaShowAnimator(ScreenUtils.dp2px(20f))).duration(400)
                .playOn(binding.flEdit)
        } else {
            if (cancelAnimator?.isRunning == true) {
                cancelAnimator?.cancel()
            }
            binding.ivCancel.alpha = 0f
            if (editAnimator?.isRunning == true) {
                editAnimator?.cancel()
            }
            binding.flEdit.alpha = 0f
        }
    }

    /**
     * 判断点击坐标是否在给定视图的可见区域内。
     * @param view 要检查的视图。
     * @param event 触摸事件。
     * @return 如果触摸事件在视图的可见区域内，则返回 true；否则返回 false。
     */
    private fun isTouchInside(view: View, event: MotionEvent): Boolean {
        // Compares the raw screen coordinates of the event with the view's global visible
        // rectangle, so the test does not depend on which view received the event.
        val location = Rect()
        view.getGlobalVisibleRect(location)
        return XPopupUtils.isInRect(event.rawX, event.rawY, location)
    }

    /**
     * 执行按钮震动
     */
    private fun performHaptic() {
        // FLAG_IGNORE_GLOBAL_SETTING asks for the tap feedback even when the system haptic setting
        // is off.
        performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }

    /**
     * The tip key is this prefix joined with the user id, which keeps the tip state separate for
     * each user.
     */
    companion object {
        // 提示是否显示的存储键前缀，后接用户 id
        private const val VoiceTranslateTipKey = "voice_translate_manual_tip_"
    }
}
