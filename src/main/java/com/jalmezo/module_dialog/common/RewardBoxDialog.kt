/*
 * Popup for a timed reward box. When time remains, two lifecycle-bound timers start. A 100 ms tick
 * animates the progress drawable level through a shared IntRef, and a 1 s tick drives the
 * countdown; both consumers receive this dialog. Opening goes through scheduleOpen's 500 ms delay,
 * and the open result is observed from a RewardBoxViewModel created in onCreate. r() and hiding
 * the progress views both dispose the two interval subscriptions.
 */
package com.jalmezo.module_dialog.common

import com.jalmezo.module_dialog.R

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.widget.RawSvgaImageView
import com.jalmezo.module_dialog.room.viewmodel.RewardBoxViewModel

import app.core.common.ext.helper.GroupNavigator
import app.core.common.util.ScreenUtils
import app.core.dialog.common.CountdownConsumer
import app.core.dialog.common.DelayOpenConsumer
import app.core.dialog.common.OpenClickListener
import app.core.dialog.common.ProgressTickConsumer
import app.core.dialog.common.ResultObserver
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

import java.util.concurrent.TimeUnit

/**
 * <pre>
 *     desc   : 箱子弹窗
 * </pre>
 */
public class RewardBoxDialog(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val bizCode: String,
    private val totalTime: Int,  // 总秒数
    private var remainingTime: Int,  // 剩余的秒数
    private var autoOpen: Boolean
) : CenterPopupView(context) {
    /**
     * Holds the 100 ms progress-tick subscription, not the 1 s countdown.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Holds the 1 s countdown subscription.
     */
    private var progressTimerDisposable: Disposable? = null

    private var openDelayDisposable: Disposable? = null

    private var boxOpened: Boolean = false

    private var viewModel: RewardBoxViewModel? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_box
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 54f)
    }

    override fun onCreate() {
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance)
            .create(RewardBoxViewModel::class.java)
        // With zero seconds left, no timers start and the progress views keep their layout state.
        // The delayed open is scheduled only when autoOpen is false.
        if (remainingTime == 0) {
            if (!autoOpen) {
                // 如果剩余时间为 0，直接调用开盲盒
                scheduleOpen()
            }
        } else {
            // In this branch remainingTime is non-zero, so views are hidden only for a negative
            // value.
            setProgressViewShow(remainingTime > 0)
            val finalLevel = 10000
            // Integer division, so totalTime must be positive. For example, totalTime 30 gives
            // 10000 / 30 = 333.
            val stepPerSecond = finalLevel / totalTime
            findViewById<ImageView>(R.id.iv_reward_box_progress).setImageLevel(finalLevel)

            val currentLevel: Ref.IntRef = Ref.IntRef()
            // Starts the level at the elapsed share. For example, total 30 and remaining 10 give
            // 10000 - 10 * 333 = 6670. The IntRef lets ProgressTickConsumer advance the same value
            // on each tick.
            currentLevel.element = finalLevel - remainingTime * stepPerSecond
            findViewById<ImageView>(R.id.iv_reward_box_progress).drawable.level =
                currentLevel.element

            val progressTimer: Flowable<Long> = Flowable.interval(100, TimeUnit.MILLISECONDS)
            // bindLifecycle ties the ticks to lifecycleOwner rather than to the popup's own
            // lifetime.
            countdownDisposable = GroupNavigator.bindLifecycle(progressTimer, lifecycleOwner)
                .subscribe(ProgressTickConsumer(this, currentLevel, stepPerSecond, finalLevel))

            // 创建一个 Flowable，每隔1秒触发一次
            val timer: Flowable<Long> = Flowable.interval(1, TimeUnit.SECONDS)
            progressTimerDisposable = GroupNavigator.bindLifecycle(timer, lifecycleOwner)
                .subscribe(CountdownConsumer(this))
        }

        // The open result is delivered to ResultObserver only while lifecycleOwner is active.
        viewModel?.openResult?.observe(lifecycleOwner, ResultObserver(this))

        findViewById<RawSvgaImageView>(R.id.sgva_box_open).setOnClickListener(
            OpenClickListener(
                this
            )
        )
    }

    /**
     * Stops both interval timers. A pending delayed open in openDelayDisposable is left running.
     */
    override fun r() {
        countdownDisposable?.dispose()
        progressTimerDisposable?.dispose()
    }

    fun scheduleOpen() {
        // 创建一个 Flowable，在 500 毫秒后触发一次
        val timer: Flowable<Long> = Flowable.timer(500, TimeUnit.MILLISECONDS)
        // Each call replaces openDelayDisposable without disposing an earlier pending timer.
        openDelayDisposable = GroupNavigator.bindLifecycle(timer, lifecycleOwner)
            .subscribe(DelayOpenConsumer(this))
    }

    private fun setProgressViewShow(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_remainder_time).visibility = visibility
        findViewById<ImageView>(R.id.iv_reward_box_progress).visibility = visibility
        findViewById<ImageView>(R.id.iv_reward_box_progress_bg).visibility =
            if (show) View.VISIBLE else View.GONE
        // Shows whole seconds with an "s" suffix, e.g. 10 becomes "10s".
        findViewById<TextView>(R.id.tv_remainder_time).text = "${remainingTime}s"
        // Hiding the progress views also ends both timers so no further ticks update them.
        if (!show) {
            countdownDisposable?.dispose()
            progressTimerDisposable?.dispose()
        }
    }
}
