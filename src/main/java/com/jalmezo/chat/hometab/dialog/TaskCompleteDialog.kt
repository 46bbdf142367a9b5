/*
 * Shows a positioned, full-width popup announcing a completed task, with content that depends on
 * the user's gender. After binding, initView fills the points, progress and task name and starts a
 * 6-second timer that dismisses the popup. A touch view reports vertical drags that move the root
 * view. An upward drag of at least 50 dp dismisses the popup on release, and a shorter one snaps
 * it back. Tapping the root opens the task page only for male users who have the monthly pass.
 */
package com.jalmezo.chat.hometab.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.rxjava.rxlife.life
import com.lxj.xpopup.core.PositionPopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogTaskCompleteBinding
import com.jalmezo.commonmodule.entity.TaskCompleteEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.CMOnTouchMoveListenerImpl
import tracker.LiveTaskTracker
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class TaskCompleteDialog(
    context: Context,
    val taskCompleteEntity: TaskCompleteEntity
) : PositionPopupView(context) {

    private var binding: DialogTaskCompleteBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_complete
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(Utils.getApp())
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.apply {
            rootView?.setOnClickListener {
                // Any other user or pass value leaves a tap on the root without effect.
                if(User.get().isMale&&taskCompleteEntity.isBuyMonthlyPass==1){
                    LiveTaskTracker.openTaskPage(1, true, -1L)
                    dismiss()
                }
            }

            if(User.get().isMale && taskCompleteEntity.hasNewReward==1){
                tvProgress?.visibility=View.GONE
            }

            // For a female user the progress count is hidden once the task is full; for example, 3
            // of 3 hides it and 2 of 3 shows "(2/3)".
            if(!User.get().isMale && taskCompleteEntity.curCount==taskCompleteEntity.countLimit){
                tvProgress?.visibility=View.GONE
            }

            // Male users see addPoints and others see reward converted to Long, both formatted and
            // prefixed with "+".
            val point = "+" + StringUtils.formatString(if (User.get().isMale) taskCompleteEntity.addPoints else taskCompleteEntity.reward.toLong())
            tvPoint?.text = point
            tvProgress?.text = "(${taskCompleteEntity.curCount}/${taskCompleteEntity.countLimit})"
            tvTaskName?.text = taskCompleteEntity.taskName
        }
        val timer = Flowable.timer(
            6,
            TimeUnit.SECONDS
        )
        // The timer subscription is tied to this view through rxlife, so the 6-second auto-dismiss
        // follows the popup view's lifecycle.
        timer.life(this as View, true).subscribe {
            dismiss()
        }
        binding?.cmTouchView?.seTranslationYParams(0,
            ScreenUtils.dp2px(Utils.getApp(),-143f))
        binding?.cmTouchView?.setTouchMoveSlideListener(object : CMOnTouchMoveListenerImpl() {
            /**
             * 垂直方向偏移量
             */
            override fun onVerticalOffset(offsetY: Float) {
                binding?.rootView?.translationY = offsetY
            }

            override fun onVerticalOffsetResult(offsetY: Float) {
                super.onVerticalOffsetResult(offsetY)
                // Offsets are negative upward, so a release at -80 dp dismisses while -30 dp
                // resets the root to its resting position.
                if (offsetY <= ScreenUtils.dp2px(Utils.getApp(),-50f)) {
                    dismiss()
                } else {
                    binding?.rootView?.translationY = 0f
                }
            }
        })
        binding?.cmTouchView?.setOnClickListener {
            //防止pop点击穿透
        }
    }
}
